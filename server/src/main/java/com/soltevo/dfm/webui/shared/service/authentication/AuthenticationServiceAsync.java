/*
 * Callback form of AuthenticationService for the GWT client; each call returns at once, and its
 * result or error goes to the given AsyncCallback.
 */
package com.soltevo.dfm.webui.shared.service.authentication;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.authentication.AuthenticationDetails;

public interface AuthenticationServiceAsync {
    void getAuthenticationContext(AsyncCallback<AuthenticationDetails> callback);

    /**
     * This overload reports completion only, with no acceptance flag.
     */
    void changePassword(String oldPassword, String newPassword, AsyncCallback<Void> callback);

    /**
     * @see AuthenticationService#changePassword
     */
    void changePassword(String password, AsyncCallback<Boolean> callback);
}
