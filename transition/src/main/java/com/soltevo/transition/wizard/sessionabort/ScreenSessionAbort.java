/*
 * Screen for aborting a session: it registers one abort question with its localized confirmation
 * text through the session-operation base class and titles itself with the localized abort title.
 */
package com.soltevo.transition.wizard.sessionabort;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.AbstractSessionOperationScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that asks whether to abort the session and runs the abort.
 */
public class ScreenSessionAbort extends AbstractSessionOperationScreen {

    public ScreenSessionAbort(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_ABORT_SESSION.getCode());
        addOperation(new QSessionAbort(this), MsgKey.DO_YOU_WANT_TO_ABORT.localize());
    }

    @Override
    public String getTitle() {
        return MsgKey.TITLE_ABORT_SESSION.localize();
    }
}
