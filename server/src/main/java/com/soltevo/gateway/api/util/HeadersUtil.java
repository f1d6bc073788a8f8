/*
 * Keeps a fixed set of request header names that the gateway treats as unsupported and answers
 * membership queries against it.
 */
package com.soltevo.gateway.api.util;

import java.util.HashSet;
import java.util.Set;

public class HeadersUtil {

    private HeadersUtil() {

    }

    /**
     * Filled once in the static block. Adding Host or UM-CSRF-Token twice leaves a single entry.
     */
    private static final Set<String> UNSUPPORTED_HEADER_SET = new HashSet<>();

    public static final String HTTP_HEADER_SEC_FETCH_MODE = "Sec-Fetch-Mode";
    public static final String HTTP_HEADER_SEC_FETCH_SITE = "Sec-Fetch-Site";

    static {
        UNSUPPORTED_HEADER_SET.add("Cookie");
        UNSUPPORTED_HEADER_SET.add("Host");
        UNSUPPORTED_HEADER_SET.add("Referer");
        UNSUPPORTED_HEADER_SET.add("UM-REQUEST-CSRF-TOKEN");
        UNSUPPORTED_HEADER_SET.add("UM-CSRF");
        UNSUPPORTED_HEADER_SET.add("UM-CSRF-Token");
        UNSUPPORTED_HEADER_SET.add("UM-CSRF-Token");
        UNSUPPORTED_HEADER_SET.add(HTTP_HEADER_SEC_FETCH_MODE);
        UNSUPPORTED_HEADER_SET.add(HTTP_HEADER_SEC_FETCH_SITE);
        UNSUPPORTED_HEADER_SET.add("Connection"); // Ignore CONNECTION header
        UNSUPPORTED_HEADER_SET.add("Upgrade"); // Ignore UPGRADE header
        UNSUPPORTED_HEADER_SET.add("Host"); // Ignore HOST header
        UNSUPPORTED_HEADER_SET.add("Origin");
        UNSUPPORTED_HEADER_SET.add("Content-Length"); // Ignore CONTENT_LENGTH header
        UNSUPPORTED_HEADER_SET.add("Expect");
    }
    
    /**
     * The lookup is exact and case-sensitive, so "host" is not reported while "Host" is.
     */
    public static boolean isUnsupportedUMHeader(String headerName) {
        return UNSUPPORTED_HEADER_SET.contains(headerName);
    }
}
