package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

import java.util.List;

/**
 * Screen of the session's network interfaces: shows the LIFs the session moves, then goes on as
 * the LIF flow does when no address is selected: the setup menu when it is active, the data copy
 * schedule for a standalone session, else the SnapMirror sources.
 */
public class ScreenLIF extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenLIF(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_LIF_CONFIG.getCode());
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_LIF_HEADER.localize();
    }

    @Override
    public void execute() {
        final List<ClusterModeLifInformation> lifs = CONTEXT.getStoreInfoLIF().getSessionLifsList();
        if (lifs.isEmpty()) {
            ConsoleUtil.printMessage(MsgKey.NO_LIFS.localize(CONTEXT.getSessionName()));
            return;
        }
        ConsoleUtil.printMessage(MsgKey.LIF_LIST.localize(CONTEXT.getSessionName()));
        for (final ClusterModeLifInformation lif : lifs) {
            ConsoleUtil.printMessage(String.format("  %-16s %-16s %s:%s", lif.getIpAddress(), lif.getNetmask(),
                    lif.getHomeNode(), lif.getHomePort()));
        }
    }

    @Override
    public int suggestNextDisplayItem() {
        if (CONTEXT.isSetupMenuActivated()) {
            return DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode();
        }
        return CONTEXT.isStandaloneSesssion() ? DisplayItemId.SCREEN_DATA_COPY.getCode()
                : DisplayItemId.SCREEN_SNAPMIRROR_SOURCES_INFO.getCode();
    }
}
