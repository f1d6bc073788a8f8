package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * The property builder for the days to full property.
 */
public class DaysToFullPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Supplies the fixed texts shown for missing, very small and very large values.
     */
    private StorageConstants storageConstants;

    /**
     * Constructor.
     * 
     * @param property
     *            the property containing the value
     */
    public DaysToFullPropertyBuilder(String property, StorageConstants storageConstants) {

        super(property);

        this.storageConstants = storageConstants;
    }

    /**
     * Builds the widget to display the days to full.
     * 
     * @return widget to display the days to full
     */
    @Override
    public Widget getWidget() {

        // A new field and label are made on every call, so widgets never share state.
        DaysToFullField daysToFullField = new DaysToFullField(new Label());

        BindingUtilities.bindField(daysToFullField, getProperty(), getBindings());

        return daysToFullField;
    }

    /**
     * Custom field implementation.
     */
    class DaysToFullField extends AdapterField {

        /**
         * Contains the number of days to full text.
         */
        Label label;

        /**
         * Constructor.
         * 
         * @param label
         *            the label containing the text value that will be displayed
         */
        DaysToFullField(Label label) {

            super(label);

            this.label = label;
        }

        /**
         * Sets the text of the label.
         * 
         * @see com.extjs.gxt.ui.client.widget.form.Field#setValue(java.lang.Object)
         */
        @Override
        public void setValue(Object rawFieldValue) {
            SafeHtml daystofull;
            // Any non-Double value, including null or a number of another boxed type, shows the
            // not-applicable text.
            if (rawFieldValue instanceof Double) {
                daystofull = getDaysToFull((Double) rawFieldValue);
            }
            else {
                daystofull = SafeHtmlUtils.fromSafeConstant(storageConstants.notApplicableText());
            }
            // The label gets the HTML string as plain text, so no markup is rendered.
            this.label.setHtml(daystofull.asString());
        }

    }

    private SafeHtml getDaysToFull(Double value) {
        // Not reachable from setValue, which only passes Double instances.
        if (null == value) {
            return SafeHtmlUtils.fromSafeConstant(storageConstants.notApplicableText());
        }
        // Strictly greater: 365 itself is shown as "365", and 365.5 shows the more-than-a-year
        // text.
        if (value > 365) {
            // Greater than a year
            return SafeHtmlUtils.fromSafeConstant(storageConstants.greaterThanYear());
        }
        // Only the open range (0, 1) counts as less than a day; exactly 0 shows "0".
        if (value < 1 && value > 0) {
            return SafeHtmlUtils.fromSafeConstant(storageConstants.lessThanDay());
        }
        // The fraction is dropped, not rounded: 12.9 shows "12". Values at or below zero also
        // reach this line, so -3.2 shows "-3".
        return SafeHtmlUtils.fromTrustedString(Long.valueOf(value.longValue()).toString());
    }

}
