/*
 * Holds the setup wizard's message keys for its bundle. TransitionSetupWizard localizes
 * SESSION_EXISTS with the session name, SETUP_WIZARD_TITLE with no arguments, and USAGE with the
 * wizard's class name.
 */
package com.soltevo.transition.setup;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's setup screens.
 */
@Bundle("com/soltevo/transition/setup/transition-setup-messages")
public enum MsgKey implements MessageKey {
    SESSION_EXISTS("session.exists"),
    SETUP_WIZARD_TITLE("setup.wizard.title"),
    USAGE("usage");

    private final String propertyName;

    private MsgKey(final String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(final Object... args) {
        return MessageBundle.localizeMessage(this, args);
    }

    public static MsgKey parseKey(final String key) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        // Any name not listed here, including null, ends in IllegalArgumentException instead of a
        // null result.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + key);
    }
}
