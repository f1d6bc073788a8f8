/*
 * Renames an igroup or changes its OS type on a storage cluster. It loads the cluster entity by
 * id, gets the igroup outbound service from the factory for that cluster, and asks that service to
 * update the igroup. Only after the update returns does it rename the cached object keyed by
 * igroupKey in the coherence service.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.services.coherence.ICoherenceService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named("ModifyIgroupServiceV1")
@RequestScoped
public class ModifyIgroupService {
    private static final SystemLogger logger = SystemLogger.getLogger(ModifyIgroupService.class);

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient ICoherenceService coherenceService;

    public void modifyIgroup(long clusterId, String vserverName, String igroupName, String igroupNewName, String osType,
            String igroupKey) {
        try {
            Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
            IOntapIgroupService ontapIgroupService = (IOntapIgroupService) ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
            // updateIgroup takes osType before the new name, which is the reverse of this method's
            // own parameter order.
            ontapIgroupService.updateIgroup(cluster, vserverName, igroupName, osType, igroupNewName);
        } catch (Exception e) {
            logger.error("Failed to update an igroup '%s' with the reason of %s.", igroupName, e.getMessage());
            // Rethrowing after logging means a failed update never reaches the rename below, so
            // the cached object keeps its old name.
            throw e;
        }
        coherenceService.renameObject(igroupKey, igroupNewName);
    }
}
