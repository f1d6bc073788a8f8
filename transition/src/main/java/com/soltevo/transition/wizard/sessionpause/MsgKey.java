/*
 * Message keys for the pause-session screen, covering the title, confirmation, running notice,
 * wrong status and two pause-failure texts; each constant carries its bundle property name,
 * localize formats it through MessageBundle, and parseKey maps a name back.
 */
package com.soltevo.transition.wizard.sessionpause;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's sessionpause screens.
 */
@Bundle("com/soltevo/transition/wizard/sessionpause/transition-wizard-sessionpause-messages")
public enum MsgKey implements MessageKey {
    TITLE_PAUSE_SESSION("title.pause.session"),
    DO_YOU_WANT_TO_PAUSE("do.you.want.to.pause"),
    RUNNING_PAUSE_OPERATION("running.pause.operation"),
    WRONG_SESSION_STATUS("wrong.session.status"),
    PAUSE_FAILED("pause.failed"),
    MESSAGE_PAUSE_FAILED("message.pause.failed");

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
     * Linear scan over all six constants with exact matching; an unmatched or null name throws
     * IllegalArgumentException naming this enum.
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
