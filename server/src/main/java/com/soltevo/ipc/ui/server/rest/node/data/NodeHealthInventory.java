/*
 * Adapts a NodeHealthData into a node health row for REST and grid export, translating raw values
 * into display forms. Status and HA state codes become display-name keys. Up and all-flash flags
 * become display strings. Null text fields become "", byte capacities become terabytes and the
 * down time becomes a plain Date. Every getter reads the wrapped data on each call, and this class
 * holds no other state. When a collection of these is serialized, the Relation annotation labels
 * it nodeInventoryList.
 */
package com.soltevo.ipc.ui.server.rest.node.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.inventory.dto.formatters.DateTimeExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.NodeHealthData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;

import java.util.Date;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "nodeInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class) // Without this, the JSON property will be "isAllFlashOptimized"
// as opposed to "is_all_flash_optimized"
public class NodeHealthInventory{

	/**
	 * Set only in the constructor; every getter reads through it.
	 */
	private NodeHealthData nodeHealthData;
	
	public NodeHealthInventory(NodeHealthData nodeHealthData) {
		this.nodeHealthData = nodeHealthData;
	}
	
	public Long getId() {
		return nodeHealthData.getId();
	}
	
	@GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
	public String getStatus() {
		// The stored health status is used as an ordinal index into HealthStatus.values(): 0
		// selects the first constant. A value outside the constant range throws
		// ArrayIndexOutOfBoundsException. Null yields "".
		return nodeHealthData.getHealthStatus() != null ? HealthStatus.values()[nodeHealthData.getHealthStatus().intValue()].getDisplayNameKey() : "";
	}
	
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getNode() {
		// Pairs the node's id with its name so ResourceExportFieldFormatter can render the node as
		// a resource.
		return new ResourceObject(nodeHealthData.getId(), nodeHealthData.getName());
	}
	
	public String getState() {
		// True maps to the UP display string and false to DOWN. There is no null fallback here,
		// unlike the text getters below.
		return nodeHealthData.getIsUp() ? BooleanTypeEnum.UP.getDisplayString() : BooleanTypeEnum.DOWN.getDisplayString();        
	}
	
	public String getHaState() {
        // The stored value is converted through HaState.fromDbValue. A property-file key is then
        // built from the enum's simple class name and the constant's toString. Null yields "".
        return nodeHealthData.getHaState() != null ? EnumKeyDisplayUtils.getPropertyFileKey(HaState.class.getSimpleName(), HaState.fromDbValue(nodeHealthData.getHaState()).toString()) : "";
	}
	
	@GridExportFormatter(formatterClass = DateTimeExportFieldFormatter.class)
	public Date getDownTimestamp() {
		// Rebuilds a new Date from the millisecond value, so the same instant is always serialized
		// as a java.util.Date, whatever Date type the source returns. A null timestamp stays null.
		return nodeHealthData.getDownTimestamp() != null ? new Date(nodeHealthData.getDownTimestamp().getTime()) : null;
	}
	
	public String getIsAllFlashOptimized() {
		// Renders the flag as the YES or NO display string rather than a boolean.
		return nodeHealthData.getIsAllFlashOptimized() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
	}
	
	@GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
	public ResourceObject getCluster() {
		// Built from the cluster id and name, mirroring getNode.
		return new ResourceObject(nodeHealthData.getClusterId(), nodeHealthData.getClusterName());
	}
	
	public String getModel() {
		// Null is replaced by "" so the JSON and export carry an empty string instead of null. The
		// other string getters below follow the same rule.
		return nodeHealthData.getModel() != null ? nodeHealthData.getModel() : "";
	}
	
	public String getOsVersion() {
		return nodeHealthData.getShortOSVersion() != null ? nodeHealthData.getShortOSVersion() : "";
	}
	
	public String getSerialNumber() {
		return nodeHealthData.getSerialNumber() != null ? nodeHealthData.getSerialNumber() : "";
	}
	
	public String getFirmwareVersion() {
		return nodeHealthData.getFirmwareVersion() != null ? nodeHealthData.getFirmwareVersion() : "";
	} 
	
