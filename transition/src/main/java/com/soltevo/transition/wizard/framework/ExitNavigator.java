package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.wizard.framework.exception.WizardExitException;

/**
 * Ends the wizard when the item it is registered with suggests no next item.
 */
public class ExitNavigator implements AbstractNavigator {

    @Override
    public int suggestNextDisplayItem() throws WizardExitException {
        throw new WizardExitException();
    }
}
