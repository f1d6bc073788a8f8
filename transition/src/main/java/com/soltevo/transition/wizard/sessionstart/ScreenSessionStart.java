/*
 * Builds the start-session wizard screen: the constructor registers it under its display item code
 * and adds one start operation, prompted with a localized question.
 */
package com.soltevo.transition.wizard.sessionstart;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.AbstractSessionOperationScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that asks whether to start the session and runs the start.
 */
public class ScreenSessionStart extends AbstractSessionOperationScreen {

    public ScreenSessionStart(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_START_SESSION.getCode());
        // The question text is localized once, when the screen is built, not each time it is
        // shown.
        addOperation(new QSessionStart(this), MsgKey.DO_YOU_WANT_TO_START.localize());
    }

    @Override
    public String getTitle() {
        // The title is looked up in the start messages on every call.
        return MsgKey.TITLE_START_SESSION.localize();
    }
}
