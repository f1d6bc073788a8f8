package com.soltevo.nwf.client.userinterface.form.field;

import com.extjs.gxt.ui.client.widget.form.MultiField;

/**
 * Several fields shown as one field of a form (one label, side by side).
 *
 * @param <D> the type of the value
 */
public class NwfMultiField<D> extends MultiField<D> {

    public NwfMultiField() {
        addStyleName("nwf-multi-field");
        setSpacing(5);
    }
}
