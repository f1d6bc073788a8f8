/*
 * Turns one ext_data_config result-set row into an ExtDataConfig, reading each column by name
 * through the public constants. Numeric columns are read with getInt. The three enum columns are
 * read as strings and converted with each enum's getByName before the constructor is called.
 */
package com.soltevo.ipc.services.dataexport.dao.rowmappers;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * {@link RowMapper} implementation for {@link ExtDataConfig}
 */
public class ExtDataConfigRowMapper implements RowMapper<ExtDataConfig>
{
    public static final String TABLE_EXT_DATA_CONFIG = "ext_data_config";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SERVER_ID = "serverId";
    public static final String COLUMN_STAT_GROUP = "statGroup";
    public static final String COLUMN_VENDOT_TAG = "vendorTag";
    public static final String COLUMN_TRANSMIT_INTERVAL = "transmitInterval";
    public static final String COLUMN_DATA_TRANSMISSION = "dataTransmission";
    public static final String COLUMN_DATA_FORMAT = "dataFormat";

    @Override
    public ExtDataConfig mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        // Under JDBC, getInt returns 0 for a SQL NULL, so a missing id, serverId or interval
        // becomes 0 rather than an error.
        int id = rs.getInt(COLUMN_ID);
        int serverId = rs.getInt(COLUMN_SERVER_ID);
        int transmitInterval = rs.getInt(COLUMN_TRANSMIT_INTERVAL);
        String statGroupStr = rs.getString(COLUMN_STAT_GROUP);
        String vendorTag = rs.getString(COLUMN_VENDOT_TAG);
        String dataTransmissionStr = rs.getString(COLUMN_DATA_TRANSMISSION);
        String dataFormatStr = rs.getString(COLUMN_DATA_FORMAT);

        // ExtDataConfigDao writes these columns with toString(), so a saved row reads back
        // correctly only if getByName accepts those same strings.
        ExtDataConfig.StatGroup statGroup = ExtDataConfig.StatGroup.getByName(statGroupStr);
        ExtDataConfig.DataTransmission dataTransmission = ExtDataConfig.DataTransmission.getByName(dataTransmissionStr);
        ExtDataConfig.DataFormat dataFormat = ExtDataConfig.DataFormat.getByName(dataFormatStr);

        // The constructor order differs from the INSERT column order: transmitInterval comes
        // before vendorTag, and dataTransmission before dataFormat.
        return new ExtDataConfig(id, serverId, statGroup, transmitInterval, vendorTag, dataTransmission, dataFormat);
    }
}
