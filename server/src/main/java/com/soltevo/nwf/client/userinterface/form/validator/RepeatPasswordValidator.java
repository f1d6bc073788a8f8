package com.soltevo.nwf.client.userinterface.form.validator;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.nwf.client.validator.ValidatorMessagesUtil;

/**
 * Validates the field where a password is typed again: its value must equal the value of the
 * password field.
 */
public class RepeatPasswordValidator implements Validator {

    private final TextField<String> passwordField;

    /**
     * @param passwordField the field holding the password
     */
    public RepeatPasswordValidator(TextField<String> passwordField) {
        this.passwordField = passwordField;
    }

    @Override
    public String validate(Field<?> field, String value) {
        String password = passwordField.getValue();
        if (password == null ? value == null || value.isEmpty() : password.equals(value)) {
            return null;
        }
        return ValidatorMessagesUtil.getMessages().repeatPasswordErrorString();
    }
}
