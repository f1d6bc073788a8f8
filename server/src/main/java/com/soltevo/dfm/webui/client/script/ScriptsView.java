package com.soltevo.dfm.webui.client.script;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * View to display the scripts table.
 */
public interface ScriptsView extends IsWidget {

	/**
	 * Hide message panel.
	 */
	void hideMessagePanel();

	/**
	 * Sets the on add action callback.
	 * 
	 * @param actionCallback
	 *            the action callback for the add action
	 */

	void setOnAddActionCallback(ActionCallback actionCallback);

	/**
	 * Sets the on delete action callback.
	 * 
	 * @param actionCallback
	 *            the actin callback for the delete action
	 */
	void setOnDeleteActionCallback(ActionCallback actionCallback);

	/**
	 * Initiate actions.
	 */
	void initializeActions();

	/**
	 * Refresh grid.
	 */
	void refreshGrid();

	/**
	 * show success panel.
	 * 
	 * @param message
	 *            the message
	 */
	void displaySuccessPanel(String message);

}
