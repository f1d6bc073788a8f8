package com.soltevo.transition.setup.wizard.vserver;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen that chooses the SVM of the cluster that receives the session's volumes; then the
 * cluster volumes are chosen (the setup menu when it is active).
 */
public class ScreenCmodeVserverInfo extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenCmodeVserverInfo(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_CMODE_VSERVER_ID.getCode());
        addDisplayItem(new QSelectVserver(this));
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_VSERVER_HEADER.localize();
    }

    @Override
    public int suggestNextDisplayItem() {
        return CONTEXT.isSetupMenuActivated() ? DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode()
                : DisplayItemId.SCREEN_CMODE_VOLUME_ID.getCode();
    }
}
