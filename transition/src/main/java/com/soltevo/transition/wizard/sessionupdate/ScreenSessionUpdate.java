/*
 * Defines the wizard screen for updating a session and chains its questions. The id passed with
 * each added item names the item that follows it. The screen opens on the yes/no confirmation and
 * then goes to the stream count, the throttle value, the update itself, and finally a press-enter
 * pause. It keeps the stream count and throttle questions in fields. The update question reads
 * their answers through the two getters when it runs.
 */
package com.soltevo.transition.wizard.sessionupdate;

import com.soltevo.transition.setup.wizard.questions.QPressEnterToContinue;
import com.soltevo.transition.setup.wizard.questions.QStreamsCount;
import com.soltevo.transition.setup.wizard.questions.QThrottleValue;
import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;

/**
 * Transition Session Update Screen
 * 
 */
public class ScreenSessionUpdate extends AbstractScreen {

    /**
     * Kept so the update question can read the answer, which may be "*" or a number.
     */
    private final QStreamsCount streamsCount;
    private final QThrottleValue throttleValue;

    public ScreenSessionUpdate(AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_UPDATE_SESSION.getCode());
        // The update question is created before the fields below are set. This works only because
        // it reads them later, in execute.
        this.addDisplayItem(new QSessionUpdate(this), DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode());

        // Ask confirmation before going to next question
        this.addDisplayItem(new QPressEnterToContinue(this));

        // The confirmation's next item is the stream count question, so the two value questions
        // follow it.
        this.addDisplayItem(
                new QYesOrNoQuestion(this,
                        MsgKey.DO_YOU_WANT_TO_RUN_UPDATE.localize(),
                        DisplayItemId.QUESTION_STREAM_COUNT_ID.getCode(),
                        -1));
        // The screen starts at the yes/no question, not at the first item added.
        this.setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_YES_OR_NO.getCode()));

        // Stream Counts
        streamsCount = new QStreamsCount(this);
        this.addDisplayItem(streamsCount, DisplayItemId.QUESTION_THROTTLE_ID.getCode());
        throttleValue = new QThrottleValue(this);
        // After the throttle answer, the update question runs, so both answers exist by then.
        this.addDisplayItem(throttleValue, DisplayItemId.QUESTION_UPDATE_SESSION.getCode());
    }

    @Override
    public String getTitle() {
        return MsgKey.TITLE_UPDATE_SESSION.localize();
    }

    @Override
    public String getGenericHelp() {
        // This screen has no generic help text.
        return "";
    }

    @Override
    public int suggestNextDisplayItem() {
        // When the screen finishes, the wizard is pointed back to its main menu.
        return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }

    /**
     * @return the streamsCount
     */
    public QStreamsCount getStreamCountQuestion() {
        return streamsCount;
    }

    /**
     * @return the throttleValue
     */
    public QThrottleValue getThrottleValueQuestion() {
        return throttleValue;
    }

}
