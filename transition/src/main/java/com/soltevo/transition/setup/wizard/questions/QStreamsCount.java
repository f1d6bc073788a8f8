/*
 * Supplies only the localized prompt and help text for the volume stream count under its own
 * display item id; it overrides nothing else from AbstractCountQuestion.
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

/**
 * Asks how many volumes an operation copies at once (* for no limit).
 */
public class QStreamsCount extends AbstractCountQuestion {

    public QStreamsCount(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_STREAM_COUNT_ID.getCode());
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_STREAMS_COUNT.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_STREAMS_COUNT_HELP.localize();
    }
}
