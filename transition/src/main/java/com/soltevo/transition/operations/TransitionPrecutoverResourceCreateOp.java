/*
 * Wraps the creation of the precutover's LIFs as an operation. One handler fills a
 * complete-resources result container, and the operation prints that container to the job
 * afterwards. Apart from the printing, no other step follows the handler.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.domian.scon.TransitionPrecutoverLIFCreateHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Creates the resources the precutover needs on the cluster: the project's LIFs on its SVM. The
 * results are printed to the job even when the creation throws.
 */
public class TransitionPrecutoverResourceCreateOp extends AbstractOp {

    public TransitionPrecutoverResourceCreateOp(final TransitionOperationsInfoCache operationsInfoCache) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // The container is typed by the project's migration type. The handler only adds entries to
        // it; this class does the printing.
        final CompleteResourcesResultContainer resultContainer = new CompleteResourcesResultContainer(getMigrationType());
        try {
            new TransitionPrecutoverLIFCreateHandler(getOperationsInfoCache(), resultContainer).execute();
        } finally {
            // If the handler throws, the exception still propagates after this print, so the
            // caller sees both the printed results and the failure.
            resultContainer.print(getJob());
        }
    }
}
