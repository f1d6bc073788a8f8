/*
 * Shows a Boolean as the display name its category defines for true or false. Only Boolean.TRUE
 * selects the true name; false, null and values of any other type all show the false name.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.util.BooleanDisplayValue;

/**
 * This class displays a boolean value using the display names of a category.
 *
 */
public class BooleanDisplayField extends AdapterField {
    private Label label;

    private BooleanDisplayValue.Category booleanDisplayCategory;

    public BooleanDisplayField(Label label, BooleanDisplayValue.Category displayValue) {
        super(label);
        this.label = label;
        this.booleanDisplayCategory = displayValue;
    }

    @Override
    public void setValue(Object rawFieldValue) {

        // Starts from the false name so that null and non-Boolean input fall through to it.
        SafeHtml formattedValue = booleanDisplayCategory.getDisplayName(false);

        if (rawFieldValue instanceof Boolean && (Boolean) rawFieldValue) {
            formattedValue = booleanDisplayCategory.getDisplayName(true);
        }

        // The category's SafeHtml is written as HTML without further escaping.
        label.setHtml(formattedValue.asString());
    }

}
