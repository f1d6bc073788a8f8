/*
 * Reads and writes rows of the opm.tenant table through Spring's JdbcTemplate. Each query string
 * holds {0} and {1} placeholders that MessageFormat fills with the schema and table name the
 * constructor sets on the inherited fields. Lookups by id, name or uuid return null rather than
 * throwing when no row matches. createTenant generates the uuid itself and returns it, or returns
 * null if the insert fails. Delete and status update find a tenant by that uuid and let database
 * errors reach the caller.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.dao.rowmappers.TenantRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.jgroups.util.UUID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class TenantDao extends OPMSpringDao implements ITenantDao {

    private static final Logger LOG = LoggerFactory.getLogger(TenantDao.class);

    private static final String SCHEMA_OPM = "opm";
    private static final String TABLE_TENANT = "tenant";
    private static final String SQL_GET_TENANT_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";
    private static final String SQL_GET_TENANT_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";
    private static final String SQL_GET_TENANT_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";
    private static final String SQL_GET_ALL_TENANTS = "SELECT * FROM {0}.{1} ORDER BY id";
    private static final String SQL_INSERT_TENANT = "INSERT INTO {0}.{1} (uuid, name, status) values (?,?,?)";
    private static final String SQL_DELETE_TENANT_BY_UUID = "DELETE FROM {0}.{1} WHERE uuid=?";
    private static final String SQL_UPDATE_TENANT_STATUS_BY_UUID = "UPDATE {0}.{1} SET status=? WHERE uuid=?";

    /**
     * Schema and table name must be set here before any method runs, because every query is built
     * from these two inherited fields at call time.
     */
    public TenantDao() {
        setSchema(SCHEMA_OPM);
        setTableName(TABLE_TENANT);
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Tenant getTenantById(long id) {
        Tenant tenant = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_TENANT_BY_ID, schema, tableName);
            tenant = getJdbcTemplate().queryForObject(formattedSql, new TenantRowMapper(), id);
        } catch (EmptyResultDataAccessException e) {
            // If nothing found. No exception should be thrown. Instead null will be returned
            LOG.debug("No Tenant found with ID: " + id);
        }

        return tenant;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Tenant getTenantByName(String name) {
        // Nothing in this code keeps names unique, so two tenants with the same name make
        // queryForObject throw an incorrect-result-size exception, which is not caught here.
        Tenant tenant = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_TENANT_BY_NAME, schema, tableName);
            tenant = getJdbcTemplate().queryForObject(formattedSql, new TenantRowMapper(), name);
        } catch (EmptyResultDataAccessException e) {
            // If nothing found. No exception should be thrown. Instead null will be returned
            LOG.debug("No Tenant found with name: " + name);
        }

        return tenant;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Tenant getTenantByUuid(String uuid) {
        Tenant tenant = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_TENANT_BY_UUID, schema, tableName);
            tenant = getJdbcTemplate().queryForObject(formattedSql, new TenantRowMapper(), uuid);
        } catch (EmptyResultDataAccessException e) {
            // If nothing found. No exception should be thrown. Instead null will be returned
            LOG.debug("No Tenant found with UUID: " + uuid);
        }

        return tenant;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<Tenant> getAllTenants() {
        List<Tenant> tenantList = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_ALL_TENANTS, schema, tableName);
            // query returns an empty list when the table has no rows, so callers normally get an
            // empty list ordered by id rather than null.
            tenantList = getJdbcTemplate().query(formattedSql, new TenantRowMapper());
        } catch (EmptyResultDataAccessException e) {
            // If nothing found. No exception should be thrown. Instead null will be returned
            LOG.debug("No Tenants found in database. ");
        }

        return tenantList;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public String createTenant(String name, Tenant.Status status) {
        try {
            String formattedSql = MessageFormat.format(SQL_INSERT_TENANT, schema, tableName);

            // The uuid is random with its dashes removed, and it is the key later passed to
            // getTenantByUuid, deleteTenant and updateTenant.
            String uuid = UUID.randomUUID().toString().replace("-", "");
            // The status is stored as its enum constant name; a null status throws
            // NullPointerException here, which the DataAccessException handler does not catch.
            getJdbcTemplate().update(formattedSql, uuid, name, status.name());

            return uuid;
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting tenant.", e);
        }

        // This is reached only after a logged database failure, so callers must treat null as a
        // tenant that was not created.
        return null;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void deleteTenant(String uuid) {
        String formattedSql = MessageFormat.format(SQL_DELETE_TENANT_BY_UUID, schema, tableName);
        // An unknown uuid deletes zero rows without any error.
        getJdbcTemplate().update(formattedSql, uuid);
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void updateTenant(String uuid, Tenant.Status status) {
        String formattedSql = MessageFormat.format(SQL_UPDATE_TENANT_STATUS_BY_UUID, schema, tableName);
        // Arguments follow the placeholder order: the new status first, then the uuid in the WHERE
        // clause. An unknown uuid updates nothing.
        getJdbcTemplate().update(formattedSql, status.name(), uuid);
    }

}
