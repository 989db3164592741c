/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the answer of a Graph
 * request, either a Graph object or an error.
 */
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {
    private final GraphObject graphObject;
    private final FacebookRequestError error;

    /**
     * Only the object and the error are held here; the SDK's Response also gives the request and
     * the connection it used.
     */
    Response(GraphObject graphObject, FacebookRequestError error) {
        this.graphObject = graphObject;
        this.error = error;
    }

    public GraphObject getGraphObject() {
        return graphObject;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
