/*
 * Copies one cluster inventory row into a ClusterInventoryData through its chained setters. The
 * performance window comes from the row, or, when the row's numberOfHours is NULL, from the
 * default the mapper was built with. Threshold policy ids and names arrive as comma-joined
 * strings, and each is kept both raw and as a list parsed by StringUtil.parseStringList.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a cluster inventory row (ClusterInventoryDao's queries and its shadow table) to ClusterInventoryData.
 */
public class ClusterInventoryDataRowMapper extends BaseInventoryDataRowMapper
        implements RowMapper<ClusterInventoryData> {
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_MANAGEMENT_IP = "managementIp";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_NODE_COUNT = "nodeCount";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_OPS = "ops";
    public static final String COLUMN_THROUGHPUT = "throughput";
    public static final String COLUMN_FREE_CAPACITY = "freeCapacity";
    public static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";

    /**
     * Leaves the hours default at 0, so rows without numberOfHours report 0 hours.
     */
    public ClusterInventoryDataRowMapper() {
    }

    /**
     * Example: a mapper built with 24 maps a row whose numberOfHours is NULL to 24 hours, while a
     * row holding 1 keeps 1.
     */
    public ClusterInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    @Override
    public ClusterInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Read as a boxed Integer so that NULL can be told apart from 0 and replaced by the
        // default below; rs.getInt would return 0 and hide the NULL.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        // A NULL policy column leaves both the raw string and the parsed list null, because
        // parsing is skipped for null.
        String thresholdPolicyIdStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
        String thresholdPolicyNameStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
        // objid, node count and both capacities use primitive JDBC getters, so NULL reads as 0
        // there. Severity also goes through rs.getInt, so a NULL severity is looked up in
        // Notification.Level as 0. Ops and throughput go through RowMapperUtils.getFloat.
        return new ClusterInventoryData()
                .setObjid(rs.getLong(COLUMN_OBJ_ID))
                .setEventSeverityType(Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY)))
                .setName(rs.getString(COLUMN_NAME))
                .setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN))
                .setResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
                .setManagementIp(rs.getString(COLUMN_MANAGEMENT_IP))
                .setVersion(rs.getString(COLUMN_VERSION))
                .setNodeCount(rs.getInt(COLUMN_NODE_COUNT))
                .setNumberOfHours(numberOfHours == null ? defaultNumberOfHours : numberOfHours)
                .setOps(RowMapperUtils.getFloat(rs, COLUMN_OPS))
                .setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT))
                .setFreeCapacity(rs.getLong(COLUMN_FREE_CAPACITY))
                .setTotalCapacity(rs.getLong(COLUMN_TOTAL_CAPACITY))
                .setThresholdPolicyId(thresholdPolicyIdStr == null ? null
                        : StringUtil.parseStringList(thresholdPolicyIdStr, Long.class, ","))
                .setThresholdPolicyName(thresholdPolicyNameStr == null ? null
                        : StringUtil.parseStringList(thresholdPolicyNameStr, String.class, ","))
                .setThresholdPolicyIdStr(thresholdPolicyIdStr)
                .setThresholdPolicyNameStr(thresholdPolicyNameStr);
    }
}
