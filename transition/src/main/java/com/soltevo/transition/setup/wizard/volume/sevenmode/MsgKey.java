/*
 * Maps each message of the 7-Mode volume screen, including the yes-or-no prompt about adding more
 * volumes, to its property key in the annotated bundle. localize fills a message with the given
 * arguments, and parseKey maps a key back to its constant.
 */
package com.soltevo.transition.setup.wizard.volume.sevenmode;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's sevenmode screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/volume/sevenmode/transition-setup-wizard-volume-sevenmode-messages")
public enum MsgKey implements MessageKey {
    SCREEN_7MODE_VOLUME_HEADER("screen.7mode.volume.header"),
    VOLUME_LIST("volume.list"),
    NO_VOLUME_LEFT("no.volume.left"),
    QUESTION_7MODE_VOLUME("question.7mode.volume"),
    QUESTION_7MODE_VOLUME_HELP("question.7mode.volume.help"),
    VOLUME_ADDED("volume.added"),
    QUESTION_CONTINUE_VOLUME_SELECTION("question.continue.volume.selection");

    /**
     * Bundle key of the constant. The seven keys shown all differ, so parseKey finds at most one
     * match.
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
     * Exact, case-sensitive match over all constants. A null or unknown key throws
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
