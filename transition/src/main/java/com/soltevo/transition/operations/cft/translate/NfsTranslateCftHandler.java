/*
 * Runs NFS volume configuration translation once for each vfiler in the project cache, in list
 * order, with a new NfsVolumeConfigTranslateHandler for each entry. No result container is created
 * or printed here, so any reporting is left to the per-vfiler handler.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.translate.NfsVolumeConfigTranslateHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

public final class NfsTranslateCftHandler extends TransitionCFTTranslateAbstractOp {

    public NfsTranslateCftHandler(TransitionCftOperationsInfoCache operationsInfoCache,
            TransitionCft7ModeInfoCache seveModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache,
            TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, seveModeInfoCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {

        // Each handler finishes before the next one is built. An exception from one vfiler
        // propagates out and leaves the later vfilers untranslated. If the list is empty, the
        // method does nothing.
        for (TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
            NfsVolumeConfigTranslateHandler nfsTranslateHandler = new NfsVolumeConfigTranslateHandler(operationInfoCache);
            nfsTranslateHandler.execute();
        }
    }
}
