/*
 * Contract for assigning storage service levels to existing workloads. Hooks add or remove
 * clusters, workloads and service levels, idle workloads can move to learning from their statistic
 * samples, and analysis runs per workload or per service level.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;

public interface IBrownfieldWorkloadSSLService {

	void init();

	void reloadStorageServiceLevels();

	void addNewCluster(long clusterId);

	void addNewWorkload(long clusterId, long workloadId, ElementType workloadType);

	<S extends Enum<S> & IStatisticType<S>> void updateIdleWorkloadsToLearning(long clusterId, long workloadId,
			List<Sample<S>> samples);

	/**
	 * Returns a float array rather than a single value; its length and the meaning of each element
	 * are set by the implementing class.
	 */
	float[] updateBudgetedIops(WorkloadProvisionMapping workload, long sslId);

	void checkAndAnalyze(long clusterId, long workloadId);

	void analyzeAllWorkloads(long sslId);

	void removeCluster(long clusterId);

	void removeWorkload(long clusterId, long workloadId);

	void removeSSL(long sslId);

	void updateSSL(StorageServiceLevel oldMapping, StorageServiceLevel newMapping);

	List<BrownfieldWorkloadSSLService.WorkloadPslStats> getPslAutoAssignWorkloads();

	List<BrownfieldWorkloadSSLService.WorkloadPslStats> getPslAutoAssignWorkloadsByNode(long nodeId,
			boolean forOptimalary);

}
