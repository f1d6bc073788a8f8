/*
 * Links the service's Volume and Aggregate records to ONTAP's outbound volume service for volume
 * moves. Both public methods set up the same way: they fetch the volume's vserver by id, load the
 * Cluster entity for the volume's cluster id, and get a VOLUME_SERVICE for that cluster from the
 * factory. They then pass names, not ids, to ONTAP: the vserver name, the volume name and the
 * tiering policy's enum name. One method maps the aggregate names ONTAP returns back to the
 * service's Aggregate objects, and the other returns ONTAP's verdict on a single chosen target
 * aggregate.
 */
package com.soltevo.ipc.services.dfmadapter;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ontap.api.volume.VolumeMoveTargetAggrInfo;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OntapOutboundAdapterService {

    private static final Logger LOG = LoggerFactory.getLogger(OntapOutboundAdapterService.class);

    @Autowired
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Autowired
    private DomainObjectEntityManager domainObjectEntityManager;

    @Autowired
    private IVserverService vserverService;

    @Autowired
    private IAggregateService aggregateService;

    /**
     * Returns the aggregates in the volume's cluster that ONTAP reports as valid move targets, or
     * an empty set when ONTAP reports none.
     */
    public Set<Aggregate> getVolMoveTargetAggregates(Volume vol) {
        long clusterId = vol.getClusterId();
        Vserver vserver = vserverService.getVserver(vol.getVserverId());
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        // The tiering policy is sent as its enum name(); a volume with no tiering policy throws
        // NullPointerException here.
        List<VolumeMoveTargetAggrInfo> tarAggrInfoList = ontapVolumeService.getTargetAggregatesForVolMove(cluster, vserver.getName(), vol.getName(),
                vol.getTieringPolicy().name());
        if (tarAggrInfoList != null && !tarAggrInfoList.isEmpty()) {
            // The names are collected into a Set, so duplicates collapse, and the lookup is
            // limited to the volume's cluster id; names the service does not know about simply
            // produce no Aggregate.
            return aggregateService.getAggregatesByNames(clusterId, tarAggrInfoList.stream().map(a -> a.getAggrName()).collect(Collectors.toSet()));
        } else {
            // Both null and empty replies from ONTAP end up here and are logged at info level, not
            // treated as errors.
            LOG.info("ONTAP did not provide any compatible target aggr for volume {}", vol.getName());
            return Collections.emptySet();
        }
    }

    /**
     * The target comes in as the service's aggregate id and is turned into a name, because the
     * ONTAP call identifies aggregates by name.
     */
    public boolean performVolMoveValidation(Volume vol, long targetAggrId) {
        long clusterId = vol.getClusterId();
        Vserver vserver = vserverService.getVserver(vol.getVserverId());
        Cluster cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        Aggregate targetAggr = aggregateService.getAggregate(targetAggrId);
        IOntapVolumeService ontapVolumeService = ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE, new ClusterInfo(cluster));
        return ontapVolumeService.performVolMoveValidation(cluster, vserver.getName(), vol.getName(), targetAggr.getName(), vol.getTieringPolicy().name());
    }
}
