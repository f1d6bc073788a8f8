/*
 * Maps one row of a network port inventory query into a PortInventoryData built through chained
 * setters. The role and type text columns are converted to enums, and the hours value falls back
 * to the inherited defaultNumberOfHours. The threshold policy id and name columns are stored raw
 * and, when the id column is not NULL, also parsed into lists. Column labels come from the public
 * constants, so the feeding SQL must alias its columns to them.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class PortInventoryDataRowMapper extends BaseInventoryDataRowMapper
        implements RowMapper<PortInventoryData> {

    /**
     * Column labels looked up by mapRow; the query has to return columns under these exact names.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_THROUGHPUT = "throughput";
    public static final String COLUMN_UTILIZATION = "utilization";
    public static final String COLUMN_SPEED = "speed";
    public static final String COLUMN_ROLE = "role";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";
    public static final String COLUMN_NODE_ID = "nodeId";
    public static final String COLUMN_NODE_NAME = "nodeName";
    public static final String COLUMN_NODE_RESOURCE_KEY = "nodeResourceKey";
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";

    /**
     * Leaves defaultNumberOfHours at whatever value the base class gives it.
     */
    public PortInventoryDataRowMapper() {
    }

    /**
     * Supplies the hours value used for rows whose numberOfHours column is NULL.
     */
    public PortInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    @Override
    public PortInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {


        // A NULL role column maps to NetworkPort.Role.UNDEF without calling getByName; any other
        // text is resolved by NetworkPort.Role.getByName.
        String roleString = rs.getString(COLUMN_ROLE);
        NetworkPort.Role role;
        if (roleString == null) {
            role = NetworkPort.Role.UNDEF;
        } else {
            role = NetworkPort.Role.getByName(roleString);
        }


        // getLong and getInt give 0 for NULL ids and severity codes, while speed is read through
        // RowMapperUtils.getLong and utilization and throughput through RowMapperUtils.getFloat.
        PortInventoryData portInventoryData = new PortInventoryData()
                .setObjid(rs.getLong(COLUMN_OBJ_ID))
                .setName(rs.getString(COLUMN_NAME))
                .setResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
                .setClusterId(rs.getLong(COLUMN_CLUSTER_ID))
                .setClusterName(rs.getString(COLUMN_CLUSTER_NAME))
                .setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN))
                .setClusterResourceKey(rs.getString(COLUMN_CLUSTER_RESOURCE_KEY))
                .setNodeId(rs.getLong(COLUMN_NODE_ID))
                .setNodeName(rs.getString(COLUMN_NODE_NAME))
                .setNodeResourceKey(rs.getString(COLUMN_NODE_RESOURCE_KEY))
                .setEventSeverityType(Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY)))
                .setUtilization(RowMapperUtils.getFloat(rs, COLUMN_UTILIZATION))
                .setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT))
                .setSpeed(RowMapperUtils.getLong(rs, COLUMN_SPEED))
                .setRole(role)
                .setType(ElementType.getByName(rs.getString(COLUMN_TYPE)));

        // A NULL hours column falls back to defaultNumberOfHours; a stored value such as 12 is
        // used as is.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        if (numberOfHours != null) {
            portInventoryData.setNumberOfHours(numberOfHours);
        } else {
            portInventoryData.setNumberOfHours(defaultNumberOfHours);
        }

        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);

        // The raw id string is stored before parsing, so it is kept even when it is NULL.
        portInventoryData.setThresholdPolicyIdStr(thresholdPolicyIdListStr);
        // Only SQL NULL skips parsing here; any text, including the word "null", is handed to
        // StringUtil.parseStringList with Long.class and a comma separator.
        if (thresholdPolicyIdListStr != null) {
            List<Long> thresholdPolicyId = StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ",");
            portInventoryData.setThresholdPolicyId(thresholdPolicyId);
        }

        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);

        // The raw name string is always stored, but the name list is parsed under the id-column
        // test, so names are parsed only when the id column is not NULL.
        portInventoryData.setThresholdPolicyNameStr(thresholdPolicyNameListStr);
        if (thresholdPolicyIdListStr != null) {
            List<String> thresholdPolicyName = StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ",");
            portInventoryData.setThresholdPolicyName(thresholdPolicyName);
        }

        return portInventoryData;
    }
}
