/*
 * Turns one JDBC result row describing a LIF into a LifInventoryData object for a Spring RowMapper
 * query. mapRow reads every value by the column labels declared as constants below, so the feeding
 * SQL must expose exactly these names. Plain values are copied through a fluent setter chain, and
 * then three values get extra handling: the hour count falls back to the default held by the base
 * class, a missing role becomes UNDEF, and comma-separated threshold policy ids and names are kept
 * both raw and split into lists. Each call builds a fresh object and keeps no per-row state.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A class that defines a row mapper for the {@link LifInventoryData} 
 * domain object.
 */
public class LifInventoryDataRowMapper extends BaseInventoryDataRowMapper implements RowMapper<LifInventoryData> {

    /**
     * Column labels passed to the ResultSet getters; JDBC looks columns up by label, so each must
     * match a column name or alias in the query, and a label the result lacks makes the getter
     * throw SQLException.
     */
    public static final String COLUMN_OBJ_ID = "objid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_ROLE = "role";
    public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
    public static final String COLUMN_LATENCY = "latency";
    public static final String COLUMN_OPS = "ops";
    public static final String COLUMN_THROUGHPUT = "throughput";
    
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";
    
    /**
     * Home and current node, and below them home and current port, are read from separate columns,
     * so one row can report different home and current values.
     */
    public static final String COLUMN_HOME_NODE_ID = "homeNodeId";
    public static final String COLUMN_HOME_NODE_NAME = "homeNodeName";
    public static final String COLUMN_HOME_NODE_RESOURCE_KEY = "homeNodeResourceKey";
    
    public static final String COLUMN_CURRENT_NODE_ID = "currentNodeId";
    public static final String COLUMN_CURRENT_NODE_NAME = "currentNodeName";
    public static final String COLUMN_CURRENT_NODE_RESOURCE_KEY = "currentNodeResourceKey";
    
    public static final String COLUMN_SVM_ID = "svmId";
    public static final String COLUMN_SVM_NAME = "svmName";
    public static final String COLUMN_SVM_RESOURCE_KEY = "svmResourceKey";
    
    public static final String COLUMN_HOME_PORT_ID = "homePortId";
    public static final String COLUMN_HOME_PORT_NAME = "homePortName";
    public static final String COLUMN_HOME_PORT_RESOURCE_KEY = "homePortResourceKey";

    public static final String COLUMN_CURRENT_PORT_ID = "currentPortId";
    public static final String COLUMN_CURRENT_PORT_NAME = "currentPortName";
    public static final String COLUMN_CURRENT_PORT_RESOURCE_KEY = "currentPortResourceKey";
    
    /**
     * The threshold policy columns hold comma-separated lists rather than single values; see the
     * parsing at the end of mapRow.
     */
    public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
    public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";
    public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";
    
    public static final String COLUMN_HOME_LOCATION = "homeLocation";
    public static final String COLUMN_CURRENT_LOCATION = "currentLocation";
    
    /**
     * Passes no default hour count, so rows without one get whatever defaultNumberOfHours the base
     * class's no-arg constructor leaves.
     */
    public LifInventoryDataRowMapper() {
    }
    
    /**
     * Constructor.
     * 
     * @param defaultNumberOfHours A default number of hours to associate 
     * with each LIF data object.
     */
    public LifInventoryDataRowMapper(int defaultNumberOfHours) {
        // Hands the fallback to the base class, whose inherited defaultNumberOfHours field mapRow
        // uses when a row has no hour count.
        super(defaultNumberOfHours);
    }

