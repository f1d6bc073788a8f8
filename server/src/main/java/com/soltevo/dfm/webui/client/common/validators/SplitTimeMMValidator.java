package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class SplitTimeMMValidator implements Validator {
    /**
     * Minutes 0–59 with one or two digits, so "7" and "07" pass while "60" and "" fail.
     */
    private static final String TIME_FORMAT_RANGE = "^[0-5]?[0-9]$";

    OnCommandMessages onCommandMessages;

    public SplitTimeMMValidator(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    /**
     * @param value the text to check.
     * @return The error text if the specified value is invalid, {@code null} otherwise.
     */
    @Override
    public String validate(Field<?> field, String value) {
        if (value == null || !value.matches(TIME_FORMAT_RANGE)) {
            // The message is wrapped as a safe constant and then converted back to a plain string.
            return NwfSafeHtmlUtils.fromSafeConstant(onCommandMessages.splitTimeValidatorMinsRangeError()).asString();
        } else {
            return null;
        }
    }
}
