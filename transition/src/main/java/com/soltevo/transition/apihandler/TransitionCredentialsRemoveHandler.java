/*
 * Removes the stored credentials of the request's host from the credential bank that
 * CredentialBankFactory returns, then answers with an empty response.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionCredentialsRemoveRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsRemoveResponse;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-credentials-remove: the credential bank forgets a host (the wizard's call when the
 * credentials it was given do not pass).
 */
public class TransitionCredentialsRemoveHandler
        implements APIHandler<TransitionCredentialsRemoveRequest, TransitionCredentialsRemoveResponse> {

    @Override
    public TransitionCredentialsRemoveResponse handleRequest(final TransitionCredentialsRemoveRequest request) {
        try {
            // Any TransitionException from getting the bank or from the removal becomes an API
            // error through TransitionApiHandlerUtil, so a failed removal never reaches the empty
            // success response.
            CredentialBankFactory.getCredentialBank().removeCredentials(request.getHostName());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCredentialsRemoveResponse();
    }
}
