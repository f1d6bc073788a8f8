package com.soltevo.transition.gui.client.custom;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;

/**
 * Adds a variant that sets the 7Mode state and the CBT status together. The clear method is
 * overridden so that it covers both.
 */
public interface CbtTransitionStateExecutor extends TransitionStateExecutor {
	
	
	
	 /** Updates 7Mode transition state and CBT transition state to the given specified state
	   * @param transitionState 7Mode transition state
	   * @param cbtTransitionState CBT transition state
	   */
	public void updateTranstionState(TransitionSessionState transitionState, TransitionSessionStatus cbtTransitionState);

	/** Clears 7Mode transition state and CBT transition state. 
	 * 
	 */
	@Override
	public void  clearTranstionState();
	
	
	
	
}
