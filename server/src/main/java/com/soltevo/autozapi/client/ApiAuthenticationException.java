/*
 * Subtype of ApiProtocolException with package-private constructors, so only classes in this
 * package can create it.
 */
package com.soltevo.autozapi.client;

public class ApiAuthenticationException extends ApiProtocolException {
    ApiAuthenticationException(String msg, Throwable t) {
        super(msg, t);
    }

    ApiAuthenticationException(String msg) {
        super(msg);
    }
}
