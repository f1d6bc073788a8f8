package com.soltevo.transition.setup.wizard.util;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.vfiler.VfilerListInfoRequest;
import com.soltevo.ontap.api.vfiler.VfnetInfo;
import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.List;

/**
 * What the wizard's screens share: reading a session, listing the vfilers of a 7-Mode system, and
 * showing the errors of the tool and of the storage systems (the screen then asks again or goes on
 * as it decides).
 */
public final class TransitionSetupWizardUtil {

    private TransitionSetupWizardUtil() {
    }

    /**
     * The session as the tool holds it (the wizard runs over the tool's install, as its server
     * does).
     *
     * @throws ZapiExecutionException E_SESSION_DOES_NOT_EXIST when there is no such session
     */
    public static TransitionSessionInfo getSessionInfo(final ZapiRunnerTransitionServer zapiRunner,
            final String sessionName) throws CredentialBankException, ZapiExecutionException {
        try {
            final TransitionSession session = TransitionSession.getTransitionSession(sessionName);
            return new TransitionSessionInfo().withSessionName(session.getSessionName())
                    .withSessionState(session.getState().getValue())
                    .withSessionStatus(session.getStatus() == null ? null : session.getStatus().getValue())
                    .withSessionType(session.getType().name().toLowerCase())
                    .withScheduleName(session.getScheduleName()).withApplyConfig(session.isApplyConfig());
        } catch (final TransitionSessionException e) {
            throw new ZapiExecutionException(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * The vfilers of a 7-Mode system (vfiler0 included).
     */
    public static List<VfilerInfo> getvFilersOnHost(final String hostName)
            throws CredentialBankException, ZapiExecutionException {
        final List<VfilerInfo> vfilers = new ZapiRunner7Mode(hostName).executeZapi(new VfilerListInfoRequest())
                .getVfilers();
        return vfilers == null ? new ArrayList<VfilerInfo>() : vfilers;
    }

    /**
     * Prints the vfilers with their status and IP addresses.
     */
    public static void printVfilerTable(final OnTapGeneric7ModeOps ontapOps, final List<VfilerInfo> vfilers)
            throws CredentialBankException, ZapiExecutionException {
        final String format = "%-20s %-12s %s";
        ConsoleUtil.printMessage(String.format(format, "Vfiler", "Status", "IP addresses"));
        for (final VfilerInfo vfiler : vfilers) {
            final List<String> addresses = new ArrayList<String>();
            if (vfiler.getVfnets() != null) {
                for (final VfnetInfo vfnet : vfiler.getVfnets()) {
                    addresses.add(vfnet.getIpaddress());
                }
            }
            ConsoleUtil.printMessage(String.format(format, vfiler.getName(),
                    ontapOps.getVfilerStatus(vfiler.getName()), String.join(", ", addresses)));
        }
    }

    /** Shows an error of the tool. */
    public static void handleTCException(final TransitionException e) throws WizardException {
        ConsoleUtil.printMessage(true, MessageType.ERROR, e.getMessage(), false);
    }

    /** Shows that the tool could not log in to the 7-Mode system. */
    public static void handle7ModeCredException(final String hostName, final CredentialBankException e)
            throws WizardException {
        printHostError(hostName, e);
    }

    /** Shows an error of the 7-Mode system. */
    public static void handle7ModeException(final String hostName, final ZapiExecutionException e)
            throws WizardException {
        printHostError(hostName, e);
    }

    /** Shows that the tool could not log in to the cluster. */
    public static void handleClusterModeCredException(final String hostName, final CredentialBankException e)
            throws WizardException {
        printHostError(hostName, e);
    }

    /** Shows an error of the cluster. */
    public static void handleClusterModeException(final String hostName, final TransitionException e)
            throws WizardException {
        printHostError(hostName, e);
    }

    private static void printHostError(final String hostName, final TransitionException e) {
        ConsoleUtil.printMessage(true, MessageType.ERROR, hostName + ": " + e.getMessage(), false);
    }
}
