package com.soltevo.nwf.client.userinterface.label;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * An {@link ActionLabel} on one line, cut with an ellipsis where it does not fit (the full text in its tooltip).
 */
public class TruncatedActionLabel extends TruncatedText {

    private static final String STYLE_NAME = "nwf-action-label";

    public TruncatedActionLabel() {
        super();
        addStyleName(STYLE_NAME);
    }

    /**
     * @param html the text as safe HTML
     */
    public TruncatedActionLabel(SafeHtml html) {
        super(html);
        addStyleName(STYLE_NAME);
    }

    /**
     * @param text the text
     */
    public TruncatedActionLabel(String text) {
        super(text);
        addStyleName(STYLE_NAME);
    }

    /**
     * Sets the text as safe HTML.
     */
    public void setText(SafeHtml html) {
        setHTML(html);
    }

    /**
     * @param listener called when the label is clicked
     */
    public void addClickListener(Listener<BaseEvent> listener) {
        addListener(Events.OnClick, listener);
    }

    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        sinkEvents(Event.ONCLICK);
    }
}
