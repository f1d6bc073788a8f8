/*
 * Runs a console wizard that builds a new session through the tool's server. main parses the
 * options and builds the wizard. The constructor then resets the shared WizardContext, stores this
 * wizard, the requested session name and the server runner in it, and registers the screens in
 * display order. beforeExecute refuses to start when the requested name already belongs to a
 * session, or when the server cannot be asked.
 */
package com.soltevo.transition.setup;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cli.util.WizardOptions;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.info7mode.ScreenInfo7Mode;
import com.soltevo.transition.setup.wizard.infocmode.ScreenInfoCMode;
import com.soltevo.transition.setup.wizard.lif.ScreenLIF;
import com.soltevo.transition.setup.wizard.newsession.ScreenNewSession;
import com.soltevo.transition.setup.wizard.scheduledatacopy.ScreenDataCopy;
import com.soltevo.transition.setup.wizard.setupmenu.ScreenSetupMainMenu;
import com.soltevo.transition.setup.wizard.snapmirrorinfo.ScreenSnapmirrorSourcesInfo;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.setup.wizard.volume.clustermode.ScreenCmodeVolumeInfo;
import com.soltevo.transition.setup.wizard.volume.sevenmode.ScreenGetSevenModeVolumeInfo;
import com.soltevo.transition.setup.wizard.vserver.ScreenCmodeVserverInfo;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.ExitNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import org.apache.commons.lang.StringUtils;

/**
 * Console wizard that sets up a new session on the tool's server: its type, the source 7-Mode
 * system, the volumes to transition and the target cluster.
 */
public class TransitionSetupWizard extends AbstractWizard {

    /**
     * A static, shared context that the screens read through the same getter, so one wizard's
     * values stay there until the next constructor resets them.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public TransitionSetupWizard(final ZapiRunnerTransitionServer tsZapiRunner, final String sessionName,
            final boolean verbose) {
        super(DisplayItemId.SETUP_WIZARD_ID.getCode(), verbose);
        // The reset comes before the setters that follow, so the values stored next are not lost
        // to it.
        CONTEXT.resetContext();
        CONTEXT.setWizardMenuActivated(false);
        CONTEXT.setSetupMenuActivated(false);
        CONTEXT.setWizard(this);
        CONTEXT.setUserProvidedSessionName(sessionName);
        CONTEXT.setTransitionZapirRunner(tsZapiRunner);

        // Only the first screen is added without a navigator; every later screen, including the
        // menu and the SnapMirror sources screen, gets its own ExitNavigator.
        addDisplayItem(new ScreenNewSession(this));
        addDisplayItem(new ScreenInfo7Mode(this), new ExitNavigator());
        addDisplayItem(new ScreenGetSevenModeVolumeInfo(this), new ExitNavigator());
        addDisplayItem(new ScreenInfoCMode(this), new ExitNavigator());
        addDisplayItem(new ScreenCmodeVserverInfo(this), new ExitNavigator());
        addDisplayItem(new ScreenCmodeVolumeInfo(this), new ExitNavigator());
        addDisplayItem(new ScreenLIF(this), new ExitNavigator());
        addDisplayItem(new ScreenDataCopy(this), new ExitNavigator());
        // where the screens above lead: the setup menu (its exit ends the wizard), the SnapMirror sources
        addDisplayItem(new ScreenSetupMainMenu(this), new ExitNavigator());
        addDisplayItem(new ScreenSnapmirrorSourcesInfo(this), new ExitNavigator());
    }

    /**
     * A session named at the start must be a new one: the wizard ends when the tool has it already
     * (or cannot be asked).
     */
    @Override
    public void beforeExecute() throws WizardExitException {
        // With a blank or missing name the check is skipped and the wizard starts without asking
        // the server.
        if (StringUtils.isNotBlank(CONTEXT.getuserProvidedSessionName())) {
            try {
                TransitionSetupWizardUtil.getSessionInfo(CONTEXT.getTransitionZapiRunner(),
                        CONTEXT.getuserProvidedSessionName());
                // Reaching this line means getSessionInfo returned normally, so the session
                // already exists; the cause is null because nothing failed.
                throw new WizardExitException(MsgKey.SESSION_EXISTS.localize(CONTEXT.getuserProvidedSessionName()),
                        null);
            } catch (final CredentialBankException e) {
                // A credential problem ends the wizard with that exception's message.
                throw new WizardExitException(e.getMessage(), e);
            } catch (final ZapiExecutionException e) {
                // Only E_SESSION_DOES_NOT_EXIST is the expected outcome: it is swallowed, so
                // beforeExecute returns and the wizard goes on. Any other error code ends the
                // wizard.
                if (e.getErrorCode() != ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode()) {
                    throw new WizardExitException(e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return MsgKey.SETUP_WIZARD_TITLE.localize();
    }

    /**
     * Runs the setup wizard against the tool's server of this install (its options give the port).
     * Arguments: [-s session name] [-v].
     */
    public static void main(final String[] args) throws WizardException {
        // The usage text is built with this class's name and handed to WizardOptions.
        final WizardOptions options = WizardOptions.parse(args,
                MsgKey.USAGE.localize(TransitionSetupWizard.class.getName()));
        // The runner comes from ObjectUtil rather than from the arguments; -s and -v only supply
        // the session name and the verbose flag.
        new TransitionSetupWizard(ObjectUtil.getZapiRunnerTransitionServer(), options.getSessionName(),
                options.isVerbose()).run();
    }
}
