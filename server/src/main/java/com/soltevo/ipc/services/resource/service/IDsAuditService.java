/*
 * Contract implemented by DsAuditService for latest-poll inventory, out-of-memory records and
 * successful collection counts.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.DsAudit;

import java.util.List;

public interface IDsAuditService {
	List<DsAudit> getDsAuditInventoryOfLatestPollForCluster(Long clusterId);

	List<DsAudit> getAllDsAuditWithOutOfMemoryErrorStatus(Long date);

	Integer getCountOfSuccessfulInventoryCollections(Long dsId);
}
