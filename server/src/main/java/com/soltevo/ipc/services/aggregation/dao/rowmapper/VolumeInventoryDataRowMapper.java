/*
 * Maps one JDBC row of the volume inventory query into a VolumeInventoryData by reading each
 * column by its label. Nullable numeric columns are turned from SQL NULL into Java null, and text
 * columns are converted into enums and lists. The only state it reads is the inherited
 * defaultNumberOfHours, which stands in when the row has no hour count. Each call to mapRow builds
 * the whole object from the current row and hands every value to a single constructor call.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.analysis.capacitytier.CloudRecommendationType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class VolumeInventoryDataRowMapper extends BaseInventoryDataRowMapper implements RowMapper<VolumeInventoryData> {
    /**
     * Column labels the SQL must alias exactly. ResultSet getters look values up by these labels
     * and throw SQLException for a label that is not in the result, so renaming a constant without
     * its alias breaks every row.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_ELEMENT_NAME = "elementName";
    public static final String COLUMN_ELEMENT_RESOURCE_KEY = "elementResourceKey";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_DERIVED_STYLE = "derivedStyle";
    public static final String COLUMN_LATENCY = "latency";
    public static final String COLUMN_OPS = "ops";
    public static final String COLUMN_DATA = "data";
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
    public static final String COLUMN_AGGREGATE_ID = "aggregateId";
    public static final String COLUMN_AGGREGATE_NAME = "aggregateName";
    public static final String COLUMN_AGGREGATE_RESOURCE_KEY = "aggregateResourceKey";
    public static final String COLUMN_DISK_TYPE = "diskType";
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";
    public static final String COLUMN_TIERING_POLICY = "tieringPolicy";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";
    public static final String COLUMN_COLD_DATA = "coldData";
    public static final String COLUMN_CLOUD_RECOMMENDATION = "cloudRecommendation";
    public static final String COLUMN_RECOMMENDATION_DATA = "recommendationData";
    public static final String COLUMN_ZOMBIE = "zombie";
    public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    public static final String COLUMN_QOS_POLICY_GROUP = "qosPolicyGroup";
    public static final String COLUMN_OPS_PER_TB = "opsPerTB";
    public static final String COLUMN_MANAGED_BY_NSLM = "managedByNslm";
    public static final String COLUMN_PERF_TIER_CAP_BYTES = "perfTierCapBytes";
    public static final String COLUMN_CLOUD_TIER_CAP_BYTES = "cloudTierCapBytes";

    /**
     * Leaves the fallback hour count to the base class's no-argument constructor.
     */
    public VolumeInventoryDataRowMapper() {
        super();
    }

    /**
     * defaultNumberOfHours becomes the numberOfHours of any row whose numberOfHours column is
     * NULL.
     */
    public VolumeInventoryDataRowMapper(int defaultNumberOfHours) {
        super(defaultNumberOfHours);
    }

    @Override
    public VolumeInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        
        long objid = rs.getLong(COLUMN_OBJ_ID);
        String elementName = rs.getString(COLUMN_ELEMENT_NAME);
        String elementResourceKey = rs.getString(COLUMN_ELEMENT_RESOURCE_KEY);
        // getFloat returns 0 for SQL NULL, and wasNull only describes the column read last. Each
        // wasNull check must therefore come directly after its getter, or a real 0 and a missing
        // value can no longer be told apart.
        Float latency = rs.getFloat(COLUMN_LATENCY);
        latency = rs.wasNull() ? null : latency;
        Float ops = rs.getFloat(COLUMN_OPS);
        ops = rs.wasNull() ? null : ops;
        Float data = rs.getFloat(COLUMN_DATA);
        data = rs.wasNull() ? null : data;
        // The capacities are primitives with no wasNull check, so a NULL capacity arrives as 0.
        long freeCapacity = rs.getLong(COLUMN_FREE_CAPACITY);
        long totalCapacity = rs.getLong(COLUMN_TOTAL_CAPACITY);

        // The cluster, node and SVM ids are primitive longs, so NULL becomes 0, unlike aggregateId
        // further down.
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        String clusterName = rs.getString(COLUMN_CLUSTER_NAME);
        String clusterFqdn = rs.getString(COLUMN_CLUSTER_FQDN);
        String clusterResourceKey = rs.getString(COLUMN_CLUSTER_RESOURCE_KEY);

        long nodeId = rs.getLong(COLUMN_NODE_ID);
        String nodeName = rs.getString(COLUMN_NODE_NAME);
        String nodeResourceKey = rs.getString(COLUMN_NODE_RESOURCE_KEY);

        long svmId = rs.getLong(COLUMN_SVM_ID);
        String svmName = rs.getString(COLUMN_SVM_NAME);
        String svmResourceKey = rs.getString(COLUMN_SVM_RESOURCE_KEY);

        // aggregateId is boxed and checked with wasNull, so a row without an aggregate keeps null
        // rather than 0.
        Long aggregateId = rs.getLong(COLUMN_AGGREGATE_ID);
        aggregateId = rs.wasNull() ? null : aggregateId;
        String aggregateName = rs.getString(COLUMN_AGGREGATE_NAME);
        String aggregateResourceKey = rs.getString(COLUMN_AGGREGATE_RESOURCE_KEY);

        String diskType = rs.getString(COLUMN_DISK_TYPE);

        // Worked case: with the mapper built with 24, a NULL column gives 24 hours, while a stored
        // 0 stays 0 because wasNull is false.
        Integer numberOfHours = rs.getInt(COLUMN_NUMBER_OF_HOURS);
        numberOfHours = rs.wasNull() ? defaultNumberOfHours : numberOfHours;
        // Enum.valueOf needs the exact constant name. Text that matches no constant throws
        // IllegalArgumentException, and NULL throws NullPointerException, so the query must always
        // supply a valid style.
        Volume.DerivedVolumeStyle derivedStyle = Volume.DerivedVolumeStyle.valueOf(rs.getString(COLUMN_DERIVED_STYLE));

        // The column holds a comma-separated list as text. Both SQL NULL and the literal text
        // "null" leave the list null. Other text, such as "3,7", is passed to
        // StringUtil.parseStringList with Long.class and ",".
        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
        List<Long> thresholdPolicyId = null;
        if (thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")) {
           thresholdPolicyId = StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ",");
        }
        
        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
        List<String> thresholdPolicyName = null;
        // This is gated on the id string, not the name string, so the id and name lists are either
        // both null or both parsed.
        if (thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")) {
            thresholdPolicyName = StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ",");
            
        }
        
        // getInt yields 0 for NULL, so a missing severity reaches getByValue as 0.
        Notification.Level eventSeverityType = Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY));

        Volume.TieringPolicy tieringPolicy = Volume.TieringPolicy.getByName(rs.getString(COLUMN_TIERING_POLICY));
        // Reading through getObject keeps NULL as null without a wasNull check. The cast only
        // succeeds when the driver returns a Long for this column.
        Long coldData = (Long) rs.getObject(COLUMN_COLD_DATA);
       
        CloudRecommendationType cloudRecommendation = CloudRecommendationType.getByName(rs.getString(COLUMN_CLOUD_RECOMMENDATION)); 
        String recommendationData = rs.getString(COLUMN_RECOMMENDATION_DATA); 
        // getBoolean returns false for NULL, so zombie is never null even though it is boxed.
        Boolean zombie = rs.getBoolean(COLUMN_ZOMBIE);
        
        // Same NULL-to-null handling as aggregateId, so a volume without a QoS policy group keeps
        // a null id.
        Long qosPolicyGroupId = rs.getLong(COLUMN_QOS_POLICY_GROUP_ID);
        qosPolicyGroupId = rs.wasNull() ? null : qosPolicyGroupId;
        String qosPolicyGroup = rs.getString(COLUMN_QOS_POLICY_GROUP);

        Float opsPerTB = rs.getFloat(COLUMN_OPS_PER_TB);
        opsPerTB = rs.wasNull() ? null : opsPerTB;

        boolean managedByNslm = rs.getBoolean(COLUMN_MANAGED_BY_NSLM);
        // These are boxed, but without a wasNull check a NULL tier capacity still becomes 0, not
        // null.
        Long perfTierCapBytes = rs.getLong(COLUMN_PERF_TIER_CAP_BYTES);
        Long cloudTierCapBytes=rs.getLong(COLUMN_CLOUD_TIER_CAP_BYTES);

        // @formatter:off
        return new VolumeInventoryData(objid, eventSeverityType, elementName,
                elementResourceKey, derivedStyle, numberOfHours, latency, ops, data, freeCapacity, totalCapacity,
                clusterId, clusterName, clusterFqdn, clusterResourceKey, nodeId, nodeName, nodeResourceKey, svmId,
                svmName, svmResourceKey, aggregateId, aggregateName, aggregateResourceKey, thresholdPolicyIdListStr,
                thresholdPolicyNameListStr, thresholdPolicyId, thresholdPolicyName, tieringPolicy, coldData,
                cloudRecommendation,recommendationData,qosPolicyGroupId,qosPolicyGroup, opsPerTB, managedByNslm, diskType,zombie,perfTierCapBytes,cloudTierCapBytes);
    }
    
}
