package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.wizard.framework.exception.WizardException;

/**
 * An extra check of collected answers; writes why it failed into the buffer.
 */
public interface IValidator {

    boolean validate(StringBuilder errorBuffer) throws WizardException;
}
