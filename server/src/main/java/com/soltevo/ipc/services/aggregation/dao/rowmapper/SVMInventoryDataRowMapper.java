/*
 * Builds an SVMInventoryData from one row of an SVM inventory aggregation query, reading
 * performance, capacity, cluster and threshold policy columns. Nullable float metrics become null
 * through wasNull checks. A missing hour count falls back to the defaultNumberOfHours inherited
 * from BaseInventoryDataRowMapper, which is set through the int constructor. Comma separated
 * threshold policy id and name strings are parsed into lists, and both the raw strings and the
 * lists go to the constructor.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class SVMInventoryDataRowMapper extends BaseInventoryDataRowMapper implements RowMapper<SVMInventoryData> {

	public static final String COLUMN_OBJ_ID = "objid";
	public static final String COLUMN_ELEMENT_NAME = "elementName";
	public static final String COLUMN_ELEMENT_RESOURCE_KEY = "elementResourceKey";
	public static final String COLUMN_NUMBER_OF_HOURS = "numberOfHours";
	public static final String COLUMN_LATENCY = "latency";
	public static final String COLUMN_OPS = "ops";
	public static final String COLUMN_DATA = "data";
	public static final String COLUMN_FREE_CAPACITY = "freeCapacity";
	public static final String COLUMN_TOTAL_CAPACITY = "totalCapacity";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_CLUSTER_NAME = "clusterName";
	public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
	public static final String COLUMN_CLUSTER_RESOURCE_KEY = "clusterResourceKey";
	public static final String COLUMN_THRESHOLD_POLICY_ID = "thresholdPolicyId";
	public static final String COLUMN_THRESHOLD_POLICY_NAME = "thresholdPolicyName";
	public static final String COLUMN_EVENT_SEVERITY = "eventSeverity";
	
	public SVMInventoryDataRowMapper() {
		super();
	}
	
	/**
	 * Passes the fallback hour count to the base class; mapRow uses it when numberOfHours is NULL.
	 */
	public SVMInventoryDataRowMapper(int defaultNumberOfHours) {
		super(defaultNumberOfHours);
	}
	
	@Override
	public SVMInventoryData mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		long objid = rs.getLong(COLUMN_OBJ_ID);
		String elementName = rs.getString(COLUMN_ELEMENT_NAME);
		String elementResourceKey = rs.getString(COLUMN_ELEMENT_RESOURCE_KEY);
		// getFloat returns 0 for SQL NULL, so wasNull must be checked right after each read,
		// before another column is fetched, to tell a real 0 from a missing value. This makes
		// latency, ops and data null rather than 0.
		Float latency = rs.getFloat(COLUMN_LATENCY);
		latency = rs.wasNull() ? null : latency;
		Float ops = rs.getFloat(COLUMN_OPS);
		ops = rs.wasNull()? null : ops;
		Float data = rs.getFloat(COLUMN_DATA);
		data = rs.wasNull()? null : data;
		
		// For example, a NULL numberOfHours with a mapper built as new
		// SVMInventoryDataRowMapper(24) gives 24 instead of getInt's 0.
		Integer numberOfHours = rs.getInt(COLUMN_NUMBER_OF_HOURS);
		if(rs.wasNull()){
			numberOfHours = defaultNumberOfHours;
		}
		
		// Capacities and the cluster id are read as primitives, so a NULL in any of them becomes
		// 0.
		long freeCapacity = rs.getLong(COLUMN_FREE_CAPACITY);
		long totalCapacity = rs.getLong(COLUMN_TOTAL_CAPACITY);
		long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		String clusterName = rs.getString(COLUMN_CLUSTER_NAME);
		String clusterFqdn = rs.getString(COLUMN_CLUSTER_FQDN);
		String clusterResourceKey = rs.getString(COLUMN_CLUSTER_RESOURCE_KEY);

		// A column holding the literal text null is treated like SQL NULL. Any other value, such
		// as 3,7, is passed to StringUtil.parseStringList with Long.class and a comma separator.
		String thresholdPolicyIdListStr = rs.getString(COLUMN_THRESHOLD_POLICY_ID);
		List<Long> thresholdPolicyId;
		if(thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")){
			thresholdPolicyId = StringUtil.parseStringList(thresholdPolicyIdListStr, Long.class, ",");
		} else {
			thresholdPolicyId = null;
		}
		
		String thresholdPolicyNameListStr  = rs.getString(COLUMN_THRESHOLD_POLICY_NAME);
		List<String> thresholdPolicyName;
		// The name list is parsed only when the id string holds a value, because this condition
		// tests the id string rather than the name string.
		if(thresholdPolicyIdListStr != null && !thresholdPolicyIdListStr.equals("null")){
			thresholdPolicyName = StringUtil.parseStringList(thresholdPolicyNameListStr, String.class, ",");
		} else {
			thresholdPolicyName = null;
		}
		// getInt gives 0 for a NULL severity before Notification.Level.getByValue maps the number
		// to a level.
		Notification.Level eventSeverityType = Notification.Level.getByValue(rs.getInt(COLUMN_EVENT_SEVERITY));
		SVMInventoryData aggSVMData = new SVMInventoryData(objid, eventSeverityType, elementName, elementResourceKey, numberOfHours, latency, ops, data, freeCapacity, totalCapacity, clusterId, clusterName, clusterFqdn, 
				clusterResourceKey, thresholdPolicyIdListStr, thresholdPolicyNameListStr, thresholdPolicyId, thresholdPolicyName);
						
		return aggSVMData;
	}

}
