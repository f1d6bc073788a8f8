/*
 * Holds one stored row: the cluster and object ids, the object type as text, and the list of
 * time-series points written to and read from the database as JSON.
 */
package com.soltevo.ipc.services.analysis.tsa.dao;

import java.util.List;

public class TsaSampleData {

	private long clusterId;
	private long objId;
	/**
	 * Kept as a string that must match the objType enum column; the delete path supplies
	 * ElementType.name() for the same column.
	 */
	private String objType;
	private List<TsaTimeSeriesData> timeSeriesData;

	public TsaSampleData() {
	}

	public TsaSampleData(long clusterId, long objId, String objType, List<TsaTimeSeriesData> timeSeriesData) {
		this.clusterId = clusterId;
		this.objId = objId;
		this.objType = objType;
		this.timeSeriesData = timeSeriesData;
	}

	public long getClusterId() {
		return clusterId;
	}

	public void setClusterId(long clusterId) {
		this.clusterId = clusterId;
	}

	public long getObjId() {
		return objId;
	}

	public void setObjId(long objId) {
		this.objId = objId;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public List<TsaTimeSeriesData> getTimeSeriesData() {
		return timeSeriesData;
	}

	public void setTimeSeriesData(List<TsaTimeSeriesData> timeSeriesData) {
		this.timeSeriesData = timeSeriesData;
	}

}
