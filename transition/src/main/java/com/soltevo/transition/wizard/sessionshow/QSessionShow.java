/*
 * Prints the current session's details to the console when this wizard item runs. It builds a
 * table of session details from the session named in the shared wizard context, using that
 * context's transition server runner, and prints it after a blank line.
 */
package com.soltevo.transition.wizard.sessionshow;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.cli.util.SessionTableUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Show details of the transition session
 * 
 */
public class QSessionShow extends AbstractDisplayItem {

    public static final Logger LOGGER = LoggerFactory.getLogger(QSessionShow.class);
    /**
     * Fetched once when the class loads, so every instance reads the runner and session name from
     * the same context object.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public QSessionShow(AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_SHOW_SESSION.getCode());
    }

    @Override
    public void execute() throws WizardException {
        final StringBuilder sbuilder = new StringBuilder();
        // The leading newline separates the table from the previous console output.
        sbuilder.append('\n');
        try {
            sbuilder.append(SessionTableUtil.getSessionInfoData(CONTEXT.getTransitionZapiRunner(), CONTEXT.getSessionName()));
        } catch (final TransitionException e) {
            // If this handler returns without throwing, the builder still holds only the newline,
            // so just a blank line is printed below.
            TransitionSetupWizardUtil.handleTCException(e);
        }
        ConsoleUtil.printMessage(sbuilder.toString());
    }
}
