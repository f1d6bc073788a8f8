/*
 * Message keys for the abort-session screen: its title, the confirmation question, the running
 * notice and a wrong-status message, each tied to a property of the annotated bundle and formatted
 * through MessageBundle by localize.
 */
package com.soltevo.transition.wizard.sessionabort;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's sessionabort screens.
 */
@Bundle("com/soltevo/transition/wizard/sessionabort/transition-wizard-sessionabort-messages")
public enum MsgKey implements MessageKey {
    TITLE_ABORT_SESSION("title.abort.session"),
    DO_YOU_WANT_TO_ABORT("do.you.want.to.abort"),
    RUNNING_ABORT_OPERATION("running.abort.operation"),
    WRONG_SESSION_STATUS("wrong.session.status");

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
     * Finds the constant by exact property name and throws IllegalArgumentException for any other
     * value, null included.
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
