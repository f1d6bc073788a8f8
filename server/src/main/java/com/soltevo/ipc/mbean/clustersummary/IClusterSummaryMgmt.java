/*
 * Operations that update, reset or display summary state keyed by a cluster or object id. Every
 * one returns a String, so outcomes reach the caller as text rather than as typed results.
 */
package com.soltevo.ipc.mbean.clustersummary;

/**
 * Operation contract exposed over JMX; parameter order must match the ManagedOperationParameter
 * entries in the implementation.
 */
public interface IClusterSummaryMgmt {
	/**
	 * Nine severity states follow the throughput value as plain strings. Because the arguments are
	 * positional, swapping two of them still compiles.
	 */
	public String updateClusterSummary(long clusterId, float mbps, String svmLatencySeverityState, String volumeLatencySeverityState, String lunLatencySeverityState, String nodeOpsSeverityState, String svmOpsSeverityState, String nodeMbpsSeverityState, String svmMbpsSeverityState, String aggregateUtilSeverityState, String cpuUtilSeverityState);

	public String resetClusterSummary(long clusterId);

	/**
	 * The counts come in new/obsolete pairs for five categories, ten ints in all, with the same
	 * positional risk.
	 */
	public String updateClusterEventSummary(long clusterId, int latencyNewEventCount, int latencyObsoleteEventcount, int iopsNewEventCount, int iopsObsoleteEventcount, int mbpsNewEventCount, int mbpsObsoleteEventcount, int nodeUtilizationNewEventCount, int nodeUtilizationObsoleteEventcount, int diskUtilizationNewEventCount, int diskUtilizationObsoleteEventcount);

	public String updateTop10Severity(long objId, String severity);

	public String displayMockTop10Severities();
}
