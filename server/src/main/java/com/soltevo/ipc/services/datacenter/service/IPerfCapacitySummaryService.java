/*
 * Contract for performance-capacity summaries over a from/to time window, for one cluster or
 * across the data center, each keyed by cluster ID.
 */
package com.soltevo.ipc.services.datacenter.service;

import com.soltevo.ipc.domain.datacenter.PerfCapacitySummaryData;

import java.util.Date;
import java.util.Map;

/**
 * Perf Capacity Summary Service
 */
public interface IPerfCapacitySummaryService {

	Map<Long, PerfCapacitySummaryData> getPerfCapacitySummaryForCluster(Long clusterId, Date fromTime, Date toTime);

	Map<Long, PerfCapacitySummaryData> getPerfCapacitySummaryForDataCenter(Date fromTime, Date toTime);
}
