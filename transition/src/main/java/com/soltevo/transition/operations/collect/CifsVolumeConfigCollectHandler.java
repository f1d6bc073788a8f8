package com.soltevo.transition.operations.collect;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsVolumeCollectPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Collects the volume-level CIFS state of the session after the SVM-level collect: the volumes' CIFS configuration is
 * carried over only where the SVM-level collect found CIFS licensed. Stored in the session's CTA folder.
 */
public class CifsVolumeConfigCollectHandler extends AbstractOp {

    public CifsVolumeConfigCollectHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final CifsResultContainer resultContainer) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final CifsVolumeCollectPojo cifsVolumeCollectInfo = new CifsVolumeCollectPojo();
        cifsVolumeCollectInfo.setCollectConfig(
                CifsCtaUtil.retriveCifsSvmCollectConfig(getSessionInfoCache()).canCollectConfig());
        CifsCtaUtil.storeCifsVolumeCollectConfig(getSessionInfoCache(), cifsVolumeCollectInfo);
    }
}
