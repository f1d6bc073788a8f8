/*
 * Collects the display data for one workload: its fixed id and type, an optional response-time
 * pain index, a free-text label, and at most one IncidentWorkloadStat per StatType.
 */
package com.soltevo.ipc.services.incident.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.Map;

public class IncidentSortedWorkloadData 
{
	private final long workloadId;
	private final ElementType workloadType;
	private Float  responseTimePainIndex;
	/**
	 * Calling addWorkloadStat again with the same StatType replaces the stored stat;
	 * getWorkloadStat returns null for a type that was never added.
	 */
	private final Map<StatType, IncidentWorkloadStat> workloadStatMap = Maps.newHashMap();
	private String text;
	
	public IncidentSortedWorkloadData(long workloadId, ElementType workloadType) 
	{
		this.workloadId = workloadId;
		this.workloadType = workloadType;
	}

	public long getWorkloadId() 
	{
		return workloadId;
	}

	public ElementType getWorkloadType() 
	{
		return workloadType;
	}

	public void setResponseTimePainIndex(Float responseTimePainIndex) 
	{
		this.responseTimePainIndex = responseTimePainIndex;
	}

	public Float getResponseTimePainIndex() 
	{
		return responseTimePainIndex;
	}

	public void addWorkloadStat(StatType statType, IncidentWorkloadStat stat) 
	{
		workloadStatMap.put(statType, stat);	
	}
	
	public IncidentWorkloadStat getWorkloadStat(StatType statType) 
	{
		return workloadStatMap.get(statType);
	}
	
	/**
	 * Returns null when no stats exist. Otherwise it returns the time of whichever stat the
	 * HashMap iterates first, which is not tied to any particular StatType.
	 */
	public Long getTime()
	{
		if(workloadStatMap.isEmpty())
			return null;
		
		return workloadStatMap.values().iterator().next().getTime();
	}
	
	public void setText(String text)
	{
		this.text = text;		
	}
	public String getText() 
	{
		return text;
	}
}
