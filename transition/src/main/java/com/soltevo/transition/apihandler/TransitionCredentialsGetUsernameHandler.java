/*
 * Handles transition-credentials-get-username: it reads the stored credentials of the named host
 * and returns the user name and the system type string. A TransitionException from the bank
 * becomes the matching API error.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionCredentialsGetUsernameRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsGetUsernameResponse;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Credentials;

/**
 * transition-credentials-get-username: the user name and system type kept for a host.
 */
public class TransitionCredentialsGetUsernameHandler
        implements APIHandler<TransitionCredentialsGetUsernameRequest, TransitionCredentialsGetUsernameResponse> {

    @Override
    public TransitionCredentialsGetUsernameResponse handleRequest(
            final TransitionCredentialsGetUsernameRequest request) {
        try {
            // The host name is passed as given.
            final Credentials credentials = CredentialBankFactory.getCredentialBank()
                    .getCredentials(request.getHostName());
            // Only the user name and type are returned; the password is never put into the
            // response.
            return new TransitionCredentialsGetUsernameResponse().withUsername(credentials.getUserName())
                    .withType(credentials.getSystemType() == null ? null
                            : credentials.getSystemType().getSystemTypeString());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
    }
}
