/*
 * Builds a read-only label bound to one property of the details panel's object. Each value the
 * binding sets is turned to text and HTML-escaped before it is shown, and null shows as an empty
 * label.
 */
package com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder;

import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Shows a property as plain text (escaped).
 */
public class LabelPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * @param property the name of the property shown
     */
    public LabelPropertyBuilder(String property) {
        super(property);
    }

    @Override
    public Widget getWidget() {
        LabelField field = new LabelField() {
            @Override
            public void setValue(Object value) {
                // The value is escaped so that any markup characters in it are shown as text, and
                // null gives an empty string rather than the word null.
                super.setValue(value == null ? "" : NwfSafeHtmlUtils.htmlEscape(value.toString()));
            }
        };
        BindingUtilities.bindField(field, getProperty(), getBindings());
        return field;
    }
}
