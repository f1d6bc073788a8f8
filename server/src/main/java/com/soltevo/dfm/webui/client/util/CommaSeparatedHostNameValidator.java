package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.google.gwt.core.shared.GWT;

// This class validates a comma separated list of HostNames
public class CommaSeparatedHostNameValidator extends HostNameAndIPValidator {
    private static ValidatorMessages validatorMessages = GWT.create(ValidatorMessages.class);

    @Override
    public String validate(Field<?> field, String string) {
        if (string != null) {
            // If the list starts with a comma or there are two commas with nothing between them
            if (string.matches("^\\s*\\,(.*)|(.*)\\,\\s*\\,(.*)")) {
                return INVALID_COMMA_FORMAT_MESSAGE;
            }
            String value = string.trim();
            // Blank or whitespace-only input counts as valid. Null input also passes.
            if (value.isEmpty()) {
                return null;
            }
            // This sets the mode inherited from the parent, so the parent's validate checks each
            // part as a host name.
            whatToValidate = Validate.HostName;
            String[] commaDelimitedStrings = value.split("\\,");
            for (String commaDelimitedString : commaDelimitedStrings) {
                if (super.validate(field, commaDelimitedString) != null) {
                    // Any bad entry returns one message for the whole list, not for the entry.
                    return validatorMessages.invalidSearchDomainMessage();
                }
            }
        }
        return null;
    }
}
