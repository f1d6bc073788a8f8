/*
 * Builds a details-panel widget that shows one property as read-only text formatted by a supplied
 * converter. Each getWidget call creates a new field, binds it to the builder's property through
 * the shared bindings, and returns the field's display widget.
 */
package com.soltevo.dfm.webui.client.common;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class ConverterPropertyBuilder<T> extends AbstractFieldPropertyBuilder {
    private PropertyConverter<T> converter;

    public ConverterPropertyBuilder(String property, PropertyConverter<T> converter) {
        super(property);
        this.converter = converter;
    }

    @Override
    public Widget getWidget() {
        PropertyTextField<T> propertyField = new PropertyTextField<T>(converter);
        BindingUtilities.bindField(propertyField, getProperty(), getBindings());
        return propertyField.asWidget();
    }
}
