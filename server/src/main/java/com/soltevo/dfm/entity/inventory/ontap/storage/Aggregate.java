/*
 * Maps one storage aggregate as a JPA entity. The main row comes from the aggregate view in
 * netapp_model_view. A required row in the Aggregate table holds health status, last sync, the
 * risk levels and the id. A calculations view supplies read-only derived figures. Collections of
 * volumes, disks, RAID groups, plexes and storage-pool links load lazily, while the cluster node
 * and the growth-rate and regression records load eagerly. Getters return raw ONTAP strings or
 * convert them through each enum's fromOntapValue. Annotations on getters declare history columns,
 * with bytes converted to kilobytes, and the threshold options checked against percentages. Dirty
 * optimistic locking and dynamic update compare and write only changed columns.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeScopedObject;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.core.HasRiskSummary;
import com.soltevo.dfm.entity.platform.core.RiskSummary;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.favorite.Favoriteable;
import com.soltevo.dfm.entity.platform.history.AggregationType;
import com.soltevo.dfm.entity.platform.history.ConversionFunction;
import com.soltevo.dfm.entity.platform.history.HasHistory;
import com.soltevo.dfm.entity.platform.history.RetainHistory;
import com.soltevo.dfm.entity.platform.threshold.Threshold;
import com.soltevo.dfm.entity.platform.threshold.Thresholds;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.SecondaryTables;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;
import org.hibernate.annotations.SecondaryRow;

import static com.google.common.collect.Sets.newHashSet;
import static com.soltevo.dfm.common.util.Unboxer.unbox;
import static com.soltevo.dfm.entity.inventory.ontap.storage.AggregateType.SSD;
import static com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL;
import static com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL;
import static jakarta.persistence.CascadeType.MERGE;
import static jakarta.persistence.CascadeType.PERSIST;
import static jakarta.persistence.FetchType.LAZY;

/**
 * An aggregate is a pool of storage.
 *
 */
