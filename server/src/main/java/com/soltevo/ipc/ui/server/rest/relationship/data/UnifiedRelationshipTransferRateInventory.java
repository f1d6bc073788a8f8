/*
 * Transfer-rate entry identical to RelationshipTransferRateInventory, except that a list of them
 * is embedded under the snapmirrorInventoryList collection name in HATEOAS responses.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "snapmirrorInventoryList")
public class UnifiedRelationshipTransferRateInventory extends RelationshipTransferRateInventory {

	public UnifiedRelationshipTransferRateInventory(RelationshipTransferRateData unifiedRelationshipTransferRateData) {
		super(unifiedRelationshipTransferRateData);
	}
}
