/*
 * Sets up a block that collects the primary 7-mode system's details as part of the secondary
 * 7-mode credential flow. On each execution it builds a fresh iterator and a 7-mode info block. It
 * connects them through a secondary-info navigator and registers that navigator both for the info
 * block and as the home navigator.
 */
package com.soltevo.transition.setup.wizard.snapmirrorinfo;

import com.soltevo.transition.setup.wizard.info7mode.BlockInfo7Mode;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.exception.WizardException;

public class BlockMainSevenModeCredentials extends AbstractBlock {
    public BlockMainSevenModeCredentials(AbstractScreen parent) {
        super(parent, DisplayItemId.BLOCK_MAIN_SECONDARY_7MODE_CREDENTIALS.getCode());
    }

    public void beforeExecute() throws WizardException {
        // The iterator gets a reference to the info block before the navigator is built around it,
        // so the navigator can reach the block through the iterator.
        Info7ModeIterator info7ModeIterator = new Info7ModeIterator(true, true);
        BlockInfo7Mode blockSevenModePrimaryInfo = new BlockInfo7Mode(this, null, false, false);
        info7ModeIterator.setBlockSevenModePrimaryInfo(blockSevenModePrimaryInfo);
        NBlockInfo7ModeSecondary navBlockInfo7ModeSecondary = new NBlockInfo7ModeSecondary(
                info7ModeIterator, DisplayItemId.BLOCK_INFO_7MODE_ID);
        // The same navigator instance serves as the info block's successor and as this block's
        // home navigator, so both paths follow one iteration state.
        addDisplayItem(blockSevenModePrimaryInfo, navBlockInfo7ModeSecondary);
        setHomeNavigator(navBlockInfo7ModeSecondary);
    }

}
