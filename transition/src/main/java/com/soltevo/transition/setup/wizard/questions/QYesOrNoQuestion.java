package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;

import java.util.Arrays;

/**
 * A yes or no question of the screen; each answer leads to its own display item (-1: none).
 */
public class QYesOrNoQuestion extends AbstractQuestion {

    private final String question;
    private int yesDisplayItemId;
    private final int noDisplayItemId;

    public QYesOrNoQuestion(final AbstractDisplayItemList parent, final String question, final int yesDisplayItemId,
            final int noDisplayItemId) {
        super(parent, DisplayItemId.QUESTION_YES_OR_NO.getCode());
        this.question = question;
        this.yesDisplayItemId = yesDisplayItemId;
        this.noDisplayItemId = noDisplayItemId;
        setValidAnswers(Arrays.asList("yes", "no"));
    }

    @Override
    public String getQuestion() {
        return question;
    }

    /** Sets where a "yes" leads (a screen may decide it each time it is shown). */
    public void setYesNextItemId(final int yesDisplayItemId) {
        this.yesDisplayItemId = yesDisplayItemId;
    }

    @Override
    public int suggestNextDisplayItem() {
        return "yes".equals(getAnswer()) ? yesDisplayItemId : noDisplayItemId;
    }
}
