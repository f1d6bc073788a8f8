/*
 * Groups the precheck items. A yes/no question is built with QPrecheck's item id, and QPrecheck
 * itself runs the job. The block's navigation starts at the item with the QUESTION_YES_OR_NO id.
 */
package com.soltevo.transition.setup.wizard.precheck;

import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.SimpleNavigator;

/**
 * Asks whether to run the session's precheck and runs it.
 */
public class BlockPrecheck extends AbstractBlock {

    public BlockPrecheck(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.BLOCK_PRECHECK.getCode());
        // QUESTION_PRECHECK_JOB is the id QPrecheck registers under, which links this question to
        // it.
        addDisplayItem(new QYesOrNoQuestion(this, MsgKey.DO_YOU_WANT_TO_RUN_PRECHECK.localize(),
                DisplayItemId.QUESTION_PRECHECK_JOB.getCode(), -1));
        addDisplayItem(new QPrecheck(this));
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_YES_OR_NO.getCode()));
    }
}
