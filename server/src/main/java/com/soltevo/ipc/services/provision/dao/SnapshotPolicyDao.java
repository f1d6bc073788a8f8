/*
 * Reads and writes rows of the snapshot policy table through the inherited JDBC template, mapping
 * result rows with SnapshotPolicyRowMapper. Each method first fills the schema and table into its
 * SQL template with MessageFormat, then runs it with bound parameters. Lookups return null when no
 * row matches, while insert, update and delete failures are logged and rethrown as
 * ServiceDataAccessException. Creation generates a random UUID, inserts the row and reads it back
 * by its generated id; an update reads the stored row by UUID first and overlays only the fields
 * the caller set.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.SnapshotPolicyRowMapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides data access operations for the snapshot policy table.
 */
@Repository
public class SnapshotPolicyDao extends OPMSpringDao implements ISnapshotPolicyDao {

  private static final Logger LOG = LoggerFactory.getLogger(SnapshotPolicyDao.class);

  /**
   * Each template is filled by MessageFormat with schema as {0} and tableName as {1}; with the
   * constructor's values the id lookup becomes SELECT * FROM opm.snapshot_policy WHERE id=?. None
   * of the strings contain single quotes, which MessageFormat would treat as escapes.
   */
  private static final String SQL_GET_ALL_SNAPSHOT_POLICIES = "SELECT * FROM {0}.{1}";
  private static final String SQL_GET_SNAPSHOT_POLICY_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";
  private static final String SQL_GET_SNAPSHOT_POLICY_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";
  private static final String SQL_GET_SNAPSHOT_POLICY_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";
  /**
   * Column order fixes the parameter indexes 1 to 8 bound in insertSnapshotPolicy; id is left out
   * because the database generates it.
   */
  private static final String SQL_INSERT_SNAPSHOT_POLICY =
          "INSERT INTO {0}.{1} (uuid, name, description, snapshotReservePercentage, snapshotAutoDelete, systemDefined, createTime, updateTime) "
          + "VALUES (?,?,?,?,?,?,?,?)";
  /**
   * Parameter 6 selects the row by UUID; uuid, systemDefined and createTime are never changed by
   * this statement.
   */
  private static final String SQL_UPDATE_SNAPSHOT_POLICY_QUERY = "UPDATE {0}.{1} SET name=?, description=?, snapshotReservePercentage=?, snapshotAutoDelete=?, updateTime=? where uuid=?";
  private static final String SQL_DELETE_SNAPSHOT_POLICY_BY_ID = "DELETE FROM {0}.{1} WHERE id=?";
  private static final String SQL_DELETE_SNAPSHOT_POLICY_BY_UUID = "DELETE FROM {0}.{1} WHERE uuid=?";

  /**
   * Sets the schema and table name through the inherited setters, and every query below reads them
   * back as schema and tableName.
   */
  public SnapshotPolicyDao() {
    setSchema("opm");
    setTableName("snapshot_policy");
  }

  @Override
  public List<SnapshotPolicy> getAllSnapshotPolicies() {
    List<SnapshotPolicy> snapshotPolicies = null;
    String formattedSql = MessageFormat.format(SQL_GET_ALL_SNAPSHOT_POLICIES, schema, tableName);

    try {
      snapshotPolicies = getJdbcTemplate().query(formattedSql,
              new SnapshotPolicyRowMapper());
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No snapshot policies found.");
    }

    return snapshotPolicies;
  }

  @Override
  public SnapshotPolicy getSnapshotPolicyById(long id) {
    SnapshotPolicy snapshotPolicy = null;
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_BY_ID, schema, tableName);

    try {
      // queryForObject throws EmptyResultDataAccessException when no row has this id, which turns
      // into a null return; any other exception is not caught here.
      snapshotPolicy = getJdbcTemplate().queryForObject(formattedSql,
              new SnapshotPolicyRowMapper(), id);
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No snapshot policy found with ID=" + id);
    }

