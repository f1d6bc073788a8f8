/*
 * Lets callers drive the campus panel as a widget: give it a debug id prefix, then push in a
 * campus status summary.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterCampusBridgeStatusSummaryDto;

public interface MetroClusterCampusView extends IsWidget 
{
	void setBaseDebugId(String debugId);
	
	void setMCClusterStatusSummary(MCClusterCampusBridgeStatusSummaryDto mcClusterStatusSummaryDto);
}
