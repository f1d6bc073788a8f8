/*
 * Handles transition-credentials-modify: it first looks up the host's current credentials, then
 * writes the new ones through the add handler's store. So the same validate and type rules apply
 * as for an add. Any TransitionException becomes the matching API error.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionCredentialsModifyRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsModifyResponse;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-credentials-modify: replaces the credentials kept for a host that the credential bank
 * holds, checked on the host first when validate is true.
 */
public class TransitionCredentialsModifyHandler
        implements APIHandler<TransitionCredentialsModifyRequest, TransitionCredentialsModifyResponse> {

    @Override
    public TransitionCredentialsModifyResponse handleRequest(final TransitionCredentialsModifyRequest request) {
        try {
            // The result is unused; the lookup runs first so that any exception it throws stops
            // the call before anything is stored.
            CredentialBankFactory.getCredentialBank().getCredentials(request.getHostName());
            // Reuses the add handler's store: only validate true checks on the host, and a blank
            // type means ONTAP.
            TransitionCredentialsAddHandler.store(request.getHostName(), request.getUsername(), request.getPassword(),
                    request.getType(), request.isValidate());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCredentialsModifyResponse();
    }
}
