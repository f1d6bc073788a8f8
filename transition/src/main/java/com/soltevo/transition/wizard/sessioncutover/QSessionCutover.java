/*
 * Runs a cutover for the wizard's current session using the stream-count and throttle answers
 * collected earlier on the same ScreenSessionCutover. execute looks up the session info, checks
 * both state and substate, and turns the two answers into numbers. It then sends one cutover
 * request, prints a wait message and shows the job results for the returned job id. A job that
 * ends with errors but no exception gets two extra failure messages. A disallowed state gets a
 * wrong-status message instead, and any TransitionException is passed to handleTCException.
 */
package com.soltevo.transition.wizard.sessioncutover;

import com.soltevo.transition.api.transition.TransitionSessionCutoverRequest;
import com.soltevo.transition.api.transition.TransitionSessionCutoverResponse;
import com.soltevo.transition.api.transition.TransitionSessionInfo;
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

public class QSessionCutover extends AbstractDisplayItem {

    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionCutover.class);
    private static final WizardContext CONTEXT = WizardContext.getContext();
    /**
     * Typed as the concrete screen so execute can reach its question getters; the answers are read
     * only when execute runs, so both questions must be answered by then.
     */
    private transient ScreenSessionCutover parent;

    public QSessionCutover(ScreenSessionCutover parent) {
        super(parent, DisplayItemId.QUESTION_CUTOVER_SESSION.getCode());
        this.parent = parent;
    }

    @Override
    public void execute() throws WizardException {

        ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        String sessionName = CONTEXT.getSessionName();

        try {
            // Get session Info 
            TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS,sessionName);

            // Check if the cutover request has to be allowed based on the session state
            if(SessionOperationsUtil.isCutoverAllowed(
                    SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {

                // Get the count of streams 
                Long streamsCount = StringUtils.equals("*", parent.getStreamCountQuestion().getAnswer())? -1: 
                    Long.parseLong(parent.getStreamCountQuestion().getAnswer());

                // Get the value of throttle
                Long throttleValue = StringUtils.equals("*", parent.getThrottleValueQuestion().getAnswer())? -1: 
                    Long.parseLong(parent.getThrottleValueQuestion().getAnswer());

                // Each answer of "*" became -1 above, and any other answer went through
                // Long.parseLong, so "8" gives 8, while non-numeric text throws
                // NumberFormatException, which the TransitionException catch does not handle. The
                // streams percentage is always sent as 100.
                TransitionSessionCutoverResponse res = zapiRunnerTS.executeZapi(
                        (new TransitionSessionCutoverRequest()).withSessionName(sessionName)
                        .withStreamsMaxCap(streamsCount)
                        .withStreamsPercentage(100L)
                        .withSnapmirrorThrottle(throttleValue));

                // Show message while running the operation
                ConsoleUtil.printMessage(MsgKey.RUNNING_CUTOVER_OPERATION.localize(CONTEXT.getSessionName()));

                String jobID = res.getJobId();
                JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(WizardContext.getContext().getTransitionZapiRunner(), jobID, true);

                // Extra messages appear only when the job ran without an exception yet counted
                // errors; with an error count of 0, or when an exception occurred, nothing more is
                // printed here.
                if(!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {
                    ConsoleUtil.printMessage(true,MsgKey.CUTOVER_FAILED.localize(CONTEXT.getSessionName()),false);
                    ConsoleUtil.printMessage(MsgKey.MESSAGE_CUTOVER_FAILED.localize());
                }  

            } else {
                // The substate text is shown in parentheses after the state, as STATE(STATUS),
                // since both feed the check above.
                ConsoleUtil.printMessage(true,MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(),
                        sessionInfo.getSessionState()  + "(" + sessionInfo.getSessionStatus() + ")" ),false);
            }

        } catch (TransitionException e) {
            // show error messages
            TransitionSetupWizardUtil.handleTCException(e);
        }   
    }
}
