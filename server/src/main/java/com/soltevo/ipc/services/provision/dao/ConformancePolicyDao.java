/*
 * Reads and writes rows of the conformance_policy table in the opm schema through Spring's
 * JdbcTemplate, turning each row into a ConformancePolicy with ConformancePolicyRowMapper. Each
 * method first fills the schema and table name into one of the SQL templates below with
 * MessageFormat, then binds its own values to the ? markers by position. Lookups return null when
 * no row matches. Write failures are logged and rethrown as ServiceDataAccessException. Creation
 * makes the UUID itself and then reads the row back through getConformancePolicyByUuid, so that
 * lookup is part of the create path.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.ConformancePolicyRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
* Conformance Policy Data Access Object. Contains all queries used in 
* managing conformance policies.
* 
*/
@Repository
public class ConformancePolicyDao extends OPMSpringDao implements IConformancePolicyDao {

    /****************************************************************************************************************************************
     * Private constants
     ***************************************************************************************************************************************/

    private final static Logger LOG = LoggerFactory.getLogger(ConformancePolicyDao.class);

    /**
     * There is no WHERE or ORDER BY, so every row comes back and the list order is whatever the
     * database returns.
     */
    private static final String SQL_GET_ALL_CONFORMANCE_POLICIES =
        "SELECT * FROM {0}.{1}";
    
    /**
     * MessageFormat fills {0} and {1} in these templates with the schema and table name, and
     * JdbcTemplate binds each ? later. A single quote added to any template would be taken by
     * MessageFormat as a quoting character and would not reach the SQL as written.
     */
    private static final String SQL_GET_CONFORMANCE_POLICY_BY_ID =
        "SELECT * FROM {0}.{1} WHERE id=?";
    
    private static final String SQL_GET_CONFORMANCE_POLICY_BY_UUID =
        "SELECT * FROM {0}.{1} WHERE uuid=?";
    
    /**
     * Name is matched exactly. If two rows share a name, queryForObject throws a size exception
     * that getConformancePolicyByName does not catch, because only the empty case is handled
     * there.
     */
    private static final String SQL_GET_CONFORMANCE_POLICY_BY_NAME =
        "SELECT * FROM {0}.{1} WHERE name=?";
    
    /**
     * Fourteen columns match fourteen markers, and createConformancePolicy passes its values in
     * this exact column order. The id column is absent, so its value comes from the database and
     * is seen only when the row is read back.
     */
    private static final String SQL_INSERT_CONFORMANCE_POLICY =
        "INSERT INTO {0}.{1} (uuid, name, description,  latencyIncidentThresholdPercent, latencyRiskThresholdPercent, latencyObservationWindow,  iopsCapacityStepInTB, iopsIncidentThresholdPercent, iopsCapacityBufferInTB,  iopsRiskThresholdPercent, iopsObservationWindow, systemDefined, createTime, updateTime) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * The SET list leaves out uuid, systemDefined and createTime, so an update keeps those values
     * from the insert. The IOPS columns run step, buffer, incident here but step, incident, buffer
     * in the insert, and each value array follows its own statement.
     */
    private static final String SQL_UPDATE_CONFORMANCE_POLICY =
        "UPDATE {0}.{1} SET name=?, description=?, latencyIncidentThresholdPercent=?, latencyRiskThresholdPercent=?,  latencyObservationWindow=?, iopsCapacityStepInTB=?, iopsCapacityBufferInTB=?,  iopsIncidentThresholdPercent=?, iopsRiskThresholdPercent=?, iopsObservationWindow=?, updateTime=? WHERE uuid=?";
    
    private static final String SQL_DELETE_CONFORMANCE_POLICY_BY_ID =
        "DELETE FROM {0}.{1} WHERE id=?";
    
    private static final String SQL_DELETE_CONFORMANCE_POLICY_BY_UUID =
        "DELETE FROM {0}.{1} WHERE uuid=?";

    
    /**
    * Initialize the DAO.
    */
    public ConformancePolicyDao() {

        // Set the schema name
        setSchema("opm");
        
        // Set the table name
        setTableName("conformance_policy");
    }

