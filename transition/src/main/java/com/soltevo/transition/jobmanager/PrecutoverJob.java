/*
 * Runs the precutover step of a transition session as a job. execute wraps performPreCutover in a
 * JobResultContainer that is printed whether or not the work throws. performPreCutover checks the
 * session state and substate, rejects read-write test mode when the session does not permit it,
 * runs a SnapMirror status check, and only then builds and runs a TransitionPrecutoverOp.
 * doPostProcessing runs later and moves a session that is in PRECUTOVER/PREPARING to READ_WRITE,
 * to a null (success) status or to PRECUTOVER_FAILED, based on the job outcome and the precutover
 * mode.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.NfsKerberosServerDetails;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionPrecutoverOp;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.operations.util.dpg.SnapMirrorOperationsUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrecutoverJob extends AbstractCBTJob {
  private static final Logger LOGGER = LoggerFactory.getLogger(CutoverJob.class);

  /**
   * Transient, so these two fields are not serialized with the job. The UUID constructor never
   * sets them, so a job reloaded by id passes null for both to TransitionPrecutoverOp.
   */
  private transient OperationStreamManagementInfo operationStreamManagementInfo;
  private transient NfsKerberosServerDetails kerberosDetails;

  /**
   * Creates a new precutover job for the named session. The stream management info and Kerberos
   * details are only stored here and handed to the operation later.
   */
  public PrecutoverJob(String tranSessionName,
      OperationStreamManagementInfo operationStreamManagementInfo,
      NfsKerberosServerDetails kerberosDetails)
      throws TransitionMessagesException, TransitionSessionException {
    super(tranSessionName, TransitionOperation.PRECUTOVER);
    this.operationStreamManagementInfo = operationStreamManagementInfo;
    this.kerberosDetails = kerberosDetails;
  }

  /**
   * Rebuilds an existing job from its id, with super loading jobInfo. The check below rejects an
   * id whose stored job was made for another operation; for example, a RESUME job's id throws
   * JobManagerInvalidJobTypeException.
   */
  public PrecutoverJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
    super(jobId.toString());

    if (jobInfo.getTransitionOp() != TransitionOperation.PRECUTOVER) {
      throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE
          .localize(jobInfo.getTransitionOp(), TransitionOperation.PRECUTOVER));
    }
  }

  /** {@inheritDoc} */
  @Override
  public void execute() {
    try {
      // Result Container for TransitionJobResults
      JobResultContainer jobRc = new JobResultContainer(getMigrationType());

      // The inner try/finally prints the container's results even when performPreCutover throws,
      // and the exception still reaches the outer catch.
      try {
        // Execute the precutover operation for this job
        performPreCutover(jobRc);
      } finally {
        // Print the job result container once operation is finished running.
        jobRc.print(this);
      }
    } catch (TransitionException e) {
      // Any TransitionException from the container or from the precutover work ends here instead
      // of leaving execute.
      handleTransitionException(e);
    }
  }

  /**
   * Takes one of three outcomes: it records a session-status failure in jobRc, records an
   * RW-not-allowed failure, or runs the checks and then the operation. It can also stop silently
   * after a failed SnapMirror check.
   */
  private void performPreCutover(JobResultContainer jobRc)
      throws TransitionException {
    TransitionSession session = TransitionSession.getTransitionSession(jobInfo
        .getSessionName());
    setSession(session);
    setCurrentStep(OperationStep.PRECUTOVER_PRECHECKS);

    TransitionOperationsInfoCache operationsInfoCache =
        new TransitionOperationsInfoCache(session, this);

    OnTapDpgCModeOps dpgCModeOps =
        operationsInfoCache.getSessionInfoCache()
            .getOnTapDpgCModeOps();

    TransitionSessionStatus sessionSubstate =
        SessionUtil.getSessionSubstate(session, dpgCModeOps);

    if (SessionOperationsUtil
        .isPrecutoverAllowed(session.getState(), sessionSubstate)) {

      // Read-write test mode needs an extra session-specific permission. Without it the job
      // records RW_NOT_ALLOWED and never runs the SnapMirror check or the operation.
      if (PrecutoverMode.isRWTestPrecutoverMode(getPrecutoverMode()) &&
          !SessionUtil.isPrecutoverReadWriteAllowedForSession(session)) {

        jobRc.addResultEntry(
            JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE_PRECUTOVER_RW_NOT_ALLOWED);

      } else {
        snapMirrorStateStatusCheck(session, operationsInfoCache, dpgCModeOps);

        // The SnapMirror check can mark the job as failed without throwing, so this flag test
        // keeps a precutover operation from being created after a failed check.
        if (!isJobSuccessSoFar()) {
          return;
        }

        // The operation gets its own new TransitionOperationsInfoCache, not the instance the
        // checks above used. setOperation registers it with the job before execute runs.
        TransitionPrecutoverOp precutoverOp = new TransitionPrecutoverOp(
            new TransitionOperationsInfoCache(session, this),
            getPrecutoverMode(), operationStreamManagementInfo, kerberosDetails);
        setOperation(precutoverOp);
        setPrecutoverMode(getPrecutoverMode());

        precutoverOp.execute();
      }
    } else {
      // The session state does not allow precutover, so this records a status failure whose
      // affected object shows the current state beside the accepted ones.
      jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
          .withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
    }
  }

  /**
   * Runs the SnapMirror state check into its own CompleteResultContainer, which the finally prints
   * even if the check throws. The result reaches performPreCutover only through the job's success
   * flag or an exception.
   */
  private void snapMirrorStateStatusCheck(TransitionSession session,
      TransitionOperationsInfoCache operationsInfoCache,
      OnTapDpgCModeOps dpgCModeOps) throws CredentialBankException,
      TransitionSessionException, TransitionMessagesException,
      JobManagerException {

    CompleteResultContainer completeRc =
        new CompleteResultContainer(getMigrationType());

    try {
      SnapMirrorOperationsUtil.snapMirrorStateStatusCheck(this, session, dpgCModeOps,
          TransitionOperation.PRECUTOVER, operationsInfoCache, completeRc);
    } finally {
      completeRc.print(this);
    }
  }

  /**
   * Builds the detail for a status failure. The LinkedHashMap keeps the current-state entry ahead
   * of the expected-state entry. The expected value joins three accepted pairs, COPY/COPY_UPDATE,
   * PRECUTOVER/PREPARING and PRECUTOVER/PRECUTOVER_FAILED, as "A or B or C".
   */
  private AffectedObject populateErrorMessage(TransitionSession session,
      TransitionSessionStatus sessionSubstate) throws TransitionSessionException {

    String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(),
        sessionSubstate);
    String expectedState1 = SessionUtil
        .buildStateWithStatusForMessage(TransitionSessionState.COPY,
            TransitionSessionStatus.COPY_UPDATE);
    String expectedState2 = SessionUtil
        .buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER,
            TransitionSessionStatus.PREPARING);
    String expectedState3 = SessionUtil.buildStateWithStatusForMessage(
        TransitionSessionState.PRECUTOVER,
        TransitionSessionStatus.PRECUTOVER_FAILED);

    LinkedHashMap<String, String> subAoMap = new LinkedHashMap<>();
    subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
    subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(),
        String.format("%s or %s or %s", expectedState1, expectedState2, expectedState3));

    return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
  }

  /** {@inheritDoc} */
  @Override
  public void doPostProcessing() {
    try {
      TransitionSession session = TransitionSession.getTransitionSession(jobInfo
          .getSessionName());

      // PRECUTOVER job would have PREPARING status only if PRECUTOVER operation
      // was executed. It could not have executed if some error occurred before it. So update the
      // session only if PRECUTOVER operation was executed.
      if (TransitionSessionState.PRECUTOVER.equals(session.getState())
          && TransitionSessionStatus.PREPARING.equals(session.getStatus())) {
        // Within PRECUTOVER/PREPARING, a successful job in read-write test mode gets READ_WRITE, a
        // successful job in any other mode gets a null status and starts stream management, and a
        // failed job gets PRECUTOVER_FAILED.
        if (isJobSuccessSoFar()) {
          if (PrecutoverMode.isRWTestPrecutoverMode(getPrecutoverMode())) {
            session.setStatus(TransitionSessionStatus.READ_WRITE);
          } else {
            // Setting substate to null (SUCCESS). After job execution completes successfully,
            // substate should be null (SUCCESS).
            session.setStatus(null);
            
            // Start stream management after substate is set to success.
            enableStreamManager();
          }
        } else {
          session.setStatus(TransitionSessionStatus.PRECUTOVER_FAILED);
        }
      }
    } catch (TransitionException e) {
      // Should not have been here
      LOGGER.error(
          "Something really bad happened. Don't handle or we don't know how to handle");
    }
  }
}
