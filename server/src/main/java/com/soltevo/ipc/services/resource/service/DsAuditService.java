/*
 * Service layer over the audit DAO for datasource collection records. Two of its three queries
 * pass straight to the DAO. The latest-poll inventory query first resolves the cluster through the
 * cluster service to read its datasource id, and only then queries the DAO with that id. Both
 * collaborators arrive by setter injection and must be set before any query runs.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.DsAudit;
import com.soltevo.ipc.services.resource.dao.IDsAuditDao;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DsAuditService implements IDsAuditService {

    private final static Logger LOG = Logger.getLogger(DsAuditService.class);

    private IDsAuditDao dsAuditDao;
    private IClusterService clusterService;

    @Autowired
    public void setDsAuditDao(IDsAuditDao dsAuditDao) {
        this.dsAuditDao = dsAuditDao;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Override
    public List<DsAudit> getDsAuditInventoryOfLatestPollForCluster(Long clusterId) {

        Cluster cluster = clusterService.getCluster(clusterId);
        Long datasourceId = cluster.getDatasourceId();
        // A cluster whose datasource id is null is logged as an error and gets an immutable empty
        // list rather than null, so callers can iterate the result without a null check on this
        // path.
        if (datasourceId != null) {
            return dsAuditDao.getDsAuditInventoryOfLatestPollForCluster(datasourceId);
        }

        LOG.error("Data Source is null for cluster " + clusterId);
        return Collections.emptyList();
    }

    @Override
    public List<DsAudit> getAllDsAuditWithOutOfMemoryErrorStatus(Long date) {
        return dsAuditDao.getAllDsAuditWithOutOfMemoryErrorStatus(date);
    }

    @Override
    public Integer getCountOfSuccessfulInventoryCollections(Long datasourceId) {
        return dsAuditDao.getCountOfSuccessfulInventoryCollections(datasourceId);
    }

}
