/*
 * Entry operation for cabling verification that delegates to TransitionCftVerifyCablingHandler,
 * passing only the project cache, the C-mode cache and the job.
 */
package com.soltevo.transition.operations.cft.verify;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public class TransitionCftVerifyCablingOp extends
		TransitionCftVerifyCablingAbstractOp {

	public TransitionCftVerifyCablingOp(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCftCModeInfoCache cModeCache, TransitionJobHandle job,
			TransitionOperation transitionOperation) {
		super(transitionCFTOperationsInfoCache, cModeCache, job,
				transitionOperation);
	}

	@Override
	public void execute() throws TransitionException {
		// The operation given to this object's constructor is not passed on, because the handler
		// always sets VERIFY_CABLING itself, so a different value here does not change what runs.
		TransitionCftVerifyCablingHandler transitionCFTVerifyHandler = new TransitionCftVerifyCablingHandler(
				getProjectCache(), getCModeOpInfoCache(), getJob());
		transitionCFTVerifyHandler.execute();
	}

}
