/*
 * Contract for capacity summaries returned as maps from cluster ID to summary, at cluster, site or
 * data-center scope, plus a list of data-center cloud-tier summaries.
 */
package com.soltevo.ipc.services.datacenter.service;

import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.CloudTierData;

import java.util.List;
import java.util.Map;

public interface ICapacitySummaryService {

	Map<Long, CapacitySummaryData> getCapacitySummaryForCluster(long clusterId);

	Map<Long, CapacitySummaryData> getCapacitySummaryForSite(long siteId);

	Map<Long, CapacitySummaryData> getCapacitySummaryForDataCenter();
	
	List<CloudTierData> getCloudTierSummaryForDataCenter();

}
