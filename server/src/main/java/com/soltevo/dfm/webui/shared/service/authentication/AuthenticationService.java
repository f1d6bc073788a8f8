package com.soltevo.dfm.webui.shared.service.authentication;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.authentication.AuthenticationDetails;
import com.soltevo.dfm.webui.shared.security.Unsecured;

@Unsecured
public interface AuthenticationService extends RemoteService {
    /**
     * Returns the AuthenticationDetails of the current session.
     */
    AuthenticationDetails getAuthenticationContext();

    /**
     * Changes the password from oldPassword to newPassword. It returns nothing, so a failure can
     * only show up as an exception.
     */
    void changePassword(String oldPassword, String newPassword);

    /**
     * Variant that takes only the password of the logged-in user.
     * 
     * @param password
     *            used to authorize user
     * @return true if the password was accepted
     */
    boolean changePassword(String password);
}
