/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the Graph API user.
 */
package com.facebook.model;

public interface GraphUser extends GraphObject {
    /**
     * Only id and name exist here, unlike the SDK's GraphUser, which also has getFirstName,
     * getLastName and getLink.
     */
    String getId();

    String getName();
}
