/*
 * Runs the resync step of the wizard for the session named in the shared WizardContext. execute
 * reads the session's current state from the transition server and checks it against the resume
 * rules. It then either starts the resume copy job and reports the job's outcome on the console,
 * or prints why the session cannot be resumed. Any TransitionException is passed to the wizard's
 * common handler.
 */
package com.soltevo.transition.wizard.sessionresume;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionResumeCopyRequest;
import com.soltevo.transition.api.transition.TransitionSessionResumeCopyResponse;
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
 * Question that runs the resume operation on the current session
 * 
 *
 */
public class QSessionResume extends AbstractDisplayItem {
    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionResume.class);

    /**
     * Static context shared by all instances; execute reads the server connection and session name
     * from it on every call.
     */
    private static final WizardContext context = WizardContext.getContext();

   /**
     * Constructor
     */
    public QSessionResume(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_RESUME_SESSION.getCode() /* my id */);
    }

    /**
     * Runs the resume operation if the session state allows it
     * @throws WizardException
     */
    @Override
    public void execute() throws WizardException {
        ZapiRunnerTransitionServer zapiRunnerTS = context.getTransitionZapiRunner();
        String sessionName = context.getSessionName();
        try {
            // The state is fetched again on each run, so the check below reflects the server's
            // current view of the session.
            final TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS, sessionName);
            // Eligibility depends on both the session state and the substate derived from its
            // status; if the pair is rejected, no request is sent.
            if (SessionOperationsUtil.isResumeAllowed(
                    SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {
                TransitionSessionResumeCopyRequest transitionSessionResumeCopyRequest
                                    = new TransitionSessionResumeCopyRequest().withSessionName(sessionName);
                TransitionSessionResumeCopyResponse startRes
                                    = zapiRunnerTS.executeZapi(transitionSessionResumeCopyRequest);
                // Printed only after the request has returned, so a failing request skips this
                // message and goes to the catch block.
                ConsoleUtil.printMessage(MsgKey.RUNNING_RESUME_OPERATION.localize(context.getSessionName()));
                String jobID = startRes.getJobId();
                
                // Follows the job by the id the resume call returned, prints its output and
                // returns a summary.
                final JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(
                        WizardContext.getContext().getTransitionZapiRunner(), jobID, true);
                //if any errors
                if (!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {
                    // Failure is reported only when the job ran without an exception but logged
                    // errors; a summary with an exception or zero errors prints nothing more here.
                    ConsoleUtil.printMessage(true, MsgKey.RESUME_FAILED.localize(context.getSessionName()), false);
                    ConsoleUtil.printMessage(MsgKey.MESSAGE_RESUME_FAILED.localize());
                }
            } else {
                // State and status are joined so that state S with status T appears as S(T).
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
