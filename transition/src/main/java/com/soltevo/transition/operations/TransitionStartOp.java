package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.StartResultContainer;
import com.soltevo.transition.operations.start.TransitionStartHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * This class encapsulates the behavior to perform start operation
 * on a transition sessions.
 *
 */
public final class TransitionStartOp extends AbstractOp {

    /**
     * Constructor for the Transition start operation cli handler
     * initialize the Operations info cache
     *
     * @param operationsInfoCache
     *            {@link TransitionOperationsInfoCache}
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionStartOp(TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        super(operationsInfoCache);
    }

    /**
     * Performs the start operation through the start handler and
     * prints the collected results to the job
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
        // The container is created before the try so that the finally block can always print it.
        StartResultContainer startResultContainer = new StartResultContainer(
                getMigrationType());
        try {
            TransitionStartHandler startHandler = new TransitionStartHandler(
                    getOperationsInfoCache(), startResultContainer);
            startHandler.execute();
        } finally {
            // Results are printed even when the start handler throws, so partial progress is still
            // reported to the job.
            startResultContainer.print(getJob());
        }
    }
}
