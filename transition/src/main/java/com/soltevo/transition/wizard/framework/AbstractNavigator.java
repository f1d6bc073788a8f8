package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.wizard.framework.exception.WizardException;

/**
 * Chooses the display item that follows the one it was registered with; -1 when none follows
 * inside the same list.
 */
public interface AbstractNavigator {

    int suggestNextDisplayItem() throws WizardException;
}
