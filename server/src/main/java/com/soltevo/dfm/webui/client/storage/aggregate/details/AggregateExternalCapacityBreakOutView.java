/*
 * Contract for the external capacity section: a widget that redraws itself from an aggregate
 * summary's mapped object stores.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;

public interface AggregateExternalCapacityBreakOutView extends IsWidget {

	void updateExternalcapacityInfo(AggregateSummaryDto aggregateSummaryDto);

}
