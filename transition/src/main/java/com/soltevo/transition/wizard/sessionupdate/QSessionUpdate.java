/*
 * Updates the current transition session with a stream count cap and a throttle value taken from
 * the answers on its parent screen. It first fetches the session and checks its state and substate
 * against the update rule. If an update is allowed, it turns the two answers into numbers and
 * sends one update request. It then follows the resulting job and prints an extra failure message
 * when the job reported errors without an exception. Otherwise it prints the session's state and
 * status.
 */
package com.soltevo.transition.wizard.sessionupdate;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionUpdateRequest;
import com.soltevo.transition.api.transition.TransitionSessionUpdateResponse;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.cli.util.JobOpResultSummary;
import com.soltevo.transition.cli.util.JobOutputFormatter;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Question to update a Transition Session
 * 
*/
public class QSessionUpdate extends AbstractDisplayItem {

    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionUpdate.class);
    private static final WizardContext CONTEXT = WizardContext.getContext();
    /**
     * Kept with its concrete screen type so the stream count and throttle answers can be read.
     * They are read only in execute, after the screen's constructor has created both questions.
     */
    private transient ScreenSessionUpdate parent;

    public QSessionUpdate(ScreenSessionUpdate parent) {
        super(parent, DisplayItemId.QUESTION_UPDATE_SESSION.getCode());
        this.parent = parent;
    }

    @Override
    public void execute() throws WizardException {
        ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        String sessionName = CONTEXT.getSessionName();

        try {
            TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS,
                    sessionName);
            // The update rule is applied to the session's live state and substate, just as for a
            // start.
            if (SessionOperationsUtil.isUpdateAllowed(SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {
                // 100%, stream count cap, throttle values
                Long streamsCount = (StringUtils.equals("*", parent.getStreamCountQuestion().getAnswer()) ? -1 : Long.parseLong(parent.getStreamCountQuestion().getAnswer()));
                // An answer of "*" becomes -1 and any other answer is parsed as a long. So "*"
                // sends -1 and "8" sends 8. The stream count line above maps its answer the same
                // way.
                Long throttleValue = (StringUtils.equals("*", parent.getThrottleValueQuestion().getAnswer()) ? -1
                        : Long.parseLong(parent.getThrottleValueQuestion().getAnswer()));
                // The stream percentage is always 100, so only the absolute stream cap and the
                // SnapMirror throttle vary between runs.
                final TransitionSessionUpdateResponse res = zapiRunnerTS.executeZapi(
                        new TransitionSessionUpdateRequest()
                                .withSessionName(sessionName)
                                .withStreamsMaxCap(streamsCount)
                                .withStreamsPercentage(100L)
                                .withSnapmirrorThrottle(throttleValue));
                ConsoleUtil.printMessage(MsgKey.RUNNING_UPDATE_OPERATION.localize(CONTEXT.getSessionName()));
                // Get ZAPI job run progress & final result
                String jobID = res.getJobId();
                // The returned summary carries the error count and the exception flag that decide
                // the extra failure messages below.
                JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(WizardContext.getContext().getTransitionZapiRunner(),
                        jobID,
                        true);
                // The failure messages print only when no exception occurred and at least one
                // error was counted. For example, 2 errors without an exception prints both lines,
                // while any run that had an exception prints neither.
                if (!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {
                    ConsoleUtil.printMessage(true, MsgKey.UPDATE_FAILED.localize(CONTEXT.getSessionName()), false);
                    ConsoleUtil.printMessage(MsgKey.MESSAGE_UPDATE_FAILED.localize());
                }
            } else {
                // As in the start question, state X with status Y is shown as "X(Y)".
                ConsoleUtil.printMessage(true, MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(),
                        sessionInfo.getSessionState() + "(" + sessionInfo.getSessionStatus() + ")"), false);
            }

        } catch (TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }
}
