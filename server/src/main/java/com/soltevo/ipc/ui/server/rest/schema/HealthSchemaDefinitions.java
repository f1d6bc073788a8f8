/*
 * Builds, once at class initialization, eight ordered tables that describe each attribute a health
 * listing can return for aggregates, qtree quotas, volumes, nodes, SVMs, NFS junction paths,
 * clusters and CIFS shares. For each attribute a table records its value type, its unit, its
 * option list and, for ID, its sortable and filterable flags. The static block fills each table
 * through its own populate method. Each populate method inserts SchemaAttribute entries keyed by
 * the attribute's snake-case id and then calls enableSnakeCase over them. Enumerated attributes
 * take their allowed values from the list builders at the bottom, which turn enum constants into
 * EnumerationObject pairs, often skipping or whitelisting constants.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverAllowedVolumeTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverState;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ClusterTypeEnum;
import com.soltevo.ipc.domain.resource.EncryptionType;
import com.soltevo.ipc.domain.resource.LogicalSpaceReportingStatus;
import com.soltevo.ipc.domain.resource.QuotaType;
import com.soltevo.ipc.domain.resource.SecurityStyleEnum;
import com.soltevo.ipc.domain.resource.VolumeMoveStatus;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Class : HealthSchemaDefinitions
 * @Description : Class to store the attributes and their types of the health responses.
 */
public class HealthSchemaDefinitions {

    /**
     * The only constructor is private and empty, so the class is never instantiated and cannot be
     * extended from outside; everything is reached through static members, and the protected
     * tables are in practice visible only within this package.
     */
    private HealthSchemaDefinitions() {

    }

    /* Aggregate schema */
    protected static final Map<String, SchemaAttribute> AGGREGATE_HEALTH_SCHEMA =
            new LinkedHashMap<>();

    /* Node schema */
    protected static final Map<String, SchemaAttribute> NODE_HEALTH_SCHEMA =
            new LinkedHashMap<>();

    /* SVM schema */
    protected static final Map<String, SchemaAttribute> SVM_HEALTH_SCHEMA =
            new LinkedHashMap<>();

    /* Volume schema */
    protected static final Map<String, SchemaAttribute> VOLUME_HEALTH_SCHEMA =
            new LinkedHashMap<>();

    /* NFS schema */
    protected static final Map<String, SchemaAttribute> NFS_SCHEMA = new LinkedHashMap<>();

    /* Qtree Capacity schema */
    protected static final Map<String, SchemaAttribute> QTREE_CAPACITY_SCHEMA =
            new LinkedHashMap<>();

    /* Cluster schema */
    protected static final Map<String, SchemaAttribute> CLUSTER_HEALTH_SCHEMA =
            new LinkedHashMap<>();

    /* CIFS schema */
    protected static final Map<String, SchemaAttribute> CIFS_SHARES_SCHEMA = new LinkedHashMap<>();

    static {
        // This static block comes after the map field declarations, and Java runs static
        // initializers in textual order, so every map already exists when these calls run; moving
        // the block above the fields would make the first put hit a null map. Each populate method
        // writes only its own map, so their relative order matters only for when
        // SchemaDefinitions, used by several of them, first gets initialized.
        populateAggregateSchema();
        populateNodeSchema();
        // The SVM table is filled before the volume table, but the two share no entries or option
        // list instances, so swapping these calls changes nothing in either result.
        populateSvmSchema();
        populateVolumeSchema();
        // The NFS table is the only one here filled from getNFSHealthStatusList, which narrows
        // STATUS to two values; the rest except CIFS use the full health list.
        populateNFSSchema();
        populateQtreeCapacitySchema();
        populateClusterSchema();
        // The CIFS table is filled last; like NFS it narrows STATUS and uses its own volume state
        // builder, though that builder produces the same entries as the NFS one.
        populateCIFSSharesSchema();
    }

    /**
     * Fill the schema for aggregate
     */
    private static void populateAggregateSchema() {

        // Every table is keyed by the attribute's getSnakeId(). A LinkedHashMap keeps insertion
        // order, so the sequence of put calls here is the order in which entries are iterated.
        // Putting an existing key again replaces the value but keeps its first position. ID is a
        // NUMBER with both sorting and filtering switched off; it is the only attribute given
        // explicit sortable and filterable settings.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.ID.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ID)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false)
                        .setFilterable(false));

        // STATUS is ENUM_MULTIPLE, unlike the single-choice ENUM attributes below. Its options
        // come from getHealthStatusList, which offers every HealthStatus except NA. Each call
        // builds a new list, so no two schemas share the same options instance.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getHealthStatusList()));

        // AGGREGATE, NODE and CLUSTER are typed RESOURCE, so they are given neither a unit nor an
        // option list.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.AGGREGATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AGGREGATE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // The aggregate state options come from SchemaDefinitions, a separate class; its first use
        // here, if it has not yet been used, runs its own static initialization in the middle of
        // this one.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getAggregateState()));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.NODE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NODE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // MIRROR_STATUS uses the private getMirrorStatusList, whose keys are toOntapValue()
        // strings instead of enum names and which leaves out AggregateMirrorStatus.LEGACY.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.MIRROR_STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.MIRROR_STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getMirrorStatusList()));

        // IN_TRANSITION is a single-choice ENUM over the shared yes or no list. The same list also
        // backs THIN_PROVISIONED, IS_ALL_FLASH_OPTIMIZED, FIPS_ENABLED and IS_METRO_CLUSTER.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.IN_TRANSITION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.IN_TRANSITION)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getYesNoTypeList()));


        // TYPE here takes its options from getAggregateDerivedTypeList, while the volume table's
        // TYPE uses getVolumeCategoryTypeList. The same snake id therefore offers different
        // options depending on the table.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getAggregateDerivedTypeList()));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.SNAP_LOCK_TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SNAP_LOCK_TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getSnapLockTypeList()));

