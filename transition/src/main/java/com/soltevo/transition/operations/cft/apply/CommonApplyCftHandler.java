package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.CommonApplyHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * CFT Handler class to carry out common apply.
 *
 *
 */
public final class CommonApplyCftHandler extends TransitionCftApplyAbstractOp {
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
    public CommonApplyCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, cModeInfoCache, job);
    }

    /**
     * Execute apply commands for all vFilers in the project. Iterates through
     * vFilers and executes common apply.
     *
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
        // A single container gathers results across all vFilers, giving one combined printout.
        final WaflResultContainer resultContainer = new WaflResultContainer(MigrationType.CFT);
        // An exception from any vFiler stops the loop; results already recorded are still printed
        // in finally.
        try {
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                // A new handler per vFiler; all of them share one result container.
                final CommonApplyHandler commonApplyHandler = new CommonApplyHandler(operationInfoCache, resultContainer);

                commonApplyHandler.execute();

            }
        } finally {
            // Always printed to the job, including when an earlier vFiler throws.
            resultContainer.print(getJob());
        }
    }
}
