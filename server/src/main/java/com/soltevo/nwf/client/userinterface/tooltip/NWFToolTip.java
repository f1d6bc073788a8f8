package com.soltevo.nwf.client.userinterface.tooltip;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.tips.ToolTip;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;

/**
 * A tool tip in the application's look, shown over a target component.
 */
public class NWFToolTip extends ToolTip {

    /**
     * @param target the component the tip is shown for
     * @param config how the tip shows and what it says
     */
    public NWFToolTip(Component target, ToolTipConfig config) {
        super(target, config);
        addStyleName("nwf-tooltip");
    }
}
