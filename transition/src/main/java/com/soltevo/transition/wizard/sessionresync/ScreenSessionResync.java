/*
 * Builds the resync screen, which starts at the yes-or-no question set by the home navigator. Yes
 * leads to the resync question, which then leads to the press-enter pause. Once the screen
 * finishes, the wizard is sent to the main menu.
 */
package com.soltevo.transition.wizard.sessionresync;

import com.soltevo.transition.setup.wizard.questions.QPressEnterToContinue;
import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;

/**
 * Class for Screen session resync.
 * 
 *
 */
public class ScreenSessionResync extends AbstractScreen {

    public ScreenSessionResync(final AbstractWizard displayableParent) {
        super(displayableParent, DisplayItemId.SCREEN_RESYNC_SESSION.getCode() /* ID for this screen */);
        // The second argument is the item shown next, so the resync result stays on screen until
        // Enter is pressed.
        addDisplayItem(
                new QSessionResync(this),
                DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode() /* Next */);
        addDisplayItem(new QPressEnterToContinue(this));
        // Yes jumps to the resync question registered above.
        addDisplayItem(
                        new QYesOrNoQuestion(this, MsgKey.DO_YOU_WANT_TO_RUN_RESYNC.localize(),
                                 DisplayItemId.QUESTION_RESYNC_SESSION.getCode(), -1));
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_YES_OR_NO.getCode()));
    }

    @Override
    public String getTitle() {
        return MsgKey.TITLE_RESYNC_SESSION.localize();
    }

    @Override
    public String getGenericHelp() {
        return "";
    }

    @Override
    public int suggestNextDisplayItem() {
        // Always returns to the main menu, whatever the user chose.
        return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }
}
