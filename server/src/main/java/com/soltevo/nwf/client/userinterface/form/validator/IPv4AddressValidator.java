/*
 * Checks that a field's raw text is a dotted-decimal IPv4 address and otherwise returns the shared
 * IPv4 error message; isIPv4Address does the check.
 */
package com.soltevo.nwf.client.userinterface.form.validator;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.nwf.client.validator.ValidatorMessagesUtil;

/**
 * Accepts a dotted-decimal IPv4 address (four numbers from 0 to 255).
 */
public class IPv4AddressValidator implements Validator {

    @Override
    public String validate(Field<?> field, String value) {
        return isIPv4Address(value) ? null : ValidatorMessagesUtil.getMessages().ipv4AddressErrorString();
    }

    static boolean isIPv4Address(String value) {
        if (value == null) {
            return false;
        }
        // A limit of -1 keeps trailing empty parts, so "1.2.3.4." gives five parts and fails,
        // where the default split would drop the last one and pass it.
        String[] parts = value.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            // At most three digits keep parseInt from overflowing.
            if (part.isEmpty() || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) {
                    return false;
                }
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
