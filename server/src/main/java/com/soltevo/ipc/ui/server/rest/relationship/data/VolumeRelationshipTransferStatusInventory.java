/*
 * Transfer-status entry for volume relationships that keeps the parent's volumeInventoryList
 * collection name and snake_case naming, and adds two volume getters. Each getter reads the
 * wrapped record through the inherited getRelationshipTransferStatusData accessor, because the
 * field is private in the parent. It pairs the volume id with its name in a ResourceObject for
 * resource-style grid export.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "volumeInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VolumeRelationshipTransferStatusInventory extends RelationshipTransferStatusInventory {

	public VolumeRelationshipTransferStatusInventory(
			RelationshipTransferStatusData relationshipTransferStatusData) {
		super(relationshipTransferStatusData);
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getSourceVolume() {
		// Serialized as source_volume because of the snake_case naming strategy.
		return new ResourceObject(this.getRelationshipTransferStatusData().getSourceVolumeId(),
				this.getRelationshipTransferStatusData().getSourceVolumeName());
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getDestinationVolume() {
		// Same shape as getSourceVolume, serialized as destination_volume.
		return new ResourceObject(this.getRelationshipTransferStatusData().getDestinationVolumeId(),
				this.getRelationshipTransferStatusData().getDestinationVolumeName());
	}
}
