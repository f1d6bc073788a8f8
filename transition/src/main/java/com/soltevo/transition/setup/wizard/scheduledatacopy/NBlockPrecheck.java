/*
 * Chooses which screen the wizard shows after the precheck block finishes. It returns the wizard
 * main menu code when the shared context reports that the wizard menu is active, and the setup
 * main menu code otherwise.
 */
package com.soltevo.transition.setup.wizard.scheduledatacopy;

import com.soltevo.transition.setup.wizard.precheck.BlockPrecheck;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NBlockPrecheck implements AbstractNavigator {

    public final static Logger LOGGER = LoggerFactory.getLogger(NBlockPrecheck.class);
    public final static WizardContext CONTEXT = WizardContext.getContext();

    /**
     * The argument is not stored; the navigation choice depends only on the shared context.
     */
    public NBlockPrecheck(BlockPrecheck blockPrecheck) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.soltevo.transition.wizard.framework.AbstractNavigator#suggestNextDisplayItem
     * ()
     */
    @Override
    public int suggestNextDisplayItem() throws WizardExitException {
        // Setup main menu is the default; it is replaced only when the wizard menu flag is set at
        // the time of the call.
        int nextItem = DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode();
        if (CONTEXT.isWizardMenuActivated()) {
            nextItem = DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
        }
        return nextItem;
    }

}
