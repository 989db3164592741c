/*
 * Stand-in for the LINE SDK models used by the LINE game SDK, not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package jp.line.android.sdk.model;

/** A LINE friend. */
public final class User {
    public final String mid;
    public final String displayName;
    public final String pictureUrl;

    public User(String mid, String displayName, String pictureUrl) {
        this.mid = mid;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }
}
