package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.preapply.DpgSecondaryPreApplyHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * This class encapsulates the behavior to perform DPG Pre Apply operation
 * on a transition sessions DP secondaries
 */
public final class TransitionSecondaryPreApplyOp extends AbstractOp {

    /**
     * Constructor for the Transition DPG Secondary Pre Apply   operation cli handler initialize the Operations info cache
     *
     * @param operationsInfoCache {@link TransitionOperationsInfoCache}
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionSecondaryPreApplyOp(TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
    }

    /**
     * Performs the DPG secondary pre apply operation through the
     * DPG secondary pre apply handler
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            TransitionMessagesException, JobManagerException {
        // No result container is created or printed here; any reporting is left to the handler
        // itself.
        new DpgSecondaryPreApplyHandler(getOperationsInfoCache()).execute();
    }
}
