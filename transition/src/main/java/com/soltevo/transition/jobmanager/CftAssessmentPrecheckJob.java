/*
 * Runs the project-level precheck for a CFT project and records the outcome as the project's
 * precheck status. A single TransitionCftPrecheckProjectLevelHandler receives the shared project
 * cache, the 7-Mode cache and the C-Mode cache, each built lazily and reused for the job's
 * lifetime. A caller may set a target storage system version on the project cache before execute
 * runs. Because the cache is memoized, that value is on the same cache instance the handler
 * receives.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.level.project.TransitionCftPrecheckProjectLevelHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CftAssessmentPrecheckJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftAssessmentPrecheckJob.class);
    private TransitionCftOperationsInfoCache transitionCftOperationsInfoCache;
    private TransitionCft7ModeInfoCache cft7ModeInfoCache;
    private TransitionCftCModeInfoCache cftCModeInfoCache;

    /**
     * Usual constructor when transition operation started manually by the user
     *
     * @param cftProject CFT project object
     * @throws JobManagerException
     * @throws TransitionSessionException
     * @throws TransitionMessagesException
     */
    public CftAssessmentPrecheckJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionSessionException, TransitionMessagesException {
        // Creates a new PRECHECK job bound to the given project.
        super(cftProject, TransitionOperation.PRECHECK);
    }

    /**
     * Constructor to be used by Jobmanager when transition operation is already in progress. It just loads jobinfo
     *
     * @param jobId TransitionJob Id
     * @throws JobManagerException
     */
    public CftAssessmentPrecheckJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
        // Reloads an in-progress job by id for the job manager.
        super(jobId.toString());
    }

    /**
     * Creating the project cache here, if needed, means the version stays stored on the instance
     * that execute later passes to the handler.
     */
    public void setTargetStorageSystemVersion(StorageSystemVersion targetStorageSystemVersion) throws TransitionException {
        getProjectCache().setTargetStorageSystemVersionForAssessment(targetStorageSystemVersion);
    }


    @Override
    public void execute() {
        try {
            // The three cache arguments are evaluated in order, so the project cache exists before
            // the 7-Mode and C-Mode caches are built on it.
            new TransitionCftPrecheckProjectLevelHandler(getProjectCache(), getCft7ModeInfoCache(), getCftCModeInfoCache(), this, TransitionOperation.PRECHECK).execute();
        } catch (TransitionException e) {
            LOGGER.debug("Unexpected message: ", e);
            // A failure in building a cache or in the handler is logged at debug and passed to the
            // base handler instead of being thrown.
            handleTransitionException(e);
        }
    }

    /**
     * Creates the project cache object for the {@link TransitionCFTProject}
     *
     * @return {@link TransitionCftOperationsInfoCache}
     */
    private TransitionCftOperationsInfoCache getProjectCache() throws TransitionException {
        if (transitionCftOperationsInfoCache == null) {
            // The project cache is built with the controller marked UP.
            ControllerStatus controllerStatus = ControllerStatus.UP;
            transitionCftOperationsInfoCache = new TransitionCftOperationsInfoCache(getProject(), this, controllerStatus);
        }
        return transitionCftOperationsInfoCache;
    }

    /**
     * Lazy getter; the cache is built once from the project and the shared project cache.
     */
    public TransitionCft7ModeInfoCache getCft7ModeInfoCache() throws TransitionException {
        if (cft7ModeInfoCache == null) {
            cft7ModeInfoCache = new TransitionCft7ModeInfoCache(getProject(), getProjectCache());
        }
        return cft7ModeInfoCache;
    }

    /**
     * Lazy getter mirroring the 7-Mode cache, built on the same project cache.
     */
    public TransitionCftCModeInfoCache getCftCModeInfoCache() throws TransitionException {
        if (cftCModeInfoCache == null) {
            cftCModeInfoCache = new TransitionCftCModeInfoCache(getProject(), getProjectCache());
        }
        return cftCModeInfoCache;
    }

    @Override
    public void doPostProcessing() {
        try {
            // Unlike the other CFT jobs here, the status is set whatever the project state:
            // PRECHECK_SUCCESSFUL on success and PRECHECK_FAILED otherwise.
            if (isJobSuccessSoFar()) {
                getProject().setProjectForwardStatus(TransitionCFTProjectStatus.PRECHECK_SUCCESSFUL);
            } else {
                getProject().setProjectForwardStatus(TransitionCFTProjectStatus.PRECHECK_FAILED);
            }
        } catch (TransitionException e) {
            // The exception is dropped after an error log, so post-processing never throws.
            LOGGER.error("Something really bad happened. Don't handle or we don't know how to handle");
        }
    }
}
