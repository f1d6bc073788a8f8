/*
 * Runs the revert-verify operation for a CFT project whose source is 7-Mode, and on success moves
 * the project's revert state to REVERTED. execute builds an operations cache with controllers
 * treated as UP. It wraps that cache in a 7-Mode cache and hands both to
 * TransitionCftRevertVerifyOp. doPostProcessing then reads the job's success flag to decide
 * whether to update the project.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.revert.TransitionCftRevertVerifyOp;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This job handles the revert verify operations for CFT projects which has
 * source as 7Mode.
 */
public class CftRevertVerify7ModeJob extends AbstractCFTJob {

	private final static Logger LOGGER = LoggerFactory.getLogger(CftRevertVerify7ModeJob.class);
	
	public CftRevertVerify7ModeJob(TransitionCFTProject cftProject) throws JobManagerException, TransitionMessagesException, TransitionSessionException {
		super(cftProject, TransitionOperation.REVERT_VERIFY);
	}

	/**
	 * Constructor which is called when it's hydrating.
	 */
	public CftRevertVerify7ModeJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
		super(jobId.toString());
	}
	
	@Override
	public void execute(){
		try {
			// The 7-Mode cache is built over this same operations cache, so the operation and both
			// caches share one view of the project.
			TransitionCftOperationsInfoCache projectCache = new TransitionCftOperationsInfoCache(getProject(), this, ControllerStatus.UP);
			TransitionCftRevertVerifyOp transitionRevertVerifyOp = new TransitionCftRevertVerifyOp(projectCache, new TransitionCft7ModeInfoCache(getProject(), projectCache), this);
			transitionRevertVerifyOp.execute();
		} catch (TransitionException e) {
			// Failures from building the caches or running the operation are logged at debug level
			// and passed to handleTransitionException, so no TransitionException leaves execute.
			LOGGER.debug("Unexpected message: ", e);
			handleTransitionException(e);
		}
	}

	@Override
	public void doPostProcessing() {
		try {
			// Only a successful job changes the project; a failed job leaves both revert state and
			// revert status as they were.
			if(isJobSuccessSoFar()) {
				getProject().setProjectRevertState(TransitionCFTProjectState.REVERTED);
				getProject().setProjectRevertStatus(null);
			}
		} catch(TransitionException e) {
			// A TransitionException while updating the project is logged without the exception
			// itself and is not rethrown.
			LOGGER.error("Something really bad happened. We don't know how to handle");
		}
	}
}
