package com.soltevo.dfm.webui.client.script;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

/**
 * Page wrapper that forwards grid actions to the embedded live list view and owns the message
 * panel.
 */
@Singleton
public class ScriptsPanel extends PagePanel implements ScriptsView {

	private ScriptsLiveListView scriptsLiveListView;

	/**
	 * Constructor for ScriptsPanel.
	 * 
	 * @param onCommandConstants
	 *            instance of onCommandConstants for retrieving static String values
	 * @param scriptsLiveListView
	 *            instance of ScriptsLiveListView
	 */
	@Inject
	public ScriptsPanel(final OnCommandConstants onCommandConstants, final ScriptsLiveListView scriptsLiveListView) {

		super();

		// The field is set before setContent so the forwarding methods below always have a view to
		// call.
		this.scriptsLiveListView = scriptsLiveListView;
		this.ensureDebugId(ScriptsDebugIds.SCRIPTS_PAGE_PANEL.toString());
		this.setToolAndContentBorderVisible(false);
		// The help topic id and alias connect the page title to its help content.
		setTitle(onCommandConstants.manageScripts(), Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
				HelpAliases.MANAGE_SCRIPT_PAGE.getValue());

		setContent(scriptsLiveListView.asWidget());

	}

	/**
	 * Hides the resuld message.
	 */
	@Override
	public void hideMessagePanel() {

		// Called before each add or delete so an earlier result message does not remain visible.
		this.setMessagePanelVisible(false);

	}

	/**
	 * Set the on add action callback.
	 * 
	 * @param actionCallback
	 *            the action callback for the add action
	 */

	@Override
	public void setOnAddActionCallback(ActionCallback actionCallback) {

		scriptsLiveListView.setOnAddActionCallback(actionCallback);
	}

	/**
	 * Set the on delete action callback.
	 * 
	 * @param actionCallback
	 *            the action callback for the delete action
	 */
	@Override
	public void setOnDeleteActionCallback(ActionCallback actionCallback) {

		scriptsLiveListView.setOnDeleteActionCallback(actionCallback);
	}

	/**
	 * Initialize the actions for the view.
	 */
	@Override
	public void initializeActions() {

		scriptsLiveListView.initializeActions();
	}

	/**
	 * Refresh grid method.
	 */
	@Override
	public void refreshGrid() {

		scriptsLiveListView.refreshGrid();

	}

	/**
	 * Display the success panel.
	 * 
	 * @param message
	 *            to be displayed on the successful operation
	 */
	@Override
	public void displaySuccessPanel(String message) {

		showMessage(MessagePanel.MessageType.SUCCESS, message);

	}

}