@HistoryCollected(
        idColumn = "aggregateId"
)
@Table(catalog = "netapp_model_view", name = "aggregate")
@SecondaryTables(
        {@SecondaryTable(
                name = "Aggregate",
                pkJoinColumns = {@PrimaryKeyJoinColumn(name = "id")}
        ),
         @SecondaryTable(
                 name = "AggregateCalculationsView",
                 pkJoinColumns = {@PrimaryKeyJoinColumn(name = "aggregateId")}
         )
        }
)
@SecondaryRow(table = "Aggregate", optional = false)
@AttributeOverrides(value = {
        @AttributeOverride(name = "healthStatus", column = @Column(table = "Aggregate", name = "healthStatus")),
        @AttributeOverride(name = "lastSync", column = @Column(table = "Aggregate", name = "lastSync"))
})
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
public class Aggregate extends AbstractInventoryEventSource implements StorageObject, ClusterNodeScopedObject,
        AlertResourceObject, HasHistory, HasRiskSummary, Favoriteable {

    // isVseries compares this constant with the RAID status string, not the RAID type, using
    // case-sensitive equals.
    private static final String VSERIES_RAID_TYPE = "raid0";
    // Database spelling that getSnapLockType rewrites to the NON_SNAPLOCK enum's ONTAP value, so
    // callers see one form for non-SnapLock aggregates.
    private static final String AGGR_NON_SL_DB_VAL = "non-snaplock";

    // FlexVols associated with an aggregate.
    @OneToMany(fetch = LAZY, mappedBy = "aggregate")
    @SuppressFBWarnings(
            value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<FlexVol> volumes;

    // FlexGroups are found through the VolumeFlexgroupAggregateRelationshipView join, with
    // aggregateId on this side and flexgroupId on the other.
    @ManyToMany(fetch = LAZY)
    @JoinTable(name = "VolumeFlexgroupAggregateRelationshipView",
               joinColumns = @JoinColumn(name = "aggregateId"),
               inverseJoinColumns = @JoinColumn(name = "flexgroupId"))
    @SuppressFBWarnings(
            value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<FlexGroup> flexGroups;

    // Inverse side of ObjectstoreConfig.aggregates; because of mappedBy, JPA persists changes to
    // this link only from the ObjectstoreConfig side.
    @ManyToMany(mappedBy = "aggregates", fetch = LAZY)
    @SuppressFBWarnings(
            value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<ObjectstoreConfig> objectstores;

    // Constituents whose own aggregate field points at this aggregate.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "aggregate")
    @SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<Constituent> constituents;

    // Volumes of any kind mapped through VolumeAggregateMappingView; this set is kept apart from
    // the FlexVol set above.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "VolumeAggregateMappingView",
            joinColumns = @JoinColumn(name = "aggregateId"),
            inverseJoinColumns = @JoinColumn(name = "volumeId"))
    @SuppressFBWarnings(
            value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<Volume> genericVolumes;

    // RAID groups whose aggregate field points here; isBambooAggregate walks their disks when the
    // aggregate type is unknown.
    @OneToMany(fetch = LAZY, mappedBy = "aggregate")
    @SuppressFBWarnings(
            value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
            justification = "Hibernate commented behavior")
    private Set<RAIDGroup> raidGroups;

    // Figures from AggregateCalculationsView are marked non-insertable and non-updatable, so
    // Hibernate never writes them and their values change only when the entity is reloaded.
    @Basic
    @Column(table = "AggregateCalculationsView", insertable = false, updatable = false)
    private Double dfBytesUsedPercent;
    @Basic
    @Column(table = "AggregateCalculationsView", insertable = false, updatable = false)
    private Double dfBytesAvailPercent;
    // Daily growth rate as a percentage, also derived by the calculations view and exposed by
    // getDailyGrowthRatePercent.
    @Basic
    @Column(table = "AggregateCalculationsView", insertable = false, updatable = false)
    private Double dailyGrowthRatePercent;

    // The cluster node on which the aggregate resides.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "nodeId")
    private ClusterNode clusterNode;

    // Created on demand by getPlexesMutable, so the getters never see null.
    @OneToMany(fetch = LAZY, mappedBy = "aggregate")
    private Set<Plex> plexes;

    // Persist and merge cascade from the aggregate, and mappedBy puts the aggregate_id foreign key
    // on the growth-rate table.
    @OneToOne(fetch = FetchType.EAGER, mappedBy = "aggregate", cascade = {PERSIST, MERGE})
    private AggregateGrowthRateInfo growthRateInfo;

    // getDfBytesUsedPerDay and getDfSnapshotBytesUsedPerDay dereference this record directly, so
    // it must be present before either is called.
    @OneToOne(fetch = FetchType.EAGER, mappedBy = "aggregate", cascade = {PERSIST, MERGE})
    private AggregateRegressionInfo regressionInfo;

    // Link entities, not pools; getStoragePoolsMutable maps each link to its StoragePool.
    @OneToMany(mappedBy = "aggregate", fetch = LAZY)
    private Set<StoragePoolAggregate> storagePoolAggregateRelationships;

    // Disks are joined by their last-known ids in DiskAggregateRelationship, so the set reflects
    // the last recorded placement.
    @ManyToMany(fetch = LAZY)
    @JoinTable(name = "DiskAggregateRelationship",
            joinColumns = @JoinColumn(name = "lastKnownAggregateId"),
            inverseJoinColumns = @JoinColumn(name = "lastKnownDiskId"))
    private Set<WAFLDisk> disks;

    /**
     * The value represents the type of mirrored aggregate.
     */
    @Basic
    @Column(name = "mirrorStatusRaw")
    private String mirrorStatus;

    /**
     * The value represents the RAID status of the aggregate.
     */
    @Basic
    private String raidStatus;

    /**
     * The value represents the type of RAID protection being used.
     */
    @Basic
    @Column(name = "raidTypeRaw")
    private String raidType;

    /**
     * The value represents the maximum RAID group size for the aggregate.
     */
    @Basic
    private Long raidSize;

    /**
     * The value represents a state of the aggregate.
     */
    @Basic
    @Column(name = "stateRaw")
    private String state;

    /**
     * The value represents the block format of the aggregate.
     */
    @Basic
    @Column(name = "blockTypeRaw")
    private String blockType;

    /**
     * Indicates whether a 32-bit aggregate is in the process of being
     * upgraded to 64-bit format.
     */
    @Basic
    private Boolean is64BitUpgradeInProgress;
    @Basic
    private Boolean usesSharedDisks;

    // Savings are held in bytes, and the getter's history annotation stores them in kilobytes.
    @Basic
    @Column(name = "volumeDedupeSpaceSavings")
    private Long dedupeSpaceSavings;

    @Basic
    @Column(name = "volumeCompressionSpaceSavings")
    private Long compressionSpaceSavings;

    // Byte counts from here to dfBytesTotalCommitted come from the size and snapshot columns; the
    // getters derive the committed and snapshot percentages from them.
    @Basic
    @Column(name = "sizeUsed")
    private Long dfBytesUsed;

    // From df -k -> Avail
    @Basic
    @Column(name = "sizeAvail")
    private Long dfBytesAvail;

    @Basic
    @Column(name = "sizeTotal")
    private Long dfBytesTotal;

    @Basic
    @Column(name = "totalLogicalUsed")
    private Long dfBytesLogicalSpaceUsed;

    @Basic
    @Column(name = "snapshotSizeUsed")
    private Long dfSnapshotBytesUsed;

    @Basic
    @Column(name = "snapshotSizeAvail")
    private Long dfSnapshotBytesAvail;

    @Basic
    @Column(name = "snapshotSizeTotal")
    private Long dfSnapshotBytesTotal;

    @Basic
    @Column(name = "totalCommitted")
    private Long dfBytesTotalCommitted;

    // Comes from the calculations view and feeds the days-until-full threshold on its getter.
    @Basic
    @Column(table = "AggregateCalculationsView")
    private Double daysUntilFull;

    @Basic
    private Boolean isHybrid;

    @Basic
    private Boolean isHybridEnabled;

    @Basic
    private Boolean isCftPrecommit;

    @Basic
    private Long hybridCacheSizeTotal;

    // hasLocalRoot and hasPartnerRoot together decide isRootAggregate, with null read as false.
    @Basic
    private Boolean hasLocalRoot;

    @Basic
    private Boolean hasPartnerRoot;

    /**
    * The aggregate type.
     **/
    @Basic
    @Column(name = "aggregateTypeRaw")
    private String aggregateType;

    /**
     * The SnapLock type of the aggregate.
     */
    @Basic
    @Column(name = "snapLockTypeRaw")
    private String snapLockType;

    /**
     * Is this a composite aggregate?
     */
    @Basic
    private Boolean isComposite;

    /**
     * Is this a SnapLock aggregate?
     */
    @Basic
    private Boolean isSnapLock;


    /**
     * The total storage efficiency ratio.
     */

    @Basic
    private String totalStorageEfficiencyRatio;

	/**
     * The total data reduction efficiency ratio.
     */

    @Basic
    private String totalDataReductionEfficiencyRatio;


    /**
     * The logical space used, as counted for total data reduction.
     */
    @Basic
    @Column(name = "totalDataReductionLogicalUsed")
    private Long dfTotalDataReductionLogicalUsed;


    /**
     * Total capacity saved by data reduction.
     */
    @Basic
    @Column(name = "totalDataReductionSavings")
    private Long dfTotalDataReductionSavings;

    /**
     * Total used external licensed space.
     */
    @Basic
    private Long totalUsedExternalLicensedSpace;

    // The four risk levels are stored in the Aggregate table rather than the main view. The
    // summary is created at construction, so a new entity already has one.
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "availabilityRiskLevel", column = @Column(table = "Aggregate")),
            @AttributeOverride(name = "capacityRiskLevel", column = @Column(table = "Aggregate")),
            @AttributeOverride(name = "protectionRiskLevel", column = @Column(table = "Aggregate")),
            @AttributeOverride(name = "performanceRiskLevel", column = @Column(table = "Aggregate"))})
    private RiskSummary riskSummary = new RiskSummary();
    // Read-only copy of the Aggregate table's id column, which is also the primary-key join column
    // for that table.
    @Column(table="Aggregate", name = "id", insertable = false, updatable = false)
    private Long aggregateId;

    // Package-private no-argument constructor for JPA; code outside this package cannot create
    // aggregates directly.
    Aggregate() {}

    // Returns the boxed value, which may be null; getEventTriggerAdditionalInfo checks for null
    // before unboxing.
    public Boolean isComposite() {
        return isComposite;
    }

    public Long getTotalUsedExternalLicensedSpace() {
        return totalUsedExternalLicensedSpace;
    }

    @Override
    public ClusterNode getClusterNode() {
        return clusterNode;
    }

    public Set<Plex> getPlexes() {
        // Read-only view over the live set. Calling it may still assign an empty set to the field.
        return Collections.unmodifiableSet(getPlexesMutable());
    }

    /*package*/ Set<Plex> getPlexesMutable() {
        // On first access with no collection loaded, an empty set is created and stored, so later
        // reads and package-level writes share the same instance.
        if (plexes == null)
            plexes = newHashSet();

        return plexes;
    }

    public AggregateGrowthRateInfo getGrowthRateInfo() {
        return growthRateInfo;
    }

    public AggregateRegressionInfo getRegressionInfo() {
        return regressionInfo;
    }

    /**
     * @return Aggregate full name, currently the same value as the hierarchical name.
     */
    @Override
    public String getFullName() {
        // Joins node name and aggregate name with a colon, for example node "n1" and aggregate
        // "aggr0" give "n1:aggr0". It needs a non-null cluster node, as getHierarchicalName does.
        return String.format("%s:%s",getClusterNode().getName(),getName());
    }

    @Override
    public String getUniqueNameForCluster() {
        // Inside a cluster the aggregate name alone is used, without the node prefix.
        return getName();
    }

    @Override
    public String toString() {
        // Uses the node-qualified name, so printing an aggregate needs its cluster node to be
        // loaded.
        return getHierarchicalName();
    }

    @Override
    public String getHierarchicalName() {
        return String.format("%s:%s",getClusterNode().getName(),getName());
    }

    public String getUuid() {
        // uuid is inherited from the superclass.
        return uuid;
    }

    public String getMirrorStatus() {
        return mirrorStatus;
    }

    public AggregateMirrorStatus getMirrorStatusEnum() {
        return AggregateMirrorStatus.fromOntapValue(getMirrorStatus());
    }

    public String getRaidStatus() {
        return raidStatus;
    }

    public AggregateRaidState getRaidStatusEnum() {
        return AggregateRaidState.fromOntapValue(getRaidStatus());
    }

    public String getRaidType() {
        return raidType;
    }

    public Long getRaidSize() {
        return raidSize;
    }

    public String getState() {
        return state;
    }

    public String getTotalStorageEfficiencyRatio()
    {
    	return totalStorageEfficiencyRatio;
    }

    public String getTotalDataReductionEfficiencyRatio()
    {
    	return totalDataReductionEfficiencyRatio;
    }

    public Long getDfTotalDataReductionLogicalUsed()
    {
    	return dfTotalDataReductionLogicalUsed;
    }

    public Long getDfTotalDataReductionSavings()
    {
    	return dfTotalDataReductionSavings;
    }

    public AggregateState getStateEnum() {
        return AggregateState.fromOntapValue(getState());
    }

    public String getBlockType() {
        return blockType;
    }

    public BlockType getBlockTypeEnum() {
        return BlockType.fromOntapValue(getBlockType());
    }

    public Boolean is64BitUpgradeInProgress() {
        return is64BitUpgradeInProgress;
    }

    public Boolean isHybrid() {
        return isHybrid;
    }

    public Boolean getIsHybridEnabled() {
        return isHybridEnabled;
    }

    public Long getHybridCacheSizeTotal() {
        return hybridCacheSizeTotal;
    }

    public boolean isVseries() {
        // Because equals is called on the constant, a null RAID status yields false instead of
        // throwing.
        return VSERIES_RAID_TYPE.equals(getRaidStatus());
    }

    // History keeps a kilobyte sum in dfKBytesDedupeSpaceSavingsSum.
    @RetainHistory(columnName = "dfKBytesDedupeSpaceSavingsSum",
            conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDedupeSpaceSavings() {
        return dedupeSpaceSavings;
    }

    @RetainHistory(columnName = "dfKBytesCompressionSpaceSavingsSum",
            conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getCompressionSpaceSavings() {
        return compressionSpaceSavings;
    }

    @RetainHistory(columnName = "dfKBytesUsedSum", conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesUsed() {
        return dfBytesUsed;
    }

    // Paired options on the used percentage. Full, default 90, must be at least nearly-full,
    // default 80, and each names the other as its bound. Both raise aggregate.space events.
    @Thresholds({
            @Threshold(
                    name = OptionName.THRESHOLD_AGGR_SPACE_FULL,
                    defaultValue = "90",
                    eventType = "aggregate.space",
                    compareTo = OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL,
                    constraint = GREATER_THAN_OR_EQUAL
            ),
            @Threshold(
                    name = OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL,
                    defaultValue = "80",
                    eventType = "aggregate.space",
                    compareTo = OptionName.THRESHOLD_AGGR_SPACE_FULL,
                    constraint = LESS_THAN_OR_EQUAL
            )
    })
    public Double getDfBytesUsedPercent() {
        return dfBytesUsedPercent;
    }

    public Long getDfBytesAvail() {
        return dfBytesAvail;
    }

    public Double getDfBytesAvailPercent() {
        return dfBytesAvailPercent;
    }

    // Total size uses LAST aggregation, so history keeps the period's final value, while the used
    // and savings columns declare no aggregation type.
    @RetainHistory(columnName = "dfKBytesTotal",
            aggregationType = AggregationType.LAST,
            conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesTotal() {
        return dfBytesTotal;
    }

    public Long getDfBytesLogicalSpaceUsed() {
        return dfBytesLogicalSpaceUsed;
    }

    public Double getDfBytesUsedPerDay() {
        // Delegates to the regression record loaded with the aggregate.
        return getRegressionInfo().getBytesUsedPerDay();
    }

    // The days-until-full option defaults to 15 and raises aggregate.days-until-full events.
    @Threshold(
            name = OptionName.THRESHOLD_AGGR_DAYS_UNTIL_FULL,
            defaultValue = "15",
            eventType = "aggregate.days-until-full")
    public Double getDaysUntilFull() {
        return daysUntilFull;
    }

    public Double getDfSnapshotBytesUsedPerDay() {
        return getRegressionInfo().getSnapshotBytesUsedPerDay();
    }

    @RetainHistory(columnName = "dfSnapshotKBytesUsedSum",
            conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfSnapshotBytesUsed() {
        return dfSnapshotBytesUsed;
    }

    public Long getDfSnapshotBytesAvail() {
        return dfSnapshotBytesAvail;
    }

    @RetainHistory(columnName = "dfSnapshotKBytesTotal",
            aggregationType = AggregationType.LAST,
            conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfSnapshotBytesTotal() {
        return dfSnapshotBytesTotal;
    }

    @Threshold(
            name = OptionName.THRESHOLD_AGGR_SNAPSHOT_FULL,
            defaultValue = "90",
            eventType = "aggregate.snapshot")
    public Double getDfSnapshotBytesUsedPercent() {
        // Computed on every call from snapshot used and total bytes, not stored.
        // NumberUtils.calculatePercent decides the result for a zero or null total.
        return NumberUtils.calculatePercent(getDfSnapshotBytesUsed(), getDfSnapshotBytesTotal());
    }

    @RetainHistory(columnName = "dfKBytesTotalCommittedSum",
            conversionFunction = ConversionFunction.BYTES_TO_KILOBYTES)
    public Long getDfBytesTotalCommitted() {
        return dfBytesTotalCommitted;
    }

    // Overcommit options, paired like the space options: over-committed, default 100, must be at
    // least nearly-over-committed, default 95.
    @Thresholds({
            @Threshold(
                    name = OptionName.THRESHOLD_AGGR_OVER_COMMITTED,
                    defaultValue = "100",
                    eventType = "aggregate.overcommit",
                    compareTo = OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED,
                    constraint = GREATER_THAN_OR_EQUAL
            ),
            @Threshold(
                    name = OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED,
                    defaultValue = "95",
                    eventType = "aggregate.overcommit",
                    compareTo = OptionName.THRESHOLD_AGGR_OVER_COMMITTED,
                    constraint = LESS_THAN_OR_EQUAL
            )
    })
    public Double getDfPercentCommitted() {
        // Committed bytes measured against total size, recomputed on each call.
        return NumberUtils.calculatePercent(getDfBytesTotalCommitted(), getDfBytesTotal());
    }

    public Double getDailyGrowthRatePercent() {
        return dailyGrowthRatePercent;
    }

    public Boolean hasLocalRoot() {
        return hasLocalRoot;
    }

    public Boolean hasPartnerRoot() {
        return hasPartnerRoot;
    }

    // Deprecated getter-style aliases that return the same fields as hasLocalRoot and
    // hasPartnerRoot.
    @Deprecated
    public Boolean getHasLocalRoot() {
        return hasLocalRoot;
    }

    @Deprecated
    public Boolean getHasPartnerRoot() {
        return hasPartnerRoot;
    }

    // Constant names are lower case, so name() returns these exact strings.
    public enum Option {
        raidtype,
        nosnap,
        snapshot_autodelete,
        raidsize
    }

    @Override
    public RiskSummary getRiskSummary() {
        // Returns the embedded instance itself, so changes made by a caller change this entity's
        // state.
        return riskSummary;
    }

    public Boolean getUsesSharedDisks() {
        return usesSharedDisks;
    }

    public Set<WAFLDisk> getDisks() {
        // Same lazy creation as plexes: the field is filled with an empty set before the read-only
        // view is returned.
        return Collections.unmodifiableSet(getDisksMutable());
    }

    /*package*/ Set<WAFLDisk> getDisksMutable() {
        if (disks == null) {
            disks = newHashSet();
        }

        return disks;
    }

    public Set<StoragePool> getStoragePools() {
        return Collections.unmodifiableSet(getStoragePoolsMutable());
    }

    /*package*/ Set<StoragePool> getStoragePoolsMutable() {
        if (storagePoolAggregateRelationships == null) {
            // Unlike the plex and disk getters, this set is built from the link entities on every
            // call and never stored, so adding to it changes nothing persisted.
            return newHashSet();
        }
        return CollectionUtils.transformIntoSet(storagePoolAggregateRelationships,
                                                new Function<StoragePoolAggregate, StoragePool>() {
                                                    @Override
                                                    public StoragePool apply(
                                                            StoragePoolAggregate storagePoolAggregate) {
                                                        // Each link yields its pool; the result is a set, so
                                                        // several links to one pool count once.
                                                        return storagePoolAggregate.getStoragePool();
                                                    }
                                                });
    }

    public boolean isRootAggregate() {
        // Null flags count as false. The aggregate is a root aggregate if it holds either the
        // local or the partner root.
        return unbox(hasLocalRoot(), false) || unbox(hasPartnerRoot(), false);
    }

    /*package*/ Set<RAIDGroup> getRaidGroupsMutable() {
        if (raidGroups == null) {
            raidGroups = newHashSet();
        }
        return raidGroups;
    }

    // Takes no arguments and only ensures raidGroups holds a set, creating an empty one if it was
    // null.
    public void setRaidGroups() {
        getRaidGroupsMutable();
    }

    // Checks run in order. An SSD aggregate type returns true. If hybrid is enabled (null counts
    // as enabled) or the type converts to any other enum value, it returns false. Otherwise it
    // returns true if any RAID-group disk has an effective type of SSD. For example, a null type
    // conversion, hybrid disabled, and one SSD disk give true, but the same case with a null
    // hybrid flag returns false without scanning.
    public boolean isBambooAggregate() {
        if (getAggregateTypeEnum() == SSD) {
            return true;
        }

        if (unbox(getIsHybridEnabled(),true) || getAggregateTypeEnum() != null) {
            return false;
        }

        // Without a known aggregate type, look for SSDs among the RAID group disks.
        for (RAIDGroup raidGroup : getRaidGroupsMutable()) {
            for (WAFLDisk disk : raidGroup.getDisks()) {
                if (disk.getEffectiveTypeEnum() == WAFLDiskType.SSD) {
                    return true;
                }
            }
        }
        return false;
    }

    public Boolean getIsCftPrecommit() {
        return isCftPrecommit;
    }

    public String getAggregateType() {
        return aggregateType;
    }

    public AggregateType getAggregateTypeEnum() {
        return AggregateType.fromOntapValue(getAggregateType());
    }

    public String getSnapLockType() {
        // Replaces the database spelling with the enum's ONTAP value; any other stored value,
        // including null, passes through unchanged.
        if (AGGR_NON_SL_DB_VAL.equals(snapLockType)) {
            return SnapLockType.NON_SNAPLOCK.toOntapValue();
        }
        return snapLockType;
    }

    public SnapLockType getSnapLockTypeEnum() {
        return SnapLockType.fromOntapValue(getSnapLockType());
    }

    public Boolean getIsSnapLock() {
        return isSnapLock;
    }

    /**
     * Currently this method is relevant only for event triggerAdditionalInfo field
     * @return String with the composite aggregate info for composite aggregates, otherwise empty
     */
    public String getEventTriggerAdditionalInfo() {
        // Checks for null before unboxing. Composite aggregates get the localized composite note
        // with a leading space; all others get an empty string.
        if (isComposite() != null && isComposite()){
            // Leading space separates the text from what it is appended to.
            return " " + MsgKey.EVENT_COMPOSITE_AGGREGATE_INFO.localize();
        }
        return "";
    }
}
