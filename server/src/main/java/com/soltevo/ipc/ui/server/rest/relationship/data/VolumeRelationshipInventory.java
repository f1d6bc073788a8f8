/*
 * Volume-level relationship entry embedded as volumeInventoryList. On top of the inherited
 * RelationshipInventory fields, it adds source and destination volume getters. Each one combines
 * the volume id and name from RelationshipData into one ResourceObject, formatted as a resource in
 * grid exports.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.RelationshipData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "volumeInventoryList")
public class VolumeRelationshipInventory extends RelationshipInventory {

	public VolumeRelationshipInventory(RelationshipData relationshipData) {
		super(relationshipData);
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getSourceVolume() {
		// Reads the record through getRelationshipData on each call, so the volume pair always
		// matches the wrapped record.
		return new ResourceObject(this.getRelationshipData().getSourceVolumeId(),
				this.getRelationshipData().getSourceVolumeName());
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getDestinationVolume() {
		// Mirrors getSourceVolume for the destination side of the relationship.
		return new ResourceObject(this.getRelationshipData().getDestinationVolumeId(),
				this.getRelationshipData().getDestinationVolumeName());
	}

}
