/*
 * Message keys for the main menu screen's title, help, session-name question and session listing,
 * each tied to a property in the bundle the annotation names; localize formats one through
 * MessageBundle with the given arguments.
 */
package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's mainmenu screens.
 */
@Bundle("com/soltevo/transition/wizard/mainmenu/transition-wizard-mainmenu-messages")
public enum MsgKey implements MessageKey {
    TITLE_MAIN_MENU("title.main.menu"),
    SCREEN_WIZARD_MAIN_MENU_HELP("screen.wizard.main.menu.help"),
    WRONG_SESSION_STATUS("wrong.session.status"),
    QUESTION_SESSION_NAME("question.session.name"),
    QUESTION_SESSION_NAME_HELP("question.session.name.help"),
    SESSION_LIST("session.list"),
    NO_SESSIONS("no.sessions");

    /**
     * The key looked up in the bundle, fixed for each constant.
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
     * Reverse lookup by exact property name over all constants; a name no constant carries, null
     * included, throws IllegalArgumentException.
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
