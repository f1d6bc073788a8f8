/*
 * Publishes data source changes as Spring application events for a gateway, running on the
 * gatewayThreadPoolTaskExecutor pool instead of the caller's thread. An update event combines the
 * acquisition facade's view of the data source with its stored entity, adds the cluster's ONTAP
 * version, and encrypts the password before sending. A delete event carries only the cluster UUID.
 */
package com.soltevo.dfm.collector;

import com.soltevo.core.datasource.DataSourceDetails;
import com.soltevo.core.datasource.DatasourceEvent;
import com.soltevo.core.datasource.DatasourceEventType;
import com.soltevo.dfm.common.encryption.EncryptionManager;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.scheduling.annotation.Async;

@Named
@RequestScoped
public class ApiGatewayEventPublisher {

    private static final SystemLogger logger = SystemLogger.getLogger(ApiGatewayEventPublisher.class);

    @Inject
    private ApplicationEventPublisher applicationEventPublisher;
    @Inject
    protected DataSourceEntityManager dataSourceEntityManager;
    @Inject
    protected OcieAcquisitionFacade ocieAcquisitionFacade;
    @Inject
    protected ClusterEntityManager clusterEntityManager;
    @Inject
    private EncryptionManager encryptionManager;

    @Async("gatewayThreadPoolTaskExecutor")
    public void publishUpdateEvent(long dataSourceId) {
        logger.info("Publish UPDATE event to gateway for dataSourceId %s", dataSourceId);
        DataSourceInfo dataSourceInfo =
                new DataSourceInfo(ocieAcquisitionFacade.getDataSource(dataSourceId), dataSourceEntityManager.find(dataSourceId));
        // The cluster is looked up by the UUID taken from the data source info, so it must already
        // exist in inventory for its version to be read.
        Cluster cluster = clusterEntityManager.findByUuid(dataSourceInfo.getClusterUuid());
        final OntapVersion version = cluster.getOntapVersion();
        // The password is encrypted with EncryptionManager before it goes into the event details,
        // and the protocol is sent as its string form.
        DataSourceDetails cacheDetails = new DataSourceDetails(dataSourceInfo.getClusterUuid(), dataSourceInfo.getId(),
                dataSourceInfo.getUsername(), encryptionManager.encrypt(dataSourceInfo.getPassword()),
                dataSourceInfo.getAddress(), dataSourceInfo.getPort(), dataSourceInfo.getProtocol().toString(), version);
        DatasourceEvent event = new DatasourceEvent(this, dataSourceInfo.getClusterUuid(), cacheDetails,
                DatasourceEventType.UPDATE);
        applicationEventPublisher.publishEvent(event);
        logger.info("Successfully published UPDATE event to gateway for dataSourceId %s", dataSourceId);
    }

    @Async("gatewayThreadPoolTaskExecutor")
    public void publishDeleteEvent(String clusterUuid) {
        logger.info("Publish DELETE event to gateway for cluster uuid %s", clusterUuid);
        // No details are attached, so listeners identify the removed data source only by its
        // cluster UUID.
        DatasourceEvent event = new DatasourceEvent(this, clusterUuid, DatasourceEventType.DELETE);
        applicationEventPublisher.publishEvent(event);
        logger.info("Successfully published DELETE event to gateway for cluster uuid %s", clusterUuid);
    }
}
