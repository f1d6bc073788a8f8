/*
 * Shows a boolean property as text through a BooleanField, which wraps a Label and receives the
 * StorageConstants for its wording. getWidget binds that field to the property and returns it.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.BooleanField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class BooleanConversionPropertyBuilder extends AbstractFieldPropertyBuilder{
	
	private StorageConstants storageConstants;

    public BooleanConversionPropertyBuilder(String property, StorageConstants storageConstants) {

        super(property);
        this.storageConstants = storageConstants;
    }

    @Override
    public Widget getWidget() {

    	// A new Label and field are made on each call, so widgets from separate calls share no
    	// state.
    	BooleanField booleanField = new BooleanField(new Label(), storageConstants);
    	BindingUtilities.bindField(booleanField, getProperty(), getBindings());

        return booleanField;
    }

}
