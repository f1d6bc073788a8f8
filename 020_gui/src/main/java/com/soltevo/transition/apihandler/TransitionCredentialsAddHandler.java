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
        final CredentialBank bank = CredentialBankFactory.getCredentialBank();
        try {
            if (Boolean.TRUE.equals(request.isValidate())) {
                bank.addOntapSystemWithValidation(request.getHostName(), request.getUsername(), request.getPassword());
            } else {
                final SystemType type = StringUtils.isBlank(request.getType()) ? SystemType.ONTAP
                        : SystemType.getSystemType(request.getType());
                bank.addOntapSystemWithNoValidation(request.getHostName(), new Credentials()
                        .withUserName(request.getUsername()).withPasswd(request.getPassword()).withSystemType(type));
            }
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCredentialsAddResponse();
    }
}
