/*
 * Declares the operations BrownfieldMgmt implements and exposes over JMX. They show
 * workload-to-SSL mappings, run brownfield analysis for a cluster, a workload or all workloads,
 * reconcile mappings after an SSL is removed or changed, and list PSL auto-assign candidates, each
 * returning text.
 */
package com.soltevo.ipc.mbean.provision;

import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;

import java.util.List;

public interface IBrownfieldMgmt
{

	String displayWorkloadSslMappings();

	String suggestSslForCluster(long clusterId, String startTime, String endTime);

	String addWorkloadByKey(long clusterId, String workloadKey, long sslId);

	String suggestSslForWorkload(long clusterId, long workloadId, int workloadType,
			String startTime, String endTime);

	String analyzeAllWorkloads(String endTime);

	String clearCacheAndDB();

	/**
	 * The list form is also used by the SSL removal and update operations to render their before
	 * and after snapshots.
	 */
	String displayWorkloadSslMappings(List<WorkloadProvisionMapping> mappings);

	String removeSSL(long sslId);

	String updateSSL(long sslId, long oldExpectedIopsPerTB, long oldPeakIopsPerTB,
			long oldAbsMinIops, float oldExpectedLatency);

	String getPslAutoAssignWorkloads();

	String getPslAutoAssignWorkloadsByNode(long nodeId);

}
