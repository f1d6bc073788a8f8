/*
 * Fills in the shared confirmation dialog for the apply-SVM-configuration operation: its warning
 * text and debug id, and the server call that starts it.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * Asks to confirm that the 7-Mode configuration be applied to the target SVMs, then applies it.
 */
public class ApplySVMConfigConfirmDialog extends CftOperationConfirmDialog {

	public ApplySVMConfigConfirmDialog(String selectedProjectName, PageReloadCallback pageReloadCallback) {
		super(selectedProjectName, pageReloadCallback, TransitionOperation.APPLY_SVM_CONFIG, cftDashboardMessages.applySvmConfigWarningText(), "applySvmConfigDialog");
	}

	@Override
	protected void runOperation(String projectName, AsyncCallback<String> callback) {
		// The callback receives the job id, which the base dialog then follows.
		Util.getTransitionCftOperationsServiceProxy().runCFTApplySVMConfigOperation(projectName, callback);
	}
}
