package com.soltevo.ipc.ui.server.rest.privateapi.volume.data;

import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary.StatisticTuple;

import java.util.List;
import java.util.Map;

/**
 * Has no no-argument constructor, so it can only be built through the three-argument constructor.
 */
public class QosVolumeWorkloadLatencyBreakdownData {

	private String name;
	private String resourceKey;
	private long objId;
	
	/**
	 * Outer key is a statistic type, inner key a node, each mapping to its latency series; it
	 * stays null until setNodeLatencyMap is called.
	 */
	private Map<String,Map<String,List<StatisticTuple>>> statTypeNodeLatecnyMap;
	
	
	public QosVolumeWorkloadLatencyBreakdownData (long objId, String resourceKey, String name) {
		this.objId = objId;
		this.resourceKey = resourceKey;
		this.name = name;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	/**
	 * @return the resourceKey
	 */
	public String getResourceKey() {
		return resourceKey;
	}


	/**
	 * @param resourceKey the resourceKey to set
	 */
	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}


	/**
	 * @return the objId
	 */
	public long getObjId() {
		return objId;
	}


	/**
	 * @param objId the objId to set
	 */
	public void setObjId(long objId) {
		this.objId = objId;
	}



	/**
	 * @return the statTypeNodeLatecnyMap
	 */
	public Map<String, Map<String, List<StatisticTuple>>> getStatTypeNodeLatencyMap() {
		// The getter and setter names differ from the field name, so the property a bean
		// serializer sees is statTypeNodeLatencyMap, not the misspelled field.
		return statTypeNodeLatecnyMap;
	}

	/**
	 * @param statTypeNodeLatecnyMap the statTypeNodeLatecnyMap to set
	 */
	public void setNodeLatencyMap(Map<String, Map<String, List<StatisticTuple>>> statTypeNodeLatecnyMap) {
		// Stores the given map as is, including null.
		this.statTypeNodeLatecnyMap = statTypeNodeLatecnyMap;
	}

}
