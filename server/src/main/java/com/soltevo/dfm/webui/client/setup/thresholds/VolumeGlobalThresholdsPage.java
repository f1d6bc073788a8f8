package com.soltevo.dfm.webui.client.setup.thresholds;

import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;

/**
 *
 * This class represents the Volume global thresholds Setup Option Page and is responsible to
 * construct the View components inside thresholds setup panel widget
 *
 */

public class VolumeGlobalThresholdsPage extends GlobalThresholdsView {

    /**
     * The collapsible panel index is ignored; the builder's widget is appended to the vertical
     * panel and laid out at once.
     */
    @Override
    public void initView(ThresholdsPanelBuilder thresholdsPanelBuilder,int collapsiblePanelLayoutIndex) {
        // Keeps the builder so later calls on this page use the same panel that was added here.
        this.panelBuilder = thresholdsPanelBuilder;
        editThresholdsVerticalPanel.add(thresholdsPanelBuilder.getWidget());
        editThresholdsVerticalPanel.layout();
    }

    @Override
    public String getPageDescription() {
        return onCommandConstants.globalVolumeThresholdsDescription();
    }
}
