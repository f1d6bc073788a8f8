/*
 * Reads the SVM-level CIFS translation stored for the session and replays its prepared requests
 * against the SVM, one vserverized ZAPI call per request. All four loops share one try block. The
 * first failing call stops the remaining requests and is rethrown, and requests already sent stay
 * applied.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.cifs.CifsDomainPreferredDcAddRequest;
import com.soltevo.ontap.api.cifs.CifsShareCreateRequest;
import com.soltevo.ontap.api.cifs.CifsSymlinkCreateRequest;
import com.soltevo.ontap.api.namemapping.NameMappingCreateRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsSvmTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies the translated SVM-level CIFS configuration to the SVM of the session: preferred domain controllers,
 * name mappings, widelinks and home-directory shares, in that order. Nothing is applied when the configuration was
 * not translated.
 */
public class CifsSvmConfigApplyHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(CifsSvmConfigApplyHandler.class);

    public CifsSvmConfigApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final CifsResultContainer resultContainer) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // The translation is read from the session info cache; this class builds no requests
        // itself.
        final CifsSvmTranslatePojo cifsTranslateInfo = CifsCtaUtil.retrieveCifsSvmTranslateConfig(getSessionInfoCache());
        // An untranslated configuration is not an error: the method logs and returns normally.
        if (!cifsTranslateInfo.isConfigTranslated()) {
            LOGGER.info("{}: no CIFS configuration was translated for the SVM {}", getSessionName(), getVserverName());
            return;
        }
        // A single try covers every loop, so a failure in, say, the name-mapping loop means no
        // widelink or home-share request is sent.
        try {
            for (final CifsDomainPreferredDcAddRequest request : cifsTranslateInfo.getPerfDcAddReqs()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            // The name-mapping requests are reached through the user-mapping part of the
            // translation.
            for (final NameMappingCreateRequest request : cifsTranslateInfo.getUsermapTransConfig().getNamemapCreateListReq()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            for (final CifsSymlinkCreateRequest request : cifsTranslateInfo.getWidelinkCreateReqList()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            for (final CifsShareCreateRequest request : cifsTranslateInfo.getHomeSharesTransCreateReqList()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
        } catch (final ZapiExecutionException e) {
            // ZapiExecutionException is not among the exceptions execute declares, so it is
            // wrapped with its cause before leaving the method.
            throw new TransitionOperationInternalException(e);
        }
    }
}
