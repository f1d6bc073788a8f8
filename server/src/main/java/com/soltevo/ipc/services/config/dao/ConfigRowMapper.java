package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.ConfigProperty;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of the config table (id, name, value, description) to a ConfigProperty.
 */
public class ConfigRowMapper implements RowMapper<ConfigProperty> {

    @Override
    public ConfigProperty mapRow(ResultSet rs, int rowNum) throws SQLException {
        return new ConfigProperty(rs.getInt("id"), rs.getString("name"), rs.getString("value"),
                rs.getString("description"));
    }
}
