package com.soltevo.nwf.client.userinterface.dialog.button;

/**
 * The Yes button of a dialog.
 */
public class YesButton extends DefaultButton {

    public YesButton() {
        super(getMessages().yesButtonText());
    }

}
