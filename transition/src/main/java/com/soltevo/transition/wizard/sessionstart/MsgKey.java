/*
 * Maps each start-screen message to its property name in the bundle given by the annotation;
 * localize passes the key and any arguments to the shared MessageBundle, and parseKey turns a
 * property name back into its key.
 */
package com.soltevo.transition.wizard.sessionstart;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's sessionstart screens.
 */
@Bundle("com/soltevo/transition/wizard/sessionstart/transition-wizard-sessionstart-messages")
public enum MsgKey implements MessageKey {
    TITLE_START_SESSION("title.start.session"),
    DO_YOU_WANT_TO_START("do.you.want.to.start"),
    RUNNING_START_OPERATION("running.start.operation"),
    WRONG_SESSION_STATUS("wrong.session.status");

    /**
     * The bundle key, e.g. wrong.session.status for WRONG_SESSION_STATUS, matched exactly by
     * parseKey.
     */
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

    /**
     * Checks the constants in declaration order and returns the first whose property name equals
     * key; a null or unknown key ends in IllegalArgumentException.
     */
    public static MsgKey parseKey(final String key) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + key);
    }
}
