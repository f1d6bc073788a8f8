/*
 * Abstract base for the CFT apply-SVM-config operations that adds no members and only passes the
 * project cache and job to TransitionCftAbstractOp.
 */
package com.soltevo.transition.operations.cft.applySvmConfig;

import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

public abstract class TransitionCftApplySvmConfigAbstractOp extends TransitionCftAbstractOp
{
	public TransitionCftApplySvmConfigAbstractOp(
			TransitionCftOperationsInfoCache projectCache,
			TransitionJobHandle job)
	{
		super(projectCache, job);
	}

}
