package com.soltevo.transition.operations.cft.revert;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

/**
 * The Class TransitionCftRevertPrecheckOp.
 */
public class TransitionCftRevertPrecheckOp extends TransitionCftRevertAbstractOp {

	/**
	 * Instantiates a new transition revert precheck op.
	 *
	 * @param transitionCFTOperationsInfoCache the transition cft operations info cache
	 * @param sevenModeCache the seven mode cache
	 * @param cModeCache the c mode cache
	 * @param job the job
	 */
	public TransitionCftRevertPrecheckOp(
			final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeCache,
			final TransitionCftCModeInfoCache cModeCache,
			final TransitionJobHandle job) {
		super(transitionCFTOperationsInfoCache, sevenModeCache, cModeCache, job);
	}

	@Override
	public void execute() throws TransitionException {

		// Adds nothing of its own; the work is handed to the precheck handler with the same caches
		// and job.
		final TransitionCftRevertPrecheckHandler transitionCFTRevertPrecheckHandler = new TransitionCftRevertPrecheckHandler(
				this.getProjectCache(),
				getTransitionCFT7ModeOperationsInfoCache(),
				getTransitionCFTCModeOperationsInfoCache(), this.getJob());
		transitionCFTRevertPrecheckHandler.execute();

	}
}
