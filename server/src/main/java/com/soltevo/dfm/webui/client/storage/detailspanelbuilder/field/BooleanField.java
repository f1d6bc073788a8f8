/*
 * Shows the localized "enabled" text for Boolean true and the "disabled" text for everything else,
 * including false, null and non-Boolean values.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.storage.StorageConstants;

/**
 * This class renders labels as "enabled" and "disabled" for boolean values.
 */
public class BooleanField extends AdapterField {
    Label label;

    StorageConstants storageConstants;

    public BooleanField(Label label, StorageConstants storageConstants) {
        super(label);
        this.label = label;
        this.storageConstants = storageConstants;
    }

    @Override
    public void setValue(Object rawFieldValue) {
        SafeHtml formattedValue;

        // E.g. Boolean.TRUE shows enabled, while null or the string "true" shows disabled because
        // only a real Boolean passes this check.
        if (rawFieldValue instanceof Boolean && (Boolean) rawFieldValue) {
            formattedValue = SafeHtmlUtils.fromSafeConstant(storageConstants.enabled());
        } else {
            formattedValue = SafeHtmlUtils.fromSafeConstant(storageConstants.disabled());
        }

        // Both texts come from localized constants marked safe, so they are written as HTML
        // without escaping.
        label.setHtml(formattedValue.asString());
    }

}
