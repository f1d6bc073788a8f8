/*
 * Transfer-status entry for the snapmirrorInventoryList collection. Every field, including the
 * source and destination pairs and the empty-string fallbacks, comes unchanged from
 * RelationshipTransferStatusInventory, and only the HATEOAS collection name differs from the
 * parent's volumeInventoryList.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "snapmirrorInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class UnifiedRelationshipTransferStatusInventory extends RelationshipTransferStatusInventory {

	public UnifiedRelationshipTransferStatusInventory(RelationshipTransferStatusData relationshipTransferStatusData) {
		super(relationshipTransferStatusData);
	}
}
