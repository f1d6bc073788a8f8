/*
 * Holds the message keys of the autozapi server bundle that the @Bundle annotation names. localize
 * hands the constant and its parameters to MessageBundle.localizeMessage. parseKey turns a
 * property name back into its constant.
 */
package com.soltevo.autozapi.server;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for autozapi-server-messages.properties.
 */
@Bundle("com/soltevo/autozapi/server/autozapi-server-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/autozapi/server/autozapi-server-messages.properties */
{
    /**
     * The string is this constant's key inside the properties file. getPropertyName returns it,
     * and parseKey matches against it.
     */
    ITER_INVALID_TAG("iter.invalidTag");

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
     * Looks up the constant whose property name equals the given string; an unknown name ends in
     * IllegalArgumentException.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            // The match is exact and case-sensitive: "iter.invalidTag" yields ITER_INVALID_TAG,
            // while "Iter.InvalidTag" matches nothing. A null argument also matches nothing,
            // because equals(null) is false.
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
