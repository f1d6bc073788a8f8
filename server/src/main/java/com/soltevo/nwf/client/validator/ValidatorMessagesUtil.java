/*
 * Creates the GWT-generated ValidatorMessages on the first call and hands back that same instance
 * on every later call.
 */
package com.soltevo.nwf.client.validator;

import com.google.gwt.core.client.GWT;

/**
 * Gives the one instance of {@link ValidatorMessages}.
 */
public final class ValidatorMessagesUtil {

    private static ValidatorMessages messages;

    private ValidatorMessagesUtil() {
    }

    public static ValidatorMessages getMessages() {
        if (messages == null) {
            messages = GWT.create(ValidatorMessages.class);
        }
        return messages;
    }
}
