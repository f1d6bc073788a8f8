/*
 * Validates a form field's text as a float, returning invalidInputMsg when it does not parse, is
 * negative, or is zero with allowZero false; null means the value passes.
 */
package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

/**
 * The zero rule follows allowZero: with it, 0 passes and only negatives fail.
 */
public class PositiveNumberValidator implements Validator {

    private String invalidInputMsg;
    private boolean allowZero;

    public PositiveNumberValidator(String invalidInputMsg, boolean allowZero) {
        this.invalidInputMsg = invalidInputMsg;
        this.allowZero = allowZero;
    }

    @Override
    public String validate(Field<?> field, String value) {
        String errString = null;
        float number;
        try {
            number = Float.valueOf(value);
        } catch (NumberFormatException e) {
            return invalidInputMsg;
        }
        if (allowZero) {
            // Float.valueOf accepts decimals like "1.5"; unparsable text returns the
            // message.
            if (number < 0) {
                errString = invalidInputMsg;
            }
        } else {
            // With allowZero false, "0" and "0.0" both fail here, since number <= 0.
            if (number <= 0) {
                errString = invalidInputMsg;
            }
        }
        return errString;
    }

}
