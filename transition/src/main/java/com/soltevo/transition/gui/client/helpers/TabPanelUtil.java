package com.soltevo.transition.gui.client.helpers;

import com.google.gwt.core.shared.GWT;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * Convenience class for common operations on a tab panel.
 * 
 * 
 */
public class TabPanelUtil {
	
	/**
	 * Created once per class load and shared by all calls.
	 */
	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

    /**
     * Shows an error that the operation is not allowed while the project is open for edit.
     */
    public static void showOperationNotAllowedForEditInProgressProject() {
    	// The error box has a fixed width of 600 and an OK button; the return value is ignored.
    	MessageBoxUtil.showErrorDialog(messages.operationNotAllowedForEditInProgressProject());
    }
}
