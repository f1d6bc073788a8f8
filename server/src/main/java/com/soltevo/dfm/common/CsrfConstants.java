/*
 * Names of the cookie, header and request parameter that carry the CSRF token.
 */
package com.soltevo.dfm.common;

public class CsrfConstants {
    public static final String CSRF_COOKIE_NAME = "UM-CSRF";
    /**
     * The header and the parameter share one name.
     */
    public static final String CSRF_HEADER = "UM-CSRF-Token";
    public static final String CSRF_PARAMETER = "UM-CSRF-Token";
    public static final String REQUEST_CSRF_TOKEN_HEADER = "UM-REQUEST-CSRF-TOKEN";

    private CsrfConstants() {
    }
}
