/*
 * Asks which kind of session to create, accepting primary, secondary or standalone, with
 * standalone as the default. In verbose mode a guiding message and the help text are printed
 * before the question. Once the question is answered, the choice is stored in the shared wizard
 * context and the session state is set to preparation.
 */
package com.soltevo.transition.setup.wizard.newsession;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 
 * Question shown to user to create session type. It can be one of following
 * <li>Primary
 * <li>Secondary
 * <li>Standalone
 * 
 */
public final class QSessionType extends AbstractQuestion {

	/**
	 * Fetched once when the class loads and shared by all instances; afterExecute writes the
	 * chosen session type and state into it.
	 */
	private static final transient WizardContext CONTEXT = WizardContext.getContext();

	/**
	 * Constructor for this class
	 * 
	 * @param parent
	 *            {@link AbstractDisplayItemList}
	 */
	public QSessionType(final AbstractDisplayItemList parent) {
		super(parent, DisplayItemId.QUESTION_SESSION_TYPE_ID.getCode());
		setValidAnswers(new ArrayList<String>(Arrays.asList(new String[] { "primary", "secondary", "standalone" })));
		setDefaultAnswer("standalone");
	}

	/**
	 * Provide hint if verbose is provided
	 */
	public void beforeExecute() {
		// The hint and the help text are printed only when verbose output is on; otherwise the
		// question is shown without them.
		if (isVerbose()) {
			ConsoleUtil.printMessage(MsgKey.HELPING_CHOOSE_SESSION_TYPE.localize());
			ConsoleUtil.printMessage(getHelp());
		}
	}

	@Override
	public String getQuestion() throws WizardException {
		return MsgKey.SESSION_TYPE_QUESTION.localize();
	}

	@Override
	public String getHelp() {
		return MsgKey.SESSION_TYPE_QUESTION_HELP.localize();
	}

	@Override
	public void afterExecute() throws WizardException {
		CONTEXT.setSessionType(getAnswer());
		CONTEXT.setSessionState(TransitionSessionState.PREPARATION.getValue());
	}
}
