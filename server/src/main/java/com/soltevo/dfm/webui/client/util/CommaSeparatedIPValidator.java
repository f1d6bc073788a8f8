package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.core.shared.GWT;

// This validator validates a comma separated list of IP addresses
public class CommaSeparatedIPValidator extends HostNameAndIPValidator {

    private static ValidatorMessages validatorMessages = GWT.create(ValidatorMessages.class);

    @Override
    public String validate(Field<?> field, String string) {

        if (string != null) {
            // If the list starts with a comma or there are two commas with nothing between them
            if(string.matches("^\\s*\\,(.*)|(.*)\\,\\s*\\,(.*)")) {
                return INVALID_COMMA_FORMAT_MESSAGE;
            }
            String value = string.trim();
            if (value.isEmpty()) {
                return null;
            }
            // Switches the inherited validator into IP address mode for each comma-separated part.
            whatToValidate = Validate.IPaddress;
            String[] commaDelimitedStrings = value.split("\\,");
            for (String commaDelimitedString : commaDelimitedStrings) {
                // The first call's result is discarded; only the second call decides.
                super.validate(field, commaDelimitedString); 
                if (super.validate(field, commaDelimitedString) != null) {
                    return validatorMessages.invalidIPSetMessage();
                }
            }
        }
        return null;
    }
}
