/*
 * Runs the cabling verification for a job. The constructor pins the operation to VERIFY_CABLING,
 * and execute hands the project cache, C-mode cache, job and that operation to a
 * CftVerifyCablingHandler, then runs it. Any TransitionException passes through to the caller.
 */
package com.soltevo.transition.operations.cft.verify;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public class TransitionCftVerifyCablingHandler extends
		TransitionCftVerifyCablingAbstractOp {

	public TransitionCftVerifyCablingHandler(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCftCModeInfoCache transitionCftCModeInfoCache,
			TransitionJobHandle transitionJobHandle) {
		super(transitionCFTOperationsInfoCache, transitionCftCModeInfoCache,
				transitionJobHandle, TransitionOperation.VERIFY_CABLING);

	}

	@Override
	public void execute() throws TransitionException {
		// A new worker is built on each call, so no state carries over between runs.
		CftVerifyCablingHandler cablingVerifyHandler = new CftVerifyCablingHandler(
				getProjectCache(), getCModeOpInfoCache(), getJob(),
				getOperation());
		cablingVerifyHandler.execute();
	}

}
