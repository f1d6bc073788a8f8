package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.google.gwt.core.shared.GWT;

/**
 * Accepts one email address (name@domain, the domain ending in a top-level name of two or more letters); a null or
 * empty value is left to the field's allow-blank setting.
 */
public class OcumEmailInputValidator implements Validator {

    private static final String EMAIL_ADDRESS_PATTERN =
            "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

    private static ValidatorMessages validatorMessages;

    @Override
    public String validate(Field<?> field, String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        if (!value.trim().matches(EMAIL_ADDRESS_PATTERN)) {
            return getValidatorMessages().invalidEmailAddress();
        }
        return null;
    }

    private static ValidatorMessages getValidatorMessages() {
        if (validatorMessages == null) {
            validatorMessages = GWT.create(ValidatorMessages.class);
        }
        return validatorMessages;
    }
}
