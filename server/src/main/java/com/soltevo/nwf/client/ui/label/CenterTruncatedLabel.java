package com.soltevo.nwf.client.ui.label;

import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * A center-truncated label whose tool tip is given (as HTML) rather than being the whole text.
 */
public class CenterTruncatedLabel extends com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel {

    /**
     * @param text the text
     * @param toolTip the tool tip
     */
    public CenterTruncatedLabel(String text, SafeHtml toolTip) {
        super(text);
        setToolTip(toolTip.asString());
    }
}
