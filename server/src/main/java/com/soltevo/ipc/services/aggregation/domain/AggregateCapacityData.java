/*
 * Holds one aggregate's identity, its cluster and node placement, its capacity and
 * snapshot-reserve figures, and the threshold values applied to it, as a mutable bean with no
 * logic of its own. Each field has a getter, a void setter and a with-method that assigns the same
 * field and returns this, so an instance can be filled bean-style or by chaining calls.
 * Measurements are boxed Double or Long and stay null until set, while the three ids are primitive
 * long. The eight threshold fields are Strings whose setters, but not their with-methods, carry an
 * AppliedThreshold annotation naming an OptionName constant. Several accessor names differ from
 * the field they touch, so go by the method body rather than the name.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.threshold.AppliedThreshold;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.ipc.domain.common.RaidType;

public class AggregateCapacityData {

    /**
     * Ids are primitive long, so an id that was never set reads back as 0, and this class cannot
     * tell that apart from a real id of 0.
     */
    private long aggregateId;
    private String aggregateName;
    private long clusterId;
    private String clusterName;
    private String clusterFqdn;

    /**
     * Node identity is stored beside the cluster identity, and nothing here checks that the node
     * belongs to the cluster.
     */
    private long clusterNodeId;
    private String clusterNodeName;

    /**
     * Reached through getResourcekey and setResourcekey, with a lower-case k, but through
     * withResourceKey. JavaBeans introspection therefore reports the property as resourcekey.
     */
    private String resourceKey;
    private String haPair;

    /**
     * Measurements are boxed so that null can mean not reported, and unboxing a null one into a
     * double throws NullPointerException. No method here derives one figure from another, so
     * total, used and available values agree only if the caller sets them consistently.
     */
    private Double totalDataCapacity;
    private Double logicalSpaceUsedCapacity;
    private Double usedDataCapacity;
    /**
     * Read and written through getUsedDataCapacityPercentage and setUsedDataCapacityPercentage,
     * not through accessors named after this field.
     */
    private Double usedDataPercentage;
    private Double availableDataCapacity;
    /**
     * The getter and setter use this field's name, but the fluent form is
     * withAvailableDataCapacityPercentage.
     */
    private Double availableDataPercentage;
    private Double dailyGrowthRate;
    /**
     * Boxed Long, unlike the primitive ids, so an unknown day count stays null instead of becoming
     * 0.
     */
    private Long daysToFull;

    /**
     * Threshold values are kept as Strings exactly as passed, with no parsing or range check.
     * Comparing one with a Double measurement therefore needs a conversion by the caller.
     */
    private String spaceFullThreshold;
    private String spaceNearlyFullThreshold;

    /**
     * Reached through getSnapshotCopiesReserverFullThresholdPercentage,
     * setSnapshotCopiesReserveFullThreshold and withSnapshotCopiesReserverFullThreshold. The three
     * names differ from one another and from this field.
     */
    private String snapshotCopiesReserveFullThresholdPercentage;
    private Double overCommittedCapacityPercentage;

    private String overcommittedThresholdPercentage;
    /**
     * The accessors drop the doubled suffix: get, set and
     * withNearlyOvercommittedThresholdPercentage all write this field.
     */
    private String nearlyOvercommittedThresholdPercentagePercentage;

    private Double totalCommitted;
    private String growthRateThresholdPercentage;
    private String growthRateSensitivityThreshold;
    private String daysUntilFullThreshold;

    private Double snapshotReserveUsedCapacity;
    private Double snapshotReserveUsedPercentage;
    private Double snapshotReserveAvailableCapacity;
    private Double snapshotReserveAvailablePercentage;
    private Double snapshotReserveTotalCapacity;

    /**
     * Exposed as getAggregateType, setAggregateType and withAggregateType, so the bean property
     * name is aggregateType, not type.
     */
    private AggregateDerivedType type;
    private RaidType raidType;

    /**
     * Exposed as getState, setState and withState, so the bean property name is state.
     */
    private AggregateState aggregateState;

    /**
     * The accessors spell it SnapLockType with a capital L, so the bean property is snapLockType.
     */
    private SnapLockType snaplockType;

    private Double externalCapacityTierSpaceUsed;

    private String externalCapacityTier;

    /**
     * Efficiency ratios are Strings, stored as given; nothing here formats or parses them.
     */
    private String totalStorageEfficiencyRatio;
    private String totalDataReductionEfficiencyRatio;

    public long getClusterNodeId() {
        return clusterNodeId;
    }

    public void setClusterNodeId(final long clusterNodeId) {
        this.clusterNodeId = clusterNodeId;
    }

    /**
     * Assigns the field and returns this same instance, not a copy. For example, new
     * AggregateCapacityData().withClusterNodeId(3).withClusterNodeName("n1") leaves both values on
     * the one object it returns.
     */
    public AggregateCapacityData withClusterNodeId(final long clusterNodeId) {
        this.clusterNodeId = clusterNodeId;
        return this;
    }

    public String getClusterNodeName() {
        return clusterNodeName;
    }

    public void setClusterNodeName(final String clusterNodeName) {
        this.clusterNodeName = clusterNodeName;
    }

    public AggregateCapacityData withClusterNodeName(final String clusterNodeName) {
        this.clusterNodeName = clusterNodeName;
        return this;
    }

    public long getAggregateId() {
        return aggregateId;
    }

    public void setAggregateId(long aggrId) {
        this.aggregateId = aggrId;
    }

    /**
     * Fluent form of setAggregateId; it stores the argument unchanged, so 0 is accepted like any
     * other id.
     */
    public AggregateCapacityData withAggregateId(long aggrId) {
        this.aggregateId = aggrId;
        return this;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public void setAggregateName(String aggrName) {
        this.aggregateName = aggrName;
    }

    public AggregateCapacityData withAggregateName(String aggrName) {
        this.aggregateName = aggrName;
        return this;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public AggregateCapacityData withClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public AggregateCapacityData withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public void setClusterFqdn(String clusterFqdn) {
        this.clusterFqdn = clusterFqdn;
    }

    public AggregateCapacityData withClusterFqdn(String clusterFqdn) {
        // Unlike the other with-methods, this one goes through the setter instead of assigning the
        // field. A subclass that overrides setClusterFqdn therefore also changes what
        // withClusterFqdn stores.
        this.setClusterFqdn(clusterFqdn);
        return this;
    }

    public String getHaPair() {
        return haPair;
    }

    public void setHaPair(String haPair) {
        this.haPair = haPair;
    }

    public AggregateCapacityData withHaPair(String haPair) {
        this.haPair = haPair;
        return this;
    }

    public String getResourcekey() {
        return resourceKey;
    }

    public void setResourcekey(String resourcekey) {
        this.resourceKey = resourcekey;
    }

    /**
     * Writes the same field as setResourcekey, despite the different capitalisation of the method
     * name.
     */
    public AggregateCapacityData withResourceKey(String key) {
        this.resourceKey = key;
        return this;
    }

    public Double getDailyGrowthRate() {
        return dailyGrowthRate;
    }

    public void setDailyGrowthRate(Double dailyGrowthRate) {
        this.dailyGrowthRate = dailyGrowthRate;
    }

    public AggregateCapacityData withDailyGrowthRate(Double forecastedGrowth) {
        this.dailyGrowthRate = forecastedGrowth;
        return this;
    }

    /**
     * Returns the field set by both setSnapshotCopiesReserveFullThreshold and
     * withSnapshotCopiesReserverFullThreshold.
     */
    public String getSnapshotCopiesReserverFullThresholdPercentage() {
        return snapshotCopiesReserveFullThresholdPercentage;

    }

    /**
     * The annotation sits only on the setter, so anything that finds threshold properties through
     * AppliedThreshold finds them by this method, not by the with-method.
     */
    @AppliedThreshold(OptionName.THRESHOLD_AGGR_SNAPSHOT_FULL)
    public void setSnapshotCopiesReserveFullThreshold(String snapshotCopiesReserverFullThreshold) {
        this.snapshotCopiesReserveFullThresholdPercentage = snapshotCopiesReserverFullThreshold;
    }

    /**
     * Assigns the same field as the annotated setter above but carries no annotation itself.
     */
    public AggregateCapacityData withSnapshotCopiesReserverFullThreshold(String snapshotCopiesReserverFullThreshold) {
        this.snapshotCopiesReserveFullThresholdPercentage = snapshotCopiesReserverFullThreshold;
        return this;
    }

    public Double getOverCommittedCapacityPercentage() {
        return overCommittedCapacityPercentage;
    }

    public void setOverCommittedCapacityPercentage(Double overCommittedCapacity) {
        this.overCommittedCapacityPercentage = overCommittedCapacity;
    }

    public AggregateCapacityData
            withOverCommittedCapacityPercentage(Double overCommittedCapacity) {
        this.overCommittedCapacityPercentage = overCommittedCapacity;
        return this;
    }

    public Double getSnapshotReserveUsedPercentage() {
        return snapshotReserveUsedPercentage;
    }

    public void setSnapshotReserveUsedPercentage(Double snapshotReserveUsedCapacityPerc) {
        this.snapshotReserveUsedPercentage = snapshotReserveUsedCapacityPerc;
    }

    public AggregateCapacityData
            withSnapshotReserveUsedPercentage(Double snapshotReserveUsedCapacityPerc) {
        this.snapshotReserveUsedPercentage = snapshotReserveUsedCapacityPerc;
        return this;
    }

    public Double getSnapshotReserveAvailablePercentage() {
        return snapshotReserveAvailablePercentage;
    }

    public void setSnapshotReserveAvailablePercentage(
            Double snapshotReserveAvailCapacityPerc) {
        this.snapshotReserveAvailablePercentage = snapshotReserveAvailCapacityPerc;
    }

    public AggregateCapacityData withSnapshotReserveAvailablePercentage(
            Double snapshotReserveAvailCapacityPerc) {
        this.snapshotReserveAvailablePercentage = snapshotReserveAvailCapacityPerc;
        return this;
    }

    public Double getAvailableDataPercentage() {
        return availableDataPercentage;
    }

    public void setAvailableDataPercentage(Double availableDataCapacityPerc) {
        this.availableDataPercentage = availableDataCapacityPerc;
    }

    /**
     * Writes availableDataPercentage, the same field as setAvailableDataPercentage, although its
     * name adds Capacity.
     */
    public AggregateCapacityData
            withAvailableDataCapacityPercentage(Double availableDataCapacityPerc) {
        this.availableDataPercentage = availableDataCapacityPerc;
        return this;
    }

    /**
     * Returns usedDataPercentage; the with- and set- forms below use the same longer name.
     */
    public Double getUsedDataCapacityPercentage() {
        return usedDataPercentage;
    }

    public void setUsedDataCapacityPercentage(Double usedDataCapacityPercentageentage) {
        this.usedDataPercentage = usedDataCapacityPercentageentage;
    }

    public AggregateCapacityData
            withUsedDataCapacityPercentage(Double usedDataCapacityPercentageentage) {
        this.usedDataPercentage = usedDataCapacityPercentageentage;
        return this;
    }

    public Double getTotalDataCapacity() {
        return totalDataCapacity;
    }

    public void setTotalDataCapacity(Double totalDataCapacity) {
        this.totalDataCapacity = totalDataCapacity;
    }

    public AggregateCapacityData withTotalDataCapacity(Double totalDataCapacity) {
        this.totalDataCapacity = totalDataCapacity;
        return this;
    }

    public Double getLogicalSpaceUsedCapacity() {
        return logicalSpaceUsedCapacity;
    }

    public void setLogicalSpaceUsedCapacity(Double logicalSpaceUsedCapacity) {
        this.logicalSpaceUsedCapacity = logicalSpaceUsedCapacity;
    }

    public AggregateCapacityData withLogicalSpaceUsedCapacity(Double logicalSpaceUsedCapacity) {
        this.logicalSpaceUsedCapacity = logicalSpaceUsedCapacity;
        return this;
    }

    public Double getUsedDataCapacity() {
        return usedDataCapacity;
    }

    public void setUsedDataCapacity(Double usedDataCapacity) {
        this.usedDataCapacity = usedDataCapacity;
    }

    public AggregateCapacityData withUsedDataCapacity(Double usedDataCapacity) {
        this.usedDataCapacity = usedDataCapacity;
        return this;
    }

    public Double getAvailableDataCapacity() {
        return availableDataCapacity;
    }

    public void setAvailableDataCapacity(Double availableDataCapacity) {
        this.availableDataCapacity = availableDataCapacity;
    }

    public AggregateCapacityData withAvailableDataCapacity(Double availableDataCapacity) {
        this.availableDataCapacity = availableDataCapacity;
        return this;
    }

    public Double getSnapshotReserveUsedCapacity() {
        return snapshotReserveUsedCapacity;
    }

    public void setSnapshotReserveUsedCapacity(Double snapshotReserveUsedCapacity) {
        this.snapshotReserveUsedCapacity = snapshotReserveUsedCapacity;
    }

    public AggregateCapacityData withSnapshotReserveUsedCapacity(
            Double snapshotReserveUsedCapacity) {
        this.snapshotReserveUsedCapacity = snapshotReserveUsedCapacity;
        return this;
    }

    public Double getSnapshotReserveAvailableCapacity() {
        return snapshotReserveAvailableCapacity;
    }

    public void setSnapshotReserveAvailableCapacity(Double snapshotReserveAvailCapacity) {
        this.snapshotReserveAvailableCapacity = snapshotReserveAvailCapacity;
    }

    public AggregateCapacityData withSnapshotReserveAvailableCapacity(
            Double snapshotReserveAvailCapacity) {
        this.snapshotReserveAvailableCapacity = snapshotReserveAvailCapacity;
        return this;
    }

    public Double getSnapshotReserveTotalCapacity() {
        return snapshotReserveTotalCapacity;
    }

    public void setSnapshotReserveTotalCapacity(Double snapshotReserveTotalCapacity) {
        this.snapshotReserveTotalCapacity = snapshotReserveTotalCapacity;
    }

    public AggregateCapacityData withSnapshotReserveTotalCapacity(
            Double snapshotReserveTotalCapacity) {
        this.snapshotReserveTotalCapacity = snapshotReserveTotalCapacity;
        return this;
    }

    public Double getTotalCommitted() {
        return totalCommitted;
    }

    public void setTotalCommitted(Double totalCommitted) {
        this.totalCommitted = totalCommitted;
    }

    public AggregateCapacityData withTotalCommitted(Double totalCommitted) {
        this.totalCommitted = totalCommitted;
        return this;
    }

    public Long getDaysToFull() {
        return daysToFull;
    }

    public void setDaysToFull(Long daysToFull) {
        this.daysToFull = daysToFull;
    }

    public AggregateCapacityData withDaysToFull(Long daysToFull) {
        this.daysToFull = daysToFull;
        return this;
    }

    /**
     * Returns the field named type.
     */
    public AggregateDerivedType getAggregateType() {
        return type;
    }

    public void setAggregateType(AggregateDerivedType aggregateType) {
        this.type = aggregateType;
    }

    public AggregateCapacityData withAggregateType(AggregateDerivedType aggregateType) {
        this.type = aggregateType;
        return this;
    }

    public RaidType getRaidType() {
        return raidType;
    }

    public void setRaidType(RaidType raidType) {
        this.raidType = raidType;
    }

    public AggregateCapacityData withRaidType(RaidType raidType) {
        this.raidType = raidType;
        return this;
    }

    /**
     * Returns aggregateState; no transition between states is checked here, and the last value set
     * wins.
     */
    public AggregateState getState() {
        return aggregateState;
    }

    public void setState(AggregateState state) {
        this.aggregateState = state;
    }

    public AggregateCapacityData withState(AggregateState state) {
        this.aggregateState = state;
        return this;
    }

    public String getGrowthRateSensitivityThreshold() {
        return growthRateSensitivityThreshold;
    }

    /**
     * Marked with the GROWTH_RATE_SENSITIVITY option. The value is stored as a String without
     * validation, like every threshold here.
     */
    @AppliedThreshold(OptionName.GROWTH_RATE_SENSITIVITY)
    public void setGrowthRateSensitivityThreshold(String growthRateSensitivityThreshold) {
        this.growthRateSensitivityThreshold = growthRateSensitivityThreshold;
    }

    /**
     * Unannotated fluent counterpart; both forms write growthRateSensitivityThreshold.
     */
    public AggregateCapacityData
            withGrowthRateSensitivityThreshold(String growthRateSensitivityThreshold) {
        this.growthRateSensitivityThreshold = growthRateSensitivityThreshold;
        return this;
    }

    public String getGrowthRateThresholdPercentage() {
        return growthRateThresholdPercentage;
    }

    /**
     * Tied to the AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT option and stored in
     * growthRateThresholdPercentage.
     */
    @AppliedThreshold(OptionName.AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT)
    public void setGrowthRateThresholdPercentage(String growthRateThreshold) {
        this.growthRateThresholdPercentage = growthRateThreshold;
    }

    public AggregateCapacityData withGrowthRateThresholdPercentage(String growthRateThreshold) {
        this.growthRateThresholdPercentage = growthRateThreshold;
        return this;
    }

    public String getSpaceFullThreshold() {
        return spaceFullThreshold;
    }

    /**
     * The space-full and nearly-full values are separate fields, and nothing here checks that one
     * is above the other.
     */
    @AppliedThreshold(OptionName.THRESHOLD_AGGR_SPACE_FULL)
    public void setSpaceFullThreshold(String spaceFullThreshold) {
        this.spaceFullThreshold = spaceFullThreshold;
    }

    public AggregateCapacityData withSpaceFullThreshold(String spaceFullThreshold) {
        this.spaceFullThreshold = spaceFullThreshold;
        return this;
    }

    public String getSpaceNearlyFullThreshold() {
        return spaceNearlyFullThreshold;
    }

    /**
     * Annotated with THRESHOLD_AGGR_SPACE_NEARLY_FULL; withSpaceNearlyFullThreshold writes the
     * same field without the annotation.
     */
    @AppliedThreshold(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL)
    public void setSpaceNearlyFullThreshold(String spaceNearlyFullThreshold) {
        this.spaceNearlyFullThreshold = spaceNearlyFullThreshold;
    }

    public AggregateCapacityData withSpaceNearlyFullThreshold(String spaceNearlyFullThreshold) {
        this.spaceNearlyFullThreshold = spaceNearlyFullThreshold;
        return this;
    }

    public String getOvercommittedThresholdPercentage() {
        return overcommittedThresholdPercentage;
    }

    /**
     * Annotated with THRESHOLD_AGGR_OVER_COMMITTED. The measured overCommittedCapacityPercentage
     * is a separate Double field that is never compared with this one here.
     */
    @AppliedThreshold(OptionName.THRESHOLD_AGGR_OVER_COMMITTED)
    public void setOvercommittedThresholdPercentage(String overcommittedThreshold) {
        this.overcommittedThresholdPercentage = overcommittedThreshold;
    }

    public AggregateCapacityData withOvercommittedThresholdPercentage(
            String overcommittedThreshold) {
        this.overcommittedThresholdPercentage = overcommittedThreshold;
        return this;
    }

    /**
     * Returns the field with the doubled Percentage suffix.
     */
    public String getNearlyOvercommittedThresholdPercentage() {
        return nearlyOvercommittedThresholdPercentagePercentage;
    }

    /**
     * Annotated with THRESHOLD_AGGR_NEARLY_OVER_COMMITTED; as with the space thresholds, its order
     * relative to the overcommitted threshold is not enforced.
     */
    @AppliedThreshold(OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED)
    public void setNearlyOvercommittedThresholdPercentage(
            String nearlyOvercommittedThresholdPercentagePercentage) {
        this.nearlyOvercommittedThresholdPercentagePercentage =
                nearlyOvercommittedThresholdPercentagePercentage;
    }

    public AggregateCapacityData withNearlyOvercommittedThresholdPercentage(
            String nearlyOvercommittedThresholdPercentagePercentage) {
        this.nearlyOvercommittedThresholdPercentagePercentage =
                nearlyOvercommittedThresholdPercentagePercentage;
        return this;
    }

    public String getDaysUntilFullThreshold() {
        return daysUntilFullThreshold;
    }

    /**
     * Annotated with THRESHOLD_AGGR_DAYS_UNTIL_FULL. This String threshold sits beside the Long
     * daysToFull measurement and is never compared with it here.
     */
    @AppliedThreshold(OptionName.THRESHOLD_AGGR_DAYS_UNTIL_FULL)
    public void setDaysUntilFullThreshold(String daysUntilFullThreshold) {
        this.daysUntilFullThreshold = daysUntilFullThreshold;
    }

    public AggregateCapacityData withDaysUntilFullThreshold(String daysUntilFullThreshold) {
        this.daysUntilFullThreshold = daysUntilFullThreshold;
        return this;
    }

    /**
     * Returns snaplockType.
     */
    public SnapLockType getSnapLockType() {
        return snaplockType;
    }

    public void setSnapLockType(SnapLockType snapLockType) {
        this.snaplockType = snapLockType;
    }

    public AggregateCapacityData withSnapLockType(SnapLockType snapLockType) {
        this.snaplockType = snapLockType;
        return this;
    }

    public Double getExternalCapacityTierSpaceUsed() {
        return externalCapacityTierSpaceUsed;
    }

    /**
     * Stores the used external-tier space as a boxed Double, separate from the String
     * externalCapacityTier below, and nothing links the two.
     */
    public void setExternalCapacityTierSpaceUsed(Double usedExternalCapacityTierSpace) {
        this.externalCapacityTierSpaceUsed = usedExternalCapacityTierSpace;
    }

    public AggregateCapacityData
            withExternalCapacityTierSpaceUsed(Double usedExternalCapacityTierSpace) {
        this.externalCapacityTierSpaceUsed = usedExternalCapacityTierSpace;
        return this;
    }

    public String getExternalCapacityTier() {
        return externalCapacityTier;
    }

    /**
     * Stored as a plain String, with no check that it is non-empty when
     * externalCapacityTierSpaceUsed is set.
     */
    public void setExternalCapacityTier(String externalCapacityTier) {
        this.externalCapacityTier = externalCapacityTier;
    }

    public AggregateCapacityData withExternalCapacityTier(String externalCapacityTier) {
        this.externalCapacityTier = externalCapacityTier;
        return this;
    }

    public String getTotalStorageEfficiencyRatio() {
        return totalStorageEfficiencyRatio;
    }

    public void setTotalStorageEfficiencyRatio(String totalStorageEfficiencyRatio) {
        this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
    }

    public String getTotalDataReductionEfficiencyRatio() {
        return totalDataReductionEfficiencyRatio;
    }

    public void setTotalDataReductionEfficiencyRatio(String totalDataReductionEfficiencyRatio) {
        this.totalDataReductionEfficiencyRatio = totalDataReductionEfficiencyRatio;
    }

    /**
     * The two efficiency-ratio with-methods come after both getter and setter pairs rather than
     * beside them. They assign the same fields as the setters.
     */
    public AggregateCapacityData withTotalStorageEfficiencyRatio(String totalStorageEfficiencyRatio) {
        this.totalStorageEfficiencyRatio = totalStorageEfficiencyRatio;
        return this;
    }

    /**
     * Returns this like every other with-method, so it can end a chain or continue it.
     */
    public AggregateCapacityData withTotalDataReductionEfficiencyRatio(String totalDataReductionEfficiencyRatio) {
        this.totalDataReductionEfficiencyRatio = totalDataReductionEfficiencyRatio;
        return this;
    }
}
