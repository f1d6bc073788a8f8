/*
 * Turns cluster node updates into automatic-switchover events for MetroCluster clusters. onUpdate
 * looks at each updated node whose isMccAutomaticUso flag is set and that has ONTAP alerts raised
 * against its UUID. For such a node it asks the switchover event controller for an event spec, and
 * it saves all specs in one batch. Inserted nodes are ignored.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@RequestScoped @Named
public class AutomaticSwitchoverStatusInventoryChangeListener implements InventoryChangeListener<ClusterNode> {

    @Inject
    private OntapSystemHealthAlertBasedEventEntityManager ontapSystemHealthAlertBasedEventEntityManager;

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private MccAutomaticSwitchoverStatusEventTypeController ausoController;

    public void onInsert(ClusterPayload clusterPayload, Set<ClusterNode> clusterNodes, boolean isInitialClusterDiscovery) {
        // do nothing
    }

    public void onUpdate(ClusterPayload clusterPayload, Set<ClusterNode> clusterNodes,
                         InventoryAttributeChanges inventoryAttributeChanges) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (ClusterNode clusterNode : clusterNodes) {
            // Iteration stops at the first node whose cluster is not a MetroCluster, so any nodes
            // after it in the set are not examined.
            if (!clusterNode.getCluster().getIsMetrocluster()) {
                break;
            }
            boolean aUsoStatus = clusterNode.isMccAutomaticUso();
            if (aUsoStatus) {
                // Alerts are looked up with the node's UUID as the alerting resource.
                Set<OntapAlert> ontapAlerts = ontapAlertEntityManager.findAlertsByAlertingResources(Sets.newHashSet(clusterNode.getUuid()));
                if (!ontapAlerts.isEmpty()) {
                    // Only the first alert from the set's iterator is passed on, even when several
                    // are returned.
                    eventSpecs.add(ausoController.createEventSpec(clusterNode.getCluster(), ontapAlerts.iterator().next(), aUsoStatus));
                }
            }
        }
        // When no node qualifies, no save call is made.
        if (!eventSpecs.isEmpty()) {
            ontapSystemHealthAlertBasedEventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }
}
