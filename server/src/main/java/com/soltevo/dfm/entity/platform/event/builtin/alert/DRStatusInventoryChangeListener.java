/*
 * Creates a DR status event when clusters are inserted or updated in inventory, but only for
 * MetroCluster clusters. Both callbacks hand the cluster set to one helper and leave the payload
 * and change details unused.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.builtin.DRStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class DRStatusInventoryChangeListener implements InventoryChangeListener<Cluster> {

    @Inject
    private DRStatusEventTypeController drStatusEventTypeController;

    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> clusters, boolean isInitialClusterDiscovery) {
        createDRStatusEvent(clusters);
    }

    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> clusters, InventoryAttributeChanges inventoryAttributeChanges) {
        createDRStatusEvent(clusters);
    }

    private void createDRStatusEvent(Set<Cluster> clusters) {
        // Only the first cluster the set's iterator yields is considered. An empty set makes
        // next() throw NoSuchElementException.
        Cluster cluster = clusters.iterator().next();
        // create DR status event only for MetroCluster configurations
        if(cluster.getIsMetrocluster()) {
            // The true flag is passed alike on every insert and every update.
            drStatusEventTypeController.createDRStatusEvent(cluster, true);
        }
    }
}
