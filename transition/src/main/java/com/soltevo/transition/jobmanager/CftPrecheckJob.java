/*
 * Runs the precheck of a copy-free project and records the result on the project. execute builds
 * one operations cache with the controllers expected UP, builds the 7-Mode and cluster caches on
 * top of it, and hands all three to the precheck operation. Failures are passed to the job's
 * exception handling. doPostProcessing then turns the job's success into the project status, but
 * only while the project is still planning.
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
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Precheck job of a copy-free project: the checks of the 7-Mode HA pair and the cluster that the
 * export needs, with the controllers up. A project still planning records whether they passed.
 */
public class CftPrecheckJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftPrecheckJob.class);

    /**
     * Creates a new job bound to the project, with PRECHECK as its operation.
     */
    public CftPrecheckJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException,
            TransitionSessionException {
        super(cftProject, TransitionOperation.PRECHECK);
    }

    /**
     * Rebuilds a precheck job the job manager has started, from its job file.
     */
    public CftPrecheckJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // The job manager identifies the job by its UUID in string form.
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            // The 7-Mode and cluster caches are built on this cache, so the precheck operation and
            // the caches share one view of the project. That view is built for controllers in UP
            // status.
            TransitionCftOperationsInfoCache projectCache = new TransitionCftOperationsInfoCache(getProject(), this,
                ControllerStatus.UP);
            new TransitionCftPrecheckOp(projectCache, new TransitionCft7ModeInfoCache(getProject(), projectCache),
                new TransitionCftCModeInfoCache(getProject(), projectCache), TransitionOperation.PRECHECK, this).execute();
        } catch (TransitionException e) {
            // Exceptions are logged only at debug level and then go to handleTransitionException,
            // so execute never throws them.
            LOGGER.debug("Unexpected message: ", e);
            handleTransitionException(e);
        }
    }

    @Override
    public void doPostProcessing() {
        try {
            // In any other state the status is left untouched. For example, a project already past
            // planning keeps its status when a precheck is rerun.
            if (getProject().getProjectState() == TransitionCFTProjectState.PLANNING) {
                getProject().setProjectForwardStatus(isJobSuccessSoFar() ? TransitionCFTProjectStatus.PRECHECK_SUCCESSFUL
                    : TransitionCFTProjectStatus.PRECHECK_FAILED);
            }
        } catch (TransitionException e) {
            // A failure to save the status is logged and not rethrown, so post-processing always
            // returns normally.
            LOGGER.error("Could not record the precheck result of the project", e);
        }
    }
}
