package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.lif.includeexisting.BlockLIFIncludeExisting;
import com.soltevo.transition.setup.wizard.lif.includenew.BlockLIFIncludeNew;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.List;

/**
 * Screen of the session's network interfaces: shows the LIFs the session moves, takes addresses of
 * the 7-Mode system, then new addresses; {@link NBlockLIFSelectWhenTableIsEmpty} goes on from there.
 */
public class ScreenLIF extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenLIF(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_LIF_CONFIG.getCode());
        final BlockLIFIncludeNew includeNew = new BlockLIFIncludeNew(this);
        addDisplayItem(new BlockLIFIncludeExisting(this), DisplayItemId.BLOCK_LIF_INCLUDE_NEW.getCode());
        addDisplayItem(includeNew, new NBlockLIFSelectWhenTableIsEmpty(includeNew));
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_LIF_HEADER.localize();
    }

    @Override
    public void execute() throws WizardException {
        final List<ClusterModeLifInformation> lifs = CONTEXT.getStoreInfoLIF().getSessionLifsList();
        if (lifs.isEmpty()) {
            ConsoleUtil.printMessage(MsgKey.NO_LIFS.localize(CONTEXT.getSessionName()));
        } else {
            ConsoleUtil.printMessage(MsgKey.LIF_LIST.localize(CONTEXT.getSessionName()));
            for (final ClusterModeLifInformation lif : lifs) {
                ConsoleUtil.printMessage(String.format("  %-16s %-16s %s:%s", lif.getIpAddress(), lif.getNetmask(),
                        lif.getHomeNode(), lif.getHomePort()));
            }
        }
        super.execute();
    }
}
