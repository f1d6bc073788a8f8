/*
 * Converts one row of the change_event_workload link table into a ChangeEventWorkload. It pairs a
 * change event id with a workload id and the workload's ElementType, looked up from its integer
 * type id.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.event.ChangeEventWorkload;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ChangeEventWorkloadRowMapper implements RowMapper<ChangeEventWorkload> {
	
	public static final String TABLE_NAME = "change_event_workload";
	public static final String COLUMN_CHANGE_EVENT_ID = "changeEventId";
	public static final String COLUMN_WORKLOAD_ID = "workloadId";
	public static final String COLUMN_WORKLOAD_TYPE_ID = "workloadTypeId";

	@Override
	public ChangeEventWorkload mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long changeEventId = rs.getLong(COLUMN_CHANGE_EVENT_ID);
		Long workloadId = rs.getLong(COLUMN_WORKLOAD_ID);
		// getInt yields 0 for a SQL NULL, so a NULL type id is looked up as type id 0.
		int workloadTypeId = rs.getInt(COLUMN_WORKLOAD_TYPE_ID);
		return new ChangeEventWorkload(changeEventId, workloadId, ElementType.getByTypeId(workloadTypeId));
	}
}
