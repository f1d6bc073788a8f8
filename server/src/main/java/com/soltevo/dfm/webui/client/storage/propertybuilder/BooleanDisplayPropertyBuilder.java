/*
 * Shows a boolean property as text chosen by a BooleanDisplayValue.Category, through a
 * BooleanDisplayField that wraps a Label. getWidget binds the field to the property, tags it with
 * the debug ID given at construction, and returns it.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.BooleanDisplayField;
import com.soltevo.dfm.webui.client.util.BooleanDisplayValue;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class BooleanDisplayPropertyBuilder extends AbstractFieldPropertyBuilder {

	private BooleanDisplayValue.Category booleanDisplayCategory;
    private String propertyID;

	public BooleanDisplayPropertyBuilder(String property, BooleanDisplayValue.Category booleanDisplayCategory, String propId) {

        super(property);
		this.booleanDisplayCategory = booleanDisplayCategory;
        this.propertyID = propId;
    }

    @Override
    public Widget getWidget() {

		BooleanDisplayField booleanDisplayField = new BooleanDisplayField(new Label(), booleanDisplayCategory);
        BindingUtilities.bindField(booleanDisplayField, getProperty(), getBindings());
        // The debug ID comes from propId, not from the property name, so two builders on the same
        // property can carry different IDs.
        booleanDisplayField.ensureDebugId(propertyID);

        return booleanDisplayField;
    }

}
