/*
 * Turns one row of a namespace inventory query into a NamespaceInventoryData by reading each
 * column under the labels held in the public constants, so the SQL that feeds this mapper must
 * alias its columns to exactly those labels. Spring's JDBC template calls mapRow once per row. The
 * mapper keeps no per-row state, only the inherited defaultNumberOfHours, which is used when a row
 * has no hours value. Threshold policy ids and names arrive as comma-separated strings and are
 * kept both as the raw text and as parsed lists.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class NamespaceInventoryDataRowMapper extends BaseInventoryDataRowMapper
        implements RowMapper<NamespaceInventoryData> {

    /**
     * Column labels shared with the feeding query; mapRow looks every column up by these labels,
     * so renaming one here without changing the SQL makes the lookup throw an SQLException.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_SUBSYSTEM_NAME = "subsystem";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_LATENCY = "latency";
    public static final String COLUMN_OPS = "ops";
    public static final String COLUMN_THROUGHPUT = "throughput";
    public static final String COLUMN_FREE_CAPACITY = "freeCapacity";
    public static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";
    public static final String COLUMN_SVM_ID = "svmId";
    public static final String COLUMN_SVM_NAME = "svmName";
    public static final String COLUMN_SVM_RESOURCE_KEY = "svmResourceKey";

    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_VOLUME_NAME = "volumeName";
    public static final String COLUMN_VOLUME_RESOURCE_KEY = "volumeResourceKey";
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";

    /**
     * Leaves defaultNumberOfHours at whatever value the base class gives it.
     */
    public NamespaceInventoryDataRowMapper() {
    }

    /**
     * Supplies the hours value used for rows whose numberOfHours column is NULL.
     */
    public NamespaceInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    @Override
    public NamespaceInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {

        // The primitive getLong and getInt return 0 for SQL NULL, so a missing id, capacity or
        // severity code maps to 0 rather than null; latency, ops and throughput go through
        // RowMapperUtils.getFloat instead.
        NamespaceInventoryData nameSpaceInventoryData = new NamespaceInventoryData()
                .setObjid(rs.getLong(COLUMN_OBJ_ID))
                .setName(rs.getString(COLUMN_NAME))
                .setState(rs.getString(COLUMN_STATE))
                .setResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
                .setSubsystem(rs.getString(COLUMN_SUBSYSTEM_NAME))
                .setFreeCapacity(rs.getLong(COLUMN_FREE_CAPACITY))
                .setTotalCapacity(rs.getLong(COLUMN_TOTAL_CAPACITY))
                .setClusterId(rs.getLong(COLUMN_CLUSTER_ID))
                .setClusterName(rs.getString(COLUMN_CLUSTER_NAME))
                .setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN))
                .setClusterResourceKey(rs.getString(COLUMN_CLUSTER_RESOURCE_KEY))
                .setSvmId(rs.getLong(COLUMN_SVM_ID))
                .setSvmName(rs.getString(COLUMN_SVM_NAME))
                .setSvmResourceKey(rs.getString(COLUMN_SVM_RESOURCE_KEY))
                .setVolumeId(rs.getLong(COLUMN_VOLUME_ID))
                .setVolumeName(rs.getString(COLUMN_VOLUME_NAME))
                .setVolumeResourceKey(rs.getString(COLUMN_VOLUME_RESOURCE_KEY))
                .setEventSeverityType(Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY)))
                .setLatency(RowMapperUtils.getFloat(rs, COLUMN_LATENCY))
                .setOps(RowMapperUtils.getFloat(rs, COLUMN_OPS))
                .setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT));

        // A null result takes the inherited default: a mapper built with 24 gives 24 for a NULL
        // row, while a row holding 6 keeps 6.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        if (numberOfHours != null) {
            nameSpaceInventoryData.setNumberOfHours(numberOfHours);
        } else {
            nameSpaceInventoryData.setNumberOfHours(defaultNumberOfHours);
        }

        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);

        // The raw string is stored before any parsing, so callers still see the column text even
        // when it is NULL.
        nameSpaceInventoryData.setThresholdPolicyIdStr(thresholdPolicyIdListStr);
        // Both SQL NULL and the literal text "null" skip parsing and leave the id list unset; any
        // other text goes to StringUtil.parseStringList with Long.class and a comma separator.
        if (thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")) {
            List<Long> thresholdPolicyId = StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ",");
            nameSpaceInventoryData.setThresholdPolicyId(thresholdPolicyId);
        }

        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
        nameSpaceInventoryData.setThresholdPolicyNameStr(thresholdPolicyNameListStr);
        // Whether the name list is parsed depends on the same id-column test, not on the name
        // column's own value.
        if (thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")) {
            List<String> thresholdPolicyName = StringUtil.parseStringList(thresholdPolicyNameListStr, String.class,
                    ",");
            nameSpaceInventoryData.setThresholdPolicyName(thresholdPolicyName);
        }
        return nameSpaceInventoryData;
    }
}
