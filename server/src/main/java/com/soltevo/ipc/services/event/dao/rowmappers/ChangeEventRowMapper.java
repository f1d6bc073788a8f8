/*
 * Converts one row of the change_event table into a ChangeEvent. It reads nine columns by the
 * names held in the constants and turns the two integer type ids into ElementType and ChangeType
 * through their lookup methods. The values then go to the constructor in that order.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.event.ChangeEvent;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ChangeEventRowMapper implements RowMapper<ChangeEvent> {
	
	public static final String TABLE_NAME = "change_event";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_UPDATE_TIME = "updateTime";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_OBJECT_ID = "objId";
	public static final String COLUMN_OBJECT_TYPE_ID = "objectTypeId";
	public static final String COLUMN_CHANGE_TYPE_ID = "changeTypeId";
	public static final String COLUMN_ATTRIBUTE = "attribute";
	public static final String COLUMN_OLD_VALUE = "oldValue";
	public static final String COLUMN_NEW_VALUE = "newValue";
	public static final String COLUMN_CHANGE_EVENT_ID = "changeEventId";
	
	@Override
	public ChangeEvent mapRow(ResultSet rs, int rowNum) throws SQLException {
		// rs.getLong returns 0 for a SQL NULL, so these Long values are never null; a NULL id,
		// time or object id arrives as 0.
		Long id = rs.getLong(COLUMN_ID);
		Long updateTime = rs.getLong(COLUMN_UPDATE_TIME);
		Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
		Long objectId = rs.getLong(COLUMN_OBJECT_ID);
		ElementType objectType = ElementType.getByTypeId(rs.getInt(COLUMN_OBJECT_TYPE_ID));
		ChangeRecord.ChangeType changeType = ChangeRecord.ChangeType.getByDatabaseId(rs.getInt(COLUMN_CHANGE_TYPE_ID));
		// The three text columns are read with getString, which keeps a SQL NULL as null, unlike
		// the numeric reads above.
		String attribute = rs.getString(COLUMN_ATTRIBUTE);
		String oldValue = rs.getString(COLUMN_OLD_VALUE);
		String newValue = rs.getString(COLUMN_NEW_VALUE);
		return new ChangeEvent(id, updateTime, clusterId, objectId, objectType, changeType, attribute, oldValue, newValue);
	}
}
