package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;

/**
 * This class is used for displaying a numeric value as a number of days.
 *
 */
public class DayField extends AdapterField {

    private static final String DAYS = "Days";

    private static final String SEPARATOR = " ";

    private Label label;

    public DayField(Label label) {
        super(label);
        this.label = label;
    }

    @Override
    public void setValue(Object rawFieldValue) {

        // Null leaves the label unchanged.
        if (rawFieldValue != null) {
            String dayFieldValue = rawFieldValue.toString();

            try {
                // An integer is shown with a unit, e.g. 7 becomes "7 Days"; a non-integer such as
                // "7.5" is shown as its raw string, without the unit.
                int numberOfDays = Integer.parseInt(rawFieldValue.toString());
                dayFieldValue = numberOfDays + SEPARATOR + DAYS;
            } catch (NumberFormatException e) {
                // sets the default formatted value if the raw field value can't be parsed into integer
            }

            // The text is escaped before being set on the label.
            label.setHtml(SafeHtmlUtils.htmlEscape(dayFieldValue));
        }
    }

}
