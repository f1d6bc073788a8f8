/*
 * Precheck for the commit step, built on the common precheck base that holds the project, 7-Mode
 * and cluster-side caches together with the job. `execute` runs only the generic cluster-side
 * prechecks, passing all of these on unchanged.
 */
package com.soltevo.transition.operations.cft.commit;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cmode.TransitionCftGenericClusterPrecheckOp;

public class TransitionCftCommitPrecheckOp extends TransitionCftPrecheckAbstractOp {

	public TransitionCftCommitPrecheckOp(final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeInfoCache, final TransitionCftCModeInfoCache cDotInfoCache,
			final TransitionJobHandle transitionJobHandle) {
		super(transitionCftOperationsInfoCache, sevenModeInfoCache, cDotInfoCache, transitionJobHandle);
	}

	@Override
	public void execute() throws TransitionException {

		// The delegated precheck gets the same caches and job this op was constructed with, so it
		// checks the same project and controllers that the commit will act on.
		final TransitionCftGenericClusterPrecheckOp genericClusterPrechecks = new TransitionCftGenericClusterPrecheckOp(
				getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
		genericClusterPrechecks.execute();
	}

}
