package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Contains a list of incident workloads. The consumer may access workload data by
 * element type, or sorted workload data by sort type.
 */
public class IncidentWorkloadTable {
	
	/** Incident workloads: map (by ElementType) -> map (by Long key) -> workload data. */
	private Map<ElementType, Map<Long, IncidentWorkloadData>> workloadDataMap;
	
	/** The incident sorted workload data. For each sort type there is a list of sorted workloads. */
	private Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap;
	
	/** The incident start time. */
	private final long incidentStartTime;
	
	/** The incident end time. */
	private final long incidentEndTime;
	
	/**
	 * The start and end times are fixed when the table is built; both workload maps start unset
	 * and are read back as empty.
	 */
	public IncidentWorkloadTable(long incidentStartTime, long incidentEndTime) {
		this.incidentStartTime = incidentStartTime;
		this.incidentEndTime = incidentEndTime;
	}
	
	/**
	 * @return a map (element type -> map(Long key -> workload data)).
	 */
	public Map<ElementType, Map<Long, IncidentWorkloadData>> getWorkloadDataMap() {
		if (workloadDataMap == null) {
			// The empty map is immutable; use the setter to supply a modifiable map.
			return Collections.emptyMap();
		}
		return workloadDataMap;
	}

	/**
	 * @param workloadDataMap the workload data map to set.
	 */
	public void setWorkloadDataMap(Map<ElementType, Map<Long, IncidentWorkloadData>> workloadDataMap) {
		this.workloadDataMap = workloadDataMap;
	}
	
	/**
	 * @return the sorted workload data map.
	 */
	public Map<WorkloadSortType, List<IncidentSortedWorkloadData>> getSortedWorkloadDataMap() {
		if (sortedWorkloadDataMap == null) {
			return Collections.emptyMap();
		}
		return sortedWorkloadDataMap;
	}

	/**
	 * @param sortedWorkloadDataMap the sorted workload data map to set.
	 */
	public void setSortedWorkloadDataMap(Map<WorkloadSortType, List<IncidentSortedWorkloadData>> sortedWorkloadDataMap) {
		this.sortedWorkloadDataMap = sortedWorkloadDataMap;
	}

	/**
	 * @return the incidentStartTime
	 */
	public long getIncidentStartTime() {
		return incidentStartTime;
	}

	/**
	 * @return the incidentEndTime
	 */
	public long getIncidentEndTime() {
		return incidentEndTime;
	}

}
