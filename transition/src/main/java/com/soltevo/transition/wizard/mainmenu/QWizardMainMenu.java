/*
 * Main menu of the transition wizard, whose options are enabled according to the current session.
 * Each option's id is the ordinal of a MainMenuOp constant, and each option leads either to a
 * fixed display item id or to a navigator that picks the next item. Every time the menu runs,
 * beforeExecute sets wizard-menu mode, clears setup-menu mode and works out again which options
 * are active. All options except DUMMY are disabled, the four that do not depend on a session are
 * enabled, and when a session is selected the rest follow its state and substate as fetched from
 * the server.
 */
package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractMenu;
import com.soltevo.transition.wizard.framework.ExitNavigator;
import com.soltevo.transition.wizard.framework.MenuItem;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import org.apache.commons.lang.StringUtils;

public class QWizardMainMenu extends AbstractMenu {

	/**
	 * Ordinals double as menu item ids, so reordering or inserting constants changes the ids;
	 * DUMMY takes ordinal 0, which makes SHOW_SESSIONS_LIST 1 and EXIT 15. No menu item is added
	 * for DUMMY.
	 */
	public static enum MainMenuOp {
		DUMMY,
		SHOW_SESSIONS_LIST,	
		CREATE,
		MODIFY,
		PRECHECK,
		START,
		SHOW,
		PAUSE,
		RESUME,
		PRECUTOVER,
		CUTOVER,
		RESYNC,
		UPDATE,
		SWITCH,
		ABORT,
		EXIT,
	};

	private static final transient WizardContext CONTEXT = WizardContext.getContext();

