/*
 * Runs the pre-cutover step: it reads the current session from the transition server, checks that
 * its state and substate allow pre-cutover, builds a request from answers stored on
 * ScreenSessionPrecutover, sends it and prints the job results. The request takes the mode, stream
 * cap and throttle from earlier questions, plus Active Directory or Kerberos credentials when a
 * credential block stored them on the screen. Credential bank and ZAPI execution errors become
 * WizardExitException, while TransitionException is passed to
 * TransitionSetupWizardUtil.handleTCException.
 */
package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.api.transition.TransitionSessionPrecutoverRequest;
import com.soltevo.transition.api.transition.TransitionSessionPrecutoverResponse;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.cli.util.JobOpResultSummary;
import com.soltevo.transition.cli.util.JobOutputFormatter;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.HostType;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Runs the pre-cutover operation on the current session, if its state allows it,
 * and shows the job results.
 * 
 */
public class QSessionPrecutover extends AbstractDisplayItem {
    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionPrecutover.class);

    /**
     * Taken once when the class loads; supplies the ZAPI runner and the session name.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();
    private final transient ScreenSessionPrecutover sessionComplete;

    public QSessionPrecutover(ScreenSessionPrecutover parent) {
        super(parent, DisplayItemId.QUESTION_PRECUTOVER_SESSION.getCode());
        this.sessionComplete = parent;
    }

    @Override
    public void execute() throws WizardException {
        TransitionSessionInfo sessionInfo = null;
        ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
        String sessionName = CONTEXT.getSessionName();

        try {
            sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS, sessionName);
            // The raw state and status strings are turned into typed values before the check;
            // status serves as the substate.
            if (SessionOperationsUtil.isPrecutoverAllowed(SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
                    SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus()))) {
                doPrecutover(sessionName, zapiRunnerTS);
            } else {
                // When pre-cutover is not allowed, only a message with the session name and status
                // is shown, no request is sent and no exception follows.
                ConsoleUtil
                .printMessage(true, MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(), sessionInfo.getSessionStatus()), false);
            }
        } catch (CredentialBankException e) {
            // Both failures end the wizard, keeping the original message and cause.
            throw new WizardExitException(e.getMessage(), e);
        } catch (ZapiExecutionException e) {
           throw new WizardExitException(e.getMessage(), e);
        }
    }

    /**
     * Executed Precutover ZAPI and gathers job results.
     * 
     * @param sessionName
     * @param zapiRunnerTS
     * @throws WizardException
     */
    private void doPrecutover(String sessionName, ZapiRunnerTransitionServer zapiRunnerTS) throws WizardException {
        TransitionSessionPrecutoverResponse precutoverRes = null;
        TransitionSessionPrecutoverRequest precutoverRequest = null;
        // "*" means no cap and is sent as -1; any other answer is parsed, so "4" becomes 4 and a
        // non-numeric answer throws NumberFormatException.
        Long streamsCount = StringUtils.equals("*", sessionComplete.getStreamCountQuestion().getAnswer()) ? -1L
            : Long.parseLong(sessionComplete.getStreamCountQuestion().getAnswer());
        // The throttle answer follows the same rule: "*" maps to -1, otherwise the parsed number.
        Long throttleValue = StringUtils.equals("*", sessionComplete.getThrottleValueQuestion().getAnswer()) ? -1L
            : Long.parseLong(sessionComplete.getThrottleValueQuestion().getAnswer());
        // The stream percentage is always sent as 100.
        precutoverRequest = new TransitionSessionPrecutoverRequest().withSessionName(sessionName).withMode(sessionComplete.getPrecutoverMode())
            .withStreamsMaxCap(streamsCount).withStreamsPercentage(100L).withSnapmirrorThrottle(throttleValue);

        // Credentials are null when the confirmation was answered no or no credential block ran,
        // so the request then carries no server fields.
        if (sessionComplete.getKerberosCreds() != null) {
            if (HostType.ADSERVER == sessionComplete.getKerberosCredsType()) {
                precutoverRequest.setAdServerHostname(sessionComplete.getKerberosCreds().getHostName());
                // The IP address comes from the screen, not from CredentialInfo, since the
                // credential object holds only host, admin name and password.
                precutoverRequest.setAdServerIpAddress(sessionComplete.getAdServerIPAddress());
                precutoverRequest.setAdServerUsername(sessionComplete.getKerberosCreds().getAdminName());
                precutoverRequest.setAdServerPassword(sessionComplete.getKerberosCreds().getPassword());
            } else if (HostType.KRBSERVER == sessionComplete.getKerberosCredsType()) {
                // The Kerberos host name answer is sent in the IP address field; there is no
                // separate IP question for this server type.
                precutoverRequest.setKrbServerIpAddress(sessionComplete.getKerberosCreds().getHostName());
                precutoverRequest.setKrbServerUsername(sessionComplete.getKerberosCreds().getAdminName());
                precutoverRequest.setKrbServerPassword(sessionComplete.getKerberosCreds().getPassword());
            }
        }

        try {
            precutoverRes = zapiRunnerTS.executeZapi(precutoverRequest);
        } catch (TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
        }

        // Printed once the request has been submitted; the job is then followed by its id.
        ConsoleUtil.printMessage(MsgKey.RUNNING_PRECUTOVER_OPERATION.localize(CONTEXT.getSessionName()));
        String jobID = precutoverRes.getJobId();
        try {
            JobOpResultSummary resultSummary = JobOutputFormatter.showJobResults(CONTEXT.getTransitionZapiRunner(), jobID, true);
            // The failure messages appear only when the job finished with errors and no exception
            // occurred during result collection.
            if (!resultSummary.isExceptionOccured() && resultSummary.getErrorCount() > 0) {
                ConsoleUtil.printMessage(true, MsgKey.PRECUTOVER_FAILED.localize(CONTEXT.getSessionName()), false);
                ConsoleUtil.printMessage(MsgKey.MESSAGE_PRECUTOVER_FAILED.localize());
            }
        } catch (TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }
}
