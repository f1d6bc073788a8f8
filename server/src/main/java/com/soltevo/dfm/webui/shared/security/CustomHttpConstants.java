package com.soltevo.dfm.webui.shared.security;

/**
 * Custom HTTP status codes used between server and client.
 */
public final class CustomHttpConstants {

    /**
     * A nonstandard status code; client and server must use the same value to recognise an MFA
     * session timeout.
     */
    public static final int MFA_SESSION_TIMEOUT_HTTP_STATUS_CODE = 440;

    private CustomHttpConstants() {

    }

}
