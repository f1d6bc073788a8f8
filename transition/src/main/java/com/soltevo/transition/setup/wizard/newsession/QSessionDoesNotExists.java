/*
 * Asks whether a session that was named but does not exist should be created. It uses a fixed
 * yes/no answer set with "yes" as the default. Either the wizard moves to the session-type
 * question or it ends through WizardExitException.
 */
package com.soltevo.transition.setup.wizard.newsession;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.util.Arrays;

/**
 * Asks whether the session named at the start, which does not exist, is to be created: yes goes on
 * to its type, no leaves the wizard.
 */
public final class QSessionDoesNotExists extends AbstractQuestion {

    private String sessionName;

    public QSessionDoesNotExists(final AbstractDisplayItemList parent, final String sessionName) {
        super(parent, DisplayItemId.QUESTION_SESSION_DOES_NOT_EXIST_ID.getCode());
        this.sessionName = sessionName;
        // "yes" is the default, so an empty answer leads on to creating the session.
        setValidAnswers(Arrays.asList("yes", "no"));
        setDefaultAnswer("yes");
    }

    /**
     * getQuestion reads the field each time it is called, so a name set here changes the next
     * prompt.
     */
    public void setSessionName(final String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public String getQuestion() {
        return MsgKey.SESSION_DOES_NOT_EXIST_QUESTION.localize(sessionName);
    }

    @Override
    public String getHelp() {
        return MsgKey.SESSION_DOES_NOT_EXIST_QUESTION_HELP.localize();
    }

    @Override
    public int suggestNextDisplayItem() throws WizardExitException {
        // Any answer other than exactly "yes" ends the wizard instead of naming a next item.
        if (!"yes".equals(getAnswer())) {
            throw new WizardExitException();
        }
        return DisplayItemId.QUESTION_SESSION_TYPE_ID.getCode();
    }
}
