package com.soltevo.nwf.client.userinterface.label;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;

/**
 * A label that looks and acts like a link: it fires {@code Events.OnClick} to its listeners when clicked while
 * enabled. The text is html.
 */
public class ActionLabel extends Label {

    private static final String STYLE_NAME = "nwf-action-label";

    /**
     * Creates an action label with no text.
     */
    public ActionLabel() {
        this("");
    }

    /**
     * Creates an action label.
     *
     * @param html the text, as html
     */
    public ActionLabel(String html) {
        super(html);
        addStyleName(STYLE_NAME);
    }

    /**
     * Creates an action label.
     *
     * @param html the text, as safe html
     */
    public ActionLabel(SafeHtml html) {
        this(html == null ? "" : html.asString());
    }

    /**
     * Replaces the text.
     *
     * @param html the text, as html
     */
    public void setText(String html) {
        setHtml(html);
    }

    /**
     * Replaces the text.
     *
     * @param html the text, as safe html
     */
    public void setText(SafeHtml html) {
        setHtml(html == null ? "" : html.asString());
    }

    @Override
    protected void onRender(Element target, int index) {
        super.onRender(target, index);
        sinkEvents(Event.ONCLICK);
    }
}
