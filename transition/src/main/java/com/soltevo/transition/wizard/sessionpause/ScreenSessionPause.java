/*
 * Builds the pause-session wizard screen: the constructor registers it under its display item code
 * and adds one pause operation, prompted with a localized question.
 */
package com.soltevo.transition.wizard.sessionpause;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.AbstractSessionOperationScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that asks whether to pause the session and runs the pause.
 */
public class ScreenSessionPause extends AbstractSessionOperationScreen {

    public ScreenSessionPause(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_PAUSE_SESSION.getCode());
        // The question text is localized once, when the screen is built, not each time it is
        // shown.
        addOperation(new QSessionPause(this), MsgKey.DO_YOU_WANT_TO_PAUSE.localize());
    }

    @Override
    public String getTitle() {
        // The title is looked up in the pause messages on every call.
        return MsgKey.TITLE_PAUSE_SESSION.localize();
    }
}
