/*
 * Maps each result-set row to an AlertEventSeverityModel that pairs an alert id with one severity.
 */
package com.soltevo.manage.v2.rowmapper;

import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.manage.v2.model.AlertEventSeverityModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AlertEventSeverityMapper implements RowMapper<AlertEventSeverityModel>{

	@Override
	public AlertEventSeverityModel mapRow(ResultSet rs, int rowNum) throws SQLException {
		// The stored text must match an EventSeverity constant name exactly; null or unknown text
		// throws rather than mapping.
		return new AlertEventSeverityModel(rs.getLong("alert_id"), EventSeverity.valueOf(rs.getString("eventSeverity")));
	}

}
