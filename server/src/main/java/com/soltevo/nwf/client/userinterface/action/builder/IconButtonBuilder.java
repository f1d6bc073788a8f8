package com.soltevo.nwf.client.userinterface.action.builder;

import com.extjs.gxt.ui.client.widget.button.Button;

/**
 * Makes the button of an action as an icon only: the name of the action becomes its tooltip, and the icon comes from
 * a style name the caller adds to the button.
 */
public class IconButtonBuilder {

    private static final String STYLE_NAME = "nwf-icon-button";

    /**
     * @param name the name of the action (null: no tooltip)
     * @return a new icon button
     */
    public Button createButton(String name) {
        Button button = new Button();
        button.addStyleName(STYLE_NAME);
        if (name != null) {
            button.setToolTip(name);
        }
        return button;
    }
}
