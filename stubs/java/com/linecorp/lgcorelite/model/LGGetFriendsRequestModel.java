/*
 * Stand-in for the LINE game SDK (LGCoreLite), not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package com.linecorp.lgcorelite.model;

/** A page of friends: from position start (the first is 1), at most count of them. */
public final class LGGetFriendsRequestModel {
    private final int start;
    private final int count;

    private LGGetFriendsRequestModel(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public static LGGetFriendsRequestModel create(int start, int count) {
        return new LGGetFriendsRequestModel(start, count);
    }

    public int start() {
        return start;
    }

    public int count() {
        return count;
    }
}
