package com.soltevo.nwf.client.userinterface.menu;

import com.extjs.gxt.ui.client.widget.Html;

/**
 * A thin horizontal line between parts of a panel or menu.
 */
public class NwfSeparator extends Html {

    /** The style name of the line. */
    public static final String SEPARATOR_STYLE = "nwf-separator";

    public NwfSeparator() {
        super("");
        addStyleName(SEPARATOR_STYLE);
        setStyleAttribute("height", "1px");
        setStyleAttribute("overflow", "hidden");
        setStyleAttribute("backgroundColor", "#d4d4d4");
    }
}
