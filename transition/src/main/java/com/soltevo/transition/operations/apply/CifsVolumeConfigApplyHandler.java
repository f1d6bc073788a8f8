/*
 * Reads the volume-level CIFS translation of the session and sends its prepared requests to the
 * SVM in a fixed order. Home-directory search paths go first, then regular shares, then home
 * shares, then share access-control entries, then symlinks, and finally the optional security
 * request. Because share creation runs before the access-control loop, every ACL request is sent
 * after the shares exist. One try covers all calls, so the first failure stops the rest and is
 * rethrown wrapped.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.cifs.CifsHomeDirectorySearchPathAddRequest;
import com.soltevo.ontap.api.cifs.CifsShareAccessControlCreateRequest;
import com.soltevo.ontap.api.cifs.CifsShareCreateRequest;
import com.soltevo.ontap.api.cifs.CifsSymlinkCreateRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsVolumeTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Applies the translated volume-level CIFS configuration to the SVM of the session: home-directory search paths,
 * shares and their access control, symlinks and the CIFS security settings. Nothing is applied when the
 * configuration was not translated.
 */
public class CifsVolumeConfigApplyHandler extends AbstractOp {

    public CifsVolumeConfigApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final CifsResultContainer resultContainer) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final CifsVolumeTranslatePojo cifsTranslateInfo = CifsCtaUtil.retrieveCifsVolumeTranslateConfig(getSessionInfoCache());
        // Returns silently when nothing was translated; unlike the SVM-level handler, nothing is
        // logged here.
        if (!cifsTranslateInfo.isConfigTranslated()) {
            return;
        }
        // There is no per-request recovery: one failing call ends the method, and earlier requests
        // remain applied.
        try {
            for (final CifsHomeDirectorySearchPathAddRequest request : cifsTranslateInfo.getHomeDirAddReqs()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            for (final CifsShareCreateRequest request : cifsTranslateInfo.getSharesCreateReqList()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            // Home shares are created in their own loop, after the regular shares and before any
            // access control is set.
            for (final CifsShareCreateRequest request : cifsTranslateInfo.getHomeSharesTransCreateReqList()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            for (final CifsShareAccessControlCreateRequest request : cifsTranslateInfo.getShareAcls()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            for (final CifsSymlinkCreateRequest request : cifsTranslateInfo.getSymlinkCreateReqList()) {
                getZapiRunners().executeCModeVserverizedZapi(request);
            }
            // The security request is optional. Null means the translation has no security
            // settings to modify.
            if (cifsTranslateInfo.getCifsSecurity() != null) {
                getZapiRunners().executeCModeVserverizedZapi(cifsTranslateInfo.getCifsSecurity());
            }
        } catch (final ZapiExecutionException e) {
            // Wraps the ZAPI failure, which execute does not declare, in the operation's internal
            // exception.
            throw new TransitionOperationInternalException(e);
        }
    }
}
