/*
 * Gives each constant a property name in the api-messages bundle named by @Bundle, and produces
 * localized text by passing the constant and its parameters to MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.api;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for api-messages.properties.
 */
@Bundle("com/soltevo/dfm/api/api-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/api/api-messages.properties */
{
    NAME_OR_ID_EMPTY_STRING_SPECIFIED("nameOrId.emptyStringSpecified"),
    NAME_OR_ID_INVALID_ID_PROVIDED("nameOrId.invalidIdProvided"),
    NAME_OR_ID_NEITHER_SPECIFIED("nameOrId.neitherSpecified"),
    RESOURCE_KEY_INVALID("resourceKey.invalid"),
    RESOURCE_KEY_UNEXPECTED_TYPE("resourceKey.unexpectedType");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * The enum holds only the key and no text, so adding a constant here also needs a matching
     * property name in that bundle.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }
}
