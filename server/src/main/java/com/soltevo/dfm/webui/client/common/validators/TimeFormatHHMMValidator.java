package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;

/**
 * A time of day typed as HH:MM: hours 0–23 with one or two digits, minutes with two digits, so "7:05"
 * and "23:59" pass while "24:00", "7:5" and "" fail.
 */
public class TimeFormatHHMMValidator implements Validator {

    private static final String TIME_FORMAT_RANGE = "^([01]?[0-9]|2[0-3]):[0-5][0-9]$";

    private final OnCommandMessages onCommandMessages;

    public TimeFormatHHMMValidator(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    /**
     * @param value the text to check.
     * @return The error text if the specified value is invalid, {@code null} otherwise.
     */
    @Override
    public String validate(Field<?> field, String value) {
        if (value == null || !value.matches(TIME_FORMAT_RANGE)) {
            return onCommandMessages.timeFormatValidatorMinsRangeError();
        }
        return null;
    }
}
