package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.DivElement;
import com.google.gwt.dom.client.Element;
import com.google.gwt.uibinder.client.UiBinder;

/**
 * A component that shows a three pixel horizontal line to be used as a separator.
 * 
 */
public class ThreePixelSeparator extends Component {

    /** UiBinder binding the separator's div template. */
    interface ThreePixelSeparatorUiBinder extends UiBinder<DivElement, ThreePixelSeparator> {
    }

    /** UiBinder initializer. */
    private static ThreePixelSeparatorUiBinder uiBinder = GWT.create(ThreePixelSeparatorUiBinder.class);

    /** public constructor that just binds the template defined in this class using GWT's uiBinder **/
    public ThreePixelSeparator() {
        // The element comes from this class's UiBinder template, so this component has no render
        // logic of its own.
        setElement((Element) uiBinder.createAndBindUi(this));
    }
}
