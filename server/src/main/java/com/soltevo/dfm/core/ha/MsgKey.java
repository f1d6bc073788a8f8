/*
 * Holds the single ha message key, OPTION_CUSTOM_HOSTNAME with key string "option.customHostname";
 * localize passes it and its parameters to MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.core.ha;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for ha-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/ha/ha-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/ha/ha-messages.properties */
{
    OPTION_CUSTOM_HOSTNAME("option.customHostname");

    /**
     * Set once when the constant is created; getPropertyName returns it unchanged.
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
}
