package com.soltevo.ipc.services.incident.service;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains the details about a workload that participates in an incident.
 */
public class IncidentWorkloadData  {
	
	/** The workload **/
	private final IElement workload;
	
	/** The types this workload is classified as, e.g. BULLY, VICTIM, with their ranks */
	private Map<IncidentWorkloadType, Integer> workloadTypeRankMap;
	
	/** The stats for the workload. This list may be sparse e.g. there may be empty areas in the timeline. */
	private Map<StatType, List<TimeValue>> workloadStatsMap;
	
	/** The workload statistics at incident start time. */
	private Map<StatType, IncidentWorkloadStat> workloadStatAtIncidentStartTime;
	
	/** The time periods of the workloads' participation. */
	private List<TimePeriod> timeInParticipation;
	
	/** The volume capacity */
	private final Long volumeCapacity;
	
	/**
	 * volumeCapacity may be null when no capacity data is available. The remaining fields stay
	 * null until their setters are called, and the getters then return empty values.
	 */
	public IncidentWorkloadData(IElement workload, Long volumeCapacity) {
		this.workload = workload;
		this.volumeCapacity = volumeCapacity;
	}
	
	/**
	 * @param workloadTypeRankMap the workload classification types and the rank 
	 * of each in this workload.
	 */
	public void setWorkloadTypesAndRanks(Map<IncidentWorkloadType, Integer> workloadTypeRankMap) {
		this.workloadTypeRankMap = workloadTypeRankMap;
	}
	
	/**
	 * @param workloadStatsMap the workload stats by stat type.
	 */
	public void setWorkloadStatsMap(Map<StatType, List<TimeValue>> workloadStatsMap) {
		this.workloadStatsMap = workloadStatsMap;
	}
	
	/** 
	 * @return the stats for this workload, or an empty map if none have been set.
	 */
	public Map<StatType, List<TimeValue>> getWorkloadStatsMap() {
		if (workloadStatsMap == null) {
			// The empty map is immutable; to add stats, set a new map.
			return Collections.<StatType, List<TimeValue>>emptyMap();
		}
		return workloadStatsMap;
	}
	
	/**
	 * @param type the stat type.
	 * @return the list of stats values for this workload for the given type, or an empty list if none.
	 */
	public List<TimeValue> getWorkloadStatList(StatType type) {
		if (workloadStatsMap == null) {
			return Collections.<TimeValue>emptyList();
		}
		// A type with no entry is reported as an empty list, the same as when no stats map has
		// been set.
		List<TimeValue> statList = workloadStatsMap.get(type);
		if (statList == null) {
			return Collections.<TimeValue>emptyList();
		}
		return statList;
	}
	
	/**
	 * @return the map of stats for this workload at incident start time.
	 */
	public Map<StatType, IncidentWorkloadStat> getWorkloadStatAtIncidentStartTime() {
		if (workloadStatAtIncidentStartTime == null) {
			return Collections.<StatType, IncidentWorkloadStat>emptyMap();
		}
		return workloadStatAtIncidentStartTime;
	}
	
	public void setWorkloadStatAtIncidentStartTime(
			Map<StatType, IncidentWorkloadStat> workloadStatAtIncidentStartTime) {
		this.workloadStatAtIncidentStartTime = workloadStatAtIncidentStartTime;
	}
	
	/**
	 * @return the workload element
	 */
	public IElement getWorkload() {
		return workload;
	}
	
	/**
	 * @return the mapped classification types or an empty list if no types have been set.
	 */
	public List<IncidentWorkloadType> getTypes() {
		if (workloadTypeRankMap == null) {
			return Collections.<IncidentWorkloadType>emptyList();
		}
		Set<IncidentWorkloadType> types = workloadTypeRankMap.keySet();
		if (types == null || types.isEmpty()) {
			return Collections.<IncidentWorkloadType>emptyList();
		}
		// This returns a copy, so changes to the list do not affect the rank map. Its order
		// follows the map's own key order.
		return Lists.newArrayList(types);
	}
	
	/**
	 * @param type the workload calculated type (e.g. BULLY, VICTIM).
	 * @return the rank of the type within this workload.
	 */
	public Integer getWorkloadTypeRank(IncidentWorkloadType type) {
		if (workloadTypeRankMap == null) {
			// Null means either that no map has been set or that the type has no rank.
			return null;
		}
		return workloadTypeRankMap.get(type);
	}
	
	/**
	 * @return the volume capacity or null if no capacity data is available
	 */
	public Long getVolumeCapacity() {
		return volumeCapacity;
	}

	/**
	 * @return the time periods of this workload's participation time in the incident,
	 * or an empty list if the time periods have not been set.
	 */
	public List<TimePeriod> getTimeInParticipation() {
		if (timeInParticipation == null) {
			return Collections.emptyList();
		}
		return timeInParticipation;
	}

	/**
	 * @param timeInParticipation the time periods.
	 */
	public void setTimeInParticipation(List<TimePeriod> timeInParticipation) {
		this.timeInParticipation  = timeInParticipation;
	}
	
}
