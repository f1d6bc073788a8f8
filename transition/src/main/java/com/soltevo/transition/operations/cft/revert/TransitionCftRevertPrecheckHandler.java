package com.soltevo.transition.operations.cft.revert;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

/**
 * The Class TransitionCftRevertPrecheckHandler.
 */
public class TransitionCftRevertPrecheckHandler extends
		TransitionCftRevertAbstractOp {

	/**
	 * Instantiates a new transition revert precheck handler.
	 *
	 * @param transitionCftOperationsInfoCache the transition cft operations info cache
	 * @param sevenModeCache the seven mode cache
	 * @param cModeInfoCache the c mode info cache
	 * @param job the job
	 */
	public TransitionCftRevertPrecheckHandler(
			final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeCache,
			final TransitionCftCModeInfoCache cModeInfoCache,
			final TransitionJobHandle job) {
		super(transitionCftOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
	}

	/**
	 * Runs the project-state check first and then the core prechecks, both sharing this job and
	 * its caches.
	 */
	@Override
	public void execute() throws TransitionException {

		// If the project state blocks revert, this handler terminates the job before the core
		// checks run.
		new TransitionCftRevertPrecheckStateHandler(this.getProjectCache(),
				getTransitionCFT7ModeOperationsInfoCache(),
				getTransitionCFTCModeOperationsInfoCache(),
				this.getJob()).execute();

		new TransitionCftRevertCorePrecheckHandler(this.getProjectCache(),
				getTransitionCFT7ModeOperationsInfoCache(),
				getTransitionCFTCModeOperationsInfoCache(),
				this.getJob(), TransitionOperation.REVERT_PRECHECK).execute();
		
	}
}
