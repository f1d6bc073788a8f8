/*
 * Maps the messages of the shared wizard questions to property names in the bundle named by the
 * annotation. localize formats a message through MessageBundle, and parseKey returns the constant
 * that owns a property name.
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's questions screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/questions/transition-setup-wizard-questions-messages")
public enum MsgKey implements MessageKey {
    QUESTION_HOST_NAME("question.host.name"),
    QUESTION_HOST_NAME_HELP("question.host.name.help"),
    QUESTION_ADMIN_USERNAME("question.admin.username"),
    QUESTION_ADMIN_USERNAME_HELP("question.admin.username.help"),
    /**
     * Takes the admin name and then the host name, as QAdminPassword passes them from its
     * credential info.
     */
    QUESTION_ADMIN_PASSWORD("question.admin.password"),
    QUESTION_ADMIN_PASSWORD_HELP("question.admin.password.help"),
    PRESS_ENTER_TO_CONTINUE("press.enter.to.continue"),
    QUESTION_IP_ADDRESS("question.ip.address"),
    QUESTION_IP_ADDRESS_HELP("question.ip.address.help"),
    INVALID_IP_ADDRESS("invalid.ip.address"),
    QUESTION_STREAMS_COUNT("question.streams.count"),
    QUESTION_STREAMS_COUNT_HELP("question.streams.count.help"),
    QUESTION_THROTTLE_VALUE("question.throttle.value"),
    QUESTION_THROTTLE_VALUE_HELP("question.throttle.value.help"),
    /**
     * Takes the rejected answer, as AbstractCountQuestion passes it.
     */
    INVALID_NUMBER("invalid.number");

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
     * Throws IllegalArgumentException when no constant has the property name, including null.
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
