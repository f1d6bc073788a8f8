/*
 * Loads the EMS configuration rows whose state is ADDED and returns them as a set. It returns null
 * and logs an error if Spring signals an empty result.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.EmsConfigRowMapper;
import com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * DAO Implementation for EMS Config Model Entity.
 */
@Repository
public class EmsConfigDao extends OPMSpringDao implements IEmsConfigDao {
    private static final Logger LOG = Logger.getLogger(EmsConfigDao.class);

    /**
     * MessageFormat turns each doubled single quote into one, so the formatted SQL reads state =
     * 'ADDED'. A lone quote would be consumed as MessageFormat quoting and vanish from the SQL.
     */
    private static final String SQL_GET_ADDED_EMS_CONFIGS = "SELECT * FROM {0}.ems_config WHERE state = ''" + NetAppEmsConfig.EmsMessageState.ADDED.name() + "''";

    public EmsConfigDao() {
        schema = "netapp_model";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<NetAppEmsConfig> getAddedEmsConfigs() {
        try {
            String formattedSql = MessageFormat.format(SQL_GET_ADDED_EMS_CONFIGS, schema);
            List<NetAppEmsConfig> emsConfigs = getJdbcTemplate().query(formattedSql, new EmsConfigRowMapper());
            // No matching rows give an empty set, and duplicates collapse by NetAppEmsConfig
            // equality.
            return new HashSet<NetAppEmsConfig>(emsConfigs);

        } catch (EmptyResultDataAccessException e) {
            LOG.error("Unable to load NetAppEmsConfig due to database error;", e);
            return null;
        }
    }
}
