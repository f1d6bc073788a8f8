package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

/**
 * This class displays the long text in the multiline mode with the scroll, used to show on a label.
 */

public class MultiLineDisplayPanelWithScrollPropertyBuilder extends AbstractWidgetPropertyBuilder<String> {

    /**
     * To hold width.
     */
    private int width;
    
    /**
     * To hold height.
     */
    private int height;
    
    /**
     * Constructor initializes parent class. and width and height.
     *  
     * @param property property
     * @param width width of the label
     * @param height height of the label
     */
    public MultiLineDisplayPanelWithScrollPropertyBuilder(String property , int width , int height) {
        
        // The width and height are pixel limits used only when there is text.
        super(property);        
        
        this.width = width;
        this.height = height;
        
    }

    /**
     * @see AbstractWidgetPropertyBuilder#getUnboundWidget().
     * 
     * @param value the text to display
     * 
     * @return the scrollable widget containing the text
     */
    @Override
    protected Widget getUnboundWidget(String value) {

        // Vertical rows with auto scroll show scrollbars once the text passes the size limits.
        LayoutContainer panel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        panel.setScrollMode(Style.Scroll.AUTO);
        
        // A null value gives an empty panel with no size limits.
        if (value != null) {

            // The value is HTML-escaped before it goes into the label.
            final Label infoLabel = new Label(SafeHtmlUtils.htmlEscape(value) ) {
                
                @Override
                protected void onEnsureDebugId(String baseID) {
                    // Child debug ids are derived from the parent id, for example "vol" becomes
                    // "vol-_LABEL".
                    ensureDebugId(baseID + "-_LABEL");
                }

            };
            
            panel.add(infoLabel);
                    
            // Maximum, not fixed, sizes: short text shrinks the panel, longer text scrolls.
            panel.setStyleAttribute("max-width", width +"px");
            panel.setStyleAttribute("max-height", height +"px");
        }

        return panel.asWidget();
    }
}
