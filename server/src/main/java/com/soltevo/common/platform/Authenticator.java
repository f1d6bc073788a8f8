package com.soltevo.common.platform;

/**
 * The <tt>Authenticator</tt> interface abstracts performing basic authentication. It accepts a
 * user name and password and returns whether the authentication is successful. The method of
 * authentication is implementation specific and may be presented as system properties.
 */
public interface Authenticator {
    /**
     * Obtains the system specific error message corresponding to the most recent authentication failure
     *
     * @return the error message from the OS call, or {@code null} if authentication was successful
     */
    String getErrorMessage();

    /**
    * Attempts to authenticate the specified user name and password
    *
    * @param userName the user name
    * @param password the password
    * @return true on successful authentication, false on failure
    */
    boolean authenticate(String userName, String password);
}
