/*
 * Builds, once at class load, the column schemas for the REST layer's inventory, capacity,
 * performance, event, threshold-policy and schedule views. Each column carries a type, unit, sort
 * and filter flags, visibility and an option list. The static block first fills SCHEMA_ATTRIBUTES,
 * a master map from AttributeType to a template SchemaAttribute. It then builds each view map from
 * an ordered AttributeType array through buildSnakeSchema or buildSchema, which copy the template
 * and stamp a key string on the copy. Export schemas copy their view map. Performance schemas
 * append the shared latency, IOPS and MB/s templates, and the enum helpers below turn domain enums
 * into EnumerationObject option lists.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import static com.soltevo.ipc.common.util.AttributeType.*;
import static com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute.AttributeObjectType.*;

import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisAutoState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.EnumKeyDisplayUtils;
import com.soltevo.ipc.domain.common.RaidType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewFormat;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.AntiRansomwareStateEnum;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.domain.resource.ProtectedByType;
import com.soltevo.ipc.domain.resource.ProtectionRoleType;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.ui.server.rest.events.UIEventUtils;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static holder only: every schema is built in the static initializer and read through the public
 * maps, so nothing here needs an instance.
 */
public class SchemaDefinitions {
    /**
     * Master table of column templates keyed by AttributeType, filled at the top of the static
     * block. Every builder below reads from it, so a type must be put here before any schema
     * naming it is built, or getSchemaAttribute hands back a bare SchemaAttribute. The map is
     * mutable and its LATENCY, IOPS and MBPS values are placed by reference into each performance
     * schema, so editing one of those three entries changes every performance view.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION")
    public static final Map<AttributeType, SchemaAttribute> SCHEMA_ATTRIBUTES = new HashMap<>();

    /**
     * Cluster inventory columns keyed by getSnakeId, in the order of CLUSTER_ATTRIBUTES because
     * the map is a LinkedHashMap. Each value is a copy of its template, so changing it leaves
     * SCHEMA_ATTRIBUTES alone.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> CLUSTER_SCHEMA;

    /**
     * Ordered column list that drives CLUSTER_SCHEMA; it is private and only read while the static
     * block runs, so reordering it changes the column order of the public map.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] CLUSTER_ATTRIBUTES;

    /**
     * A separate LinkedHashMap holding the same keys, in the same order, as CLUSTER_SCHEMA. Keys
     * can be added to or removed from one without touching the other, but both maps point at the
     * same SchemaAttribute objects.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> CLUSTER_EXPORT_SCHEMA;

    /**
     * Cluster performance-view columns keyed by getId rather than getSnakeId: the cluster column,
     * then the shared latency, IOPS and MB/s templates.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> CLUSTER_PE_SCHEMA;

    /**
     * Single-entry list; the three performance columns are not listed here because
     * addGenericPerformanceSchema appends them afterwards.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] CLUSTER_PE_ATTRIBUTES;

    /**
     * Volume inventory columns keyed by getSnakeId, from ID through MANAGED_BY_NSLM. The ZOMBIE
     * and MANAGED_BY_NSLM templates carry setVisible(false), yet both still appear as keys.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] VOLUME_ATTRIBUTES;

    /**
     * Key-for-key copy of VOLUME_SCHEMA taken right after it is built, sharing its SchemaAttribute
     * values.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_EXPORT_SCHEMA;

    /**
     * Volume capacity columns with no ID or STATUS column. TIERING_POLICY is not in the array but
     * is appended after it with options taken from the entity-side tiering enum, so it ends up as
     * the last column.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_CAPACITY_UTILIZATION_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] VOLUME_CAPACITY_UTILIZATION_ATTRIBUTES;

    /**
     * Volume performance columns keyed by getId: the volume column, then latency, IOPS and MB/s.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> VOLUME_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] VOLUME_PE_ATTRIBUTES;

    /**
     * QoS policy group columns keyed by getSnakeId. Unlike every other schema, the group column
     * here is re-put with type STRING instead of the template's RESOURCE_NULL.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> QOS_POLICY_GROUP_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] QOS_POLICY_GROUP_ATTRIBUTES;

    /**
     * LUN inventory columns keyed by getSnakeId, from ID through QOS_POLICY_GROUP;
     * LUN_EXPORT_SCHEMA is a copy of it.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LUN_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] LUN_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LUN_EXPORT_SCHEMA;

    /**
     * LUN performance columns keyed by getId: the LUN column followed by the three shared
     * performance templates.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LUN_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] LUN_PE_ATTRIBUTES;

    /**
     * LUN relationship columns keyed by getSnakeId, including the consistency group and partner
     * LUN resources. No export copy is built from it.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LUN_REL_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] LUN_REL_ATTRIBUTES;

    /**
     * Namespace inventory columns keyed by getSnakeId. Its STATE column comes from the shared
     * STATE template, so it offers the VolumeState options and not the ones from
     * getNamespaceState.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NAMESPACE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] NAMESPACE_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NAMESPACE_EXPORT_SCHEMA;

    /**
     * Namespace performance columns keyed by getId, built the same way as the other performance
     * schemas.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NAMESPACE_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] NAMESPACE_PE_ATTRIBUTES;

    /**
     * Event list columns keyed by getSnakeId, starting with TRIGGERED_TIME rather than ID. Most
     * option lists come from UIEventUtils, and no export copy is built.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> EVENT_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] EVENT_ATTRIBUTES;

    /**
     * SVM inventory columns keyed by getSnakeId; SVM_EXPORT_SCHEMA copies it and SVM_PE_SCHEMA
     * holds the SVM column plus the shared performance columns.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> SVM_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] SVM_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> SVM_EXPORT_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> SVM_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] SVM_PE_ATTRIBUTES;

    /**
     * Node inventory columns keyed by getSnakeId, adding utilization, headroom, available ops and
     * flash cache read percentage to the usual status and performance columns.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NODE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] NODE_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NODE_EXPORT_SCHEMA;

    /**
     * Node failover columns keyed by getId. No shared performance templates are appended here, so
     * its LATENCY and IOPS entries are private copies and not the shared objects.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NODE_FAILOVER_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] NODE_FAILOVER_ATTRIBUTES;

    /**
     * Node performance columns keyed by getId: NODE and USED_HEADROOM, then latency, IOPS and
     * MB/s, five columns in all.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> NODE_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] NODE_PE_ATTRIBUTES;

    /**
     * Aggregate inventory columns keyed by getSnakeId. In a LinkedHashMap, a type listed twice
     * keeps its first position and takes the later copy as its value.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> AGGREGATE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] AGGREGATE_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> AGGREGATE_EXPORT_SCHEMA;

    /**
     * Aggregate capacity columns keyed by getSnakeId, mixing TiB-free GiB capacities, percentage
     * metrics and the RAID type, aggregate state, SnapLock and object store columns. No ID or
     * STATUS column is included.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> AGGREGATE_CAPACITY_UTILIZATION_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] AGGREGATE_CAPACITY_UTILIZATION_ATTRIBUTES;

    /**
     * Aggregate performance columns keyed by getId: AGGREGATE and USED_HEADROOM, then the three
     * shared performance templates.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> AGGREGATE_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] AGGREGATE_PE_ATTRIBUTES;

    /**
     * Port inventory columns keyed by getSnakeId. There is no latency or IOPS column, only MB/s,
     * utilization and speed.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> PORT_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] PORT_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> PORT_EXPORT_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> PORT_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] PORT_PE_ATTRIBUTES;

    /**
     * LIF inventory columns keyed by getSnakeId, including the LIF type options and home and
     * current location strings.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LIF_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] LIF_ATTRIBUTES;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LIF_EXPORT_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> LIF_PE_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] LIF_PE_ATTRIBUTES;

    /**
     * Threshold policy columns keyed by getId: name, description, the two condition objects,
     * associated objects and the enable flag, none of the last four sortable or filterable.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> THRESHOLD_POLICY_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] THRESHOLD_POLICY_ATTRIBUTES;

    /**
     * Storage summary columns keyed by getSnakeId, mostly TiB capacities. LOGICAL_SPACE_USED is
     * re-put after the build so that it also reads in TiB here.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> STORAGE_SUMMARY_SCHEMA;

    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] STORAGE_SUMMARY_ATTRIBUTES;

    /**
     * Copy of STORAGE_SUMMARY_SCHEMA taken after the TiB override, so it inherits that unit.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> STORAGE_SUMMARY_EXPORT_SCHEMA;

    // inventory view schedule
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    public static final Map<String, SchemaAttribute> INVENTORY_VIEW_SCHEDULE_SCHEMA;
    
    /**
     * Ordered columns for the inventory view schedule schema, which is keyed by getId through
     * buildSchema.
     */
    @SuppressFBWarnings(value = "MS_MUTABLE_COLLECTION_PKGPROTECT")
    private static final AttributeType[] INVENTORY_VIEW_SCHEDULE_ATTRIBUTES;

