/*
 * Navigator for the main menu's precutover option that checks the current session's state on the
 * server again before moving on. When the state and substate allow precutover, it leads to the
 * precutover screen. Otherwise it prints an error that names the session and its state and returns
 * to the main menu.
 */
package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.transition.api.transition.TransitionSessionInfo;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.session.util.SessionOperationsUtil;
import com.soltevo.transition.session.util.SessionUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NPrecutoverSession implements AbstractNavigator {
	public final static Logger LOGGER = LoggerFactory.getLogger(NPrecutoverSession.class);
	private static final transient WizardContext CONTEXT = WizardContext.getContext();

	public NPrecutoverSession() {
	}

	@Override
	public int suggestNextDisplayItem() throws WizardException {

		// Stays -1 only when the catch branch runs and handleTCException returns without throwing.
		int nextItem = -1;

		ZapiRunnerTransitionServer zapiRunnerTS = CONTEXT.getTransitionZapiRunner();
		String sessionName = CONTEXT.getSessionName();
		try {
			TransitionSessionInfo sessionInfo = TransitionSetupWizardUtil.getSessionInfo(zapiRunnerTS, sessionName);
	
			// This applies the same rule the main menu uses to enable this option, but to the
			// state fetched just now rather than the one the menu saw.
			if (SessionOperationsUtil.isPrecutoverAllowed( SessionUtil.getTransitionSessionState(sessionInfo.getSessionState()),
											    			SessionUtil.getTransitionSessionSubstate(sessionInfo.getSessionStatus())
														 )
			   ) {
				nextItem = DisplayItemId.SCREEN_PRECUTOVER_SESSION.getCode();
			} else {
				// The session state is printed with its substate in parentheses; for example,
				// values A and B print as A(B).
				ConsoleUtil.printMessage( true,  MessageType.ERROR,
										  com.soltevo.transition.wizard.sessionprecutover.MsgKey.WRONG_SESSION_STATUS.localize(sessionInfo.getSessionName(), 
										  sessionInfo.getSessionState() + "(" + sessionInfo.getSessionStatus() + ")" ),
										  false );
				
				nextItem = DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
			}
		} catch (TransitionException e) {
			TransitionSetupWizardUtil.handleTCException(e);
		}
		return nextItem;
	}
}
