package com.soltevo.transition.gui.shared;

/**
 * The outcome of a login to the tool, sent to the client.
 */
public enum UserLoginStatus {
    /** The user name or the password is wrong. */
    INVALID_CREDENTIALS,
    /** The account is the system's guest account. */
    GUEST,
    /** The user is an administrator of the system the tool runs on. */
    ADMINISTRATOR,
    /** The credentials are right but the user is not an administrator. */
    NON_ADMINISTRATOR
}
