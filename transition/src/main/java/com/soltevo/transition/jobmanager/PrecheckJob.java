/*
 * Runs the precheck operation for a CBT session, either fully or restricted as chosen by the
 * sevenModeOnlyPrecheck flag. The mode is recorded in the job's precheck flags when the job runs,
 * and a job reloaded by id reads it back from those flags. If the session's state does not allow a
 * precheck, a session-status failure naming the current state and the expected PREPARATION state
 * is added instead. Afterwards, doPostProcessing marks a session still in PREPARATION as prechecks
 * passed or failed.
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
import com.soltevo.transition.operations.TransitionPrecheckOp;
import com.soltevo.transition.operations.result.container.generated.JobResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrecheckJob extends AbstractCBTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(PrecheckJob.class);

    /**
     * Fixed at construction; it chooses both the recorded precheck flag and the mode passed to
     * TransitionPrecheckOp.
     */
    private final boolean sevenModeOnlyPrecheck;

    public PrecheckJob(String tranSessionName, boolean sevenModeOnlyPrecheck) throws JobManagerException,
            TransitionMessagesException, TransitionSessionException {
        super(tranSessionName, TransitionOperation.PRECHECK);
        this.sevenModeOnlyPrecheck = sevenModeOnlyPrecheck;
    }

    /**
     * The mode is taken from the stored flags before the operation type is checked. Any flag other
     * than SEVEN_MODE_ONLY_PRECHECK, including a null one, gives a full precheck.
     */
    public PrecheckJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());
        sevenModeOnlyPrecheck = (getJobInfo().getPrecheckFlags() == JobInfo.PrecheckFlags.SEVEN_MODE_ONLY_PRECHECK);
        if (jobInfo.getTransitionOp() != TransitionOperation.PRECHECK) {
            throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(jobInfo.getTransitionOp(), TransitionOperation.PRECHECK));
        }
    }

    /**
     * Results are printed in the finally block before any TransitionException is logged at debug
     * level and passed to handleTransitionException.
     */
    @Override
    public void execute() {
        try {
            JobResultContainer jobRc = new JobResultContainer(getMigrationType());
            try {
                performPrecheck(jobRc);
            } finally {
                jobRc.print(this);
            }
        } catch (TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            handleTransitionException(e);
        }
    }

    /**
     * Only the session state decides whether the precheck may run; the substate is fetched only to
     * describe a refusal.
     */
    private void performPrecheck(JobResultContainer jobRc) throws TransitionException {
        TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
        setSession(session);
        setCurrentStep(OperationStep.SESSION_STATUS_CHECKS);
        if (SessionOperationsUtil.isPrecheckAllowed(session.getState())) {
            // Recording the flag on the job lets a job reloaded by id recover the same mode
            // through the UUID constructor.
            if(sevenModeOnlyPrecheck) {
            setPrecheckFlags(JobInfo.PrecheckFlags.SEVEN_MODE_ONLY_PRECHECK);
            } else {
            setPrecheckFlags(JobInfo.PrecheckFlags.FULL_PRECHECK);
            }
            TransitionPrecheckOp precheck = new TransitionPrecheckOp(new TransitionOperationsInfoCache(session,this), sevenModeOnlyPrecheck);
            setOperation(precheck);
            precheck.execute();
        }else {
            jobRc.addResultEntry(JobResultContainer.ResultType.JOB_CHECK_SESSION_STATUS_FAILURE)
            .withAffectedObjects(Arrays.asList(populateErrorMessage(session, SessionUtil.getSessionSubstate(session))));
        }
    }

    /**
     * The expected state is PREPARATION alone, shown without a status, and the LinkedHashMap keeps
     * the current state ahead of it.
     */
    private AffectedObject populateErrorMessage(TransitionSession session, TransitionSessionStatus sessionSubstate) throws TransitionSessionException {
        String currentState = SessionUtil.buildStateWithStatusForMessage(session.getState(), sessionSubstate);
        String expectedState = SessionUtil.getTransitionSessionStateStr(TransitionSessionState.PREPARATION);

        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String> ();
        subAoMap.put(EObjectType.CURRENT_STATE.getSingular(), currentState);
        subAoMap.put(EObjectType.EXPECTED_STATE.getSingular(), expectedState);

        return new AffectedObject(EObjectType.EXPECTED_STATE, subAoMap);
    }

    /**
     * Only a session still in PREPARATION gets its status changed: PRECHECKS_PASSED when
     * isJobSuccessSoFar reports success, PRECHECKS_FAILED otherwise. A TransitionException raised
     * here is logged and not rethrown.
     */
    @Override
    public void doPostProcessing() {
        try {
            if(getSession().getState() == TransitionSessionState.PREPARATION) {
                if(isJobSuccessSoFar()) {
                    getSession().setStatus(TransitionSessionStatus.PRECHECKS_PASSED);
                }else {
                    getSession().setStatus(TransitionSessionStatus.PRECHECKS_FAILED);
                }
            }
        }catch(TransitionException te) {
            LOGGER.error("Something really bad happened. Don't handle or we don't know how to handle");
        }
    }
}
