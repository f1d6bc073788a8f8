/*
 * Registers, unregisters and checks cluster application records on behalf of callers such as
 * AddApplicationRecordOnCompletion. Each method resolves the cluster's application record service
 * from the outbound factory using a ClusterInfo and then delegates the call to it. Register and
 * unregister first load the cluster by id, while checkRegistryForUpdate takes the entity directly.
 */
package com.soltevo.dfm.collector.registry;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapClusterApplicationRecordService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class ClusterApplicationRecordManager {

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    public void registerApplication(long clusterId) {
        // The entity is loaded only to build the ClusterInfo that selects the service; the call
        // itself passes the id.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapClusterApplicationRecordService clusterApplicationRecordService = (IOntapClusterApplicationRecordService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_APPLICATION_RECORD_SERVICE, new ClusterInfo(cluster));
        clusterApplicationRecordService.registerApplication(clusterId);
    }

    public void unregisterApplication(long clusterId) {
        // Same lookup as registration, ending in the unregister call.
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapClusterApplicationRecordService clusterApplicationRecordService = (IOntapClusterApplicationRecordService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_APPLICATION_RECORD_SERVICE, new ClusterInfo(cluster));
        clusterApplicationRecordService.unregisterApplication(clusterId);
    }

    public void checkRegistryForUpdate(Cluster cluster) {
        // No database lookup is needed here because the caller supplies the Cluster.
        IOntapClusterApplicationRecordService clusterApplicationRecordService = (IOntapClusterApplicationRecordService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_APPLICATION_RECORD_SERVICE, new ClusterInfo(cluster));
        clusterApplicationRecordService.checkRegistryForUpdate(cluster);
    }

}
