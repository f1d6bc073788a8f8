/*
 * Runs the pre-cutover step of a transition session as a job, then updates the session status once
 * the job is done. execute creates a job result container and calls performPreCutover. It prints
 * that container in a finally block and passes any TransitionException to
 * handleTransitionException. performPreCutover loads the session named in jobInfo and checks that
 * its state and substate allow pre-cutover. It then runs a SnapMirror state and status check, and
 * only builds and runs a TransitionPrecutoverOp if the job is still successful. doPostProcessing
 * moves a session still in PRECUTOVER/PREPARING to READ_WRITE, to a cleared status, or to
 * PRECUTOVER_FAILED.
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

/**
 * Class that encapsulates pre-cutover processing.
 */
public class PrecutoverJob extends AbstractCBTJob
{
    private static final Logger LOGGER = LoggerFactory.getLogger(PrecutoverJob.class);

    /**
     * Both fields are set only by the session-name constructor and stay null when the job is
     * rebuilt from its id; both are handed to TransitionPrecutoverOp.
     */
    private transient OperationStreamManagementInfo operationStreamManagementInfo;
    private transient NfsKerberosServerDetails kerberosDetails;

    /**
     * Creates a new job for the named session, with the operation fixed to PRECUTOVER through the
     * super call.
     */
    public PrecutoverJob(String sessionName, OperationStreamManagementInfo operationStreamManagementInfo,
            NfsKerberosServerDetails kerberosDetails) throws TransitionMessagesException, TransitionSessionException
    {
        super(sessionName, TransitionOperation.PRECUTOVER);
        this.operationStreamManagementInfo = operationStreamManagementInfo;
        this.kerberosDetails = kerberosDetails;
    }

