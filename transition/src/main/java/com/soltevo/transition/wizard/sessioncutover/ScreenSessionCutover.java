/*
 * Builds the cutover screen from a yes/no confirmation, the stream-count and throttle questions,
 * the cutover step itself and a press-Enter pause. Navigation starts at the yes/no question. The
 * screen keeps the two parameter questions in fields so QSessionCutover can read their answers
 * when it runs. After the screen it suggests the main menu.
 */
package com.soltevo.transition.wizard.sessioncutover;

import com.soltevo.transition.setup.wizard.questions.QPressEnterToContinue;
import com.soltevo.transition.setup.wizard.questions.QStreamsCount;
import com.soltevo.transition.setup.wizard.questions.QThrottleValue;
import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;

public class ScreenSessionCutover extends AbstractScreen {

    private final QStreamsCount streamsCount;
    private final QThrottleValue throttleValue;

    public ScreenSessionCutover(AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_CUTOVER_SESSION.getCode());

        // button press to start executing
        addDisplayItem(new QSessionCutover(this),DisplayItemId.QUESTION_PRESS_ENTER_TO_CONTINUE.getCode());
        addDisplayItem(new QPressEnterToContinue(this));        
        addDisplayItem(new QYesOrNoQuestion(this, MsgKey.DO_YOU_WANT_TO_RUN_CUTOVER.localize(),
                DisplayItemId.QUESTION_STREAM_COUNT_ID.getCode(), -1));
        setHomeNavigator(new SimpleNavigator(DisplayItemId.QUESTION_YES_OR_NO.getCode()));

        // Get the values for parameters
        streamsCount = new QStreamsCount(this);
        // QSessionCutover was created before these fields were set; that works because it keeps
        // only the screen reference and reads the questions later in execute.
        addDisplayItem(streamsCount, DisplayItemId.QUESTION_THROTTLE_ID.getCode());
        throttleValue = new QThrottleValue(this);
        addDisplayItem(throttleValue, DisplayItemId.QUESTION_CUTOVER_SESSION.getCode());
    }

    @Override
    public String getTitle() {  
        return MsgKey.TITLE_CUTOVER_SESSION.localize();
    }

    @Override
    public String getGenericHelp() {
        // Returns an empty string, so the screen offers no generic help text.
        return "";
    }

    @Override
    public int suggestNextDisplayItem() {
        return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }

    /**
     * @return the getStreamCountQuestion
     */
    public QStreamsCount getStreamCountQuestion() {
        return streamsCount;
    }

    /**
     * @return the getThrottleValueQuestion
     */
    public QThrottleValue getThrottleValueQuestion() {
        return throttleValue;
    }
}
