package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.complete.TransitionUpdateHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * This class encapsulates the behavior to perform update operation
 * on a transition session.
 */
public final class TransitionUpdateOp extends
        AbstractOp {

    /**
     * This value is handed unchanged to TransitionUpdateHandler. It is transient, so it is not
     * included in Java serialization.
     */
    private final transient OperationStreamManagementInfo operationStreamManagementInfo;

    /**
     * Constructor for the Transition update operation cli handler
     * initialize the Operations info cache
     * @param operationsInfoCache  {@link TransitionOperationsInfoCache}
     * @param operationStreamManagementInfo {@link OperationStreamManagementInfo}
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionUpdateOp(TransitionOperationsInfoCache operationsInfoCache,
                              OperationStreamManagementInfo operationStreamManagementInfo)
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        super(operationsInfoCache);
        this.operationStreamManagementInfo = operationStreamManagementInfo;
    }

    /**
     * Performs the update operation through the update handler when the
     * job has succeeded so far, and prints the collected results to the job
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

        // The update runs only when the job has not already failed; otherwise execute does nothing
        // and prints nothing.
        if (getJob().isJobSuccessSoFar()) {
            CompleteResultContainer completeRc = new CompleteResultContainer(
                    getMigrationType());
            // The handler fills both containers, and both are printed in finally even if the
            // update throws.
            PrecutoverResultContainer precutoverRc = new PrecutoverResultContainer(
                    getMigrationType());
            try {
                new TransitionUpdateHandler(getOperationsInfoCache(),
                        operationStreamManagementInfo,
                        precutoverRc, completeRc)
                        .execute();
            } finally {
                // The complete results are printed first. If that print throws, the precutover
                // results are not printed.
                completeRc.print(getJob());
                precutoverRc.print(getJob());
            }
        }
    }
}
