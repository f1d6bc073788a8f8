/*
 * Builds the LIF configuration screen from five blocks in a fixed chain, and prints the session's
 * LIF table before running them. Selecting 7-Mode addresses and giving their details both lead to
 * the new-address block. After that, one shared NBlockLIFSelectWhenTableIsEmpty object decides
 * each step for that block and the two that follow. printLifs and printLif are package-level, so
 * BlockLIFMenu reuses them and shows the same table.
 */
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
 * the 7-Mode system, then new addresses, each with its details ({@link BlockLIFDetails});
 * {@link NBlockLIFSelectWhenTableIsEmpty} goes on from there, through the LIF menu
 * ({@link BlockLIFMenu}) while a LIF waits to be placed.
 */
public class ScreenLIF extends AbstractScreen {

    /**
     * Fetched once, at class initialization; the static printLifs depends on it.
     */
    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenLIF(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_LIF_CONFIG.getCode());
        final BlockLIFIncludeNew includeNew = new BlockLIFIncludeNew(this);
        // Built with the new-address block, then passed as the successor of that block and of the
        // two blocks added after it.
        final NBlockLIFSelectWhenTableIsEmpty goOn = new NBlockLIFSelectWhenTableIsEmpty(includeNew);
        addDisplayItem(new BlockLIFIncludeExisting(this), DisplayItemId.BLOCK_LIF_INCLUDE_NEW.getCode());
        // Two separate BlockLIFDetails instances, told apart by their display ids: one serves the
        // selected 7-Mode addresses, the other the new addresses.
        addDisplayItem(new BlockLIFDetails(this, DisplayItemId.BLOCK_LIF_HANDLE_SELECTED_EXISTING.getCode()),
                DisplayItemId.BLOCK_LIF_INCLUDE_NEW.getCode());
        addDisplayItem(includeNew, goOn);
        addDisplayItem(new BlockLIFDetails(this, DisplayItemId.BLOCK_LIF_DETAILS_FOR_NEW_SELECT.getCode()), goOn);
        addDisplayItem(new BlockLIFMenu(this), goOn);
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_LIF_HEADER.localize();
    }

    @Override
    public void execute() throws WizardException {
        // The table is printed before the blocks run, so the user sees which LIFs the session
        // already has before adding more.
        printLifs();
        super.execute();
    }

    /** Prints the LIFs of the session. */
    static void printLifs() {
        final List<ClusterModeLifInformation> lifs = CONTEXT.getStoreInfoLIF().getSessionLifsList();
        // An empty list prints one message in place of the header and rows; both messages take the
        // session name.
        if (lifs.isEmpty()) {
            ConsoleUtil.printMessage(MsgKey.NO_LIFS.localize(CONTEXT.getSessionName()));
        } else {
            ConsoleUtil.printMessage(MsgKey.LIF_LIST.localize(CONTEXT.getSessionName()));
            for (final ClusterModeLifInformation lif : lifs) {
                printLif(lif.getIpAddress(), lif.getNetmask(), lif.getHomeNode(), lif.getHomePort());
            }
        }
    }

    static void printLif(final String ipAddress, final String netmask, final String homeNode, final String homePort) {
        ConsoleUtil.printMessage(String.format("  %-16s %-16s %s:%s", ipAddress, netmask, homeNode, homePort));
    }
}
