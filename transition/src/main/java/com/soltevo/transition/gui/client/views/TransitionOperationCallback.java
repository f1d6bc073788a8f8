/*
 * Callbacks reporting whether an operation is running, with a message, or has failed.
 */
package com.soltevo.transition.gui.client.views;

public interface TransitionOperationCallback {
	
	public void onOperationRunning(String message);

	public void onOpeartionNotRunning();
	
	public void onFailure();

}
