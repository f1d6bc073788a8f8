/*
 * Answers the UI's questions about cluster onboarding and management by reading counts and records
 * through the entity managers. Discovery state is derived from data source and cluster counts,
 * connection details come from DataSourceManager for a looked-up cluster, and rediscovery marks
 * the MetroCluster monitor status as failed before handing the cluster to the job builder. Lookups
 * of an unknown cluster id fail with a DfmServerException carrying EINVALIDINPUT.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.protect.wfa.WfaConfigurationJobBuilder;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterDiscoveryStatus;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterManagementRequest;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class ClusterServiceImpl implements ClusterService {

    /**
     * {@link DataSourceManager} to get the connection info of a given cluster.
     */
    @Inject
    private DataSourceManager dataSourceManager;

    /**
     * {@link DataSourceEntityManager} to perform data source operations.
     */
    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    /**
     * {@link ClusterEntityManager} to perform cluster operations.
     */
    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * {@link WfaConfigurationJobBuilder} to submit cluster rediscover jobs.
     */
    @Inject
    private WfaConfigurationJobBuilder wfaCacheAcquisitionJobBuilder;

    /**
     * Writes the MetroCluster monitor status that rediscover resets.
     */
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAnyClusterAdded()
    {
        // True as soon as one data source exists, whether or not any cluster has been discovered
        // from it.
        return dataSourceEntityManager.findDataSourceCount() != 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ClusterDiscoveryStatus getOcumClusterState()
    {
        // Data sources are checked first, so with zero data sources the result is
        // NO_DATASOURCE_ADDED even if cluster rows remain; only with at least one data source does
        // the cluster count decide between the other two states.
        if(dataSourceEntityManager.findDataSourceCount() == 0)
            return ClusterDiscoveryStatus.NO_DATASOURCE_ADDED;

        if(clusterEntityManager.findClusterCount() == 0)
            return ClusterDiscoveryStatus.DATASOURCE_ADDED_CLUSTER_NOT_DISCOVERED;

        return ClusterDiscoveryStatus.CLUSTER_DISCOVERED;
    }

    /**
     * Callers need the Storage_Administer privilege; the returned request carries host, port,
     * protocol name and user name, but no password.
     */
    @Override
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ClusterManagementRequest getClusterManagementInfo(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);

        if (cluster == null) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUT, MsgKey.CLUSTER_NOT_EXIST.localize());
        }

        // The connection info is resolved after the null check, so provide is only reached with an
        // existing cluster.
        OntapConnectionInfo clusterConnectionInfo = dataSourceManager.provide(cluster);
        return new ClusterManagementRequest().withClusterNameOrIp(clusterConnectionInfo.getPrimaryHostName())
                .withPort(clusterConnectionInfo.getPort()).withProtocol(clusterConnectionInfo.getProtocol().name())
                .withUserName(clusterConnectionInfo.getUsername());
    }

    @Override
    public String rediscover(long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        if (cluster == null ) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUT, MsgKey.CLUSTER_NOT_EXIST.localize());
        }

        // The status is set to FAILED before the job is submitted, so it already reads FAILED when
        // submitClusterRediscoverJob runs; the method returns whatever string that submission
        // produces.
        ocumMonitoringStatusEntityManager.setMccMonitorStatus(clusterId, MetroClusterMonitorStatus.FAILED);
        return wfaCacheAcquisitionJobBuilder.submitClusterRediscoverJob(cluster);
    }

}
