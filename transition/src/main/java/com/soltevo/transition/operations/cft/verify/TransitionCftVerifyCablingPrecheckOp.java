/*
 * Precheck step for cabling verification, built with the operations, 7-Mode and C-mode caches plus
 * the job. Its execute runs the generic cluster prechecks against those same caches and lets any
 * TransitionException through.
 */
package com.soltevo.transition.operations.cft.verify;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cmode.TransitionCftGenericClusterPrecheckOp;

public class TransitionCftVerifyCablingPrecheckOp extends
		TransitionCftPrecheckAbstractOp {

	public TransitionCftVerifyCablingPrecheckOp(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCft7ModeInfoCache sevenModeInfoCache,
			TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) {
		super(transitionCFTOperationsInfoCache, sevenModeInfoCache,
				cModeInfoCache, job);
	}

	@Override
	public void execute() throws TransitionException {
		// The C-mode cache given to the constructor reaches the generic checks through
		// getcDotInfoCache, and a fresh precheck object is made on each execute.
		TransitionCftGenericClusterPrecheckOp genericClusterPrechecks = new TransitionCftGenericClusterPrecheckOp(
				getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(),
				getJob());
		genericClusterPrechecks.execute();
	}
}
