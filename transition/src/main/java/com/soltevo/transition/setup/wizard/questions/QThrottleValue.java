/*
 * Supplies only the localized prompt and help text for the throttle value under its own display
 * item id; it overrides nothing else from AbstractCountQuestion.
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

/**
 * Asks the transfer throttle of an operation in KB/s (* for none).
 */
public class QThrottleValue extends AbstractCountQuestion {

    public QThrottleValue(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_THROTTLE_ID.getCode());
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_THROTTLE_VALUE.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_THROTTLE_VALUE_HELP.localize();
    }
}
