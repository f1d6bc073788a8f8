/*
 * Maps each message of the SVM selection screen to its property key in the annotated bundle.
 * localize formats a constant with arguments, and parseKey maps a key back to its constant.
 */
package com.soltevo.transition.setup.wizard.vserver;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's vserver screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/vserver/transition-setup-wizard-vserver-messages")
public enum MsgKey implements MessageKey {
    SCREEN_VSERVER_HEADER("screen.vserver.header"),
    VSERVER_LIST("vserver.list"),
    QUESTION_VSERVER("question.vserver"),
    QUESTION_VSERVER_HELP("question.vserver.help"),
    VSERVER_SAVED("vserver.saved");

    /**
     * Bundle key. The five keys shown differ, so parseKey matches at most one constant.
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
     * Compares keys exactly and case-sensitively. A null or unknown key ends in
     * IllegalArgumentException.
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
