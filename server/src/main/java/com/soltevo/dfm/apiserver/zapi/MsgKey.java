/*
 * Gives each constant a property name in the apiserver-zapi bundle and localizes it through
 * MessageBundle. parseKey also maps a property name back to its constant, for code that holds only
 * the string.
 */
package com.soltevo.dfm.apiserver.zapi;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for apiserver-zapi-messages.properties.
 */
@Bundle("com/soltevo/dfm/apiserver/zapi/apiserver-zapi-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/apiserver/zapi/apiserver-zapi-messages.properties */
{
    INPUT_NUMBER_OUT_OF_BOUND("input.numberOutOfBound"),
    MALFORMED_API_REQUEST("malformed.apiRequest"),
    MISSING_REQUIRED_INPUTS("missing.requiredInputs"),
    OPTION_API_LOGGING_BUFFER_SIZE("option.apiLoggingBufferSize"),
    OPTION_API_LOGGING_FULL("option.apiLoggingFull"),
    OPTION_HTTP_INBOUND_PERSISTENT_CONNECTIONS("option.httpInboundPersistentConnections");

    /**
     * The property name is fixed per constant by the constructor; both getPropertyName and
     * parseKey read it.
     */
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
     * Searches values() in order and compares exact property names. For example,
     * "malformed.apiRequest" gives MALFORMED_API_REQUEST. A name that is unknown or differs only
     * in case throws IllegalArgumentException, and so does null, because equals(null) returns
     * false.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
