/*
 * Assembles the setup menu screen from the menu question, the session view block and a precheck
 * block with its NBlockPrecheck navigator. It then fixes the screen's home item to the menu
 * question. The title is localized with the session name held in the shared context at the moment
 * it is requested.
 */
package com.soltevo.transition.setup.wizard.setupmenu;

import com.soltevo.transition.setup.wizard.precheck.BlockPrecheck;
import com.soltevo.transition.setup.wizard.scheduledatacopy.NBlockPrecheck;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.sessionshow.BlockShowSession;

/**
 * The session's setup menu, with the precheck and the session view its items lead to.
 */
public class ScreenSetupMainMenu extends AbstractScreen {

    /**
     * This is the shared singleton, read at title time so that a renamed or newly chosen session
     * shows up.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenSetupMainMenu(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode());
        addDisplayItem(new QSetupMenu(this));
        addDisplayItem(new BlockShowSession(this));
        final BlockPrecheck precheck = new BlockPrecheck(this);
        addDisplayItem(precheck, new NBlockPrecheck(precheck));
        // Home is fixed to the menu question's id rather than to whichever item was added first.
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_SETUP_MAIN_MENU_ID.getCode()));
    }

    @Override
    public String getTitle() {
        return MsgKey.TITLE_SETUP_MENU.localize(CONTEXT.getSessionName());
    }
}
