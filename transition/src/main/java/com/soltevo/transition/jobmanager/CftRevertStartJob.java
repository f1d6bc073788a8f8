/*
 * Starts the revert of a copy-free project. It builds one set of caches with the controllers in
 * DOWN status, runs the revert precheck operation on them, and checks the job's success. It then
 * marks the project REVERT with status ROLLBACK_INITIATED and runs the revert start operation on
 * the same caches. If the job has not succeeded and the project is in REVERT, doPostProcessing
 * sets the revert status to FAILED.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.revert.TransitionCftRevertPrecheckOp;
import com.soltevo.transition.operations.cft.revert.TransitionCftRevertStartOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the revert of a copy-free project: the revert prechecks run first and a failure ends the
 * job; then the project's aggregates and volumes are handed back from the cluster. The project is in
 * the REVERT state from the start; its revert status records the outcome.
 */
public class CftRevertStartJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftRevertStartJob.class);

    public CftRevertStartJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException,
            TransitionSessionException {
        // Creates a new job bound to the project, with REVERT_START as its operation.
        super(cftProject, TransitionOperation.REVERT_START);
    }

    /**
     * Rebuilds a revert start job the job manager has started, from its job file.
     */
    public CftRevertStartJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            // DOWN status is used here, the same as in the revert precheck job, so both operations
            // below see the controllers as in that job.
            TransitionCftOperationsInfoCache projectCache = new TransitionCftOperationsInfoCache(getProject(), this,
                ControllerStatus.DOWN);
            TransitionCft7ModeInfoCache sevenModeCache = new TransitionCft7ModeInfoCache(getProject(), projectCache,
                ControllerStatus.DOWN);
            TransitionCftCModeInfoCache cModeCache = new TransitionCftCModeInfoCache(getProject(), projectCache);

            // The prechecks run on the same caches that the start operation uses afterwards.
            new TransitionCftRevertPrecheckOp(projectCache, sevenModeCache, cModeCache, this).execute();
            // terminateJob is called when the prechecks have left the job unsuccessful.
            if (!isJobSuccessSoFar()) {
                terminateJob();
            }

            // The state and status are set after the prechecks and before the start operation. If
            // the start operation then throws, doPostProcessing sees REVERT and can mark the
            // revert FAILED.
            getProject().setProjectRevertState(TransitionCFTProjectState.REVERT);
            getProject().setProjectRevertStatus(TransitionCFTProjectStatus.ROLLBACK_INITIATED);
            new TransitionCftRevertStartOp(projectCache, sevenModeCache, cModeCache, this).execute();
        } catch (TransitionException e) {
            // Exceptions are logged at debug level and then go to handleTransitionException, so
            // execute never throws them.
            LOGGER.debug("Unexpected message: ", e);
            handleTransitionException(e);
        }
    }

    @Override
    public void doPostProcessing() {
        try {
            // Only a failure is recorded here. On success this method leaves the revert status as
            // the start operation left it.
            if (getProject().getProjectState() == TransitionCFTProjectState.REVERT && !isJobSuccessSoFar()) {
                getProject().setProjectRevertStatus(TransitionCFTProjectStatus.FAILED);
            }
        } catch (TransitionException e) {
            // A failure to save the result is logged and not rethrown.
            LOGGER.error("Could not record the revert result of the project", e);
        }
    }
}
