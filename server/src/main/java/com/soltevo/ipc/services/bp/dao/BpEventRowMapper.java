/*
 * Turns one bp_event result row into a BlackoutPeriod, converting the numeric resource type and
 * the type and category strings into their domain enums.
 */
package com.soltevo.ipc.services.bp.dao;

import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class BpEventRowMapper implements RowMapper<BlackoutPeriod>{

	/**
	 * These names must match the column names written by BpEventDao's SQL.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_RESOURCE_OBJID = "resourceObjId";
	public static final String COLUMN_RESOURCE_TYPE = "resourceType";
	public static final String COLUMN_STARTTIME = "startTime";
	public static final String COLUMN_ENDTIME = "endTime";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_CATEGORY = "eventCategory";
	public static final String COLUMN_SOURCE_EVENTID = "sourceEventId";
	public static final String COLUMN_DESCRIPTION = "description";

	
	@Override
	public BlackoutPeriod mapRow(ResultSet rs, int rowNum) throws SQLException {
		Long id = rs.getLong(COLUMN_ID);
		Long resourceObjId = rs.getLong(COLUMN_RESOURCE_OBJID);
		int resourceType = rs.getInt(COLUMN_RESOURCE_TYPE);
		long startTime = rs.getLong(COLUMN_STARTTIME);
		// getLong returns 0 for SQL NULL, so the next line maps 0 back to null and the period is
		// seen as still open; a stored end time of exactly 0 is read as open too.
		Long endTimeValue = rs.getLong(COLUMN_ENDTIME);
		Long endTime = endTimeValue == 0 ? null : endTimeValue;
		BlackoutPeriod.BpType type = BlackoutPeriod.BpType.getByName(rs.getString(COLUMN_TYPE));
		BlackoutPeriod.BpEventCategory category = BlackoutPeriod.BpEventCategory.getByName(rs.getString(COLUMN_CATEGORY));
		// A NULL sourceEventId reads as 0, since getLong cannot return null.
		Long sourceEventId = rs.getLong(COLUMN_SOURCE_EVENTID);
		String desc = rs.getString(COLUMN_DESCRIPTION);
		
		return new BlackoutPeriod(id, resourceObjId, ElementType.getByTypeId(resourceType), startTime, endTime, type,
				category, sourceEventId, desc);
	}

}
