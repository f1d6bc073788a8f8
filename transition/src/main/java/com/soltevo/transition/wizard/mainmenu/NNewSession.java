/*
 * Navigator for the main menu's create option: it clears the shared wizard context and sends the
 * wizard to the new-session screen.
 */
package com.soltevo.transition.wizard.mainmenu;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NNewSession implements AbstractNavigator {
	public final static Logger LOGGER = LoggerFactory.getLogger(NNewSession.class);
	private static final transient WizardContext CONTEXT = WizardContext.getContext();

	public NNewSession() {
	}

	@Override
	public int suggestNextDisplayItem() throws WizardException {
		// The reset runs before the id is returned, so the new-session screen is reached with a
		// context that has already been reset.
		CONTEXT.resetContext();
		return DisplayItemId.SCREEN_NEW_SESSION_ID.getCode();
	}
}
