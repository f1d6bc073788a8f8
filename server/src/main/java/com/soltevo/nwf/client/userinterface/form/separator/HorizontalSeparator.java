/*
 * Draws a line between groups of fields as an empty div whose look is set only by the
 * nwf-horizontal-separator style.
 */
package com.soltevo.nwf.client.userinterface.form.separator;

import com.extjs.gxt.ui.client.widget.BoxComponent;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;

/**
 * A horizontal line between groups of fields.
 */
public class HorizontalSeparator extends BoxComponent {

    public HorizontalSeparator() {
        baseStyle = "nwf-horizontal-separator";
    }

    @Override
    protected void onRender(Element target, int index) {
        // The new div becomes this component's element, placed in the target at the given index.
        setElement(DOM.createDiv(), target, index);
        super.onRender(target, index);
        addStyleName(baseStyle);
    }
}
