/*
 * Represents a COMPLETE job for a transition session, built either fresh from a session name or
 * rehydrated from a stored job id. The hydrating constructor rejects stored jobs whose operation
 * is not COMPLETE, and execute performs no work.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.jobmanager.exception.JobManagerInvalidJobTypeException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.UUID;

public class CompleteJob extends AbstractCBTJob {

	/**
	 * Constructor called when job is very first created
	 */
	public CompleteJob(String tranSessionName, OperationStreamManagementInfo operationStreamManagementInfo)
			throws JobManagerException, TransitionMessagesException, TransitionSessionException {
		super(tranSessionName, TransitionOperation.COMPLETE);
	}
	
	/**
	 * Constructor which is called when it's hydrating.
	 */
	public CompleteJob(UUID jobId) throws JobManagerException, TransitionMessagesException {
		super(jobId.toString());
		// Reloaded job info must describe a COMPLETE job. Any other operation raises
		// JobManagerInvalidJobTypeException, with the found and expected operations in the
		// message.
		if(jobInfo.getTransitionOp() != TransitionOperation.COMPLETE) {
			throw new JobManagerInvalidJobTypeException(MsgKey.JOBMANAGER_INVALID_JOB_TYPE.localize(jobInfo.getTransitionOp(), TransitionOperation.COMPLETE));
		}
	}
	
	@Override
	public void execute() {
		// Not implemented.
	}
	
}
