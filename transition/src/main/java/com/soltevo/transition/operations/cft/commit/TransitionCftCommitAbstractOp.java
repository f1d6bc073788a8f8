/*
 * Base class for CFT commit operations. It holds the cluster-side info cache given at construction
 * and exposes it through the `CftCDotInfoCacheHolder` getter, while the project cache and job go
 * to `TransitionCftAbstractOp`.
 */
package com.soltevo.transition.operations.cft.commit;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.CftCDotInfoCacheHolder;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public abstract class TransitionCftCommitAbstractOp extends TransitionCftAbstractOp implements CftCDotInfoCacheHolder {

	/**
	 * Set only in the constructor; subclasses reach it through `getcDotInfoCache`.
	 */
	private transient TransitionCftCModeInfoCache cDotInfoCache;

	public TransitionCftCommitAbstractOp(
			final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
			final TransitionCftCModeInfoCache transitionCftCModeInfoCache, final TransitionJobHandle job) {
		super(transitionCftOperationsInfoCache, job);
		this.cDotInfoCache = transitionCftCModeInfoCache;
	}

	@Override
	public TransitionCftCModeInfoCache getcDotInfoCache() {
		return cDotInfoCache;
	}

}
