/*
 * Wraps the generic CFT pre-check so it runs for the apply-SVM-config operation: the constructor
 * stores the 7Mode and CMode info caches beside the project cache and job, and execute builds a
 * TransitionCftPrecheckOp from all four with TransitionOperation.APPLY_SVM_CONFIG fixed as the
 * operation.
 */
package com.soltevo.transition.operations.cft.applySvmConfig;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckOp;

/**
 * Wrapper for CFT apply SVM configuration pre-check operation
 */
public class TransitionCftApplySvmProvisioningPrecheckHandler extends
		TransitionCftApplySvmConfigAbstractOp
{
	/**
	 * Both caches are set once in the constructor and are held only to be handed to the pre-check
	 * in execute.
	 */
	private final transient TransitionCft7ModeInfoCache	cft7ModeInfoCache;
	private final transient TransitionCftCModeInfoCache	cftCModeInfoCache;

	/**
	 * Public constructor
	 * 
	 * @param transitionCFTOperationsInfoCache
	 * @param sevenModeInfoCache
	 * @param cModeInfoCache
	 * @param job
	 */
	public TransitionCftApplySvmProvisioningPrecheckHandler(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCft7ModeInfoCache sevenModeInfoCache,
			TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job)
	{
		super(transitionCFTOperationsInfoCache, job);
		this.cft7ModeInfoCache = sevenModeInfoCache;
		this.cftCModeInfoCache = cModeInfoCache;
	}

	/**
	 * Builds a fresh pre-check on each call, reading the caches through the public getters, so a
	 * subclass overriding them changes what the pre-check receives; any TransitionException from
	 * it propagates unchanged.
	 */
	@Override
	public void execute() throws TransitionException
	{
		TransitionCftPrecheckOp precheckOp = new TransitionCftPrecheckOp(
				getProjectCache(), getCft7ModeInfoCache(),
				getCftCModeInfoCache(), TransitionOperation.APPLY_SVM_CONFIG,
				getJob());
		precheckOp.execute();
	}

	/**
	 * @return the cft7ModeInfoCache
	 */
	public TransitionCft7ModeInfoCache getCft7ModeInfoCache()
	{
		return cft7ModeInfoCache;
	}

	/**
	 * @return the cftCModeInfoCache
	 */
	public TransitionCftCModeInfoCache getCftCModeInfoCache()
	{
		return cftCModeInfoCache;
	}

}
