/*
 * Builds a screen of two items: the schedule question, registered with the precheck block's id,
 * and the precheck block, whose next step an NBlockPrecheck built from that block chooses.
 */
package com.soltevo.transition.setup.wizard.scheduledatacopy;

import com.soltevo.transition.setup.wizard.precheck.BlockPrecheck;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;

/**
 * Screen of the session's data copy: its schedule, then the precheck.
 */
public class ScreenDataCopy extends AbstractScreen {

    public ScreenDataCopy(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_DATA_COPY.getCode());
        addDisplayItem(new QScheduleName(this), DisplayItemId.BLOCK_PRECHECK.getCode());
        // The screen and its navigator share this one precheck instance.
        final BlockPrecheck precheck = new BlockPrecheck(this);
        addDisplayItem(precheck, new NBlockPrecheck(precheck));
    }

    @Override
    public String getTitle() {
        return MsgKey.SCREEN_DATA_COPY_HEADER.localize();
    }
}
