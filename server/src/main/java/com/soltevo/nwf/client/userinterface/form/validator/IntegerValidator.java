package com.soltevo.nwf.client.userinterface.form.validator;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.nwf.client.validator.ValidatorMessagesUtil;

/**
 * Accepts a whole number that fits an int (an optional minus sign and digits).
 */
public class IntegerValidator implements Validator {

    @Override
    public String validate(Field<?> field, String value) {
        if (value == null || value.isEmpty()) {
            return ValidatorMessagesUtil.getMessages().integerErrorString();
        }
        try {
            Integer.parseInt(value);
            return null;
        } catch (NumberFormatException e) {
            return ValidatorMessagesUtil.getMessages().integerErrorString();
        }
    }
}
