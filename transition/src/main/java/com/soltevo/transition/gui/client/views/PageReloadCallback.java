package com.soltevo.transition.gui.client.views;

/**
 * Reloads the data of a page after an operation started from it.
 */
public interface PageReloadCallback {

	void reload();
}
