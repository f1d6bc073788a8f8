/*
 * Contract for reading datasource audit records: the latest poll's inventory per cluster,
 * out-of-memory failures, and successful collection counts.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.DsAudit;

import java.util.List;

public interface IDsAuditDao {

    public List<DsAudit> getDsAuditInventoryOfLatestPollForCluster(Long clusterId);

    public List<DsAudit> getAllDsAuditWithOutOfMemoryErrorStatus(Long customerId);

    public Integer getCountOfSuccessfulInventoryCollections(Long customerId);

}
