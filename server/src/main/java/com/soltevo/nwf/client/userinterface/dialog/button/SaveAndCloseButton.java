package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * The Save and Close button of a dialog.
 */
public class SaveAndCloseButton extends DefaultButton {

    public SaveAndCloseButton() {
        super(getMessages().saveAndCloseButtonText());
    }

}
