/*
 * Wraps a cluster credentials block and, after the block has run, copies the host and admin names
 * it gathered into the InfoCMode passed to the constructor. The credentials block's navigator
 * names the block again until isAuthPassed reports true. The home navigator also points at the
 * credentials block, so the block starts with the login.
 */
package com.soltevo.transition.setup.wizard.infocmode;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.InfoCMode;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.SimpleNavigator;

/**
 * Block that logs in to the cluster (asked again until the login passes) and keeps its host and
 * user in the cluster information of the screen.
 */
public class BlockInfoCMode extends AbstractBlock {

    private final transient BlockCredentialCMode credCModeBlock;
    private final transient InfoCMode infoCMode;

    public BlockInfoCMode(final AbstractDisplayItemList parent, final InfoCMode infoCMode) {
        super(parent, DisplayItemId.BLOCK_INFO_CMODE_ID.getCode());
        this.infoCMode = infoCMode;
        credCModeBlock = new BlockCredentialCMode(this);
        // The next step is decided after each run. A failed login yields the credentials block's
        // own id, so it is asked again. A passed login yields -1, the same value the LIF menu's
        // Done item uses.
        addDisplayItem(credCModeBlock, () -> credCModeBlock.isAuthPassed() ? -1
                : DisplayItemId.BLOCK_CREDENTIALS_CMODE_ID.getCode());
        setHomeNavigator(new SimpleNavigator(DisplayItemId.BLOCK_CREDENTIALS_CMODE_ID.getCode()));
    }

    public BlockCredentialCMode getCredCModeBlock() {
        return credCModeBlock;
    }

    public final void setSiteType(final SiteType siteType) {
        credCModeBlock.setSiteType(siteType);
    }

    @Override
    public void afterExecute() {
        // Runs after the block, when the login has passed. The InfoCMode handed in by the caller
        // is written in place, so the caller sees the new host and admin names.
        infoCMode.setHostName(credCModeBlock.getCredInfo().getHostName());
        infoCMode.setAdminName(credCModeBlock.getCredInfo().getAdminName());
    }
}
