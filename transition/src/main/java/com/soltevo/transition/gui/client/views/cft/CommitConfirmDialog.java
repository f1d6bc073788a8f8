package com.soltevo.transition.gui.client.views.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * Asks to confirm the commit of the copy-free transition (after which it cannot be reverted), then commits it.
 */
public class CommitConfirmDialog extends CftOperationConfirmDialog {

	public CommitConfirmDialog(String selectedProjectName, PageReloadCallback pageReloadCallback) {
		super(selectedProjectName, pageReloadCallback, TransitionOperation.COMMIT, cftDashboardMessages.commitWarningText(), "commitDialog");
	}

	@Override
	protected void runOperation(String projectName, AsyncCallback<String> callback) {
		Util.getTransitionCftOperationsServiceProxy().runCFTCommitOperation(projectName, callback);
	}
}
