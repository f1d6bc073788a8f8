/*
 * Reads the volume-level CIFS collect result from the session, sets a new translate pojo's
 * translated flag from that result's canCollectConfig(), and stores the pojo back through
 * CifsCtaUtil. No other field of the pojo is set here.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsVolumeTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Translates the volume-level CIFS configuration collected from the 7-Mode system; an empty translation is stored
 * when nothing was collected.
 */
public class CifsVolumeConfigTranslateHandler extends AbstractOp {

    public CifsVolumeConfigTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final CifsResultContainer resultContainer) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final CifsVolumeTranslatePojo cifsTranslateInfo = new CifsVolumeTranslatePojo();
        // The pojo is stored below either way. A collect that could not gather the configuration
        // leaves a stored pojo with the flag false.
        cifsTranslateInfo.setConfigTranslated(
                CifsCtaUtil.retriveCifsVolumeCollectConfig(getSessionInfoCache()).canCollectConfig());
        CifsCtaUtil.storeCifsVolumeTranslateConfig(getSessionInfoCache(), cifsTranslateInfo);
    }
}
