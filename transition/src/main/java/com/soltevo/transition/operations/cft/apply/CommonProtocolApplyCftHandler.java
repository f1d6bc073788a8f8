package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.CommonProtocolApplyHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.GenericApplyResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Handler class to carry out a specific CommonProtocolApply.
 *
 *
 */
public final class CommonProtocolApplyCftHandler extends TransitionCftAbstractOp {

    /**
     * The operation is fixed at construction and passed unchanged to every per-vFiler handler.
     */
    private final TransitionOperation operation;

    /**
     * initializes job cache and operation info cache.
     *
     * @param operationsInfoCache
     *            operation info cache that controls migration.
     * @param job
     *            job handle used for logging progress.
     * @param operation
     *            TransitionOperation being performed.
     *
     * @throws CredentialBankException
     *             In case credential banks throws any exception.
     */
    public CommonProtocolApplyCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache, final TransitionJobHandle job,
            final TransitionOperation operation) throws CredentialBankException {
        // Extends TransitionCftAbstractOp directly rather than the apply base class, so no C-Mode
        // cache is taken or stored here.
        super(operationsInfoCache, job);

        this.operation = operation;
    }

    /**
     * Execute apply commands for all vFilers in the project.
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
        // A generic container, shared by all vFilers, so one printout covers the whole operation.
        final GenericApplyResultContainer resultContainer = new GenericApplyResultContainer(MigrationType.CFT);

        // The first vFiler that throws ends the loop; the finally block still prints the partial
        // results.
        try {
            for (final TransitionOperationsInfoCache operationInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {

                // Each vFiler gets its own handler, but all use the same operation and the same
                // shared container.
                final CommonProtocolApplyHandler commonApplyHandler = new CommonProtocolApplyHandler(operationInfoCache, this.operation, resultContainer);

                commonApplyHandler.execute();

            }
        } finally {
            // Runs whether the loop finishes or throws.
            resultContainer.print(getJob());
        }

    }
}
