package com.soltevo.nwf.client.userinterface.form.field;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;

/**
 * Places any widget (a panel of fields, a check box with its text) in a form as a field, so it gets
 * the form's label column.
 */
public class NwfAdapterField extends AdapterField {

    /**
     * @param widget the widget shown as the field
     */
    public NwfAdapterField(Widget widget) {
        super(widget);
    }
}
