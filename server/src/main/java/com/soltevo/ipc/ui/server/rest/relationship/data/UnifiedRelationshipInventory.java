/*
 * Relationship inventory entry whose lists are embedded as snapmirrorInventoryList. It overrides
 * the source and destination getters so each one is built directly from the RelationshipData id
 * and name pair and tagged for resource formatting in grid exports.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.RelationshipData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "snapmirrorInventoryList")
public class UnifiedRelationshipInventory extends RelationshipInventory {

	public UnifiedRelationshipInventory(RelationshipData relationshipData) {
		super(relationshipData);
	}

	@Override
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getRelationshipSource() {
		// Pairs getSourceId with getSource, so the exported cell carries both the identifier and
		// the displayed source name.
		return new ResourceObject(this.getRelationshipData().getSourceId(), this.getRelationshipData().getSource());
	}

	@Override
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getRelationshipDestination() {
		// Same pairing for the destination side, using getDestinationId and getDestination.
		return new ResourceObject(this.getRelationshipData().getDestinationId(),
				this.getRelationshipData().getDestination());
	}
}
