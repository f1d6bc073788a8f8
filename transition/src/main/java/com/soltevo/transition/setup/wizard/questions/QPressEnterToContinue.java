package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;

/**
 * Waits for Enter, so that what was printed stays in view before the wizard goes on.
 */
public class QPressEnterToContinue extends AbstractQuestion {

    public QPressEnterToContinue(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode());
        setEmptyAnswerAllowed(true);
    }

    @Override
    public String getQuestion() {
        return MsgKey.PRESS_ENTER_TO_CONTINUE.localize();
    }
}