    /**
     * Rebuilds a stored job from its id and rejects it with JobManagerInvalidJobTypeException if
     * the stored operation is not PRECUTOVER; the message gives the stored operation first, then
     * PRECUTOVER.
     */
    public PrecutoverJob(UUID jobId) throws JobManagerException, TransitionMessagesException
    {
        super(jobId.toString());
        if (jobInfo.getTransitionOp() != TransitionOperation.PRECUTOVER)
        {
            throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(
                    jobInfo.getTransitionOp(), TransitionOperation.PRECUTOVER));
        }
    }

    @Override
    public void execute()
    {
        try
        {
            JobResultContainer jobRc = new JobResultContainer(getMigrationType());
            // The inner try lets the finally print whatever results were collected even when
            // performPreCutover throws, before the outer catch handles the exception.
            try
            {
                performPreCutover(jobRc);
            }
            finally
            {
                jobRc.print(this);
            }

        }
        catch (TransitionException e)
        {
            handleTransitionException(e);
        }
    }

    private void performPreCutover(JobResultContainer jobRc) throws TransitionException
    {

        TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
        setSession(session);
        // The step is set before any check runs, so failures from the prechecks are recorded
        // against PRECUTOVER_PRECHECKS.
        setCurrentStep(OperationStep.PRECUTOVER_PRECHECKS);
        // This cache is tied to both the session and this job; its session info cache supplies the
        // C-mode ops used for the substate lookup and the SnapMirror check.
        TransitionOperationsInfoCache operationsInfoCache = new TransitionOperationsInfoCache(session, this);
        OnTapDpgCModeOps dpgCModeOps = operationsInfoCache.getSessionInfoCache().getOnTapDpgCModeOps();
        TransitionSessionStatus sessionSubstate = SessionUtil.getSessionSubstate(session, dpgCModeOps);
        // If this check fails, nothing is executed and the else branch records one result entry
        // describing the current and accepted states.
        if (SessionOperationsUtil.isPrecutoverAllowed(session.getState(), sessionSubstate))
        {
            // Check SnapMirror relationship state and status before precutover
            snapMirrorStateStatusCheck(session, operationsInfoCache, dpgCModeOps);
            // The SnapMirror check reports problems through this job's success state rather than
            // by throwing, so that state must be read here; returning leaves the pre-cutover
            // operation unbuilt and unrun.
            if (!isJobSuccessSoFar())
            {
                return;
            }

            // The operation gets a freshly built cache for the same session and job, not the one
            // used for the SnapMirror check.
            TransitionPrecutoverOp precutoverOp = new TransitionPrecutoverOp(new TransitionOperationsInfoCache(
                    session, this), getPrecutoverMode(), this.operationStreamManagementInfo, kerberosDetails);

            // The operation and pre-cutover mode are registered on the job before execute runs;
            // doPostProcessing reads the mode back to choose the final session status.
            setOperation(precutoverOp);
            setPrecutoverMode(getPrecutoverMode());
            precutoverOp.execute();
        }
        else
        {
            // A single affected object carries both the current state and the list of accepted
            // states.
            jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
                    .withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
        }
    }

    /**
     * Wraps the shared SnapMirror utility with its own CompleteResultContainer, which is printed
     * in the finally block even if the check throws.
     */
    private void snapMirrorStateStatusCheck(TransitionSession session,
            TransitionOperationsInfoCache operationsInfoCache, OnTapDpgCModeOps dpgCModeOps)
            throws CredentialBankException, TransitionSessionException, TransitionMessagesException,
            JobManagerException
    {
        CompleteResultContainer completeRc = new CompleteResultContainer(getMigrationType());
        try
        {
            SnapMirrorOperationsUtil.snapMirrorStateStatusCheck(this, session, dpgCModeOps,
                    TransitionOperation.PRECUTOVER, operationsInfoCache, completeRc);
        }
        finally
        {
            completeRc.print(this);
        }
    }

    /**
     * Builds an EXPECTED_STATE affected object from a LinkedHashMap so the current state comes
     * before the expected one. The expected value joins three formatted states, giving for example
     * "A or B or C", where A is COPY/COPY_UPDATE, B is PRECUTOVER/PREPARING and C is
     * PRECUTOVER/PRECUTOVER_FAILED.
     */
    private AffectedObject populateErrorMessage(TransitionSession session, TransitionSessionStatus sessionSubstate)
            throws TransitionSessionException
    {
        String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(), sessionSubstate);
        String expectedState1 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.COPY,
                TransitionSessionStatus.COPY_UPDATE);
        String expectedState2 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER,
                TransitionSessionStatus.PREPARING);
        String expectedState3 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER,
                TransitionSessionStatus.PRECUTOVER_FAILED);
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
        subAoMap.put(
                EObjectType.EXPECTED_STATE.getSingular(),
                String.format("%s or %s or %s", expectedState1, expectedState2, expectedState3));
        return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
    }

    @Override
    public void doPostProcessing()
    {
        try
        {
            TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
            // Only a session still at PRECUTOVER with status PREPARING is changed; any other state
            // or status is left as it is.
            if (TransitionSessionState.PRECUTOVER.equals(session.getState())
                    && TransitionSessionStatus.PREPARING.equals(session.getStatus()))
            {
                if (isJobSuccessSoFar())
                {
                    // In read-write test mode the session is kept in READ_WRITE status; in any
                    // other mode the status is cleared and the stream manager is enabled.
                    if (PrecutoverMode.isRWTestPrecutoverMode(getPrecutoverMode()))
                    {
                        session.setStatus(TransitionSessionStatus.READ_WRITE);
                    }
                    else
                    {
                        session.setStatus(null);
                        enableStreamManager();
                    }
                }
                else
                {
                    // An unsuccessful job leaves the session in PRECUTOVER_FAILED.
                    session.setStatus(TransitionSessionStatus.PRECUTOVER_FAILED);
                }
            }
        }
        catch (TransitionException e)
        {
            // The exception is logged without its details and not rethrown, so a failure here does
            // not propagate out of post-processing.
            LOGGER.error("Something really bad happened. Don't handle or we don't know how to handle");
        }
    }
}
