/*
 * Exposes one VolumeCapacityData record as a read-only REST and grid-export view, where each
 * getter reads a single value from the wrapped record and either returns it unchanged or turns it
 * into a display string. Jackson serializes the getters under snake_case property names because of
 * the JsonNaming strategy, so getTotalDataCapacity becomes total_data_capacity and
 * getUsedDataPercentage becomes used_data_percentage. Enum values are turned into property-file
 * keys through EnumKeyDisplayUtils, with null becoming an empty string, and flags become
 * BooleanTypeEnum display strings. Getters marked with GridExportFormatter name the formatter
 * class that the export code uses for that column. The wrapped record is the only state, and
 * nothing here writes to it.
 */
package com.soltevo.ipc.ui.server.rest.volume.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.MetricExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Spring HATEOAS uses volumeInventoryList as the relation name when a collection of these views is
 * embedded in a response. Callers build one instance per volume record. Every value is read from
 * that record only when a getter runs, at serialization or export time, and is not copied when the
 * view is built.
 */
@Relation(collectionRelation = "volumeInventoryList")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VolumeCapacityInventory {
    /**
     * This record is the single source for every getter. The constructor does not check it, so it
     * must be non-null, or the first getter call will throw a NullPointerException.
     */
    private final VolumeCapacityData volumeCapacityData;

    public VolumeCapacityInventory(VolumeCapacityData volumeCapacityData) {
        // The reference is stored as given, so any later changes to the record show up in this
        // view.
        this.volumeCapacityData = volumeCapacityData;
    }

    @ApiModelProperty(value = "Volume ID", required = true)
    public long getId() {
        // This id is the same value used for the volume ResourceObject below, so id and volume.id
        // always match for one instance.
        return volumeCapacityData.getVolumeId();
    }

    @ApiModelProperty(value = "Cluster name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        // Pairs the cluster id with its name so the client gets both in one nested object.
        // ResourceExportFieldFormatter is named as the export formatter for this composite column.
        return new ResourceObject(volumeCapacityData.getClusterId(), volumeCapacityData.getClusterName());
    }

    @ApiModelProperty(value = "Fully qualified domain name or the IP address of the cluster", required = true)
            public String getClusterFqdn() {
        // The value is passed through as is, with no empty-string substitution for null, unlike
        // the enum-backed getters.
        return volumeCapacityData.getClusterFqdn();
    }

    @ApiModelProperty(value = "SVM name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        // The SVM object is built from the record's vserver id and vserver name.
        return new ResourceObject(volumeCapacityData.getVserverId(), volumeCapacityData.getVserverName());
    }

    @ApiModelProperty(value = "Volume name. Attribute: searchable, sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getVolume() {
        // Reuses the volume id from getId together with the volume name, so this object and the
        // top-level id refer to the same volume.
        return new ResourceObject(volumeCapacityData.getVolumeId(), volumeCapacityData.getVolumeName());
    }

    @ApiModelProperty(value = "Volume resource key. Attribute: sortable, filterable", required = true)
    public String getResourceKey() {
        // The resource key is returned as stored, with no formatting.
        return volumeCapacityData.getResourceKey();
    }

    @ApiModelProperty(value = "The current state of the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "online, offline, mixed, restricted", required = true)
    public String getState() {
        // The state is read into a local variable so the null check and the key lookup use the
        // same value.
        VolumeState state = volumeCapacityData.getState();
        // The lookup key is made from the enum's simple class name plus the constant name, for
        // example "VolumeState" and "ONLINE". The result is a property-file key, not the
        // lower-case values listed in allowableValues. A null state gives "" rather than null.
        return (state == null) ? "" : EnumKeyDisplayUtils.getPropertyFileKey(state.getClass().getSimpleName(), state.name());
    }

    @ApiModelProperty(value = "The total physical space available for data in the volume in GB. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
        public Double getTotalDataCapacity() {
        // A null from the record is returned as null, and MetricExportFieldFormatter is named as
        // the export formatter for this column.
        return volumeCapacityData.getTotalDataCapacity();
    }

        /**
         * This metric has an export formatter but no Swagger description. It is still serialized
         * as logical_space_used by the naming strategy.
         */
        @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getLogicalSpaceUsed() { return volumeCapacityData.getLogicalSpaceUsed(); }

    @ApiModelProperty(value = "The amount of physical space used by data in the volume in GB. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataCapacity() {
        // Used, available and snapshot-reserve capacities below are all Double pass-throughs with
        // the same metric export formatter. No value is recomputed from the others here.
        return volumeCapacityData.getUsedDataCapacity();
    }

    @ApiModelProperty(value = "The amount of physical space currently available for data in the volume in GB. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataCapacity() {
        return volumeCapacityData.getAvailableDataCapacity();
    }

    @ApiModelProperty(value = "The amount of Snapshot reserve space used by Snapshot copies in the volume in GB. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveUsedCapacity() {
        return volumeCapacityData.getSnapshotReserveUsedCapacity();
    }

    @ApiModelProperty(value = "The amount of Snapshot reserve space available in GB for Snapshot copies in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveAvailableCapacity() {
        return volumeCapacityData.getSnapshotReserveAvailableCapacity();
    }

    @ApiModelProperty(value = "The total Snapshot reserve space in GB for Snapshot copies in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveTotalCapacity() {
        return volumeCapacityData.getSnapshotReserveTotalCapacity();
    }

    @ApiModelProperty(value = "The space allocated in GB for quotas in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getQuotaCommittedCapacity() {
        // The committed and overcommitted quota capacities are read as separate record fields.
        // Neither is derived from the other in this class.
        return volumeCapacityData.getQuotaCommittedCapacity();
    }

    @ApiModelProperty(value = "The amount of space in GB that can be used by quotas before the system generates the volume quota overcommitted event. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getQuotaOverCommittedCapacity() {
        return volumeCapacityData.getQuotaOverCommittedCapacity();
    }

    @ApiModelProperty(value = "The number of inodes that exist in the volume. Attribute: sortable, filterable", required = true)
    public Long getTotalNumberOfInodes() {
        // Inode count is a Long and has no export formatter, unlike the Double capacity metrics.
        return volumeCapacityData.getTotalNumberOfInodes();
    }

    @ApiModelProperty(value = "The estimated number of days remaining before the volume reaches full capacity. Attribute: sortable, filterable", required = true)
    public Long getDaysToFull() {
        // Days to full is returned exactly as the record supplies it, and is not computed here
        // from the growth rate.
        return volumeCapacityData.getDaysToFull();
    }

    @ApiModelProperty(value = "Whether automatic deletion of Snapshot copies is enabled or disabled. Attribute: sortable, filterable. Possible values ", allowableValues = "enabled, disabled", required = true)
        public String getSnapshotAutoDelete() {
        // The flag picks the display string: true gives BooleanTypeEnum.ENABLED, false gives
        // DISABLED. The result is never null.
        return volumeCapacityData.getSnapshotAutoDelete() ? BooleanTypeEnum.ENABLED.getDisplayString() : BooleanTypeEnum.DISABLED.getDisplayString();
    }

    @ApiModelProperty(value = "Whether deduplication is enabled or disabled for the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "enabled, disabled", required = true)
    	public String getDeduplication() {
        // Deduplication follows the same pattern: true maps to the ENABLED display string and
        // false maps to DISABLED.
        return volumeCapacityData.getDeduplication() ? BooleanTypeEnum.ENABLED.getDisplayString() : BooleanTypeEnum.DISABLED.getDisplayString();
    }

    @ApiModelProperty(value = "Whether compression is enabled or disabled for the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "enabled, disabled", required = true)
    public String getCompression() {
        // Compression uses the same ENABLED and DISABLED mapping as deduplication and snapshot
        // autodelete.
        return volumeCapacityData.getCompression() ? BooleanTypeEnum.ENABLED.getDisplayString() : BooleanTypeEnum.DISABLED.getDisplayString();
    }

    		

    @ApiModelProperty(value = "Whether space guarantee is set for the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "yes, no", required = true)
    public String getThinProvisioned() {
        // Unlike the other flags, this one maps to BooleanTypeEnum.YES or NO. The value comes from
        // the record's thin-provisioned flag: true gives YES.
        return volumeCapacityData.getThinProvisioned() ? BooleanTypeEnum.YES.getDisplayString() : BooleanTypeEnum.NO.getDisplayString();

    }

    @ApiModelProperty(value = "Whether the volume automatically grows in size when it is out of space. Attribute: sortable, filterable. Possible values ", allowableValues = "enabled, disabled", required = true)
    	public String getAutoGrow() {
        // Autogrow uses the ENABLED and DISABLED mapping: true gives ENABLED and false gives
        // DISABLED.
        return volumeCapacityData.getAutoGrow() ? BooleanTypeEnum.ENABLED.getDisplayString() : BooleanTypeEnum.DISABLED.getDisplayString();
    }

    @ApiModelProperty(value = "The storage guarantee option that is associated with the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "file, volume, partial, none", required = true)
    public String getSpaceGuarantee() {
        VolumeSpaceGuarantee spaceGuarantee = volumeCapacityData.getSpaceGuarantee();
        // The space guarantee is converted the same way as state, using the key pair
        // ("VolumeSpaceGuarantee", constant name), with null giving "".
        return (spaceGuarantee == null) ? "" : EnumKeyDisplayUtils.getPropertyFileKey(spaceGuarantee.getClass().getSimpleName(), spaceGuarantee.name());
    }

    @ApiModelProperty(value = "The caching policy associated with the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "auto, none, all, all-random_write, all_read, all_read-random_write, all_read_random_write, all_read_random_write-random_write, meta, meta-random_write, noread-random_write, random_read, random_read_write, random_read_write-random_write", required = true)
    public String getCachingPolicy() {
        CachingPolicyType cachingPolicy = volumeCapacityData.getCachingPolicy();
        // The caching policy becomes a property-file key made from its enum simple name and
        // constant name. When no policy is set, the result is an empty string.
        return (cachingPolicy == null) ? "" : EnumKeyDisplayUtils.getPropertyFileKey(cachingPolicy.getClass().getSimpleName(), cachingPolicy.name());
    }

    @ApiModelProperty(value = "The cache retention priority policy associated with the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "high, low, normal", required = true)
    public String getCacheRetentionPriority() {
        CacheRetentionPriority cacheRetentionPriority = volumeCapacityData.getCacheRetentionPriority();
        // The cache retention priority uses the same null-to-empty-string rule and the same key
        // construction as the other enum fields.
        return (cacheRetentionPriority == null) ? "" : EnumKeyDisplayUtils.getPropertyFileKey(cacheRetentionPriority.getClass().getSimpleName(), cacheRetentionPriority.name());
    }

    @ApiModelProperty(value = "SnapLock type of the volume. Attribute: sortable, filterable Possible values ", allowableValues = "compliance, enterprise, non_snaplock", required = true)
    public String getSnapLockType() {
        SnapLockType snapLockType = volumeCapacityData.getSnapLockType();
        // The SnapLock type is converted like the other enums. A missing type gives "" rather than
        // one of the listed values.
        return (snapLockType == null) ? "" : EnumKeyDisplayUtils.getPropertyFileKey(snapLockType.getClass().getSimpleName(), snapLockType.name());
    }

    @ApiModelProperty(value = "The SnapLock expiration date. Attribute: sortable, filterable", required = true)
    public String getSnapLockExpiryDate() {
        String snapLockExpiryDate = volumeCapacityData.getSnapLockExpiryDate();
        // The expiry date is kept as the record's string, with no parsing or reformatting. Only
        // null is replaced, with "".
        return (snapLockExpiryDate == null) ? "" : snapLockExpiryDate;
    }
    @ApiModelProperty(value = "The tiering policy associated with the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "snapshot_only, backup, auto, none", required = true)
    public String getTieringPolicy() {
        TieringPolicy tieringPolicy = volumeCapacityData.getTieringPolicy();
        // The tiering policy becomes its property-file key through EnumKeyDisplayUtils, and null
        // becomes "".
        return (tieringPolicy == null) ? "" : EnumKeyDisplayUtils.getPropertyFileKey(tieringPolicy.getClass().getSimpleName(), tieringPolicy.name());
    }

    @ApiModelProperty(value = "The protection role associated with the volume. Attribute: sortable, filterable. Possible values ", allowableValues = "unprotected, protected, destination", required = true)
    public String getProtectionRole() {
        // This getter has no null guard, unlike the enum getters above, so the record's protection
        // role must be set. The display string comes from the role object itself, not from
        // EnumKeyDisplayUtils.
        return volumeCapacityData.getProtectionRole().getDisplayString();
    }

    	
    @ApiModelProperty(value = "The percentage of total data capacity used by data in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getUsedDataPercentage() {
        // The JSON name gains the _percentage suffix from this getter's name, while the record
        // field is just getUsedData. The same renaming applies to the percentage getters that
        // follow.
        return volumeCapacityData.getUsedData();
    }

    @ApiModelProperty(value = "The percentage of total data capacity available for data in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getAvailableDataPercentage() {
        return volumeCapacityData.getAvailableData();
    }

    @ApiModelProperty(value = "The growth rate that occurs every 24 hours in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getDailyGrowthRatePercentage() {
        // The daily growth rate is passed through as a Double percentage and is not derived here
        // from capacity history.
        return volumeCapacityData.getDailyGrowthRate();
    }

    @ApiModelProperty(value = "The percentage of the data space that is consumed by the Snapshot copies. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotOverflowPercentage() {
        // Snapshot overflow comes from the record's getSnapshotOverflow. Unlike the reserve
        // percentages, it is described relative to the data space.
        return volumeCapacityData.getSnapshotOverflow();
    }

    @ApiModelProperty(value = "The percentage of Snapshot reserve space used by Snapshot copies in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveUsedPercentage() {
        return volumeCapacityData.getSnapshotReserveUsed();
    }

    @ApiModelProperty(value = "The percentage of Snapshot reserve space available for Snapshot copies in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getSnapshotReserveAvailablePercentage() {
        return volumeCapacityData.getSnapshotReserveAvailable();
    }

    @ApiModelProperty(value = "The percentage of inodes used in the volume. Attribute: sortable, filterable", required = true)
    @GridExportFormatter(formatterClass = MetricExportFieldFormatter.class)
    public Double getInodeUtilizationPercentage() {
        // Inode utilization is returned as stored. It is not computed here from
        // getTotalNumberOfInodes.
        return volumeCapacityData.getInodeUtilization();
    }

    @ApiModelProperty(value = "The factor that is applied to the standard deviation of the volume's growth rate. If the growth rate exceeds the factored standard deviation, a Volume Growth Rate Abnormal event is generated. Attribute: non-sortable, non-filterable", required = true)
    public String getGrowthRateSensitivityThreshold() {
        // The threshold values from here on are Strings taken directly from the record, with no
        // numeric parsing and no null substitution, and they carry no export formatter.
        return volumeCapacityData.getGrowthRateSensitivityThreshold();
    }

    @ApiModelProperty(value = "The volume's growth rate that is considered to be normal before the system generates a Volume Growth Rate Abnormal event. Attribute: non-sortable, non-filterable", required = true)
    public String getGrowthRateThresholdPercentage() {
        return volumeCapacityData.getGrowthRateThreshold();
    }

    @ApiModelProperty(value = "The percentage limit at which the volume is considered full. Attribute: non-sortable, non-filterable", required = true)
    public String getSpaceFullThresholdPercentage() {
        // The full threshold and the nearly-full threshold are separate record values. This class
        // does not check that the nearly-full value is lower.
        return volumeCapacityData.getSpaceFullThreshold();
    }

    @ApiModelProperty(value = "The percentage limit at which the volume is considered nearly full. Attribute: non-sortable, non-filterable", required = true)
    	public String getSpaceNearlyFullThresholdPercentage() {
        return volumeCapacityData.getSpaceNearlyFullThreshold();
    }

    @ApiModelProperty(value = "The number of days remaining before reaching full capacity. Attribute: non-sortable, non-filterable", required = true)
    	public String getDaysUntilFullThreshold() {
        // Despite the name, this returns a threshold setting from the record, not the volume's
        // current estimate, which getDaysToFull supplies.
        return volumeCapacityData.getDaysUntilFullThreshold();
    }

    @ApiModelProperty(value = "The number of Snapshot copies that can be created on a volume before the system generates 'Too many Snapshot copies' event. Attribute: non-sortable, non-filterable", required = true)
    public String getSnapshotCopiesCountThreshold() {
        // The snapshot copy count threshold is a String setting. The current copy count comes
        // separately from getSnapshotCopies.
        return volumeCapacityData.getSnapshotCopiesCountThreshold();
    }

    @ApiModelProperty(value = "The number of days remaining before the space reserved for Snapshot copies reaches full capacity. Attribute: non-sortable, non-filterable", required = true)
    public String getSnapshotCopiesDaysUntilFullThreshold() {
        return volumeCapacityData.getSnapshotCopiesDaysUntilFullThreshold();
    }

    @ApiModelProperty(value = "The percentage at which the volume space reserved for Snapshot copies is considered full. Attribute: non-sortable, non-filterable", required = true)
        public String getSnapshotCopiesReserveFullThresholdPercentage() {
        return volumeCapacityData.getSnapshotCopiesReserveFullThreshold();
    }

    @ApiModelProperty(value = "The percentage at which the volume space reserved for quotas is considered nearly overcommitted. Attribute: non-sortable, non-filterable", required = true)
    public String getQuotaNearlyOverCommittedThresholdPercentage() {
        // The nearly-overcommitted and overcommitted quota thresholds are read independently. Both
        // are passed through as strings.
        return volumeCapacityData.getQuotaNearlyOverCommittedThreshold();
    }

    @ApiModelProperty(value = "The percentage at which the volume space reserved for quotas is considered overcommitted. Attribute: non-sortable, non-filterable", required = true)
    public String getQuotaOverCommittedThresholdPercentage() {
        return volumeCapacityData.getQuotaOverCommittedThreshold();
    }

    @ApiModelProperty(value = "The percentage at which the volume is considered to have consumed most of its inodes. Attribute: non-sortable, non-filterable", required = true)
    public String getInodesNearlyFullThresholdPercentage() {
        // The inode nearly-full and full thresholds are read as separate strings, with no ordering
        // enforced.
        return volumeCapacityData.getInodesNearlyFullThreshold();
    }

    @ApiModelProperty(value = "The percentage at which the volume is considered to have consumed all of its inodes. Attribute: non-sortable, non-filterable", required = true)
    public String getInodesFullThresholdPercentage() {
        return volumeCapacityData.getInodesFullThreshold();
    }

        
    @ApiModelProperty(value = "The type of disks backing this storage object", required = true)
        		public String getDiskType() {
        // The disk type is returned as the record's string, with no null replacement.
        return volumeCapacityData.getDiskType();
    }
    /**
     * This getter has no Swagger description and no export formatter, but it is still serialized
     * as snapshot_copies and returns the record's Integer, including null.
     */
    public Integer getSnapshotCopies() {
        return volumeCapacityData.getSnapshotCopies();
    }
	
    
}
