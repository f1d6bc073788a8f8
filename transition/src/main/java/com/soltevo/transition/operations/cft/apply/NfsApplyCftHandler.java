package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.NfsSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.NfsVolumeConfigApplyHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Handler class to carry out NFS Apply.
 *
 *
 */
public final class NfsApplyCftHandler extends TransitionCftApplyAbstractOp {

    /**
     * Passed only to the SVM-level handler; the volume-level handler does not take it.
     */
    private final transient TransitionOperation operation;

    /**
     *
     * Initializes job cache and operation info cache.
     *
     * @param operationsInfoCache
     *            operation info cache that controls migration.
     * @param cModeInfoCache
     *            Transition Cft C-Mode information cache.
     *
     * @param job
     *            job handle used for logging progress.
     * @param operation
     *            TransitionOperation operation being performed
     *
     * @throws CredentialBankException
     *             In case credential banks throws any exception.
     */
    public NfsApplyCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job, final TransitionOperation operation) throws CredentialBankException {
        super(operationsInfoCache, cModeInfoCache, job);
        this.operation = operation;
    }

    /**
     * Execute apply commands for all vFilers in the project. Applies the SVM
     * level NFS configuration first, then the volume level NFS configuration.
     *
     * @throws TransitionOperationException
     *             In case of any exception.
     * @throws CredentialBankException
     *             If credential provider throws exception.
     * @throws TransitionMessagesException
     *             In case of any exception.
     * @throws JobManagerException
     *             In case of any exception.
     * @throws TransitionSessionException
     *             if any transition session exception occurs.
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException, TransitionSessionException {
        // Both passes write into this one container, so SVM and volume results appear in a single
        // printout.
        final NfsResultContainer resultContainer = new NfsResultContainer(MigrationType.CFT);

        try {
            // First pass: SVM-level NFS config for every vFiler. All of it completes before any
            // volume-level apply starts.
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
                final NfsSvmConfigApplyHandler nfsApplyHandler = new NfsSvmConfigApplyHandler(operationInfoCache, resultContainer, this.operation);
                nfsApplyHandler.execute();
            }
            // Second pass over the same vFiler list for volume-level config. It runs only if the
            // first pass threw nothing, because an exception leaves the try.
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
                final NfsVolumeConfigApplyHandler nfsApplyHandler = new NfsVolumeConfigApplyHandler(operationInfoCache, resultContainer);
                nfsApplyHandler.execute();
            }
        } finally {
            // Prints whatever both passes gathered, even when either pass fails partway.
            resultContainer.print(getJob());
        }
    }
}
