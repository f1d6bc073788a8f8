package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * The No button of a dialog.
 */
public class NoButton extends DialogButton {

    public NoButton() {
        super(getMessages().noButtonText());
    }

}
