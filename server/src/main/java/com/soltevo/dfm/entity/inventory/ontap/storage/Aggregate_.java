/*
 * JPA static metamodel for the Aggregate entity. The persistence provider fills each volatile
 * static attribute when the persistence unit starts, so the fields stay null before then. Criteria
 * queries use them as type-checked paths, and the matching String constants give the same names
 * for string-based lookups. Collections appear as SetAttribute, while scalar columns and
 * single-valued links appear as SingularAttribute, and attributes declared higher up come through
 * AbstractInventoryEventSource_.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.core.RiskSummary;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * 
 * Provides the JPA metamodel for the {@link Aggregate} class.
 *
 */
@StaticMetamodel(Aggregate.class)
public abstract class Aggregate_ extends AbstractInventoryEventSource_
{
    /**
     * Each constant must equal the name of its attribute field below; if an entity field is
     * renamed and the constant is not, root.get with the constant throws IllegalArgumentException
     * when the query is built.
     */
    public static final String GENERIC_VOLUMES = "genericVolumes";
    public static final String DF_BYTES_TOTAL = "dfBytesTotal";
    public static final String RAID_STATUS = "raidStatus";
    public static final String OBJECTSTORES = "objectstores";
    public static final String IS_CFT_PRECOMMIT = "isCftPrecommit";
    public static final String RISK_SUMMARY = "riskSummary";
    public static final String DAILY_GROWTH_RATE_PERCENT = "dailyGrowthRatePercent";
    public static final String DF_TOTAL_DATA_REDUCTION_LOGICAL_USED = "dfTotalDataReductionLogicalUsed";
    public static final String SNAP_LOCK_TYPE = "snapLockType";
    public static final String DF_TOTAL_DATA_REDUCTION_SAVINGS = "dfTotalDataReductionSavings";
    public static final String AGGREGATE_ID = "aggregateId";
    public static final String DF_SNAPSHOT_BYTES_AVAIL = "dfSnapshotBytesAvail";
    public static final String STORAGE_POOL_AGGREGATE_RELATIONSHIPS = "storagePoolAggregateRelationships";
    public static final String GROWTH_RATE_INFO = "growthRateInfo";
    public static final String DEDUPE_SPACE_SAVINGS = "dedupeSpaceSavings";
    public static final String IS_HYBRID_ENABLED = "isHybridEnabled";
    public static final String STATE = "state";
    public static final String HAS_LOCAL_ROOT = "hasLocalRoot";
    public static final String DF_BYTES_AVAIL_PERCENT = "dfBytesAvailPercent";
    public static final String REGRESSION_INFO = "regressionInfo";
    public static final String USES_SHARED_DISKS = "usesSharedDisks";
    public static final String VOLUMES = "volumes";
    public static final String FLEX_GROUPS = "flexGroups";
    public static final String COMPRESSION_SPACE_SAVINGS = "compressionSpaceSavings";
    public static final String TOTAL_USED_EXTERNAL_LICENSED_SPACE = "totalUsedExternalLicensedSpace";
    public static final String DF_BYTES_USED = "dfBytesUsed";
    public static final String IS_COMPOSITE = "isComposite";
    public static final String IS_HYBRID = "isHybrid";
    public static final String RAID_TYPE = "raidType";
    public static final String DISKS = "disks";
    public static final String DF_SNAPSHOT_BYTES_USED = "dfSnapshotBytesUsed";
    public static final String TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO = "totalDataReductionEfficiencyRatio";
    public static final String AGGREGATE_TYPE = "aggregateType";
    /**
     * The constant splits as IS64_BIT while the attribute is is64BitUpgradeInProgress, so a search
     * for IS_64 misses it.
     */
    public static final String IS64_BIT_UPGRADE_IN_PROGRESS = "is64BitUpgradeInProgress";
    public static final String TOTAL_STORAGE_EFFICIENCY_RATIO = "totalStorageEfficiencyRatio";
    public static final String DF_BYTES_AVAIL = "dfBytesAvail";
    public static final String DAYS_UNTIL_FULL = "daysUntilFull";
    public static final String PLEXES = "plexes";
    public static final String HAS_PARTNER_ROOT = "hasPartnerRoot";
    public static final String DF_BYTES_USED_PERCENT = "dfBytesUsedPercent";
    public static final String BLOCK_TYPE = "blockType";
    public static final String MIRROR_STATUS = "mirrorStatus";
    public static final String CLUSTER_NODE = "clusterNode";
    public static final String RAID_GROUPS = "raidGroups";
    public static final String HYBRID_CACHE_SIZE_TOTAL = "hybridCacheSizeTotal";
    public static final String DF_BYTES_TOTAL_COMMITTED = "dfBytesTotalCommitted";
    public static final String RAID_SIZE = "raidSize";
    public static final String DF_BYTES_LOGICAL_SPACE_USED = "dfBytesLogicalSpaceUsed";
    public static final String CONSTITUENTS = "constituents";
    public static final String DF_SNAPSHOT_BYTES_TOTAL = "dfSnapshotBytesTotal";
    public static final String IS_SNAP_LOCK = "isSnapLock";

