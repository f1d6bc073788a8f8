/*
 * Runs the session-level LIF prechecks for this operation through SessionCommonLifPrecheckHelper.
 * execute creates a generic result container and a session result container for the current
 * migration type. It hands both to the helper along with a list that holds only this instance.
 * After the helper runs, both containers are printed to the job.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.SessionPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

public class SessionLifPrecheck extends AbstractPrecheckOp {

  public SessionLifPrecheck(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
      boolean isSevenModeOnlyPrecheck, TransitionOperation operation)
          throws TransitionSessionException, TransitionOperationException, CredentialBankException {
    super(operationsInfoCache, optionsObject, isSevenModeOnlyPrecheck, operation);
  }

  @Override
  public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException, TransitionMessagesException {

    // Both containers are created fresh on each execute call, so results from an earlier run never
    // carry over into this one.
    GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(getMigrationType());
    SessionPrecheckResultContainer sessionResultContainer = new SessionPrecheckResultContainer(getMigrationType());

    try {
      List<AbstractPrecheckOp> abstractPrecheckOps = new ArrayList<AbstractPrecheckOp>();
      // The helper works on a list of precheck operations, and here that list holds only this
      // instance.
      abstractPrecheckOps.add(this);

      SessionCommonLifPrecheckHelper commonLifPrecheckHelper =
          new SessionCommonLifPrecheckHelper(abstractPrecheckOps, sessionResultContainer, genericResultContainer,
              getOperation());

      commonLifPrecheckHelper.executePrechecks();

    } finally {
      // Because this runs in a finally block, whatever the helper has collected is printed even if
      // executePrechecks throws, and the exception still propagates afterwards. Generic results
      // are always printed before session results.
      genericResultContainer.print(getJob());
      // Results print
      sessionResultContainer.print(getJob());
    }
  }
}
