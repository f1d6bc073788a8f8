/*
 * Exposes every transfer-status field of RelationshipTransferStatusInventory unchanged, but lists
 * of these objects are embedded under svmInventoryList instead of the parent's
 * volumeInventoryList. The snake_case naming is declared on this subclass as well.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "svmInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SVMRelationshipTransferStatusInventory extends RelationshipTransferStatusInventory {

	public SVMRelationshipTransferStatusInventory(RelationshipTransferStatusData relationshipTransferStatusData) {
		super(relationshipTransferStatusData);
	}
}
