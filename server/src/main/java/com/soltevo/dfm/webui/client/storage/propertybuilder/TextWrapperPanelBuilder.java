/*
 * Shows a string property as wrapping text inside a row-layout container; getUnboundWidget
 * receives the value and returns the container.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

public class TextWrapperPanelBuilder extends AbstractWidgetPropertyBuilder<String> {
    
    public TextWrapperPanelBuilder(String property) {
        super(property);
    }
    
    @Override
    protected Widget getUnboundWidget(String value) {
    	LayoutContainer outer = new LayoutContainer();
        outer.setLayout(new RowLayout());
       
        // A null value yields an empty container with no text widget.
        if (value != null) {
        	// fromString escapes the value, so characters such as < appear literally instead of
        	// being parsed as markup.
        	HTML textLabel = new HTML(SafeHtmlUtils.fromString(value).asString());
        	textLabel.setStyleName("word-wrap-break");
        	outer.add(textLabel, new RowData(-1, 1));
        }

        return outer;
    }
}
