package com.soltevo.transition.operations.cft.revert;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

/**
 * The Class TransitionCftRevertStartOp.
 */
public class TransitionCftRevertStartOp extends TransitionCftRevertAbstractOp {

	/**
	 * Instantiates a new transition revert start op.
	 *
	 * @param transitionCFTOperationsInfoCache the transition cft operations info cache
	 * @param sevenModeCache the seven mode cache
	 * @param cModeCache the c mode cache
	 * @param job the job
	 */
	public TransitionCftRevertStartOp(
			final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeCache,
			final TransitionCftCModeInfoCache cModeCache,
			final TransitionJobHandle job) {
		super(transitionCFTOperationsInfoCache, sevenModeCache, cModeCache, job);
	}

	@Override
	public void execute() throws TransitionException {
		// The start handler receives this op's project cache, both mode caches and the job, and
		// does all the work.
		new TransitionCftRevertStartHandler(this.getProjectCache(),
				getTransitionCFT7ModeOperationsInfoCache(),
				getTransitionCFTCModeOperationsInfoCache(), this.getJob())
				.execute();
	}
}
