/*
 * Maps each row to an AlertResourceModel linking an alert id to a resource's id and type text.
 */
package com.soltevo.manage.v2.rowmapper;

import com.soltevo.manage.v2.model.AlertResourceModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AlertResourceRowMapper implements RowMapper<AlertResourceModel>{

	@Override
	public AlertResourceModel mapRow(ResultSet rs, int rowNum) throws SQLException {
		// JDBC getLong reads a null resourceObject_id as 0.
		return new AlertResourceModel(rs.getLong("alert_id"), rs.getLong("resourceObject_id"), rs.getString("resourceObject_type"));
	}

}
