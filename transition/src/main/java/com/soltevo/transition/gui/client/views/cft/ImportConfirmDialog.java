package com.soltevo.transition.gui.client.views.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * Asks to confirm the import of the 7-Mode disk shelves' data into the target cluster, then starts it.
 */
public class ImportConfirmDialog extends CftOperationConfirmDialog {

	public ImportConfirmDialog(String selectedProjectName, PageReloadCallback pageReloadCallback) {
		super(selectedProjectName, pageReloadCallback, TransitionOperation.IMPORT, cftDashboardMessages.importWarningText(), "importDialog");
	}

	@Override
	protected void runOperation(String projectName, AsyncCallback<String> callback) {
		Util.getTransitionCftOperationsServiceProxy().runCFTImportOperation(projectName, callback);
	}
}
