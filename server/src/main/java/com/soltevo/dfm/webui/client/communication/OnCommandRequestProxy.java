/*
 * Sends a form-encoded HTTP POST with GWT's RequestBuilder and passes the outcome to two abstract
 * hooks that a subclass implements. The constructor fixes the URL. sendRequest then sets the
 * header, body and callback and sends the request. A status-200 response goes to onSuccess. Any
 * other status is wrapped in a ResponseException and goes to onFailure, as do transport errors and
 * a RequestException thrown by send itself.
 */
package com.soltevo.dfm.webui.client.communication;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.RequestException;
import com.google.gwt.http.client.Response;
import com.google.gwt.http.client.URL;
import com.soltevo.nwf.client.communication.ResponseException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class OnCommandRequestProxy {
    private static final Logger logger = Logger.getLogger(OnCommandRequestProxy.class
            .getName());
    /**
     * Stays null when the URL-only constructor is used, and then the request is sent with no body.
     */
    private Map<String, String> requestParams;
    private RequestBuilder requestBuilder;

    public OnCommandRequestProxy(String url, Map<String, String> params) {
        this(url);
        this.requestParams = params;
    }

    public OnCommandRequestProxy(String url) {
        requestBuilder = new RequestBuilder(RequestBuilder.POST, url);
    }

    public abstract void onSuccess(Response response);

    public abstract void onFailure(Throwable e);

    /**
     * Configures the request and sends it.
     * 
     */
    public void sendRequest() {
        // The body and callback are attached here, so this must run before send; every call to
        // sendRequest sets them again.
        configureRequestBuilder();
        try {
            requestBuilder.send();
        } catch (final RequestException requestException) {
            // A failure thrown synchronously by send reaches the same hook as asynchronous errors,
            // so subclasses see a single failure path.
            onFailure(requestException);
        }

    }

    private void configureRequestBuilder() {
        // The form content type is set even when there are no parameters to send.
        requestBuilder.setHeader("Content-Type", "application/x-www-form-urlencoded");
        if (requestParams != null) {
            // Each entry becomes key=value with both parts query-encoded, joined by "&" in the
            // map's iteration order; for example {user: "a&b", id: "7"} gives "user=a%26b&id=7".
            requestBuilder.setRequestData(Joiner.on("&").join(
                    Iterables.transform(requestParams.entrySet(),
                            new Function<Map.Entry<String, String>, String>() {
                                @Override
                                public String apply(Map.Entry<String, String> input) {
                                    return URL.encodeQueryString(input.getKey()) + "="
                                            + URL.encodeQueryString(input.getValue());

                                }
                            })));
        }
        requestBuilder.setCallback(new RequestCallback() {
            public void onError(Request request, Throwable exception) {
                logger.log(Level.WARNING, "request builder error", exception);
                onFailure(exception);
            }

            public void onResponseReceived(Request request, Response response) {
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // goes to onFailure.
                if (response.getStatusCode() == Response.SC_OK) {
                    final String logMessage = "Received Response: " + response.getText();
                    logger.fine(logMessage);

                    // invoke the response listener
                    onSuccess(response);

                } else {
                    ResponseException e = new ResponseException(response);
                    onFailure(e);
                }
            }
        });

    }
}
