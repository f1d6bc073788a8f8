package com.soltevo.nwf.client.userinterface.dialog.button;

import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * The default (highlighted) button of a dialog.
 */
public class DefaultButton extends DialogButton {

    /** The style name that highlights the default button. */
    public static final String DEFAULT_BUTTON_STYLE = "nwf-default-button";

    public DefaultButton(String text) {
        super(text);
        getButton().addStyleName(DEFAULT_BUTTON_STYLE);
    }

    public DefaultButton(SafeHtml html) {
        this(html.asString());
    }
}
