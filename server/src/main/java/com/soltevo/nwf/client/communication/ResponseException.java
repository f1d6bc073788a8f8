package com.soltevo.nwf.client.communication;

import com.google.gwt.http.client.Response;

/**
 * An HTTP request answered with a status other than success; it carries the response.
 */
public class ResponseException extends Exception {

    private final transient Response response;

    public ResponseException(Response response) {
        super("HTTP " + response.getStatusCode() + " " + response.getStatusText());
        this.response = response;
    }

    /**
     * @return the response the request got
     */
    public Response getResponse() {
        return response;
    }
}
