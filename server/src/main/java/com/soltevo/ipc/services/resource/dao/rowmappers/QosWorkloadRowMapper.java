/*
 * Holds the column reading shared by workload mappers. Subclasses call mapQosWorkloadRow from
 * their own mapRow. The method reads the common workload columns once, then picks the concrete
 * type by holderType: a LUN holder gives a QosLunWorkload and every other value gives a
 * QosVolumeWorkload. The table type passes through to the base class, which decides whether
 * objState is read.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkload;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class QosWorkloadRowMapper<T> extends NetappModelViewObjectRowMapper<T> {
	public static final String COLUMN_OBJ_ID = "objId";
	public static final String COLUMN_UUID = "uuid";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_RESOURCE_KEY = "resourceKey";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_VSERVER_ID = "vserverId";
	public static final String COLUMN_HOLDER_ID = "holderId";
	public static final String COLUMN_HOLDER_TYPE = "holderType";
	public static final String COLUMN_WORKLOAD_CLASS = "workloadClass";
	public static final String COLUMN_CREATE_TIME = "createtime";
	public static final String COLUMN_OBJ_STATE = "objState";
	public static final String COLUMN_UPDATE_TIME = "updatetime";

	public QosWorkloadRowMapper(String tableType) {
		super(tableType);
	}

	/**
	 * The return type is the common QosWorkload, and a subclass casts it to its own type. The
	 * volume mapper's cast fails on a LUN row.
	 */
	protected QosWorkload mapQosWorkloadRow(ResultSet rs) throws SQLException {
		Long objId = rs.getLong(COLUMN_OBJ_ID);
		String name = rs.getString(COLUMN_NAME);
		String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long vserverId = rs.getLong(COLUMN_VSERVER_ID);
		// getObject keeps a NULL holderId as null. The other ids use getLong and come back as 0L
		// instead.
		Long holderId = (Long) rs.getObject(COLUMN_HOLDER_ID);
		QoSHolderType holderType = QoSHolderType.getByName(rs.getString(COLUMN_HOLDER_TYPE));
		QosWorkload.WorkloadClass workloadClass = QosWorkload.WorkloadClass.getByName(rs.getString(COLUMN_WORKLOAD_CLASS));
		Long createtime = rs.getLong(COLUMN_CREATE_TIME);
		Element.ObjState objState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
		Long updatetime = rs.getLong(COLUMN_UPDATE_TIME);

		// Only LUN takes the first branch. Any other holderType, including a null from getByName,
		// falls through to QosVolumeWorkload.
		if (holderType == QoSHolderType.LUN) {
			return new QosLunWorkload(objId, name, resourceKey, clusterId, vserverId, holderId, workloadClass,
					createtime, updatetime, objState);
		} else {
			return new QosVolumeWorkload(objId, name, resourceKey, clusterId, vserverId, holderId, workloadClass,
					createtime, updatetime, objState);
		}
	}
}
