/*
 * Checks form field text as an integer within an inclusive range, returning null when it is valid
 * and the configured message otherwise.
 */
package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

public class PositiveIntegerValidator implements Validator {

    private String invalidInputMsg;
    private int minValue;
    private int maxValue;

    public PositiveIntegerValidator(String invalidInputMsg, int minValue, int maxValue) {
        this.invalidInputMsg = invalidInputMsg;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public String validate(Field<?> field, String value) {
        try {
            // Empty, null, non-numeric or beyond-int text throws NumberFormatException, which is
            // caught below and gets the same message.
            Integer inputValue = Integer.parseInt(value);
            // Both bounds are inclusive: with minValue 1 and maxValue 10, "1" and "10" pass but
            // "0" fails.
            if (inputValue >= minValue && inputValue <= maxValue) {
                return null;
            } else {
                return invalidInputMsg;
            }
        } catch (NumberFormatException e) {
            return invalidInputMsg;
        }

    }

}
