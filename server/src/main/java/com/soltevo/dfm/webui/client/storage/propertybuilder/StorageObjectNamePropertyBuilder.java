/*
 * Displays a bound name through a NameField backed by truncated text. The one-argument constructor
 * defaults showFullName to false. The flag is passed unchanged to each NameField that getWidget
 * creates and then binds to the property.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.NameField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * Implementation of AbstractPropertyBuilder.
 *
 */
public class StorageObjectNamePropertyBuilder extends AbstractFieldPropertyBuilder {

    private boolean showFullName; 

    public StorageObjectNamePropertyBuilder(String property) {
        this(property, false);
    }

    public StorageObjectNamePropertyBuilder(String property, boolean showFullName) {
        super(property);
        this.showFullName = showFullName;
    }
    
    @Override
    public Widget getWidget() {
        // The true argument is fixed here for every name field this builder creates.
        NameField nameField = new NameField(new TruncatedText(), true, showFullName);
        BindingUtilities.bindField(nameField, getProperty(), getBindings());

        return nameField;
    }
}
