/*
 * Names the property keys of the core option messages, one key string per constant; localize
 * passes the constant and its parameters to MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.core.option;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for core-option-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/option/core-option-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/option/core-option-messages.properties */
{
    /**
     * OPTION_NOT_VALID_FOR_OBJECT_TYPE becomes "option.notValidForObjectType": first word in lower
     * case, a dot, the rest in camel case.
     */
    OPTION_NOT_VALID_FOR_OBJECT_TYPE("option.notValidForObjectType"),
    OPTION_OBJECT_SPECIFIC_VALUE_CHANGED("option.objectSpecificValueChanged"),
    OPTION_VALUE_CHANGED("option.valueChanged");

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
        // Parameters go through unchanged, as the varargs array.
        return MessageBundle.localizeMessage(this, params);
    }
}
