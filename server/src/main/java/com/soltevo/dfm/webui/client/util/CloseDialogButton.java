/*
 * Supplies a dialog button model with a single close button, which hides the dialog when clicked.
 */
package com.soltevo.dfm.webui.client.util;

import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

/**
 * Common Dialog Button that has a Close button
 *
 */
public class CloseDialogButton extends DialogButtonsModel {
    
    protected DialogButton closeButton;

    public CloseDialogButton() {
        // Must run before the add below; otherwise closeButton is still null when it is added to
        // buttonList.
        createButtons();
        buttonList.add(closeButton);
    }

    private void createButtons() {
        closeButton = new CloseButton() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        };

    }
}
