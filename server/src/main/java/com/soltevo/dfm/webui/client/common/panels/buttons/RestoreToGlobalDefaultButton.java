package com.soltevo.dfm.webui.client.common.panels.buttons;

import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;

/**
 * Dialog button for restoring the global default.
 */

public class RestoreToGlobalDefaultButton extends DefaultButton {

    /**
     * Constructor of the class. Creates the button with the restore to global default text.
     */
    public RestoreToGlobalDefaultButton() {
        // The label comes from the threshold-edit message bundle, so this button shares its text
        // with that screen.
        super(EditObjectThresholdMessages.MESSAGES.restoreToGlobalDefaultButton());
    }
}
