package com.soltevo.transition.gui.client.widget;

/**
 * Told by the project and group dialogs the name and description the user saved.
 */
public interface ProjectCartCallBack {

	void onSuccess(String name, String description);
}
