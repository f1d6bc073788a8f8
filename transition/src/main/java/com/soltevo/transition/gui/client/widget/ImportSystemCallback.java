package com.soltevo.transition.gui.client.widget;

/**
 * Told by the import dialog which file the user chose to import the systems from.
 */
public interface ImportSystemCallback {

	void onImportClick(String fileName);
}
