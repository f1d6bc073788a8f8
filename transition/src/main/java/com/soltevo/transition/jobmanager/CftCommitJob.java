/*
 * Commits a CFT project by running a commit precheck and then the commit operation. Both steps
 * share a lazily built project cache, and both the project cache and the 7-Mode cache are created
 * with the controller marked DOWN. The precheck reads all three caches, while the commit operation
 * uses only the project cache and the C-Mode cache. Post-processing changes the project only on
 * failure, and only while the project is in the COMMIT state.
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
import com.soltevo.transition.operations.cft.commit.TransitionCftCommitOp;
import com.soltevo.transition.operations.cft.commit.TransitionCftCommitPrecheckOp;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CftCommitJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftCommitJob.class);
    /**
     * Built once with ControllerStatus.DOWN and shared by the precheck and the commit operation.
     */
    private TransitionCftOperationsInfoCache transitionCftOperationsInfoCache;
    /**
     * Built with ControllerStatus.DOWN; only the precheck uses it.
     */
    private TransitionCft7ModeInfoCache cft7ModeInfoCache;
    /**
     * Used by both the precheck and the commit operation, so both see the same instance.
     */
    private TransitionCftCModeInfoCache cftCModeInfoCache;

    /**
     * Usual constructor when transition operation started manually by the user
     *
     * @param cftProject the cft project object
     * @throws JobManagerException
     * @throws TransitionMessagesException
     * @throws TransitionSessionException
     */
    public CftCommitJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException, TransitionSessionException {
        // Creates a new COMMIT job bound to the given project.
        super(cftProject, TransitionOperation.COMMIT);
    }

    /**
     * Job processor only
     * This is constructor when transition operation is already in progress. It just loads jobinfo
     *
     * @param jobId TransitionJob ID
     * @throws JobManagerException
     */
    public CftCommitJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // Reloads an in-progress commit job by id.
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            //step1: Run Commit precheck
            runPrecheck();
            // When the precheck has left the job unsuccessful, terminateJob is called before the
            // commit step.
            if (!isJobSuccessSoFar()) {
                terminateJob();
            }
            executeCommit();

        } catch (TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            // Exceptions from either step are logged at debug and passed to the base handler.
            handleTransitionException(e);
        }
    }

    private void runPrecheck() throws TransitionException {
        // Passing the caches here creates them in order: the project cache first, then the 7-Mode
        // cache and the C-Mode cache built on it.
        TransitionCftCommitPrecheckOp importPrecheckOp = new TransitionCftCommitPrecheckOp(getProjectCache(), getCft7ModeInfoCache(), getCftCModeInfoCache(), this);
        importPrecheckOp.execute();
    }

    /**
     * Calls the commit handler
     *
     * @throws TransitionException
     */
    private void executeCommit() throws TransitionException {
        new TransitionCftCommitOp(getProjectCache(), getCftCModeInfoCache(), this).execute();
    }

    /**
     * Creates the project cache object for the {@link TransitionCFTProject}
     *
     * @return {@link TransitionCftOperationsInfoCache}
     */
    private TransitionCftOperationsInfoCache getProjectCache() throws TransitionException {
        if (transitionCftOperationsInfoCache == null) {
            // The controller is marked DOWN for this job, in contrast to the UP status used by the
            // precheck and apply-SVM jobs.
            transitionCftOperationsInfoCache = new TransitionCftOperationsInfoCache(getProject(), this, ControllerStatus.DOWN);
        }
        return transitionCftOperationsInfoCache;
    }

    public TransitionCft7ModeInfoCache getCft7ModeInfoCache() throws TransitionException {
        if (cft7ModeInfoCache == null) {
            // This job uses the three-argument constructor to pass the DOWN controller status to
            // the 7-Mode cache as well.
            cft7ModeInfoCache = new TransitionCft7ModeInfoCache(getProject(), getProjectCache(), ControllerStatus.DOWN);
        }
        return cft7ModeInfoCache;
    }

    public TransitionCftCModeInfoCache getCftCModeInfoCache() throws TransitionException {
        if (cftCModeInfoCache == null) {
            // Built on the shared project cache; no controller status is passed.
            cftCModeInfoCache = new TransitionCftCModeInfoCache(getProject(), getProjectCache());
        }
        return cftCModeInfoCache;
    }

    @Override
    public void doPostProcessing() {
        try {
            // Only a project still in the COMMIT state is updated, and only to FAILED on failure;
            // success leaves the status as the commit operation left it.
            if (getProject().getProjectState() == TransitionCFTProjectState.COMMIT) {
                if (!isJobSuccessSoFar()) {
                    getProject().setProjectForwardStatus(TransitionCFTProjectStatus.FAILED);
                }
            }
        } catch (TransitionException e) {
            // The exception is logged without details and dropped.
            LOGGER.error("Something really bad happened. Tool failed to handle this request.");
        }
    }
}
