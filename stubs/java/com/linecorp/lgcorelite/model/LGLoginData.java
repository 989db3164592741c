/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.model;

/** The signed-in LINE account: its mid and access token. */
public final class LGLoginData {
    private final String mid;
    private final String accessToken;

    public LGLoginData(String mid, String accessToken) {
        this.mid = mid;
        this.accessToken = accessToken;
    }

    public String mid() {
        return mid;
    }

    public String accessToken() {
        return accessToken;
    }
}
