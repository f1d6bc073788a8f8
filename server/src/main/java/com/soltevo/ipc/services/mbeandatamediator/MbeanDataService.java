/*
 * Keeps in-memory summaries and severity strings for storage objects, each kind in its own map
 * keyed by a Long object id. The getters hand out the maps themselves rather than copies, so
 * whatever one caller puts or removes is what every other caller of the same getter sees. The only
 * write path defined in this class is setTop10Severity, which lowercases the value before storing
 * it.
 */
package com.soltevo.ipc.services.mbeandatamediator;

import com.google.common.collect.Maps;
import com.soltevo.ipc.services.mbeandatamediator.data.MockAggregateEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockClusterEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockClusterSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockNodeEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockSvmEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockVolumeEventSummary;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class MbeanDataService
{
	// In-memory holders, keyed by object id
	private Map<Long, MockClusterSummary> dataMap = new HashMap<Long, MockClusterSummary>();
	private Map<Long, MockClusterEventSummary> eventDataMap = new HashMap<Long, MockClusterEventSummary>();
	private Map<Long, MockVolumeEventSummary> volumeEventDataMap = new HashMap<Long, MockVolumeEventSummary>();
	private Map<Long, MockSvmEventSummary> svmEventDataMap = new HashMap<Long, MockSvmEventSummary>();
	private Map<Long, MockNodeEventSummary> nodeEventDataMap = new HashMap<Long, MockNodeEventSummary>();
	private Map<Long, MockAggregateEventSummary> aggregateEventDataMap = new HashMap<Long, MockAggregateEventSummary>();
	private Map<Long, String> top10Severities = Maps.newHashMap();
	private Map<Long, String> volumeSeverities = Maps.newHashMap();

	public Map<Long, MockClusterSummary> getMbeanDataMockClusterSummary()
	{
		return dataMap;
	}

	public Map<Long, MockClusterEventSummary> getMbeanDataMockClusterEventSummary()
	{
		return eventDataMap;
	}
	
	public Map<Long, MockVolumeEventSummary> getMbeanDataMockVolumeEventSummary()
	{
		return volumeEventDataMap;
	}

	public Map<Long, MockSvmEventSummary> getMbeanDataMockSvmEventSummary()
	{
		return svmEventDataMap;
	}

	public Map<Long, MockNodeEventSummary> getMbeanDataMockNodeEventSummary()
	{
		return nodeEventDataMap;
	}

	public Map<Long, MockAggregateEventSummary> getMbeanDataMockAggregateEventSummary()
	{
		return aggregateEventDataMap;
	}

	public Map<Long, String> getVolumeSeverities()
	{
		return volumeSeverities;
	}

	/**
	 * The stored value is lowercased with the default locale, so getTop10Severity(5L) returns
	 * "critical" after setTop10Severity(5L, "Critical"). A null severity throws
	 * NullPointerException before the map is touched, and a repeated objId replaces the earlier
	 * value.
	 */
	public void setTop10Severity ( Long objId, String severity)
	{
		top10Severities.put(objId, severity.toLowerCase());
	}

	/**
	 * Returns null for an id that was never set.
	 */
	public String getTop10Severity ( Long objId)
	{
		return top10Severities.get(objId);
	}

	public Map<Long, String> getTop10Severities ()
	{
		return top10Severities;
	}

}
