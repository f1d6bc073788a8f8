package com.soltevo.dfm.webui.client.alerts.view;

import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;

/**
 * Button for adding resources to exclude; the click itself does nothing.
 */

public class AlertsExcludeResourcesAddButton extends DefaultButton {

    /**
     * Takes only the label; clicking does nothing, so any action must be attached elsewhere.
     */
    public AlertsExcludeResourcesAddButton(String buttonText) {
        super(buttonText);
    }

    @Override
    public void onClick() {
    }
}
