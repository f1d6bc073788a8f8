package com.soltevo.transition.wizard.framework.exception;

/**
 * Ends the wizard: thrown from any display item, it unwinds every screen and the wizard stops.
 */
public class WizardExitException extends WizardException {

    private static final long serialVersionUID = 1L;

    public WizardExitException() {
        super();
    }

    public WizardExitException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
