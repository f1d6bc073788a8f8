/*
 * Runs the abort operation by passing the session's cached operation info and a new result
 * container to the abort handler, then printing that container's results to the job. The print
 * sits in a finally block, so whatever results the handler recorded reach the job even when it
 * throws.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.abort.TransitionAbortHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.AbortResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public final class TransitionAbortOp extends AbstractOp {

  public TransitionAbortOp(TransitionOperationsInfoCache operationsInfoCache)
      throws TransitionSessionException, TransitionOperationException, CredentialBankException {
    super(operationsInfoCache);
  }

  @Override
  public void execute()
      throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException, TransitionMessagesException {

    // Created before the try block so that the finally block can still reach and print it if the
    // handler's construction fails.
    AbortResultContainer abortResultContainer = new AbortResultContainer(getMigrationType());
    try {
      TransitionAbortHandler transitionAbortHdlr =
          new TransitionAbortHandler(getOperationsInfoCache(), abortResultContainer);
      transitionAbortHdlr.execute();
    } finally {
      // A handler exception still propagates after printing, but one thrown by print itself
      // replaces it.
      abortResultContainer.print(getJob());
    }
  }
}
