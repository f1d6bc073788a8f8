/*
 * Shows the aggregate global thresholds page: initView keeps the given panel builder and appends
 * its widget under the description in the container that initContentPanel must already have
 * created.
 */
package com.soltevo.dfm.webui.client.setup.thresholds;

import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;

public class AggregateGlobalThresholdsPage extends GlobalThresholdsView {
	
	@Override
	public void initView(ThresholdsPanelBuilder panelBuilder, int selectionCount) {
		this.panelBuilder = panelBuilder;
		editThresholdsVerticalPanel.add(panelBuilder.getWidget());
		editThresholdsVerticalPanel.layout();
	}

	@Override
	public String getPageDescription() {
		return onCommandConstants.globalAggrThresholdsDescription();
	}

}
