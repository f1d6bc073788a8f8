package com.soltevo.dfm.webui.client.common.panels.buttons;

import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;

/**
 * Base button for the dialog which allows you to set the text but defaults everything else.
 */
public class AnyDialogButton extends DefaultButton {

    /**
     * Constructor for the button that allows the text to be customized
     * @param buttonText the text that should go on the button
     */
    public AnyDialogButton(String buttonText) {
        // Only the text is customized; every other setting comes from DefaultButton.
        super(buttonText);
    }

}
