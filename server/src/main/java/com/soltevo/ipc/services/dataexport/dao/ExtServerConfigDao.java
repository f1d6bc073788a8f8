/*
 * Reads and inserts the external server's host and port in the ext_server_config table, with the
 * schema fixed to "opm" and put into each SQL by MessageFormat. The lookup treats the table as
 * holding a single server: it reads every row and returns the first, or null when the table is
 * empty. Saving inserts host and port and then sets the inherited last-inserted id on the given
 * object.
 */
package com.soltevo.ipc.services.dataexport.dao;

import com.soltevo.ipc.domain.dataexport.ExtServerConfig;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.dataexport.dao.rowmappers.ExtServerConfigRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object Implementation for {@link ExtServerConfig}
 */
@Repository
public class ExtServerConfigDao extends OPMSpringDao implements IExtServerConfigDao
{
    public ExtServerConfigDao()
    {
        super();
        super.schema = "opm";
    }

    private static final String SQL_SELECT_EXT_SERVER_CONFIG = "SELECT * FROM {0}.ext_server_config";
    private static final String SQL_INSERT_EXT_SERVER_CONFIG = "INSERT INTO {0}.ext_server_config(host, port) VALUES (?,?)";

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ExtServerConfig getExtServer()
    {
        String formattedSql = MessageFormat.format(SQL_SELECT_EXT_SERVER_CONFIG, schema);

        // There is no WHERE clause, so all rows are mapped even though only the first is used;
        // with several rows, which one is first depends on the database.
        ArrayList<ExtServerConfig> extServerConfigs = (ArrayList<ExtServerConfig>) getJdbcTemplate().query(formattedSql, new ExtServerConfigRowMapper());
        if (!extServerConfigs.isEmpty())
        {
            return extServerConfigs.get(0);
        }
        return null;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ExtServerConfig saveNewExtServerConfig(ExtServerConfig extServerConfig)
    {
        String formattedSql = MessageFormat.format(SQL_INSERT_EXT_SERVER_CONFIG, schema);

        getJdbcTemplate().update(formattedSql, extServerConfig.getHost(), extServerConfig.getPort());

        // The passed object is changed in place and returned, so caller and result are the same
        // instance.
        extServerConfig.setId(getLastInsertedId());
        return extServerConfig;
    }
}
