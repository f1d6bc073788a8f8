package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's lif screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/lif/transition-setup-wizard-lif-messages")
public enum MsgKey implements MessageKey {
    SCREEN_LIF_HEADER("screen.lif.header"),
    LIF_LIST("lif.list"),
    NO_LIFS("no.lifs"),
    QUESTION_MODIFY_HOME_PORT("question.modify.home.port"),
    HELP_MODIFY_HOME_PORT("help.modify.home.port");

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
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + key);
    }
}
