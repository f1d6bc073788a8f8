package com.soltevo.transition.gui.client.widget.portal;

import com.extjs.gxt.ui.client.widget.custom.Portal;

/**
 * Custom Portal widget with a border, a white background and evenly spaced portlets.
 * 
 */
public class TransitionPortal extends Portal {
    
    /** style attribute name for the background color */
    private static final String BACKGROUND_COLOR = "backgroundColor";

    /** value for grid spacing */
    private static final int GRID_SPACING = 4;

    /**
     * Creates a portal with the given number of columns. The first column covers the whole width.
     * 
     */
    public TransitionPortal(int columnCount) {
        // The column count must cover index 0, because the first column is given the full width
        // below.
        super(columnCount);
        setBorders(true);
        
        setStyleAttribute(BACKGROUND_COLOR, "white");
        // Width 1.0 means the first column takes the whole width; any further columns keep the
        // Portal default.
        setColumnWidth(0, 1.0);
        setSpacing(GRID_SPACING);
        // The negative left margin together with the 4 pixel spacing lines the portlets up with
        // the edge of the parent.
        setStyleAttribute("marginLeft", "-3px");
        setStyleAttribute("marginRight", "0px");
    }
}
