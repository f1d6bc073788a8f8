/*
 * Maps one event_to_declare_bp row into an EventToDeclareBp, turning the purpose, category and
 * endBy strings into enums through their getByName lookups.
 */
package com.soltevo.ipc.services.bp.dao;

import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.EventToDeclareBp;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EventToDeclareBpRowMapper implements RowMapper<EventToDeclareBp>{

	/**
	 * Column names read from the result set; they must match the table's columns.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_UNIQUE_NAME = "uniqueName";
	public static final String COLUMN_EVENT_TYPE = "eventType";
	public static final String COLUMN_PURPOSE = "purpose";
	public static final String COLUMN_CATEGORY = "category";
	public static final String COLUMN_ENDBY = "endBy";

	@Override
	public EventToDeclareBp mapRow(ResultSet rs, int rowNum) throws SQLException {
		// getLong yields 0, not null, when id is NULL.
		Long id = rs.getLong(COLUMN_ID);
		String uniqueName = rs.getString(COLUMN_UNIQUE_NAME);
		String eventType = rs.getString(COLUMN_EVENT_TYPE);
		EventToDeclareBp.EventPurpose purpose = EventToDeclareBp.EventPurpose.getByName(rs.getString(COLUMN_PURPOSE));
		// The category uses BlackoutPeriod's enum, the same type BpEventDao stores in
		// bp_event.eventCategory.
		BlackoutPeriod.BpEventCategory category = BlackoutPeriod.BpEventCategory.getByName(rs.getString(COLUMN_CATEGORY));
		EventToDeclareBp.BpEndBy endBy = EventToDeclareBp.BpEndBy.getByName(rs.getString(COLUMN_ENDBY));

		return new EventToDeclareBp(id, uniqueName, eventType, purpose, category, endBy);
	}

}
