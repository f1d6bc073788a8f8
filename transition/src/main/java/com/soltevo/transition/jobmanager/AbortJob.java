/*
 * Runs the abort of a transition session as a job. execute creates a stream-management result
 * container, calls performAbort, and always prints that container. A TransitionException is logged
 * and passed to handleTransitionException. If the job is not successful at the end, the stream
 * manager is re-enabled. performAbort loads the session and branches on its state. A session still
 * in PREPARATION only gets a success entry. Any other session runs prechecks, then stream-manager
 * disable, pause and abort, each only while the job is still successful. On success the session
 * becomes ABORTED with its status cleared.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.operations.TransitionAbortOp;
import com.soltevo.transition.operations.TransitionAbortPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.TransitionPauseOp;
import com.soltevo.transition.operations.pause.EPauseOption;
import com.soltevo.transition.operations.result.container.generated.AbortResultContainer;
import com.soltevo.transition.operations.result.container.generated.StreamManagementResultContainer;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.streammanager.StreamManager;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbortJob extends AbstractCBTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbortJob.class);

    /**
     * Constructor creates a new job for the given transition session name.
     * 
     * @param tranSessionName
     *            The name of the transition session for which the job is to be created.
     * @throws JobManagerException
     * @throws TransitionMessagesException
     * @throws TransitionSessionException
     */
    public AbortJob(final String tranSessionName) throws JobManagerException,
            TransitionMessagesException, TransitionSessionException {
        super(tranSessionName, TransitionOperation.ABORT);
        return;
    }

    /**
     * Constructor creates a new job object for the given job ID.
     * 
     * @param jobId
     *            The job ID for which the job object is to be created
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    public AbortJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // The base constructor loads the stored job by its ID string and fills jobInfo, which the
        // type check below reads.
        super(jobId.toString());

        // check if the job is of ABORT type
        if (jobInfo.getTransitionOp() != TransitionOperation.ABORT) {
            throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE
                    .localize(jobInfo.getTransitionOp(), TransitionOperation.ABORT));
        }

        return;
    }

    @Override
    public void execute() {
        try {
            // Created outside performAbort so that a stream-manager disable failure recorded
            // inside it is still printed when performAbort returns early or throws.
            StreamManagementResultContainer smRc = new StreamManagementResultContainer(
                    getMigrationType());
            try {
                performAbort(smRc);
            } finally {
                smRc.print(this);
            }
        } catch (TransitionException e) {
            LOGGER.error(e.getMessage(), e);
            handleTransitionException(e);
        } finally {
            // Runs after success, failure or exception alike. When the job has not succeeded, the
            // stream manager is turned back on for the session, so a failed abort does not leave
            // it disabled. A failure to enable is only logged.
            try {
                if (!isJobSuccessSoFar()) {
                    StreamManager.enableStreamManager(getTransitionSessionName());
                }
            } catch (JobManagerException e) {
                LOGGER.error("Failed to enable the stream manager for the project: "
                        + getTransitionSessionName(), e);
            }
        }
    }

    private void performAbort(StreamManagementResultContainer smRc) throws TransitionException {

        // The session is looked up by the name stored in jobInfo. It is handed to the base class,
        // whose result logging and enableStreamManager read it.
        TransitionSession session = TransitionSession.getTransitionSession(
                jobInfo.getSessionName());
        setSession(session);

        AbortResultContainer resultContainer = new AbortResultContainer(getMigrationType());

        // A session still in PREPARATION skips prechecks, pause and stream-manager changes, and
        // goes straight to the final ABORTED transition.
        if (session.getState().equals(TransitionSessionState.PREPARATION)) {

            try {
                setCurrentStep(OperationStep.ABORT_OPERATION);

                resultContainer.addResultEntry(
                        AbortResultContainer.ResultType.ABORT_JOB_SUCCESSFULL_SUCCESS);
            } finally {
                // Printed in finally so the recorded entry reaches the job output even if setting
                // the step or adding the entry throws.
                resultContainer.print(this);
            }
        } else {
            setCurrentStep(OperationStep.ABORT_PRECHCKS);

            TransitionAbortPrecheckOp abortPrecheckOp =
                    new TransitionAbortPrecheckOp(
                            new TransitionOperationsInfoCache(session, this),
                            resultContainer);
            // Precheck results are recorded on the job, and isJobSuccessSoFar below reads that
            // outcome to decide whether to continue.
            abortPrecheckOp.execute();

            if (isJobSuccessSoFar()) {
                // If the disable call returns false, a failure entry is added and the method
                // returns at once. This skips the pause, the abort and the ABORTED state change.
                if (!StreamManager.disableStreamManager(this.getSession())) {
                    smRc.addResultEntry(StreamManagementResultContainer.ResultType.
                            STREAM_MANAGER_DISABLE_FAILURE);
                    return;
                }

                // The pause and the abort reuse the precheck's info cache, so session and system
                // data gathered during prechecks is shared rather than fetched again.
                TransitionPauseOp pauseOp = new TransitionPauseOp(
                        abortPrecheckOp.getOperationsInfoCache(),
                        EPauseOption.FOR_ABORT);
                // Registers the pause as the job's current operation. The base class reads that
                // operation when it builds EMS reports.
                setOperation(pauseOp);
                pauseOp.execute();

                if (this.isJobSuccessSoFar()) {
                    TransitionAbortOp abortOp = new TransitionAbortOp(
                            abortPrecheckOp.getOperationsInfoCache());
                    abortOp.execute();
                }
            }
        }

        // Reached from both branches; the session state changes only when no earlier step marked
        // the job as failed.
        if (isJobSuccessSoFar()) {
            session.setState(TransitionSessionState.ABORTED);
            session.setStatus(null);
        }
    }
}
