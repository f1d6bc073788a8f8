package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.WorkloadSummary;

/**
 * Builds workload summary data for a caller, scoped by admin flag and tenant UUID.
 */
public interface IWorkloadSummaryService {

    /**
     * Prepares the workload summary data
     *
     * @param isAdmin whether the caller is an administrator
     * @param tenantUuid UUID of the tenant
     * @return the workload summary
     */
    WorkloadSummary getWorkloadsSummary(boolean isAdmin, String tenantUuid);
}
