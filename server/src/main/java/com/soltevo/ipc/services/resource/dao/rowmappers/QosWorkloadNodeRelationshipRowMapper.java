/*
 * Maps one row to a QosWorkloadNodeRelationship that links a workload id to a node id within a
 * cluster. It follows the same pattern as the other mappers built on the base mapper: plain column
 * reads, with objState read only when the base class reports that column.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;

import java.sql.ResultSet;
import java.sql.SQLException;

public class QosWorkloadNodeRelationshipRowMapper extends NetappModelViewObjectRowMapper<QosWorkloadNodeRelationship> {

	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_WORKLOAD_ID = "workloadId";
	public static final String COLUMN_NODE_ID = "nodeId";
	public static final String COLUMN_CREATE_TIME = "createtime";
	public static final String COLUMN_OBJ_STATE = "objState";
	public static final String COLUMN_UPDATE_TIME = "updatetime";

	public QosWorkloadNodeRelationshipRowMapper(String tableType) {
		super(tableType);
	}

	@Override
	public QosWorkloadNodeRelationship mapRow(ResultSet rs, int rowNum) throws SQLException {
		// Each getLong here gives 0L for SQL NULL, so a missing workload or node id arrives as 0
		// rather than null.
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long workloadId = rs.getLong(COLUMN_WORKLOAD_ID);
		Long nodeId = rs.getLong(COLUMN_NODE_ID);
		// When there is no objState column, the state is null and the column is never read, so no
		// lookup error occurs.
		Element.ObjState objState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
		Long createtime = rs.getLong(COLUMN_CREATE_TIME);
		Long updatetime = rs.getLong(COLUMN_UPDATE_TIME);
		return new QosWorkloadNodeRelationship(objId, resourceKey, clusterId,
				workloadId, nodeId, objState, createtime, updatetime);
	}

}
