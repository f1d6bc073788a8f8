package com.soltevo.transition.wizard;

import com.soltevo.transition.setup.wizard.questions.QPressEnterToContinue;
import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;

/**
 * A screen that asks whether to run an operation on the session, runs it (its display item) and
 * waits for Enter; then the main menu follows.
 */
public abstract class AbstractSessionOperationScreen extends AbstractScreen {

    protected AbstractSessionOperationScreen(final AbstractWizard wizard, final int displayItemId) {
        super(wizard, displayItemId);
    }

    /**
     * Adds the operation with the question that leads to it; the screen starts at the question.
     */
    protected final void addOperation(final AbstractDisplayItem operation, final String confirmQuestion) {
        addDisplayItem(operation, DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode());
        addDisplayItem(new QPressEnterToContinue(this));
        addDisplayItem(new QYesOrNoQuestion(this, confirmQuestion, operation.getDisplayItemId(), -1));
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_YES_OR_NO.getCode()));
    }

    @Override
    public String getGenericHelp() {
        return "";
    }

    @Override
    public int suggestNextDisplayItem() {
        return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }
}
