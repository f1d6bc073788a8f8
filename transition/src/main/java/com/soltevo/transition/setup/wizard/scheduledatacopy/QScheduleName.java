/*
 * Prompts for a schedule name and saves it from inside validateAnswer by sending a session modify
 * request through the server runner held in WizardContext.
 */
package com.soltevo.transition.setup.wizard.scheduledatacopy;

import com.soltevo.transition.api.transition.TransitionSessionModifyRequest;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.apache.commons.lang.StringUtils;

/**
 * Asks the session's data copy schedule (none when left empty) and saves it through the tool's
 * server; a schedule the tool refuses is asked again.
 */
public class QScheduleName extends AbstractQuestion {

    /**
     * This is the process-wide singleton, so the session name and runner read below are whatever
     * the wizard holds when the answer is checked.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QScheduleName(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_SCHEDULE_NAME.getCode());
        setEmptyAnswerAllowed(true);
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_SCHEDULE_NAME.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_SCHEDULE_NAME_HELP.localize();
    }

    @Override
    public boolean validateAnswer(final String ans) throws WizardException {
        // Null or "" passes at once. No request is sent, and the schedule already in the context
        // stays as it was.
        if (StringUtils.isEmpty(ans)) {
            return true;
        }
        try {
            // The save happens during validation, so by the time the answer is accepted the server
            // already holds the schedule; a refusal arrives as TransitionException.
            CONTEXT.getTransitionZapiRunner().executeZapi(new TransitionSessionModifyRequest()
                    .withSessionName(CONTEXT.getSessionName()).withScheduleName(ans));
        } catch (final TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
            return false;
        }
        // This runs only after the request returned, so the context never holds a name the server
        // refused.
        CONTEXT.setScheduleName(ans);
        ConsoleUtil.printMessage(MessageType.INFO, MsgKey.SCHEDULE_SAVED.localize(ans, CONTEXT.getSessionName()));
        return true;
    }
}
