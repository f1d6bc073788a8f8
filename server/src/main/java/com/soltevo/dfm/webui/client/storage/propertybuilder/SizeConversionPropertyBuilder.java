/*
 * Displays one property through a SizeField wrapped around a label; getWidget builds the field,
 * binds it to the builder's property with the builder's bindings and returns the field itself as
 * the widget.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.SizeField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Implementation of AbstractPropertyBuilder that shows a size field bound to
 *  a property.
 */
public class SizeConversionPropertyBuilder extends AbstractFieldPropertyBuilder {
    
    public SizeConversionPropertyBuilder(String property) {
        super(property);
    }
    
    @Override
    public Widget getWidget() {
    	SizeField sizeField = new SizeField(new Label());
        // Each call makes a new field, so every widget returned gets its own binding.
        BindingUtilities.bindField(sizeField, getProperty(), getBindings());
        return sizeField;
    }
}
