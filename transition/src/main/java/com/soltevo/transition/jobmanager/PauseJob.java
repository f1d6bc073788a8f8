/*
 * Pauses a CBT session: it either creates a new PAUSE job for a named session or reloads a stored
 * one by id. When run, it checks the session's state and substate before executing the pause
 * operation. If the session cannot be paused, no operation runs, and a session-status failure
 * naming the current state and the two accepted states is added to the job's results. Those
 * results are printed whether or not the work throws.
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
import com.soltevo.transition.operations.TransitionPauseOp;
import com.soltevo.transition.operations.pause.EPauseOption;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

public class PauseJob extends AbstractCBTJob {

    /**
     * Creates a new job for the named session with operation PAUSE.
     */
    public PauseJob(String tranSessionName) throws JobManagerException,
            TransitionMessagesException, TransitionSessionException {
        super(tranSessionName, TransitionOperation.PAUSE);
    }

    /**
     * Reloads a stored job by id and rejects it with JobManagerInvalidJobTypeException if its
     * recorded operation is not PAUSE; getJob uses this constructor for pause jobs.
     */
    public PauseJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());
        if (jobInfo.getTransitionOp() != TransitionOperation.PAUSE) {
            throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(jobInfo.getTransitionOp(), TransitionOperation.PAUSE));
        }
    }

    /**
     * The finally block prints the result container even when performPause throws, and only then
     * does the TransitionException reach handleTransitionException.
     */
    @Override
    public void execute() {
        try {
            JobResultContainer jobRc = new JobResultContainer(getMigrationType());
            try {
                performPause(jobRc);
            } finally {
                jobRc.print(this);
            }
        } catch (TransitionException e) {
            handleTransitionException(e);
        }
    }

    /**
     * The session is set on the job, and the operation is registered, before the pause runs; the
     * operation's info cache receives the same session object and this job.
     */
    private void performPause(JobResultContainer jobRc) throws TransitionException{
        setCurrentStep(OperationStep.PAUSE_PRECHECKS);
        TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
        setSession(session);
        TransitionSessionStatus sessionSubstate = SessionUtil.getSessionSubstate(session);
        if(SessionOperationsUtil.isPauseAllowed(session.getState(), sessionSubstate)) {
            TransitionPauseOp pauseOp = new TransitionPauseOp(new TransitionOperationsInfoCache(session,this), EPauseOption.FOR_PAUSE);
            setOperation(pauseOp);
            pauseOp.execute();
        } else {
            jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
                    .withAffectedObjects(Arrays.asList(populateErrorMessage(session, sessionSubstate)));
        }
    }

    /**
     * Builds the failure detail. The LinkedHashMap keeps the current state listed before the
     * expected one, and the expected text reads COPY with any copy status, then "or", then
     * PRECUTOVER with any copy status.
     */
    private AffectedObject populateErrorMessage(TransitionSession session,
            TransitionSessionStatus sessionSubstate) throws TransitionSessionException {
        String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(), sessionSubstate);
        String expectedState1 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.COPY, TransitionSessionStatus.COPY_ANY);
        String expectedState2 = SessionUtil.buildStateWithStatusForMessage(TransitionSessionState.PRECUTOVER, TransitionSessionStatus.COPY_ANY);

        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String> ();
        subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
        subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), String.format("%s or %s", expectedState1, expectedState2));

        return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
    }
}
