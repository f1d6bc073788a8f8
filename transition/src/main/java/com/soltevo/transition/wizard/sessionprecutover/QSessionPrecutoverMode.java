/*
 * Asks which mode the pre-cutover operation runs in, accepting ro_test, no_test or rw_test with
 * rw_test as the default. The chosen answer is stored on the owning screen and later read by
 * QSessionPrecutover as the request mode. Blank lines are printed before and after the prompt, and
 * the wizard then moves to the stream count question.
 */
package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 
 * Asks for the mode in which the pre-cutover operation is run.
 * 
 */

public class QSessionPrecutoverMode extends AbstractQuestion {
    
    private final transient ScreenSessionPrecutover sessionPrecutover;

    public QSessionPrecutoverMode(final ScreenSessionPrecutover parent) {
        super(parent, DisplayItemId.QUESTION_PRECUTOVER_SESSION_MODE.getCode());
        sessionPrecutover = parent;
        // Answers outside these three values are rejected by the framework's valid-answer list.
        setValidAnswers(new ArrayList<String>(Arrays.asList("ro_test", "no_test", "rw_test")));
        setDefaultAnswer("rw_test");
    }

    @Override
    public void beforeExecute() throws WizardException {
        ConsoleUtil.printNewLine();
    }

    
    @Override
    public String getQuestion() throws WizardException {
        return MsgKey.PRECUTOVER_SESSION_MODE_QUESTION.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.PRECUTOVER_SESSION_MODE_HELP.localize();
    }

    @Override
    public void afterExecute() {
    	ConsoleUtil.printNewLine();
        // Stores the choice on the screen so the request built in QSessionPrecutover uses it as
        // its mode.
        sessionPrecutover.setPrecuroverMode(getAnswer());
    }


    @Override
    // suggestNextDisplayItem from this block
    public int suggestNextDisplayItem() {
        // The next item is always the stream count question, whatever mode was chosen.
        return DisplayItemId.QUESTION_STREAM_COUNT_ID.getCode();
    }
}
