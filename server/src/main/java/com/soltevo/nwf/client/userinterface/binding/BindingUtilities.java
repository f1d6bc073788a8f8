package com.soltevo.nwf.client.userinterface.binding;

import com.extjs.gxt.ui.client.binding.Bindings;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.widget.form.Field;

/**
 * Helpers for binding form fields to the properties of a model.
 */
public final class BindingUtilities {

    private BindingUtilities() {
    }

    /**
     * Binds a field to a property: the field shows the property's value of the model the bindings are bound to.
     *
     * @param field the field
     * @param property the name of the property
     * @param bindings the bindings the new field binding joins
     * @return the new field binding
     */
    public static FieldBinding bindField(Field<?> field, String property, Bindings bindings) {
        FieldBinding fieldBinding = new FieldBinding(field, property);
        bindings.addFieldBinding(fieldBinding);
        return fieldBinding;
    }
}
