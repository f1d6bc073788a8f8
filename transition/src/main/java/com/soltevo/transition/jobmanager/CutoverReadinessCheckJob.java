/*
 * Runs the cutover readiness check of a CFT project, which consists only of the prepare precheck
 * handler run against the operations, 7-Mode and clustered caches. Each cache is created on first
 * request and held in a field. The 7-Mode and clustered caches are built over the one operations
 * cache, so the handler sees a single shared project view. Controllers are treated as UP, and
 * doPostProcessing changes nothing on the project.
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
import com.soltevo.transition.operations.cft.prepare.TransitionCftPreparePrecheckHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CutoverReadinessCheckJob is an extension of AbstractCFTJob. <br>
 * It is used to do CUTOVER_READINESS_CHECK of a CFT project.
 */
public class CutoverReadinessCheckJob extends AbstractCFTJob {
    private static final Logger LOGGER = LoggerFactory.getLogger(CutoverReadinessCheckJob.class);
    private TransitionCftOperationsInfoCache transitionCftOperationsInfoCache;
    private TransitionCft7ModeInfoCache cft7ModeInfoCache;
    private TransitionCftCModeInfoCache cftCModeInfoCache;

    public CutoverReadinessCheckJob(TransitionCFTProject cftProject)
	    throws JobManagerException, TransitionMessagesException, TransitionSessionException {
	super(cftProject, TransitionOperation.CUTOVER_READINESS_CHECK);
    }

    /**
     * Constructor which is called when it's hydrating.
     */
    public CutoverReadinessCheckJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
	super(jobId.toString());
    }

    @Override
    public void execute() {
	try {
	    // run precheck
	    runPrecheck();
	} catch (TransitionException e) {
	    // Precheck failures are logged at debug level and passed to handleTransitionException, so
	    // no TransitionException leaves execute.
	    LOGGER.debug("Unexpected message: ", e);
	    handleTransitionException(e);
	}
    }

    private TransitionCftOperationsInfoCache getProjectCache() throws TransitionException {
	if (transitionCftOperationsInfoCache == null) {
	    // UP here, unlike the cabling verify job, which builds its caches with controllers DOWN.
	    ControllerStatus controllerStatus = ControllerStatus.UP;
	    transitionCftOperationsInfoCache = new TransitionCftOperationsInfoCache(getProject(), this,
		    controllerStatus);
	}
	return transitionCftOperationsInfoCache;
    }

    private void runPrecheck() throws TransitionException {
	LOGGER.debug("Starting Prechecks");

	// Java evaluates these arguments left to right, so getProjectCache creates the shared cache
	// first and the next two getters reuse the instance it stored.
	TransitionCftPreparePrecheckHandler precheckHandler = new TransitionCftPreparePrecheckHandler(
		getProjectCache(), getCft7ModeInfoCache(), getCftCModeInfoCache(), this);
	precheckHandler.execute();
    }

    public TransitionCft7ModeInfoCache getCft7ModeInfoCache() throws TransitionException {
	if (cft7ModeInfoCache == null) {
	    // Built without a controller status argument, unlike the 7-Mode cache in the cabling
	    // verify job.
	    cft7ModeInfoCache = new TransitionCft7ModeInfoCache(getProject(), getProjectCache());
	}
	return cft7ModeInfoCache;
    }

    public TransitionCftCModeInfoCache getCftCModeInfoCache() throws TransitionException {
	if (cftCModeInfoCache == null) {
	    cftCModeInfoCache = new TransitionCftCModeInfoCache(getProject(), getProjectCache());
	}
	return cftCModeInfoCache;
    }

    @Override
    public void doPostProcessing() {

    }

}
