/*
 * Holds the authentication details for the client in one mutable field, exposed through a plain
 * getter and setter; it stays null until the setter is called.
 */
package com.soltevo.dfm.webui.client.authentication;

import com.soltevo.dfm.webui.shared.authentication.AuthenticationDetails;

public class ClientAuthenticationContext {
    private AuthenticationDetails authenticationDetails;

    public AuthenticationDetails getAuthenticationDetails() {
        return authenticationDetails;
    }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.authenticationDetails = authenticationDetails;
    }
}
