/*
 * Wraps one AggregateHealthData record as a read-only view for REST output and grid export, and
 * every getter reads the wrapped record on each call. Jackson serializes the getters under
 * snake_case names, so getUsedDataCapacity becomes used_data_capacity, and Spring HATEOAS names a
 * collection of these views "aggregateInventoryList". Byte counts become gigabytes, enums become
 * display strings or property-file keys, and id/name pairs become ResourceObject values. The
 * GridExportFormatter annotations choose the formatter for each exported column, and several text
 * getters turn a null source value into an empty string so the cell shows blank instead of null.
 */
package com.soltevo.ipc.ui.server.rest.aggregate.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.HealthStatusExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.AggregateHealthData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.narwhal.util.Unit;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "aggregateInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AggregateHealthInventory {
    /**
     * The only state this view holds. It is set once in the constructor and every getter
     * dereferences it, so it must not be null.
     */
    private final AggregateHealthData aggregateHealthData;

    public AggregateHealthInventory(final AggregateHealthData aggregateHealthData) {
        this.aggregateHealthData = aggregateHealthData;
    }


    public Long getId() {
        return aggregateHealthData.getAggregateId();
    }

    public Double getUsedDataPercentage() {
        return aggregateHealthData.getUsedDataPerc();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataCapacity() {
        Long avaiableDataCapacity = aggregateHealthData.getAvailDataCapacity();
        // A null capacity stays null, so the column shows no value instead of a fake zero;
        // otherwise the byte count is widened to double and converted to gigabytes.
        return avaiableDataCapacity != null ? Unit.convert(avaiableDataCapacity.doubleValue(), Unit.BYTE, Unit.GIGABYTE) : null;
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataPercentage() {
        return aggregateHealthData.getAvailDataPerc();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getTotalDataCapacity() {
        Long totalDataCapacity = aggregateHealthData.getTotalDataCapacity();
        // The null check guards the conversion the same way as the other capacity getters, so a
        // missing total stays null.
        return totalDataCapacity != null ? Unit.convert(totalDataCapacity, Unit.BYTE, Unit.GIGABYTE) : null;
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLogicalSpaceUsed() {
        Long logicalSpaceUsed = aggregateHealthData.getLogicalSpaceUsed();
        return logicalSpaceUsed != null ? Unit.convert(logicalSpaceUsed.doubleValue(), Unit.BYTE, Unit.GIGABYTE) : null;
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getCommittedCapacity() {
        Long committedCapacity = aggregateHealthData.getCommittedCapacity();
        return committedCapacity != null ? Unit.convert(committedCapacity.doubleValue(), Unit.BYTE, Unit.GIGABYTE) : null;
    }

    public String getTotalStorageEfficiencyRatio() {
        String storageEfficiencyRatio = aggregateHealthData.getSpaceSavings();
        // The space-savings ratio arrives as ready-made text and is passed through unchanged,
        // except that null becomes "".
        return storageEfficiencyRatio == null ? "" : storageEfficiencyRatio;
    }

    public String getTotalDataReductionEfficiencyRatio() {
        String withoutSnapshot = aggregateHealthData.getSpaceSavingsWithoutSnapshot();
        // Same as the total ratio, but it reads the savings figure that leaves snapshots out.
        return withoutSnapshot == null ? "" : withoutSnapshot;
    }

    public String getRaidType() {
        RaidType raidType = aggregateHealthData.getRaidType();
        // Null gives "", and any other RAID type gives its display name.
        return raidType == null ? "" : raidType.getDisplayName();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getExternalCapacityTierSpaceUsed() {
        Long cloudTierSpaceUsed = aggregateHealthData.getColudTierSpaceUsed();
        return cloudTierSpaceUsed != null ? Unit.convert(cloudTierSpaceUsed.doubleValue(), Unit.BYTE, Unit.GIGABYTE) : null;
    }

    public String getState() {
        Aggregate.AggregateState state = aggregateHealthData.getState();
        return state == null ? "" : state.getDisplayString();
    }

    public String getMirrorStatus() {
        AggregateMirrorStatus mirrorStatus = aggregateHealthData.getMirrorStatus();
        // LEGACY is shown blank. Any other status returns a key made from the enum's simple class
        // name and the constant name, not the display text itself.
        return mirrorStatus == AggregateMirrorStatus.LEGACY ? "" : EnumKeyDisplayUtils.getPropertyFileKey(AggregateMirrorStatus.class.getSimpleName(), mirrorStatus.name());
    }

    public String getInTransition() {
        // Reads a primitive boolean, so the result is always the Yes or No display string and
        // never blank.
        return aggregateHealthData.isInTransition() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();
    }

    public String getType() {
        Aggregate.AggregateDerivedType type = aggregateHealthData.getType();
        return type == null ? "" : type.getDisplayString();
    }

    public String getSnapLockType() {
        SnapLockType snapLockType = aggregateHealthData.getSnaplockType();
        // Null gives "". Otherwise it works like getMirrorStatus and returns a key made from
        // "SnapLockType" and the constant name.
        return snapLockType == null ? "" : EnumKeyDisplayUtils.getPropertyFileKey(SnapLockType.class.getSimpleName(), snapLockType.name());
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataCapacity() {
        Long usedDataCapacity = aggregateHealthData.getUsedDataCapacity();
        return usedDataCapacity != null ? Unit.convert(usedDataCapacity.doubleValue(), Unit.BYTE, Unit.GIGABYTE) : null;
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getAggregate() {
        // Pairs the aggregate id with its name so ResourceExportFieldFormatter can export it as a
        // resource reference.
        return new ResourceObject(aggregateHealthData.getAggregateId(), aggregateHealthData.getAggregateName());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        return new ResourceObject(aggregateHealthData.getNodeId(), aggregateHealthData.getNodeName());
    }

    @GridExportFormatter(formatterClass = HealthStatusExportFieldFormatter.class)
    public String getStatus() {
        // Returns the health status's display-name key, not resolved text.
        // HealthStatusExportFieldFormatter handles it on export.
        return aggregateHealthData.getAggregateHealthStatus().getDisplayNameKey();
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(aggregateHealthData.getClusterId(), aggregateHealthData.getClusterName());
    }

    public String getClusterFqdn() {
        return aggregateHealthData.getClusterFqdn();
    }

    public String getIsRootAggregate() {
        // Uses the same Yes/No display mapping as getInTransition.
        return aggregateHealthData.getIsRootAggregate() ? BooleanTypeEnum.YES.getDisplayString(): BooleanTypeEnum.NO.getDisplayString();
    }
}