        // Aggregate capacities are METRIC in "GiB", and each matching share pairs them with a "%"
        // METRIC, for example USED_DATA_CAPACITY with USED_DATA. The node, SVM and cluster tables
        // use "TiB" for capacities instead.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.USED_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USED_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.USED_DATA.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USED_DATA)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AVAILABLE_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.AVAILABLE_DATA.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AVAILABLE_DATA)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TOTAL_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.LOGICAL_SPACE_USED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LOGICAL_SPACE_USED)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        // Both efficiency ratios are typed STRING rather than METRIC, so they carry no unit and
        // are not treated as numbers by the schema.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.TOTAL_STORAGE_EFFICIENCY_RATIO.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TOTAL_STORAGE_EFFICIENCY_RATIO)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        AGGREGATE_HEALTH_SCHEMA
                .put(AttributeType.TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO.getSnakeId(),
                        new SchemaAttribute()
                                .setId(AttributeType.TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO)
                                .setType(SchemaAttribute.AttributeObjectType.STRING));

        // COMMITTED_CAPACITY follows the other aggregate capacities and uses "GiB".
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.COMMITTED_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.COMMITTED_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        // RAID_TYPE options come from SchemaDefinitions.getRaidType; nothing in this class filters
        // or reorders them.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.RAID_TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.RAID_TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getRaidType()));

        // EXTERNAL_CAPACITY_TIER_SPACE is a METRIC in "GiB", the same unit as the other aggregate
        // capacities.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.EXTERNAL_CAPACITY_TIER_SPACE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.EXTERNAL_CAPACITY_TIER_SPACE)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));


