/*
 * Stand-in for the LINE SDK models used by the LINE game SDK, not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package jp.line.android.sdk.model;

import java.util.List;

/** A page of friends: the users, the requested start, how many are in the page and how many there are in all. */
public final class Users {
    public final List<User> userList;
    public final int start;
    public final int count;
    public final int total;

    public Users(List<User> userList, int start, int count, int total) {
        this.userList = userList;
        this.start = start;
        this.count = count;
        this.total = total;
    }
}
