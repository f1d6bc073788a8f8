package com.soltevo.transition.wizard.framework.exception;

/**
 * A menu was asked for an item id it does not hold.
 */
public class WizardMenuItemFoundException extends WizardException {

    private static final long serialVersionUID = 1L;

    public WizardMenuItemFoundException(final String message) {
        super(message);
    }
}
