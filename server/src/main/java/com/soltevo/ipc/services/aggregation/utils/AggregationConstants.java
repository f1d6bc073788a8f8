/*
 * Collects fixed names and sizes shared by the aggregation code: schema and table names, SQL
 * templates and fragments, filter labels, buffer capacities and time spans. Two lookup maps are
 * built once in the static block, one from element type to aggregation relationship and one from
 * resource type to a periodic shadow table name produced by getShadowTableName. Both maps are
 * wrapped as unmodifiable before being published.
 */
package com.soltevo.ipc.services.aggregation.utils;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * This class will have constants utilities for aggregation services.
 *
 */
public class AggregationConstants
{
    /**
     * Schema names; the SQL templates below write the opm schema literally rather than using the
     * opm constant, so renaming that schema means editing both places.
     */
    public static final String NETAPP_MODEL_DB = "netapp_model_view";
    public static final String NETAPP_PERF_DB = "netapp_performance";
    public static final String NETAPP_OPM_DB = "opm";
    public static final String NETAPP_OCUM_DB = "ocum";

    /**
     * {0} is filled with the table name, and the result selects every column of that table in the
     * opm schema.
     */
    public static final String FETCH_FROM_SHADOW_TABLE = "SELECT * from opm.{0}";
    /**
     * Adds a computed usedCapacity column, e.g. totalCapacity 500 and freeCapacity 120 give
     * usedCapacity 380.
     */
    public static final String FETCH_FROM_VOLUME_SHADOW_TABLE = "SELECT *, (totalCapacity"
            + " - freeCapacity) as usedCapacity from opm.{0}";

    /**
     * {0} is the schema and {1} the table name.
     */
    public static final String FETCH_FROM_SCHEMA_TABLE = "SELECT * from {0}.{1}";
    public static final String SHADOW_TABLE_TRAIL = "shadow_table_trail";
    public static final String INFORMATION_SCHEMA = "information_schema";
    public static final String TABLE_NAME = "TABLE_NAME";
    public static final String TABLE_SCHEMA = "TABLE_SCHEMA";
    public static final String PARTITION_COUNT = "PARTITION_COUNT";
    public static final String PARTITION_NAME = "PARTITION_NAME";
    public static final String PARTITION_DESCRIPTION = "PARTITION_DESCRIPTION";

    /**
     * objId here and objid below differ only in case; they are separate constants, so use the one
     * matching the column being read.
     */
    public static final String OBJECT_ID = "objId";
    public static final String TIME = "time";
    public static final String WORKLOAD_ID = "workloadId";
    public static final String OBJ_ID = "objid";
    public static final String VOLUME_ID = "volumeId";
    /**
     * Both prefixes end in an underscore, and a suffix is appended to form the full table name.
     */
    public static final String SUMMARY_VOLUME = "summary_volume_";
    public static final String SUMMARY_QOS_VOLUME_WORKLOAD = "summary_qos_volume_workload_";
    public static final String AVG_LATENCY_MICROSEC_PER_OP = "AVG_LATENCY_MICROSEC_PER_OP";
    public static final String TOTAL_OPS = "TOTAL_OPS";
    public static final String AVG_TOTAL_MBPS = "AVG_TOTAL_MBPS";
    public static final String VOLUME = "volume";
    /**
     * Used as the StringBuilder initial capacity in getShadowTableName; it is a starting size, not
     * a cap, so longer names still build.
     */
    public static final int OPM_DB_SHADOW_TABLE_NAME_SIZE = 64;
    /**
     * Initial buffer capacities only; exceeding them makes the buffer grow rather than fail.
     */
    public static final int SIMPLE_OPM_DB_TABLE_DDL_STRING_BUFFER_INIT_SIZE = 128;
    public static final int PE_AGGREGATION_ELEMENT_DATA_ROW_STRING_BUFFER_INIT_SIZE = 196;
    public static final int OBJ_INVENTORY_AGGREGATION_ELEMENT_DATA_ROW_STRING_BUFFER_INIT_SIZE = 1024;
    public static final int NETAPP_BLOCK_SIZE = 520;

    /**
     * Ten minutes in milliseconds, 600,000.
     */
    public static final long TIME_TO_WAIT_BEFORE_SELF_DESTRUCT = TimeUnit.MINUTES.toMillis(10);

