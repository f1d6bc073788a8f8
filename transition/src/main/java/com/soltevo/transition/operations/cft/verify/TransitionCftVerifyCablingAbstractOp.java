/*
 * Base for the cabling-verification operations. It adds a C-mode info cache and a
 * TransitionOperation value to the common CFT operation, and subclasses read both when they build
 * their worker. The operations cache and the job go to the base class. Both added fields are
 * transient, so Java serialization skips them.
 */
package com.soltevo.transition.operations.cft.verify;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public abstract class TransitionCftVerifyCablingAbstractOp extends
		TransitionCftAbstractOp {
	private transient TransitionCftCModeInfoCache cModeCache;
	private transient TransitionOperation operation;

	public TransitionCftVerifyCablingAbstractOp(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCftCModeInfoCache cModeCache, TransitionJobHandle job,
			TransitionOperation transitionOperation) {
		super(transitionCFTOperationsInfoCache, job);
		setCModeOpInfoCache(cModeCache);
		setOperation(transitionOperation);
	}

	public TransitionCftCModeInfoCache getCModeOpInfoCache() {
		return cModeCache;
	}

	private void setCModeOpInfoCache(TransitionCftCModeInfoCache cModeInfoCache) {
		this.cModeCache = cModeInfoCache;
	}

	public TransitionOperation getOperation() {
		return operation;
	}

	/**
	 * Public, unlike the cache setter, so the operation can be replaced after construction.
	 */
	public void setOperation(TransitionOperation operation) {
		this.operation = operation;
	}

}
