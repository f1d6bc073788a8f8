/*
 * Runs a precheck job for a transition session, either as a newly requested job or by reloading an
 * existing job from its id. The constructors record which precheck type to run and load the
 * job-level messages from the JSON messages file. At run time, execute looks up the session by the
 * stored session name and checks whether its state allows a precheck. If it does, execute sets the
 * precheck flags and runs TransitionAssessmentPrecheckOp. If it does not, execute records a
 * failure result built from the loaded messages instead.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionAssessmentPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AssessmentPrecheckJob extends AbstractCBTJob {
    private static final Logger LOGGER = LoggerFactory.getLogger(AssessmentPrecheckJob.class);
    /**
     * Set once per instance; execute compares it with SEVEN_MODE_ONLY to choose both the precheck
     * flags and the mode passed to the operation.
     */
    private final PrecheckType precheckType;
    /**
     * Only the three-argument constructor sets this; otherwise it stays null and null is what
     * execute hands to TransitionOperationsInfoCache.
     */
    private String realHostName7Mode;
    /**
     * Marked transient, so Java serialization skips it; every constructor refills it by parsing
     * the JOB messages file before it is used.
     */
    private transient Map<String, OperationalMessageInfo> operationalMessageMap;
    
    /**
     * Creates a new PRECHECK job for the named session without a 7-Mode host name.
     */
    public AssessmentPrecheckJob(String tranSessionName, PrecheckType precheckType) throws JobManagerException, TransitionMessagesException, TransitionSessionException {
        super(tranSessionName, TransitionOperation.PRECHECK);

        this.precheckType = precheckType;

        loadJobMessagesFromJson();
    }
    
    /**
     * Same as the two-argument constructor, but also stores the 7-Mode host name that execute
     * passes into the operations cache.
     */
    public AssessmentPrecheckJob(String tranSessionName, String realHostName7Mode, PrecheckType precheckType) throws JobManagerException, TransitionMessagesException, TransitionSessionException {
        super(tranSessionName, TransitionOperation.PRECHECK);
        
        this.precheckType = precheckType;
        this.realHostName7Mode = realHostName7Mode;
        
        loadJobMessagesFromJson();
    }

    /**
     * Reloads an existing job by id; the precheck type is fixed to FULL and no 7-Mode host name is
     * restored.
     */
    public AssessmentPrecheckJob(
        final UUID jobId
    ) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());

        this.precheckType = PrecheckType.FULL;

        // Here at least ensure the job is a PRECHECK job
        JobInfo jobInfo = JobUtil.getJobInfo(jobId.toString());

        // Messages are loaded before the type check, so a failure to parse the messages file is
        // thrown ahead of any job-type mismatch.
        loadJobMessagesFromJson();
        // A job whose stored operation is not PRECHECK is rejected, and the localized message
        // names the actual operation and the expected one.
        if (jobInfo.getTransitionOp() != TransitionOperation.PRECHECK) {
            throw new JobManagerInvalidJobTypeException(
                MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(jobInfo.getTransitionOp(), TransitionOperation.PRECHECK));
        }
    }

    @Override
    public void execute() {
        try {
            // Rehydrate from job info
            final TransitionSession session = TransitionSession.getTransitionSession(jobInfo.getSessionName());
            setSession(session);
            // Marks the current step before the state check, so both the failure entry and any
            // exception are tied to the session status check.
            setCurrentStep(OperationStep.SESSION_STATUS_CHECKS);
            if (SessionOperationsUtil.isPrecheckAllowed(session.getState())) {
                // Only SEVEN_MODE_ONLY selects the 7-Mode flag; FULL or any other type selects
                // FULL_PRECHECK.
                if (this.precheckType == PrecheckType.SEVEN_MODE_ONLY) {
                    setPrecheckFlags(JobInfo.PrecheckFlags.SEVEN_MODE_ONLY_PRECHECK);
                } else {
                    setPrecheckFlags(JobInfo.PrecheckFlags.FULL_PRECHECK);
                }
                final TransitionAssessmentPrecheckOp precheck = new TransitionAssessmentPrecheckOp(new TransitionOperationsInfoCache(session, this, this.realHostName7Mode), this.precheckType);
                // The operation is registered on the job before it runs, so the job already holds
                // it while it executes.
                setOperation(precheck);
                precheck.execute();
            }
            else {
                // Builds the failure entry from the "job.check.session.status" message, using the
                // session name for the description and the current state with substate, the
                // PREPARATION state name and this operation's name for the message.
                addResultEntry(this.getJobMessagesReadFromJson().get("job.check.session.status")
                                             .getResultEntry("failure")
                                             .withDescriptionOptions(jobInfo.getSessionName())
                                             .withMessageOptions(SessionUtil.buildStateWithStatusForMessage(session.getState(), SessionUtil.getSessionSubstate(session)),
                                                                 SessionUtil.getTransitionSessionStateStr(TransitionSessionState.PREPARATION),
                                                                 SessionUtil.getTransitionOperationStr(this.getTransitionOperation())));                
            }
            
        }
        catch (final TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            // Any TransitionException from the lookup, the step setup or the operation ends here
            // and is handed to the base class's handler rather than propagated.
            handleTransitionException(e);
        }
    }
    
    /**
     * Parses the JOB messages file on every call and replaces the whole map.
     */
    private void loadJobMessagesFromJson() throws TransitionMessagesException {
        this.operationalMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.JOB).getOperationalMessageObject();        
    }
    
    /**
     * Returns the map itself, not a copy; it is null only if loading did not complete.
     */
    public Map<String, OperationalMessageInfo> getJobMessagesReadFromJson() {
        return this.operationalMessageMap;
    }
}
