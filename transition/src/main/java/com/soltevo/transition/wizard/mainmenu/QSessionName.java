/*
 * Question that asks for an existing session name: the valid answers are reloaded from the session
 * list before each asking, the accepted name is put into the shared wizard context after the
 * context is reset, and the existing-session screen follows.
 */
package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;

import java.util.Arrays;

/**
 * Menu item "Select existing session": asks one of the tool's sessions (another name is asked
 * again) and loads it.
 */
public class QSessionName extends AbstractQuestion {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QSessionName(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_SESSION_NAME.getCode());
    }

    @Override
    public void beforeExecute() {
        final String[] names = TransitionSession.getTransitionSessionNamesList();
        // Reloaded every time so sessions created meanwhile are offered; a null list becomes
        // empty, and then any non-empty name is accepted.
        setValidAnswers(Arrays.asList(names == null ? new String[0] : names));
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_SESSION_NAME.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_SESSION_NAME_HELP.localize();
    }

    @Override
    public void afterExecute() {
        CONTEXT.resetContext();
        CONTEXT.setUserProvidedSessionName(getAnswer());
    }

    @Override
    public int suggestNextDisplayItem() {
        return DisplayItemId.SCREEN_EXISTING_SESSION_ID.getCode();
    }
}
