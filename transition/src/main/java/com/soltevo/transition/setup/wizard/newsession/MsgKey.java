/*
 * Maps each message of the new-session questions to its property name in the bundle named by the
 * annotation. localize passes the constant and its arguments to MessageBundle, and parseKey finds
 * a constant again from its property name.
 */
package com.soltevo.transition.setup.wizard.newsession;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's newsession screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/newsession/transition-setup-wizard-newsession-messages")
public enum MsgKey implements MessageKey {
    HELPING_CHOOSE_SESSION_TYPE("helping.choose.session.type"),
    SESSION_TYPE_QUESTION("session.type.question"),
    SESSION_TYPE_QUESTION_HELP("session.type.question.help"),
    /**
     * Takes the session name as its one argument, as QSessionDoesNotExists passes it.
     */
    SESSION_DOES_NOT_EXIST_QUESTION("session.does.not.exist.question"),
    SESSION_DOES_NOT_EXIST_QUESTION_HELP("session.does.not.exist.question.help");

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
     * Searches all constants in order. A name that no constant has, null included, throws
     * IllegalArgumentException rather than returning null.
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
