/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the states a session
 * reports to its callbacks.
 */
package com.facebook;

public enum SessionState {
    /**
     * Only two states exist here; the SDK also has CREATED, OPENING, CLOSED and others.
     */
    OPENED,
    OPENED_TOKEN_UPDATED
}
