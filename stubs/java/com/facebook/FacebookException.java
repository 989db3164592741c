/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the SDK's base exception.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    /**
     * Only the message constructor exists, unlike the SDK's, which also takes a cause.
     */
    public FacebookException(String message) {
        super(message);
    }
}