        // CLUSTER and CLUSTER_FQDN come last in this table. Because of LinkedHashMap ordering,
        // they are iterated after all the capacity attributes.
        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        AGGREGATE_HEALTH_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // enableSnakeCase must run after the last put, because it updates only the entries present
        // when it is called; an attribute added below this line would keep whatever naming
        // SchemaAttribute has by default. Every populate method ends with this same call.
        enableSnakeCase(AGGREGATE_HEALTH_SCHEMA);
    }

    /**
     * Fill the schema for Qtree Capacity
     */
    private static void populateQtreeCapacitySchema() {

        // The qtree quota table starts with the same non-sortable, non-filterable NUMBER ID as the
        // aggregate table.
        QTREE_CAPACITY_SCHEMA.put(AttributeType.ID.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ID)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false)
                        .setFilterable(false));

        // STATUS uses the full health list (everything except NA), not the two-value list used for
        // NFS and CIFS.
        QTREE_CAPACITY_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getHealthStatusList()));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.QTREE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.QTREE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.VOLUME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // QUOTA_TYPE options come from the private getQuotaTypeStatusList, which lists every
        // QuotaType constant keyed by its name().
        QTREE_CAPACITY_SCHEMA.put(AttributeType.QUOTA_TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.QUOTA_TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getQuotaTypeStatusList()));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.USER_OR_GROUP.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USER_OR_GROUP)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // Disk usage is given as a "%" METRIC, and the hard and soft disk limits that follow as
        // "GiB" METRICs.
        QTREE_CAPACITY_SCHEMA.put(AttributeType.DISK_USED_PERCENTAGE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DISK_USED_PERCENTAGE)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.DISK_HARD_LIMIT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DISK_HARD_LIMIT)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.DISK_SOFT_LIMIT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DISK_SOFT_LIMIT)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.FILES_USED_PERCENTAGE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FILES_USED_PERCENTAGE)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        // FILES_HARD_LIMIT and FILES_SOFT_LIMIT are METRICs with no unit set, unlike the disk
        // limits above them. The percentage before them is the only file attribute here that has a
        // unit.
        QTREE_CAPACITY_SCHEMA.put(AttributeType.FILES_HARD_LIMIT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FILES_HARD_LIMIT)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.FILES_SOFT_LIMIT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FILES_SOFT_LIMIT)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC));

        // SVM, CLUSTER and CLUSTER_FQDN close the qtree table in the same order as the other
        // tables use for their trailing location attributes.
        QTREE_CAPACITY_SCHEMA.put(AttributeType.SVM.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SVM)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        QTREE_CAPACITY_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // Applies snake-case naming to the fifteen qtree attributes just inserted.
        enableSnakeCase(QTREE_CAPACITY_SCHEMA);
    }

    /**
     * Fill the schema for Volume
     */
    private static void populateVolumeSchema() {

        // The volume table also opens with ID, then STATUS, then the volume itself as a RESOURCE.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.ID.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ID)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false)
                        .setFilterable(false));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getHealthStatusList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.VOLUME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.SVM.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SVM)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // SIS_AUTO_STATE options come entirely from SchemaDefinitions.getVolumeSisAutoStateList.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.SIS_AUTO_STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SIS_AUTO_STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getVolumeSisAutoStateList()));

        // Volume STATE uses SchemaDefinitions.getVolumeStateTypeList, not the local NFS or CIFS
        // volume state builders, which list every VolumeState except BARD_UNMAPPED.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getVolumeStateTypeList()));


        // PROTECTION_ROLE shares its option source with the SVM table, and PROTECTED_BY has its
        // own SchemaDefinitions list.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.PROTECTION_ROLE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.PROTECTION_ROLE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getProtectionRoleTypeList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.PROTECTED_BY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.PROTECTED_BY)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getProtectedByTypeList()));

        // CONSISTENCY_GROUP is a RESOURCE with no options.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.CONSISTENCY_GROUP.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CONSISTENCY_GROUP)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // STYLE takes SchemaDefinitions.getVolumeTypeList, while TYPE further down takes the local
        // getVolumeCategoryTypeList; these are separate attributes with separate option sources.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.STYLE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STYLE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getVolumeTypeList()));

        // Volume space metrics follow the same split as for aggregates: "%" for shares and "GiB"
        // for sizes.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.AVAILABLE_DATA.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AVAILABLE_DATA)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AVAILABLE_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.USED_DATA.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USED_DATA)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.USED_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USED_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TOTAL_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.LOGICAL_SPACE_USED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LOGICAL_SPACE_USED)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("GiB"));

        // LOGICAL_SPACE_REPORTING_STATUS lists every LogicalSpaceReportingStatus constant, keyed
        // by name() and shown with getDisplayString().
        VOLUME_HEALTH_SCHEMA.put(AttributeType.LOGICAL_SPACE_REPORTING_STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LOGICAL_SPACE_REPORTING_STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getLogicalSpaceReportingStatusList()));

        // LOGICAL_SPACE_USED_PERCENTAGE pairs with LOGICAL_SPACE_USED above as its "%" METRIC.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.LOGICAL_SPACE_USED_PERCENTAGE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LOGICAL_SPACE_USED_PERCENTAGE)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("%"));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.JUNCTION_PATH.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.JUNCTION_PATH)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // MOVE_STATUS offers every VolumeMoveStatus except NOT_APPLICABLE.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.MOVE_STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.MOVE_STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getMoveStatusList()));

        // TYPE offers exactly four VolumeType values (RW, LS, DC, DP) keyed by toOntapValue().
        // Filter values for this attribute must therefore use that form, not enum names.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getVolumeCategoryTypeList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.THIN_PROVISIONED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.THIN_PROVISIONED)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getYesNoTypeList()));

        // DEDUPLICATION and COMPRESSION both use the shared enable or disable list from
        // SchemaDefinitions.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.DEDUPLICATION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DEDUPLICATION)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getEnableDisableTypeList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.COMPRESSION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.COMPRESSION)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getEnableDisableTypeList()));

        // ENCRYPTION_TYPE lists every EncryptionType constant, keyed by name() with
        // getDisplayString() as the label, with nothing skipped.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.ENCRYPTION_TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ENCRYPTION_TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getVolumeEncryptionTypeList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.IN_TRANSITION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.IN_TRANSITION)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getYesNoTypeList()));


        VOLUME_HEALTH_SCHEMA.put(AttributeType.SNAP_LOCK_TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SNAP_LOCK_TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getSnapLockTypeList()));

        // LOCAL_SNAPSHOT_POLICY_NAME is a free STRING rather than an ENUM, so it has no option
        // list.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.LOCAL_SNAPSHOT_POLICY_NAME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LOCAL_SNAPSHOT_POLICY_NAME)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // The tiering policy, caching policy and cache retention priority options all come from
        // SchemaDefinitions; only their types are set here.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.TIERING_POLICY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TIERING_POLICY)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getTieringPolicyListFromEntity()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.CACHING_POLICY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CACHING_POLICY)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getCachingPolicyList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.CACHE_RETENTION_PRIORITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CACHE_RETENTION_PRIORITY)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getCacheRetentionPriorityLevelList()));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.STORAGE_CLASS_NAME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STORAGE_CLASS_NAME)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // CONSTITUENT_ROLE takes its three whitelisted roles from getConstituentRoleList, keyed by
        // toOntapValue().
        VOLUME_HEALTH_SCHEMA.put(AttributeType.CONSTITUENT_ROLE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CONSTITUENT_ROLE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getConstituentRoleList()));

        // AGGREGATE, NODE, CLUSTER and CLUSTER_FQDN end the volume table, in the order they will
        // be iterated.
        VOLUME_HEALTH_SCHEMA.put(AttributeType.AGGREGATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AGGREGATE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.NODE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NODE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        VOLUME_HEALTH_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // Applies snake-case naming to all volume attributes, including the ones whose options
        // come from SchemaDefinitions.
        enableSnakeCase(VOLUME_HEALTH_SCHEMA);
    }

    /**
     * Fill the schema for Node
     */
    private static void populateNodeSchema() {

        // The node table has no ID entry, so STATUS is its first attribute; code that expects ID
        // in every table will not find it here or in the NFS table.
        NODE_HEALTH_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getHealthStatusList()));

        NODE_HEALTH_SCHEMA.put(AttributeType.NODE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NODE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // Node STATE offers only UP and DOWN from getUpDownTypeList, rather than a state enum.
        NODE_HEALTH_SCHEMA.put(AttributeType.STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getUpDownTypeList()));

        // HA_STATE lists every HaState constant, with none skipped.
        NODE_HEALTH_SCHEMA.put(AttributeType.HA_STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.HA_STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getNodeHealthHAStateTypeList()));

        // DOWN_TIMESTAMP is typed DATETIME, one of only two DATETIME attributes across all the
        // tables; the other is LAST_REFRESHED_TIME in the cluster table.
        NODE_HEALTH_SCHEMA.put(AttributeType.DOWN_TIMESTAMP.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DOWN_TIMESTAMP)
                        .setType(SchemaAttribute.AttributeObjectType.DATETIME));

        NODE_HEALTH_SCHEMA.put(AttributeType.IS_ALL_FLASH_OPTIMIZED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.IS_ALL_FLASH_OPTIMIZED)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getYesNoTypeList()));

        NODE_HEALTH_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        NODE_HEALTH_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // MODEL, OS_VERSION, SERIAL_NUMBER, FIRMWARE_VERSION, OBJECT_CONTACT and OBJECT_LOCATION
        // are all plain STRING attributes.
        NODE_HEALTH_SCHEMA.put(AttributeType.MODEL.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.MODEL)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NODE_HEALTH_SCHEMA.put(AttributeType.OS_VERSION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.OS_VERSION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NODE_HEALTH_SCHEMA.put(AttributeType.SERIAL_NUMBER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SERIAL_NUMBER)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NODE_HEALTH_SCHEMA.put(AttributeType.FIRMWARE_VERSION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FIRMWARE_VERSION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NODE_HEALTH_SCHEMA.put(AttributeType.OBJECT_CONTACT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.OBJECT_CONTACT)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NODE_HEALTH_SCHEMA.put(AttributeType.OBJECT_LOCATION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.OBJECT_LOCATION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // Node capacities use "TiB", unlike the "GiB" in the aggregate, volume and qtree tables.
        NODE_HEALTH_SCHEMA.put(AttributeType.AGGR_USED_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AGGR_USED_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        NODE_HEALTH_SCHEMA.put(AttributeType.AGGR_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AGGR_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        NODE_HEALTH_SCHEMA.put(AttributeType.SPARE_RAW_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SPARE_RAW_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        NODE_HEALTH_SCHEMA.put(AttributeType.USABLE_RAW_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USABLE_RAW_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        NODE_HEALTH_SCHEMA.put(AttributeType.TOTAL_RAW_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TOTAL_RAW_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        // The count attributes are NUMBERs with no unit and no sortable or filterable override, so
        // they keep whatever SchemaAttribute sets by default, unlike ID.
        NODE_HEALTH_SCHEMA.put(AttributeType.SVM_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SVM_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        NODE_HEALTH_SCHEMA.put(AttributeType.FC_PORT_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FC_PORT_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        NODE_HEALTH_SCHEMA.put(AttributeType.FCOE_PORT_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FCOE_PORT_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        NODE_HEALTH_SCHEMA.put(AttributeType.ETHERNET_PORT_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ETHERNET_PORT_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        // FLASH_CARD_SIZE is a METRIC in "TiB", while FLASH_CARD_COUNT just after it is a plain
        // NUMBER.
        NODE_HEALTH_SCHEMA.put(AttributeType.FLASH_CARD_SIZE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FLASH_CARD_SIZE)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        NODE_HEALTH_SCHEMA.put(AttributeType.FLASH_CARD_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FLASH_CARD_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        NODE_HEALTH_SCHEMA.put(AttributeType.DISK_SHELVE_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DISK_SHELVE_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        NODE_HEALTH_SCHEMA.put(AttributeType.DISK_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DISK_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        // Applies snake-case naming to every node attribute; the node table is the longest made up
        // of METRIC and NUMBER entries.
        enableSnakeCase(NODE_HEALTH_SCHEMA);
    }


    /**
     * Fill the schema for SVM
     */
    private static void populateSvmSchema() {

        // The SVM table opens with the standard ID, STATUS and RESOURCE trio.
        SVM_HEALTH_SCHEMA.put(AttributeType.ID.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ID)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false)
                        .setFilterable(false));

        SVM_HEALTH_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getHealthStatusList()));

        SVM_HEALTH_SCHEMA.put(AttributeType.SVM.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SVM)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // SVM STATE offers every VserverState except BARD_UNMAPPED.
        SVM_HEALTH_SCHEMA.put(AttributeType.STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getSVMStateList()));

        // ALLOWED_VOLUME_TYPE lists every VserverAllowedVolumeTypeEnum constant, with none
        // skipped.
        SVM_HEALTH_SCHEMA.put(AttributeType.ALLOWED_VOLUME_TYPE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ALLOWED_VOLUME_TYPE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getAllowedVolumeTypeList()));

        // SVM capacities use "TiB", as the node table does.
        SVM_HEALTH_SCHEMA.put(AttributeType.AVAILABLE_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.AVAILABLE_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        SVM_HEALTH_SCHEMA.put(AttributeType.TOTAL_DATA_CAPACITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.TOTAL_DATA_CAPACITY)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        SVM_HEALTH_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        SVM_HEALTH_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // ROOT_VOLUME is a RESOURCE, like SVM and CLUSTER.
        SVM_HEALTH_SCHEMA.put(AttributeType.ROOT_VOLUME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ROOT_VOLUME)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // NIS_STATE and DNS_STATE below both use getSVMNisDnsStateList, which offers three values:
        // ENABLED, DISABLED and NOT_CONFIGURED.
        SVM_HEALTH_SCHEMA.put(AttributeType.NIS_STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NIS_STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getSVMNisDnsStateList()));

        SVM_HEALTH_SCHEMA.put(AttributeType.NIS_DOMAIN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NIS_DOMAIN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        SVM_HEALTH_SCHEMA.put(AttributeType.DNS_STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DNS_STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getSVMNisDnsStateList()));

        SVM_HEALTH_SCHEMA.put(AttributeType.DNS_DOMAIN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.DNS_DOMAIN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        SVM_HEALTH_SCHEMA.put(AttributeType.NAMESERVICE_SWITCH.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NAMESERVICE_SWITCH)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // LDAP_ENABLED uses YES, NO and NOT_CONFIGURED from getLdapEnabledList, rather than the
        // two-value yes or no list.
        SVM_HEALTH_SCHEMA.put(AttributeType.LDAP_ENABLED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LDAP_ENABLED)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getLdapEnabledList()));

        SVM_HEALTH_SCHEMA.put(AttributeType.ALLOWED_PROTOCOLS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ALLOWED_PROTOCOLS)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        // MAXIMUM_VOLUMES and VOLUME_COUNT are NUMBERs with no unit.
        SVM_HEALTH_SCHEMA.put(AttributeType.MAXIMUM_VOLUMES.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.MAXIMUM_VOLUMES)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));


        SVM_HEALTH_SCHEMA.put(AttributeType.VOLUME_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));


        // PROTECTION_ROLE reuses the volume table's SchemaDefinitions option source.
        SVM_HEALTH_SCHEMA.put(AttributeType.PROTECTION_ROLE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.PROTECTION_ROLE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getProtectionRoleTypeList()));

        // Applies snake-case naming to every SVM attribute.
        enableSnakeCase(SVM_HEALTH_SCHEMA);
    }

    /**
     * Fill the schema for NFS (Junction paths)
     */
    private static void populateNFSSchema() {

        // The NFS table has no ID entry. Its STATUS offers only Normal and Error, through
        // getNFSHealthStatusList.
        NFS_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getNFSHealthStatusList()));

        NFS_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        NFS_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NFS_SCHEMA.put(AttributeType.SVM.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SVM)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        NFS_SCHEMA.put(AttributeType.VOLUME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        NFS_SCHEMA.put(AttributeType.QTREE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.QTREE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // VOLUME_STATE lists every VolumeState except BARD_UNMAPPED.
        NFS_SCHEMA.put(AttributeType.VOLUME_STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME_STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getNFSVolumeStateList()));

        NFS_SCHEMA.put(AttributeType.JUNCTION_PATH.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.JUNCTION_PATH)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // JUNCTION_PATH_ACTIVE is a two-value ENUM, YES or NO, from getJunctionPathActiveList.
        NFS_SCHEMA.put(AttributeType.JUNCTION_PATH_ACTIVE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.JUNCTION_PATH_ACTIVE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getJunctionPathActiveList()));

        // EXPORT_POLICY is a RESOURCE, while the export rule fields after it are plain STRINGs.
        NFS_SCHEMA.put(AttributeType.EXPORT_POLICY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.EXPORT_POLICY)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // RULE_INDEX is typed STRING, not NUMBER.
        NFS_SCHEMA.put(AttributeType.RULE_INDEX.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.RULE_INDEX)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NFS_SCHEMA.put(AttributeType.ACCESS_PROTOCOLS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ACCESS_PROTOCOLS)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        NFS_SCHEMA.put(AttributeType.CLIENT_MATCH.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLIENT_MATCH)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        NFS_SCHEMA.put(AttributeType.READ_ONLY_ACCESS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.READ_ONLY_ACCESS)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        NFS_SCHEMA.put(AttributeType.READ_WRITE_ACCESS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.READ_WRITE_ACCESS)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        // SECURITY_STYLE offers every SecurityStyleEnum except NOT_MAPPED.
        NFS_SCHEMA.put(AttributeType.SECURITY_STYLE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SECURITY_STYLE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getSecurityStyleList()));

        NFS_SCHEMA.put(AttributeType.UNIX_PERMISSION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.UNIX_PERMISSION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // Applies snake-case naming to every NFS attribute.
        enableSnakeCase(NFS_SCHEMA);
    }

    /**
     * Fill the schema for Cluster
     */
    private static void populateClusterSchema() {

        // The cluster table opens with the standard non-sortable, non-filterable ID.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.ID.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ID)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false)
                        .setFilterable(false));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getHealthStatusList()));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // COMMUNICATION_STATUS lists every DataSourceCommunicationStatus constant, with none
        // skipped.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.COMMUNICATION_STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.COMMUNICATION_STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getCommunicationStatusList()));

        // SYSTEM_HEALTH offers every ClusterDiagnosisStatus except BARD_UNMAPPED.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.SYSTEM_HEALTH.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SYSTEM_HEALTH)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getSystemHealthList()));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.NETWORK_ADDRESS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NETWORK_ADDRESS)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.OS_VERSION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.OS_VERSION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        // NODE_COUNT is a NUMBER with no unit.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.NODE_COUNT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NODE_COUNT)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER));

        // LOGICAL_SPACE_USED is in "TiB" here but in "GiB" in the aggregate and volume tables, so
        // its unit depends on the table it is read from.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.LOGICAL_SPACE_USED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LOGICAL_SPACE_USED)
                        .setType(SchemaAttribute.AttributeObjectType.METRIC).setUnit("TiB"));

        // LAST_REFRESHED_TIME is a DATETIME, like DOWN_TIMESTAMP in the node table.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.LAST_REFRESHED_TIME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.LAST_REFRESHED_TIME)
                        .setType(SchemaAttribute.AttributeObjectType.DATETIME));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.OBJECT_CONTACT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.OBJECT_CONTACT)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.OBJECT_LOCATION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.OBJECT_LOCATION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.FIPS_ENABLED.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.FIPS_ENABLED)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getYesNoTypeList()));

        // PERSONALITY offers a single option, ALL_SAN_ARRAY, from getClusterTypeList.
        CLUSTER_HEALTH_SCHEMA.put(AttributeType.PERSONALITY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.PERSONALITY)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getClusterTypeList()));

        CLUSTER_HEALTH_SCHEMA.put(AttributeType.IS_METRO_CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.IS_METRO_CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(SchemaDefinitions.getYesNoTypeList()));

        // Applies snake-case naming to every cluster attribute.
        enableSnakeCase(CLUSTER_HEALTH_SCHEMA);
    }

    /**
     * Fill the schema for CIFS
     */
    private static void populateCIFSSharesSchema() {

        // CIFS STATUS is limited to Normal and Error, through getCIFSSharesHealthStatusList.
        CIFS_SHARES_SCHEMA.put(AttributeType.STATUS.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.STATUS)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM_MULTIPLE)
                        .setOptions(getCIFSSharesHealthStatusList()));

        // NAME, CIFS_SHARE_PATH, PROPERTIES, USER and PERMISSION are all plain STRING attributes.
        CIFS_SHARES_SCHEMA.put(AttributeType.NAME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NAME)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CIFS_SHARES_SCHEMA.put(AttributeType.CIFS_SHARE_PATH.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CIFS_SHARE_PATH)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CIFS_SHARES_SCHEMA.put(AttributeType.PROPERTIES.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.PROPERTIES)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CIFS_SHARES_SCHEMA.put(AttributeType.USER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.USER)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        CIFS_SHARES_SCHEMA.put(AttributeType.PERMISSION.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.PERMISSION)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));


        CIFS_SHARES_SCHEMA.put(AttributeType.CLUSTER.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        CIFS_SHARES_SCHEMA.put(AttributeType.CLUSTER_FQDN.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.CLUSTER_FQDN)
                        .setType(SchemaAttribute.AttributeObjectType.STRING));

        CIFS_SHARES_SCHEMA.put(AttributeType.SVM.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SVM)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        CIFS_SHARES_SCHEMA.put(AttributeType.VOLUME.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        CIFS_SHARES_SCHEMA.put(AttributeType.QTREE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.QTREE)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // VOLUME_STATE uses getCIFSSharesVolumeStateList, which skips BARD_UNMAPPED just as the
        // NFS builder does.
        CIFS_SHARES_SCHEMA.put(AttributeType.VOLUME_STATE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.VOLUME_STATE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getCIFSSharesVolumeStateList()));

        CIFS_SHARES_SCHEMA.put(AttributeType.JUNCTION_PATH_ACTIVE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.JUNCTION_PATH_ACTIVE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getJunctionPathActiveList()));

        CIFS_SHARES_SCHEMA.put(AttributeType.EXPORT_POLICY.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.EXPORT_POLICY)
                        .setType(SchemaAttribute.AttributeObjectType.RESOURCE));

        // SECURITY_STYLE uses the same list as the NFS table, leaving out NOT_MAPPED.
        CIFS_SHARES_SCHEMA.put(AttributeType.SECURITY_STYLE.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.SECURITY_STYLE)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getSecurityStyleList()));

        // ID is inserted after SECURITY_STYLE, so in this table it is iterated near the end
        // instead of first, as it is in the aggregate, qtree, volume, SVM and cluster tables.
        CIFS_SHARES_SCHEMA.put(AttributeType.ID.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.ID)
                        .setType(SchemaAttribute.AttributeObjectType.NUMBER).setSortable(false)
                        .setFilterable(false));

        // NFS_EQUIVALENT reuses the YES or NO options of getJunctionPathActiveList.
        CIFS_SHARES_SCHEMA.put(AttributeType.NFS_EQUIVALENT.getSnakeId(),
                new SchemaAttribute().setId(AttributeType.NFS_EQUIVALENT)
                        .setType(SchemaAttribute.AttributeObjectType.ENUM)
                        .setOptions(getJunctionPathActiveList()));

        // Applies snake-case naming to every CIFS attribute, including ID, which was inserted
        // late.
        enableSnakeCase(CIFS_SHARES_SCHEMA);

    }

    /**
     * Get list of status for CIFS shares
     *
     * @return List of status
     */
    public static List<EnumerationObject> getCIFSSharesHealthStatusList() {

        // Builds a new list on each call, so a caller that changes the result does not affect
        // other callers or schema entries.
        List<EnumerationObject> list = new ArrayList<>();
        // Only Normal and Error are offered. The result has exactly two entries, each keyed by
        // getDisplayNameKey() and labelled with getDisplayString(), the same pair form
        // getHealthStatusList uses.
        List<HealthStatus> nfsStatusList = Arrays.asList(HealthStatus.Normal, HealthStatus.Error);

        nfsStatusList
                .stream().forEach(n -> list.add(new EnumerationObject(n.getDisplayNameKey(),
                n.getDisplayString())));

        return list;
    }


    /**
     * Get list of states for CIFS shares
     *
     * @return List of states
     */
    public static List<EnumerationObject> getCIFSSharesVolumeStateList() {

        // Builds the same entries as getNFSVolumeStateList, in VolumeState declaration order.
        List<EnumerationObject> list = new ArrayList<>();

        for (VolumeState volumeState : VolumeState.values()) {

            // Skips BARD_UNMAPPED. For every other constant the key is name(), and the label comes
            // from EnumKeyDisplayUtils.getPropertyFileKey with "VolumeState" and that name as
            // arguments.
            if (volumeState != VolumeState.BARD_UNMAPPED) {

                list.add(new EnumerationObject(volumeState.name(), EnumKeyDisplayUtils
                        .getPropertyFileKey(VolumeState.class.getSimpleName(),
                                volumeState.name())));
            }
        }

        return list;
    }

    /**
     * Change the snake case for all the attributes in the given map
     */
    private static void enableSnakeCase(Map<String, SchemaAttribute> map) {
        // map.get(k) returns the same object as v. Only the values' own state changes while the
        // map is traversed, so the LinkedHashMap structure is untouched and the traversal does not
        // fail.
        map.forEach((k, v) -> map.get(k).enableSnakeCase());
    }

    /**
     * Get list of communication status
     *
     * @return List of communication status
     */
    public static List<EnumerationObject> getCommunicationStatusList() {

        // Lists every DataSourceCommunicationStatus constant, in declaration order, with none
        // skipped.
        List<EnumerationObject> list = new ArrayList<>();

        for (DataSourceCommunicationStatus status : DataSourceCommunicationStatus.values()) {

            // Key is name(); the label is built by EnumKeyDisplayUtils.getPropertyFileKey from the
            // simple class name "DataSourceCommunicationStatus" and that same name.
            list.add(new EnumerationObject(status.name(),
                    EnumKeyDisplayUtils.getPropertyFileKey(
                            DataSourceCommunicationStatus.class.getSimpleName(), status.name())));
        }
        return list;
    }

    /**
     * Get list of system health
     *
     * @return List of system health
     */
    public static List<EnumerationObject> getSystemHealthList() {

        List<EnumerationObject> list = new ArrayList<>();

        for (ClusterDiagnosisStatus status : ClusterDiagnosisStatus.values()) {

            // BARD_UNMAPPED is left out; every other ClusterDiagnosisStatus becomes a name() and
            // getPropertyFileKey pair.
            if (status != ClusterDiagnosisStatus.BARD_UNMAPPED) {

                list.add(new EnumerationObject(status.name(),
                        EnumKeyDisplayUtils.getPropertyFileKey(
                                ClusterDiagnosisStatus.class.getSimpleName(), status.name())));
            }
        }
        return list;
    }

    /**
     * Get list of health status
     *
     * @return List of health status
     */
    public static List<EnumerationObject> getHealthStatusList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Walks HealthStatus.values() in declaration order, so the options appear in that order.
        for (HealthStatus status : HealthStatus.values()) {

            // NA is the only HealthStatus skipped. Unlike most builders here, the key comes from
            // getDisplayNameKey() rather than name(), so filter values for STATUS take that form.
            if (status != HealthStatus.NA) {
                list.add(new EnumerationObject(status.getDisplayNameKey(), status.getDisplayString()));
            }
        }

        return list;
    }

    /**
     * Returns the node health HA State types
     */
    public static List<EnumerationObject> getNodeHealthHAStateTypeList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Lists every HaState constant. For each one the key is name(), and the label is
        // getPropertyFileKey("HaState", name()).
        for (HaState haState : HaState.values()) {
            list.add(new EnumerationObject(haState.name(), EnumKeyDisplayUtils
                    .getPropertyFileKey(HaState.class.getSimpleName(), haState.name())));
        }

        return list;
    }

    /**
     * Get list of allowed volume types
     *
     * @return List of allowed volume types
     */
    public static List<EnumerationObject> getAllowedVolumeTypeList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Lists every VserverAllowedVolumeTypeEnum constant in declaration order, with none
        // skipped.
        for (VserverAllowedVolumeTypeEnum allowedVolumeTypeEnum : VserverAllowedVolumeTypeEnum
                .values()) {

            list.add(new EnumerationObject(allowedVolumeTypeEnum.name(), EnumKeyDisplayUtils
                    .getPropertyFileKey(VserverAllowedVolumeTypeEnum.class.getSimpleName(),
                            allowedVolumeTypeEnum.name())));

        }

        return list;
    }

    /**
     * Get list of encryption types for volume
     */
    public static List<EnumerationObject> getVolumeEncryptionTypeList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Lists every EncryptionType, keyed by name() and labelled with the enum's own
        // getDisplayString() rather than a getPropertyFileKey label.
        for (EncryptionType encryptionType : EncryptionType.values()) {
            list.add(new EnumerationObject(encryptionType.name(), encryptionType.getDisplayString
                    ()));
        }

        return list;
    }

    /**
     * Get list of states for SVM
     *
     * @return List of states for SVM
     */
    public static List<EnumerationObject> getSVMStateList() {

        List<EnumerationObject> list = new ArrayList<>();

        for (VserverState vserverState : VserverState.values()) {

            // BARD_UNMAPPED is excluded; each other VserverState becomes a name() and
            // getPropertyFileKey pair.
            if (vserverState != VserverState.BARD_UNMAPPED) {

                list.add(new EnumerationObject(vserverState.name(), EnumKeyDisplayUtils
                        .getPropertyFileKey(VserverState.class.getSimpleName(),
                                vserverState.name())));
            }
        }

        return list;
    }

    /**
     * Get the list of type of up and down
     */
    public static List<EnumerationObject> getUpDownTypeList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Only UP and DOWN are used, so node STATE has exactly two options, each keyed by name()
        // with getDisplayString() as the label.
        List<BooleanTypeEnum> booleanTypeEnums = Arrays.asList(BooleanTypeEnum.UP,
                BooleanTypeEnum.DOWN);

        booleanTypeEnums.stream().forEach(b -> list.add(new EnumerationObject(b.name(),
                b.getDisplayString())));

        return list;
    }

    /**
     * Get the list of type of enabled, disabled and not configured
     */
    public static List<EnumerationObject> getSVMNisDnsStateList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Three BooleanTypeEnum constants are used: ENABLED, DISABLED and NOT_CONFIGURED. The
        // result backs both NIS_STATE and DNS_STATE, each getting its own list instance.
        List<BooleanTypeEnum> booleanTypeEnums = Arrays.asList(BooleanTypeEnum.ENABLED,
                BooleanTypeEnum.DISABLED, BooleanTypeEnum.NOT_CONFIGURED);

        booleanTypeEnums.stream().forEach(b -> list.add(new EnumerationObject(b.name(),
                b.getDisplayString())));

        return list;
    }

    /**
     * Get the list of yes, no and not configured type
     */
    public static List<EnumerationObject> getLdapEnabledList() {

        List<EnumerationObject> list = new ArrayList<>();

        // YES, NO and NOT_CONFIGURED, so LDAP_ENABLED differs from the two-value
        // getJunctionPathActiveList by its NOT_CONFIGURED option.
        List<BooleanTypeEnum> booleanTypeEnums = Arrays.asList(BooleanTypeEnum.YES,
                BooleanTypeEnum.NO, BooleanTypeEnum.NOT_CONFIGURED);

        booleanTypeEnums.stream().forEach(b -> list.add(new EnumerationObject(b.name(),
                b.getDisplayString())));

        return list;
    }

    /**
     * Get list of ConstituentRole
     */
    public static List<EnumerationObject> getConstituentRoleList() {

        List<EnumerationObject> list = new ArrayList<>();

        //Only the below Constituent roles are listed
        List<ConstituentRole> constituentRoleList = Arrays
                .asList(ConstituentRole.DATA, ConstituentRole.NAMESPACE, ConstituentRole.NS_MIRROR);

        for (ConstituentRole constituentRole : constituentRoleList) {
            // The key is toOntapValue() rather than name(), so filter values for CONSTITUENT_ROLE
            // use that form. The label comes from getPropertyFileKey with the constant's runtime
            // class simple name and its name().
            list.add(new EnumerationObject(constituentRole.toOntapValue(), EnumKeyDisplayUtils
                    .getPropertyFileKey(constituentRole.getClass().getSimpleName(), constituentRole
                            .name())));
        }

        return list;

    }

    /**
     * Get list of VolumeMoveStatus
     */
    public static List<EnumerationObject> getMoveStatusList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Every VolumeMoveStatus except NOT_APPLICABLE is listed, keyed by name() with
        // getDisplayString() as the label.
        for (VolumeMoveStatus volumeMoveStatus : VolumeMoveStatus.values()) {
            if (volumeMoveStatus != VolumeMoveStatus.NOT_APPLICABLE) {
                list.add(new EnumerationObject(volumeMoveStatus.name(), volumeMoveStatus
                        .getDisplayString()));
            }
        }

        return list;

    }

    /**
     * Get list of VolumeType
     */
    public static List<EnumerationObject> getVolumeCategoryTypeList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Only RW, LS, DC and DP are listed, in that order; any other VolumeType constant never
        // appears among the volume TYPE options.
        List<VolumeType> volumeTypeList = Arrays.asList(VolumeType.RW, VolumeType.LS, VolumeType.DC,
                VolumeType.DP);

        for (VolumeType volumeType : volumeTypeList) {
            // Like getConstituentRoleList, keys by toOntapValue() and builds the label from the
            // runtime class simple name and name().
            list.add(new EnumerationObject(volumeType.toOntapValue(), EnumKeyDisplayUtils
                    .getPropertyFileKey(volumeType.getClass().getSimpleName(), volumeType.name())));
        }

        return list;

    }

    /**
     * Get list of LogicalSpaceReportingStatus
     */
    public static List<EnumerationObject> getLogicalSpaceReportingStatusList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Lists every LogicalSpaceReportingStatus constant, keyed by name() with
        // getDisplayString() as the label.
        for (LogicalSpaceReportingStatus logicalSpaceReportingStatus : LogicalSpaceReportingStatus
                .values()) {
            list.add(new EnumerationObject(logicalSpaceReportingStatus.name(),
                    logicalSpaceReportingStatus.getDisplayString()));
        }

        return list;

    }

    /**
     * Get list of VolumeStates
     */
    public static List<EnumerationObject> getNFSVolumeStateList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Produces the same entries as getCIFSSharesVolumeStateList: every VolumeState except
        // BARD_UNMAPPED, in declaration order.
        for (VolumeState volumeState : VolumeState.values()) {

            if (volumeState != VolumeState.BARD_UNMAPPED) {

                list.add(new EnumerationObject(volumeState.name(), EnumKeyDisplayUtils
                        .getPropertyFileKey(VolumeState.class.getSimpleName(),
                                volumeState.name())));
            }
        }

        return list;
    }


    /**
     * Get list of active junction paths
     */
    public static List<EnumerationObject> getJunctionPathActiveList() {

        List<EnumerationObject> list = new ArrayList<>();
        // Two entries, YES and NO, keyed by name(). The list backs JUNCTION_PATH_ACTIVE in the NFS
        // and CIFS tables and NFS_EQUIVALENT in the CIFS table.
        List<BooleanTypeEnum> enumList = Arrays.asList(BooleanTypeEnum.YES, BooleanTypeEnum.NO);
        enumList.stream().forEach(b -> list.add(new EnumerationObject(b.name(), b
                .getDisplayString())));

        return list;
    }

    /**
     * Get list of security styles
     *
     * @return List of security styles
     */
    public static List<EnumerationObject> getSecurityStyleList() {

        List<EnumerationObject> list = new ArrayList<>();

        for (SecurityStyleEnum nfsState : SecurityStyleEnum.values()) {

            // NOT_MAPPED is the one SecurityStyleEnum left out; each other constant is keyed by
            // name() with getDisplayString() as the label.
            if (nfsState != SecurityStyleEnum.NOT_MAPPED) {

                list.add(
                        new EnumerationObject(nfsState.name(), nfsState.getDisplayString()));
            }
        }

        return list;
    }


    /**
     * Get list of mirror status
     *
     * @return List of mirror status
     */
    private static List<EnumerationObject> getMirrorStatusList() {

        List<EnumerationObject> list = new ArrayList<>();

        for (AggregateMirrorStatus aggregateMirrorStatus : AggregateMirrorStatus.values()) {
            // LEGACY is left out. The key is toOntapValue() rather than name(), and the label
            // comes from getPropertyFileKey with the runtime class simple name.
            if (aggregateMirrorStatus != AggregateMirrorStatus.LEGACY) {
                list.add(new EnumerationObject(aggregateMirrorStatus.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(aggregateMirrorStatus.getClass().getSimpleName(),
                                aggregateMirrorStatus.name())));
            }
        }

        return list;
    }

    /**
     * Get list of quota types
     *
     * @return List of quota types
     */
    private static List<EnumerationObject> getQuotaTypeStatusList() {

        List<EnumerationObject> list = new ArrayList<>();

        // Lists every QuotaType constant, keyed by name(), with the label built from the runtime
        // class simple name and name().
        for (QuotaType quotaType : QuotaType.values()) {
            list.add(new EnumerationObject(quotaType.name(), EnumKeyDisplayUtils
                    .getPropertyFileKey(quotaType.getClass().getSimpleName(), quotaType.name())));
        }

        return list;
    }

    /**
     * Get list of status for NFS
     *
     * @return List of status
     */
    public static List<EnumerationObject> getNFSHealthStatusList() {

        List<EnumerationObject> list = new ArrayList<>();
        // Only Normal and Error, producing exactly the entries that getCIFSSharesHealthStatusList
        // returns.
        List<HealthStatus> nfsStatusList = Arrays.asList(HealthStatus.Normal, HealthStatus.Error);

        nfsStatusList
                .stream().forEach(n -> list.add(new EnumerationObject(n.getDisplayNameKey(),
                n.getDisplayString())));

        return list;
    }

    /**
     * Get list of personality of the cluster
     *
     * @return List of cluster types
     */
    public static List<EnumerationObject> getClusterTypeList() {
        List<EnumerationObject> list = new ArrayList<EnumerationObject>();
        // A single entry, ALL_SAN_ARRAY, keyed by name() with getDisplayString() as the label; no
        // other ClusterTypeEnum constant is offered for PERSONALITY.
        list.add(new EnumerationObject(ClusterTypeEnum.ALL_SAN_ARRAY.name(),
                ClusterTypeEnum.ALL_SAN_ARRAY.getDisplayString()));
        return list;
    }
}
