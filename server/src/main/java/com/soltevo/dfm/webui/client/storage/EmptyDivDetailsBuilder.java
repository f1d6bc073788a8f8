/*
 * Supplies an empty container as its widget while reporting a fixed display width, so the property
 * takes up that width but shows nothing.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.AbstractFieldDetailsBuilder;

public class EmptyDivDetailsBuilder extends AbstractFieldDetailsBuilder {
    
    /**
     * getDisplayWidth returns this value whatever property the builder was created for.
     */
    private static final int DISPLAY_WIDTH = 120;
    
    public EmptyDivDetailsBuilder(String property) {
        super(property);        
    }
    
    @Override
    public int getDisplayWidth() {
        return DISPLAY_WIDTH;
    }

    @Override
    public Widget getWidget() {
        LayoutContainer cc = new LayoutContainer();
        return cc.asWidget();
    }

}
