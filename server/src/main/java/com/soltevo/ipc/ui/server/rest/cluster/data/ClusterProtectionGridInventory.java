/*
 * Inventory entry for a cluster protection grid that reuses the Metrocluster inventory mapping
 * through the parent constructor; HATEOAS collections of it embed under clusterInventoryList.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.soltevo.ipc.services.aggregation.domain.ClusterProtectionGridData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "clusterInventoryList")
public class ClusterProtectionGridInventory extends MetroclusterProtectionInventory {

    public ClusterProtectionGridInventory(ClusterProtectionGridData clusterProtectionGridData) {
        super(clusterProtectionGridData);
    }

}
