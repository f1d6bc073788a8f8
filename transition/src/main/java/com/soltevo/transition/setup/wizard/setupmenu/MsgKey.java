/*
 * Maps each message constant of the setup menu screens to its property key in the bundle that
 * @Bundle names. localize passes the constant and its format arguments to MessageBundle, and
 * parseKey turns a property key back into its constant.
 */
package com.soltevo.transition.setup.wizard.setupmenu;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's setupmenu screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/setupmenu/transition-setup-wizard-setupmenu-messages")
public enum MsgKey implements MessageKey {
    /**
     * ScreenSetupMainMenu fills this title's argument with the current session name.
     */
    TITLE_SETUP_MENU("title.setup.menu"),
    SCREEN_MAIN_MENU_HELP("screen.main.menu.help"),
    MAIN_MENU_ITEM_7MODE_INFO("main.menu.item.7mode.info"),
    MAIN_MENU_ITEM_CMODE_INFO("main.menu.item.cmode.info"),
    MAIN_MENU_ITEM_VOLUME_INFO("main.menu.item.volume.info"),
    MAIN_MENU_ITEM_NETWORKING_INFO("main.menu.item.networking.info"),
    MAIN_MENU_ITEM_SCHEDULE_COPY_INFO("main.menu.item.schedule.copy.info"),
    MAIN_MENU_ITEM_SNAPMIRROR_7MODE_INFO("main.menu.item.snapmirror.7mode.info"),
    MAIN_MENU_ITEM_SNAPMIRROR_CMODE_INFO("main.menu.item.snapmirror.cmode.info"),
    MAIN_MENU_ITEM_PRECHECK_INFO("main.menu.item.precheck.info"),
    VIEW_SESSION("view.session"),
    GO_TO_MAIN_MAIN_MENU("go.to.main.main.menu"),
    EXIT_TO_SETUP_MENU("exit.to.setup.menu");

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
     * Scans every constant for an exact, case-sensitive match: "view.session" returns
     * VIEW_SESSION, while "View.Session", an unknown key or null throws IllegalArgumentException.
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
