/*
 * Displays a bound property as truncated text through a NameField. getWidget gives the field's
 * inner widget a debug id equal to the property name, then binds the field to that property with
 * the builder's bindings.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.NameField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * Implementation of PropertyBuilder that displays the value of the bound
 * property as truncated text.
 *
 */
public class TruncatedTextPropertybuilder extends AbstractFieldPropertyBuilder {
    
    public TruncatedTextPropertybuilder(String property) {
        super(property);
    }
    
    @Override
    public Widget getWidget(){
        // Unlike StorageObjectNamePropertyBuilder, this uses the two-argument NameField
        // constructor, passing false.
        NameField nameField = new NameField(new TruncatedText(), false);
        nameField.getWidget().ensureDebugId(getProperty());
        BindingUtilities.bindField(nameField, getProperty(), getBindings());
        return nameField;
    }
    
}
