/*
 * Holds shared string constants for the gateway: URL prefixes, header value pieces, request
 * parameter names, request attribute keys for timing, and content encodings.
 */
package com.soltevo.gateway.api.util;

import java.util.HashSet;
import java.util.Set;

/**
 * URI Constants
 */
public final class GatewayConsts {
    private GatewayConsts() {
    }

    // Resource URLs
    public static final String API = "/api/";
    public static final String HTTPS = "https://";
    
    /**
     * The trailing space lets encoded credentials be appended directly after the scheme name.
     */
    public static final String BASIC_AUTHORIZATION = "Basic ";
    public static final String JSON_CONTENT_TYPE = "json";

    // API request parameters
    public static final String METHODS = "methods";
    public static final String MODIFIERS = "modifiers";

    /**
     * Built with an instance initializer on an anonymous HashSet subclass, which is why it
     * declares a serialVersionUID. It holds one name.
     */
    public static final Set<String> EXTERNAL_PERFORMANCE_PARAMETERS = new HashSet<String>() {
        private static final long serialVersionUID = 1L;

        {
            add("trace_output");
        }
    };

    /**
     * These are request attribute names. The performance audit logger reads the start and end
     * times as Long milliseconds.
     */
    public static final String REQUEST_START_TIME_IN_MS = "REQUEST_START_TIME_IN_MS";
    public static final String EXTERNAL_SERVICE_START_TIME_IN_MS = "EXTERNAL_SERVICE_START_TIME_IN_MS";
    public static final String EXTERNAL_SERVICE_END_TIME_IN_MS = "EXTERNAL_SERVICE_END_TIME_IN_MS";
    public static final String REQUEST_END_TIME_IN_MS = "REQUEST_END_TIME_IN_MS";
    
    public static final String ENCODING_GZIP = "gzip";
    public static final String ENCODING_IDENTITY = "identity";
}
