/*
 * Turns one row of a policy-group query into a QosPolicyGroup by reading each named column from
 * the ResultSet and passing the values to the QosPolicyGroup constructor. Three-state columns such
 * as enforceFloor are read as objects so that SQL NULL survives. Text columns for allocation,
 * minimum allocation, block size and capacity unit are turned into enums through their getByName
 * lookups.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.QosPolicyGroup;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class QosPolicyGroupRowMapper implements RowMapper<QosPolicyGroup> {
	public static final String COLUMN_OBJ_ID = "objid";
	public static final String COLUMN_UUID = "UUID";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_POLICY_GROUP = "policyGroup";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_POLICY_GROUP_CLASS = "policyGroupClass";
	public static final String COLUMN_MAX_THROUGHPUT = "maxThroughput";
	public static final String COLUMN_MIN_THROUGHPUT = "minThroughput";
	public static final String COLUMN_UPDATE_TIME = "updatetime";
	public static final String COLUMN_IS_SHARED = "isShared";
	public static final String COLUMN_IS_ADAPTIVE = "isAdaptive";
	public static final String COLUMN_MIN_IOPS_ALLOCATION = "minIOPsAllocation";
	public static final String COLUMN_ENFORCE_FLOOR = "enforceFloor";
	public static final String COLUMN_ALLOCATION = "allocation";
	public static final String COLUMN_MIN_ALLOCATION = "minAllocation";
	public static final String COLUMN_BLOCK_SIZE = "blockSize";
	public static final String COLUMN_CAPACITY_UNIT = "capacityUnit";

	@Override
	public QosPolicyGroup mapRow(ResultSet rs, int rowNum) throws SQLException {
		// getLong returns 0 for SQL NULL, so a missing objid or clusterId arrives as 0L rather
		// than null.
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);

		String policyGroupName = rs.getString(COLUMN_POLICY_GROUP);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		String policyGroupClass = rs.getString(COLUMN_POLICY_GROUP_CLASS);
		String maxThroughputString = rs.getString(COLUMN_MAX_THROUGHPUT);
		String minThroughputString = rs.getString(COLUMN_MIN_THROUGHPUT);
		// getBoolean turns SQL NULL into false, so the shared and adaptive flags cannot tell unset
		// from false.
		boolean isShared = rs.getBoolean(COLUMN_IS_SHARED);
		boolean isAdaptive = rs.getBoolean(COLUMN_IS_ADAPTIVE);
		String minIopsAllocation = rs.getString(COLUMN_MIN_IOPS_ALLOCATION);
		// Reading through getObject keeps SQL NULL as a null Boolean, so enforceFloor stays
		// three-state. The cast needs the driver to hand back a Boolean for this column.
		Boolean enforceFloor = (Boolean) rs.getObject(COLUMN_ENFORCE_FLOOR);
		QosPolicyGroup.AllocationType allocationType = QosPolicyGroup.AllocationType.getByName(rs.getString(COLUMN_ALLOCATION));
		QosPolicyGroup.AllocationType minAllocationType = QosPolicyGroup.AllocationType.getByName(rs.getString(COLUMN_MIN_ALLOCATION));
		QosPolicyGroup.BlockSize blockSize = QosPolicyGroup.BlockSize.getByName(rs.getString(COLUMN_BLOCK_SIZE));
		// The literal is the same column name held in COLUMN_CAPACITY_UNIT.
		QosPolicyGroup.AdaptiveQosCapacityUnit capUnit = QosPolicyGroup.AdaptiveQosCapacityUnit.getByName(rs.getString("capacityUnit"));

		long updateTime = rs.getLong(COLUMN_UPDATE_TIME);
		// The constructor's order differs from the reading order: class before clusterId, and min
		// throughput before max. Keep this order if arguments are added.
		return new QosPolicyGroup(objId, resourceKey, policyGroupName, policyGroupClass, clusterId, updateTime,
				minThroughputString, maxThroughputString, isAdaptive, isShared, minIopsAllocation, enforceFloor,
				allocationType, minAllocationType, capUnit, blockSize);
	}

}
