/*
 * Declares text-returning provisioning management operations. They search for the best ports,
 * aggregates, SVMs and FCP ports for a workload or SSL, check whether a placement supports an SSL
 * or a size change, and adjust a workload's budgeted IOPS or an SSL's latency. Most parameters are
 * string keys, with numeric IDs for SSLs, SVMs and one aggregate.
 */
package com.soltevo.ipc.mbean.provision;

public interface IProvisioningMgmt
{
	String findBestAvailablePort(long aggrId);

	String findBestAvailableResourcesForAggr(String workloadKey, long sslId, String clusterKey);

	String checkPlacementSupportsWorkloadSsl(String clusterKey, String resourceWorkloadKey, 
			String sslKey);

	String findBestAvailableResourcesForSsl(String resourcePlacementKey, long sslId);

	String findBestAvailableResourcesForSvmAndAggr(String aggrKey, long sslId, long svmId, 
			String workloadKey, String clusterKey);

	String findBestAvailableResourcesForSvm(String workloadKey, long sslId, String clusterKey);

	String findBestFCPPortForSvm(String clusterKey, String resourcePlacementKey);

	String findBestFCPPortViaLunResourceKey(String placementKey, String lunKey);

	String checkResourceSupportsSizeChange(String resourcePlacementKey, String resourceKey, 
			long newSizeInBytes, long sslId);

	String findBestPortByResourceAndPortType(String port, String protocolString, 
			String currResourcePlacementKey, String clusterKey);

	String updateWorkloadBudgetedIOPS(String resourceWorkloadKey, String clusterKey, long budgetedIops);

	String removeWorkloadBudgetedIOPS(String resourceWorkloadKey, String clusterKey);

	String checkPlacementSupportsSsls(String clusterKey);

	String updateSslWithNewLatency(long sslId, float newLatency);
}
