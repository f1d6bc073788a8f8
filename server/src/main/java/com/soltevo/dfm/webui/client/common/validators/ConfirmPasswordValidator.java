/*
 * Runs the inherited repeat-password check against the given password field. When that check
 * fails, it returns the caller's own error text in place of the inherited message; a match returns
 * null.
 */
package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.soltevo.nwf.client.userinterface.form.validator.RepeatPasswordValidator;

public class ConfirmPasswordValidator extends RepeatPasswordValidator {

    private String errorString;

    public ConfirmPasswordValidator(TextField<?> passwordField, String errorString) {
        super((TextField<String>) passwordField);
        this.errorString = errorString;
    }

    @Override
    public String validate(Field<?> field, String value) {
        String errString = super.validate(field, value);
        if (errString != null) {
            errString = errorString;
        }
        return errString;
    }
}
