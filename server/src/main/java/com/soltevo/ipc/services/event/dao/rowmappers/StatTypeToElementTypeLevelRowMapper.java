/*
 * Maps one row into a StatTypeToElementTypeLevel, combining the participant's element type, the
 * severity as a Notification.Level and the stat type. The row must carry participantType, severity
 * and statType columns.
 */
package com.soltevo.ipc.services.event.dao.rowmappers;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.StatTypeToElementTypeLevel;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class StatTypeToElementTypeLevelRowMapper implements RowMapper<StatTypeToElementTypeLevel> {

	@Override
	public StatTypeToElementTypeLevel mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		ElementType participantType = ElementType.getByTypeId(rs.getInt("participantType"));
		Notification.Level notificationLevel = Notification.Level.getByValue(rs.getInt("severity"));
		
		Integer statTypeInt = (Integer) rs.getObject("statType");
		
		// statType alone is read with getObject, so a NULL there maps to StatType.UNKNOWN, while a
		// NULL in the other two columns is read as 0 before lookup.
		StatType type = (statTypeInt == null) ? StatType.UNKNOWN : StatType.getEnum(statTypeInt);

		return new StatTypeToElementTypeLevel(type, participantType, notificationLevel);
		
	}
}