	public String getObjectContact() {
		return nodeHealthData.getContact() != null ? nodeHealthData.getContact() : "";
	}
	
	public String getObjectLocation() {
		return nodeHealthData.getLocation() != null ? nodeHealthData.getLocation() : "";
	}
	
	@GridExportFormatter (formatterClass = MetricExportFieldFormatter.class)
	public Double getAggregateUsedCapacity() {
		// Converts only when a value is present, so a missing byte count stays null instead of
		// becoming zero terabytes.
		Double aggregateUsedCapacity = nodeHealthData.getAggrBytesUsed();
		/** Convert Bytes to Terabytes. **/
		return aggregateUsedCapacity != null ? Unit.convert(aggregateUsedCapacity, Unit.BYTE, Unit.TERABYTE) : aggregateUsedCapacity;
	}
	
	@GridExportFormatter (formatterClass = MetricExportFieldFormatter.class)
	public Double getAggregateTotalCapacity() {
		Double aggregateTotalCapacity = nodeHealthData.getAggrBytesTotal();
		/** Convert Bytes to Terabytes. **/
		return aggregateTotalCapacity != null ? Unit.convert(aggregateTotalCapacity, Unit.BYTE, Unit.TERABYTE) : aggregateTotalCapacity;
	}
	
	@GridExportFormatter (formatterClass = MetricExportFieldFormatter.class)
	public Double getSpareRawCapacity() {
		Double spareRawCapacity = nodeHealthData.getRawBytesSpare();
		/** Convert Bytes to Terabytes. **/
		return spareRawCapacity != null ? Unit.convert(spareRawCapacity, Unit.BYTE, Unit.TERABYTE) : spareRawCapacity;
	}
	
	@GridExportFormatter (formatterClass = MetricExportFieldFormatter.class)
	public Double getUsableRawCapacity() {
		// Reads the raw bytes used, not a separate usable figure, and converts them to terabytes
		// like the other capacity getters.
		Double usableRawCapacity = nodeHealthData.getRawBytesUsed();
		/** Convert Bytes to Terabytes. **/
		return usableRawCapacity != null ? Unit.convert(usableRawCapacity, Unit.BYTE, Unit.TERABYTE) : usableRawCapacity;
	}
	
	@GridExportFormatter (formatterClass = MetricExportFieldFormatter.class)
	public Double getTotalRawCapacity() {
		// Total raw capacity gets the same null-preserving byte-to-terabyte conversion.
		Double totalRawCapacity = nodeHealthData.getRawBytesTotal();
		/** Convert Bytes to Terabytes. **/
		return totalRawCapacity != null ? Unit.convert(totalRawCapacity, Unit.BYTE, Unit.TERABYTE) : totalRawCapacity;
	}
	
	public Long getSvmCount() {
		// The count getters pass the Long through unchanged, with no null-to-zero substitution.
		return nodeHealthData.getSvmCount();
	}
	
	public Long getFcPortCount() {
		return nodeHealthData.getFcPortCount();
	}
	
	public Long getFcoePortCount() {
		return nodeHealthData.getFcoePortCount();
	}
	
	public Long getEthernetPortCount() {
		return nodeHealthData.getEthernetPortCount();
	}
	
	@GridExportFormatter (formatterClass = MetricExportFieldFormatter.class)
	public Double getFlashCardSize() {
		// The flash card size is in bytes at the source and is converted to terabytes; null passes
		// through.
		Double flashCardSize = nodeHealthData.getFlashCardSize();
		/** Convert Bytes to Terabytes. **/
		return flashCardSize != null ? Unit.convert(flashCardSize, Unit.BYTE, Unit.TERABYTE) : flashCardSize;
	}
	
	public Long getFlashCardCount() {
		return nodeHealthData.getFlashCardCount();
	}
	
	public Long getDiskShelveCount() {
		return nodeHealthData.getDiskShelveCount();
	}
	
	public Long getDiskCount() {
		return nodeHealthData.getDiskCount();
	}

	public String getClusterFqdn() {
		// Same null-to-"" rule as the other text fields.
		return nodeHealthData.getClusterFqdn() != null ? nodeHealthData.getClusterFqdn() : "";
	}
	
}
