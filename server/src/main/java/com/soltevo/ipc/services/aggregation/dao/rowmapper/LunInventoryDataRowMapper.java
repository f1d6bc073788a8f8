/*
 * Maps one result row describing a LUN into a LunInventoryData object, reading each value by the
 * column labels declared below. Scalar values are set through a fluent setter chain; afterwards
 * the hour count falls back to the base class default, comma-separated threshold policy ids and
 * names are stored raw and, when present, parsed into lists, and the QoS policy group id is kept
 * nullable. Of all the long columns, only the QoS id tells SQL NULL apart from 0.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A class that defines a row mapper for the {@link LunInventoryData} 
 * domain object.
 */
public class LunInventoryDataRowMapper extends BaseInventoryDataRowMapper implements RowMapper<LunInventoryData> {

    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_LATENCY = "latency";
    public static final String COLUMN_OPS = "ops";
    public static final String COLUMN_THROUGHPUT = "throughput";
    /**
     * Capacities are read with rs.getLong, so a NULL capacity becomes 0.
     */
    public static final String COLUMN_FREE_CAPACITY = "freeCapacity";
    public static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";

    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";

    public static final String COLUMN_NODE_ID = "nodeId";
    public static final String COLUMN_NODE_NAME = "nodeName";
    public static final String COLUMN_NODE_RESOURCE_KEY = "nodeResourceKey";

    public static final String COLUMN_SVM_ID = "svmId";
    public static final String COLUMN_SVM_NAME = "svmName";
    public static final String COLUMN_SVM_RESOURCE_KEY = "svmResourceKey";

    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_VOLUME_NAME = "volumeName";
    public static final String COLUMN_VOLUME_RESOURCE_KEY = "volumeResourceKey";

    public static final String COLUMN_AGGREGATE_ID = "aggregateId";
    public static final String COLUMN_AGGREGATE_NAME = "aggregateName";
    public static final String COLUMN_AGGREGATE_RESOURCE_KEY = "aggregateResourceKey";

    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";

    /**
     * QoS group id and name; the id is read so that SQL NULL ends up as null rather than 0.
     */
    public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    public static final String COLUMN_QOS_POLICY_GROUP = "qosPolicyGroup";
    /**
     * Passes no default hour count, so rows without one get whatever defaultNumberOfHours the base
     * class's no-arg constructor leaves.
     */
    public LunInventoryDataRowMapper() {
    }

    /**
     * Constructor.
     * 
     * @param defaultNumberOfHours A default number of hours to associate 
     * with each LUN data object.
     */
    public LunInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    /* (non-Javadoc)
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public LunInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Ids and capacities use rs.getLong, which returns 0 for SQL NULL, so a LUN row with no
        // aggregate reads as aggregate id 0 beside a null aggregate name.
        LunInventoryData lunInventoryData = new LunInventoryData()
                .setObjid(rs.getLong(COLUMN_OBJ_ID))
                .setName(rs.getString(COLUMN_NAME))
                .setResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
                .setFreeCapacity(rs.getLong(COLUMN_FREE_CAPACITY))
                .setTotalCapacity(rs.getLong(COLUMN_TOTAL_CAPACITY))
                .setClusterId(rs.getLong(COLUMN_CLUSTER_ID))
                .setClusterName(rs.getString(COLUMN_CLUSTER_NAME))
                .setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN))
                .setClusterResourceKey(rs.getString(COLUMN_CLUSTER_RESOURCE_KEY))
                .setNodeId(rs.getLong(COLUMN_NODE_ID))
                .setNodeName(rs.getString(COLUMN_NODE_NAME))
                .setNodeResourceKey(rs.getString(COLUMN_NODE_RESOURCE_KEY))
                .setSvmId(rs.getLong(COLUMN_SVM_ID))
                .setSvmName(rs.getString(COLUMN_SVM_NAME))
                .setSvmResourceKey(rs.getString(COLUMN_SVM_RESOURCE_KEY))
                .setAggregateId(rs.getLong(COLUMN_AGGREGATE_ID))
                .setAggregateName(rs.getString(COLUMN_AGGREGATE_NAME))
                .setAggregateResourceKey(rs.getString(COLUMN_AGGREGATE_RESOURCE_KEY))

                .setVolumeId(rs.getLong(COLUMN_VOLUME_ID))
                .setVolumeName(rs.getString(COLUMN_VOLUME_NAME))
                .setVolumeResourceKey(rs.getString(COLUMN_VOLUME_RESOURCE_KEY))
                .setEventSeverityType(Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY)))
                .setLatency(RowMapperUtils.getFloat(rs, COLUMN_LATENCY))
                .setOps(RowMapperUtils.getFloat(rs, COLUMN_OPS))
                .setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT))
                ;

        // When the helper yields null the row has no hour count and the constructor default is
        // used; e.g. a mapper built with 24 gives 24 here, while a row holding 6 keeps 6.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        if (numberOfHours != null) {
            lunInventoryData.setNumberOfHours(numberOfHours);
        } else {
            lunInventoryData.setNumberOfHours(defaultNumberOfHours);
        }

        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
        lunInventoryData.setThresholdPolicyIdStr(thresholdPolicyIdListStr);
       // Parsing is skipped both for SQL NULL and for the literal text "null", so such a row keeps
       // only the raw string; otherwise the value is split by parseStringList with a comma
       // separator into Long ids.
       if (thresholdPolicyIdListStr != null  && !thresholdPolicyIdListStr.equals("null")) {
            lunInventoryData.setThresholdPolicyId(StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ","));
        }
        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
        lunInventoryData.setThresholdPolicyNameStr(thresholdPolicyNameListStr);
       // Names are parsed under the same check on the id string, so they are split only when the
       // ids were; the raw name string is stored in every case.
       if (thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")) {
            lunInventoryData.setThresholdPolicyName(StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ","));
        }
        // rs.getLong gives 0 for SQL NULL, and wasNull reports only on the most recent read, so it
        // must follow this getLong directly; with that order a NULL id becomes null while a stored
        // 0 stays 0.
        Long qosPolicyGroupId = rs.getLong(COLUMN_QOS_POLICY_GROUP_ID);
        if(rs.wasNull())
            qosPolicyGroupId = null;
        lunInventoryData.setQosPolicyGroupId(qosPolicyGroupId);
        // The group name is passed through unchanged, so it may be null when the LUN has no QoS
        // group.
        String qosPolicyGroup = rs.getString(COLUMN_QOS_POLICY_GROUP);
        lunInventoryData.setQosPolicyGroup(qosPolicyGroup);
        
        return lunInventoryData;
    }
}
