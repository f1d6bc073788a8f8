/*
 * Declares a workload summary lookup taking a grouping flag and a type string.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.rest.dto.v2.WorkloadSummaryInfoDto;

public interface IWorkloadSummaryInfoProvisionService {

    public WorkloadSummaryInfoDto getWorkloadsSummary(boolean groupResults, String wfType);
}
