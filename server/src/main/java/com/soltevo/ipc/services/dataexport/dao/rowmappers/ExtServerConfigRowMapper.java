/*
 * Builds one ExtServerConfig per result row by reading the id, host and port columns named by the
 * constants below.
 */
package com.soltevo.ipc.services.dataexport.dao.rowmappers;

import com.soltevo.ipc.domain.dataexport.ExtServerConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * {@link RowMapper} implementation for {@link ExtServerConfig}
 */
public class ExtServerConfigRowMapper implements RowMapper<ExtServerConfig>
{
    public static final String TABLE_EXT_SERVER_CONFIG = "ext_server_config";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_HOST = "host";
    public static final String COLUMN_PORT = "port";

    @Override
    public ExtServerConfig mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        // Per JDBC, getLong and getInt return 0 for an SQL NULL, so a missing id or port becomes 0
        // rather than null.
        return new ExtServerConfig(rs.getLong(COLUMN_ID), rs.getString(COLUMN_HOST), rs.getInt(COLUMN_PORT));
    }
}
