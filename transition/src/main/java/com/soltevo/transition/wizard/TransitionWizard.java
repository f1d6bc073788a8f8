/*
 * Builds and runs the top-level console wizard for transition sessions. The constructor writes the
 * server runner, the user's session name and the wizard itself into the shared WizardContext. It
 * then registers every screen, from the session operations to setup and exit. Before the run,
 * beforeExecute picks the first screen: the main menu when no name was given, the existing-session
 * screen when the server knows the name, and the new-session screen when the server reports that
 * the session does not exist. Exit requests are routed to the exit screen, and main parses the
 * command line and starts the run.
 */
package com.soltevo.transition.wizard;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.cli.util.WizardOptions;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.exit.ScreenExit;
import com.soltevo.transition.setup.wizard.info7mode.ScreenInfo7Mode;
import com.soltevo.transition.setup.wizard.infocmode.ScreenInfoCMode;
import com.soltevo.transition.setup.wizard.lif.ScreenLIF;
import com.soltevo.transition.setup.wizard.newsession.ScreenNewSession;
import com.soltevo.transition.setup.wizard.oldsession.ScreenExistingSession;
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
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;
import com.soltevo.transition.wizard.mainmenu.ScreenMainMenu;
import com.soltevo.transition.wizard.sessionabort.ScreenSessionAbort;
import com.soltevo.transition.wizard.sessioncutover.ScreenSessionCutover;
import com.soltevo.transition.wizard.sessionpause.ScreenSessionPause;
import com.soltevo.transition.wizard.sessionprecutover.ScreenSessionPrecutover;
import com.soltevo.transition.wizard.sessionresume.ScreenSessionResume;
import com.soltevo.transition.wizard.sessionresync.ScreenSessionResync;
import com.soltevo.transition.wizard.sessionstart.ScreenSessionStart;
import com.soltevo.transition.wizard.sessionupdate.ScreenSessionUpdate;

import org.apache.commons.lang.StringUtils;

public class TransitionWizard extends AbstractWizard {

	/**
	 * Shared context used by the screens and navigators; beforeExecute reads back the session name
	 * and runner that the constructor writes into it.
	 */
	private static final transient WizardContext CONTEXT = WizardContext.getContext();

	public TransitionWizard(ZapiRunnerTransitionServer tsZapiRunner, String sessionName, boolean verbose) {
		super(DisplayItemId.TRANSITION_WIZARD_ID.getCode(), verbose);
		
		CONTEXT.setWizardMenuActivated(true);	//  Identify that we are in wizard menu mode
		CONTEXT.setWizard(this);	//	Keep the wizard in context
		CONTEXT.setUserProvidedSessionName(sessionName);	// session name supplied by the user, may be blank
		// This is the runner that beforeExecute uses to look up the session, so it must be set
		// before run is called.
		CONTEXT.setTransitionZapirRunner(tsZapiRunner);

		// The first ten screens are registered without a navigator argument; each of the remaining
		// screens gets its own ExitNavigator instance.
		addDisplayItem(new ScreenSessionStart(this));
		addDisplayItem(new ScreenSessionPause(this));
		addDisplayItem(new ScreenSessionResume(this));
		addDisplayItem(new ScreenSessionAbort(this));
		addDisplayItem(new ScreenSessionPrecutover(this));
		addDisplayItem(new ScreenSessionCutover(this));
		addDisplayItem(new ScreenSessionResync(this));
		addDisplayItem(new ScreenSessionUpdate(this));
		addDisplayItem(new ScreenNewSession(this));
		addDisplayItem(new ScreenMainMenu(this));

		addDisplayItem(new ScreenSnapmirrorSourcesInfo(this), new ExitNavigator());
		addDisplayItem(new ScreenExistingSession(this), new ExitNavigator());
		addDisplayItem(new ScreenInfo7Mode(this), new ExitNavigator());
		addDisplayItem(new ScreenInfoCMode(this), new ExitNavigator());
		addDisplayItem(new ScreenLIF(this), new ExitNavigator());
		addDisplayItem(new ScreenDataCopy(this), new ExitNavigator());
		
		//	Create the Setup Main Menu
		addDisplayItem(new ScreenSetupMainMenu(this), new ExitNavigator());

		addDisplayItem(new ScreenGetSevenModeVolumeInfo(this), new ExitNavigator());
		addDisplayItem(new ScreenCmodeVolumeInfo(this), new ExitNavigator());
		addDisplayItem(new ScreenCmodeVserverInfo(this), new ExitNavigator());

		addDisplayItem(new ScreenExit(this), new ExitNavigator());
	}

	public void beforeExecute() throws WizardExitException {
		// StringUtils.isBlank treats null, empty and whitespace-only names the same, so any of
		// them makes the main menu the first screen.
		if ( StringUtils.isBlank(CONTEXT.getuserProvidedSessionName()) ) {
			setHomeDisplayItemId(DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode());
		} else {
			try {
				// The call works as an existence check: if it returns, the named session is
				// already on the server, and the first screen becomes the existing-session screen.
				TransitionSetupWizardUtil.getSessionInfo( CONTEXT.getTransitionZapiRunner(), CONTEXT.getuserProvidedSessionName() );
				setHomeNavigator(new SimpleNavigator(DisplayItemId.SCREEN_EXISTING_SESSION_ID.getCode()));
			} catch (CredentialBankException e1) {
				// Credential failures are rethrown as WizardExitException with the original
				// message and cause, so no first screen is chosen.
				throw new WizardExitException(e1.getMessage(), e1);
			} catch (ZapiExecutionException e1) {
				// Only the session-does-not-exist error code is tolerated; any other server error
				// code is rethrown as WizardExitException.
				if (e1.getErrorCode() != ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode()) {
					throw new WizardExitException(e1.getMessage(), e1);
				}
				
				//  Session does not exist
				setHomeNavigator(new SimpleNavigator(DisplayItemId.SCREEN_NEW_SESSION_ID.getCode()));
			}
		}
	}

    public String getTitle() {
		return MsgKey.TRANSITION_WIZARD_TITLE.localize();
	}

    public void displayGenericHelp() {
		ConsoleUtil.printHighlighted(true, super.getGenericHelp(), false);
	}
	
	@Override
	public boolean handleBack() throws WizardException {
		return super.handleBack();
	}

	public boolean handleExit() throws WizardException {
		// Every exit request from this wizard is sent to the exit screen id instead of being
		// passed to the base class.
		setNextDisplayItemId(DisplayItemId.SCREEN_EXIT_ID.getCode());
		return true;	//	handled, proceed
	}

	/**
	 * Runs the wizard against the tool's server of this install (its options give the port).
	 * Arguments: [-s session name] [-v].
	 */
	public static void main(final String[] args) throws WizardException {
		// The usage text given to the parser is the localized usage message, filled in with this
		// class's fully qualified name.
		final WizardOptions options = WizardOptions.parse(args, MsgKey.USAGE.localize(TransitionWizard.class.getName()));
		// When no session name is given, beforeExecute starts at the main menu, because isBlank
		// also accepts null.
		new TransitionWizard(ObjectUtil.getZapiRunnerTransitionServer(), options.getSessionName(), options.isVerbose())
				.run();
	}
}
