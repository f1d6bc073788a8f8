/*
 * Reacts to cluster inventory inserts. On an initial discovery it asks the cluster's node service
 * whether the cluster runs on a virtual machine board type, and if so it marks the cluster as not
 * a hardware system. Updates are ignored.
 */
package com.soltevo.dfm.impl.data.collector;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.ontap.outbound.service.IOntapNodeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hardware sensor related actions to be done while collection completion for DataCollector.
 */
@Named
@RequestScoped
public class HardwareSensorActionsOnCollectionCompletion implements InventoryChangeListener<Cluster> {
    private static Logger                   logger = LoggerFactory.getLogger(HardwareSensorActionsOnCollectionCompletion.class);

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> entities, boolean isInitialClusterDiscovery) {
        // Later inserts for a cluster that has already been discovered leave the hardware flag
        // untouched.
        if (isInitialClusterDiscovery) {
            this.setNonHardwareSystem(entities);
        }
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        return;
    }

    private void setNonHardwareSystem(Set<Cluster> clusters) {
        // Only the first cluster of the set is examined, so the set must be non-empty; when it
        // holds several clusters, the set's iteration order decides which one is used.
        Cluster cluster = clusters.iterator().next();

        IOntapNodeService nodeService = (IOntapNodeService) this.ontapOutboundServiceFactory.getServiceByType(
                ServiceType.NODE_SERVICE,
                new ClusterInfo(cluster));

        try {
            boolean isVMBoardType = nodeService.checkVirtualMachineBoardType(cluster);
            // The flag is only ever cleared here and never set to true, so a non-VM result keeps
            // whatever value the cluster already has.
            if (isVMBoardType) {
                cluster.setIsHardwareSystem(false);
            }
        } catch (Exception ex) {
            // A failure in the board type check is logged and swallowed, so insert processing goes
            // on with the flag unchanged.
            logger.error("Error getting board type detail for cluster node: {}", ex.toString());
        }
    }

}
