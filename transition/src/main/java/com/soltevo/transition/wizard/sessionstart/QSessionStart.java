/*
 * Starts the wizard's current transition session after checking that its state allows a start. It
 * reads the session name and server runner from the shared wizard context and fetches fresh
 * session info from the server. It passes the session's state and substate to the start rule. If
 * the rule allows a start, it sends a start request and follows the returned job until its results
 * are shown. Otherwise it prints the session's name with its state and status. Transition errors
 * from any of these steps go to the wizard's shared exception handler.
 */
package com.soltevo.transition.wizard.sessionstart;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionStartRequest;
import com.soltevo.transition.api.transition.TransitionSessionStartResponse;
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

/**
 * Question to start a Transition Session
 * 
*/
public class QSessionStart extends AbstractDisplayItem {

    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionStart.class);
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QSessionStart(AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_START_SESSION.getCode());
    }

    @Override
    public void execute() throws WizardException {
        ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        String sessionName = CONTEXT.getSessionName();
        try {
            // Session info is fetched on every run, so the start check uses the server's current
            // state rather than a cached one.
            TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS,
                    sessionName);
            // Both the state and the substate are converted to the typed forms used by the start
            // rule, so a start can be refused on either one.
            if (SessionOperationsUtil.isStartAllowed(SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {
                // The job id from this response is the only link to the start's progress; the
                // start request carries nothing but the session name.
                final TransitionSessionStartResponse startRes = zapiRunnerTS
                        .executeZapi(new TransitionSessionStartRequest().withSessionName(sessionName));
                ConsoleUtil.printMessage(MsgKey.RUNNING_START_OPERATION.localize(CONTEXT.getSessionName()));
                // Get ZAPI job run progress & final result
                String jobID = startRes.getJobId();
                // This blocks on the job named by the id and shows its progress and final outcome,
                // with the start message printed just before it.
                JobOutputFormatter.showJobResults(WizardContext.getContext().getTransitionZapiRunner(), jobID,
                        true);
            } else {
                // State and status are joined as "state(status)", so state X with status Y prints
                // as "X(Y)".
                ConsoleUtil.printMessage(true, MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(),
                        sessionInfo.getSessionState() + "(" + sessionInfo.getSessionStatus() + ")"), false);
            }
        } catch (TransitionException e) {
            // Failures from the info fetch, the request or the job display all end up here.
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }
}
