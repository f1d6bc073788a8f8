/*
 * Reads and inserts rows of the ext_data_config table through Spring's JdbcTemplate, with the
 * schema fixed to "opm" by the constructor. Each method first puts the schema into the {0}
 * placeholder of its SQL with MessageFormat. The lookup maps rows with ExtDataConfigRowMapper and
 * returns the first one for a server, or null. The insert writes the three enum fields as strings
 * and then stores the generated id on the object passed in.
 */
package com.soltevo.ipc.services.dataexport.dao;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.dataexport.dao.rowmappers.ExtDataConfigRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object Implementation for {@link ExtDataConfig}
 */
@Repository
public class ExtDataConfigDao extends OPMSpringDao implements IExtDataConfigDao
{
    public ExtDataConfigDao()
    {
        super();
        // Must be set before any query, because every SQL string takes its table prefix from this
        // field.
        super.schema = "opm";
    }

    private static final String SQL_SELECT_EXT_DATA_CONFIG = "SELECT * FROM {0}.ext_data_config  WHERE serverId=?";
    private static final String SQL_INSERT_EXT_DATA_CONFIG = "INSERT INTO {0}.ext_data_config(serverId, statGroup, vendorTag, transmitInterval, dataFormat, dataTransmission) VALUES (?,?,?,?,?,?)";

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ExtDataConfig getExtDataConfigByServer(long serverID)
    {
        String formattedSql = MessageFormat.format(SQL_SELECT_EXT_DATA_CONFIG, schema);

        ArrayList<ExtDataConfig> extDataConfigs = (ArrayList<ExtDataConfig>)getJdbcTemplate().query(formattedSql, new ExtDataConfigRowMapper(), serverID);
        // The SQL has no ORDER BY, so when a server has several rows, which one comes first is up
        // to the database.
        if(!extDataConfigs.isEmpty())
        {
            return extDataConfigs.get(0);
        }
        return null;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ExtDataConfig saveNewExtDataConfig(ExtDataConfig extDataConfig)
    {
        String formattedSql = MessageFormat.format(SQL_INSERT_EXT_DATA_CONFIG, schema);

        // Arguments follow the column order of the INSERT; a null StatGroup, DataFormat or
        // DataTransmission throws NullPointerException at toString().
        getJdbcTemplate().update(formattedSql, extDataConfig.getServerId(), extDataConfig.getStatGroup().toString(), extDataConfig.getVendorTag(), extDataConfig.getTransmitInterval(), extDataConfig.getDataFormat().toString(), extDataConfig.getDataTransmission().toString());
        
        // The caller's object is changed in place: it receives the id from the inherited
        // getLastInsertedId and is returned as the result.
        extDataConfig.setId(getLastInsertedId());
        return extDataConfig;
    }

}
