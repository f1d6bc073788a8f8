/*
 * Handles transition-credentials-add by storing a host's credentials in the credential bank.
 * handleRequest passes the request fields to store and turns a TransitionException into the
 * matching API error. store is also called by the modify handler, so its rules hold for both
 * calls. When validate is true, the host name, user and password go to the bank's validating add.
 * Otherwise a Credentials object with a system type is stored without a check.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsAddResponse;
import com.soltevo.transition.common.credbank.CredentialBank;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.SystemType;

import org.apache.commons.lang.StringUtils;

/**
 * transition-credentials-add: keeps a host's credentials in the credential bank, checked on the
 * host first when validate is true.
 */
public class TransitionCredentialsAddHandler
        implements APIHandler<TransitionCredentialsAddRequest, TransitionCredentialsAddResponse> {

    @Override
    public TransitionCredentialsAddResponse handleRequest(final TransitionCredentialsAddRequest request) {
        // Any failure in store becomes the API error with the same errno and message.
        try {
            store(request.getHostName(), request.getUsername(), request.getPassword(), request.getType(),
                    request.isValidate());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCredentialsAddResponse();
    }

    /**
     * Keeps the credentials in the bank (also for transition-credentials-modify).
     */
    static void store(final String hostName, final String username, final String password, final String type,
            final Boolean validate) throws TransitionException {
        final CredentialBank bank = CredentialBankFactory.getCredentialBank();
        // Only Boolean.TRUE validates; false and null both take the branch that stores without a
        // check.
        if (Boolean.TRUE.equals(validate)) {
            // The type input is not passed on this path, only the host name, user and password.
            bank.addOntapSystemWithValidation(hostName, username, password);
        } else {
            // A null, empty or blank type defaults to ONTAP; any other text is resolved by
            // SystemType.getSystemType.
            final SystemType systemType = StringUtils.isBlank(type) ? SystemType.ONTAP : SystemType.getSystemType(type);
            bank.addOntapSystemWithNoValidation(hostName, new Credentials().withUserName(username).withPasswd(password)
                    .withSystemType(systemType));
        }
    }
}