    /**
     * Set-valued, so joining it yields one row per member volume: an aggregate with 3 volumes
     * comes back 3 times unless the query uses distinct.
     */
    public static volatile SetAttribute<Aggregate, Volume> genericVolumes;
    /**
     * Long wrapper, so the column can be null; an SQL comparison with null is never true, so such
     * aggregates drop out of size filters unless cb.isNull is checked too.
     */
    public static volatile SingularAttribute<Aggregate, Long> dfBytesTotal;
    public static volatile SingularAttribute<Aggregate, String> raidStatus;
    public static volatile SetAttribute<Aggregate, ObjectstoreConfig> objectstores;
    public static volatile SingularAttribute<Aggregate, Boolean> isCftPrecommit;
    public static volatile SingularAttribute<Aggregate, RiskSummary> riskSummary;
    public static volatile SingularAttribute<Aggregate, Double> dailyGrowthRatePercent;
    public static volatile SingularAttribute<Aggregate, Long> dfTotalDataReductionLogicalUsed;
    public static volatile SingularAttribute<Aggregate, String> snapLockType;
    public static volatile SingularAttribute<Aggregate, Long> dfTotalDataReductionSavings;
    public static volatile SingularAttribute<Aggregate, Long> aggregateId;
    public static volatile SingularAttribute<Aggregate, Long> dfSnapshotBytesAvail;
    public static volatile SetAttribute<Aggregate, StoragePoolAggregate> storagePoolAggregateRelationships;
    /**
     * Single-valued link to the AggregateGrowthRateInfo entity; navigating past it with get makes
     * an inner join, which drops aggregates with no growth record, while root.join with
     * JoinType.LEFT keeps them.
     */
    public static volatile SingularAttribute<Aggregate, AggregateGrowthRateInfo> growthRateInfo;
    public static volatile SingularAttribute<Aggregate, Long> dedupeSpaceSavings;
    public static volatile SingularAttribute<Aggregate, Boolean> isHybridEnabled;
    /**
     * Typed String, like raidStatus, mirrorStatus, blockType, aggregateType and raidType, so
     * predicates on it compare raw text rather than enum constants.
     */
    public static volatile SingularAttribute<Aggregate, String> state;
    public static volatile SingularAttribute<Aggregate, Boolean> hasLocalRoot;
    public static volatile SingularAttribute<Aggregate, Double> dfBytesAvailPercent;
    /**
     * Link to AggregateRegressionInfo, whose own mapping holds the aggregate_id join column and
     * loads its aggregate lazily.
     */
    public static volatile SingularAttribute<Aggregate, AggregateRegressionInfo> regressionInfo;
    public static volatile SingularAttribute<Aggregate, Boolean> usesSharedDisks;
    /**
     * Elements are typed FlexVol, unlike genericVolumes whose elements are Volume, so a join on
     * this set yields FlexVol paths.
     */
    public static volatile SetAttribute<Aggregate, FlexVol> volumes;
    public static volatile SetAttribute<Aggregate, FlexGroup> flexGroups;
    public static volatile SingularAttribute<Aggregate, Long> compressionSpaceSavings;
    public static volatile SingularAttribute<Aggregate, Long> totalUsedExternalLicensedSpace;
    public static volatile SingularAttribute<Aggregate, Long> dfBytesUsed;
    public static volatile SingularAttribute<Aggregate, Boolean> isComposite;
    public static volatile SingularAttribute<Aggregate, Boolean> isHybrid;
    public static volatile SingularAttribute<Aggregate, String> raidType;
    public static volatile SetAttribute<Aggregate, WAFLDisk> disks;
    public static volatile SingularAttribute<Aggregate, Long> dfSnapshotBytesUsed;
    /**
     * A String, so ordering by it is textual: a ratio such as 10:1 sorts before 2:1 because the
     * character 1 precedes 2.
     */
    public static volatile SingularAttribute<Aggregate, String> totalDataReductionEfficiencyRatio;
    public static volatile SingularAttribute<Aggregate, String> aggregateType;
    public static volatile SingularAttribute<Aggregate, Boolean> is64BitUpgradeInProgress;
    public static volatile SingularAttribute<Aggregate, String> totalStorageEfficiencyRatio;
    public static volatile SingularAttribute<Aggregate, Long> dfBytesAvail;
    public static volatile SingularAttribute<Aggregate, Double> daysUntilFull;
    /**
     * Entity type handle for Aggregate, set by the provider along with the attributes and usable
     * to inspect the entity's attributes at run time.
     */
    public static volatile EntityType<Aggregate> class_;
    public static volatile SetAttribute<Aggregate, Plex> plexes;
    public static volatile SingularAttribute<Aggregate, Boolean> hasPartnerRoot;
    public static volatile SingularAttribute<Aggregate, Double> dfBytesUsedPercent;
    public static volatile SingularAttribute<Aggregate, String> blockType;
    public static volatile SingularAttribute<Aggregate, String> mirrorStatus;
    /**
     * Navigating through this link with get makes an inner join, so aggregates without a cluster
     * node are excluded from such queries.
     */
    public static volatile SingularAttribute<Aggregate, ClusterNode> clusterNode;
    /**
     * Joining two set-valued attributes in one query multiplies rows: an aggregate with 2 plexes
     * and 4 RAID groups yields 8 rows.
     */
    public static volatile SetAttribute<Aggregate, RAIDGroup> raidGroups;
    public static volatile SingularAttribute<Aggregate, Long> hybridCacheSizeTotal;
    public static volatile SingularAttribute<Aggregate, Long> dfBytesTotalCommitted;
    public static volatile SingularAttribute<Aggregate, Long> raidSize;
    public static volatile SingularAttribute<Aggregate, Long> dfBytesLogicalSpaceUsed;
    /**
     * Elements are Constituent entities, each of which maps its aggregate many-to-one through the
     * aggregateId column and its node through nodeId.
     */
    public static volatile SetAttribute<Aggregate, Constituent> constituents;
    public static volatile SingularAttribute<Aggregate, Long> dfSnapshotBytesTotal;
    /**
     * Boolean wrapper, so cb.isTrue on it leaves out rows holding null as well as those holding
     * false.
     */
    public static volatile SingularAttribute<Aggregate, Boolean> isSnapLock;
}
