/*
 * Maps one row to a QosWorkloadResourceDetail that ties a workload to a resource within a cluster.
 * The objState column is read only when the base class reports it. The other fields are read
 * straight by name.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;

import java.sql.ResultSet;
import java.sql.SQLException;

public class QosWorkloadResourceDetailRowMapper extends NetappModelViewObjectRowMapper<QosWorkloadResourceDetail> {

	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_WORKLOAD_ID = "workloadId";
	/**
	 * The Java name speaks of a resource id, but the column actually read is serviceCenterId.
	 * Queries must therefore expose serviceCenterId.
	 */
	public static final String COLUMN_RESOURCE_ID = "serviceCenterId";
	public static final String COLUMN_CREATE_TIME = "createtime";
	public static final String COLUMN_UPDATE_TIME = "updatetime";
	public static final String COLUMN_OBJ_STATE = "objState";

	public QosWorkloadResourceDetailRowMapper(String tableType) {
		super(tableType);
	}

	@Override
	public QosWorkloadResourceDetail mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long workloadId = rs.getLong(COLUMN_WORKLOAD_ID);
		// getLong gives 0L for a NULL serviceCenterId, never null.
		Long resourceId = rs.getLong(COLUMN_RESOURCE_ID);
		Long createtime = rs.getLong(COLUMN_CREATE_TIME);
		// The object state is read only when the base check allows it; otherwise it is left null.
		Element.ObjState objState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
		Long updatetime = rs.getLong(COLUMN_UPDATE_TIME);
		return new QosWorkloadResourceDetail(objId, name, resourceKey,
				clusterId, workloadId, resourceId, createtime, updatetime, objState);
	}

}
