package com.soltevo.transition.setup.wizard.volume.sevenmode;

import com.soltevo.transition.setup.wizard.questions.QYesOrNoQuestion;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that adds the 7-Mode volumes of the session, one at a time, until the user has no more to
 * add; the cluster information comes next (the setup menu when the screen was chosen from it).
 */
public class ScreenGetSevenModeVolumeInfo extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenGetSevenModeVolumeInfo(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_7MODE_VOLUME_ID.getCode());
        addDisplayItem(new Q7ModeVolumeName(this), DisplayItemId.QUESTION_YES_OR_NO.getCode());
        addDisplayItem(new QYesOrNoQuestion(this, MsgKey.QUESTION_CONTINUE_VOLUME_SELECTION.localize(),
                DisplayItemId.QUESTION_7MVOLUME_VOLUME_PROMPT.getCode(), -1));
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_7MODE_VOLUME_HEADER.localize();
    }

    @Override
    public int suggestNextDisplayItem() {
        return CONTEXT.isSetupMenuActivated() ? DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode()
                : DisplayItemId.SCREEN_INFO_CMODE_ID.getCode();
    }
}
