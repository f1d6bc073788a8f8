/*
 * Shows a bound property as a LabelField whose text is styled to wrap. getWidget builds a new
 * field on each call, gives it the word-wrap-style CSS class and a debug id equal to the property
 * name, and binds it to that property.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class WrappedTextPropertyBuilder extends AbstractFieldPropertyBuilder {

    public WrappedTextPropertyBuilder(String property) {
        super(property);
    }

    @Override
    public Widget getWidget() {
        final LabelField wrappedField = new LabelField();
        wrappedField.addStyleName("word-wrap-style");
        wrappedField.ensureDebugId(getProperty());
        BindingUtilities.bindField(wrappedField, getProperty(), getBindings());
        return wrappedField;
    }
}
