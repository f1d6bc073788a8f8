package com.soltevo.nwf.client.ui.decorator.truncatable;

import com.google.gwt.dom.client.Element;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.user.client.ui.Widget;

/**
 * Makes a widget's text stay on one line, cut with an ellipsis where it does not fit; pointing at a cut text shows the
 * whole text as its tool tip.
 */
public class TruncatableDecorator {

    /** The style that cuts the text. */
    public static final String STYLE_NAME = "nwf-truncatable";

    /**
     * @param widget the widget
     * @param <W> its type
     * @return the widget
     */
    public <W extends Widget> W decorate(final W widget) {
        widget.addStyleName(STYLE_NAME);
        widget.addDomHandler(new MouseOverHandler() {
            @Override
            public void onMouseOver(MouseOverEvent event) {
                Element element = widget.getElement();
                if (element.getScrollWidth() > element.getOffsetWidth()) {
                    element.setTitle(element.getInnerText());
                } else {
                    element.setTitle("");
                }
            }
        }, MouseOverEvent.getType());
        return widget;
    }
}
