/*
 * Read-only JSON view of one aggregate's capacity and utilization, exposing the values of a single
 * AggregateCapacityData through getters that Jackson serializes under snake_case names. Most
 * getters return the data object's value as is. The node, aggregate and cluster getters pair an id
 * with a name in a ResourceObject, and the type, RAID, state and SnapLock getters turn enum values
 * into display strings, giving an empty string for absent or unmapped values. Swagger annotations
 * document each field, and GridExportFormatter names the formatter used for that field in grid
 * exports. Nothing is copied at construction, so every getter reads through the stored reference
 * at call time.
 */
package com.soltevo.ipc.ui.server.rest.aggregate.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModelProperty;

/**
 * Jackson derives each property name from a getter and converts it to snake case, so
 * getDailyGrowthRatePercentage appears as daily_growth_rate_percentage and getHaPair as ha_pair;
 * renaming a getter changes the JSON field clients see.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AggregateCapacityAndUtilization {

    /**
     * This is the only source of values and every getter dereferences it, so a null passed to the
     * constructor surfaces as a NullPointerException at the first getter call.
     */
    private final AggregateCapacityData aggregateCapacityData;
    /**
     * Prefix passed to EnumKeyDisplayUtils together with an AggregateDerivedType constant's name
     * to build a property-file key in getAggregateType.
     */
    private static final String AGGREGATE_DERIVED_TYPE_STRING = "AGGR_DERIVED_TYPE";
    /**
     * Serves the same role as the prefix above, for AggregateState constants in getAggregateState.
     */
    private static final String AGGR_STATE_STRING = "AGGR_STATE";

    public AggregateCapacityAndUtilization(AggregateCapacityData aggregateCapacityData) {
        this.aggregateCapacityData = aggregateCapacityData;
    }

    /**
     * The searchable, sortable and filterable flags in these descriptions document the API for its
     * users; this class does nothing with them.
     */
    @ApiModelProperty(value = "Node name. " +
            "Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getNode() {
        // Builds a new ResourceObject on each call from the node id and name, even when either is
        // null; the aggregate and cluster getters below follow the same pattern.
        return new ResourceObject(aggregateCapacityData.getClusterNodeId(),aggregateCapacityData.getClusterNodeName());
    }

    @ApiModelProperty(value = "Aggregate name. " +
            "Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getAggregate() {
        return new ResourceObject(aggregateCapacityData.getAggregateId(),aggregateCapacityData.getAggregateName());
    }

    @ApiModelProperty(value = "Cluster name. " +
            "Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(aggregateCapacityData.getClusterId(),aggregateCapacityData.getClusterName());
    }

    /**
     * Plain String pass-through with no export formatter, unlike the three ResourceObject getters
     * above.
     */
    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
    public String getClusterFqdn() {
        return aggregateCapacityData.getClusterFqdn();
    }

    @ApiModelProperty(value = "HA pair value obtained by forming two nodes. " +
            "Attribute: searchable, sortable, filterable", required = true)
    public String getHaPair() {
        // Returned as given; the description treats it as a value formed from two nodes, but this
        // class neither builds nor checks it.
        return aggregateCapacityData.getHaPair();
    }

    @ApiModelProperty(value = "Aggregate resource key. " +
            "Attribute: sortable, filterable", required = true)
    public String getResourceKey() {
        // Reads getResourcekey on the data object and is emitted as resource_key.
        return aggregateCapacityData.getResourcekey();
    }

    @ApiModelProperty(value = "The growth rate that occurs every 24 hours in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getDailyGrowthRatePercentage() {
        // The JSON name adds Percentage to the data object's getDailyGrowthRate, and the Double is
        // passed through with no rounding or unit change here.
        return aggregateCapacityData.getDailyGrowthRate();
    }

    @ApiModelProperty(value = "The percentage at which the aggregate space reserved for Snapshot copies is considered full. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getSnapshotCopiesReserveFullThresholdPercentage() {
        // Reads getSnapshotCopiesReserverFullThresholdPercentage on the data object and is emitted
        // as snapshot_copies_reserve_full_threshold_percentage.
        return aggregateCapacityData.getSnapshotCopiesReserverFullThresholdPercentage();
    }

    @ApiModelProperty(value = "The percentage at which the aggregate is currently overcommitted. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getOvercommittedCapacityPercentage() {
        // Percentages are Doubles taken unchanged from the data object; this one reads
        // getOverCommittedCapacityPercentage and is emitted as overcommitted_capacity_percentage.
        return aggregateCapacityData.getOverCommittedCapacityPercentage();
    }

    @ApiModelProperty(value = "The percentage of Snapshot reserve space used by Snapshot copies in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveUsedPercentage() {
        return aggregateCapacityData.getSnapshotReserveUsedPercentage();
    }

    @ApiModelProperty(value = "The percentage of Snapshot reserve space available for Snapshot copies in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveAvailablePercentage() {
        return aggregateCapacityData.getSnapshotReserveAvailablePercentage();
    }

    @ApiModelProperty(value = "The percentage of total data capacity available for data in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataPercentage() {
        return aggregateCapacityData.getAvailableDataPercentage();
    }

    @ApiModelProperty(value = "The percentage of total data capacity used by data in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataPercentage() {
        // Emitted as used_data_percentage even though the source getter is
        // getUsedDataCapacityPercentage, because the JSON name follows this getter and not the
        // data object.
        return aggregateCapacityData.getUsedDataCapacityPercentage();
    }

    @ApiModelProperty(value = "The total space available for data in the aggregate in GB. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getTotalDataCapacity() {
        // This and the other capacity getters do no unit conversion themselves, so the values must
        // already be in the GB unit their descriptions give.
        return aggregateCapacityData.getTotalDataCapacity();
    }

    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLogicalSpaceUsed() {
        // Exported through the metric formatter like the other capacity values and serialized as
        // logical_space_used.
        return aggregateCapacityData.getLogicalSpaceUsedCapacity();
    }

    @ApiModelProperty(value = "The amount of space used by data in the aggregate in GB. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataCapacity() {
        return aggregateCapacityData.getUsedDataCapacity();
    }

    @ApiModelProperty(value = "The amount of space currently available for data in the aggregate in GB. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataCapacity() {
        return aggregateCapacityData.getAvailableDataCapacity();
    }

    @ApiModelProperty(value = "The amount of Snapshot reserve space used by Snapshot copies in the aggregate in GB. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveUsedCapacity() {
        return aggregateCapacityData.getSnapshotReserveUsedCapacity();
    }

    @ApiModelProperty(value = "The amount of Snapshot reserve space available in GB for Snapshot copies in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveAvailableCapacity() {
        return aggregateCapacityData.getSnapshotReserveAvailableCapacity();
    }

    @ApiModelProperty(value = "The total Snapshot reserve space in GB for Snapshot copies in the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveTotalCapacity() {
        return aggregateCapacityData.getSnapshotReserveTotalCapacity();
    }

    @ApiModelProperty(value = "The total space committed for all of the volumes in the aggregate. For FabricPool aggregates, this value is relevant only to the local, or performance tier, capacity. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getTotalCommitted() {
        // The description limits this value to the local tier for FabricPool aggregates; the
        // getter itself returns the single value it is given.
        return aggregateCapacityData.getTotalCommitted();
    }

    @ApiModelProperty(value = "The estimated number of days remaining before the aggregate reaches full capacity. " +
            "Attribute: sortable, filterable", required = true)
    public Long getDaysToFull() {
        // Returns a Long straight from the data object, whereas getDaysUntilFullThreshold further
        // down returns a threshold String; the two are separate fields.
        return aggregateCapacityData.getDaysToFull();
    }

    @ApiModelProperty(value = "The aggregate type. " +
            "Attribute: sortable, filterable. Possible values ", allowableValues = "HDD, SSD, SSD_FABRICPOOL, HYBRID, HYBRID_FLASH_POOL, LUN_FLEXARRAY, VMDISK_SDS, VMDISK_FABRICPOOL", required = true)
    public String getAggregateType() {
        // Both null and BARD_UNMAPPED give an empty string, so neither reaches the client as a
        // constant name; any other constant becomes the key that EnumKeyDisplayUtils builds from
        // AGGR_DERIVED_TYPE and the constant's name().
        AggregateDerivedType aggregateDerivedType = aggregateCapacityData.getAggregateType();
        return aggregateDerivedType == null || aggregateDerivedType == AggregateDerivedType.BARD_UNMAPPED ?
                "" : EnumKeyDisplayUtils.getPropertyFileKey(AGGREGATE_DERIVED_TYPE_STRING, aggregateCapacityData.getAggregateType().name());
    }

    @ApiModelProperty(value = "The RAID configuration type. " +
            "Attribute: sortable, filterable. Possible values ", allowableValues = "RAID_DP, RAID_4, RAID_0, MIXED_RAID_TYPE, RAID4, RAID0, RAID_TEC, RAID_EP", required = true)
    public String getRaidType() {
        // Unlike the aggregate type and state, the RAID type uses RaidType's own getDisplayName
        // rather than a property-file key; null and NOT_MAPPED both give an empty string.
        return aggregateCapacityData.getRaidType() == null || aggregateCapacityData.getRaidType() == RaidType.NOT_MAPPED ?
                "" : aggregateCapacityData.getRaidType().getDisplayName();
    }

    @ApiModelProperty(value = "The current state of the aggregate. " +
            "Attribute: sortable, filterable. Possible values ", allowableValues = "creating, destroying, failed, frozen, inconsistent, iron_restricted, mounting, online, offline, partial, quiesced, quiescing, restricted, reverted, unknown, unmounted, unmounting", required = true)
    public String getAggregateState() {
        // Mirrors getAggregateType with the AGGR_STATE prefix: a null or BARD_UNMAPPED state gives
        // an empty string, and any other state gives the key built from the prefix and its name().
        return aggregateCapacityData.getState() == null || aggregateCapacityData.getState() == AggregateState.BARD_UNMAPPED ?
                "" : EnumKeyDisplayUtils.getPropertyFileKey(AGGR_STATE_STRING, aggregateCapacityData.getState().name());
    }

    @ApiModelProperty(value = "The factor that is applied to the standard deviation of the aggregate's growth rate. If the growth rate exceeds the factored standard deviation, an Aggregate Growth Rate Abnormal event is generated." +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getGrowthRateSensitivityThreshold() {
        // This and the following threshold getters through getDaysUntilFullThreshold return
        // Strings exactly as the data object supplies them and carry no GridExportFormatter.
        return aggregateCapacityData.getGrowthRateSensitivityThreshold();
    }

    @ApiModelProperty(value = "The percentage limit at which the aggregate's growth rate is considered to be normal before the system generates an Aggregate Growth Rate Abnormal event. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getGrowthRateThresholdPercentage() {
        return aggregateCapacityData.getGrowthRateThresholdPercentage();
    }

    @ApiModelProperty(value = "The percentage limit at which the aggregate is considered full. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getSpaceFullThresholdPercentage() {
        // The JSON field name adds Percentage to the data object's getSpaceFullThreshold; the
        // nearly-full getter below follows the same pattern.
        return aggregateCapacityData.getSpaceFullThreshold();
    }

    @ApiModelProperty(value = "The percentage limit at which the aggregate is considered nearly full. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getSpaceNearlyFullThresholdPercentage() {
        return aggregateCapacityData.getSpaceNearlyFullThreshold();
    }

    @ApiModelProperty(value = "The percentage limit at which an aggregate is considered overcommitted. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getOvercommittedThresholdPercentage() {
        return aggregateCapacityData.getOvercommittedThresholdPercentage();
    }

    @ApiModelProperty(value = "The percentage limit at which an aggregate is considered nearly overcommitted. " +
            "Attribute: non-sortable, non-filterable", required = true)
    public String getNearlyOvercommittedThresholdPercentage() {
        return aggregateCapacityData.getNearlyOvercommittedThresholdPercentage();
    }

    @ApiModelProperty(value = "The estimated number of days remaining before the aggregate reaches full capacity. " +
            "Attribute: sortable, filterable", required = true)
    public String getDaysUntilFullThreshold() {
        return aggregateCapacityData.getDaysUntilFullThreshold();
    }

    @ApiModelProperty(value = "SnapLock type of the aggregate. " +
            "Attribute: sortable, filterable. Possible values ", allowableValues = "compliance, enterprise, non_snaplock", required = true)
    public String getSnapLockType() {
        // The prefix is the simple class name, SnapLockType, rather than a constant. Only a null
        // value yields an empty string here; every non-null constant is turned into a key.
        return aggregateCapacityData.getSnapLockType() != null ? EnumKeyDisplayUtils.getPropertyFileKey(
                SnapLockType.class.getSimpleName(),
                aggregateCapacityData.getSnapLockType().name()
        ) : "";
    }

    @ApiModelProperty(value = "The amount of data capacity that is currently being used in the external capacity tier in GB. " +
            "Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getExternalCapacityTierSpaceUsed() {
        // Reported in GB according to its description and exported through the metric formatter
        // like the other capacity values.
        return aggregateCapacityData.getExternalCapacityTierSpaceUsed();
    }

    @ApiModelProperty(value = "The name of the object store associated with the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    public String getExternalCapacityTier() {
        // The object store name is passed through as a String, null included, with no formatter
        // annotation.
        return aggregateCapacityData.getExternalCapacityTier();
    }

    @ApiModelProperty(value = "The total data reduction or storage efficiency ratio of the aggregate. " +
            "Attribute: sortable, filterable", required = true)
    public String getTotalStorageEfficiencyRatio() {
        // The ratio already arrives as a String, so this class neither formats nor computes it;
        // the same holds for the data-reduction ratio below.
        return aggregateCapacityData.getTotalStorageEfficiencyRatio();
    }

    @ApiModelProperty(value = "The data reduction or storage efficiency ratio of the aggregate without snapshot value. " +
            "Attribute: sortable, filterable", required = true)
    public String getTotalDataReductionEfficiencyRatio() {
        return aggregateCapacityData.getTotalDataReductionEfficiencyRatio();
    }
}
