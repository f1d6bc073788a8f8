package com.soltevo.transition.setup.wizard.volume.clustermode;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that gives each 7-Mode volume of the session its cluster volume; then the network
 * interfaces follow (the setup menu when it is active).
 */
public class ScreenCmodeVolumeInfo extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenCmodeVolumeInfo(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_CMODE_VOLUME_ID.getCode());
        addDisplayItem(new QCmodeVolumeAggregate(this));
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_CMODE_VOLUME_HEADER.localize();
    }

    @Override
    public int suggestNextDisplayItem() {
        return CONTEXT.isSetupMenuActivated() ? DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode()
                : DisplayItemId.SCREEN_LIF_CONFIG.getCode();
    }
}
