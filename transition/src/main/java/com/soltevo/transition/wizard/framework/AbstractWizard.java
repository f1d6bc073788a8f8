package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

/**
 * The wizard: the list of its screens. At any question the user may type "?" for the question's
 * help, "help" for the wizard's help, "back" or "exit"; the wizard decides where these lead
 * (handleBack, handleExit) by the next display item id it sets.
 */
public abstract class AbstractWizard extends AbstractDisplayItemList {

    private final boolean verbose;
    private int nextDisplayItemId = -1;

    protected AbstractWizard(final int displayItemId, final boolean verbose) {
        super(null, displayItemId);
        this.verbose = verbose;
    }

    @Override
    public boolean isVerbose() {
        return verbose;
    }

    @Override
    protected AbstractWizard getWizard() {
        return this;
    }

    /**
     * Sets the display item the wizard goes to when a "back" or "exit" is handled.
     */
    public void setNextDisplayItemId(final int nextDisplayItemId) {
        this.nextDisplayItemId = nextDisplayItemId;
    }

    /**
     * @return true when "back" was handled (the next display item id is set); false leaves the
     *         user at the question
     */
    public boolean handleBack() throws WizardException {
        return false;
    }

    /**
     * @return true when "exit" was handled (the next display item id is set); false ends the
     *         wizard
     */
    public boolean handleExit() throws WizardException {
        return false;
    }

    @Override
    public String getGenericHelp() {
        return "Type the answer and press Enter; Enter alone takes the value in parentheses.\n"
                + "  ?     help on the question\n" + "  help  this help\n"
                + "  back  the previous step\n" + "  exit  leave the wizard";
    }

    public void displayGenericHelp() {
        ConsoleUtil.printMessage(getGenericHelp());
    }

    /**
     * Runs the wizard until it ends or the user leaves it.
     */
    public void run() throws WizardException {
        try {
            display();
        } catch (final WizardExitException e) {
            if (e.getMessage() != null) {
                ConsoleUtil.printErrorMessage(e.getMessage());
            }
        }
    }

    @Override
    public void execute() throws WizardException {
        int start = homeDisplayItemId();
        while (start != -1) {
            try {
                final int unknown = runFrom(start);
                if (unknown != -1) {
                    throw new WizardException("The wizard has no display item " + unknown);
                }
                start = -1;
            } catch (final Jump jump) {
                start = nextDisplayItemId;
                nextDisplayItemId = -1;
            }
        }
    }

    /**
     * Handles a "back" or "exit" typed at a question.
     *
     * @return false when the question is to be asked again
     */
    boolean navigate(final boolean back) throws WizardException {
        nextDisplayItemId = -1;
        final boolean handled = back ? handleBack() : handleExit();
        if (!handled) {
            if (back) {
                return false;
            }
            throw new WizardExitException();
        }
        if (nextDisplayItemId == -1) {
            return false;
        }
        throw new Jump();
    }

    /** Leaves the screens shown for the wizard's next display item id. */
    private static final class Jump extends WizardException {
        private static final long serialVersionUID = 1L;
    }
}
