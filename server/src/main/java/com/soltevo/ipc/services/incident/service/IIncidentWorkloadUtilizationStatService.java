package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IIncidentWorkloadUtilizationStatService
{
	
	/**
	 * Returns the incident workload table based on the set of types of sorting being passed.
	 * @param clusterId
	 * @param sortTypes
	 * @param startTime
	 * @param endTime
	 * @param sortRequired
	 * @return
	 */
	IncidentWorkloadTable getIncidentWorkloadUtilizationStats(long clusterId, Set<WorkloadSortType> sortTypes, Date startTime, Date endTime, boolean sortRequired);
    
    /**
     * Overload without sorting: returns per-workload series keyed by StatType for the given
     * workload ids only.
     */
    Map<Long, Map<StatType, List<TimeValue>>> getIncidentWorkloadUtilizationStats(long clusterId, Set<Long> workloadIds, Date startTime, Date endTime);

}
