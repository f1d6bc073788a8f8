package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.threshold.AppliedThreshold;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.ipc.domain.resource.ProtectionRoleType;

/**
 * This class provides access to the capacity utilization details of the volume.
 *
 */
public class VolumeCapacityData {

    /**
     * Identity fields use wrapper types, so each one stays null until set; code that unboxes them
     * must check for null first.
     */
    private Long volumeId;
    private String volumeName;
    private Long clusterId;
    private String clusterName;
    private String clusterFqdn;
    private Long vserverId;
    private String vserverName;

    
    /**
     * Capacity and rate values are boxed Doubles and Longs, not primitives, so "not reported"
     * (null) stays distinct from a real zero. Arithmetic on them needs a null check, or unboxing
     * will throw a NullPointerException.
     */
    private String resourceKey;
    private Double totalDataCapacity;
    private Double logicalSpaceUsed;
    private Double usedDataCapacity;
    private Double usedData;
    private Double availableDataCapacity;
    private Double availableData;
    private Double dailyGrowthRate;
    private Long daysToFull;
    /**
     * The threshold fields are plain strings that carry the applied threshold's name, value and
     * units together. Nothing here parses or checks them, so their format is set entirely by
     * whoever calls the setter.
     */
    private String spaceFullThreshold;
    private String spaceNearlyFullThreshold;
    private String growthRateThreshold;
    private String growthRateSensitivityThreshold;
    private String daysUntilFullThreshold;
    private Double snapshotOverflow;
    private Double snapshotReserveUsedCapacity;
    private Double snapshotReserveUsed;
    private Double snapshotReserveAvailableCapacity;
    private Double snapshotReserveAvailable;
    private Double snapshotReserveTotalCapacity;
    private String snapshotCopiesReserveFullThreshold;
    private String snapshotCopiesCountThreshold;
    private String snapshotCopiesDaysUntilFullThreshold;
    private Long totalNumberOfInodes;
    private Double inodeUtilization;
    private String inodesFullThreshold;
    private String inodesNearlyFullThreshold;
    private Double quotaCommittedCapacity;
    private Double quotaOverCommittedCapacity;
    private String quotaOverCommittedThreshold;
    private String quotaNearlyOverCommittedThreshold;
    
    /**
     * These flags are primitive booleans, so they start as false and can never be null. A volume
     * whose setting was never filled in looks exactly like one where the option is off.
     */
    private boolean snapshotAutoDelete;
    private boolean deduplication;
    private boolean compression;
    /**
     * Enum-typed settings stay null until set, unlike the boolean flags above.
     */
    private CachingPolicyType cachingPolicy;
    private CacheRetentionPriority cacheRetentionPriority;
    private boolean thinProvisioned;
    private boolean autoGrow;
    private VolumeSpaceGuarantee spaceGuarantee;
    private VolumeState state;
    
    /**
     * The expiry date is kept as a String, not a date type, so no ordering or validation applies
     * to it here.
     */
    private SnapLockType snapLockType;
    private String snapLockExpiryDate;
    private TieringPolicy tieringPolicy;
    private ProtectionRoleType protectionRole;
    private String diskType;
    /**
     * Unlike the other counts, this one is an Integer, so its largest value is Integer.MAX_VALUE
     * rather than Long.MAX_VALUE.
     */
    private Integer snapshotCopies;

    /**
     * Gets the volume id.
     * 
     * @return Long
     */
    public Long getVolumeId() {
        return volumeId;
    }

    
    /**
     * Sets the volume id.
     * @param volumeId 
     */
    public void setVolumeId(Long volumeId) {
        this.volumeId = volumeId;
    }
    
    /**
     * Each with-method changes this same instance and returns it; it does not make a copy. Chained
     * calls therefore build up one object, and every reference to it sees the changes. The call
     * goes through the setter rather than writing the field directly, so a subclass that overrides
     * the setter also sees values set fluently.
     */
    public VolumeCapacityData withVolumeId(Long volumeId) {
        this.setVolumeId(volumeId);
        return this;
    }

    /**
     * Gets the volume name.
     * 
     * @return String
     */
    public String getVolumeName() {
        return volumeName;
    }
    
    /**
     * Sets the volume name.
     * 
     * @param volumeName 
     */
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    
    public VolumeCapacityData withVolumeName(String volumeName) {
        this.setVolumeName(volumeName);
        return this;
    }

