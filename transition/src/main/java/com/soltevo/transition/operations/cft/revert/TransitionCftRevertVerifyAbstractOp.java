package com.soltevo.transition.operations.cft.revert;

import com.soltevo.transition.cft.project.util.ProgressCftUtils;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.BooleanUtils;

/**
 * The Class TransitionCftRevertVerifyAbstractOp.
 */
public abstract class TransitionCftRevertVerifyAbstractOp extends
		TransitionCftAbstractOp {

	/**
	 * The seven mode cache.
	 */
	private transient TransitionCft7ModeInfoCache sevenModeCache;

	/**
	 * Instantiates a new abstract transition revert verify operation.
	 * 
	 * @param transitionCFTOperationsInfoCache
	 *        the transition cft operations info cache
	 * @param sevenModeCache
	 *        the seven mode cache
	 * @param job
	 *        the job
	 */
	public TransitionCftRevertVerifyAbstractOp(
			final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeCache,
			final TransitionJobHandle job) {
		// Unlike the revert base class, this one holds only the 7-Mode cache and has no C-Mode
		// cache.
		super(transitionCFTOperationsInfoCache, job);
		setTransitionCFT7ModeOperationsInfoCache(sevenModeCache);

	}

	/**
	 * Gets the transition seven mode operations info cache.
	 * 
	 * @return the transition seven mode operations info cache
	 */
	public TransitionCft7ModeInfoCache getTransitionCft7ModeOperationsInfoCache() {
		return sevenModeCache;
	}

	/**
	 * Sets the transition seven mode operations info cache.
	 * 
	 * @param sevenModeCache
	 *        the new transition seven mode operations info cache
	 */
	private void setTransitionCFT7ModeOperationsInfoCache(
			final TransitionCft7ModeInfoCache sevenModeCache) {
		// Transient, so after serialization this is null until set again.
		this.sevenModeCache = sevenModeCache;
	}
	
	/**
	 * Same as the revert base class: a missing or null progress value returns false.
	 */
	public boolean getProgressInfoAsBooleanValue(String keyName)
			throws TransitionSessionException, TransitionOperationException {
		Boolean value = ProgressCftUtils.getProgressInfo(getProjectCache().getProjectName(), keyName);
		return BooleanUtils.isTrue(value);
	}

}
