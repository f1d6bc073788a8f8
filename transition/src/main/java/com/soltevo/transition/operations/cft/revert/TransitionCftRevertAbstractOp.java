package com.soltevo.transition.operations.cft.revert;

import com.soltevo.transition.cft.project.util.ProgressCftUtils;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.BooleanUtils;

/**
 * The Class TransitionCftRevertAbstractOp.
 */
public abstract class TransitionCftRevertAbstractOp extends
		TransitionCftAbstractOp {

	/**
	 * The cmode cache.
	 */
	private transient TransitionCftCModeInfoCache cModeCache;

	/**
	 * The seven mode cache.
	 */
	private transient TransitionCft7ModeInfoCache sevenModeCache;

	/**
	 * Instantiates a new transition revert abstract op.
	 * 
	 * @param transitionCFTOperationsInfoCache
	 *        the transition cft operations info cache
	 * @param sevenModeCache
	 *        the seven mode cache
	 * @param cModeCache
	 *        the c mode cache
	 * @param job
	 *        the job
	 */
	public TransitionCftRevertAbstractOp(
			final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeCache,
			final TransitionCftCModeInfoCache cModeCache,
			final TransitionJobHandle job) {
		// The parent is built first, so the caches below are still unset while the parent
		// constructor runs.
		super(transitionCFTOperationsInfoCache, job);
		
		// Both caches are stored as given, with no null check; subclasses pass them on to the
		// handlers they create.
		setTransitionCFT7ModeOperationsInfoCache(sevenModeCache);
		setTransitionCFTCModeOperationsInfoCache(cModeCache);
		 
	}

	/**
	 * Gets the transition c mode operations info cache.
	 * 
	 * @return the transition c mode operations info cache
	 */
	public TransitionCftCModeInfoCache getTransitionCFTCModeOperationsInfoCache() {
		return cModeCache;
	}

	/**
	 * Sets the transition c mode operations info cache.
	 * 
	 * @param cModeInfoCache
	 *        the new transition c mode operations info cache
	 */
	private void setTransitionCFTCModeOperationsInfoCache(
			final TransitionCftCModeInfoCache cModeInfoCache) {
		// Transient, so after serialization this is null until set again.
		this.cModeCache = cModeInfoCache;
	}

	/**
	 * Gets the transition seven mode operations info cache.
	 * 
	 * @return the transition seven mode operations info cache
	 */
	public TransitionCft7ModeInfoCache getTransitionCFT7ModeOperationsInfoCache() {
		return sevenModeCache;
	}

	/**
	 * Sets the transition seven mode operations info cache.
	 * 
	 * @param sevenModeCache
	 *        the new transition seven mode operations info cache
	 */
	public void setTransitionCFT7ModeOperationsInfoCache(
			final TransitionCft7ModeInfoCache sevenModeCache) {
		this.sevenModeCache = sevenModeCache;
	}
	
	/**
	 * Reads a progress flag for the current project by key name; a missing or null value counts as
	 * false.
	 */
	public boolean getProgressInfoAsBooleanValue(String keyName)
			throws TransitionSessionException, TransitionOperationException {
		Boolean value = ProgressCftUtils.getProgressInfo(getProjectCache().getProjectName(), keyName);
		// BooleanUtils.isTrue maps null to false, so an unknown key never throws here.
		return BooleanUtils.isTrue(value);
	}

}
