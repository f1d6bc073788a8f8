package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * The Close button of a dialog; a click hides the dialog.
 */
public class CloseButton extends DialogButton {

    public CloseButton() {
        super(getMessages().closeButtonText());
    }

    /**
     * Hides the dialog.
     */
    @Override
    public void onClick() {
        hideDialog();
    }
}