    /**
     * Gets the cluster id.
     * 
     * @return Long
     */
    public Long getClusterId() {
        return clusterId;
    }

    
    /**
     * Sets the cluster id.
     * @param clusterId 
     */
    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }
    
    public VolumeCapacityData withClusterId(Long clusterId) {
        this.setClusterId(clusterId);
        return this;
    }

    /**
     * Gets the cluster name.
     * 
     * @return String
     */
    public String getClusterName() {
        return clusterName;
    }

    
    /**
     * Sets the cluster name.
     * 
     * @param clusterName 
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    
    public VolumeCapacityData withClusterName(String clusterName) {
        this.setClusterName(clusterName);
        return this;
    }

    /**
     * Gets the fqdn of the cluster.
     * 
     * @return String
     */
    public String getClusterFqdn() {
        return clusterFqdn;
    }
    
    /**
     * Sets the fqdn of the cluster.
     * 
     * @param clusterFqdn 
     */
    public void setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
    }
    
    public VolumeCapacityData withClusterFqdn(String clusterFqdn) {
        this.setClusterFqdn(clusterFqdn);
        return this;
    }
    
    /**
     * Gets the vserver id.
     * 
     * @return Long
     */
    public Long getVserverId() {
        return vserverId;
    }

    
    /**
     * Sets the vserver id
     * 
     * @param vserverId 
     */
    public void setVserverId(Long vserverId) {
        this.vserverId = vserverId;
    }
    
    public VolumeCapacityData withVserverId(Long vserverId) {
        this.setVserverId(vserverId);
        return this;
    }

    /**
     * Gets the vserver name
     * 
     * @return String
     */
    public String getVserverName() {
        return vserverName;
    }

    
    /**
     * Sets the vserver name.
     * 
     * @param vserverName 
     */
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }
    
    public VolumeCapacityData withVserverName(String vserverName) {
        this.setVserverName(vserverName);
        return this;
    }

    /**
     * Gets the resource key.
     * 
     * @return String
     */
    public String getResourceKey() {
        return resourceKey;
    }

    
    /**
     * Sets the resource key.
     * 
     * @param resourceKey 
     */
    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    
    /**
     * Like the other with-methods, this one delegates to the setter so that any behaviour added to
     * the setter applies to both ways of setting the value.
     */
    public VolumeCapacityData withResourceKey(String resourceKey) {
        this.setResourceKey(resourceKey);
        return this;
    }

    /**
     * Gets the total data capacity of the volume.
     * 
     * @return Double
     */
    public Double getTotalDataCapacity() {
        return totalDataCapacity;
    }

    
    /**
     * Sets the total data capacity of the volume
     * @param totalDataCapacity 
     */
    public void setTotalDataCapacity(Double totalDataCapacity) {
        // No check is made here: null, negative and NaN values are all stored as given. The same
        // is true of every setter in this class.
        this.totalDataCapacity = totalDataCapacity;
    }

    
    public VolumeCapacityData withTotalDataCapacity(Double totalDataCapacity) {
        this.setTotalDataCapacity(totalDataCapacity);
        return this;
    }

    /**
     * Gets the logical size of the volume.
     * 
     * @return Double
     */
    public Double getLogicalSpaceUsed() {
        // The used, available and total fields are set independently, and nothing here keeps them
        // consistent with each other. For example, used 60 plus available 40 need not equal a
        // total of 100.
        return logicalSpaceUsed;
    }

    
    /**
     * Sets the logical size of the volume.
     * @param logicalSpaceUsed 
     */
    public void setLogicalSpaceUsed(Double logicalSpaceUsed) {
        this.logicalSpaceUsed = logicalSpaceUsed;
    }

    
    public VolumeCapacityData withLogicalSpaceUsed(Double logicalSpaceUsed) {
        this.setLogicalSpaceUsed(logicalSpaceUsed);
        return this;
    }

    /**
     * Gets the used data capacity of the volume.
     * 
     * @return Double
     */
    public Double getUsedDataCapacity() {
        return usedDataCapacity;
    }

    
    /**
     * Sets the used data capacity of the volume.
     * 
     * @param usedDataCapacity 
     */
    public void setUsedDataCapacity(Double usedDataCapacity) {
        this.usedDataCapacity = usedDataCapacity;
    }
    
    public VolumeCapacityData withUsedDataCapacity(Double usedDataCapacity) {
        this.setUsedDataCapacity(usedDataCapacity);
        return this;
    }

    /**
     * Gets the amount of data consumed by the volume.
     * 
     * @return Double
     */
    public Double getUsedData() {
        return usedData;
    }

    
    /**
     * Sets the amount of data consumed by the volume.
     * @param usedData 
     */
    public void setUsedData(Double usedData) {
        this.usedData = usedData;
    }

    
    public VolumeCapacityData withUsedData(Double usedData) {
        this.setUsedData(usedData);
        return this;
    }

    /**
     * Gets the available data capacity of the volume.
     * @return Double
     */
    public Double getAvailableDataCapacity() {
        return availableDataCapacity;
    }

    
    /**
     * Sets the available data capacity of the volume.
     * @param availableDataCapacity 
     */
    public void setAvailableDataCapacity(Double availableDataCapacity) {
        this.availableDataCapacity = availableDataCapacity;
    }
    
    public VolumeCapacityData withAvailableDataCapacity(Double availableDataCapacity) {
        this.setAvailableDataCapacity(availableDataCapacity);
        return this;
    }

    /**
     * Gets  the amount of free space left available for user data on the volume.
     * 
     * @return Double
     */
    public Double getAvailableData() {
        return availableData;
    }

    
    /**
     * Sets the amount of free space left available for user data on the volume.
     * 
     * @param availableData 
     */
    public void setAvailableData(Double availableData) {
        this.availableData = availableData;
    }
    
    public VolumeCapacityData withAvailableData(Double availableData) {
        this.setAvailableData(availableData);
        return this;
    }

    /**
     * Gets the daily space consumption rate of the volume for the previous 
     * seven days, in Byte/Day
     * 
     * @return Double
     */
    public Double getDailyGrowthRate() {
        // The unit is bytes per day. For example, a rate of 1048576.0 means about one mebibyte is
        // added each day.
        return dailyGrowthRate;
    }

    
    /**
     * Sets the daily space consumption rate of the volume for the previous 
     * seven days, in Byte/Day
     * 
     * @param dailyGrowthRate 
     */
    public void setDailyGrowthRate(Double dailyGrowthRate) {
        this.dailyGrowthRate = dailyGrowthRate;
    }
    
    public VolumeCapacityData withDailyGrowthRate(Double dailyGrowthRate) {
        this.setDailyGrowthRate(dailyGrowthRate);
        return this;
    }

    /**
     * Gets the estimated number of days (to the nearest day), before the volume 
     * becomes 100% full, as a consequence of the daily space consumption rate.
     * 
     * @return Long
     */
    public Long getDaysToFull() {
        // This value is supplied from outside and is not computed from dailyGrowthRate or
        // availableData in this class. It may be null when no estimate exists.
        return daysToFull;
    }

    
    /**
     * Sets the estimated number of days (to the nearest day), before the volume 
     * becomes 100% full, as a consequence of the daily space consumption rate.
     * @param daysToFull 
     */
    public void setDaysToFull(Long daysToFull) {
        this.daysToFull = daysToFull;
    }
    
    public VolumeCapacityData withDaysToFull(Long daysToFull) {
        this.setDaysToFull(daysToFull);
        return this;
    }

    /**
     * Retrieves a stringified representation of the applied space full
     * threshold name, the value and the units.
     * 
     * @return String
     */
    public String getSpaceFullThreshold() {
        return spaceFullThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied space full
     * threshold name, the value and the units.
     * @param spaceFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_SPACE_FULL)
    public void setSpaceFullThreshold(String spaceFullThreshold) {
        // The AppliedThreshold annotation is on the setter, not on the field or the getter, and it
        // names the option this value belongs to. Anything that looks up threshold options through
        // this annotation will find it only on this method, so renaming the method or moving the
        // annotation changes that link.
        this.spaceFullThreshold = spaceFullThreshold;
    }
    
    public VolumeCapacityData withSpaceFullThreshold(String spaceFullThreshold) {
        this.setSpaceFullThreshold(spaceFullThreshold);
        return this;
    }

    /**
     * Retrieves a stringified representation of the space nearly full
     * threshold name, value and units.
     * 
     * @return String
     */
    public String getSpaceNearlyFullThreshold() {
        return spaceNearlyFullThreshold;
    }

    
    /**
     * Sets the stringified representation of the space nearly full
     * threshold name, value and units.
     * 
     * @param spaceNearlyFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL)
    public void setSpaceNearlyFullThreshold(String spaceNearlyFullThreshold) {
        // This is paired with the full threshold above under its own option name. The two strings
        // are stored separately, and no ordering between their values is enforced here.
        this.spaceNearlyFullThreshold = spaceNearlyFullThreshold;
    }
    
    public VolumeCapacityData withSpaceNearlyFullThreshold(String spaceNearlyFullThreshold) {
        this.setSpaceNearlyFullThreshold(spaceNearlyFullThreshold);
        return this;
    }

    /**
     * Gets the string representation of the growth rate threshold name, value and units.
     * 
     * @return String
     */
    public String getGrowthRateThreshold() {
        return growthRateThreshold;
    }

    
    /**
     * Sets the stringified threshold name, the value and units
     * @param growthRateThreshold 
     */
    @AppliedThreshold(OptionName.VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT)
    public void setGrowthRateThreshold(String growthRateThreshold) {
        // This setter is tied to the growth-event minimum change option. Its name does not follow
        // the THRESHOLD_ pattern used by the others, so a search on that prefix will not find it.
        this.growthRateThreshold = growthRateThreshold;
    }
    
    public VolumeCapacityData withGrowthRateThreshold(String growthRateThreshold) {
        this.setGrowthRateThreshold(growthRateThreshold);
        return this;
    }

    /**
     * Gets the growth rate sensitivity applied on the volume, The growth rate sensitivity is the
     * determines the period over which data points are obtained to extrapolate the approximate
     *  date on which the container will be full. (Example: A growth rate sensitivity of 7 days
     * obtains and applies the data from the last seven days, for smoothening the trend projection.)
     * 
     * @return String
     */
    public String getGrowthRateSensitivityThreshold() {
        return growthRateSensitivityThreshold;
    }
    
    /**
     * Sets the stringified representation of the growth rate sensitivity threshold name, the value
     * and units
     * 
     * @param growthRateSensitivityThreshold 
     */
    @AppliedThreshold(OptionName.GROWTH_RATE_SENSITIVITY)
    public void setGrowthRateSensitivityThreshold(String growthRateSensitivityThreshold) {
        // This is tied to the growth rate sensitivity option. Per the getter's comment, a value
        // such as 7 days sets how many past days feed the trend estimate.
        this.growthRateSensitivityThreshold = growthRateSensitivityThreshold;
    }
    
    public VolumeCapacityData withGrowthRateSensitivityThreshold(String growthRateSensitivityThreshold) {
        this.setGrowthRateSensitivityThreshold(growthRateSensitivityThreshold);
        return this;
    }

    /**
     * Gets the stringified representation of the days until full threshold name, value and units.
     * 
     * @return String
     */
    public String getDaysUntilFullThreshold() {
        return daysUntilFullThreshold;
    }

    
    /**
     * Sets the stringified representation of the days until full threshold name, value and units.
     * @param daysUntilFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_DAYS_UNTIL_FULL)
    public void setDaysUntilFullThreshold(String daysUntilFullThreshold) {
        this.daysUntilFullThreshold = daysUntilFullThreshold;
    }
    
    public VolumeCapacityData withDaysUntilFullThreshold(String daysUntilFullThreshold) {
        this.setDaysUntilFullThreshold(daysUntilFullThreshold);
        return this;
    }

    /**
     * Gets the length of time, in seconds, that the Snapshot copies have been overflowing 
     * into the volume.
     * 
     * @return Double 
     */
    public Double getSnapshotOverflow() {
        // Despite its name, this holds a duration in seconds, not a capacity in bytes. For
        // example, 3600.0 means the overflow has lasted one hour.
        return snapshotOverflow;
    }

    
    /**
     * Sets the length of time, in seconds, that the Snapshot copies have been overflowing
     * into the volume.
     * @param snapshotOverflow 
     */
    public void setSnapshotOverflow(Double snapshotOverflow) {
        this.snapshotOverflow = snapshotOverflow;
    }
    
    public VolumeCapacityData withSnapshotOverflow(Double snapshotOverflow) {
        this.setSnapshotOverflow(snapshotOverflow);
        return this;
    }

    /**
     * Gets the capacity, in bytes, used by the snapshots, iff the percentage used
     * by the snapshots is greater than the snapshot reserve threshold.
     * 
     * @return Double
     */
    public Double getSnapshotReserveUsedCapacity() {
        // According to its comment, this is filled only when snapshot usage goes over the reserve
        // threshold, so null is expected in the normal case.
        return snapshotReserveUsedCapacity;
    }

    
    /**
     * Sets the capacity, in bytes, used by the snapshots, iff the percentage used
     * by the snapshots is greater than the snapshot reserve threshold
     * @param snapshotReserveUsedCapacity 
     */
    public void setSnapshotReserveUsedCapacity(Double snapshotReserveUsedCapacity) {
        this.snapshotReserveUsedCapacity = snapshotReserveUsedCapacity;
    }
    
    public VolumeCapacityData withSnapshotReserveUsedCapacity(Double snapshotReserveUsedCapacity) {
        this.setSnapshotReserveUsedCapacity(snapshotReserveUsedCapacity);
        return this;
    }

    /**
     * Gets the capacity, in bytes, used by the volume snapshot reserve.
     * 
     * @return Double
     */
    public Double getSnapshotReserveUsed() {
        return snapshotReserveUsed;
    }

    
    /**
     * Sets the capacity, in bytes, used by the volume snapshot reserve
     * @param snapshotReserveUsed 
     */
    public void setSnapshotReserveUsed(Double snapshotReserveUsed) {
        this.snapshotReserveUsed = snapshotReserveUsed;
    }
    
    public VolumeCapacityData withSnapshotReserveUsed(Double snapshotReserveUsed) {
        this.setSnapshotReserveUsed(snapshotReserveUsed);
        return this;
    }

    /**
     * Gets the total available space in the Snapshot copy reserve.
     * 
     * @return Double
     */
    public Double getSnapshotReserveAvailableCapacity() {
        return snapshotReserveAvailableCapacity;
    }

    
    /**
     * Sets the total available space in the Snapshot copy reserve. 
     * 
     * @param snapshotReserveAvailableCapacity 
     */
    public void setSnapshotReserveAvailableCapacity(Double snapshotReserveAvailableCapacity) {
        this.snapshotReserveAvailableCapacity = snapshotReserveAvailableCapacity;
    }
    
    public VolumeCapacityData withSnapshotReserveAvailableCapacity(Double snapshotReserveAvailableCapacity) {
        this.setSnapshotReserveAvailableCapacity(snapshotReserveAvailableCapacity);
        return this;
    }

    /**
     * Gets the available space, measured in bytes, that is yet to be used.
     * 
     * @return Double
     */
    public Double getSnapshotReserveAvailable() {
        return snapshotReserveAvailable;
    }

    
    /**
     * Sets the available space, measured in bytes, that is yet to be used.
     * @param snapshotReserveAvailable 
     */
    public void setSnapshotReserveAvailable(Double snapshotReserveAvailable) {
        this.snapshotReserveAvailable = snapshotReserveAvailable;
    }
    
    public VolumeCapacityData withSnapshotReserveAvailable(Double snapshotReserveAvailable) {
        this.setSnapshotReserveAvailable(snapshotReserveAvailable);
        return this;
    }

    /**
     * Gets the total space, in bytes, available in the Snapshot Reserve.
     * 
     * @return Double
     */
    public Double getSnapshotReserveTotalCapacity() {
        return snapshotReserveTotalCapacity;
    }

    
    /**
     * Sets the total space, in bytes, available in the snapshot reserve
     * @param snapshotReserveTotalCapacity 
     */
    public void setSnapshotReserveTotalCapacity(Double snapshotReserveTotalCapacity) {
        this.snapshotReserveTotalCapacity = snapshotReserveTotalCapacity;
    }
    
    public VolumeCapacityData withSnapshotReserveTotalCapacity(Double snapshotReserveTotalCapacity) {
        this.setSnapshotReserveTotalCapacity(snapshotReserveTotalCapacity);
        return this;
    }

    /**
     * Gets the stringified representation of the applied snapshot copies high water 
     * mark, which when exceeded the container is deemed to be nearly full, name,
     *  value and units.
     * 
     * @return String
     */
    public String getSnapshotCopiesReserveFullThreshold() {
        return snapshotCopiesReserveFullThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied snapshot copies high water 
     * mark, which when exceeded the container is deemed to be nearly full, name,
     *  value and units.
     * 
     * @param snapshotCopiesReserveFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_SNAPSHOT_FULL)
    public void setSnapshotCopiesReserveFullThreshold(String snapshotCopiesReserveFullThreshold) {
        // This is tied to the snapshot-full option. Its comment describes it as the point beyond
        // which the container counts as nearly full.
        this.snapshotCopiesReserveFullThreshold = snapshotCopiesReserveFullThreshold;
    }
    
    public VolumeCapacityData withSnapshotCopiesReserveFullThreshold(String snapshotCopiesReserveFullThreshold) {
        this.setSnapshotCopiesReserveFullThreshold(snapshotCopiesReserveFullThreshold);
        return this;
    }

    /**
     * Gets the stringified representation of the applied snapshot count threshold name,
     *  value and units.
     * 
     * @return String
     */
    public String getSnapshotCopiesCountThreshold() {
        return snapshotCopiesCountThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied snapshot count threshold name,
     *  value and units.
     * @param snapshotCopiesCountThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_SNAPSHOT_COUNT)
    public void setSnapshotCopiesCountThreshold(String snapshotCopiesCountThreshold) {
        // This is tied to the snapshot count option. The actual count is held separately in
        // snapshotCopies.
        this.snapshotCopiesCountThreshold = snapshotCopiesCountThreshold;
    }
    
    public VolumeCapacityData withSnapshotCopiesCountThreshold(String snapshotCopiesCountThreshold) {
        this.setSnapshotCopiesCountThreshold(snapshotCopiesCountThreshold);
        return this;
    }

    /**
     * Gets the stringified representation of the snapshot copies reserve days until
     * full threshold name, value and units.
     * 
     * @return String
     */
    public String getSnapshotCopiesDaysUntilFullThreshold() {
        return snapshotCopiesDaysUntilFullThreshold;
    }
    
    /**
     * Sets the stringified representation of the snapshot copies reserve days until
     * full threshold name, value and units.
     * 
     * @param snapshotCopiesDaysUntilFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL)
    public void setSnapshotCopiesDaysUntilFullThreshold(String snapshotCopiesDaysUntilFullThreshold) {
        // This is tied to the snapshot-reserve days-until-full option, which is separate from the
        // volume days-until-full option above.
        this.snapshotCopiesDaysUntilFullThreshold = snapshotCopiesDaysUntilFullThreshold;
    }

    
    
    public VolumeCapacityData withSnapshotCopiesDaysUntilFullThreshold(String snapshotCopiesDaysUntilFullThreshold) {
        this.setSnapshotCopiesDaysUntilFullThreshold(snapshotCopiesDaysUntilFullThreshold);
        return this;
    }

    /**
     * Gets the total no. of inodes.
     * 
     * @return Long
     */
    public Long getTotalNumberOfInodes() {
        return totalNumberOfInodes;
    }

    /**
     * Sets the total no. of inodes allocated/available 
     * @param totalNumberOfInodes 
     */
    public void setTotalNumberOfInodes(Long totalNumberOfInodes) {
        // The total is a Long and inodeUtilization is a separate percentage. The used count is not
        // stored, so callers must derive it. For example, 1,000,000 total at 25.0 percent gives
        // 250,000 used.
        this.totalNumberOfInodes = totalNumberOfInodes;
    }
    
    public VolumeCapacityData withTotalNumberOfInodes(Long totalNumberOfInodes) {
        this.setTotalNumberOfInodes(totalNumberOfInodes);
        return this;
    }

    /**
     * Gets the percentage of inodes utilized.
     * 
     * @return Double
     */
    public Double getInodeUtilization() {
        return inodeUtilization;
    }

    
    /**
     * Sets the percentage of inodes utilized
     * 
     * @param inodeUtilization 
     */
    public void setInodeUtilization(Double inodeUtilization) {
        // This is a percentage, not a fraction: 25.0 means one quarter. No range check limits it
        // to 0 through 100.
        this.inodeUtilization = inodeUtilization;
    }
    
    public VolumeCapacityData withInodeUtilization(Double inodeUtilization) {
        this.setInodeUtilization(inodeUtilization);
        return this;
    }

    /**
     * Gets the stringified representation of the applied inode utilization full
     * threshold name, value and units.
     * 
     * @return String
     */
    public String getInodesFullThreshold() {
        return inodesFullThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied inode utilization full
     * threshold name, value and units.
     * 
     * @param inodesFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_INODES_FULL)
    public void setInodesFullThreshold(String inodesFullThreshold) {
        this.inodesFullThreshold = inodesFullThreshold;
    }
    
    public VolumeCapacityData withInodesFullThreshold(String inodesFullThreshold) {
        this.setInodesFullThreshold(inodesFullThreshold);
        return this;
    }

    /**
     * Gets the stringified representation of the applied inodes nearly full
     * threshold, name, value and units.
     * 
     * @return String
     */
    public String getInodesNearlyFullThreshold() {
        return inodesNearlyFullThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied inodes nearly full
     * threshold, name, value and units.
     * 
     * @param inodesNearlyFullThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_INODES_NEARLY_FULL)
    public void setInodesNearlyFullThreshold(String inodesNearlyFullThreshold) {
        this.inodesNearlyFullThreshold = inodesNearlyFullThreshold;
    }
    
    public VolumeCapacityData withInodesNearlyFullThreshold(String inodesNearlyFullThreshold) {
        this.setInodesNearlyFullThreshold(inodesNearlyFullThreshold);
        return this;
    }

    /**
     * Gets the amount of space that is currently used and committed to quotas on the volume.
     * 
     * @return Double
     */
    public Double getQuotaCommittedCapacity() {
        return quotaCommittedCapacity;
    }

    
    /**
     * Sets the amount of space that is currently used and committed to quotas on
     * the volume.
     * @param quotaCommittedCapacity 
     */
    public void setQuotaCommittedCapacity(Double quotaCommittedCapacity) {
        // The committed and over-committed amounts are stored independently of each other and of
        // the total capacity.
        this.quotaCommittedCapacity = quotaCommittedCapacity;
    }
    
    public VolumeCapacityData withQuotaCommittedCapacity(Double quotaCommittedCapacity) {
        this.setQuotaCommittedCapacity(quotaCommittedCapacity);
        return this;
    }

    /**
     * Gets the amount of space that is over-committed to quotas on the volume.
     * 
     * @return Double
     */
    public Double getQuotaOverCommittedCapacity() {
        return quotaOverCommittedCapacity;
    }

    
    /**
     * Sets the amount of space that is over-committed to quotas on the volume
     * @param quotaOverCommittedCapacity 
     */
    public void setQuotaOverCommittedCapacity(Double quotaOverCommittedCapacity) {
        this.quotaOverCommittedCapacity = quotaOverCommittedCapacity;
    }
    
    public VolumeCapacityData withQuotaOverCommittedCapacity(Double quotaOverCommittedCapacity) {
        this.setQuotaOverCommittedCapacity(quotaOverCommittedCapacity);
        return this;
    }

    /**
     * Gets the stringified representation of the applied quota over committed threshold 
     * name, value and units.
     * 
     * @return String
     */
    public String getQuotaOverCommittedThreshold() {
        return quotaOverCommittedThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied quota over committed threshold 
     * name, value and units.
     * @param quotaOverCommittedThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_OVERCOMMITTED)
    public void setQuotaOverCommittedThreshold(String quotaOverCommittedThreshold) {
        // This is tied to the qtree quota overcommitted option, even though it is stored on a
        // volume-level object.
        this.quotaOverCommittedThreshold = quotaOverCommittedThreshold;
    }
    
    public VolumeCapacityData withQuotaOverCommittedThreshold(String quotaOverCommittedThreshold) {
        this.setQuotaOverCommittedThreshold(quotaOverCommittedThreshold);
        return this;
    }

    /**
     * Gets the stringified representation of the applied quota nearly overcommitted
     * threshold name, value and units.
     * 
     * @return String
     */
    public String getQuotaNearlyOverCommittedThreshold() {
        return quotaNearlyOverCommittedThreshold;
    }

    
    /**
     * Sets the stringified representation of the applied quota nearly overcommitted
     * threshold name, value and units.
     * 
     * @param quotaNearlyOverCommittedThreshold 
     */
    @AppliedThreshold(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED)
    public void setQuotaNearlyOverCommittedThreshold(String quotaNearlyOverCommittedThreshold) {
        this.quotaNearlyOverCommittedThreshold = quotaNearlyOverCommittedThreshold;
    }

    
    public VolumeCapacityData withQuotaNearlyOverCommittedThreshold(String quotaNearlyOverCommittedThreshold) {
        this.setQuotaNearlyOverCommittedThreshold(quotaNearlyOverCommittedThreshold);
        return this;
    }

    /**
     * Checks if the snapshot auto delete option has been enabled.
     * 
     * @return boolean
     */
    public boolean getSnapshotAutoDelete() {
        // This returns a primitive, so it never yields null. An unset flag reads as false.
        return snapshotAutoDelete;
    }

    
    /**
     * Sets the snapshot auto delete option that has been enabled for the volume.
     * 
     * @param snapshotAutoDelete 
     */
    public void setSnapshotAutoDelete(boolean snapshotAutoDelete) {
        this.snapshotAutoDelete = snapshotAutoDelete;
    }

    
    /**
     * Because the with-methods for flags take primitives, a flag can be switched on or off but
     * never put back into an unknown state.
     */
    public VolumeCapacityData withSnapshotAutoDelete(boolean snapshotAutoDelete) {
        this.setSnapshotAutoDelete(snapshotAutoDelete);
        return this;
    }

    /**
     * Checks if deduplication had been turned on for the volume.
     * 
     * @return boolean
     */
    public boolean getDeduplication() {
        return deduplication;
    }

    
    /**
     * Sets the deduplication option for the volume.
     * 
     * @param deduplication 
     */
    public void setDeduplication(boolean deduplication) {
        this.deduplication = deduplication;
    }

    
    public VolumeCapacityData withDeduplication(boolean deduplication) {
        this.setDeduplication(deduplication);
        return this;
    }

    /**
     * Gets the status of the compression option on the volume.
     * 
     * @return boolean
     */
    public boolean getCompression() {
        return compression;
    }

    
    /**
     * Sets the status of the compression option on the volume.
     * @param compression 
     */
    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    
    public VolumeCapacityData withCompression(boolean compression) {
        this.setCompression(compression);
        return this;
    }

    /**
     * Gets the caching policy set on the volume.
     * 
     * @return CachingPolicyType
     */
    public CachingPolicyType getCachingPolicy() {
        return cachingPolicy;
    }

    
    /**
     * Sets the caching policy for the volume.
     * @param cachingPolicy 
     */
    public void setCachingPolicy(CachingPolicyType cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
    }

    
    public VolumeCapacityData withCachingPolicy(CachingPolicyType cachingPolicy) {
        this.setCachingPolicy(cachingPolicy);
        return this;
    }

    /**
     * Gets the caching priority set on the volume.
     * 
     * @return CacheRetentionPriority
     */
    public CacheRetentionPriority getCacheRetentionPriority() {
        return cacheRetentionPriority;
    }

    
    /**
     * Sets the caching priority for the volume.
     * @param cacheRetentionPriority 
     */
    public void setCacheRetentionPriority(CacheRetentionPriority cacheRetentionPriority) {
        this.cacheRetentionPriority = cacheRetentionPriority;
    }
    
    public VolumeCapacityData withCacheRetentionPriority(CacheRetentionPriority cacheRetentionPriority) {
        this.setCacheRetentionPriority(cacheRetentionPriority);
        return this;
    }

    /**
     * Checks if the volume is thin provisioned.
     * 
     * @return boolean
     */
    public boolean getThinProvisioned() {
        return thinProvisioned;
    }

    
    /**
     * Sets the thin provisioned status of the volume.
     * 
     * @param thinProvisioned 
     */
    public void setThinProvisioned(boolean thinProvisioned) {
        this.thinProvisioned = thinProvisioned;
    }

    
    public VolumeCapacityData withThinProvisioned(boolean thinProvisioned) {
        this.setThinProvisioned(thinProvisioned);
        return this;
    }

    /**
     * Checks if the volume has auto grow option enabled.
     * @return boolean
     */
    public boolean getAutoGrow() {
        return autoGrow;
    }

    
    /**
     * Sets the autogrow option for the volume.
     * 
     * @param autoGrow 
     */
    public void setAutoGrow(boolean autoGrow) {
        this.autoGrow = autoGrow;
    }

    
    public VolumeCapacityData withAutoGrow(boolean autoGrow) {
        this.setAutoGrow(autoGrow);
        return this;
    }

    /**
     * Gets the spaceGuarantee of the volume.
     * 
     * @return VolumeSpaceGuarantee
     */
    public VolumeSpaceGuarantee getSpaceGuarantee() {
        return spaceGuarantee;
    }

    
    /**
     * Sets the spaceGuarantee, whether the volume is thin provisioned or thick 
     * provisioned.
     * 
     * @param spaceGuarantee 
     */
    public void setSpaceGuarantee(VolumeSpaceGuarantee spaceGuarantee) {
        // This is stored separately from thinProvisioned, and nothing here keeps the two
        // consistent with each other.
        this.spaceGuarantee = spaceGuarantee;
    }

    
    public VolumeCapacityData withSpaceGuarantee(VolumeSpaceGuarantee spaceGuarantee) {
        this.setSpaceGuarantee(spaceGuarantee);
        return this;
    }

    /**
     * Gets the state of the volume.
     * 
     * @return VolumeState
     */
    public VolumeState getState() {
        return state;
    }

    
    /**
     * Sets the current state of this volume obtained from last discovery.
     * @param state 
     */
    public void setState(VolumeState state) {
        // Per the setter's comment, this reflects the state seen at the last discovery, so it may
        // be stale when read.
        this.state = state;
    }

    
    public VolumeCapacityData withState(VolumeState state) {
        this.setState(state);
        return this;
    }

    /**
     * Gets the Snaplock type of the volume.
     * 
     * @return SnapLockType
     */
    public SnapLockType getSnapLockType() {
        return snapLockType;
    }

    
    /**
     * Sets the SnapLockType of the volume.
     * 
     * @param snapLockType 
     */
    public void setSnapLockType(SnapLockType snapLockType) {
        this.snapLockType = snapLockType;
    }

    
    public VolumeCapacityData withSnapLockType(SnapLockType snapLockType) {
        this.setSnapLockType(snapLockType);
        return this;
    }

    /**
     * Gets the SnapLock expiry date of the volume.
     * 
     * @return String
     */
    public String getSnapLockExpiryDate() {
        return snapLockExpiryDate;
    }

    
    /**
     * Sets the SnapLock expiry date of the volume.
     * 
     * @param snapLockExpiryDate 
     */
    public void setSnapLockExpiryDate(String snapLockExpiryDate) {
        this.snapLockExpiryDate = snapLockExpiryDate;
    }

    
    public VolumeCapacityData withSnapLockExpiryDate(String snapLockExpiryDate) {
        this.setSnapLockExpiryDate(snapLockExpiryDate);
        return this;
    }

    /**
     * Gets the tiering policy of the volume.
     * 
     * @return TieringPolicy
     */
    public TieringPolicy getTieringPolicy() {
        return tieringPolicy;
    }

    
    /**
     * Sets the tiering policy of the volume.
     * 
     * @param tieringPolicy 
     */
    public void setTieringPolicy(TieringPolicy tieringPolicy) {
        this.tieringPolicy = tieringPolicy;
    }

    
    public VolumeCapacityData withTieringPolicy(TieringPolicy tieringPolicy) {
        this.setTieringPolicy(tieringPolicy);
        return this;
    }

    /**
     * Gets the protection role of the volume.
     * 
     * @return ProtectionRoleType
     */
    public ProtectionRoleType getProtectionRole() {
        return protectionRole;
    }

    /**
     * Sets the protection role of the volume.
     * 
     * @param protectionRole 
     */
    public void setProtectionRole(ProtectionRoleType protectionRole) {
        this.protectionRole = protectionRole;
    }

    
    public VolumeCapacityData withProtectionRole(ProtectionRoleType protectionRole) {
        this.setProtectionRole(protectionRole);
        return this;
    }

    /**
     * Gets the disk type of the volume.
     * 
     * @return String
     */
    public String getDiskType() {
        return diskType;
    }

    
    /**
     * Sets the disk type of this volume.
     * @param diskType 
     */
    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    
    public VolumeCapacityData withDiskType(String diskType) {
        this.setDiskType(diskType);
        return this;
    }

    /**
     * This is the number of snapshot copies. It is null until set, so unboxing it to an int
     * without a check will throw a NullPointerException.
     */
    public Integer getSnapshotCopies() {
        return snapshotCopies;
    }

    
    public void setSnapshotCopies(Integer snapshotCopies) {
        this.snapshotCopies = snapshotCopies;
    }
    
    /**
     * This follows the same pattern as the other with-methods: it goes through the setter and
     * returns this same instance.
     */
    public VolumeCapacityData withSnapshotCopies(Integer snapshotCopies) {
        this.setSnapshotCopies(snapshotCopies);
        return this;
    }

}
