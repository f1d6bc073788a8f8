package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.StartResourcesResultContainer;
import com.soltevo.transition.operations.start.resources.TransitionStartResourceCreateHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Runs the creation of start resources for a transition session through
 * TransitionStartResourceCreateHandler.
 */
public class TransitionStartResourceCreateOp extends AbstractOp {

    /**
     * Constructor for the Transition start resource create operation cli handler
     * initialize the Operations info cache
     *
     * @param operationsInfoCache
     *            {@link TransitionOperationsInfoCache}
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    public TransitionStartResourceCreateOp(TransitionOperationsInfoCache operationsInfoCache) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
    }

    /**
     * Performs the start resource create operation through the
     * start resource create handler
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
        // Unlike the other operations, this container is never printed to the job, and nothing
        // here checks whether the job has succeeded so far.
        StartResourcesResultContainer startResourcesResultContainer =
                new StartResourcesResultContainer(getMigrationType());
        TransitionStartResourceCreateHandler handler = new TransitionStartResourceCreateHandler(getOperationsInfoCache(), startResourcesResultContainer);
        // Any exception from the handler propagates directly because there is no try or finally
        // here.
        handler.execute();
    }
}
