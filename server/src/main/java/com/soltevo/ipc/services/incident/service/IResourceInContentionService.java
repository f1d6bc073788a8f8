package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.resource.IElement;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * Provides resource in contention statistics
 * 
 *
 */
public interface IResourceInContentionService {
    
    /**
     * Get resource in contention stats 
     * 
     * @param resourceId
     * @param minTime
     * @param maxTime
     * @return
     */
	public List< ResourceInContentionStats > getResourceIncontentionSamples(Long resourceId, Date minTime, Date maxTime);
	
	/**
	 * The limit caps how many elements are returned.
	 */
	Map<IElement, List<TimeValue>> getTopVictimResponseTimes(long clusterId, Date startTime, Date endTime, int limit);
	
	/**
	 * Like getTopVictimResponseTimes but for the given workload ids, with no limit.
	 */
	Map<IElement, List<TimeValue>> getWorkloadResponseTimes(long clusterId, Set<Long> workloadIds, Date startTime, Date endTime);
}
