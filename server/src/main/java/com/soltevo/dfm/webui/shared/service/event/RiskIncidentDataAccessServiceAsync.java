/*
 * Client-side asynchronous view of a GWT RPC service for risks and incidents. Four calls fetch a
 * RiskIncidentListDto for one cluster in the availability, capacity, performance or protection
 * category, and four fetch per-category count summaries as lists. Each call returns at once, and
 * the result or failure arrives later through the supplied AsyncCallback.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentCountSummaryDto;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentListDto;

import java.util.List;

public interface RiskIncidentDataAccessServiceAsync {

	void getAvailabilityRisksAndIncidents(Long clusterId, 
			AsyncCallback<RiskIncidentListDto> callback);
	
	void getCapacityRisksAndIncidents(Long clusterId, 
			AsyncCallback<RiskIncidentListDto> callback);
	
	void getPerformanceRisksAndIncidents(Long clusterId,
			AsyncCallback<RiskIncidentListDto> callback);
	
	void getProtectionRisksAndIncidents(Long clusterId,
			AsyncCallback<RiskIncidentListDto> callback);
	
	void getCapacityRiskAndIncidentsCounts(Long clusterId, 
			AsyncCallback<List<RiskIncidentCountSummaryDto>> callback);
	
	void getAvailabilityRiskAndIncidentsCounts(Long clusterId,
			AsyncCallback<List<RiskIncidentCountSummaryDto>> callback);
	
	void getProtectionRiskAndIncidentsCounts(Long clusterId,
			AsyncCallback<List<RiskIncidentCountSummaryDto>> callback);
	
	/**
	 * Takes only the callback, so unlike the other three count calls it sends no cluster id to the
	 * server.
	 */
	void getPerformanceRiskAndIncidentsCounts(
			AsyncCallback<List<RiskIncidentCountSummaryDto>> callback);

}
