package com.soltevo.transition.operations.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsSvmTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Translates the SVM-level CIFS configuration collected from the 7-Mode system; an empty translation (config not
 * translated) is stored when nothing was collected, replacing any earlier one.
 */
public class CifsSvmConfigTranslateHandler extends AbstractOp {

    public CifsSvmConfigTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final CifsSvmTranslatePojo cifsTranslateInfo = new CifsSvmTranslatePojo();
        cifsTranslateInfo.setConfigTranslated(
                CifsCtaUtil.retriveCifsSvmCollectConfig(getSessionInfoCache()).canCollectConfig());
        CifsCtaUtil.storeCifsSvmTranslateConfig(getSessionInfoCache(), cifsTranslateInfo);
    }
}
