package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * The Cancel button of a dialog; a click hides the dialog.
 */
public class CancelButton extends DialogButton {

    public CancelButton() {
        super(getMessages().cancelButtonText());
    }

    /**
     * Hides the dialog.
     */
    @Override
    public void onClick() {
        hideDialog();
    }
}
