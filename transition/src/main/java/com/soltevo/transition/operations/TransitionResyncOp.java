package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.complete.TransitionResyncHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.operations.precheck.generic.SessionResourcePrechecksCMode;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * This class provides the operation to perform the
 * resync of migration data/transfers from 7mode to
 * cluster mode.
 *
 * @see AbstractOp
 */
public final class TransitionResyncOp extends
        AbstractOp {

    /**
     * Constructor for the Transition resync operation cli handler
     * initialize the operations info cache
     *
     * @param operationsInfoCache
     *            {@link TransitionOperationsInfoCache}
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionResyncOp(
            TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        super(operationsInfoCache);
    }

    /**
     * To perform the resync operation the following steps are involved
     * 1. Validate the pre-requisites to be satisfied for the operation
     * 2. Resync all the migration data transfers from 7mode to cluster mode
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    @Override
    public void execute() throws TransitionSessionException,
            TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // Both precheck passes write into this one container, so a single print covers them.
        GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(getMigrationType());
        try {
            SessionResourcePrechecks7Mode res7ModeChecks = new SessionResourcePrechecks7Mode(getOperationsInfoCache(),
                    null, false, TransitionOperation.RESYNC, genericResultContainer);
            res7ModeChecks.execute();
            // A 7-Mode failure returns before the cluster-mode checks run; the finally block still
            // prints the 7-Mode results.
            if(!getJob().isJobSuccessSoFar()){
                return;
            }
            SessionResourcePrechecksCMode resoCModeChecks = new SessionResourcePrechecksCMode(
                    getOperationsInfoCache(), null, false,
                    TransitionOperation.RESYNC, genericResultContainer);
            resoCModeChecks.execute();
        } finally {
            // Printing in finally reports the precheck results even when a check throws.
            genericResultContainer.print(getJob());
        }

        // The resync runs only when no precheck marked the job as failed.
        if (getJob().isJobSuccessSoFar()) {
            // The resync handler records its results in a PrecutoverResultContainer, and they are
            // printed even if the resync throws.
            PrecutoverResultContainer precutoverRc = new PrecutoverResultContainer(
                    getMigrationType());
            try {
                new TransitionResyncHandler(getOperationsInfoCache(),
                        precutoverRc).execute();
            } finally {
                precutoverRc.print(getJob());
            }
        }
    }
}
