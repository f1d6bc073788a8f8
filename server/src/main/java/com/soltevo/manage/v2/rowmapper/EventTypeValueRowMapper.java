/*
 * Maps one eventtypevalue row to an EventTypeValueModel, copying its text, id and flag columns
 * directly. Event group is resolved by constant name. Severity is resolved from its numeric code,
 * and an unknown code aborts the mapping.
 */
package com.soltevo.manage.v2.rowmapper;

import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.manage.v2.model.EventTypeValueModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EventTypeValueRowMapper implements RowMapper<EventTypeValueModel>{

	@Override
	public EventTypeValueModel mapRow(ResultSet rs, int rowNum) throws SQLException {
		EventTypeValueModel model = new EventTypeValueModel();
		// A null id is read as 0 by getLong.
		model.setObjectId(rs.getLong("eventtypevalue.id"));
		model.setObjType(rs.getString("eventtypevalue.objType"));
		model.setType(rs.getString("eventtypevalue.type_id"));
		model.setEventDisplayName(rs.getString("eventtypevalue.eventDisplayName"));
		model.setInternalName(rs.getString("eventtypevalue.internalName"));
		model.setUniqueName(rs.getString("eventtypevalue.uniqueName"));
		// Null or unrecognised group text makes valueOf throw, aborting this row's mapping.
		model.setEventGroup(EventGroup.valueOf(rs.getString("eventtypevalue.eventGroup")));
		// A null severity column is read by getInt as 0 and becomes normal.
		model.setSeverity(maptoSeverity(rs.getInt("eventtypevalue.severity")));
		model.setEventGenerationEnabled(rs.getBoolean("eventtypevalue.isEventGenerationEnabled"));
		model.setEvEventOrigin(rs.getString("eventtypevalue.eventOrigin"));
		return model;
	}

	/**
	 * Uses the same 0 to 4 code order as the event mapper, but any other value, for example 5,
	 * throws InvalidInputException instead of returning null.
	 */
	private EventSeverity maptoSeverity(int value) {
		switch (value) {
		case 0:
			return EventSeverity.normal;

		case 1:
			return EventSeverity.information;

		case 2:
			return EventSeverity.warning;

		case 3:
			return EventSeverity.error;

		case 4:
			return EventSeverity.critical;
		}

		throw new InvalidInputException("Invalid enum value for event severity from DB", null);
	}

}
