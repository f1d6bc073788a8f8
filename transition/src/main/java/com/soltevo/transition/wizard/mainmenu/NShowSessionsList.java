package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractNavigator;

/**
 * Menu navigator for "Show all sessions": lists the sessions of the tool and comes back to the
 * main menu.
 */
public class NShowSessionsList implements AbstractNavigator {

    @Override
    public int suggestNextDisplayItem() {
        final String[] names = TransitionSession.getTransitionSessionNamesList();
        if (names == null || names.length == 0) {
            ConsoleUtil.printMessage(true, MsgKey.NO_SESSIONS.localize(), false);
        } else {
            ConsoleUtil.printMessage(true, MsgKey.SESSION_LIST.localize(), false);
            for (final String name : names) {
                ConsoleUtil.printMessage("  " + name);
            }
        }
        return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }
}
