/*
 * Pauses copying for the wizard's current session. execute looks up the session info through the
 * shared runner. Only when the session state and substate together allow a pause does it send the
 * pause-copy request, print a wait message and show the results of the returned job. A job that
 * finishes with errors but no exception adds two failure messages. A disallowed state prints a
 * wrong-status message, and any TransitionException is passed to handleTCException instead of
 * leaving execute.
 */
package com.soltevo.transition.wizard.sessionpause;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionPauseCopyRequest;
import com.soltevo.transition.api.transition.TransitionSessionPauseCopyResponse;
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
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QSessionPause extends AbstractDisplayItem {

    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionPause.class);
    /**
     * Shared static context; the runner and session name are read from it anew on each execute.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QSessionPause(AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_PAUSE_SESSION.getCode());
    }

    @Override
    public void execute() throws WizardException {

        ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        String sessionName = CONTEXT.getSessionName();

        // A TransitionException from the lookup or the request skips every later step and goes
        // straight to the catch.
        try {
            // Get session Info 
            TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS,sessionName);

            // Check if the pause request has to be allowed based on the session state
            if(SessionOperationsUtil.isPauseAllowed(SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {
                // Run the pause request
                TransitionSessionPauseCopyResponse startRes = zapiRunnerTS.executeZapi(
                        (new TransitionSessionPauseCopyRequest()).withSessionName(sessionName));

                // show wait message
                ConsoleUtil.printMessage(MsgKey.RUNNING_PAUSE_OPERATION.localize(CONTEXT.getSessionName()));      

                // show job results
                String jobID = startRes.getJobId();
                JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(WizardContext.getContext().getTransitionZapiRunner(), jobID, true);
                
                // Only a job without an exception and with an error count above 0 gets the
                // messages below; for example, 3 errors and no exception prints both, while 0
                // errors or an exception prints neither.
                if(!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {

                    ConsoleUtil.printMessage(true,MsgKey.PAUSE_FAILED.localize(CONTEXT.getSessionName()),false);
                    ConsoleUtil.printMessage(MsgKey.MESSAGE_PAUSE_FAILED.localize());
                }  
            } else {
                // The status text is added in parentheses after the state, as STATE(STATUS), since
                // both state and substate feed the check above.
                ConsoleUtil.printMessage(true,MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(),
                                                             sessionInfo.getSessionState()  + "(" + sessionInfo.getSessionStatus() + ")" ),false);
            }
        } catch (TransitionException e) {
            // show error messages
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }
}