    /**
     * Uses query with a row mapper, which yields one ConformancePolicy per row. The result stays
     * null only if the catch below is reached.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ConformancePolicy> getAllConformancePolicies() {

        // Initialize
        List<ConformancePolicy> conformancePolicies = null;
        
        // Initialize the sql statement
        String formattedSql = MessageFormat.format(SQL_GET_ALL_CONFORMANCE_POLICIES, schema, tableName);
        
        // Query the database
        try {
            conformancePolicies =
                getJdbcTemplate().query(formattedSql, new ConformancePolicyRowMapper());
        } catch (EmptyResultDataAccessException dae) {
            // This exception can be ignored, it just means that there are no conformance policies configured
            LOG.debug("No conformance policies found.");
        }
        
        // Return the list
        return conformancePolicies;
    }
    
    /**
     * Returns null when no row has this id. Any other data access error propagates unwrapped.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ConformancePolicy getConformancePolicyById(long id) {

        // Initialize
        ConformancePolicy conformancePolicy = null;
        
        // Initialize the sql statement
        String formattedSql = MessageFormat.format(SQL_GET_CONFORMANCE_POLICY_BY_ID, schema, tableName);
        
        // Query the database
        try {
            // queryForObject throws EmptyResultDataAccessException for zero rows; catching it
            // turns a lookup of an id with no row into a null return.
            conformancePolicy =
                getJdbcTemplate().queryForObject(formattedSql, new ConformancePolicyRowMapper(), new Object[] { id });
        } catch (EmptyResultDataAccessException dae) {
            // This exception can be ignored, it just means that this conformance policy hasn't been configured
            LOG.debug("No conformance policy found with ID=" + id);
        }
        
        // Return the policy
        return conformancePolicy;
    }

    /**
     * Also used by createConformancePolicy to fetch the row it just inserted.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ConformancePolicy getConformancePolicyByUuid(String uuid) {

        // Initialize
        ConformancePolicy conformancePolicy = null;
        
        // Initialize the sql statement
        String formattedSql = MessageFormat.format(SQL_GET_CONFORMANCE_POLICY_BY_UUID, schema, tableName);
        
        // Query the database
        try {
            conformancePolicy =
                getJdbcTemplate().queryForObject(formattedSql, new ConformancePolicyRowMapper(), new Object[] { uuid });
        } catch (EmptyResultDataAccessException dae) {
            // This exception can be ignored, it just means that this conformance policy hasn't been configured
            LOG.debug("No conformance policy found with UUID=" + uuid);
        }
        
        // Return the policy
        return conformancePolicy;
    }

    /**
     * Returns null when no row has this name.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ConformancePolicy getConformancePolicyByName(String name) {

        // Initialize
        ConformancePolicy conformancePolicy = null;
        
        // Initialize the sql statement
        String formattedSql = MessageFormat.format(SQL_GET_CONFORMANCE_POLICY_BY_NAME, schema, tableName);
        
        // Query the database
        try {
            conformancePolicy =
                getJdbcTemplate().queryForObject(formattedSql, new ConformancePolicyRowMapper(), new Object[] { name });
        } catch (EmptyResultDataAccessException dae) {
            // This exception can be ignored, it just means that this conformance policy hasn't been configured
            LOG.debug("No conformance policy found with name=" + name);
        }
        
        // Return the policy
        return conformancePolicy;
    }

    /**
     * Inserts a new row from the caller's field values and returns it as stored, including its
     * database id.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ConformancePolicy createConformancePolicy(ConformancePolicy conformancePolicy)
        throws ServiceDataAccessException {

        // Return immediately if the conformance policy specified is null
        if (null == conformancePolicy) {
            // A null argument returns null without touching the database.
            return null;
        }
        
        // Initialize the sql statement
        String formattedSql = MessageFormat.format(SQL_INSERT_CONFORMANCE_POLICY, schema, tableName);
        
        // Insert into database
        String uuid = UUID.randomUUID().toString();
        // The UUID is generated here, so any UUID already set on the argument is ignored; the same
        // value is used below to read the row back.
        try {
            // Positions must match the column list of SQL_INSERT_CONFORMANCE_POLICY. The two
            // currentTimeMillis calls are separate reads, so createTime and updateTime can differ
            // by a millisecond.
            getJdbcTemplate().update(formattedSql, new Object[] {
                uuid,
                conformancePolicy.getName(),
                conformancePolicy.getDescription(),
                conformancePolicy.getLatencyIncidentThresholdPercent(),
                conformancePolicy.getLatencyRiskThresholdPercent(),
                conformancePolicy.getLatencyObservationWindow(),
                conformancePolicy.getIopsCapacityStepInTb(),
                conformancePolicy.getIopsIncidentThresholdPercent(),
                conformancePolicy.getIopsCapacityBufferInTb(),
                conformancePolicy.getIopsRiskThresholdPercent(),
                conformancePolicy.getIopsObservationWindow(),
                false,  // not system defined
                System.currentTimeMillis(),
                System.currentTimeMillis()
            });
        } catch (DataAccessException e) {
            // The cause is kept both in the log entry and in the wrapped exception, so callers see
            // only ServiceDataAccessException for insert failures.
            LOG.error("Exception while inserting conformance policy.", e);
            throw new ServiceDataAccessException("Failed to create conformance policy.", e);
        }
        
        // Return the newly inserted conformance policy
        return getConformancePolicyByUuid(uuid);
    }

    /**
     * Rows are found by the argument's UUID, so that field must be set. The affected row count is
     * not read, so the UUID is returned whether or not a row matched.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String updateConformancePolicy(ConformancePolicy conformancePolicy) throws ServiceDataAccessException {

        // Return immediately if the policy specified is null
        if (null == conformancePolicy) {
            // A null argument returns null without touching the database.
            return null;
        }
        
        // Initialize the sql statement
        String formattedSql = MessageFormat.format(SQL_UPDATE_CONFORMANCE_POLICY, schema, tableName);

        // Update in the database
        try {
            // Values follow the SET order of SQL_UPDATE_CONFORMANCE_POLICY, with the UUID last for
            // the WHERE clause. updateTime is refreshed on each call.
            getJdbcTemplate().update(formattedSql, new Object[] {
                conformancePolicy.getName(),
                conformancePolicy.getDescription(),
                conformancePolicy.getLatencyIncidentThresholdPercent(),
                conformancePolicy.getLatencyRiskThresholdPercent(),
                conformancePolicy.getLatencyObservationWindow(),
                conformancePolicy.getIopsCapacityStepInTb(),
                conformancePolicy.getIopsCapacityBufferInTb(),
                conformancePolicy.getIopsIncidentThresholdPercent(),
                conformancePolicy.getIopsRiskThresholdPercent(),
                conformancePolicy.getIopsObservationWindow(),
                System.currentTimeMillis(),
                conformancePolicy.getUuid()
            });
        } catch (DataAccessException e) {
            // Update failures are logged and wrapped the same way as insert failures.
            LOG.error("Exception while updating conformance policy.", e);
            throw new ServiceDataAccessException("Failed to update conformance policy.", e);
        }

        // Return the updated conformance policy UUID
        return conformancePolicy.getUuid();
    }

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteConformancePolicyById(long id) throws ServiceDataAccessException {

        // The template is formatted inside the try block, but only DataAccessException is caught
        // and wrapped.
        try {

            // Initialize the sql statement
            String formattedSql = MessageFormat.format(SQL_DELETE_CONFORMANCE_POLICY_BY_ID, schema, tableName);
            
            // Delete from database
            getJdbcTemplate().update(formattedSql, new Object[] { id });

        } catch (DataAccessException e) {
            LOG.error("Exception while deleting conformance policy.", e);
            throw new ServiceDataAccessException("Failed to delete conformance policy.", e);
        }
    }
    
    /**
     * Null or empty UUIDs return early, so no delete runs for them. Other values delete any row
     * with that UUID.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteConformancePolicyByUuid(String uuid) throws ServiceDataAccessException {
        
        // Return immediately if specified UUID is null or empty
        if ((null == uuid) || (uuid.isEmpty())) {
            return;
        }
        
        try {

            // Initialize the sql statement
            String formattedSql = MessageFormat.format(SQL_DELETE_CONFORMANCE_POLICY_BY_UUID, schema, tableName);
            
            // Delete from database
            getJdbcTemplate().update(formattedSql, new Object[] { uuid });

        } catch (DataAccessException e) {
            // Delete failures by UUID are logged and wrapped like those by id.
            LOG.error("Exception while deleting conformance policy.", e);
            throw new ServiceDataAccessException("Failed to delete conformance policy.", e);
        }
    }
}
