/*
 * Flags a session that has no schedules. When the session's schedule info map is empty, execute
 * adds a no-schedule entry to the generic precheck result container passed in at construction.
 * This class only appends to that container and never prints it.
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
import com.soltevo.transition.session.exception.TransitionSessionException;

public class SessionSchedulePrecheck extends AbstractPrecheckOp {

  /**
   * Container owned by the caller and shared with other prechecks. It is transient, so it stays
   * out of any serialized form of this operation.
   */
  private final transient GenericPrecheckResultContainer rc;

  public SessionSchedulePrecheck(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
      boolean isSevenModeOnlyPrecheck, GenericPrecheckResultContainer rc, TransitionOperation operation)
          throws TransitionSessionException, TransitionOperationException, CredentialBankException {
    super(operationsInfoCache, optionsObject, isSevenModeOnlyPrecheck, operation);
    this.rc = rc;
  }

  @Override
  public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException, TransitionMessagesException {

    // Only an empty map produces the entry. A map with even one schedule adds nothing, and no
    // success entry is ever written.
    if (getSession().getScheduleInfoMap().size() == 0) {
      rc.addResultEntry(
          GenericPrecheckResultContainer.ResultType.SESSION_PRECHECK_SNAPMIRROR_STREAM_MANAGEMENT_NO_SCHEDULE_ADDED);
    }

  }
}
