/*
 * Adapts one RelationshipTransferStatusData record into a JSON row of relationship transfer
 * history, with snake_case names and most fields flagged for formatting in grid exports. Each
 * getter reads the wrapped record on demand; nothing is cached or copied, so the values are the
 * record's values at serialization time. Paired id and name fields, such as clusters, SVMs and
 * endpoints, are combined into ResourceObject values. Coded fields are mapped to display strings,
 * with empty strings for nulls and unmapped enum values. Subclasses reach the record only through
 * the accessor that is hidden from JSON.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.OperationTypeEnum;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.inventory.dto.formatters.DateTimeExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * When a list of these is wrapped in a HATEOAS collection, it is embedded under
 * volumeInventoryList; subclasses re-annotate to choose their own name.
 */
@Relation(collectionRelation = "volumeInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RelationshipTransferStatusInventory {

	/**
	 * Final and private, so every getter reads one fixed record; subclasses go through
	 * getRelationshipTransferStatusData.
	 */
	private final RelationshipTransferStatusData relationshipTransferStatusData;

	public RelationshipTransferStatusInventory(RelationshipTransferStatusData relationshipTransferStatusData) {
		this.relationshipTransferStatusData = relationshipTransferStatusData;
	}

	/**
	 * Hidden from JSON so the raw record is not serialized as a nested object beside the derived
	 * fields.
	 */
	@JsonIgnore
	public RelationshipTransferStatusData getRelationshipTransferStatusData() {
		return relationshipTransferStatusData;
	}

	@ApiModelProperty(value = "Relationship ID. Attribute: sortable, filterable", required = true)
	public long getRelationshipId() {
		return relationshipTransferStatusData.getRelationshipId();
	}

	@ApiModelProperty(value = "Source cluster name of the relationship. "
			+ "Attribute: searchable, sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getSourceCluster() {
		// The id and name are read separately from the record and joined, so the grid exporter can
		// format the cluster as one resource value.
		return new ResourceObject(relationshipTransferStatusData.getSourceClusterId(),
				relationshipTransferStatusData.getSourceClusterName());
	}

	public String getSourceClusterFqdn() {
		// A null FQDN is sent as an empty string rather than null.
		return relationshipTransferStatusData.getSourceClusterFqdn() != null
				? relationshipTransferStatusData.getSourceClusterFqdn() : "";
	}

	@ApiModelProperty(value = "Destination cluster name of the relationship. "
			+ "Attribute: searchable, sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getDestinationCluster() {
		return new ResourceObject(relationshipTransferStatusData.getDestinationClusterId(),
				relationshipTransferStatusData.getDestinationClusterName());
	}

	public String getDestinationClusterFqdn() {
		return relationshipTransferStatusData.getDestinationClusterFqdn() != null
				? relationshipTransferStatusData.getDestinationClusterFqdn() : "";
	}

	@ApiModelProperty(value = "Source SVM name of the relationship. "
			+ "Attribute: searchable, sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getSourceSvm() {
		return new ResourceObject(relationshipTransferStatusData.getSourceSVMId(),
				relationshipTransferStatusData.getSourceSVMName());
	}

	@ApiModelProperty(value = "Destination SVM name of the relationship. "
			+ "Attribute: searchable, sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getDestinationSvm() {
		return new ResourceObject(relationshipTransferStatusData.getDestinationSVMId(),
				relationshipTransferStatusData.getDestinationSVMName());
	}

	@ApiModelProperty(value = "The timestamp of the start time of the operation. Attribute: sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
	public Long getTransferStartTime() {
		return relationshipTransferStatusData.getTransferStartTime();
	}

	@ApiModelProperty(value = "The timestamp of the end time of the operation. Attribute: sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
	public Long getTransferEndTime() {
		return relationshipTransferStatusData.getTransferEndTime();
	}

	@ApiModelProperty(value = "The transferred data in MB as part of the transfer operation. Attribute: sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
	public Double getTransferSize() {
		return relationshipTransferStatusData.getTransferSize();
	}

	@ApiModelProperty(value = "The time taken in minutes by the transfer operation. Attribute: sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
	public Double getTransferDuration() {
		return relationshipTransferStatusData.getTransferDuration();
	}

	@ApiModelProperty(value = "The type of the operation that occurred on the relationship. "
			+ "Attribute: sortable, filterable. Possible values ", allowableValues = "create, modify, quiesce, resume, delete, initialize, "
					+ "manual_update, scheduled_update, break, resync, abort, restore", required = true)
	public String getOperationType() {
		OperationTypeEnum operationType = relationshipTransferStatusData.getOperationType();
		// NOT_MAPPED gives an empty string instead of a display label; any other value gives its
		// display string.
		return operationType != OperationTypeEnum.NOT_MAPPED ? operationType.getDisplayString() : "";
	}

	@ApiModelProperty(value = "Result of the operation that occurred on the relationship. "
			+ "Attribute: sortable, filterable. Possible values ", allowableValues = "success, failure", required = true)
	public String getOperationResult() {
		// The boolean result becomes a label: true gives the SUCCESS display string and false
		// gives the FAILURE one.
		return relationshipTransferStatusData.getOperationResult() ? BooleanTypeEnum.SUCCESS.getDisplayString()
				: BooleanTypeEnum.FAILURE.getDisplayString();
	}

	@ApiModelProperty(value = "Additional information about the operation that occurred on the relationship. "
			+ "Attribute: sortable, filterable", required = true)
	public String getAdditionalInformation() {
		// Null additional information is replaced by an empty string.
		return relationshipTransferStatusData.getAdditionalInformation() == null ? ""
				: relationshipTransferStatusData.getAdditionalInformation();
	}

	public String getRelationshipObjectType() {
		// Two paths lead to an empty string: a null source type skips the lookup and is treated as
		// NOT_MAPPED, and a name that getByName resolves to NOT_MAPPED is treated the same way.
		// Any other result yields its display string.
		RelationshipEnum sourceType = relationshipTransferStatusData.getSourceType() != null
				? RelationshipEnum.getByName(relationshipTransferStatusData.getSourceType())
				: RelationshipEnum.NOT_MAPPED;
		return sourceType != RelationshipEnum.NOT_MAPPED ? sourceType.getDisplayString() : "";
	}

	/**
	 * The constituent flag is rendered as the YES or NO display string rather than as a JSON
	 * boolean.
	 */
	public String getIsConstituentRelationship() {
		return relationshipTransferStatusData.isConstituentRelationship() ? BooleanTypeEnum.YES.getDisplayString()
				: BooleanTypeEnum.NO.getDisplayString();
	}

	/**
	 * Returns the unconverted source type, which may be null, alongside the mapped
	 * getRelationshipObjectType value.
	 */
	public String getSourceTypeRaw() {
		return relationshipTransferStatusData.getSourceType();
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getRelationshipSource() {
		// Reads through the accessor rather than the field; the endpoint id and name form one
		// ResourceObject for resource-style grid export.
		return new ResourceObject(this.getRelationshipTransferStatusData().getSourceId(),
				this.getRelationshipTransferStatusData().getSource());
	}

	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getRelationshipDestination() {
		// Destination counterpart of getRelationshipSource, built from the destination id and
		// name.
		return new ResourceObject(this.getRelationshipTransferStatusData().getDestinationId(),
				this.getRelationshipTransferStatusData().getDestination());
	}
}
