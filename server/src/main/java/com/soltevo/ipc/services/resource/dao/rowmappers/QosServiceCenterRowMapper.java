/*
 * Builds a QosServiceCenter from one row, reading ids, name, type and timestamps by column name.
 * The table type given to the constructor goes to the base row mapper. The object state is read
 * only when the base class's hasObjstateColumn check passes.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.QosServiceCenter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class QosServiceCenterRowMapper extends NetappModelViewObjectRowMapper<QosServiceCenter> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_UUID = "uuid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_NODE_ID = "nodeId";
	public static final String COLUMN_AGGREGATE_ID = "aggregateId";
	public static final String COLUMN_PARENT_RESOURCE_ID = "parentResourceId";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_CREATE_TIME = "createtime";
	public static final String COLUMN_OBJ_STATE = "objState";
	public static final String COLUMN_UPDATE_TIME = "updatetime";

	public QosServiceCenterRowMapper(String tableType) {
		super(tableType);
	}

	@Override
	public QosServiceCenter mapRow(ResultSet rs, int rowNum) throws SQLException {
		// The getLong reads here turn SQL NULL into 0L. Only aggregateId below keeps a null.
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long nodeId = rs.getLong(COLUMN_NODE_ID);
		// getObject keeps a NULL aggregate as null rather than 0. The cast needs the driver to
		// return a Long for this column.
		Long aggregateId = (Long) rs.getObject(COLUMN_AGGREGATE_ID);
		Long parentResourceId = rs.getLong(COLUMN_PARENT_RESOURCE_ID);

		QosServiceCenter.Type type = QosServiceCenter.Type.getByName(rs.getString(COLUMN_TYPE));
		Long createtime = rs.getLong(COLUMN_CREATE_TIME);
		// When the check fails, objState is passed as null and the objState column is never
		// touched. Because of this, result sets without that column do not throw.
		Element.ObjState objState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
		Long updatetime = rs.getLong(COLUMN_UPDATE_TIME);
		return new QosServiceCenter(objId, name, resourceKey, clusterId, nodeId,
				aggregateId, parentResourceId, type, createtime, updatetime, objState);
	}
}
