/*
 * Runs CIFS volume configuration translation for every vfiler in the project cache and gathers all
 * results into one shared result container. Each vfiler gets its own
 * CifsVolumeConfigTranslateHandler, but every handler writes into the same container. That
 * container is printed to the job once, after the loop ends.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.translate.CifsVolumeConfigTranslateHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

public final class CifsTranslateCftHandler extends TransitionCFTTranslateAbstractOp {

    /**
     * Passes the caches and job to the base constructor as given; execute below reads only the
     * project cache and the job, not the 7-Mode or cluster-mode caches.
     */
    public CifsTranslateCftHandler(TransitionCftOperationsInfoCache operationsInfoCache,
            TransitionCft7ModeInfoCache seveModeInfoCache, TransitionCftCModeInfoCache cModeInfoCache,
            TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, seveModeInfoCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {

        // One container serves all vfilers, so the printed result covers the whole project and not
        // just the last vfiler handled.
        CifsResultContainer resultContainer = new CifsResultContainer(MigrationType.CBT);
        try {
            // An exception from any handler ends the loop and the remaining vfilers are not
            // translated, but the finally block still prints whatever was collected up to that
            // point.
            for (TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                CifsVolumeConfigTranslateHandler cifsTranslateHandler = new CifsVolumeConfigTranslateHandler(operationInfoCache,
                        resultContainer);
                cifsTranslateHandler.execute();
            }
        }
        finally{
            //the result file is written even in case of failure
            resultContainer.print(getJob());
        }

    }

}
