package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Event;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class LabelWithActionOrLabelStyle extends Label {

    private boolean isDefaultLabelStyleApplied;

    public LabelWithActionOrLabelStyle() {
        this.sinkEvents(Event.ONMOUSEOVER);
        this.sinkEvents(Event.ONMOUSEOUT);
        this.addStyleName("action-label");
    }

    @Override
    public void onComponentEvent(ComponentEvent ce) {
        super.onComponentEvent(ce);
        // Hover styling is switched only in action style. In regular style, events are also
        // disabled.
        if (ce.getEventTypeInt() == Event.ONMOUSEOUT && !isDefaultLabelStyleApplied) {
            this.removeStyleName("action-label-hover");
        } else if (ce.getEventTypeInt() == Event.ONMOUSEOVER && !isDefaultLabelStyleApplied) {
            this.addStyleName("action-label-hover");
        }
    }

    /**
     * The GXT label class does not support SafeHtml so adding this method so that we can set the label text
     * using a SafeHtml string
     * 
     * @param text
     */
    public void setText(SafeHtml text) {
        // The escaped text is stored in the label, and if it is already rendered, the DOM is
        // updated at once.
        super.setHtml(text.asString());

        if (rendered) {
            el().update(text.asString());
        }
    }

    /**
     * The GXT label class escape the incoming string, use setText(SafeHtml) when input string is already escaped or we
     * don't want the string to be escaped
     * 
     * @param text
     */
    public void setText(String text) {
        // Plain strings are escaped here, so use setText(SafeHtml) when the text must keep its
        // markup.
        setText(NwfSafeHtmlUtils.fromString(text));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            removeStyleName("action-label-disabled");
        } else {
            addStyleName("action-label-disabled");
        }
    }

    /**
     * Switches between the action label style (with hover events) and a regular label style
     * (events disabled, no hover).
     * 
     * @param applyRegularLabelStyle
     */
    public void applyRegularLabelStyle(boolean applyRegularLabelStyle) {
        isDefaultLabelStyleApplied = applyRegularLabelStyle;

        // Hover is removed too, so turning on regular style while the pointer is over the label
        // leaves no hover state behind.
        if (applyRegularLabelStyle) {
            enableEvents(false);
            removeStyleName("action-label");
            removeStyleName("action-label-hover");
            addStyleName("action-label-default-label-style");
        } else {
            removeStyleName("action-label-default-label-style");
            addStyleName("action-label");
            enableEvents(true);
        }
    }
}
