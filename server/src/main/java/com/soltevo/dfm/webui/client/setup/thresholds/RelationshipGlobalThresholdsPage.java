/*
 * Shows the relationship lag global thresholds page: initView stores the panel builder and adds
 * its widget beneath the description in the container that initContentPanel must have created.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;

public class RelationshipGlobalThresholdsPage extends GlobalThresholdsView {

	@Override
	public void initView(ThresholdsPanelBuilder panelBuilder, int selectionCount) {
		this.panelBuilder = panelBuilder;
		editThresholdsVerticalPanel.add(panelBuilder.getWidget());
		editThresholdsVerticalPanel.layout();
	}

	@Override
	public String getPageDescription() {
		return onCommandConstants.globalRelationShipLagThresholdsDescription();
	}

}
