/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.state;

public enum LGLoginState {
    SUCCESS(0),
    FAIL(1),
    CANCEL(2);

    private final int code;

    LGLoginState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
