/*
 * Enumerates the message keys of the resource bundle named by @Bundle, binding each constant to
 * its property name in that file. localize hands the constant and its arguments to MessageBundle
 * to build the text. parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.session.util;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-session-util-messages.properties.
 */
@Bundle("com/soltevo/transition/session/util/transition-session-util-messages")
public enum MsgKey implements MessageKey
{
    CMODE_STORAGE_SYSTEM_BUSY_WITH_JOB("cmode.storage.system.busy.with.job"),
    NOT_7MODE_STORAGE_SYSTEM("not.7mode.storage.system"),
    NOT_CMODE_STORAGE_SYSTEM("not.cmode.storage.system"),
    NOT_SUPPORTED_CMODE_STORAGE_SYSTEM("not.supported.cmode.storage.system"),
    SEVENMODE_STORAGE_SYSTEM_BUSY_WITH_JOB("sevenmode.storage.system.busy.with.job");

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
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // Reached only after every constant failed to match; a null name also ends here, because
        // equals(null) is false, so callers get an IllegalArgumentException rather than null.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
