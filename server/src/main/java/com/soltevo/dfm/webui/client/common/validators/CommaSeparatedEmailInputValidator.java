/*
 * Checks a comma-separated list of email addresses. It first rejects a leading comma, or two
 * commas with only whitespace between them. It then checks each piece with the inherited
 * single-address validator and reports one shared message if any piece fails. Null and blank input
 * pass.
 */
package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.core.shared.GWT;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;
import com.soltevo.dfm.webui.client.util.ValidatorMessages;

public class CommaSeparatedEmailInputValidator extends OcumEmailInputValidator {

    // Comma at the head of string or two or more consecutive commas - ",,"
    protected final static String INVALID_COMMA_PATTERN = "^\\s*\\,(.*)|(.*)\\,\\s*\\,(.*)";
    private static ValidatorMessages validatorMessages = GWT.create(ValidatorMessages.class);

    @Override
    public String validate(Field<?> field, String value) {
        // A null value is accepted
        if (value != null) {
            // Apply invalid comma pattern
            if (value.matches(INVALID_COMMA_PATTERN)) {
                return validatorMessages.invalidComma();
            }
            String trimmedString = value.trim();
            if (trimmedString.isEmpty()) {
                return null;
            } else {
                String[] commaDelimitedStrings = trimmedString.split("\\,");
                for (String commaDelimitedString : commaDelimitedStrings) {
                    if (super.validate(field, commaDelimitedString) != null) {
                        return validatorMessages.oneOrMoreInvalidEmailAddresses();
                    }
                }
            }
        }
        return null;
    }

}
