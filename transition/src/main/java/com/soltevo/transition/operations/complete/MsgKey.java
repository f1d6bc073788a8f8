/*
 * Enum of message keys bound by @Bundle to a properties bundle; each constant carries its property
 * name, localize hands the constant and its parameters to MessageBundle, and parseKey maps a
 * property name back to its constant.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-complete-messages.properties.
 */
@Bundle("com/soltevo/transition/operations/complete/transition-complete-messages")
public enum MsgKey implements MessageKey
{
    DESTINATION_IS_IN_UNDESIRED_STATE("destination.is.in.undesired.state");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Get the {@link MsgKey} whose property name equals the given String value.
     */
    public static MsgKey parseKey(String propertyName) {
        // Linear search over all constants; a null or unknown name matches none and ends in
        // IllegalArgumentException, never in a null return.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
