package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * The Save button of a dialog.
 */
public class SaveButton extends DefaultButton {

    public SaveButton() {
        super(getMessages().saveButtonText());
    }

}