	public QWizardMainMenu(AbstractDisplayItemList parent) {
		super(parent, DisplayItemId.QUESTION_WIZARD_MAIN_MENU_ID.getCode());
			
		// Each item's id comes from its constant's ordinal, not from the order of these calls,
		// which differs from the enum's order.
		addMenuItem( new MenuItem(MainMenuOp.SHOW_SESSIONS_LIST.ordinal(), "Show all sessions"),
				     new NShowSessionsList() );
		
		// Create and precutover use navigators that run code when chosen: create resets the
		// context first, and precutover checks the session state again.
		addMenuItem( new MenuItem(MainMenuOp.CREATE.ordinal(), "Create a new session"),
					 new NNewSession() );
		addMenuItem( new MenuItem(MainMenuOp.SWITCH.ordinal(), "Select existing session"),
				 	 DisplayItemId.QUESTION_SESSION_NAME.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.SHOW.ordinal(), "View session status"),
				 	 DisplayItemId.BLOCK_SHOW_SESSION.getCode() ); 
		addMenuItem( new MenuItem(MainMenuOp.MODIFY.ordinal(), "Modify this session"),
					 DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.PRECHECK.ordinal(), "Run precheck"),
					 DisplayItemId.BLOCK_PRECHECK.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.START.ordinal(), "Start data copy"),
					 DisplayItemId.SCREEN_START_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.PAUSE.ordinal(), "Pause data copy"),
					 DisplayItemId.SCREEN_PAUSE_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.RESUME.ordinal(), "Resume data copy"),
					 DisplayItemId.SCREEN_RESUME_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.PRECUTOVER.ordinal(), "Start precutover"),
					 new NPrecutoverSession() );
		addMenuItem( new MenuItem(MainMenuOp.CUTOVER.ordinal(), "Start cutover"),
					 DisplayItemId.SCREEN_CUTOVER_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.RESYNC.ordinal(), "Start resync"),
					 DisplayItemId.SCREEN_RESYNC_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.UPDATE.ordinal(), "Run Update"),
					 DisplayItemId.SCREEN_UPDATE_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.ABORT.ordinal(), "Abort this session"),
					 DisplayItemId.SCREEN_ABORT_SESSION.getCode() );
		addMenuItem( new MenuItem(MainMenuOp.EXIT.ordinal(), "Exit"),
					 new ExitNavigator() );
	}
	
	public void beforeExecute() throws WizardException {
		// Both flags are set on every run, whichever screen led here, before the options are
		// worked out again.
		CONTEXT.setWizardMenuActivated(true); 
		WizardContext.getContext().setSetupMenuActivated(false);
		makeMenuDynamic();
	}

	public String getHelp() {
		return MsgKey.SCREEN_WIZARD_MAIN_MENU_HELP.localize();
	}

	private void makeMenuDynamic() throws WizardException {
		
		// Starting with every option disabled means an option enabled for an earlier session state
		// does not stay on after that state changes.
		disableAllMenuItems();

		//  Always allow creating a new session, selecting a different session, listing sessions or exiting
		setActive(true, MainMenuOp.CREATE.ordinal() );
		setActive(true, MainMenuOp.SWITCH.ordinal() );
		setActive(true, MainMenuOp.EXIT.ordinal() );
		setActive(true, MainMenuOp.SHOW_SESSIONS_LIST.ordinal() );
		
		// With no session selected, only create, select, list and exit stay active; for example, a
		// blank or null session name leaves just these four options enabled.
		if ( !StringUtils.isBlank( CONTEXT.getSessionName() ) ) {
			
			//  If a session is defined, always allow showing it to determine its status or viewing its configuration
			setActive(true, MainMenuOp.SHOW.ordinal() );

			try {
				
				// The state is fetched from the server on every run of the menu, so the options
				// follow changes made since the menu was last shown.
				TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo( CONTEXT.getTransitionZapiRunner(), CONTEXT.getSessionName() );
				String sessionState = sessionInfo.getSessionState();
				String sessionSubstate = sessionInfo.getSessionStatus();
	
				boolean isPrechckAllowed =	SessionOperationsUtil.isPrecheckAllowed( SessionUtil.getTransitionSessionState(sessionState) );
	
				boolean isStartAllowed = SessionOperationsUtil.isStartAllowed( SessionUtil.getTransitionSessionState(sessionState), 
		    													   	   SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
	
				boolean isPauseAllowed = SessionOperationsUtil.isPauseAllowed( SessionUtil.getTransitionSessionState(sessionState), 
															   	   SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
	
				boolean isResumeAllowed = SessionOperationsUtil.isResumeAllowed( SessionUtil.getTransitionSessionState(sessionState), 
		    														 SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
	
				boolean isPrecutoverAllowed = SessionOperationsUtil.isPrecutoverAllowed( SessionUtil.getTransitionSessionState(sessionState),
																							     SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
	
				boolean isCutoverAllowed = SessionOperationsUtil.isCutoverAllowed( SessionUtil.getTransitionSessionState(sessionState), 
		    														   SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
	
				boolean isAbortAllowed = SessionOperationsUtil.isAbortAllowed( SessionUtil.getTransitionSessionState(sessionState) );
				
				boolean isUpdateAllowed = SessionOperationsUtil.isUpdateAllowed( SessionUtil.getTransitionSessionState(sessionState),
																				 SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
				
				boolean isResyncAllowed = SessionOperationsUtil.isResyncAllowed( SessionUtil.getTransitionSessionState(sessionState),
																				 SessionUtil.getTransitionSessionSubstate(sessionSubstate) );
	
				// If the fetch above throws, none of these lines runs, so only the four base
				// options and SHOW are active when the exception propagates.
				setActive(isPrechckAllowed, MainMenuOp.PRECHECK.ordinal() );
				setActive(isStartAllowed, MainMenuOp.START.ordinal() );
				setActive(isPauseAllowed, MainMenuOp.PAUSE.ordinal() );
				setActive(isResumeAllowed, MainMenuOp.RESUME.ordinal() );
				setActive(isPrecutoverAllowed, MainMenuOp.PRECUTOVER.ordinal() );
				setActive(isCutoverAllowed, MainMenuOp.CUTOVER.ordinal() );
				setActive(isResyncAllowed, MainMenuOp.RESYNC.ordinal() );
				setActive(isUpdateAllowed, MainMenuOp.UPDATE.ordinal() );
				setActive(isAbortAllowed, MainMenuOp.ABORT.ordinal() );
				// Modify is enabled in every state the server reports, unlike the other session
				// operations.
				setActive(true, MainMenuOp.MODIFY.ordinal() );
			} catch (CredentialBankException e) {
				// Credential errors and server errors are both rethrown as WizardExitException
				// with message and cause; unlike the lookup at startup, no error code is tolerated
				// here.
				throw new WizardExitException( e.getMessage(), e );
			} catch (ZapiExecutionException e) {
				throw new WizardExitException( e.getMessage(), e );
			}
		}
	}

	private void disableAllMenuItems() throws WizardException {
		for (MainMenuOp e : MainMenuOp.values()) {
			// DUMMY is skipped; no menu item is added with its ordinal.
			if (e != MainMenuOp.DUMMY) {
				setActive( false, e.ordinal() );
			}
		}
	}
}
