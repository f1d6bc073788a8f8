/*
 * Runs the resume operation of a transition session as a job. execute wraps performResume in a
 * JobResultContainer that is printed in a finally block, and passes any TransitionException to
 * handleTransitionException. performResume asks SessionOperationsUtil whether the session's state
 * and substate allow resume. If they do, it registers and executes a TransitionResumeOp; otherwise
 * it records a session-status failure naming the current and expected states.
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
import com.soltevo.transition.operations.TransitionResumeOp;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

public class ResumeJob extends AbstractCBTJob {

  public ResumeJob(String tranSessionName) throws JobManagerException,
      TransitionMessagesException, TransitionSessionException {
    super(tranSessionName, TransitionOperation.RESUME);
  }

  /**
   * Reloads a job by id and throws JobManagerInvalidJobTypeException when the stored job belongs
   * to another operation.
   */
  public ResumeJob(UUID jobId) throws JobManagerException,
      TransitionMessagesException {
    super(jobId.toString());

    if (jobInfo.getTransitionOp() != TransitionOperation.RESUME) {
      throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE
          .localize(jobInfo.getTransitionOp(), TransitionOperation.RESUME));
    }
  }

  /** {@inheritDoc} */
  @Override
  public void execute() {
    try {
      // Result Container for TransitionJobResults
      JobResultContainer jobRc = new JobResultContainer(getMigrationType());

      // The finally prints the results even when performResume throws, before the outer catch
      // handles the exception.
      try {
        // Execute the resume operation for this job
        performResume(jobRc);
      } finally {
        // Print the job result container once operation is finished running.
        jobRc.print(this);
      }
    } catch (TransitionException e) {
      handleTransitionException(e);
    }
  }

  private void performResume(JobResultContainer jobRc)
      throws TransitionException {
    // Here the step is set before the session lookup, so a failure inside getTransitionSession
    // already happens under RESUME_PRECHECKS.
    setCurrentStep(OperationStep.RESUME_PRECHECKS);

    TransitionSession session = TransitionSession.getTransitionSession(jobInfo
        .getSessionName());
    setSession(session);

    TransitionSessionStatus sessionSubstate =
        SessionUtil.getSessionSubstate(session);

    if (SessionOperationsUtil.isResumeAllowed(session.getState(),
        sessionSubstate)) {
      // The operation receives a new info cache built from the session and this job. setOperation
      // runs before execute so the job holds the running operation.
      TransitionResumeOp resumeOp = new TransitionResumeOp(
          new TransitionOperationsInfoCache(session, this));
      setOperation(resumeOp);

      resumeOp.execute();
    } else {
      // Resume is not allowed in the current state, so only a failure entry is recorded and no
      // operation is created.
      jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
          .withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
    }
  }

  /**
   * Builds the failure detail with the current state/status first, then the expected
   * "COPY/COPY_ANY or PRECUTOVER/COPY_ANY", each formatted by buildStateWithStatusForMessage. The
   * LinkedHashMap keeps that order.
   */
  private AffectedObject populateErrorMessage(TransitionSession session,
      TransitionSessionStatus sessionSubstate) throws TransitionSessionException {

    String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(),
        sessionSubstate);
    String expectedState1 = SessionUtil
        .buildStateWithStatusForMessage(TransitionSessionState.COPY,
            TransitionSessionStatus.COPY_ANY);
    String expectedState2 = SessionUtil
        .buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER,
            TransitionSessionStatus.COPY_ANY);

    LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
    subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
    subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(),
        String.format("%s or %s", expectedState1, expectedState2));

    return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
  }
}
