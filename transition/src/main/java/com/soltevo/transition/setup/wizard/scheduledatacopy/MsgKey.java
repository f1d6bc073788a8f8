/*
 * Maps each message constant of the data copy screens to its property key in the bundle that
 * @Bundle names. localize passes the constant and its format arguments to MessageBundle, and
 * parseKey turns a property key back into its constant.
 */
package com.soltevo.transition.setup.wizard.scheduledatacopy;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's scheduledatacopy screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/scheduledatacopy/transition-setup-wizard-scheduledatacopy-messages")
public enum MsgKey implements MessageKey {
    SCREEN_DATA_COPY_HEADER("screen.data.copy.header"),
    QUESTION_SCHEDULE_NAME("question.schedule.name"),
    QUESTION_SCHEDULE_NAME_HELP("question.schedule.name.help"),
    SCHEDULE_SAVED("schedule.saved");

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
     * Scans every constant for an exact, case-sensitive match: "schedule.saved" gives
     * SCHEDULE_SAVED, while "Schedule.Saved" or null matches nothing and throws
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
