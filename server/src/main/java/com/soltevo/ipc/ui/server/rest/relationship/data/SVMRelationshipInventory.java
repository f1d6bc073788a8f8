/*
 * Reuses RelationshipInventory unchanged for the given RelationshipData and changes only the
 * HATEOAS collection name to svmInventoryList.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.soltevo.ipc.services.aggregation.domain.RelationshipData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "svmInventoryList")
public class SVMRelationshipInventory extends RelationshipInventory {

	public SVMRelationshipInventory(RelationshipData relationshipData) {
		super(relationshipData);
	}
}
