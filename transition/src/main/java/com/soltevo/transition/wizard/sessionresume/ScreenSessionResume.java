/*
 * Builds the resume-session wizard screen: the constructor registers it under its display item
 * code and adds one resume operation, prompted with a localized question.
 */
package com.soltevo.transition.wizard.sessionresume;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.AbstractSessionOperationScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that asks whether to resume the session and runs the resume.
 */
public class ScreenSessionResume extends AbstractSessionOperationScreen {

    public ScreenSessionResume(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_RESUME_SESSION.getCode());
        // The question text is localized once, when the screen is built, not each time it is
        // shown.
        addOperation(new QSessionResume(this), MsgKey.DO_YOU_WANT_TO_RESUME.localize());
    }

    @Override
    public String getTitle() {
        // The title is looked up in the resume messages on every call.
        return MsgKey.TITLE_RESUME_SESSION.localize();
    }
}
