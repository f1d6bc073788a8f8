package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;

public class SplitTimeValidator implements Validator {
    /**
     * Hours 0–23 with one or two digits; "24" and "" fail, and null is rejected as well.
     */
    private static final String TIME_FORMAT_RANGE = "^([01]?[0-9]|2[0-3])$";
    OnCommandMessages onCommandMessages;

    public SplitTimeValidator(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    /**
     * @param value the text to check.
     * @return The error text if the specified value is invalid, {@code null} otherwise.
     */
    @Override
    public String validate(Field<?> field, String value) {
        if (value == null || !value.matches(TIME_FORMAT_RANGE)) {
            return onCommandMessages.splitTimeValidatorHoursRangeError();
        } else {
            return null;
        }
    }
}
