/*
 * Starts an on-demand acquisition for one data source. When the source maps to a MetroCluster
 * cluster, it first marks that cluster's MCC monitor status as FAILED. Both steps run in one
 * transaction, and the raw id of the refresh job is returned.
 */
package com.soltevo.dfm.apihandler.datasource;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.datasource.DatasourceObjectRefreshRequest;
import com.soltevo.dfm.api.datasource.DatasourceObjectRefreshResponse;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.job.Job;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class DatasourceObjectRefreshHandler implements APIHandler<DatasourceObjectRefreshRequest, DatasourceObjectRefreshResponse> {
    @Inject
    private ForceAcquisitionService forceAcquisitionService;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    @Override
    @Transactional
    public DatasourceObjectRefreshResponse handleRequest(DatasourceObjectRefreshRequest request) {
        final long dataSourceId = request.getDatasourceId();
        // A source with no matching cluster gives null. The status step is then skipped and only
        // the refresh runs.
        final Cluster cluster = this.clusterEntityManager.findByDataSourceId(dataSourceId);
        if (cluster != null && cluster.getIsMetrocluster()) {
            // The status is keyed by the cluster's object id. It is set before the refresh is
            // requested, within the same transaction.
            this.ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(), MetroClusterMonitorStatus.FAILED);
        }
        Job job = this.forceAcquisitionService.refresh(dataSourceId);
        return new DatasourceObjectRefreshResponse().withJobId(job.getID().getRawID());
    }
}
