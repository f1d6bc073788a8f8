/*
 * The main menu screen: its items are the main menu question, the session-name question, the
 * session display block and the precheck block, and it starts explicitly at the main menu question
 * id. Only the precheck block is added with a navigator, one built around the block itself; the
 * other items move on through their own suggestions.
 */
package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.transition.setup.wizard.precheck.BlockPrecheck;
import com.soltevo.transition.setup.wizard.scheduledatacopy.NBlockPrecheck;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.sessionshow.BlockShowSession;

import org.apache.commons.lang.StringUtils;

/**
 * The wizard's main menu, with what its items lead to inside the screen: choosing a session,
 * showing the session and running its precheck.
 */
public class ScreenMainMenu extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenMainMenu(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode());
        addDisplayItem(new QWizardMainMenu(this));
        addDisplayItem(new QSessionName(this));
        addDisplayItem(new BlockShowSession(this));
        final BlockPrecheck precheck = new BlockPrecheck(this);
        addDisplayItem(precheck, new NBlockPrecheck(precheck));
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_WIZARD_MAIN_MENU_ID.getCode()));
    }

    @Override
    public String getTitle() {
        // The title shows the current session name from the shared context, or "-" when that name
        // is null or empty.
        return MsgKey.TITLE_MAIN_MENU.localize(StringUtils.defaultIfEmpty(CONTEXT.getSessionName(), "-"));
    }
}
