/*
 * Builds one row that shows a size value and a percentage value taken from two different
 * properties of the same bound object. getWidget creates a SizeField bound to the property given
 * to the superclass and a PercentField bound to percentProperty, both through the same bindings.
 * It then places them side by side in a horizontal panel, with the size first.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.PercentField;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.SizeField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Implementation of AbstractPropertyBuilder that shows a size field bound to
 *  one property next to a percent field bound to a second property.
 */
public class SizeAndPercentagePropertyBuilder extends AbstractFieldPropertyBuilder {
    
    private String percentProperty;
    
    public SizeAndPercentagePropertyBuilder(String sizeProperty, String percentProperty) {
        super(sizeProperty);
        this.percentProperty = percentProperty;
    }
    
    @Override
    public Widget getWidget() {
    	SizeField sizeField = new SizeField(new Label());
        BindingUtilities.bindField(sizeField, getProperty(), getBindings());
        PercentField pf = new PercentField(new Label(), true, false);
        // Left padding keeps the percentage from touching the size text.
        pf.setStyleAttribute("padding-left", "5px");
        BindingUtilities.bindField(pf, percentProperty, getBindings());
        
        HorizontalPanel parentPanel = new HorizontalPanel();
        parentPanel.add(sizeField);
        parentPanel.add(pf);
        
        return parentPanel;
    }
    
}
