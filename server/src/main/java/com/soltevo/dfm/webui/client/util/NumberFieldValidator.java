/*
 * Accepts a value only when, after trimming, it consists of the digits 0-9 alone; otherwise it
 * returns the message given at construction.
 */
package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;

public class NumberFieldValidator implements Validator
{
    private String invalidInputMsg;
    private static final String NUMBER_FORMAT = "^\\d+$";

    public NumberFieldValidator(String invalidInputMsg)
    {
        this.invalidInputMsg = invalidInputMsg;
    }

    @Override
    public String validate(Field<?> field, String value)
    {
        String errorMsg = null;

        // A whitespace-only value is not empty but trims to empty, so it fails the digit pattern.
        if( value == null || value.isEmpty() || !value.trim().matches(NUMBER_FORMAT) )
        {
            errorMsg = this.invalidInputMsg;
        }
        return errorMsg;
    }
}
