/*
 * Declares the five headroom diagnostic operations that HeadroomMgmt exposes, taking cluster and
 * object ids or date strings and returning each report as one string.
 */
package com.soltevo.ipc.mbean.headroom;

public interface IHeadroomMgmt {
	public String getHeadroomCacheContent(Long clusterId, Long objectId, boolean dumpAll);
	public String clearCacheContent(Long clusterId);
	public String getAggregateHeadroomEngineStats(String startTime, String endTime, Long clusterId, Long aggregateId);
	public String getNodeHeadroomEngineStats(String startTime, String endTime, Long clusterId, Long nodeId);
	public String validateHeadroomStats(Long clusterId, String startTime, String endTime);
}
