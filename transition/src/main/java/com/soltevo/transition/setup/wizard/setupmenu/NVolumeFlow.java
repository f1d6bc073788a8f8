package com.soltevo.transition.setup.wizard.setupmenu;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractNavigator;

import org.apache.commons.lang.StringUtils;

/**
 * Menu navigator for the volume pairs: the cluster volumes when 7-Mode volumes wait for theirs and
 * the SVM is known, else the 7-Mode volumes.
 */
public class NVolumeFlow implements AbstractNavigator {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    @Override
    public int suggestNextDisplayItem() {
        if (StringUtils.isNotBlank(CONTEXT.getInfoCMode().getVserver())
                && CONTEXT.getVolStore().getVolumePairs().containsValue(null)) {
            return DisplayItemId.SCREEN_CMODE_VOLUME_ID.getCode();
        }
        return DisplayItemId.SCREEN_7MODE_VOLUME_ID.getCode();
    }
}
