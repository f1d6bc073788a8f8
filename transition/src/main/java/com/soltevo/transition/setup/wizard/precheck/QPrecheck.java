/*
 * Runs a precheck for the session named in the wizard context. It reads the session's current
 * state from the tool's server and checks whether that state allows a precheck. If it does, the
 * request is sent and the returned job is followed while its results are shown. Otherwise the
 * state is reported.
 */
package com.soltevo.transition.setup.wizard.precheck;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionPrecheckRequest;
import com.soltevo.transition.api.transition.TransitionSessionPrecheckResponse;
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

/**
 * Starts the precheck of the session in the wizard context through the tool's server, when its
 * state allows one, and follows the job to its end.
 */
public class QPrecheck extends AbstractDisplayItem {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QPrecheck(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_PRECHECK_JOB.getCode());
    }

    @Override
    public void execute() throws WizardException {
        // The same server runner is used for the state lookup, the precheck request and following
        // the job.
        final ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        final String sessionName = CONTEXT.getSessionName();
        try {
            // The state comes from the server rather than the context, so it reflects the session
            // as it is now.
            final TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS,
                    sessionName);
            if (SessionOperationsUtil.isPrecheckAllowed(SessionUtil.getTransitionSessionState(sessionInfo
                    .getSessionState()))) {
                final TransitionSessionPrecheckResponse res = zapiRunnerTS
                        .executeZapi(new TransitionSessionPrecheckRequest().withSessionName(sessionName));
                // Printed only after the request returns, so the job id is already known.
                ConsoleUtil.printMessage(MsgKey.RUNNING_PRECHECK_OPERATION.localize(sessionName));
                final JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(zapiRunnerTS,
                        res.getJobId(), true);
                // Failure messages print only when the job was followed without an exception and
                // reported errors. With 2 errors and no exception both lines print; if an
                // exception occurred, neither does.
                if (!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {
                    ConsoleUtil.printMessage(true, MsgKey.PRECHECK_FAILED.localize(sessionName), false);
                    ConsoleUtil.printMessage(MsgKey.MESSAGE_PRECHECK_FAILED.localize());
                }
            } else {
                ConsoleUtil.printMessage(true, MsgKey.WRONG_SESSION_STATUS.localize(sessionName,
                        sessionInfo.getSessionState() + "(" + sessionInfo.getSessionStatus() + ")"), false);
            }
        } catch (final TransitionException e) {
            // Failures from the lookup, the request or job following all go to one handler.
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }
}
