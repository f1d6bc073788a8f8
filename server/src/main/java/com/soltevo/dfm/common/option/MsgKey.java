/*
 * Names the option messages by property key in the option-messages bundle, and localize hands the
 * constant and its parameters to MessageBundle. Option uses the invalidValue keys for raw values
 * that fail conversion, and for stored values it replaces with the default.
 */
package com.soltevo.dfm.common.option;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for option-messages.properties.
 */
@Bundle("com/soltevo/dfm/common/option/option-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/common/option/option-messages.properties */
{
    ACTIVE_DIRECTORY("ldapTemplate.activeDirectory"),
    CUSTOM("ldapTemplate.custom"),
    INVALID_LDAP_TEMPLATE_VALUES("ldapTemplate.invalidValues"),
    INVALID_VALUE_CONSTRAINT_VIOLATED("invalidValue.constraintViolated"),
    /**
     * Its parameters come as long name, store name, raw value, then the type's simple name; the
     * duration and enum keys put the raw value first, and the enum key also lists the constants.
     */
    INVALID_VALUE_CONVERSION_FAILED("invalidValue.conversionFailed"),
    INVALID_VALUE_CONVERSION_FAILED_DURATION("invalidValue.conversionFailedDuration"),
    INVALID_VALUE_CONVERSION_FAILED_ENUM("invalidValue.conversionFailedEnum"),
    INVALID_VALUE_IN_OPTION_STORE("invalidValue.inOptionStore"),
    OPEN_LDAP("ldapTemplate.openLdap");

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
