/*
 * Declares a workload summary lookup, parameterised by a grouping flag and type string.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.provision.rest.dto.v2.WorkloadSummaryDto;

public interface IWorkloadSummaryProvisionService {

	public WorkloadSummaryDto getWorkloadsSummary(boolean groupResults, String wfType);
}
