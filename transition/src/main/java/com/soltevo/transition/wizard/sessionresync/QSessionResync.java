/*
 * Runs the resync operation for the session held in the shared WizardContext. execute loads the
 * session's state from the transition server and checks whether resync is allowed. If so, it
 * submits the resync request, follows the returned job on the console and flags a failure when the
 * job logs errors. Otherwise it prints the session's current state and status. A
 * TransitionException from any of these calls goes to the wizard's common handler.
 */
package com.soltevo.transition.wizard.sessionresync;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionResyncRequest;
import com.soltevo.transition.api.transition.TransitionSessionResyncResponse;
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

/**
 * Question that runs the resync operation on the current session
 * 
 *
 */
public class QSessionResync extends AbstractDisplayItem {
    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionResync.class);
    /**
     * Static context shared by all instances; the server connection and session name are read from
     * it at each execute call.
     */
    private static final WizardContext context = WizardContext.getContext();

    /**
     * Constructor
     */
    public QSessionResync(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_RESYNC_SESSION.getCode() /* my id */);
    }

    /**
     * Runs the resync operation if the session state allows it
     * @throws WizardException
     */
    @Override
    public void execute() throws WizardException {
        ZapiRunnerTransitionServer zapiRunnerTS = context.getTransitionZapiRunner();
        String sessionName = context.getSessionName();
        try {
            // Loaded at every run so the resync check uses the session's present state, not one
            // captured when the screen was built.
            final TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS, sessionName);
            // Resync eligibility is judged on the state together with the substate mapped from the
            // session status.
            if (SessionOperationsUtil.isResyncAllowed(
                    SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {
                TransitionSessionResyncRequest TransitionSessionResyncRequest
                                    = new TransitionSessionResyncRequest().withSessionName(sessionName);
                TransitionSessionResyncResponse res
                                    = zapiRunnerTS.executeZapi(TransitionSessionResyncRequest);
                // Reached only once the request has returned a response, so a rejected request
                // never prints this line.
                ConsoleUtil.printMessage(MsgKey.RUNNING_RESYNC_OPERATION.localize(context.getSessionName()));
                String jobID = res.getJobId();

                // Tracks the job by the returned id, printing its output and collecting an error
                // and exception summary.
                final JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(
                        WizardContext.getContext().getTransitionZapiRunner(), jobID, true);
                //if any errors
                if (!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {
                    // Shown only when no exception occurred and the error count is above zero; a
                    // clean run prints nothing further here.
                    ConsoleUtil.printMessage(true, MsgKey.RESYNC_FAILED.localize(context.getSessionName()), false);
                    ConsoleUtil.printMessage(MsgKey.MESSAGE_RESYNC_FAILED.localize());
                }
            } else {
                // The message combines state and status as S(T) for state S and status T.
                ConsoleUtil.printMessage(true,
                        MsgKey.WRONG_SESSION_STATUS.localize(
                                sessionInfo.getSessionName(),
                                sessionInfo.getSessionState() + "("
                                        + sessionInfo.getSessionStatus() + ")"),
                                        false);
            }
        } catch (TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }

}
