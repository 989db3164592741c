/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the method of a Graph
 * request.
 */
package com.facebook;

public enum HttpMethod {
    /**
     * Only GET here; the SDK also has POST and DELETE.
     */
    GET
}
