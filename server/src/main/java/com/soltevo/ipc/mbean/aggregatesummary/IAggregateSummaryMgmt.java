/*
 * Contract for the operation that records an aggregate's new and obsolete event counts per metric.
 */
package com.soltevo.ipc.mbean.aggregatesummary;

public interface IAggregateSummaryMgmt {
	public String updateAggregateEventSummary(long aggregateId, int latencyNewEventCount, int latencyObsoleteEventcount,int iopsNewEventCount,int iopsObsoleteEventcount, int mbpsNewEventCount, int mbpsObsoleteEventcount);
}
