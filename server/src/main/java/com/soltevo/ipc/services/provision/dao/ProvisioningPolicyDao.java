/*
 * Reads and writes provisioning policy rows in a database table through Spring's JdbcTemplate,
 * using the schema, table name and template supplied by OPMSpringDao. Each method first fills the
 * schema and table into an SQL template with MessageFormat, then binds its values by position.
 * Lookups turn an empty result into null instead of an exception, while write failures are wrapped
 * in ServiceDataAccessException after logging. Create and modify read the row back by UUID after
 * writing, so callers get the stored state rather than their own argument. Every method reads
 * schema and tableName, which the constructor sets before any call can happen.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.ProvisioningPolicyRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ProvisioningPolicyDao extends OPMSpringDao implements IProvisioningPolicyDao {
    private static final Logger LOG = LoggerFactory.getLogger(ProvisioningPolicyDao.class);

    /**
     * In these templates {0} and {1} are MessageFormat slots for schema and table, and each ? is a
     * JDBC bind parameter filled in order from the Object array passed with it. MessageFormat
     * treats single quotes as escapes, so a quoted SQL literal added here would need its quotes
     * doubled.
     */
    private static final String SQL_GET_ALL_PROVISIONING_POLICIES = "SELECT * FROM {0}.{1}";
    private static final String SQL_GET_PROVISIONING_POLICY_BY_ID =
            "SELECT * FROM {0}.{1} WHERE id=?";
    private static final String SQL_GET_PROVISIONING_POLICY_BY_UUID =
            "SELECT * FROM {0}.{1} WHERE uuid=?";
    private static final String SQL_GET_PROVISIONING_POLICY_BY_NAME =
            "SELECT * FROM {0}.{1} WHERE name=?";
    /**
     * The column order here must match the argument array in createProvisioningPolicy: uuid first,
     * then the row fields, then systemDefined and the two timestamps.
     */
    private static final String SQL_INSERT_PROVISIONING_POLICY =
            "INSERT INTO {0}.{1} (uuid, name, description, spaceThinProvisioned, deduplication, compression, systemDefined, createTime, updateTime) "
                    + "VALUES (?,?,?,?,?,?,?,?,?)";
    /**
     * Differs from the modify statement only in also setting updateTime; both match on uuid, which
     * is the last bind value.
     */
    private static final String SQL_UPDATE_PROVISIONING_POLICY =
            "UPDATE {0}.{1} SET name=?, description=?, spaceThinProvisioned=?, deduplication=?, compression=?, updateTime=? WHERE uuid=?";
    private static final String SQL_MODIFY_PROVISIONING_POLICY =
            "UPDATE {0}.{1} SET name=?, description=?, spaceThinProvisioned=?, deduplication=?, compression=? WHERE uuid=?";
    private static final String SQL_DELETE_PROVISIONING_POLICY_BY_ID =
            "DELETE FROM {0}.{1} WHERE id=?";
    private static final String SQL_DELETE_PROVISIONING_POLICY_BY_UUID =
            "DELETE FROM {0}.{1} WHERE uuid=?";

    /**
     * With these values the by-id template formats to "SELECT * FROM opm.provisioning_policy WHERE
     * id=?".
     */
    public ProvisioningPolicyDao() {
        setSchema("opm");
        setTableName("provisioning_policy");
    }

    // ************************************************************************************
    // Interface methods
    // ************************************************************************************

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ProvisioningPolicy> getAllProvisioningPolicies() {
        List<ProvisioningPolicy> provisioningPolicies = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_PROVISIONING_POLICIES, schema,
                tableName);
        try {
            // The cast to Object[] picks the varargs overload and binds no parameters; the result
            // stays null only if EmptyResultDataAccessException is thrown.
            provisioningPolicies = getJdbcTemplate().query(formattedSql,
                    new ProvisioningPolicyRowMapper(), (Object[]) null);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policies found.");
        }
        return provisioningPolicies;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ProvisioningPolicy getProvisioningPolicyById(long id) {
        ProvisioningPolicy provisioningPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_ID, schema,
                tableName);
        try {
            // queryForObject throws EmptyResultDataAccessException for zero rows, which becomes a
            // null return, and IncorrectResultSizeDataAccessException for more than one row, which
            // is not caught and reaches the caller.
            provisioningPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyRowMapper(), new Object[] {id});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with ID=" + id);
        }
        return provisioningPolicy;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ProvisioningPolicy getProvisioningPolicyByUuid(String uuid) {
        ProvisioningPolicy provisioningPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_UUID, schema,
                tableName);
        try {
            // Same null-on-no-row rule as the id lookup; createProvisioningPolicy and
            // modifyProvisioningPolicy depend on it for their return value.
            provisioningPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyRowMapper(), new Object[] {uuid});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with UUID=" + uuid);
        }
        return provisioningPolicy;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ProvisioningPolicy getProvisioningPolicyByName(String name) {
        ProvisioningPolicy provisioningPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROVISIONING_POLICY_BY_NAME, schema,
                tableName);
        try {
            // The shown code does not keep names unique, so two rows with the same name make
            // queryForObject throw instead of returning one of them.
            provisioningPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new ProvisioningPolicyRowMapper(), new Object[] {name});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No storage efficiency policy found with name=" + name);
        }
        return provisioningPolicy;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ProvisioningPolicy createProvisioningPolicy(ProvisioningPolicy provisioningPolicy) {
        // A null argument returns null without touching the database.
        if (null == provisioningPolicy) {
            return null;
        }
        String formattedSql = MessageFormat.format(SQL_INSERT_PROVISIONING_POLICY, schema,
                tableName);
        // The UUID is generated here, so any uuid already on the argument is ignored; it is kept
        // to read the new row back below.
        String uuid = UUID.randomUUID().toString();
        try {
            // Deduplication and compression are stored as enum constant names; a null enum throws
            // NullPointerException, which the DataAccessException catch does not handle.
            // systemDefined is always false, and createTime and updateTime both get the current
            // epoch milliseconds.
            getJdbcTemplate().update(formattedSql,
                    new Object[] {uuid, provisioningPolicy.getName(),
                            provisioningPolicy.getDescription(),
                            provisioningPolicy.getSpaceThinProvisioned(),
                            provisioningPolicy.getDeduplication().name(),
                            provisioningPolicy.getCompression().name(), false,
                            System.currentTimeMillis(), System.currentTimeMillis()});
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting storage efficiency policy.", e);
            throw new ServiceDataAccessException("Failed to create storage efficiency policy.", e);
        }
        // Reading back returns the row as stored, including any values the database filled in, or
        // null if it cannot be found.
        return getProvisioningPolicyByUuid(uuid);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String updateProvisioningPolicy(ProvisioningPolicy provisioningPolicy)
            throws ServiceDataAccessException {
        if (null == provisioningPolicy) {
            return null;
        }
        String formattedSql = MessageFormat.format(SQL_UPDATE_PROVISIONING_POLICY, schema,
                tableName);
        try {
            // The WHERE clause uses the argument's uuid; if no row matches, zero rows change and
            // no error is raised.
            getJdbcTemplate().update(formattedSql, new Object[] {provisioningPolicy.getName(),
                    provisioningPolicy.getDescription(),
                    provisioningPolicy.getSpaceThinProvisioned(),
                    provisioningPolicy.getDeduplication().name(),
                    provisioningPolicy.getCompression().name(), System.currentTimeMillis(),
                    provisioningPolicy.getUuid()});
        } catch (DataAccessException e) {
            LOG.error("Exception while updating storage efficiency policy.", e);
            throw new ServiceDataAccessException("Failed to update storage efficiency policy.", e);
        }
        // Returns the argument's uuid whether or not any row was updated.
        return provisioningPolicy.getUuid();
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ProvisioningPolicy modifyProvisioningPolicy(ProvisioningPolicy provisioningPolicy)
            throws ServiceDataAccessException {
        if (null == provisioningPolicy) {
            return null;
        }
        String formattedSql = MessageFormat.format(SQL_MODIFY_PROVISIONING_POLICY, schema,
                tableName);
        try {
            // Unlike updateProvisioningPolicy this leaves updateTime unchanged, so the array has
            // six values with uuid last.
            getJdbcTemplate().update(formattedSql, new Object[] {provisioningPolicy.getName(),
                    provisioningPolicy.getDescription(),
                    provisioningPolicy.getSpaceThinProvisioned(),
                    provisioningPolicy.getDeduplication().name(),
                    provisioningPolicy.getCompression().name(), provisioningPolicy.getUuid()});
        } catch (DataAccessException e) {
            LOG.error("Exception while updating storage efficiency policy.", e);
            throw new ServiceDataAccessException("Failed to update storage efficiency policy.", e);
        }
        // Returns the stored row after the change, or null when the uuid matches no row.
        return getProvisioningPolicyByUuid(provisioningPolicy.getUuid());
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteProvisioningPolicyById(long id) throws ServiceDataAccessException {
        try {
            String formattedSql =
                    MessageFormat.format(SQL_DELETE_PROVISIONING_POLICY_BY_ID, schema, tableName);
            // An id with no matching row deletes nothing and returns normally.
            getJdbcTemplate().update(formattedSql, new Object[] {id});
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting storage efficiency policy.", e);
            throw new ServiceDataAccessException("Failed to delete storage efficiency policy.", e);
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteProvisioningPolicyByUuid(String uuid) throws ServiceDataAccessException {
        // A null or empty uuid returns early, so no DELETE is issued for it.
        if (null == uuid || uuid.isEmpty()) {
            return;
        }
        try {
            String formattedSql =
                    MessageFormat.format(SQL_DELETE_PROVISIONING_POLICY_BY_UUID, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] {uuid});
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting storage efficiency policy.", e);
            throw new ServiceDataAccessException("Failed to delete storage efficiency policy.", e);
        }
    }
}
