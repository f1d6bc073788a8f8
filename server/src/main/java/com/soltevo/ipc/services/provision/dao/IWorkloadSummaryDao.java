package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.WorkloadSummary;

/**
 * DAO to retrieve workload summary details like workload counts, SSL assigned
 * workload counts and count of workloads eligible for SSL assignment.
 * 
 */
public interface IWorkloadSummaryDao {

    /**
     * Retrieve {@link WorkloadSummary} containing workload counts.
     * 
     * @param assignedOnly
     *            if true, returns the associated workloads summary.
     * @param clusterKey
     *            The cluster key.
     * 
     * @return aggregate workloads summary.
     */
    WorkloadSummary getWorkloadsSummary(boolean assignedOnly, String clusterKey);

}
