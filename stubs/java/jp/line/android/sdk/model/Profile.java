/*
 * Stand-in for the LINE SDK models used by the LINE game SDK, not served here: see com.linecorp.lgcorelite.LGCoreLiteAPI.
 */
package jp.line.android.sdk.model;

/** The signed-in account's profile. */
public final class Profile {
    public final String displayName;
    public final String pictureUrl;

    public Profile(String displayName, String pictureUrl) {
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }
}
