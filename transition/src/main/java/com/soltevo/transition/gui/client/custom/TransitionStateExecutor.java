package com.soltevo.transition.gui.client.custom;

/**
 * Keeps the transition state a page shows for the project it works on.
 */
public interface TransitionStateExecutor {

	/** Clears the transition state. */
	void clearTranstionState();
}
