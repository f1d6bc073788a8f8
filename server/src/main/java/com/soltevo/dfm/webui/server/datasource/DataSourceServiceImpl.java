/*
 * Handles two per-request actions on a data source looked up by id: forced rediscovery and
 * removal. Each action first loads the data source and does nothing when it is missing or when its
 * deletion is already in progress. Removal also unconfigures EMS on the cluster bound to the data
 * source before handing the removal to the data source manager.
 */
package com.soltevo.dfm.webui.server.datasource;

import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.impl.ems.EMSConfigureUtil;
import com.soltevo.dfm.webui.shared.service.datasource.DataSourceService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named @RequestScoped
class DataSourceServiceImpl implements DataSourceService
{
    private static final SystemLogger logger = SystemLogger.getLogger(DataSourceServiceImpl.class);

    @Inject private ForceAcquisitionService forceAcquisitionService;
    @Inject private DataSourceManager dataSourceManager;
    @Inject private ClusterEntityManager clusterEntityManager;
    @Inject private EMSConfigureUtil emsConfigureUtil;
    @Inject private DataSourceEntityManager dataSourceEntityManager;

    @Override
    public void dataSourceRediscover(final long datasourceId)
    {
        DataSource dataSource = dataSourceEntityManager.find(datasourceId);
        // The guard skips only the case where the operation is DELETION and its state is
        // IN_PROGRESS; a deletion in any other state, or any other operation, still proceeds.
        if ((dataSource != null) && !((dataSource.getOperation() == DataSource.DataSourceOperation.DELETION)
            && (dataSource.getOperationState() == DataSource.DataSourceOperationState.IN_PROGRESS)))
        {
            // The refresh start is recorded before the acquisition is requested.
            dataSourceEntityManager.updateDataSourceRefreshStart(datasourceId);
            forceAcquisitionService.refresh(datasourceId);
        }
    }

    @Override
    public void removeDataSource(final long datasourceId)
    {
        DataSource dataSource = dataSourceEntityManager.find(datasourceId);
        if ((dataSource != null) && !((dataSource.getOperation() == DataSource.DataSourceOperation.DELETION)
            && (dataSource.getOperationState() == DataSource.DataSourceOperationState.IN_PROGRESS)))
        {
            // A data source with no cluster skips EMS unconfiguration and is still removed.
            Cluster cluster = clusterEntityManager.findByDataSourceId(datasourceId);
            if (cluster != null)
            {
                emsConfigureUtil.unConfigureEmsForCluster(cluster);
                logger.info("Unconfigured Ems on cluster: %s", cluster);
            }
            // Removal runs after EMS is unconfigured, while the cluster can still be found by its
            // data source id.
            dataSourceManager.removeDataSource(datasourceId);
        }
    }
}