    static {
        // Every put below starts from a fresh SchemaAttribute, and the chained setters return that
        // same object, so each entry stores one fully configured template. ID is explicitly
        // neither sortable nor filterable.
        SCHEMA_ATTRIBUTES.put(ID, new SchemaAttribute().setId(ID).setType(NUMBER).setSortable(false)
                .setFilterable(false));

        // Multi-select over the resource severity states, with INFORMATIONAL dropped by
        // getResourceSeverityStateList.
        SCHEMA_ATTRIBUTES.put(STATUS,
                new SchemaAttribute().setId(STATUS).setType(ENUM_MULTIPLE).setOptions(getResourceSeverityStateList()));
        // Plain string column with sorting and filtering turned off; used only by the threshold
        // policy schema.
        SCHEMA_ATTRIBUTES.put(ENABLE,
                new SchemaAttribute().setId(ENABLE).setType(STRING).setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(VOLUME, new SchemaAttribute().setId(VOLUME).setType(RESOURCE));
        // Single-choice options from getVolumeTypeList: the FlexGroup and FlexVol styles, keyed by
        // the string form of their value.
        SCHEMA_ATTRIBUTES.put(VOLUME_TYPE,
                new SchemaAttribute().setId(VOLUME_TYPE).setType(ENUM).setOptions(getVolumeTypeList()));
        // Options come from the domain Volume.TieringPolicy enum. The volume capacity schema
        // replaces them on its own copy with the entity-side list from
        // getTieringPolicyListFromEntity.
        SCHEMA_ATTRIBUTES.put(TIERING_POLICY,
                new SchemaAttribute().setId(TIERING_POLICY).setType(ENUM).setOptions(getTieringPolicyList()));
        // LATENCY, IOPS and MBPS are the three templates addGenericPerformanceSchema places,
        // uncopied, into every performance schema.
        SCHEMA_ATTRIBUTES.put(LATENCY, new SchemaAttribute().setId(LATENCY).setType(METRIC).setUnit("ms/op"));
        SCHEMA_ATTRIBUTES.put(LUN, new SchemaAttribute().setId(LUN).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(IOPS, new SchemaAttribute().setId(IOPS).setType(METRIC).setUnit("IOPS"));
        SCHEMA_ATTRIBUTES.put(MBPS, new SchemaAttribute().setId(MBPS).setType(METRIC).setUnit("MB/s"));
        // Capacity metrics in this group carry GiB; the storage summary group further down uses
        // TiB instead.
        SCHEMA_ATTRIBUTES.put(AVAILABLE_CAPACITY,
                new SchemaAttribute().setId(AVAILABLE_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(TOTAL_CAPACITY,
                new SchemaAttribute().setId(TOTAL_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(USED_CAPACITY,
                new SchemaAttribute().setId(USED_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(COLD_DATA,
                new SchemaAttribute().setId(COLD_DATA).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(CLOUD_RECOMMENDATION,
                new SchemaAttribute().setId(CLOUD_RECOMMENDATION).setType(STRING));
        // Hidden column (setVisible(false)) that still sits in VOLUME_SCHEMA as a key, so it is
        // carried in the schema without being shown.
        SCHEMA_ATTRIBUTES.put(ZOMBIE,
                new SchemaAttribute().setId(ZOMBIE).setType(STRING).setVisible(false));
        SCHEMA_ATTRIBUTES.put(PERF_TIER_CAPACITY,
                new SchemaAttribute().setId(PERF_TIER_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(CLOUD_TIER_CAPACITY,
                new SchemaAttribute().setId(CLOUD_TIER_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(CLUSTER, new SchemaAttribute().setId(CLUSTER).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(NODE, new SchemaAttribute().setId(NODE).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(NODE_COUNT, new SchemaAttribute().setId(NODE_COUNT).setType(NUMBER));
        SCHEMA_ATTRIBUTES.put(SVM, new SchemaAttribute().setId(SVM).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(AGGREGATE, new SchemaAttribute().setId(AGGREGATE).setType(RESOURCE));
        // AGGREGATE_TYPE and AGGREGATE_DERIVED_TYPE are filled from the same helper, each getting
        // its own freshly built list of the derived types other than NOT_MAPPED.
        SCHEMA_ATTRIBUTES.put(AGGREGATE_TYPE,
                new SchemaAttribute().setId(AGGREGATE_TYPE).setType(ENUM).setOptions(getAggregateDerivedTypeList()));
        SCHEMA_ATTRIBUTES.put(AGGREGATE_DERIVED_TYPE,
                new SchemaAttribute().setId(AGGREGATE_DERIVED_TYPE).setType(ENUM)
                        .setOptions(getAggregateDerivedTypeList()));
        SCHEMA_ATTRIBUTES.put(AGGREGATE_INACTIVE_DATA_REPORTING,
                new SchemaAttribute().setId(AGGREGATE_INACTIVE_DATA_REPORTING).setType(STRING));
        SCHEMA_ATTRIBUTES.put(DISK_TYPE,
                new SchemaAttribute().setId(DISK_TYPE).setType(STRING));
        // Resource column that can be filtered but not sorted; it appears in most inventory
        // schemas.
        SCHEMA_ATTRIBUTES.put(THRESHOLD_POLICY,
                new SchemaAttribute().setId(THRESHOLD_POLICY).setType(RESOURCE).setSortable(false));
        SCHEMA_ATTRIBUTES.put(UTILIZATION,
                new SchemaAttribute().setId(UTILIZATION).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(LIF, new SchemaAttribute().setId(LIF).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(PORT, new SchemaAttribute().setId(PORT).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(USED_HEADROOM,
                new SchemaAttribute().setId(USED_HEADROOM).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(FLASH_CACHE_READS,
                new SchemaAttribute().setId(FLASH_CACHE_READS).setType(METRIC).setUnit("MB/s"));
        SCHEMA_ATTRIBUTES.put(FLASH_CACHE_READS_PERCENT,
                new SchemaAttribute().setId(FLASH_CACHE_READS_PERCENT).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(AVAILABLE_OPS,
                new SchemaAttribute().setId(AVAILABLE_OPS).setType(METRIC).setUnit("IOPS"));
        SCHEMA_ATTRIBUTES.put(DATA_REDUCTION,
                new SchemaAttribute().setId(DATA_REDUCTION).setType(STRING));
        SCHEMA_ATTRIBUTES.put(TOTAL_DATA_REDUCTION,
                new SchemaAttribute().setId(TOTAL_DATA_REDUCTION).setType(STRING));
        // SPEED is in Mb/s, unlike the MB/s used by MBPS and FLASH_CACHE_READS.
        SCHEMA_ATTRIBUTES.put(SPEED, new SchemaAttribute().setId(SPEED).setType(METRIC).setUnit("Mb/s"));
        SCHEMA_ATTRIBUTES.put(ROLE, new SchemaAttribute().setId(ROLE).setType(STRING));
        SCHEMA_ATTRIBUTES.put(PORT_TYPE,
                new SchemaAttribute().setId(PORT_TYPE).setType(ENUM).setOptions(getPortTypeList()));
        SCHEMA_ATTRIBUTES.put(NETWORK_ADDRESS,
                new SchemaAttribute().setId(NETWORK_ADDRESS).setType(STRING));
        SCHEMA_ATTRIBUTES.put(OS_VERSION, new SchemaAttribute().setId(OS_VERSION).setType(STRING));
        SCHEMA_ATTRIBUTES.put(POLICY_NAME,
                new SchemaAttribute().setId(POLICY_NAME).setType(STRING));
        SCHEMA_ATTRIBUTES.put(POLICY_DESCRIPTION,
                new SchemaAttribute().setId(POLICY_DESCRIPTION).setType(STRING));
        // The two threshold conditions and the associated objects use their own object types and
        // are neither sortable nor filterable.
        SCHEMA_ATTRIBUTES.put(FIRST_CONDITION,
                new SchemaAttribute().setId(FIRST_CONDITION).setType(THRESHOLDOBJECT)
                        .setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(SECOND_CONDITION,
                new SchemaAttribute().setId(SECOND_CONDITION).setType(THRESHOLDOBJECT)
                        .setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(ASSOCIATED_OBJECTS,
                new SchemaAttribute().setId(ASSOCIATED_OBJECTS).setType(ASSOCIATEDOBJECT)
                        .setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(TRIGGERED_TIME,
                new SchemaAttribute().setId(TRIGGERED_TIME).setType(DATETIME));
        // The event columns from here on take their option lists from UIEventUtils, and all of
        // them are multi-select (ENUM_MULTIPLE).
        SCHEMA_ATTRIBUTES.put(EVENT_SEVERITY,
                new SchemaAttribute().setId(EVENT_SEVERITY).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventSeverityList()));
        SCHEMA_ATTRIBUTES.put(EVENT_STATE,
                new SchemaAttribute().setId(EVENT_STATE).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventStateList()));
        SCHEMA_ATTRIBUTES.put(IMPACT_LEVEL,
                new SchemaAttribute().setId(IMPACT_LEVEL).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventImpactLevelList()));
        SCHEMA_ATTRIBUTES.put(IMPACT_AREA,
                new SchemaAttribute().setId(IMPACT_AREA).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventImpactAreaList()));
        SCHEMA_ATTRIBUTES.put(EVENT_NAME,
                new SchemaAttribute().setId(EVENT_NAME).setType(STRING));
        SCHEMA_ATTRIBUTES.put(EVENT_ID, new SchemaAttribute().setId(EVENT_ID).setType(NUMBER));
        SCHEMA_ATTRIBUTES.put(SOURCE, new SchemaAttribute().setId(SOURCE).setType(STRING));
        SCHEMA_ATTRIBUTES.put(SOURCE_RESOURCE_TYPE,
                new SchemaAttribute().setId(SOURCE_RESOURCE_TYPE).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventSourceTypeList()));
        SCHEMA_ATTRIBUTES.put(ASSIGNED_TO,
                new SchemaAttribute().setId(ASSIGNED_TO).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventAssignedToOptionList()));
        SCHEMA_ATTRIBUTES.put(ASSIGNED_TIME, new SchemaAttribute().setId(ASSIGNED_TIME).setType(DATETIME));
        // NOTES is typed NUMBER, so the column carries a count and not the note text.
        SCHEMA_ATTRIBUTES.put(NOTES, new SchemaAttribute().setId(NOTES).setType(NUMBER));
        SCHEMA_ATTRIBUTES.put(ACKNOWLEDGED_BY,
                new SchemaAttribute().setId(ACKNOWLEDGED_BY).setType(STRING));
        SCHEMA_ATTRIBUTES.put(ACKNOWLEDGED_TIME,
                new SchemaAttribute().setId(ACKNOWLEDGED_TIME).setType(DATETIME));
        SCHEMA_ATTRIBUTES.put(RESOLVED_BY, new SchemaAttribute().setId(RESOLVED_BY).setType(STRING));
        SCHEMA_ATTRIBUTES.put(RESOLVED_TIME,
                new SchemaAttribute().setId(RESOLVED_TIME).setType(DATETIME));
        SCHEMA_ATTRIBUTES.put(OBSOLETED_TIME,
                new SchemaAttribute().setId(OBSOLETED_TIME).setType(DATETIME));
        // DAYS_OUTSTANDING has filtering turned off but sorting left as the template default.
        SCHEMA_ATTRIBUTES.put(DAYS_OUTSTANDING,
                new SchemaAttribute().setId(DAYS_OUTSTANDING).setType(NUMBER).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(ANNOTATION_NAME,
                new SchemaAttribute().setId(ANNOTATION_NAME).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventAnnotationList()));
        // Hidden single-choice column whose TRUE and FALSE keys are labelled with the ENABLED and
        // DISABLED display strings from getTrueFalseTypeList.
        SCHEMA_ATTRIBUTES.put(MAINTENANCE_MODE,
                new SchemaAttribute().setId(MAINTENANCE_MODE).setType(ENUM)
                        .setOptions(getTrueFalseTypeList()).setVisible(false));
        SCHEMA_ATTRIBUTES.put(EVENT_ORIGIN,
                new SchemaAttribute().setId(EVENT_ORIGIN).setType(ENUM_MULTIPLE)
                        .setOptions(UIEventUtils.getEventOriginList()));


        // LIF_TYPE offers three element types: FCP LIF, network LIF and NVMe/FC LIF, in that
        // order.
        SCHEMA_ATTRIBUTES.put(LIF_TYPE, new SchemaAttribute().setId(LIF_TYPE).setType(ENUM)
                .setOptions(getLifTypeList()));
        SCHEMA_ATTRIBUTES.put(HOME_LOCATION,
                new SchemaAttribute().setId(HOME_LOCATION).setType(STRING));
        SCHEMA_ATTRIBUTES.put(CURRENT_LOCATION,
                new SchemaAttribute().setId(CURRENT_LOCATION).setType(STRING));
        SCHEMA_ATTRIBUTES.put(NAMESPACE, new SchemaAttribute().setId(NAMESPACE).setType(RESOURCE));
        SCHEMA_ATTRIBUTES.put(SUBSYSTEM, new SchemaAttribute().setId(SUBSYSTEM).setType(STRING));
        SCHEMA_ATTRIBUTES.put(MODEL, new SchemaAttribute().setId(MODEL).setType(STRING));
        SCHEMA_ATTRIBUTES.put(RESOURCE_KEY, new SchemaAttribute().setId(RESOURCE_KEY).setType(STRING));
        SCHEMA_ATTRIBUTES.put(HA_PAIR, new SchemaAttribute().setId(HA_PAIR).setType(STRING));
        // TiB capacity metrics used by the storage summary schema.
        SCHEMA_ATTRIBUTES.put(UNCONFIGURED_RAW_CAPACITY,
                new SchemaAttribute().setId(UNCONFIGURED_RAW_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(RAW_CAPACITY,
                new SchemaAttribute().setId(RAW_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(AGGR_USED_CAPACITY,
                new SchemaAttribute().setId(AGGR_USED_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(AGGR_CAPACITY,
                new SchemaAttribute().setId(AGGR_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(AGGR_UNUSED_CAPACITY,
                new SchemaAttribute().setId(AGGR_UNUSED_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(VOL_USED_CAPACITY,
                new SchemaAttribute().setId(VOL_USED_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(VOL_UNUSED_CAPACITY,
                new SchemaAttribute().setId(VOL_UNUSED_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(VOL_CAPACITY,
                new SchemaAttribute().setId(VOL_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(VOL_PROT_CAPACITY,
                new SchemaAttribute().setId(VOL_PROT_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(ALLOC_LUN_CAPACITY,
                new SchemaAttribute().setId(ALLOC_LUN_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(UNALLOC_LUN_CAPACITY,
                new SchemaAttribute().setId(UNALLOC_LUN_CAPACITY).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(TOTAL_EXTERNAL_SPACE_USED,
                new SchemaAttribute().setId(TOTAL_EXTERNAL_SPACE_USED).setType(METRIC).setUnit("TiB"));
        SCHEMA_ATTRIBUTES.put(OBJECT_CONTACT,
                new SchemaAttribute().setId(OBJECT_CONTACT).setType(STRING));
        SCHEMA_ATTRIBUTES.put(OBJECT_LOCATION,
                new SchemaAttribute().setId(OBJECT_LOCATION).setType(STRING));
        // STATE uses VolumeState options minus BARD_UNMAPPED. Both NAMESPACE_SCHEMA and the volume
        // capacity schema copy this template, so both offer the same list.
        SCHEMA_ATTRIBUTES.put(STATE, new SchemaAttribute().setId(STATE).setType(ENUM)
                .setOptions(getVolumeStateTypeList()));
        // GiB capacity and percentage metrics for the volume and aggregate capacity schemas.
        SCHEMA_ATTRIBUTES.put(TOTAL_DATA_CAPACITY,
                new SchemaAttribute().setId(TOTAL_DATA_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(LOGICAL_SPACE_USED,
                new SchemaAttribute().setId(LOGICAL_SPACE_USED).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(USED_DATA_CAPACITY,
                new SchemaAttribute().setId(USED_DATA_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(AVAILABLE_DATA_CAPACITY,
                new SchemaAttribute().setId(AVAILABLE_DATA_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_RESERVE_USED_CAPACITY,
                new SchemaAttribute().setId(SNAPSHOT_RESERVE_USED_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_RESERVE_AVAILABLE_CAPACITY,
                new SchemaAttribute().setId(SNAPSHOT_RESERVE_AVAILABLE_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_RESERVE_TOTAL_CAPACITY,
                new SchemaAttribute().setId(SNAPSHOT_RESERVE_TOTAL_CAPACITY).setType(METRIC).setUnit("GiB"));
        // SNAPSHOT_COPIES is a METRIC with no unit set, unlike the other metrics around it.
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_COPIES, new SchemaAttribute().setId(SNAPSHOT_COPIES).setType(METRIC));
        SCHEMA_ATTRIBUTES.put(QUOTA_COMMITTED_CAPACITY,
                new SchemaAttribute().setId(QUOTA_COMMITTED_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(QUOTA_OVER_COMMITTED_CAPACITY,
                new SchemaAttribute().setId(QUOTA_OVER_COMMITTED_CAPACITY).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(TOTAL_NUMBER_OF_INODES,
                new SchemaAttribute().setId(TOTAL_NUMBER_OF_INODES).setType(NUMBER));
        SCHEMA_ATTRIBUTES.put(DAYS_TO_FULL,
                new SchemaAttribute().setId(DAYS_TO_FULL).setType(NUMBER));
        // Feature switches offer DISABLED then ENABLED, keyed by the BooleanTypeEnum constant
        // names.
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_AUTO_DELETE,
                new SchemaAttribute().setId(SNAPSHOT_AUTO_DELETE).setType(ENUM)
                        .setOptions(getEnableDisableTypeList()));
        SCHEMA_ATTRIBUTES.put(DEDUPLICATION,
                new SchemaAttribute().setId(DEDUPLICATION).setType(ENUM)
                        .setOptions(getEnableDisableTypeList()));
        SCHEMA_ATTRIBUTES.put(COMPRESSION,
                new SchemaAttribute().setId(COMPRESSION).setType(ENUM)
                        .setOptions(getEnableDisableTypeList()));
        // THIN_PROVISIONED offers YES then NO, keyed by constant name.
        SCHEMA_ATTRIBUTES.put(THIN_PROVISIONED,
                new SchemaAttribute().setId(THIN_PROVISIONED).setType(ENUM)
                        .setOptions(getYesNoTypeList()));
        SCHEMA_ATTRIBUTES.put(AUTO_GROW,
                new SchemaAttribute().setId(AUTO_GROW).setType(ENUM)
                        .setOptions(getEnableDisableTypeList()));
        SCHEMA_ATTRIBUTES.put(SPACE_GUARANTEE,
                new SchemaAttribute().setId(SPACE_GUARANTEE).setType(ENUM)
                        .setOptions(getSpaceGuaranteeList()));
        // Threshold settings are stored as strings, some with a % unit, and none of them can be
        // sorted or filtered.
        SCHEMA_ATTRIBUTES.put(GROWTH_RATE_SENSITIVITY_THRESHOLD,
                new SchemaAttribute().setId(GROWTH_RATE_SENSITIVITY_THRESHOLD)
                        .setType(STRING).setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(GROWTH_RATE_THRESHOLD,
                new SchemaAttribute().setId(GROWTH_RATE_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(SPACE_FULL_THRESHOLD,
                new SchemaAttribute().setId(SPACE_FULL_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(SPACE_NEARLY_FULL_THRESHOLD,
                new SchemaAttribute().setId(SPACE_NEARLY_FULL_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(DAYS_UNTIL_FULL_THRESHOLD,
                new SchemaAttribute().setId(DAYS_UNTIL_FULL_THRESHOLD)
                        .setType(STRING).setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_COPIES_COUNT_THRESHOLD,
                new SchemaAttribute().setId(SNAPSHOT_COPIES_COUNT_THRESHOLD)
                        .setType(STRING).setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_COPIES_DAYS_UNTIL_FULL_THRESHOLD,
                new SchemaAttribute().setId(SNAPSHOT_COPIES_DAYS_UNTIL_FULL_THRESHOLD)
                        .setType(STRING).setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_COPIES_RESERVE_FULL_THRESHOLD,
                new SchemaAttribute().setId(SNAPSHOT_COPIES_RESERVE_FULL_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(QUOTA_NEARLY_OVER_COMMITTED_THRESHOLD,
                new SchemaAttribute().setId(QUOTA_NEARLY_OVER_COMMITTED_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(QUOTA_OVER_COMMITTED_THRESHOLD,
                new SchemaAttribute().setId(QUOTA_OVER_COMMITTED_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(INODES_NEARLY_FULL_THRESHOLD,
                new SchemaAttribute().setId(INODES_NEARLY_FULL_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        SCHEMA_ATTRIBUTES.put(INODES_FULL_THRESHOLD,
                new SchemaAttribute().setId(INODES_FULL_THRESHOLD)
                        .setType(STRING).setUnit("%").setSortable(false).setFilterable(false));
        // Caching and cache retention options are keyed by each constant's toOntapValue and
        // labelled through EnumKeyDisplayUtils, with BARD_UNMAPPED dropped.
        SCHEMA_ATTRIBUTES.put(CACHING_POLICY,
                new SchemaAttribute().setId(CACHING_POLICY).setType(ENUM)
                        .setOptions(getCachingPolicyList()));
        SCHEMA_ATTRIBUTES.put(CACHE_RETENTION_PRIORITY,
                new SchemaAttribute().setId(CACHE_RETENTION_PRIORITY).setType(ENUM)
                        .setOptions(getCacheRetentionPriorityLevelList()));
        // SnapLock options come from getSnapLockTypeList, which keys by toOntapValue, not
        // getSnapLockType, which keys by getOntapValueFromSnapLockType.
        SCHEMA_ATTRIBUTES.put(SNAP_LOCK_TYPE,
                new SchemaAttribute().setId(SNAP_LOCK_TYPE).setType(ENUM)
                        .setOptions(getSnapLockTypeList()));
        SCHEMA_ATTRIBUTES.put(SNAP_LOCK_EXPIRY_DATE,
                new SchemaAttribute().setId(SNAP_LOCK_EXPIRY_DATE).setType(STRING));
        // PROTECTION_ROLE and PROTECTED_BY list every constant of their enum, with no placeholder
        // filtered out.
        SCHEMA_ATTRIBUTES.put(PROTECTION_ROLE,
                new SchemaAttribute().setId(PROTECTION_ROLE).setType(ENUM)
                        .setOptions(getProtectionRoleTypeList()));
        SCHEMA_ATTRIBUTES.put(PROTECTED_BY,
                new SchemaAttribute().setId(PROTECTED_BY).setType(ENUM)
                        .setOptions(getProtectedByTypeList()));
        SCHEMA_ATTRIBUTES.put(SIS_AUTO_STATE,
                new SchemaAttribute().setId(SIS_AUTO_STATE).setType(ENUM)
                        .setOptions(getVolumeSisAutoStateList()));
        // Percentage metrics paired with the GiB capacity columns above in the capacity schemas,
        // for example USED_DATA_CAPACITY beside USED_DATA.
        SCHEMA_ATTRIBUTES.put(USED_DATA,
                new SchemaAttribute().setId(USED_DATA).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(AVAILABLE_DATA,
                new SchemaAttribute().setId(AVAILABLE_DATA).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(DAILY_GROWTH_RATE,
                new SchemaAttribute().setId(DAILY_GROWTH_RATE).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_OVERFLOW,
                new SchemaAttribute().setId(SNAPSHOT_OVERFLOW).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_RESERVE_USED,
                new SchemaAttribute().setId(SNAPSHOT_RESERVE_USED).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(SNAPSHOT_RESERVE_AVAILABLE,
                new SchemaAttribute().setId(SNAPSHOT_RESERVE_AVAILABLE).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(INODE_UTILIZATION,
                new SchemaAttribute().setId(INODE_UTILIZATION).setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(TOTAL_STORAGE_EFFICIENCY_RATIO,
                new SchemaAttribute().setId(TOTAL_STORAGE_EFFICIENCY_RATIO).setType(STRING));
        // The only template here that sets sortable and filterable to true explicitly.
        SCHEMA_ATTRIBUTES.put(TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO,
                new SchemaAttribute().setId(TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO).setType(STRING)
                        .setSortable(true).setFilterable(true));
        // Commitment thresholds are strings in % with sorting and filtering off.
        // OVER_COMMITTED_CAPACITY, by contrast, is a percentage metric.
        SCHEMA_ATTRIBUTES.put(NEARLY_OVER_COMMITTED_THRESHOLD,
                new SchemaAttribute().setId(NEARLY_OVER_COMMITTED_THRESHOLD)
                        .setType(STRING).setSortable(false).setFilterable(false).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(OVER_COMMITTED_CAPACITY,
                new SchemaAttribute().setId(OVER_COMMITTED_CAPACITY)
                        .setType(METRIC).setUnit("%"));
        SCHEMA_ATTRIBUTES.put(OVER_COMMITTED_THRESHOLD,
                new SchemaAttribute().setId(OVER_COMMITTED_THRESHOLD)
                        .setType(STRING).setSortable(false).setFilterable(false).setUnit("%"));
        // RAID options keyed by constant name and labelled with getDisplayName, without INVALID
        // and NOT_MAPPED.
        SCHEMA_ATTRIBUTES.put(RAID_TYPE, new SchemaAttribute()
                .setId(RAID_TYPE)
                .setType(ENUM)
                .setOptions(getRaidType()));
        // Aggregate state options keyed by toOntapValue, without BARD_UNMAPPED.
        SCHEMA_ATTRIBUTES.put(AGGR_STATE, new SchemaAttribute()
                .setId(AGGR_STATE)
                .setType(ENUM)
                .setOptions(getAggregateState()));

        SCHEMA_ATTRIBUTES.put(EXTERNAL_CAPACITY_TIER_SPACE,
                new SchemaAttribute().setId(EXTERNAL_CAPACITY_TIER_SPACE).setType(METRIC).setUnit("GiB"));
        SCHEMA_ATTRIBUTES.put(OBJECT_STORE_NAME,
                new SchemaAttribute().setId(OBJECT_STORE_NAME).setType(STRING));

        // RESOURCE_NULL template used by the volume and LUN schemas; the QoS policy group schema
        // swaps it to STRING on its own copy.
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP,
                new SchemaAttribute().setId(QOS_POLICY_GROUP).setType(RESOURCE_NULL));
        // QoS limit and allocation values are strings that cannot be filtered.
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_MAX_THROUGHPUT,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_MAX_THROUGHPUT).setType(STRING)
                        .setFilterable(false));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_MIN_THROUGHPUT,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_MIN_THROUGHPUT).setType(STRING)
                        .setFilterable(false));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION).setType(STRING)
                        .setFilterable(false));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_MIN_ALLOCATION,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_MIN_ALLOCATION).setType(STRING)
                        .setFilterable(false));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_IS_SHARED,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_IS_SHARED).setType(ENUM)
                        .setOptions(getYesNoTypeList()));
        // Adaptive and enforced-floor flags are kept as hidden string columns.
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_IS_ADAPTIVE,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_IS_ADAPTIVE).setType(STRING)
                        .setVisible(false));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_ENFORCED_FLOOR,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_ENFORCED_FLOOR).setType(STRING)
                        .setVisible(false));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_BLOCK_SIZE,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_BLOCK_SIZE).setType(STRING));
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT).setType(NUMBER));

        // Expected latency uses the same ms/op unit as LATENCY but is a separate template, so the
        // performance schemas never pick it up.
        SCHEMA_ATTRIBUTES.put(QOS_POLICY_GROUP_EXPECTED_LATENCY,
                new SchemaAttribute().setId(QOS_POLICY_GROUP_EXPECTED_LATENCY)
                        .setType(METRIC).setUnit("ms/op"));

        // Hidden column that still appears as a key in the volume and QoS policy group schemas.
        SCHEMA_ATTRIBUTES.put(MANAGED_BY_NSLM,
                new SchemaAttribute().setId(MANAGED_BY_NSLM).setType(STRING).setVisible(false));

        SCHEMA_ATTRIBUTES.put(IOPS_PER_TB,
                new SchemaAttribute().setId(IOPS_PER_TB).setType(METRIC).setUnit("IOPS/TB"));

        SCHEMA_ATTRIBUTES.put(CLUSTER_FQDN,
                new SchemaAttribute().setId(CLUSTER_FQDN).setType(STRING));

        // The columns from here to OBJECT_TYPE belong to the inventory view schedule schema.
        SCHEMA_ATTRIBUTES.put(SCHEDULE_NAME, new SchemaAttribute().setId(SCHEDULE_NAME).setType(STRING));
        // Report categories exclude the two relationship transfer categories and NOT_APPLICABLE.
        // The column cannot be sorted.
        SCHEMA_ATTRIBUTES.put(VIEW_TYPE, new SchemaAttribute().setId(VIEW_TYPE).setType(ENUM)
                .setOptions(getReportCategories()).setSortable(false));
        SCHEMA_ATTRIBUTES.put(REPORT_FORMAT, new SchemaAttribute().setId(REPORT_FORMAT).setType(ENUM)
                .setOptions(getScheduleFormatValues()));
        SCHEMA_ATTRIBUTES.put(RECIPIENTS, new SchemaAttribute().setId(RECIPIENTS).setType(STRING).setSortable(false));
        SCHEMA_ATTRIBUTES.put(VIEW, new SchemaAttribute().setId(VIEW).setType(RESOURCE).setSortable(false));
        // Frequency uses its own object type and can be neither sorted nor filtered.
        SCHEMA_ATTRIBUTES.put(FREQUENCY,
                new SchemaAttribute().setId(FREQUENCY).setType(SCHEDULE_FREQUENCY_OBJECT).setSortable(false)
                        .setFilterable(false));
        // Object types list only the element types that report isInventoryViewSupported, keyed by
        // getObjectName.
        SCHEMA_ATTRIBUTES.put(OBJECT_TYPE,
                new SchemaAttribute().setId(OBJECT_TYPE).setType(ENUM).setOptions(getObjectTypes())
                        .setSortable(false));

        // Resource columns used only by LUN_REL_SCHEMA.
        SCHEMA_ATTRIBUTES.put(CONSISTENCY_GROUP, new SchemaAttribute().setId(CONSISTENCY_GROUP).setType(RESOURCE));

        SCHEMA_ATTRIBUTES.put(PARTNER_LUN, new SchemaAttribute().setId(PARTNER_LUN).setType(RESOURCE));
        
        // The view schemas are built below, after the template table is complete. A LinkedHashMap
        // is used so the REST schema lists its columns in array order.
        CLUSTER_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        CLUSTER_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            CLUSTER,
            CLUSTER_FQDN,
            IOPS,
            MBPS,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            NODE_COUNT,
            NETWORK_ADDRESS,
            OS_VERSION,
            THRESHOLD_POLICY
        };
        //@formatter:on
        buildSnakeSchema(CLUSTER_SCHEMA, CLUSTER_ATTRIBUTES);
        // Copied here, before any later edit, so the export schema starts with exactly the twelve
        // cluster columns.
        CLUSTER_EXPORT_SCHEMA = new LinkedHashMap<>(CLUSTER_SCHEMA);

        // Performance schemas use buildSchema, keyed by getId, and then receive the shared
        // performance templates.
        CLUSTER_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        CLUSTER_PE_ATTRIBUTES = new AttributeType[] {
            CLUSTER
        };
        //@formatter:on
        buildSchema(CLUSTER_PE_SCHEMA, CLUSTER_PE_ATTRIBUTES);
        // Appends LATENCY, IOPS and MBPS after CLUSTER, giving four columns.
        addGenericPerformanceSchema(CLUSTER_PE_SCHEMA);

        VOLUME_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        VOLUME_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            VOLUME,
            VOLUME_TYPE,
            LATENCY,
            IOPS,
            MBPS,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            TIERING_POLICY,
            COLD_DATA,
            CLOUD_RECOMMENDATION,
            ZOMBIE,
            PERF_TIER_CAPACITY,
            CLOUD_TIER_CAPACITY,
            CLUSTER,
            CLUSTER_FQDN,
            NODE,
            SVM,
            AGGREGATE,
            DISK_TYPE,
            THRESHOLD_POLICY,
            QOS_POLICY_GROUP,
            IOPS_PER_TB,
            MANAGED_BY_NSLM
        };
        //@formatter:on
        buildSnakeSchema(VOLUME_SCHEMA, VOLUME_ATTRIBUTES);
        // Shares the SchemaAttribute objects of VOLUME_SCHEMA, so setters called on a value here
        // also change the inventory view.
        VOLUME_EXPORT_SCHEMA = new LinkedHashMap<>(VOLUME_SCHEMA);

        // The thirty-six array columns are built first; TIERING_POLICY follows as the
        // thirty-seventh.
        VOLUME_CAPACITY_UTILIZATION_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        VOLUME_CAPACITY_UTILIZATION_ATTRIBUTES = new AttributeType[] {
            CLUSTER,
            CLUSTER_FQDN,
            SVM,
            VOLUME,
            TOTAL_DATA_CAPACITY,
            LOGICAL_SPACE_USED,
            USED_DATA_CAPACITY,
            USED_DATA,
            AVAILABLE_DATA_CAPACITY,
            AVAILABLE_DATA,
            DAILY_GROWTH_RATE,
            DAYS_TO_FULL,
            SNAPSHOT_OVERFLOW,
            SNAPSHOT_RESERVE_USED_CAPACITY,
            SNAPSHOT_RESERVE_USED,
            SNAPSHOT_RESERVE_AVAILABLE_CAPACITY,
            SNAPSHOT_RESERVE_AVAILABLE,
            SNAPSHOT_RESERVE_TOTAL_CAPACITY,
            TOTAL_NUMBER_OF_INODES,
            INODE_UTILIZATION,
            QUOTA_COMMITTED_CAPACITY,
            QUOTA_OVER_COMMITTED_CAPACITY,
            SNAPSHOT_AUTO_DELETE,
            DEDUPLICATION,
            COMPRESSION,
            CACHING_POLICY,
            CACHE_RETENTION_PRIORITY,
            THIN_PROVISIONED,
            AUTO_GROW,
            SPACE_GUARANTEE,
            PROTECTION_ROLE,
            STATE,
            SNAP_LOCK_TYPE,
            SNAP_LOCK_EXPIRY_DATE,
            DISK_TYPE,
            SNAPSHOT_COPIES
        };
        //@formatter:on
        buildSnakeSchema(VOLUME_CAPACITY_UTILIZATION_SCHEMA, VOLUME_CAPACITY_UTILIZATION_ATTRIBUTES);
        // Copy of the tiering template with its options replaced by the entity-enum list. Because
        // the copy is the one changed, SCHEMA_ATTRIBUTES and VOLUME_SCHEMA keep the domain-enum
        // options.
        VOLUME_CAPACITY_UTILIZATION_SCHEMA.put(TIERING_POLICY.getSnakeId(),
                getSnakeSchemaAttribute(TIERING_POLICY).setOptions(getTieringPolicyListFromEntity()));

        // Volume performance view: VOLUME, then the three shared templates.
        VOLUME_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        VOLUME_PE_ATTRIBUTES = new AttributeType[] {
            VOLUME
        };
        //@formatter:on
        buildSchema(VOLUME_PE_SCHEMA, VOLUME_PE_ATTRIBUTES);
        addGenericPerformanceSchema(VOLUME_PE_SCHEMA);

        // QoS policy group schema built in array order before the type override below.
        QOS_POLICY_GROUP_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        QOS_POLICY_GROUP_ATTRIBUTES = new AttributeType[] {
            ID,
            QOS_POLICY_GROUP,
            CLUSTER,
            SVM,
            QOS_POLICY_GROUP_MAX_THROUGHPUT,
            QOS_POLICY_GROUP_MIN_THROUGHPUT,
            QOS_POLICY_GROUP_MIN_IOPS_ALLOCATION,
            QOS_POLICY_GROUP_MIN_ALLOCATION,
            QOS_POLICY_GROUP_IS_SHARED,
            QOS_POLICY_GROUP_IS_ADAPTIVE,
            QOS_POLICY_GROUP_ENFORCED_FLOOR,
            QOS_POLICY_GROUP_BLOCK_SIZE,
            QOS_POLICY_GROUP_ASSOCIATED_OBJECT_COUNT,
            QOS_POLICY_GROUP_EXPECTED_LATENCY,
            MANAGED_BY_NSLM
        };
        //@formatter:on
        buildSnakeSchema(QOS_POLICY_GROUP_SCHEMA, QOS_POLICY_GROUP_ATTRIBUTES);
        // Re-putting an existing key in a LinkedHashMap keeps its position, so the group column
        // stays second (after ID) while its type changes from RESOURCE_NULL to STRING.
        QOS_POLICY_GROUP_SCHEMA.put(QOS_POLICY_GROUP.getSnakeId(),
                getSnakeSchemaAttribute(QOS_POLICY_GROUP).setType(STRING));

        // LUN inventory schema, sixteen columns in array order.
        LUN_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        LUN_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            LUN,
            LATENCY,
            IOPS,
            MBPS,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            CLUSTER,
            CLUSTER_FQDN,
            NODE,
            SVM,
            AGGREGATE,
            VOLUME,
            THRESHOLD_POLICY,
            QOS_POLICY_GROUP
        };
        //@formatter:on
        buildSnakeSchema(LUN_SCHEMA, LUN_ATTRIBUTES);
        // Export copy of the LUN schema, sharing its values.
        LUN_EXPORT_SCHEMA = new LinkedHashMap<>(LUN_SCHEMA);

        // LUN performance view: LUN plus latency, IOPS and MB/s.
        LUN_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        LUN_PE_ATTRIBUTES = new AttributeType[] {
            LUN
        };
        //@formatter:on
        buildSchema(LUN_PE_SCHEMA, LUN_PE_ATTRIBUTES);
        addGenericPerformanceSchema(LUN_PE_SCHEMA);

        // LUN relationship schema: status, the LUN and its volume, SVM and cluster, plus the
        // consistency group and partner LUN resources.
        LUN_REL_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        LUN_REL_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            LUN,
            VOLUME,
            SVM,
            CLUSTER,
            CONSISTENCY_GROUP,
            PARTNER_LUN
        };
        //@formatter:on
        buildSnakeSchema(LUN_REL_SCHEMA, LUN_REL_ATTRIBUTES);

        // Namespace schema; SUBSYSTEM comes before STATUS here, unlike the other inventory
        // schemas, where STATUS directly follows ID.
        NAMESPACE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        NAMESPACE_ATTRIBUTES = new AttributeType[] {
            ID,
            SUBSYSTEM,
            STATUS,
            NAMESPACE,
            STATE,
            VOLUME,
            SVM,
            CLUSTER,
            CLUSTER_FQDN,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            LATENCY,
            IOPS,
            MBPS,
            THRESHOLD_POLICY
        };
        //@formatter:on
        buildSnakeSchema(NAMESPACE_SCHEMA, NAMESPACE_ATTRIBUTES);
        // Export copy of the namespace schema, taken right after the build.
        NAMESPACE_EXPORT_SCHEMA = new LinkedHashMap<>(NAMESPACE_SCHEMA);

        // Namespace performance view: NAMESPACE plus the three shared templates.
        NAMESPACE_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        NAMESPACE_PE_ATTRIBUTES = new AttributeType[] {
            NAMESPACE
        };
        //@formatter:on
        buildSchema(NAMESPACE_PE_SCHEMA, NAMESPACE_PE_ATTRIBUTES);
        addGenericPerformanceSchema(NAMESPACE_PE_SCHEMA);

        // Event schema in display order; ID sits seventh, after EVENT_NAME.
        EVENT_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        EVENT_ATTRIBUTES = new AttributeType[] {
            TRIGGERED_TIME,
            EVENT_STATE,
            EVENT_SEVERITY,
            IMPACT_LEVEL,
            IMPACT_AREA,
            EVENT_NAME,
            ID,
            SOURCE,
            SOURCE_RESOURCE_TYPE,
            ASSIGNED_TO,
            ASSIGNED_TIME,
            NOTES,
            ACKNOWLEDGED_BY,
            ACKNOWLEDGED_TIME,
            RESOLVED_BY,
            RESOLVED_TIME,
            OBSOLETED_TIME,
            DAYS_OUTSTANDING,
            ANNOTATION_NAME,
            MAINTENANCE_MODE,
            EVENT_ORIGIN
        };
        //@formatter:on
        buildSnakeSchema(EVENT_SCHEMA, EVENT_ATTRIBUTES);

        // SVM inventory schema of eleven columns.
        SVM_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        SVM_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            SVM,
            LATENCY,
            IOPS,
            MBPS,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            CLUSTER,
            CLUSTER_FQDN,
            THRESHOLD_POLICY
        };
        //@formatter:on
        buildSnakeSchema(SVM_SCHEMA, SVM_ATTRIBUTES);
        // Export copy of the SVM schema.
        SVM_EXPORT_SCHEMA = new LinkedHashMap<>(SVM_SCHEMA);

        // SVM performance view: SVM plus the three shared templates.
        SVM_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        SVM_PE_ATTRIBUTES = new AttributeType[] {
            SVM
        };
        //@formatter:on
        buildSchema(SVM_PE_SCHEMA, SVM_PE_ATTRIBUTES);
        addGenericPerformanceSchema(SVM_PE_SCHEMA);

        // Node inventory schema of fifteen columns.
        NODE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        NODE_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            NODE,
            LATENCY,
            IOPS,
            MBPS,
            UTILIZATION,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            CLUSTER,
            CLUSTER_FQDN,
            THRESHOLD_POLICY,
            USED_HEADROOM,
            AVAILABLE_OPS,
            FLASH_CACHE_READS_PERCENT
        };
        //@formatter:on
        buildSnakeSchema(NODE_SCHEMA, NODE_ATTRIBUTES);
        // Export copy of the node schema.
        NODE_EXPORT_SCHEMA = new LinkedHashMap<>(NODE_SCHEMA);

        // Failover view built with getId keys and copies only. Its LATENCY and IOPS values are
        // therefore separate objects from the shared ones the performance schemas use.
        NODE_FAILOVER_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        NODE_FAILOVER_ATTRIBUTES = new AttributeType[] {
            NODE,
            ROLE,
            LATENCY,
            IOPS,
            USED_HEADROOM,
            UTILIZATION
        };
        //@formatter:on
        buildSchema(NODE_FAILOVER_SCHEMA, NODE_FAILOVER_ATTRIBUTES);

        // Node performance view; USED_HEADROOM is a copy, while the appended latency, IOPS and
        // MB/s are the shared objects.
        NODE_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        NODE_PE_ATTRIBUTES = new AttributeType[] {
            NODE,
            USED_HEADROOM
        };
        //@formatter:on
        buildSchema(NODE_PE_SCHEMA, NODE_PE_ATTRIBUTES);
        addGenericPerformanceSchema(NODE_PE_SCHEMA);

        // Aggregate inventory schema built from its array; a repeated type collapses to one key at
        // its first position.
        AGGREGATE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        AGGREGATE_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            AGGREGATE,
            AGGREGATE_DERIVED_TYPE,
            NODE,
            LATENCY,
            IOPS,
            MBPS,
            UTILIZATION,
            AVAILABLE_CAPACITY,
            TOTAL_CAPACITY,
            AGGREGATE_INACTIVE_DATA_REPORTING,
            CLUSTER,
            CLUSTER_FQDN,
            NODE,
            THRESHOLD_POLICY,
            USED_HEADROOM,
            AVAILABLE_OPS
        };
        //@formatter:on
        buildSnakeSchema(AGGREGATE_SCHEMA, AGGREGATE_ATTRIBUTES);
        // Export copy of the aggregate schema.
        AGGREGATE_EXPORT_SCHEMA = new LinkedHashMap<>(AGGREGATE_SCHEMA);

        // Aggregate capacity schema; AGGREGATE_TYPE here uses the derived-type option list.
        AGGREGATE_CAPACITY_UTILIZATION_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        AGGREGATE_CAPACITY_UTILIZATION_ATTRIBUTES = new AttributeType[] {
            CLUSTER,
            CLUSTER_FQDN,
            NODE,
            AGGREGATE,
            HA_PAIR,
            TOTAL_DATA_CAPACITY,
            LOGICAL_SPACE_USED,
            TOTAL_STORAGE_EFFICIENCY_RATIO,
            TOTAL_DATA_REDUCTION_EFFICIENCY_RATIO,
            USED_DATA_CAPACITY,
            USED_DATA,
            AVAILABLE_DATA_CAPACITY,
            AVAILABLE_DATA,
            DAILY_GROWTH_RATE,
            DAYS_TO_FULL,
            SNAPSHOT_RESERVE_USED_CAPACITY,
            SNAPSHOT_RESERVE_USED,
            SNAPSHOT_RESERVE_AVAILABLE_CAPACITY,
            SNAPSHOT_RESERVE_AVAILABLE,
            SNAPSHOT_RESERVE_TOTAL_CAPACITY,
            OVER_COMMITTED_CAPACITY,
            RAID_TYPE,
            AGGREGATE_TYPE,
            AGGR_STATE,            
            SNAP_LOCK_TYPE,
            EXTERNAL_CAPACITY_TIER_SPACE,
            OBJECT_STORE_NAME
        };
        //@formatter:on
        buildSnakeSchema(AGGREGATE_CAPACITY_UTILIZATION_SCHEMA, AGGREGATE_CAPACITY_UTILIZATION_ATTRIBUTES);

        // Aggregate performance view: AGGREGATE and USED_HEADROOM, then the shared templates.
        AGGREGATE_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        AGGREGATE_PE_ATTRIBUTES = new AttributeType[] {
            AGGREGATE,
            USED_HEADROOM
        };
        //@formatter:on
        buildSchema(AGGREGATE_PE_SCHEMA, AGGREGATE_PE_ATTRIBUTES);
        addGenericPerformanceSchema(AGGREGATE_PE_SCHEMA);

        // Port inventory schema of twelve columns.
        PORT_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        PORT_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            PORT,
            MBPS,
            UTILIZATION,
            SPEED,
            PORT_TYPE,
            ROLE,
            CLUSTER,
            CLUSTER_FQDN,
            NODE,
            THRESHOLD_POLICY
        };
        //@formatter:on
        buildSnakeSchema(PORT_SCHEMA, PORT_ATTRIBUTES);
        // Export copy of the port schema.
        PORT_EXPORT_SCHEMA = new LinkedHashMap<>(PORT_SCHEMA);

        // Port performance view. Its appended LATENCY and IOPS columns are absent from PORT_SCHEMA
        // itself.
        PORT_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        PORT_PE_ATTRIBUTES = new AttributeType[] {
            PORT
        };
        //@formatter:on
        buildSchema(PORT_PE_SCHEMA, PORT_PE_ATTRIBUTES);
        addGenericPerformanceSchema(PORT_PE_SCHEMA);

        // LIF inventory schema of fourteen columns.
        LIF_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        LIF_ATTRIBUTES = new AttributeType[] {
            ID,
            STATUS,
            LIF,
            LIF_TYPE,
            LATENCY,
            IOPS,
            MBPS,
            CLUSTER,
            CLUSTER_FQDN,
            SVM,
            ROLE,
            THRESHOLD_POLICY,
            HOME_LOCATION,
            CURRENT_LOCATION
        };
        //@formatter:on
        buildSnakeSchema(LIF_SCHEMA, LIF_ATTRIBUTES);
        // Export copy of the LIF schema.
        LIF_EXPORT_SCHEMA = new LinkedHashMap<>(LIF_SCHEMA);

        // LIF performance view: LIF plus the shared templates.
        LIF_PE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        LIF_PE_ATTRIBUTES = new AttributeType[] {
            LIF
        };
        //@formatter:on
        buildSchema(LIF_PE_SCHEMA, LIF_PE_ATTRIBUTES);
        addGenericPerformanceSchema(LIF_PE_SCHEMA);

        // Threshold policy schema keyed by getId, with no ID or STATUS column.
        THRESHOLD_POLICY_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        THRESHOLD_POLICY_ATTRIBUTES = new AttributeType[] {
            POLICY_NAME,
            POLICY_DESCRIPTION,
            FIRST_CONDITION,
            SECOND_CONDITION,
            ASSOCIATED_OBJECTS,
            ENABLE
        };
        //@formatter:on
        buildSchema(THRESHOLD_POLICY_SCHEMA, THRESHOLD_POLICY_ATTRIBUTES);

        // Storage summary schema; LOGICAL_SPACE_USED is the eleventh of its twenty-two columns.
        STORAGE_SUMMARY_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        STORAGE_SUMMARY_ATTRIBUTES = new AttributeType[] {
            CLUSTER,
            CLUSTER_FQDN,
            HA_PAIR,
            OS_VERSION,
            MODEL,
            UNCONFIGURED_RAW_CAPACITY,
            RAW_CAPACITY,
            AGGR_CAPACITY,
            AGGR_USED_CAPACITY,
            AGGR_UNUSED_CAPACITY,
            LOGICAL_SPACE_USED,
            DATA_REDUCTION,
            TOTAL_DATA_REDUCTION,
            VOL_CAPACITY,
            VOL_USED_CAPACITY,
            VOL_UNUSED_CAPACITY,
            VOL_PROT_CAPACITY,
            ALLOC_LUN_CAPACITY,
            UNALLOC_LUN_CAPACITY,
            TOTAL_EXTERNAL_SPACE_USED,
            OBJECT_CONTACT,
            OBJECT_LOCATION
        };
        //@formatter:on
        buildSnakeSchema(STORAGE_SUMMARY_SCHEMA, STORAGE_SUMMARY_ATTRIBUTES);

        // Replaces the GiB copy with a TiB copy while keeping it eleventh. The template in
        // SCHEMA_ATTRIBUTES keeps GiB for the capacity schemas.
        STORAGE_SUMMARY_SCHEMA.put(LOGICAL_SPACE_USED.getSnakeId(),
                getSnakeSchemaAttribute(LOGICAL_SPACE_USED).setUnit("TiB"));

        // Copied after the TiB override so the export carries the same unit. The removal below
        // only affects this copy.
        STORAGE_SUMMARY_EXPORT_SCHEMA = new LinkedHashMap<>(STORAGE_SUMMARY_SCHEMA);
        // Removes the key equal to ID.getId(), if such a key is present; STORAGE_SUMMARY_SCHEMA is
        // untouched.
        STORAGE_SUMMARY_EXPORT_SCHEMA.remove(ID.getId());

        // Schedule schema keyed by getId; its attribute array is built under the formatter-off
        // marker without the matching on marker.
        INVENTORY_VIEW_SCHEDULE_SCHEMA = new LinkedHashMap<>();
        //@formatter:off
        INVENTORY_VIEW_SCHEDULE_ATTRIBUTES = new AttributeType[] {
            SCHEDULE_NAME,
            VIEW_TYPE,
            REPORT_FORMAT,
            RECIPIENTS,
            VIEW,
            FREQUENCY,
            OBJECT_TYPE
        };

        // Built last, after every schedule template has been put into SCHEMA_ATTRIBUTES above.
        buildSchema(INVENTORY_VIEW_SCHEDULE_SCHEMA, INVENTORY_VIEW_SCHEDULE_ATTRIBUTES);
    }

    /**
     * Private so the class only serves its static maps and helpers.
     */
    private SchemaDefinitions() {

    }

    /**
     * Adds the LATENCY, IOPS and MBPS templates under their getId keys, after whatever the map
     * already holds. The values are the SCHEMA_ATTRIBUTES objects themselves, not copies, and no
     * setIdStr call is made on them. An existing key of the same name is overwritten in place.
     */
    public static void addGenericPerformanceSchema(Map<String, SchemaAttribute> schema) {
        schema.put(LATENCY.getId(), SCHEMA_ATTRIBUTES.get(LATENCY));
        schema.put(IOPS.getId(), SCHEMA_ATTRIBUTES.get(IOPS));
        schema.put(MBPS.getId(), SCHEMA_ATTRIBUTES.get(MBPS));
    }

    /**
     * Puts a copy of each type's template under getSnakeId, in array order. An empty array leaves
     * the map unchanged, and a type repeated in the array keeps its first position with the later
     * copy as its value.
     */
    public static void buildSnakeSchema(Map<String, SchemaAttribute> schema, AttributeType[] types) {
        for (AttributeType a : types) {
            schema.put(a.getSnakeId(), getSnakeSchemaAttribute(a));
        }
    }

    /**
     * Same as buildSnakeSchema but keyed by getId, with the copy's id string also set from getId.
     * It is used for the performance, failover, threshold policy and schedule schemas.
     */
    public static void buildSchema(Map<String, SchemaAttribute> schema, AttributeType[] types) {
        for (AttributeType a : types) {
            schema.put(a.getId(), getSchemaAttribute(a));
        }
    }

    /**
     * Returns a new SchemaAttribute built from the type's template, with setIdStr set to getId, so
     * callers may change it without touching SCHEMA_ATTRIBUTES. When the type has no template, an
     * empty SchemaAttribute is returned instead of the copy.
     */
    public static SchemaAttribute getSchemaAttribute(AttributeType type) {
        SchemaAttribute schemaAttribute = SCHEMA_ATTRIBUTES.get(type);
        SchemaAttribute deepCopySchemaAttribute = new SchemaAttribute(SCHEMA_ATTRIBUTES.get(type));
        deepCopySchemaAttribute.setIdStr(type.getId());
        return (schemaAttribute != null) ? deepCopySchemaAttribute : new SchemaAttribute();
    }

    /**
     * Snake-key counterpart of getSchemaAttribute: copies the template and sets the id string from
     * getSnakeId. The static block uses it both for building and for the single-column overrides.
     */
    public static SchemaAttribute getSnakeSchemaAttribute(AttributeType type) {
        SchemaAttribute schemaAttribute = SCHEMA_ATTRIBUTES.get(type);
        SchemaAttribute deepCopySchemaAttribute = new SchemaAttribute(SCHEMA_ATTRIBUTES.get(type));
        deepCopySchemaAttribute.setIdStr(type.getSnakeId());
        return (schemaAttribute != null) ? deepCopySchemaAttribute : new SchemaAttribute();
    }

    /**
     * Namespace state options keyed by toOntapValue and labelled with a property key built from
     * the NAMESPACE_STATE prefix and the constant name. NOT_MAPPED is skipped, and the order
     * follows the enum declaration.
     */
    public static List<EnumerationObject> getNamespaceState() {
        List<EnumerationObject> list = new ArrayList<>();
        for (Namespace.NamespaceState nameSpaceType : Namespace.NamespaceState.values()) {
            if (nameSpaceType != Namespace.NamespaceState.NOT_MAPPED) {
                list.add(new EnumerationObject(nameSpaceType.toOntapValue(),
                        EnumKeyDisplayUtils.getPropertyFileKey("NAMESPACE_STATE", nameSpaceType.name())));
            }
        }
        return list;
    }
    
    /**
     * Aggregate state options in declaration order, skipping BARD_UNMAPPED. The label is a
     * property key built from the AGGR_STATE prefix and the constant name.
     */
    public static List<EnumerationObject> getAggregateState() {
        List<EnumerationObject> list = new ArrayList<>();
        for (AggregateState aggrType : AggregateState.values()) {
            if (aggrType != AggregateState.BARD_UNMAPPED) {
                list.add(new EnumerationObject(aggrType.toOntapValue(),
                        EnumKeyDisplayUtils.getPropertyFileKey("AGGR_STATE", aggrType.name())));
            }
        }
        return list;
    }
    
    /**
     * RAID options keyed by constant name with getDisplayName as label. Both INVALID and
     * NOT_MAPPED are left out.
     */
    public static List<EnumerationObject> getRaidType() {
        List<EnumerationObject> list = new ArrayList<>();
        for (RaidType aggrType : RaidType.values()) {
            if ((aggrType != RaidType.INVALID) && (aggrType != RaidType.NOT_MAPPED)) {
                list.add(new EnumerationObject(aggrType.name(), aggrType.getDisplayName()));
            }
        }
        return list;
    }

    /**
     * Fixed two-entry list, FCP port then network port, keyed by ElementType name.
     */
    public static List<EnumerationObject> getPortTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(ElementType.FCP_PORT.name(),
                        ElementType.FCP_PORT.getDisplayString()));
        list.add(new EnumerationObject(ElementType.NETWORK_PORT.name(),
                        ElementType.NETWORK_PORT.getDisplayString()));
        return list;
    }
    
    /**
     * Fixed three-entry list of LIF element types keyed by ElementType name, with getDisplayString
     * as label.
     */
    public static List<EnumerationObject> getLifTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(ElementType.FCP_LIF.name(),
                        ElementType.FCP_LIF.getDisplayString()));
        list.add(new EnumerationObject(ElementType.NETWORK_LIF.name(),
                        ElementType.NETWORK_LIF.getDisplayString()));
        list.add(new EnumerationObject(ElementType.NVMF_FC_LIF.name(),
                        ElementType.NVMF_FC_LIF.getDisplayString()));
        return list;
    }
    
    /**
     * Severity options keyed by getId. The label key is built from the enum's simple class name
     * and getDisplayNameKey, not from the constant name. INFORMATIONAL is skipped.
     */
    public static List<EnumerationObject> getResourceSeverityStateList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (ResourceSeverityState state : ResourceSeverityState.values()) {
            if (state != ResourceSeverityState.INFORMATIONAL) {
                list.add(new EnumerationObject(state.getId(), EnumKeyDisplayUtils.getPropertyFileKey(ResourceSeverityState.class.getSimpleName(),state.getDisplayNameKey())));
            }
        }
        return list;
    }

    /**
     * Derived aggregate types other than NOT_MAPPED, keyed by name. Each call builds a new list,
     * so the two aggregate type templates do not share one.
     */
    public static List<EnumerationObject> getAggregateDerivedTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (Aggregate.AggregateDerivedType adt : Aggregate.AggregateDerivedType.values()) {
            if (adt != Aggregate.AggregateDerivedType.NOT_MAPPED) {
                list.add(new EnumerationObject(adt.name(), adt.getDisplayString()));
            }
        }
        return list;
    }

    /**
     * Domain tiering policies keyed by name, skipping NONEXISTANT. It differs from
     * getTieringPolicyListFromEntity, which uses the entity enum and ONTAP values as keys.
     */
    public static List<EnumerationObject> getTieringPolicyList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (Volume.TieringPolicy tp : Volume.TieringPolicy.values()) {
            if (tp != Volume.TieringPolicy.NONEXISTANT) {
                list.add(new EnumerationObject(tp.name(), tp.getDisplayString()));
            }
        }
        return list;
    }
    
    /**
     * Caching policies keyed by toOntapValue. The label key is built from the enum's simple class
     * name and the constant name. BARD_UNMAPPED is skipped.
     */
    public static List<EnumerationObject> getCachingPolicyList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (CachingPolicyType cachingPolicy : CachingPolicyType.values()) {
            if (cachingPolicy != CachingPolicyType.BARD_UNMAPPED) {
                list.add(new EnumerationObject(cachingPolicy.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(cachingPolicy.getClass().getSimpleName(), cachingPolicy.name())));
            }
        }
        return list;
    }
    
    /**
     * SnapLock options whose key comes from getOntapValueFromSnapLockType applied to the constant
     * name, rather than from toOntapValue as in getSnapLockTypeList.
     */
    public static List<EnumerationObject> getSnapLockType() {
        List<EnumerationObject> list = new ArrayList<>();
        for (SnapLockType aggrType : SnapLockType.values()) {
            if (aggrType != SnapLockType.BARD_UNMAPPED) {
                list.add(new EnumerationObject(SnapLockType.getOntapValueFromSnapLockType(aggrType.name()),
                EnumKeyDisplayUtils.getPropertyFileKey(aggrType.getClass().getSimpleName(), aggrType.name())));
            }
        }
        return list;
    }
    
    /**
     * SnapLock options keyed by toOntapValue and labelled from the class simple name and constant
     * name; this is the list the SNAP_LOCK_TYPE template uses.
     */
    public static List<EnumerationObject> getSnapLockTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (SnapLockType snapLockType : SnapLockType.values()) {
            if (snapLockType != SnapLockType.BARD_UNMAPPED) {
                list.add(new EnumerationObject(snapLockType.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(snapLockType.getClass().getSimpleName(), snapLockType.name())));
            }
        }
        return list;
    }

    
    
    /**
     * Cache retention priorities keyed by toOntapValue, without BARD_UNMAPPED, labelled the same
     * way as the caching policies.
     */
    public static List<EnumerationObject> getCacheRetentionPriorityLevelList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (CacheRetentionPriority cacheRetentionPriority : CacheRetentionPriority.values()) {
            if (cacheRetentionPriority != CacheRetentionPriority.BARD_UNMAPPED) {
                list.add(new EnumerationObject(cacheRetentionPriority.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(cacheRetentionPriority.getClass().getSimpleName(), cacheRetentionPriority.name())));
            }
        }
        return list;
    }
    
    /**
     * Space guarantee options keyed by toOntapValue, without BARD_UNMAPPED.
     */
    public static List<EnumerationObject> getSpaceGuaranteeList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (VolumeSpaceGuarantee spaceGuarantee : VolumeSpaceGuarantee.values()) {
            if (spaceGuarantee != VolumeSpaceGuarantee.BARD_UNMAPPED) {
                list.add(new EnumerationObject(spaceGuarantee.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(spaceGuarantee.getClass().getSimpleName(), spaceGuarantee.name())));
            }
        }
        return list;
    }    
    
    /**
     * Entity-side tiering policies keyed by toOntapValue, skipping NOT_MAPPED; used only for the
     * override in the volume capacity schema.
     */
    public static List<EnumerationObject> getTieringPolicyListFromEntity() {
        List<EnumerationObject> list = new ArrayList<>();
        for (TieringPolicy tieringPolicy : TieringPolicy.values()) {
            if (tieringPolicy != TieringPolicy.NOT_MAPPED) {
                list.add(new EnumerationObject(tieringPolicy.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(tieringPolicy.getClass().getSimpleName(), tieringPolicy.name())));
            }
        }
        return list;
    }
    
    /**
     * Every protection role constant, keyed by name and labelled with getDisplayString; nothing is
     * filtered.
     */
    public static List<EnumerationObject> getProtectionRoleTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (ProtectionRoleType protectionRole : ProtectionRoleType.values()) {
            list.add(new EnumerationObject(protectionRole.name(), protectionRole.getDisplayString()));
        }
        return list;
    }
    
    /**
     * Every protected-by constant, keyed by name; nothing is filtered.
     */
    public static List<EnumerationObject> getProtectedByTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (ProtectedByType protectedBy : ProtectedByType.values()) {
            list.add(new EnumerationObject(protectedBy.name(), protectedBy.getDisplayString()));
        }
        return list;
    }    
    
    /**
     * Volume states keyed by toOntapValue without BARD_UNMAPPED; shared by every schema holding
     * the STATE column.
     */
    public static List<EnumerationObject> getVolumeStateTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (VolumeState state : VolumeState.values()) {
            if (state != VolumeState.BARD_UNMAPPED) {
                list.add(new EnumerationObject(state.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(state.getClass().getSimpleName(), state.name())));
            }
        }
        return list;
    }
    
    /**
     * Keeps only DRY_RUN and DISABLED, in the order they are declared in the enum, keyed by name.
     */
    public static List<EnumerationObject> getSvmAntiRansomwareStateList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (AntiRansomwareStateEnum state : AntiRansomwareStateEnum.values()) {
            if (state == AntiRansomwareStateEnum.DRY_RUN || state == AntiRansomwareStateEnum.DISABLED) {
                list.add(new EnumerationObject(state.name(), state.getDisplayString()));
            }
        }
        return list;
    }
    
    /**
     * Every anti-ransomware state except the two unmapped placeholders, keyed by name with
     * getDisplayString labels.
     */
    public static List<EnumerationObject> getVolumeAntiRansomwareStateList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (AntiRansomwareStateEnum state : AntiRansomwareStateEnum.values()) {
            if (state != AntiRansomwareStateEnum.BARD_UNMAPPED && state != AntiRansomwareStateEnum.NOT_MAPPED) {
                list.add(new EnumerationObject(state.name(), state.getDisplayString()));
            }
        }
        return list;
    }
    
    /**
     * Deduplication auto-state options keyed by toOntapValue, without BARD_UNMAPPED.
     */
    public static List<EnumerationObject> getVolumeSisAutoStateList() {
        List<EnumerationObject> list = new ArrayList<>();
        for (VolumeSisAutoState state : VolumeSisAutoState.values()) {
            if (state != VolumeSisAutoState.BARD_UNMAPPED) {
                list.add(new EnumerationObject(state.toOntapValue(), EnumKeyDisplayUtils
                        .getPropertyFileKey(state.getClass().getSimpleName(), state.name())));
            }
        }
        return list;
    }
        
    /**
     * Two fixed options in the order DISABLED then ENABLED, keyed by constant name.
     */
    public static List<EnumerationObject> getEnableDisableTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(BooleanTypeEnum.DISABLED.name(),
                BooleanTypeEnum.DISABLED.getDisplayString()));
        list.add(new EnumerationObject(BooleanTypeEnum.ENABLED.name(),
                BooleanTypeEnum.ENABLED.getDisplayString()));
        return list;
    }
    
    /**
     * Two fixed options in the order YES then NO, keyed by constant name.
     */
    public static List<EnumerationObject> getYesNoTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(BooleanTypeEnum.YES.name(),
                BooleanTypeEnum.YES.getDisplayString()));
        list.add(new EnumerationObject(BooleanTypeEnum.NO.name(),
                BooleanTypeEnum.NO.getDisplayString()));
        return list;
    }
    
    /**
     * Two fixed options, UNCONFIGURED then CONFIGURED, keyed by constant name.
     */
    public static List<EnumerationObject> getConfiguredUnconfiguredTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(BooleanTypeEnum.UNCONFIGURED.name(),
                BooleanTypeEnum.UNCONFIGURED.getDisplayString()));
        list.add(new EnumerationObject(BooleanTypeEnum.CONFIGURED.name(),
                BooleanTypeEnum.CONFIGURED.getDisplayString()));
        return list;
    }
    
    /**
     * Two fixed options, ENCRYPTED then NOT_ENCRYPTED, keyed by constant name.
     */
    public static List<EnumerationObject> getEncryptedNotencryptedTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(BooleanTypeEnum.ENCRYPTED.name(),
                BooleanTypeEnum.ENCRYPTED.getDisplayString()));
        list.add(new EnumerationObject(BooleanTypeEnum.NOT_ENCRYPTED.name(),
                BooleanTypeEnum.NOT_ENCRYPTED.getDisplayString()));
        return list;
    }

    /**
     * FlexGroup then FlexVol. Each key is the string form of getValue, not the constant name, so
     * filters on this column match that value.
     */
    public static List<EnumerationObject> getVolumeTypeList() {
        List<EnumerationObject> list = new ArrayList<>();

        list.add(new EnumerationObject(String.valueOf(Volume.DerivedVolumeStyle.FLEXGROUP.getValue()),
                Volume.DerivedVolumeStyle.FLEXGROUP.getDisplayString()));
        list.add(new EnumerationObject(String.valueOf(Volume.DerivedVolumeStyle.FLEXVOL.getValue()),
                Volume.DerivedVolumeStyle.FLEXVOL.getDisplayString()));
        return list;
    }
    
    /**
     * Every report format, keyed by name, with a label key built from the enum's simple class name
     * and the constant name.
     */
    public static List<EnumerationObject> getScheduleFormatValues() {
        List<EnumerationObject> list = new ArrayList<>();
        for (InventoryViewFormat state : InventoryViewFormat.values()) {
            list.add(new EnumerationObject(state.name(),EnumKeyDisplayUtils.getPropertyFileKey(InventoryViewFormat.class.getSimpleName(), state.name())));
        }
        return list;
    }
  
    /**
     * Declared as Object but returns a list of EnumerationObject, which is then passed to
     * setOptions. Keys are category names, with three categories excluded.
     */
    private static Object getReportCategories() {
        List<EnumerationObject> list = new ArrayList<>();
        for(InventoryViewCategory ivCategory : InventoryViewCategory.values()) {
            if(ivCategory != InventoryViewCategory.RELATIONSHIP_TRANSFER_RATE 
                    && ivCategory != InventoryViewCategory.RELATIONSHIP_TRANSFER_STATUS
                    && ivCategory != InventoryViewCategory.NOT_APPLICABLE ) {
                list.add(new EnumerationObject(ivCategory.name(),ivCategory.getDisplayString()));
            }
        }
        return list;
    }
    
    /**
     * Declared as Object but returns a list of EnumerationObject. Only element types whose
     * isInventoryViewSupported is true are kept, keyed by getObjectName.
     */
    private static Object getObjectTypes() {
        List<EnumerationObject> list = new ArrayList<>();
        for(ElementType elemType : ElementType.values()) {
            if(elemType.isInventoryViewSupported()) {
                list.add(new EnumerationObject(elemType.getObjectName(),elemType.getDisplayString()));
            }
        }
        return list;
    }
 
    /**
     * Keys are TRUE and FALSE, but their labels reuse the ENABLED and DISABLED display strings, so
     * the column shows enabled or disabled for a boolean value.
     */
    public static List<EnumerationObject> getTrueFalseTypeList() {
        List<EnumerationObject> list = new ArrayList<>();
        list.add(new EnumerationObject(BooleanTypeEnum.TRUE.name(), BooleanTypeEnum.ENABLED.getDisplayString()));
        list.add(new EnumerationObject(BooleanTypeEnum.FALSE.name(), BooleanTypeEnum.DISABLED.getDisplayString()));
        return list;
    }
}
