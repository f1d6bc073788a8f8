package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.SanSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.SanVolumeConfigApplyHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Handler class to carry out SAN Apply.
 *
 *
 */
public final class SanApplyCftHandler extends TransitionCftApplyAbstractOp {

    /**
     * Initializes job cache and operation info cache.
     *
     * @param operationsInfoCache
     *            operation info cache that controls migration.
     * @param cModeInfoCache
     *            Transition Cft C-Mode information cache.
     *
     * @param job
     *            job handle used for logging progress.
     *
     * @throws CredentialBankException
     *             In case credential banks throws any exception.
     */
    public SanApplyCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, cModeInfoCache, job);
    }

    /**
     * Execute apply commands for all vFilers in the project. Iterates through
     * vFilers and transitions SAN configuration for the SVM and then for the
     * volumes, only where the cluster version supports it.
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
        // One container for both passes and all vFilers.
        final SanResultContainer resultContainer = new SanResultContainer(MigrationType.CFT);

        try {
            // First pass: SVM-level SAN config for all vFilers, finished before any volume-level
            // apply begins.
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                // vFilers whose cluster version fails this check are skipped silently in both
                // passes and record nothing in the container.
                if (StorageSystemVersionUtils.isClusterFSorLaterRelease(operationInfoCache.getSessionInfoCache().getClusterModeVersion())) {
                    final SanSvmConfigApplyHandler sanApplyHandler = new SanSvmConfigApplyHandler(operationInfoCache, resultContainer);
                    sanApplyHandler.execute();
                }
            }
            // Second pass for volume-level SAN config, using the same version check. It is reached
            // only if the first pass threw nothing.
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                if (StorageSystemVersionUtils.isClusterFSorLaterRelease(operationInfoCache.getSessionInfoCache().getClusterModeVersion())) {
                    final SanVolumeConfigApplyHandler sanApplyHandler = new SanVolumeConfigApplyHandler(operationInfoCache, resultContainer);
                    sanApplyHandler.execute();
                }
            }
        } finally {
            // Prints collected results on success and on failure.
            resultContainer.print(getJob());
        }
    }
}
