/*
 * Ties each constant to a property name in the bundle named by the Bundle annotation; localize
 * hands the constant and its arguments to MessageBundle.localizeMessage and returns its result.
 */
package com.soltevo.common.rbac;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for rbac-messages.properties.
 */
@Bundle("com/soltevo/common/rbac/rbac-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/rbac/rbac-messages.properties */
{
    RBAC_ACCESS_DENIED("rbac.accessDenied");

    /**
     * The key looked up in the properties file, e.g. "rbac.accessDenied".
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
