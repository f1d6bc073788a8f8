/*
 * Maps each constant to its entry in the common-messages bundle. localize passes the constant and
 * its parameters to MessageBundle.localizeMessage. parseKey finds a constant by property name with
 * a linear scan.
 */
package com.soltevo.common;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for common-messages.properties.
 */
@Bundle("com/soltevo/common/common-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/common-messages.properties */
{
    /**
     * Each string is the key looked up in the bundle. If two constants shared one, parseKey would
     * only ever return the first one declared.
     */
    ENCRYPTION_ERROR_FILE_NOT_FOUND("encryption.error.fileNotFound"),
    SIGNAL_FATAL_SIGNAL("signal.fatalSignal"),
    SIGNAL_NONFATAL_SIGNAL("signal.nonfatalSignal"),
    SUBSTITUTION_PATTERN_INVALID_VARIABLES("substitution.patternInvalidVariables"),
    SUBSTITUTION_PATTERN_REQUIRED_VARIABLES_NOT_FOUND("substitution.patternRequiredVariablesNotFound"),
    SUBSTITUTION_PATTERN_VARIABLE_END_TOKEN("substitution.patternVariableEndToken"),
    SUBSTITUTION_PATTERN_VARIABLE_START_TOKEN("substitution.patternVariableStartToken");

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
        // The scan runs in declaration order over the array that values() returns on each call, so
        // it costs at most seven string comparisons.
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // The full class name tells this enum's failure apart from the other MsgKey's, for example
        // "No enum found in com.soltevo.common.MsgKey for property name x".
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
