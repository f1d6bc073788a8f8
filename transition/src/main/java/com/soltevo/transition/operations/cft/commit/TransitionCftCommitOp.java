/*
 * Commit operation that builds a `TransitionCftCommitHandler` from the project cache, the
 * cluster-side info cache and the job held by its base classes, then runs it. All commit work
 * happens in that handler.
 */
package com.soltevo.transition.operations.cft.commit;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public class TransitionCftCommitOp extends TransitionCftCommitAbstractOp {

	public TransitionCftCommitOp(
			final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCftCModeInfoCache transitionCftCModeInfoCache, final TransitionJobHandle job) {
		super(transitionCftOperationsInfoCache, transitionCftCModeInfoCache, job);
	}

	@Override
	public void execute() throws TransitionException{
		// A new handler is created on each `execute` call, so no handler state carries over
		// between calls.
		new TransitionCftCommitHandler(getProjectCache(),
				getcDotInfoCache(), getJob()).execute();
	}

}
