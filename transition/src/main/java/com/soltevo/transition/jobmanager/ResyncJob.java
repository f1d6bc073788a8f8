/*
 * Runs the resync operation of a transition session as a job. execute wraps performResync in a
 * JobResultContainer that is always printed and routes any TransitionException to
 * handleTransitionException. performResync proceeds only when SessionOperationsUtil accepts the
 * session's state and substate. It then executes a TransitionResyncOp, and on success sets the
 * session status to COPY_RESYNC and enables the stream manager. Otherwise it records a status
 * failure that lists PRECUTOVER/READ_WRITE as the expected state.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionResyncOp;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

public class ResyncJob extends AbstractCBTJob {

  public ResyncJob(String tranSessionName) throws JobManagerException,
      TransitionMessagesException, TransitionSessionException {
    super(tranSessionName, TransitionOperation.RESYNC);
  }

  /**
   * Reloads a job by id and throws JobManagerInvalidJobTypeException when the stored job was
   * created for another operation.
   */
  public ResyncJob(UUID jobId) throws JobManagerException,
      TransitionMessagesException {
    super(jobId.toString());

    if (jobInfo.getTransitionOp() != TransitionOperation.RESYNC) {
      throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE
          .localize(jobInfo.getTransitionOp(), TransitionOperation.RESYNC));
    }
  }

  /** {@inheritDoc} */
  @Override
  public void execute() {
    try {
      // Result Container for TransitionJobResults
      JobResultContainer jobRc = new JobResultContainer(getMigrationType());

      // The finally prints the results even when performResync throws, and the exception then
      // reaches the outer catch.
      try {
        // Execute the resync operation for this job
        performResync(jobRc);
      } finally {
        // Print the job result container once operation is finished running.
        jobRc.print(this);
      }
    } catch (TransitionException e) {
      handleTransitionException(e);
    }
  }

  /**
   * Both the state check and any session update happen here, so doPostProcessing is not needed for
   * resync's status change.
   */
  private void performResync(JobResultContainer jobRc) throws TransitionException {
    TransitionSession session =
        TransitionSession.getTransitionSession(jobInfo
            .getSessionName());
    setSession(session);
    setCurrentStep(OperationStep.RESYNC_PRECHECKS);

    // The state is read once and this same value drives the allowed check.
    TransitionSessionState sessionState = session.getState();
    TransitionSessionStatus sessionSubstate = SessionUtil.getSessionSubstate(session);

    if (SessionOperationsUtil.isResyncAllowed(sessionState, sessionSubstate)) {
      // The operation gets a new info cache for this session and job, and is registered with
      // setOperation before it runs.
      TransitionResyncOp resyncOp =
          new TransitionResyncOp(new TransitionOperationsInfoCache(session,
              this));
      setOperation(resyncOp);

      resyncOp.execute();

      // The status change and stream manager start happen only when the operation left the job
      // successful. A failed resync leaves the session status as this method found it.
      if (isJobSuccessSoFar()) {
        session.setStatus(TransitionSessionStatus.COPY_RESYNC);

        // Start stream management thread after resync operation execution
        // completes successfully
        enableStreamManager();
      }
    } else {
      // Resync is not allowed from the current state, so the failure entry carries current and
      // expected states and no operation runs.
      jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
          .withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
    }
  }

  /**
   * The failure detail has one expected state, PRECUTOVER/READ_WRITE. The LinkedHashMap puts the
   * current-state entry before it.
   */
  private AffectedObject populateErrorMessage(TransitionSession session,
      TransitionSessionStatus sessionSubstate) throws TransitionSessionException {

    String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(),
        sessionSubstate);
    String expectedState = SessionUtil
        .buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER,
            TransitionSessionStatus.READ_WRITE);

    LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
    subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
    subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), expectedState);

    return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
  }
}
