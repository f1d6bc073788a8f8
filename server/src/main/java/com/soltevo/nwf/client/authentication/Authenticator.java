package com.soltevo.nwf.client.authentication;

/**
 * The background authentication task an application runs before it presents its view: it finds out
 * whether the user holds a valid session and, if not, leads the user to log in.
 */
public interface Authenticator {

    /**
     * Authenticates the user and tells the callback the outcome.
     */
    void performAuthentication(AuthenticationCallback callback);
}
