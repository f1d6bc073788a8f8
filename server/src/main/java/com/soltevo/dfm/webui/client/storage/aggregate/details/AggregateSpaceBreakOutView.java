/*
 * Contract for the aggregate space breakout widget: it exposes busy state through BusyPresenter
 * and redraws its capacity chart from an aggregate summary and that aggregate's threshold data.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface AggregateSpaceBreakOutView extends IsWidget, BusyPresenter {

	void updateAggregateSpaceBreakoutData(
	        AggregateSummaryDto aggregateSummaryDto,
	        AggregateThresholdData aggregateThresholdData);
}
