/*
 * Builds a two-item block, the session display and then a press-Enter pause, and picks the main
 * menu to return to from the shared wizard context.
 */
package com.soltevo.transition.wizard.sessionshow;

import com.soltevo.transition.setup.wizard.questions.QPressEnterToContinue;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

/**
 * Shows the session and waits for Enter, then goes back to the menu it was chosen from.
 */
public class BlockShowSession extends AbstractBlock {

    /**
     * One context for all instances, read each time the next item is chosen.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public BlockShowSession(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.BLOCK_SHOW_SESSION.getCode());
        // The session display is added with the press-Enter question's code, the item added next.
        addDisplayItem(new QSessionShow(this), DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode());
        addDisplayItem(new QPressEnterToContinue(this));
    }

    @Override
    public int suggestNextDisplayItem() {
        // Goes to the wizard main menu only when the wizard menu is active and the setup menu is
        // not; both active, or neither, gives the setup main menu.
        return CONTEXT.isWizardMenuActivated() && !CONTEXT.isSetupMenuActivated()
                ? DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode()
                : DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode();
    }
}
