/*
 * Runs the revert prechecks of a copy-free project. The operations cache and the 7-Mode cache are
 * built with the controllers in DOWN status, and together with the cluster cache they feed the
 * revert precheck operation, which reports to this job. Exceptions go to the job's exception
 * handling, and post-processing records nothing on the project.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.revert.TransitionCftRevertPrecheckOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks whether a copy-free project can be reverted to its 7-Mode systems; it changes nothing.
 */
public class CftRevertPrecheckJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftRevertPrecheckJob.class);

    public CftRevertPrecheckJob(TransitionCFTProject cftProject) throws JobManagerException,
            TransitionMessagesException, TransitionSessionException {
        // Creates a new job bound to the project, with REVERT_PRECHECK as its operation.
        super(cftProject, TransitionOperation.REVERT_PRECHECK);
    }

    /**
     * Rebuilds a revert precheck job the job manager has started, from its job file.
     */
    public CftRevertPrecheckJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // The job manager identifies the job by its UUID in string form.
        super(jobId.toString());
    }

    @Override
    public void execute() {
        try {
            // The precheck and export jobs pass UP here. This job passes DOWN, both to this cache
            // and to the 7-Mode cache below. The cluster cache takes no status.
            TransitionCftOperationsInfoCache projectCache = new TransitionCftOperationsInfoCache(getProject(), this,
                ControllerStatus.DOWN);
            new TransitionCftRevertPrecheckOp(projectCache,
                new TransitionCft7ModeInfoCache(getProject(), projectCache, ControllerStatus.DOWN),
                new TransitionCftCModeInfoCache(getProject(), projectCache), this).execute();
        } catch (TransitionException e) {
            // Exceptions are logged at debug level and then go to handleTransitionException, so
            // execute never throws them.
            LOGGER.debug("Unexpected message: ", e);
            handleTransitionException(e);
        }
    }

    /**
     * Left empty on purpose: the outcome of a revert precheck is not written to the project's
     * state or status.
     */
    @Override
    public void doPostProcessing() {
    }
}
