/*
 * Builds an AlertEmail from one result-set row, taking the alert id from alert_id and the address
 * from emailAddress.
 */
package com.soltevo.manage.v2.rowmapper;

import com.soltevo.manage.v2.model.AlertEmail;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AlertEmailRowMapper implements RowMapper<AlertEmail> {

	@Override
	public AlertEmail mapRow(ResultSet rs, int rowNum) throws SQLException {
		return new AlertEmail((rs.getLong("alert_id")), rs.getString("emailAddress"));
	}

}