    /* (non-Javadoc)
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public LifInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Each setter returns the same object, so the chain builds it in one expression. For SQL
        // NULL, rs.getLong and rs.getInt give 0 rather than null, so an absent cluster, node, port
        // or SVM shows up as id 0 next to a null name, and a NULL severity reaches
        // Notification.Level.getByValue as 0.
        LifInventoryData lifInventoryData = new LifInventoryData()
            .setObjid(rs.getLong(COLUMN_OBJ_ID))
            .setName(rs.getString(COLUMN_NAME))
            .setResourceKey(rs.getString(COLUMN_RESOURCE_KEY))
            .setType(ElementType.getByName(rs.getString(COLUMN_TYPE)))
            .setClusterId(rs.getLong(COLUMN_CLUSTER_ID))
            .setClusterName(rs.getString(COLUMN_CLUSTER_NAME))
            .setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN))
            .setClusterResourceKey(rs.getString(COLUMN_CLUSTER_RESOURCE_KEY))
            .setHomeNodeId(rs.getLong(COLUMN_HOME_NODE_ID))
            .setHomeNodeName(rs.getString(COLUMN_HOME_NODE_NAME))
            .setHomeNodeResourceKey(rs.getString(COLUMN_HOME_NODE_RESOURCE_KEY))
            .setCurrentNodeId(rs.getLong(COLUMN_CURRENT_NODE_ID))
            .setCurrentNodeName(rs.getString(COLUMN_CURRENT_NODE_NAME))
            .setCurrentNodeResourceKey(rs.getString(COLUMN_CURRENT_NODE_RESOURCE_KEY))
            .setHomePortId(rs.getLong(COLUMN_HOME_PORT_ID))
            .setHomePortName(rs.getString(COLUMN_HOME_PORT_NAME))
            .setHomePortResourceKey(rs.getString(COLUMN_HOME_PORT_RESOURCE_KEY))
            .setCurrentPortId(rs.getLong(COLUMN_CURRENT_PORT_ID))
            .setCurrentPortName(rs.getString(COLUMN_CURRENT_PORT_NAME))
            .setCurrentPortResourceKey(rs.getString(COLUMN_CURRENT_PORT_RESOURCE_KEY))
            .setHomeLocation(rs.getString(COLUMN_HOME_LOCATION))
            .setCurrentLocation(rs.getString(COLUMN_CURRENT_LOCATION))
            .setSvmId(rs.getLong(COLUMN_SVM_ID))
            .setSvmName(rs.getString(COLUMN_SVM_NAME))
            .setSvmResourceKey(rs.getString(COLUMN_SVM_RESOURCE_KEY))
            .setEventSeverityType(Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY)))
            .setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT))
            .setLatency(RowMapperUtils.getFloat(rs, COLUMN_LATENCY))
            .setOps(RowMapperUtils.getFloat(rs, COLUMN_OPS))
            .setThroughput(RowMapperUtils.getFloat(rs, COLUMN_THROUGHPUT))
        ;
        
        // RowMapperUtils.getInt returns an Integer that can be null, unlike rs.getInt; on null the
        // constructor's default is used. E.g. a mapper built with 24 yields 24 for such a row,
        // while a row holding 6 keeps 6.
        Integer numberOfHours = RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_HOURS);
        if (numberOfHours != null) {
            lifInventoryData.setNumberOfHours(numberOfHours);
        } else {
            lifInventoryData.setNumberOfHours(defaultNumberOfHours);
        }

        // Role is checked for null before the lookup, so a row without a role always gets
        // Lif.Role.UNDEF rather than depending on how getByName treats null.
        String role = rs.getString(COLUMN_ROLE);
        if (role == null) {
            lifInventoryData.setRole(Lif.Role.UNDEF);
        } else {
            lifInventoryData.setRole(Lif.Role.getByName(role));
        }
        
        // The raw id string is stored as-is, null included; the parsed Long list, split with a
        // comma separator, is set only when the string is present, so on NULL the list field is
        // left unset.
        String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
        lifInventoryData.setThresholdPolicyIdStr(thresholdPolicyIdListStr);
        if (thresholdPolicyIdListStr != null) {
            lifInventoryData.setThresholdPolicyId(StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ","));
        }
        // The name list is parsed under the id string's null check, not the name string's, so
        // names are split only when ids were present; the raw name string is stored either way.
        String thresholdPolicyNameListStr = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
        lifInventoryData.setThresholdPolicyNameStr(thresholdPolicyNameListStr);
        if (thresholdPolicyIdListStr != null) {
            lifInventoryData.setThresholdPolicyName(StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ","));
        }
        return lifInventoryData;
    }
}
