/*
 * Aborts the wizard's current transition session from a wizard step. execute reads the runner and
 * session name from the shared WizardContext and looks up the session info. It sends the abort
 * request only when the session state permits it, then prints a wait message and passes the
 * returned job id to JobOutputFormatter to show the results. When the state does not permit an
 * abort, a wrong-status message is printed instead, and any TransitionException is handed to
 * handleTCException rather than thrown.
 */
package com.soltevo.transition.wizard.sessionabort;

import com.soltevo.transition.api.transition.TransitionSessionAbortRequest;
import com.soltevo.transition.api.transition.TransitionSessionAbortResponse;
import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.cli.util.ConsoleUtil;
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

public class QSessionAbort extends AbstractDisplayItem {

    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionAbort.class);
    /**
     * Taken once when the class loads, so every instance shares this context object; the session
     * name and runner are still read from it on each execute.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QSessionAbort(AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_ABORT_SESSION.getCode());
    }

    @Override
    public void execute() throws WizardException {

        ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        String sessionName = CONTEXT.getSessionName();

        try {
            // Get session Info 
            TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS,sessionName);

            // Check if the abort request has to be allowed based on the session state
            if(SessionOperationsUtil.isAbortAllowed(SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()))) {
                // Run abort request
                TransitionSessionAbortResponse startRes = zapiRunnerTS.executeZapi(
                        (new TransitionSessionAbortRequest()).withSessionName(sessionName));

                // show wait message
                ConsoleUtil.printMessage(MsgKey.RUNNING_ABORT_OPERATION.localize(CONTEXT.getSessionName()));      

                // show job results
                String jobID = startRes.getJobId();
                // The summary returned by showJobResults is not inspected here, so no extra
                // failure message follows as it does in the pause and cutover steps.
                JobOutputFormatter.showJobResults(WizardContext.getContext().getTransitionZapiRunner(), jobID, true); 
            } else {
                // Only the state decides the check above; the status appears only in this message,
                // formatted as STATE(STATUS).
                ConsoleUtil.printMessage(true,MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(),
                        sessionInfo.getSessionState()  + "(" + sessionInfo.getSessionStatus() + ")" ),false);
            }
        } catch (TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }


}
