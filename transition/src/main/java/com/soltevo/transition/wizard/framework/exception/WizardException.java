package com.soltevo.transition.wizard.framework.exception;

/**
 * A failure while the wizard shows its screens, blocks and questions.
 */
public class WizardException extends Exception {

    private static final long serialVersionUID = 1L;

    public WizardException() {
        super();
    }

    public WizardException(final String message) {
        super(message);
    }

    public WizardException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
