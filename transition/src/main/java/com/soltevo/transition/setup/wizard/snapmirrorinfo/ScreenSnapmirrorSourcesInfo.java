/*
 * Lists the 7-Mode primary systems recorded for the current session. execute loads the session by
 * name and prints either a no-sources message or a header followed by one indented line per
 * system. suggestNextDisplayItem then picks the next screen from the shared setup menu flag.
 */
package com.soltevo.transition.setup.wizard.snapmirrorinfo;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.Set;

/**
 * Screen of the SnapMirror sources of a primary or secondary session: shows the source systems
 * the session knows, then goes on to the data copy schedule (the setup menu when it is active).
 */
public class ScreenSnapmirrorSourcesInfo extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenSnapmirrorSourcesInfo(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_SNAPMIRROR_SOURCES_INFO.getCode());
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_SNAPMIRROR_SOURCES_HEADER.localize();
    }

    @Override
    public void execute() throws WizardException {
        final String sessionName = CONTEXT.getSessionName();
        try {
            // The names are the keys of the session's primary storage info map. The session is
            // read through TransitionSession directly, not through the server runner.
            final Set<String> sources = TransitionSession.getTransitionSession(sessionName)
                    .getSevenModePrimaryStorageInfoMap().keySet();
            // An empty map prints one message and returns before any header is printed.
            if (sources.isEmpty()) {
                ConsoleUtil.printMessage(MsgKey.NO_SOURCES.localize(sessionName));
                return;
            }
            ConsoleUtil.printMessage(MsgKey.SOURCE_LIST.localize(sessionName));
            for (final String source : sources) {
                // Example: sources filerA and filerB print the header, then "  filerA" and "
                // filerB".
                ConsoleUtil.printMessage("  " + source);
            }
        } catch (final TransitionException e) {
            // A failed session read is only printed, and execute returns normally instead of
            // passing the error on.
            TransitionSetupWizardUtil.handleTCException(e);
        }
    }

    @Override
    public int suggestNextDisplayItem() {
        return CONTEXT.isSetupMenuActivated() ? DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode()
                : DisplayItemId.SCREEN_DATA_COPY.getCode();
    }
}
