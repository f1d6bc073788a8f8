/*
 * Reads and updates the remediation registry table, mapping rows with
 * RemediationConfigurationRowMapper. Each SQL template gets the schema and table name through the
 * MessageFormat placeholders {0} and {1}, filled from the values the constructor sets. Every
 * method catches DataAccessException, logs it and does not pass it on. Callers of the lookups
 * therefore get null both when there is no data and when the query failed.
 */
package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * DAO for Remediation Registry
 */
@Repository
public class RemediationRegistryDao extends OPMSpringDao implements IRemediationRegistryDao {
    private static final Logger LOG = LoggerFactory.getLogger(RemediationRegistryDao.class);
    /**
     * SELECT * relies on the table's column labels matching the ones the row mapper reads by name.
     */
    private static final String SQL_GET_FOR_EVENT_TYPE = "SELECT * FROM {0}.{1} WHERE eventUniqueName=?";
    private static final String SQL_GET_ALL = "SELECT * FROM {0}.{1}";
    private static final String SQL_UPDATE_UPGRADE_COMPLETED =
        "UPDATE {0}.{1} SET upgradeCompleted=true WHERE eventUniqueName=?";

    /**
     * Constructor
     */
    public RemediationRegistryDao() {

        setSchema("opm");
        setTableName("remediation_registry");
    }

    @Override
    public RemediationConfiguration getRemediationScript(String eventUniqueName) {

        final String formattedSql = MessageFormat.format(SQL_GET_FOR_EVENT_TYPE, schema, getTableName());
        LOG.debug(MessageFormat.format("sql: {0}, eventUniqueName: {1}", formattedSql, eventUniqueName));

        try {
            final List<RemediationConfiguration> remediationConfigList =
                getJdbcTemplate().query(formattedSql, new RemediationConfigurationRowMapper(), eventUniqueName);
            LOG.debug(MessageFormat.format("found: {0} records", remediationConfigList.size()));
            if (remediationConfigList.isEmpty()) {
                return null;
            } else {
                return remediationConfigList.get(0);
            }
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug(String.format("No data found in the remediation script configuration table, %s", e.toString()));
        } catch (final DataAccessException dae) {
            LOG.error(String.format("Error retrieving data from the remediation script configuration table, %s",
                dae.toString()));
        }
        return null;
    }

    @Override
    public List<RemediationConfiguration> getRemediationScriptConfig() {
        // Stays null if the query throws, so callers get null on error and a possibly empty list
        // otherwise.
        List<RemediationConfiguration> remediationConfigList = null;
        final String formattedSql = MessageFormat.format(SQL_GET_ALL, schema, getTableName());
        LOG.debug(MessageFormat.format("sql: {0}", formattedSql));
        try {
            remediationConfigList = getJdbcTemplate().query(formattedSql, new RemediationConfigurationRowMapper());
            LOG.debug(MessageFormat.format("found: {0} records", remediationConfigList.size()));
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No data found in the remediation script configuration table");
        } catch (final DataAccessException dae) {
            LOG.error("Error retrieving data from the remediation script configuration table");
        }
        return remediationConfigList;

    }

    @Override
    public void setRemediationConfigUpgradeCompleted(String eventUniqueName) {

        // Sets upgradeCompleted on every row with the given event name. The row count only chooses
        // the log message, and nothing is reported back to the caller.
        final String formattedSql = MessageFormat.format(SQL_UPDATE_UPGRADE_COMPLETED, schema, getTableName());
        LOG.debug(MessageFormat.format("sql: {0}, eventUniqueName: {1}", formattedSql, eventUniqueName));

        try {
            final int rows = getJdbcTemplate().update(formattedSql, eventUniqueName);
            // Zero rows means no row has this event name; this is logged at debug level only.
            if (rows == 0) {
                LOG.debug(String.format("No data found in the remediation script configuration table, "
                    + "eventUniqueName: %s", eventUniqueName));
            } else {
                LOG.debug(MessageFormat.format("updated: record having {0} as event type", eventUniqueName));
            }
        } catch (final DataAccessException dae) {
            LOG.error(String.format("Error retrieving data from the remediation script configuration table, %s",
                dae.toString()));
        }

    }
}
