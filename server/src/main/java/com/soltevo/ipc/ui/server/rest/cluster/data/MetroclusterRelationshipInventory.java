/*
 * Reuses the parent's protection view unchanged and adds a Relation annotation, so Spring HATEOAS
 * names collections of it snapmirrorInventoryList.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.soltevo.ipc.services.aggregation.domain.ClusterProtectionGridData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "snapmirrorInventoryList")
public class MetroclusterRelationshipInventory extends MetroclusterProtectionInventory {

	public MetroclusterRelationshipInventory(ClusterProtectionGridData clusterProtectionGridData) {
		super(clusterProtectionGridData);
	}

}
