package com.soltevo.transition.gui.client.views;

/**
 * Answer of a tab's content to a request to close the tab.
 */
public interface TabCloseActionCallback {

	/** The tab may close. */
	void onCloseOk();

	/** The tab stays open. */
	void onCloseNo();
}
