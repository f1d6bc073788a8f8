/*
 * Checks the cabling of a CFT project in two passes. A precheck operation runs over the
 * operations, 7-Mode and clustered caches, then the cabling verify operation runs over the
 * operations and clustered caches. The three caches are built lazily and kept in fields, so every
 * getter call within the job reuses one instance, and the 7-Mode and clustered caches are built on
 * the shared operations cache. While the project is in CABLING state, execute sets the forward
 * status to in-progress, and doPostProcessing replaces it with successful or failed based on the
 * job's success flag.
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
import com.soltevo.transition.operations.cft.verify.TransitionCftVerifyCablingOp;
import com.soltevo.transition.operations.cft.verify.TransitionCftVerifyCablingPrecheckOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Verifies the cabling of a CFT project after running the cabling prechecks.
 */
public class CftVerifyCablingJob extends AbstractCFTJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CftVerifyCablingJob.class);
    /**
     * Created by getProjectCache on first use with controllers treated as DOWN; it stays null
     * until some getter is called.
     */
    private TransitionCftOperationsInfoCache transitionCftOperationsInfoCache;
    private TransitionCft7ModeInfoCache cft7ModeInfoCache;
    private TransitionCftCModeInfoCache cftCModeInfoCache;

    public CftVerifyCablingJob(TransitionCFTProject cftProject)
	    throws JobManagerException, TransitionMessagesException, TransitionSessionException {
	super(cftProject, TransitionOperation.VERIFY_CABLING);
    }

    /**
     * Constructor which is called when it's hydrating.
     */
    public CftVerifyCablingJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
	super(jobId.toString());
    }

    @Override
    public void execute() {
	try {
	    // run precheck
	    runPrecheck();

	    // if the job has failed, terminate it
	    if (!isJobSuccessSoFar()) {
		terminateJob();
	    }

	    // Set the project status to cabling verify in progress
	    if (getProject().getProjectState() == TransitionCFTProjectState.CABLING) {
		getProject().setProjectForwardStatus(TransitionCFTProjectStatus.CABLING_VERIFY_IN_PROGRESS);
	    }

	    // Build the operation and execute it
	    TransitionCftVerifyCablingOp transitionCftVerifyOp = new TransitionCftVerifyCablingOp(getProjectCache(),
		    getCftCModeInfoCache(), this, TransitionOperation.VERIFY_CABLING);
	    transitionCftVerifyOp.execute();
	} catch (TransitionException e) {
	    LOGGER.debug("Unexpected message: ", e);
	    handleTransitionException(e);
	}
    }

    private void runPrecheck() throws TransitionException {
	TransitionCftVerifyCablingPrecheckOp verifyCablingPrecheckOp = new TransitionCftVerifyCablingPrecheckOp(
		getProjectCache(), getCft7ModeInfoCache(), getCftCModeInfoCache(), this);
	verifyCablingPrecheckOp.execute();
    }

    private TransitionCftOperationsInfoCache getProjectCache() throws TransitionException {
	// The 7-Mode and clustered getters call this too, so whichever getter runs first creates the
	// shared instance.
	if (transitionCftOperationsInfoCache == null) {
	    transitionCftOperationsInfoCache = new TransitionCftOperationsInfoCache(getProject(), this,
		    ControllerStatus.DOWN);
	}
	return transitionCftOperationsInfoCache;
    }

    public TransitionCft7ModeInfoCache getCft7ModeInfoCache() throws TransitionException {
	if (cft7ModeInfoCache == null) {
	    // Built with controller status DOWN, matching the operations cache it wraps.
	    cft7ModeInfoCache = new TransitionCft7ModeInfoCache(getProject(), getProjectCache(),
		    ControllerStatus.DOWN);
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
		try {
	    	// Example: a CABLING project whose job recorded a failure ends as
	    	// CABLING_VERIFY_FAILED, and a successful one as CABLING_VERIFY_SUCCESSFUL. A project
	    	// in another state is left unchanged whatever the result.
	    	if(getProject().getProjectState() == TransitionCFTProjectState.CABLING) {
				if(isJobSuccessSoFar()) {
		    		getProject().setProjectForwardStatus(TransitionCFTProjectStatus.CABLING_VERIFY_SUCCESSFUL);
				} else {
		    		getProject().setProjectForwardStatus(TransitionCFTProjectStatus.CABLING_VERIFY_FAILED);
				}
		    }
		} catch( TransitionException e) {
	    	// A TransitionException while setting the status is logged without the exception
	    	// itself and is not rethrown.
	    	LOGGER.error("Something really bad happened. We don't know how to handle");
		}
    }
}