    return snapshotPolicy;
  }

  @Override
  public SnapshotPolicy getSnapshotPolicyByUuid(String uuid) {
    SnapshotPolicy snapshotPolicy = null;
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_BY_UUID, schema, tableName);

    try {
      snapshotPolicy = getJdbcTemplate().queryForObject(formattedSql,
              new SnapshotPolicyRowMapper(), uuid);
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No snapshot policy found with UUID=" + uuid);
    }

    return snapshotPolicy;
  }

  @Override
  public SnapshotPolicy getSnapshotPolicyByName(String name) {
    SnapshotPolicy snapshotPolicy = null;
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_BY_NAME, schema, tableName);

    try {
      // Name is not the key, so if two rows share a name the size exception from queryForObject
      // propagates instead of either row being returned.
      snapshotPolicy = getJdbcTemplate().queryForObject(formattedSql,
              new SnapshotPolicyRowMapper(), name);
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No snapshot policy found with name=" + name);
    }

    return snapshotPolicy;
  }

  /**
   * When called through the Spring proxy, the insert and the read-back below run in one
   * transaction, and the returned object holds the stored values, including the generated id and
   * timestamps.
   */
  @Transactional
  @Override
  public SnapshotPolicy createSnapshotPolicy(final SnapshotPolicy snapshotPolicy) {

    if (null == snapshotPolicy) {
      return null;
    }

    // The UUID is generated here, so any UUID already set on the passed object is not used.
    String uuid = UUID.randomUUID().toString();

    // insert the snapshot policy
    long snapshotPolicyId;
    try {
      snapshotPolicyId = insertSnapshotPolicy(snapshotPolicy, uuid);
    } catch (DataAccessException e) {
      LOG.error("Exception while inserting snapshot policy mapping.", e);
      throw new ServiceDataAccessException("Failed to create snapshot policy.", e);
    }

    // Retrieve and return the snapshot policy that is created
    return getSnapshotPolicyById(snapshotPolicyId);
  }

  /**
   * Returns the database-generated id of the new row; the template calls the creator with a
   * connection, executes the statement, and then fills the KeyHolder from the statement's
   * generated keys, because the id column is named in prepareStatement.
   */
  private long insertSnapshotPolicy(final SnapshotPolicy snapshotPolicy, final String uuid) {
    long snapshotPolicyId;
    KeyHolder keyHolder = new GeneratedKeyHolder();
    final String formattedSql = MessageFormat.format(SQL_INSERT_SNAPSHOT_POLICY, schema, tableName);

    try {
      getJdbcTemplate().update(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) {

          PreparedStatement ps = null;
          try {
            ps = connection.prepareStatement(formattedSql, new String[]{"id"});
            ps.setString(1, uuid);
            ps.setString(2, snapshotPolicy.getName());
            ps.setString(3, snapshotPolicy.getDescription());
            ps.setFloat(4, snapshotPolicy.getSnapshotReservePercent());
            ps.setString(5, snapshotPolicy.getSnapshotAutoDelete().getValue());
            // systemDefined is always stored as false for policies created here.
            ps.setBoolean(6, false);
            // createTime and updateTime come from two separate clock reads in epoch milliseconds,
            // so they can differ by a millisecond.
            ps.setLong(7, System.currentTimeMillis());
            ps.setLong(8, System.currentTimeMillis());
            return ps;
          } catch (SQLException e) {
            LOG.error("Exception while inserting snapshot policy, ", e);
            // A statement that failed during binding is closed here because it is never handed
            // back to the template.
            try {
              if (null != ps) {
                ps.close();
              }
            } catch (SQLException e1) {
              LOG.warn("Error in closing the preparedStatement resource,", e);
            }
            throw new ServiceDataAccessException("Failed to create snapshot policy, ", e);
          }
        }
      }, keyHolder);
    } catch (DataAccessException e) {
      LOG.error("Exception while inserting snapshot policy.", e);
      throw new ServiceDataAccessException("Failed to create snapshot policy.", e);
    }
    // getKey returns the single generated key as a Number, and longValue gives the id that
    // createSnapshotPolicy reads back.
    snapshotPolicyId = keyHolder.getKey().longValue();

    return snapshotPolicyId;
  }

  /**
   * Returns the passed object's UUID whether or not any row matched, since the update count is not
   * checked.
   */
  @Override
  public String updateSnapshotPolicy(final SnapshotPolicy snapshotPolicy) throws ServiceDataAccessException {
    if (null == snapshotPolicy) {
      return null;
    }

    // Merging first means fields left null on the input keep their stored values; for example, an
    // input carrying only a new description writes back the stored name, reserve percentage and
    // auto-delete setting unchanged.
    SnapshotPolicy updatedSnapshotPolicy = createSnapshotPolicyForUpdate(snapshotPolicy);

    String formattedSql = MessageFormat.format(SQL_UPDATE_SNAPSHOT_POLICY_QUERY, schema, tableName);

    try {
      getJdbcTemplate().update(formattedSql, updatedSnapshotPolicy.getName(), updatedSnapshotPolicy.getDescription(),
              updatedSnapshotPolicy.getSnapshotReservePercent(), updatedSnapshotPolicy.getSnapshotAutoDelete().getValue(),
              System.currentTimeMillis(), snapshotPolicy.getUuid());
    } catch (DataAccessException e) {
      LOG.error("Exception while updating snapshot policy.", e);
      throw new ServiceDataAccessException("Failed to update snapshot policy.", e);
    }
    return snapshotPolicy.getUuid();
  }

  /**
   * Loads the current row by the input's UUID and copies onto it each of the four editable fields
   * that is non-null on the input, returning the loaded object.
   */
  private SnapshotPolicy createSnapshotPolicyForUpdate(SnapshotPolicy snapshotPolicy) {
    SnapshotPolicy updatedPolicyCopy = getSnapshotPolicyByUuid(snapshotPolicy.getUuid());
    if (snapshotPolicy.getName() != null) {
      updatedPolicyCopy.setName(snapshotPolicy.getName());
    }
    if (snapshotPolicy.getDescription() != null) {
      updatedPolicyCopy.setDescription(snapshotPolicy.getDescription());
    }
    if (snapshotPolicy.getSnapshotReservePercent() != null) {
      updatedPolicyCopy.setSnapshotReservePercent(snapshotPolicy.getSnapshotReservePercent());
    }
    if (snapshotPolicy.getSnapshotAutoDelete() != null) {
      updatedPolicyCopy.setSnapshotAutoDelete(snapshotPolicy.getSnapshotAutoDelete());
    }
    return updatedPolicyCopy;
  }
  /**
   * An id that matches no row deletes nothing and raises no error.
   */
  @Override
  public void deleteSnapshotPolicyById(long id) throws ServiceDataAccessException {
    try {
      final String formattedSql = MessageFormat.format(SQL_DELETE_SNAPSHOT_POLICY_BY_ID, schema, tableName);
      getJdbcTemplate().update(formattedSql, id);
    } catch (DataAccessException e) {
      LOG.error("Exception while deleting snapshot policy.", e);
      throw new ServiceDataAccessException("Failed to delete snapshot policy.", e);
    }
  }

  @Override
  public void deleteSnapshotPolicyByUuid(String uuid) throws ServiceDataAccessException {
    // A null or empty UUID returns without running the delete.
    if (null == uuid || uuid.isEmpty()) {
      return;
    }
    try {
      final String formattedSql = MessageFormat.format(SQL_DELETE_SNAPSHOT_POLICY_BY_UUID, schema, tableName);
      getJdbcTemplate().update(formattedSql, uuid);
    } catch (DataAccessException e) {
      LOG.error("Exception while deleting snapshot policy.", e);
      throw new ServiceDataAccessException("Failed to delete snapshot policy.", e);
    }
  }

}
