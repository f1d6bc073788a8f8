/*
 * Asks for the data copy IP address and accepts it only after the 7-Mode host confirms that the
 * address belongs to the source vFiler. The vFiler is found in one of two ways. If an outbound
 * ZAPI runner and a source host have both been set through the setters, it is the vFiler that owns
 * the source host's first resolved address. Otherwise it is the sibling vFiler question's answer,
 * or vfiler0 when that answer is blank. Credential, ZAPI or verification errors go to the wizard
 * handlers or the console and leave the answer rejected.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Question to ask data copy ipaddress to user.
 */
public final class QDataCopyIpaddress extends AbstractQuestion {

    /**
     * 7Mode host name provided by user
     */
    private String sourceHost;

    /**
     * 7Mode ZAPI runner.
     */
    private ZapiRunner7Mode zapiRunner7Mode;

    /**
     * Parent block: it supplies the 7-Mode credential host name and the vFiler question that
     * vfilerChecks reads.
     */
    private final BlockInfo7Mode blockInfo7Mode;

    /**
     * Constructor that accepts the parent display item and sets up the display item properties.
     *
     * @param parent -
     *            the parent
     */
    public QDataCopyIpaddress(final BlockInfo7Mode parent) {
        super(parent, DisplayItemId.QUESTION_PRIMARY_DATA_COPY_IPADDRESS.getCode());
        this.blockInfo7Mode = parent;
        // The constructor turns off empty answers, so a blank entry never counts as accepted.
        setEmptyAnswerAllowed(false);

    }

    @Override
    public String getQuestion() throws WizardException {
        return com.soltevo.transition.setup.wizard.snapmirror.MsgKey.DATA_COPY_IPADDRESS_QUESTION.localize();
    }

    @Override
    public String getHelp() throws WizardException {
        // Stays null and is returned as null if the cluster lookup throws and the handler returns
        // normally.
        String question = null;
        try {
            // The help text is filled with the source host (possibly null if setSourceHost was
            // never called) and the outbound cluster name taken from the wizard context.
            question =
                    com.soltevo.transition.setup.wizard.snapmirror.MsgKey.DATA_COPY_IPADDRESS_QUESTION_HELP.localize(
                            getSourceHost(), WizardContext.getContext().getOutBoundCModeOps().getClusterName());
        }
        catch (final TransitionException e) {
            TransitionSetupWizardUtil.handleClusterModeException(WizardContext.getContext().getInfoCMode()
                    .getHostName(), e);
        }
        return question;

    }

    @Override
    public boolean validateAnswer(final String ans) throws WizardException {
        boolean passed = false;
        // An empty answer fails without any call to the host. Otherwise vfilerChecks reads the
        // answer through getAnswer() rather than from ans.
        if (!ans.isEmpty()) {
            passed = vfilerChecks();
        }
        return passed;
    }

    /**
     * <code>vfilerChecks</code> verifies that the answered data copy ip address belongs to the source vfiler on the
     * 7-Mode host.
     *
     * @return <b>true</b> if the data copy ip address was verified
     */
    private boolean vfilerChecks() throws WizardException {
        final String hostName7Mode = blockInfo7Mode.getCred7ModeBlock().getCredInfo().getHostName();
        boolean passed = false;
        try {
            // The runner is bound to vfiler0 on the host named in the credential block. It serves
            // both the ownership lookup and the final verification.
            final ZapiRunner7Mode runner7Mode = new ZapiRunner7Mode(hostName7Mode, "vfiler0");
            final OnTapScon7ModeOps onTapScon7ModeOps = new OnTapScon7ModeOps(runner7Mode);
            String sourceVfiler = null;
            // The fallback branch runs if either the outbound runner or the source host is
            // missing. For example, a vFiler answer of " vf1 " becomes "vf1", and a blank answer
            // becomes "vfiler0".
            if (zapiRunner7Mode == null || StringUtils.isEmpty(sourceHost)) {
                sourceVfiler =
                        (StringUtils.isNotBlank(blockInfo7Mode.getVfilerQuestion().getAnswer())) ? blockInfo7Mode
                                .getVfilerQuestion().getAnswer().trim() : "vfiler0";
                CommonVerificationUtils.verifyDataCopyIpAddress(onTapScon7ModeOps, getAnswer(), sourceVfiler);
            }
            else {
                final OnTapGeneric7ModeOps onTap7ModeOutBoundOps = new OnTapGeneric7ModeOps(zapiRunner7Mode);
                // The source host is resolved through the outbound runner, and only the first
                // returned address is used to ask which vFiler owns it.
                sourceVfiler =
                        onTapScon7ModeOps.fetchIPaddressOwnedVFiler(
                                onTap7ModeOutBoundOps.resolveHostname(sourceHost).get(0));
                CommonVerificationUtils.verifyDataCopyIpAddress(onTapScon7ModeOps, getAnswer(), sourceVfiler);
            }
            // This is reached only when verification returned without throwing.
            passed = true;
        }
        catch (final CredentialBankException e) {
            TransitionSetupWizardUtil.handle7ModeCredException(hostName7Mode, e);
        }
        catch (final ZapiExecutionException e) {
            TransitionSetupWizardUtil.handle7ModeException(hostName7Mode, e);
        }
        catch (final TransitionException e) {
            // Other transition errors are printed as console errors, and passed stays false.
            ConsoleUtil.printMessage(MessageType.ERROR, e.getMessage());
        }

        return passed;

    }

    /**
     * Setter method for variable sourceHost
     *
     * @param sourceIP -
     *            source host
     */
    public void setSourceHost(final String sourceIP) {
        // Read by the help text, and used together with zapiRunner7Mode to choose the
        // ownership-based branch in vfilerChecks.
        this.sourceHost = sourceIP;
    }

    /**
     * Getter method for variable sourceHost
     *
     * @return sourceHost
     */
    public String getSourceHost() {
        return this.sourceHost;
    }

    /**
     * Getter method for variable blockInfo7Mode
     *
     * @return blockInfo7Mode
     */
    public BlockInfo7Mode getBlockInfo7Mode() {
        return this.blockInfo7Mode;
    }

    /**
     * Setter method for variable {@link #zapiRunner7Mode} .
     *
     * @param runner
     */
    public void setZapiRunner7Mode(final ZapiRunner7Mode runner) {
        // Setting a runner has an effect only if a non-empty source host is also set; if either is
        // missing, vfilerChecks uses the vFiler question's answer.
        this.zapiRunner7Mode = runner;
    }

    /**
     * Getter method for variable {@link #zapiRunner7Mode}
     *
     * @return the zapiRunner7Mode
     */
    public ZapiRunner7Mode getZapiRunner7Mode() {
        return this.zapiRunner7Mode;
    }
}
