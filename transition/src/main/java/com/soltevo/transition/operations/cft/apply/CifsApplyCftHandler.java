package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.CifsVolumeConfigApplyHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Handler class to carry out CIFS Apply.
 *
 *
 */
public final class CifsApplyCftHandler extends TransitionCftApplyAbstractOp {

    /**
     *
     * Initializes job cache and operation info cache.
     *
     * @param operationsInfoCache
     *            operation info cache that controls migration.
     * @param cModeInfoCache
     *            Transition Cft C-Mode information cache.
     *
     *
     * @param job
     *            job handle used for logging progress.
     *
     * @throws CredentialBankException
     *             In case credential banks throws any exception.
     */
    public CifsApplyCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, cModeInfoCache, job);
    }

    /**
     * Execute CIFS volume configuration apply for all vFilers in the project.
     *
     *
     * @throws TransitionOperationException
     *             In case of any exception.
     * @throws CredentialBankException
     *             If credential provider throws exception.
     * @throws TransitionMessagesException
     *             in case of any exception.
     * @throws JobManagerException
     *             in case of any exception.
     * @throws TransitionSessionException
     *             if any transition session exception occurs.
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException, TransitionSessionException {
        // One container is shared by every vFiler, so a single printout covers the whole project.
        final CifsResultContainer resultContainer = new CifsResultContainer(MigrationType.CFT);
        // If a vFiler throws, the remaining vFilers are not processed, but the finally block still
        // prints what was gathered so far.
        try {
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                // A fresh handler per vFiler, all writing into the same shared container.
                final CifsVolumeConfigApplyHandler cifsApplyHandler = new CifsVolumeConfigApplyHandler(operationInfoCache, resultContainer);

                cifsApplyHandler.execute();
            }
        } finally {
            // Runs on success and on failure, so the job log always gets the results collected
            // before any exception propagates.
            resultContainer.print(getJob());
        }
    }
}
