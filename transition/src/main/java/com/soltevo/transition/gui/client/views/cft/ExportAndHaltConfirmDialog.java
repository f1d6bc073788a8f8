package com.soltevo.transition.gui.client.views.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * Asks to confirm the export of the 7-Mode systems' configuration and the halt of the controllers, then starts it.
 */
public class ExportAndHaltConfirmDialog extends CftOperationConfirmDialog {

	public ExportAndHaltConfirmDialog(String selectedProjectName, PageReloadCallback pageReloadCallback) {
		super(selectedProjectName, pageReloadCallback, TransitionOperation.EXPORT, cftDashboardMessages.exportAndHaltWarningText(), "exportAndHaltDialog");
	}

	@Override
	protected void runOperation(String projectName, AsyncCallback<String> callback) {
		Util.getTransitionCftOperationsServiceProxy().runCFTStartOperation(projectName, callback);
	}
}
