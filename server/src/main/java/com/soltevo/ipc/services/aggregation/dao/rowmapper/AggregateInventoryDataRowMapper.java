package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one aggregate inventory row, including threshold policies and performance metrics;
 * defaultNumberOfHours comes from BaseInventoryDataRowMapper.
 */
public class AggregateInventoryDataRowMapper extends BaseInventoryDataRowMapper implements RowMapper<AggregateInventoryData> {

    /**
     * Column name for object id.
     */
    public static final String COLUMN_OBJ_ID = "objid";

    /**
     * Column name for aggregate name.
     */
    public static final String COLUMN_NAME = "name";

    /**
     * Column name for aggregate resourcekey.
     */
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";

    /**
     * Column name for aggregate type.
     */
    public static final String COLUMN_AGGREGATE_TYPE = "aggregateType";

    /**
     * Column name for aggregate derived type.
     */
    public static final String COLUMN_AGGREGATE_DERIVED_TYPE = "aggregateDerivedType";

    /**
     * Column name for aggregate eventSeverity.
     */
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";

    /**
     * Column name for numberOfHours.
     */
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";

    /**
     * Column name for latency.
     */
    public static final String COLUMN_LATENCY = "latency";

    /**
     * Column name for ops.
     */
    public static final String COLUMN_OPS = "ops";

    /**
     * Column name for throughput.
     */
    public static final String COLUMN_THROUGHPUT = "throughput";

    /**
     * Column name for utilization.
     */
    public static final String COLUMN_AGGREGATE_UTILIZATION = "aggregateUtilization";

    /**
     * Column name for FREE_CAPACITY.
     */
    public static final String COLUMN_FREE_CAPACITY = "freeCapacity";

    /**
     * Column name for TOTAL_CAPACITY.
     */
    public static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";

    /**
     * Column name for inactive data reporting
     */
    public static final String COLUMN_INACTIVE_DATA_REPORTING = "isInactiveDataReportingEnabled";

    /**
     * Column name for the cluster id.
     */
    public static final String COLUMN_CLUSTER_ID = "clusterId";

    /**
     * Column name for the cluster name.
     */
    public static final String COLUMN_CLUSTER_NAME = "clusterName";

    /**
     * Column name for the cluster FQDN.
     */
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";

    /**
     * Column name for cluster resource key.
     */
    public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";

    /**
     * Column name for nodeId.
     */
    public static final String COLUMN_NODE_ID = "nodeId";

    /**
     * Column name for nodename.
     */
    public static final String COLUMN_NODE_NAME = "nodeName";

    /**
     * Column name for node resource key.
     */
    public static final String COLUMN_NODE_RESOURCE_KEY = "nodeResourceKey";

    /**
     * Column name for thresholdPolicyId or combined string containing list of threshold policy ids with "," as a separator
     */
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";

    /**
     * Column name for thresholdPolicyName or combined string containing list of threshold policy names with "," as a separator
     */
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";

    /**
     * Headroom columns, read as nullable floats like the other performance metrics.
     */
    public static final String COLUMN_USED_HEADROOM = "usedHeadroom";
    public static final String COLUMN_AVAILABLE_OPS = "availableOps";

    public AggregateInventoryDataRowMapper() {
        super();
    }

    /**
     * The given hours value is used only for rows whose numberOfHours column is NULL.
     */
    public AggregateInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    @Override
    public AggregateInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {

        // Free and total capacity use primitive getLong, so NULL reads as 0 and cannot be told
        // apart from an empty aggregate.
        AggregateInventoryData aggregatedAggregateData = new AggregateInventoryData().setObjid(rs.getLong(COLUMN_OBJ_ID))
            .setName(rs.getString(COLUMN_NAME)).setResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
            .setAggregateType(Aggregate.AggregateType.getByName(rs.getString(COLUMN_AGGREGATE_TYPE)))
            .setAggregateDerivedType(Aggregate.AggregateDerivedType.getByName(rs.getString(COLUMN_AGGREGATE_DERIVED_TYPE)))
            .setFreeCapacity(rs.getLong(COLUMN_FREE_CAPACITY)).setTotalCapacity(rs.getLong(COLUMN_TOTAL_CAPACITY))
            .setInactiveDataReportingEnabled(rs.getString(COLUMN_INACTIVE_DATA_REPORTING))
            .setClusterId(rs.getLong(COLUMN_CLUSTER_ID)).setClusterName(rs.getString(COLUMN_CLUSTER_NAME))
            .setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN)).setClusterResourceKey(rs.getString(COLUMN_CLUSTER_RESOURCE_KEY))
            .setNodeId(rs.getLong(COLUMN_NODE_ID)).setNodeName(rs.getString(COLUMN_NODE_NAME))
            .setNodeResourceKey(rs.getString(COLUMN_NODE_RESOURCE_KEY))
            .setEventSeverityType(Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY)));
        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
        // The raw string is always stored, even when it is null or the literal "null", so callers
        // can still see what the database returned.
        aggregatedAggregateData.setThresholdPolicyIdStr(thresholdPolicyIdListStr);
        // Besides SQL NULL, the literal text "null" is treated as absent, since string aggregation
        // in the query can produce it; only then is the comma-separated list parsed, so "3,7"
        // gives the Longs 3 and 7.
        if (thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")) {
            aggregatedAggregateData
                .setThresholdPolicyId(StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ","));
        }

        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
        aggregatedAggregateData.setThresholdPolicyNameStr(thresholdPolicyNameListStr);
        // Same rule for names, split on commas, so a policy name that itself contains a comma
        // would be split in two.
        if (thresholdPolicyNameListStr != null && !thresholdPolicyNameListStr.equals("null")) {
            aggregatedAggregateData
                .setThresholdPolicyName(StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ","));
        }

        // A NULL hour count falls back to the value the mapper was constructed with.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        if (numberOfHours != null) {
            aggregatedAggregateData.setNumberOfHours(numberOfHours);
        } else {
            aggregatedAggregateData.setNumberOfHours(defaultNumberOfHours);
        }

        // Performance metrics stay null when the row has no data, rather than defaulting to zero.
        aggregatedAggregateData.setLatency(RowMapperUtils.getFloat(rs, COLUMN_LATENCY));
        aggregatedAggregateData.setOps(RowMapperUtils.getFloat(rs, COLUMN_OPS));
        aggregatedAggregateData.setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT));
        aggregatedAggregateData.setUtilization(RowMapperUtils.getFloat(rs, COLUMN_AGGREGATE_UTILIZATION));
        aggregatedAggregateData.setUsedHeadroom(RowMapperUtils.getFloat(rs, COLUMN_USED_HEADROOM));
        aggregatedAggregateData.setAvailableOps(RowMapperUtils.getFloat(rs, COLUMN_AVAILABLE_OPS));

        return aggregatedAggregateData;
    }
}
