/*
 * Base for questions whose answer is a count. It accepts "*" or a positive number with up to 18
 * digits, and defaults to "*".
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;

/**
 * A question whose answer is a positive whole number, or * for none (the default).
 */
abstract class AbstractCountQuestion extends AbstractQuestion {

    AbstractCountQuestion(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
        setDefaultAnswer("*");
    }

    @Override
    public boolean validateAnswer(final String ans) {
        // && binds tighter than ||, so this reads "*" or (digits and > 0). The 18-digit limit
        // keeps parseLong within long range: "0" fails, "007" passes as 7, and "-3" fails the
        // pattern.
        if ("*".equals(ans) || ans.matches("[0-9]{1,18}") && Long.parseLong(ans) > 0) {
            return true;
        }
        ConsoleUtil.printErrorMessage(MsgKey.INVALID_NUMBER.localize(ans));
        return false;
    }
}
