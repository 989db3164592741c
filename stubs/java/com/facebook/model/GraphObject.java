/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: a Graph API object over
 * its JSON.
 */
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
    /**
     * Only getInnerJSONObject is declared; the SDK's GraphObject also has getProperty, setProperty
     * and asMap.
     */
    JSONObject getInnerJSONObject();
}
