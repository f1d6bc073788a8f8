/*
 * Makes an ONTAP igroup's initiators match a requested list. It loads the cluster by ID, gets the
 * igroup service for that cluster from the outbound factory, and reads the igroup's current
 * initiators. It then attaches the requested names that are missing and removes the present names
 * that were not requested.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapIgroupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@Named("AttachInitiatorServiceV1")
@RequestScoped
public class AttachInitiatorService {
    private static final SystemLogger logger = SystemLogger.getLogger(AttachInitiatorService.class);
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Removes names from the passed-in list in place, so the list must be mutable and the caller
     * sees it changed. Example: the igroup holds A and B and initiators is [A, C]; C is attached,
     * B is removed, and initiators ends as [C].
     */
    public void attachInitiator(long clusterId, String vserverName, String igroupName, List<String> initiators) {
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);

        IOntapIgroupService ontapIgroupService = ontapOutboundServiceFactory
            .getServiceByType(ServiceType.IGROUP_SERVICE, new ClusterInfo(cluster));
        InitiatorGroupInfo igroup = ontapIgroupService.getIgroup(cluster, vserverName, igroupName);
        // The copy is taken before initiators is changed, so the removal step compares against the
        // full requested set.
        List<String> igroupInitiators = new ArrayList<>(initiators);

        if (igroup != null && !CollectionUtils.isEmpty(igroup.getInitiators())) {
            //getting all the initiators of igroup
            List<String> initiatorList = new ArrayList<>();
            igroup.getInitiators().forEach(initiatorInfo -> initiatorList.add(initiatorInfo.getInitiatorName()));

            //adding initiators to igroup
            initiators.removeAll(initiatorList);
            // After removeAll, initiators holds only the requested names the igroup does not yet
            // have.
            if (CollectionUtils.isNotEmpty(initiators)) {
                ontapIgroupService
                    .attachInitiators(cluster, vserverName, igroupName, new ArrayList<>(initiators));
            }

            //removing initiators from igroup
            initiatorList.removeAll(igroupInitiators);
            // initiatorList now holds the names in the igroup that were not requested.
            ontapIgroupService.removeInitiators(cluster, vserverName, igroupName, initiatorList);
        } else {
            // With no igroup, or one without initiators, there is nothing to remove, so only the
            // attach step runs.
            if (CollectionUtils.isNotEmpty(initiators)) {
                ontapIgroupService
                    .attachInitiators(cluster, vserverName, igroupName, new ArrayList<>(initiators));
            }
        }
        logger.info("Initiators attached succesffully to the igroup %s", igroupName);
    }


}
