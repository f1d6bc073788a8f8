/*
 * Contract for one workload summary, with optional details, keyed by a provisioning policy key.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.provision.rest.dto.v1.WorkloadSummaryDto;

public interface IWorkloadSummaryProvisionService {
	WorkloadSummaryDto getWorkloadsSummary(boolean details, String provisionPolicyKey);
}
