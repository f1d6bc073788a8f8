package com.soltevo.transition.wizard.framework;

/**
 * A screen of the wizard: shows its title, then its blocks and questions.
 */
public abstract class AbstractScreen extends AbstractDisplayItemList {

    protected AbstractScreen(final AbstractWizard wizard, final int displayItemId) {
        super(wizard, displayItemId);
    }
}