    // Shadow Table Name related constants.
    public static final String SHADOW_TABLE_NAME_PREFIX = "s_";
    public static final String NEW_SHADOW_TABLE_NAME = "new_";
    public static final String SWAP_SHADOW_TABLE_NAME = "swp_";
    public static final String SHADOW_TABLE_DATA_DIRECTORY = "/tmp";
    /**
     * Read from DfmEnvironmentProperties.TEMP_DIR once, when this class is initialized, so later
     * changes to that setting are not seen; the line above is a fixed path instead.
     */
    public static final String SHADOW_TABLE_DATA_WINDOWS_DIRECTORY = DfmEnvironmentProperties.TEMP_DIR
            .getAbsolutePath();
    public static final String SHADOW_TABLE_DATA_FILE_EXTENSION = ".sdw";

    // various filter attributes
    public static final String ATTRIBUTE_THROUGHPUT = "MBPS";
    /**
     * Filter attribute labels; some hold a space, as in OBJECT NAME.
     */
    public static final String ATTRIBUTE_IOPS = "IOPS";
    public static final String ATTRIBUTE_LATENCY = "LATENCY";
    public static final String ATTRIBUTE_OBJECT_NAME = "OBJECT NAME";
    public static final String ATTRIBUTE_VOLUME = "VOLUME";
    public static final String ATTRIBUTE_FREE_CAPACITY = "FREE CAPACITY";
    public static final String ATTRIBUTE_TOTAL_CAPACITY = "TOTAL CAPACITY";
    public static final String ATTRIBUTE_NODE = "NODE";
    public static final String ATTRIBUTE_CLUSTER = "CLUSTER";
    public static final String ATTRIBUTE_SVM = "SVM";
    public static final String ATTRIBUTE_AGGREGATE = "AGGREGATE";
    public static final String ATTRIBUTE_POLICY = "POLICY";

    // SQL constants
    public static final String SQL_OPERATOR_AND = " AND ";
    /**
     * Each SQL fragment carries its own surrounding spaces so it can be concatenated directly
     * between clauses; SQL_CONCAT_WS has only a leading space and no parentheses, so the caller
     * supplies the argument list.
     */
    public static final String SQL_LIKE_OPERATOR = " LIKE ";
    public static final String SQL_ORDER_BY = " ORDER BY ";
    public static final String SQL_WHERE_CLAUSE = " where ";
    public static final String SQL_CONCAT_WS = " CONCAT_WS";
    public static final String CONTAINS = "CONTAINS";
    public static final String STARTS_WITH = "STARTS_WITH";
    public static final String ENDS_WITH = "ENDS_WITH";

    /**
     * Suffix used by getShadowTableName, so every mapped shadow table name ends in _periodic.
     */
    public static final String PERIODIC = "periodic";
    /**
     * Table type words wrapped by getShadowTableName, e.g. clusters becomes
     * s_all_clusters_periodic.
     */
    public static final String SHADOW_TABLE_NAME_CLUTER = "clusters";
    public static final String SHADOW_TABLE_NAME_NODE = "nodes";
    public static final String SHADOW_TABLE_NAME_AGGREGATE = "aggregates";
    public static final String SHADOW_TABLE_NAME_SVM = "svms";
    public static final String SHADOW_TABLE_NAME_PORT = "ports";
    public static final String SHADOW_TABLE_NAME_LIF = "lifs";
    public static final String SHADOW_TABLE_NAME_VOLUME = "volumes";
    public static final String SHADOW_TABLE_NAME_LUN = "luns";
    public static final String SHADOW_TABLE_NAME_NAMESPACE = "namespaces";

    /**
     * 72 hours in milliseconds: 72 × 3,600,000 = 259,200,000.
     */
    public static final int DATA_AGGREGATION_HOURS = 72;
    public static final long LAST_72_HOURS = TimeUnit.HOURS.toMillis(DATA_AGGREGATION_HOURS);

    /**
     * A key with no entry returns null from get; PORT, FCP_PORT and NETWORK_PORT share one
     * relationship, as do the five LIF element types.
     */
    public static final Map<ElementType, AggregationElementRelationship> ELEMENT_TYPE_TO_AGGREGATION_ELEMENT_RELATIONSHIP_MAP;

    /**
     * Holds 12 entries; both port types map to one table name and the three LIF resource types to
     * another, while any other resource type returns null.
     */
    public static final Map<ResourceType, String> RESOURCE_TYPE_TO_SHADOW_TABLE_NAME;

