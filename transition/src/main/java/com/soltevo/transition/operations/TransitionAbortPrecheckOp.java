package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.operations.abort.TransitionAbortPrecheckHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.AbortResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Transition abort verification operation performs all the pre-checks required before performing
 * the abort operation.
 * 
 */
public final class TransitionAbortPrecheckOp extends AbstractOp {

  /**
   * Result container to capture the abort precheck results while performing the checks.
   */
  public final AbortResultContainer resultContainer;

  /**
   * Constructor which will initialize all the relavant objects related to this operation.
   * 
   * @param operationsInfoCache Object used for performing session related operations.
   * @param resultContainer Result container to capture the abort precheck results while performing
   *        the checks.
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   */
  public TransitionAbortPrecheckOp(TransitionOperationsInfoCache operationsInfoCache,
      AbortResultContainer resultContainer)
      throws TransitionSessionException, TransitionOperationException, CredentialBankException {
    // The result container is supplied by the caller, so the same container can be shared and
    // inspected after execute returns.
    super(operationsInfoCache);
    this.resultContainer = resultContainer;
  }

  /**
   * Handler function to performs the various pre-checks required for the abort operation. The
   * results are printed to the job once the checks are done, even if they fail.
   */
  @Override
  public void execute()
      throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      TransitionMessagesException, JobManagerException {

    try {
      TransitionAbortPrecheckHandler transitionAbortPrechkHdlr =
          new TransitionAbortPrecheckHandler(getOperationsInfoCache(), resultContainer);
      transitionAbortPrechkHdlr.execute();
    } finally {
      // Results are printed even when a check throws; an exception raised while printing hides the
      // original one.
      resultContainer.print(getJob());
    }
  }
}
