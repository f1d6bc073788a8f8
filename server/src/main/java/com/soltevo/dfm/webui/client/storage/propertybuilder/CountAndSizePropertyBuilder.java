/*
 * Shows a count and a size side by side from two properties. A NumberValueField bound to the count
 * property and a SizeField bound to sizeProperty each wrap their own Label and are placed in a new
 * HorizontalPanel.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.NumberValueField;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.SizeField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class CountAndSizePropertyBuilder extends AbstractFieldPropertyBuilder {
    
    private String sizeProperty;
    
    public CountAndSizePropertyBuilder(String countProperty, String sizeProperty) {

        super(countProperty);
        this.sizeProperty = sizeProperty;
    }

    @Override
    public Widget getWidget() {
       
    	NumberValueField countField = new NumberValueField(new Label(), false);
    	BindingUtilities.bindField(countField, getProperty(), getBindings());
    	
    	SizeField sizeField = new SizeField(new Label(), true);
    	// The left padding keeps the size from running into the count.
    	sizeField.setStyleAttribute("padding-left", "5px");
    	BindingUtilities.bindField(sizeField, sizeProperty, getBindings());

        HorizontalPanel parentPanel = new HorizontalPanel();
        parentPanel.add(countField);
        parentPanel.add(sizeField);
        return parentPanel;
    }

}
