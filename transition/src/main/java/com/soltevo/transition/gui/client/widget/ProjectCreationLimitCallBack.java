package com.soltevo.transition.gui.client.widget;

/**
 * Callback receiving the active project count.
 */
public interface ProjectCreationLimitCallBack {
	/**
	 * Receives the active project count as a string.
	 */
	public abstract void onSuccess(String activeProjectCount);
}
