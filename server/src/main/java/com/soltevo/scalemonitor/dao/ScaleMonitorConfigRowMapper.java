/*
 * Turns each row that Spring JDBC hands over into one config property, reading the columns by
 * label.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.domain.ScaleMonitorConfigProperty;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of scalemonitor.config (id, name, value, description) to a ScaleMonitorConfigProperty.
 */
public class ScaleMonitorConfigRowMapper implements RowMapper<ScaleMonitorConfigProperty> {

    @Override
    public ScaleMonitorConfigProperty mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getInt returns 0 for a SQL NULL id, while the string columns stay null.
        return new ScaleMonitorConfigProperty(rs.getInt("id"), rs.getString("name"), rs.getString("value"),
                rs.getString("description"));
    }
}