    static {
        // Build the element type to relationship mapping;
        Map<ElementType, AggregationElementRelationship> internalMap = new HashMap<ElementType, AggregationElementRelationship>();
        // Each put replaces any earlier value for the same key, so a repeated key keeps only its
        // last relationship.
        internalMap.put(ElementType.VOLUME, AggregationElementRelationship.VOLUME__ALL_VOLUMES);
        internalMap.put(ElementType.AGGREGATE, AggregationElementRelationship.AGGREGATE__ALL_AGGREGATES);
        internalMap.put(ElementType.CLUSTER, AggregationElementRelationship.CLUSTER__ALL_CLUSTERS);
        internalMap.put(ElementType.CLUSTER_NODE, AggregationElementRelationship.NODE__ALL_NODES);
        internalMap.put(ElementType.PORT, AggregationElementRelationship.PORTS__ALL_PORTS);
        internalMap.put(ElementType.FCP_PORT, AggregationElementRelationship.PORTS__ALL_PORTS);
        internalMap.put(ElementType.NETWORK_PORT, AggregationElementRelationship.PORTS__ALL_PORTS);
        internalMap.put(ElementType.VSERVER, AggregationElementRelationship.SVM__ALL_SVMS);
        internalMap.put(ElementType.LUN, AggregationElementRelationship.LUN__ALL_LUNS);
        internalMap.put(ElementType.NAMESPACE, AggregationElementRelationship.NAMESPACE__ALL_NAMESPACES);
        internalMap.put(ElementType.LIF, AggregationElementRelationship.LIFS__ALL_LIFS);
        internalMap.put(ElementType.FCP_LIF, AggregationElementRelationship.LIFS__ALL_LIFS);
        internalMap.put(ElementType.NVMF_FC_LIF, AggregationElementRelationship.LIFS__ALL_LIFS);
        internalMap.put(ElementType.NETWORK_LIF, AggregationElementRelationship.LIFS__ALL_LIFS);
        internalMap.put(ElementType.ISCSI_LIF, AggregationElementRelationship.LIFS__ALL_LIFS);
        internalMap.put(ElementType.OBJECTSTORE, AggregationElementRelationship.OBJECTSTORE__ALL_OBJECTSTORES);
        internalMap.put(ElementType.QOS_POLICY_GROUP, AggregationElementRelationship.QOSPOLICYGROUP__ALL_QOSPOLICYGROUPS);

        // Published only as an unmodifiable view, so put or remove on it throws
        // UnsupportedOperationException; the backing HashMap is a local variable and cannot be
        // reached elsewhere.
        ELEMENT_TYPE_TO_AGGREGATION_ELEMENT_RELATIONSHIP_MAP = Collections.unmodifiableMap(internalMap);

        Map<ResourceType, String> internalMap1 = new HashMap<ResourceType, String>();
        // getShadowTableName reads only compile-time constants, so they already hold their values
        // when this static block runs.
        internalMap1.put(ResourceType.VOLUME,getShadowTableName(SHADOW_TABLE_NAME_VOLUME));
        internalMap1.put(ResourceType.AGGREGATE,getShadowTableName(SHADOW_TABLE_NAME_AGGREGATE));
        internalMap1.put(ResourceType.CLUSTER,getShadowTableName(SHADOW_TABLE_NAME_CLUTER));
        internalMap1.put(ResourceType.CLUSTER_NODE,getShadowTableName(SHADOW_TABLE_NAME_NODE));
        internalMap1.put(ResourceType.FCP_PORT,getShadowTableName(SHADOW_TABLE_NAME_PORT));
        internalMap1.put(ResourceType.NETWORK_PORT,getShadowTableName(SHADOW_TABLE_NAME_PORT));
        internalMap1.put(ResourceType.VSERVER,getShadowTableName(SHADOW_TABLE_NAME_SVM));
        internalMap1.put(ResourceType.LUN,getShadowTableName(SHADOW_TABLE_NAME_LUN));
        internalMap1.put(ResourceType.NAMESPACE,getShadowTableName(SHADOW_TABLE_NAME_NAMESPACE));
        internalMap1.put(ResourceType.FCP_LIF,getShadowTableName(SHADOW_TABLE_NAME_LIF));
        internalMap1.put(ResourceType.NVMF_FC_LIF,getShadowTableName(SHADOW_TABLE_NAME_LIF));
        internalMap1.put(ResourceType.NETWORK_LIF,getShadowTableName(SHADOW_TABLE_NAME_LIF));
        
        RESOURCE_TYPE_TO_SHADOW_TABLE_NAME = Collections.unmodifiableMap(internalMap1);
        
    }

    /**
     * Private so the class is never instantiated; all its members are static.
     */
    private AggregationConstants()
    {
    }
    
    /**
     * Concatenates s_, all_, the type, an underscore and periodic; e.g. volumes gives
     * s_all_volumes_periodic, 22 characters.
     */
    private static String getShadowTableName(String tableNameType) {
        return new StringBuilder(OPM_DB_SHADOW_TABLE_NAME_SIZE).append(
                AggregationConstants.SHADOW_TABLE_NAME_PREFIX).
                append("all_")
                .append(tableNameType).append("_").append(PERIODIC).toString();
        
    }

}
