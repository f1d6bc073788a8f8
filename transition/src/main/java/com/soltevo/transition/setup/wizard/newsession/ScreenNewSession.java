/*
 * Builds the new-session screen from two questions: one that receives the user's session name, and
 * the session type question. Before the screen runs, it picks which question comes first by
 * checking whether the wizard context holds a user-provided session name. When the screen is done,
 * it always moves on to the 7-Mode information screen.
 */
package com.soltevo.transition.setup.wizard.newsession;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.apache.commons.lang.StringUtils;

/**
 * Screen that collects the information required to create a new session.
 * 
 */
public class ScreenNewSession extends AbstractScreen {

	private static final transient WizardContext CONTEXT = WizardContext.getContext();
	/**
	 * Kept as a field so that beforeExecute can pass it the session name; it is created with an
	 * empty name.
	 */
	private final transient QSessionDoesNotExists sessionNotExistQ = new QSessionDoesNotExists(this, "");

	public ScreenNewSession(final AbstractWizard wizard) {
		super(wizard, DisplayItemId.SCREEN_NEW_SESSION_ID.getCode());
		addDisplayItem(sessionNotExistQ);
		addDisplayItem(new QSessionType(this));
	}

    @Override
    public void beforeExecute() throws WizardException {
        ConsoleUtil.printNewLine();
        // If there is no session name, ask for the session type, else handle the named session
        if (StringUtils.isBlank(CONTEXT.getuserProvidedSessionName())) {
            // A null, empty or whitespace-only name counts as no name, so the screen starts at the
            // session type question.
            setHomeDisplayItemId(DisplayItemId.QUESTION_SESSION_TYPE_ID.getCode());
        } else {
            setHomeDisplayItemId(DisplayItemId.QUESTION_SESSION_DOES_NOT_EXIST_ID.getCode());
			sessionNotExistQ.setSessionName(CONTEXT.getuserProvidedSessionName());
        }
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getGenericHelp() {
		return null;
	}

	@Override
	public String getHelp() {
		return null;
	}

	@Override
	public int suggestNextDisplayItem() {
		// Move to get 7mode information
		return DisplayItemId.SCREEN_INFO_7MODE_ID.getCode();
	}
}
