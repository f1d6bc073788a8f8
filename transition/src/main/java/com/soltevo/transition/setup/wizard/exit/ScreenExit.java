/*
 * Asks one yes/no question on whether to leave the wizard. A "yes" answer makes
 * suggestNextDisplayItem throw WizardExitException; any other answer sends the wizard to one of
 * two main menus, chosen by a flag in the shared wizard context.
 */
package com.soltevo.transition.setup.wizard.exit;

import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

/**
 * Where "exit" leads: asks whether to leave the wizard; "no" goes back to the menu.
 */
public class ScreenExit extends AbstractScreen {

    /**
     * Fetched once, when the class is initialized, and read on each call of
     * suggestNextDisplayItem.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();
    private final QYesOrNoQuestion exitQuestion;

    public ScreenExit(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_EXIT_ID.getCode());
        exitQuestion = new QYesOrNoQuestion(this, MsgKey.DO_YOU_WANT_TO_EXIT.localize(), -1, -1);
        addDisplayItem(exitQuestion);
    }

    @Override
    public int suggestNextDisplayItem() throws WizardException {
        // The match is exact and case-sensitive, so only the literal "yes" exits. Because the
        // constant is the receiver, a null answer falls through to the menu choice instead of
        // throwing NullPointerException.
        if ("yes".equals(exitQuestion.getAnswer())) {
            throw new WizardExitException();
        }
        // When the setup menu is active the user goes back to it; otherwise the user goes to the
        // wizard's own main menu.
        return CONTEXT.isSetupMenuActivated() ? DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode()
                : DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }
}
