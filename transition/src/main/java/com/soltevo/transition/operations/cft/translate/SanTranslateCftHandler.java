/*
 * Translates SAN configuration for the project's vfilers in two passes over the same list: first
 * SVM-level configuration for every eligible vfiler, then volume-level configuration for every
 * eligible vfiler. Each entry is judged eligible by passing its session's cluster-mode version to
 * StorageSystemVersionUtils.isClusterFSorLaterRelease. Entries that fail the check are skipped in
 * both passes without any message.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.translate.SanSvmConfigTranslateHandler;
import com.soltevo.transition.operations.translate.SanVolumeConfigTranslateHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

public final class SanTranslateCftHandler extends TransitionCFTTranslateAbstractOp {

    public SanTranslateCftHandler(TransitionCftOperationsInfoCache operationsInfoCache,
            TransitionCft7ModeInfoCache seveModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache,
            TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, seveModeInfoCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {

        // The SVM pass finishes for all vfilers before any volume pass begins. For two eligible
        // vfilers A and B, the order is SVM A, SVM B, volume A, volume B.
        for (TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

            if (StorageSystemVersionUtils.isClusterFSorLaterRelease(operationInfoCache.getSessionInfoCache().getClusterModeVersion())) {

                SanSvmConfigTranslateHandler sanTranslateHandler = new SanSvmConfigTranslateHandler(operationInfoCache);

                sanTranslateHandler.execute();
            }
        }

        // The same version test is repeated here, so the volume pass covers exactly the vfilers
        // handled in the SVM pass. If the first pass throws, this loop never runs.
        for (TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

            if (StorageSystemVersionUtils.isClusterFSorLaterRelease(operationInfoCache.getSessionInfoCache().getClusterModeVersion())) {

                SanVolumeConfigTranslateHandler sanTranslateHandler = new SanVolumeConfigTranslateHandler(operationInfoCache);

                sanTranslateHandler.execute();
            }
        }
    }
}
