/*
 * Maps one row of a node inventory query into a NodeInventoryData. Every column is first read into
 * a local variable, and all of them are then passed to a single constructor. Besides the latency,
 * ops, throughput and capacity columns, the row carries read throughput, node utilization, used
 * headroom, cache read throughput and available ops. A missing hours value falls back to the
 * inherited defaultNumberOfHours, and the threshold policy columns are parsed into lists only when
 * they are not SQL NULL.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class NodeInventoryDataRowMapper extends BaseInventoryDataRowMapper
        implements RowMapper<NodeInventoryData> {
    /**
     * Column labels the feeding SQL must use; mapRow reads every column by these labels.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_ELEMENT_NAME = "elementName";
    public static final String COLUMN_ELEMENT_RESOURCE_KEY = "elementResourceKey";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_LATENCY = "latency";
    public static final String COLUMN_OPS = "ops";
    public static final String COLUMN_THROUGHPUT = "throughput";
    public static final String COLUMN_READ_THROUGHPUT = "readThroughput";
    public static final String COLUMN_NODE_UTILIZATION = "nodeUtilization";
    public static final String COLUMN_FREE_CAPACITY = "freeCapacity";
    public static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";

    /**
     * Extra metric columns read after the threshold columns; like the rest, they must appear under
     * these exact labels.
     */
    public static final String COLUMN_USED_HEADROOM = "usedHeadroom";
    public static final String COLUMN_AVAILABLE_OPS = "availableOps";
    public static final String COLUMN_CACHE_READ_TRHOUGHPUT = "cacheReadThroughput";

    /**
     * Leaves defaultNumberOfHours at whatever value the base class gives it.
     */
    public NodeInventoryDataRowMapper() {
    }

    /**
     * Supplies the hours value used when the numberOfHours column is NULL.
     */
    public NodeInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    @Override
    public NodeInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {

        // The primitive getters return 0 for SQL NULL, so objid, the capacities, the cluster id
        // and the severity code are never null; the Float metrics come boxed from
        // RowMapperUtils.getFloat.
        long objid = rs.getLong(COLUMN_OBJ_ID);
        String elementName = rs.getString(COLUMN_ELEMENT_NAME);
        String elementResourceKey = rs.getString(COLUMN_ELEMENT_RESOURCE_KEY);
        Notification.Level eventSeverity = Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY));
        Float latency = RowMapperUtils.getFloat(rs, COLUMN_LATENCY);
        Float ops = RowMapperUtils.getFloat(rs, COLUMN_OPS);
        Float throughput = RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT);
        Float readThroughput = RowMapperUtils.getFloat(rs, COLUMN_READ_THROUGHPUT);
        Float nodeUtilization = RowMapperUtils.getFloat(rs, COLUMN_NODE_UTILIZATION);
        long freeCapacity = rs.getLong(COLUMN_FREE_CAPACITY);
        long totalCapacity = rs.getLong(COLUMN_TOTAL_CAPACITY);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        String clusterName = rs.getString(COLUMN_CLUSTER_NAME);
        String clusterFqdn = rs.getString(COLUMN_CLUSTER_FQDN);
        String clusterResourceKey = rs.getString(COLUMN_CLUSTER_RESOURCE_KEY);

        // A null hours value becomes defaultNumberOfHours; for example, a mapper built with 24
        // gives 24, while a stored 6 stays 6.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        if (numberOfHours == null) {
            numberOfHours = defaultNumberOfHours;
        }

        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
        List<Long> thresholdPolicyId;
        // wasNull reports on the most recent getter call, so it must come right after the
        // getString above; reading any other column in between would make the test refer to that
        // column instead.
        if (!rs.wasNull()) {
            thresholdPolicyId = StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ",");
        } else {
            // A NULL id column leaves the parsed list null, and the raw string passed on is null
            // as well.
            thresholdPolicyId = null;
        }

        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);

        List<String> thresholdPolicyName;
        // Applies the same right-after-the-read wasNull test to the name column, independent of
        // the id column.
        if (!rs.wasNull()) {
            thresholdPolicyName = StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ",");
        } else {
            thresholdPolicyName = null;
        }

        Float usedHeadroom = RowMapperUtils.getFloat(rs, COLUMN_USED_HEADROOM);
        Float cacheReadThroughput = RowMapperUtils.getFloat(rs, COLUMN_CACHE_READ_TRHOUGHPUT);
        Float availableOps = RowMapperUtils.getFloat(rs, COLUMN_AVAILABLE_OPS);

        // Arguments are positional, so their order must match the NodeInventoryData constructor;
        // swapping two Float metrics such as latency and ops would still compile but would
        // mislabel the data.
        NodeInventoryData aggNodeData =
                new NodeInventoryData(objid,
                        eventSeverity,
                        elementName,
                        elementResourceKey,
                        numberOfHours,
                        latency,
                        ops,
                        throughput,
                        readThroughput,
                        nodeUtilization,
                        freeCapacity,
                        totalCapacity,
                        clusterId,
                        clusterName,
                        clusterFqdn,
                        clusterResourceKey,
                        thresholdPolicyId,
                        thresholdPolicyName, thresholdPolicyIdListStr,
                        thresholdPolicyNameListStr,
                        usedHeadroom,
                        cacheReadThroughput,
                        availableOps
                );

        return aggNodeData;
    }
}
