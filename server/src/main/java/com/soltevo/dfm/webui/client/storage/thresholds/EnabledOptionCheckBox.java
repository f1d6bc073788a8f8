/*
 * A checkbox that stores its state in a model option as the strings "Yes" and "No" through a GXT
 * FieldBinding. It also carries the name of the option it enables and the name of a related
 * option. While the binding writes to the field, isUpdatingFieldFromBinding returns true, so
 * listeners can tell those writes apart from user clicks.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.extjs.gxt.ui.client.binding.Converter;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.google.gwt.safehtml.shared.SafeHtml;

public class EnabledOptionCheckBox extends CheckBox {

    private String enabledOptionName;
    private String relatedOptionName;
    private FieldBinding fieldBinding;
    /**
     * True only during the binding's updateField and unbind calls.
     */
    private boolean updatingFieldFromBinding;

    public EnabledOptionCheckBox(SafeHtml boxLabel, String enabledOptionName, String relatedOptionName) {
        setBoxLabel(boxLabel.asString());
        this.enabledOptionName = enabledOptionName;
        this.relatedOptionName = relatedOptionName;
    }

    public String getEnabledOptionName() {
        return enabledOptionName;
    }

    public String getRelatedOptionName() {
        return relatedOptionName;
    }

    /**
     * Created on first use and reused after that; it binds this box to the enabledOptionName
     * property and converts values with the converter below.
     */
    public FieldBinding getFieldBinding() {
        if (fieldBinding == null) {
            fieldBinding = new FieldBinding(this, enabledOptionName) {
                @Override
                public void updateField(boolean updateOriginalValue) {
                    updatingFieldFromBinding = true;
                    super.updateField(updateOriginalValue);
                    updatingFieldFromBinding = false;
                }

                @Override
                public void unbind() {
                    updatingFieldFromBinding = true;
                    super.unbind();
                    updatingFieldFromBinding = false;
                }
            };
            fieldBinding.setConverter(getFieldBindingConverter());
        }
        return fieldBinding;
    }

    public boolean isUpdatingFieldFromBinding() {
        return updatingFieldFromBinding;
    }

    public String getOptionValue() {
        return convertBooleanToString(getValue());
    }

    private static String convertBooleanToString(Boolean value) {
        // A null or false value gives "No"; true gives "Yes".
        return value != null && value ? "Yes" : "No"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private Converter getFieldBindingConverter() {
        return new Converter() {

            public Object convertModelValue(final Object value) {
                if (value instanceof String) {
                    // Any string other than "No" in any case is read as checked; for example "NO"
                    // gives false and "yes" gives true. Values that are not strings give null.
                    return "No".equalsIgnoreCase(value.toString()) ? Boolean.FALSE : Boolean.TRUE;  //$NON-NLS-1$
                }
                return null;
            }

            public Object convertFieldValue(final Object value) {
                // A Boolean field value becomes "Yes" or "No"; anything else gives null.
                if (value instanceof Boolean) {
                    return convertBooleanToString((Boolean) value);
                }
                return null;
            }
        };
    }

}
