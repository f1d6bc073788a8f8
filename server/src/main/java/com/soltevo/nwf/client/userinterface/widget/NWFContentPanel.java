package com.soltevo.nwf.client.userinterface.widget;

import com.extjs.gxt.ui.client.widget.ContentPanel;

/**
 * A GXT content panel in the application's look: no frame, no border, its header hidden until a heading is set.
 */
public class NWFContentPanel extends ContentPanel {

    public NWFContentPanel() {
        addStyleName("nwf-content-panel");
        setFrame(false);
        setBorders(false);
        setBodyBorder(false);
        setHeaderVisible(false);
    }

    @Override
    public void setHeadingHtml(String html) {
        super.setHeadingHtml(html);
        setHeaderVisible(html != null && !html.isEmpty());
    }

    @Override
    public void setHeadingText(String text) {
        super.setHeadingText(text);
        setHeaderVisible(text != null && !text.isEmpty());
    }
}
