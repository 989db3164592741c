/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the error a dialog gives
 * when the user cancels it.
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
