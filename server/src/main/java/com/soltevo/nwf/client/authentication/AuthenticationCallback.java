package com.soltevo.nwf.client.authentication;

/**
 * Told by an {@link Authenticator} how the authentication ended.
 */
public interface AuthenticationCallback {

    /**
     * The user is authenticated.
     */
    void onSuccess();

    /**
     * The authentication could not be done.
     */
    void onFailure(Throwable throwable);
}
