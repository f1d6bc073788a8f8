/*
 * Wraps one RelationshipTransferRateData record as a JSON response object with snake_case property
 * names, and each getter reads straight through to that record when it is serialized. The record
 * itself is kept out of the JSON, so only the derived values appear. The total transfer size is
 * tagged for metric formatting in grid exports, and the day enum becomes its display string, with
 * an unmapped day sent as an empty string.
 */
package com.soltevo.ipc.ui.server.rest.relationship.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;

import io.swagger.annotations.ApiModelProperty;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(value = { "endTime" })
public class RelationshipTransferRateInventory {

	// Public but excluded from JSON, so subclasses and callers can read the raw record without it
	// being serialized next to the getter values.
	@JsonIgnore
	public RelationshipTransferRateData relationshipTransferRateData;

	public RelationshipTransferRateInventory(RelationshipTransferRateData relationshipTransferRateData) {
		this.relationshipTransferRateData = relationshipTransferRateData;
	}

	@ApiModelProperty(value = "The total transferred data in GB as a part of the transfer operation. Attribute: sortable, filterable", required = true)
	@GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
	public Double getTotalTransferSize() {
		return relationshipTransferRateData.getTotalTranfserSize();
	}

	@ApiModelProperty(value = "The day on which the data transfer was initiated. "
			+ "Attribute: sortable, filterable. Possible values ", allowableValues = "Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday", required = true)
	public String getDay() {
		DayEnum dayEnum = relationshipTransferRateData.getDay();
		// NOT_MAPPED yields an empty string instead of a label, so an unmapped day is sent as
		// blank text; any other day yields its display string.
		return (dayEnum != DayEnum.NOT_MAPPED ? relationshipTransferRateData.getDay().getDisplayString() : "");
	}

	@ApiModelProperty(value = "The timestamp of the end time of the operation", required = true)
	public String getEndTimeString() {
		return relationshipTransferRateData.getEndTimeString();
	}
}
