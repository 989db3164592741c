/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.model;

public final class LGErrorResponse {
    private final int code;
    private final String message;

    public LGErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LGErrorResponse [code=" + code + ", message=" + message + "]";
    }
}
