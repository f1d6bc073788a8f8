/*
 * Stores links between a snapshot policy and a schedule, each with a retention count and a
 * snapmirror label, in the mapping table. Creation inserts a row from the two ids and the
 * mapping's values, captures the generated id, and reads the row back through a join with the
 * schedule table, so the returned object also carries the schedule's UUID and prefix. Deletion
 * removes every mapping of one policy in a single statement. Insert and delete failures are logged
 * and rethrown as ServiceDataAccessException, while a lookup that finds nothing returns null.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.SnapshotPolicyScheduleMapping;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class SnapshotPolicyScheduleMappingDao extends OPMSpringDao implements ISnapshotPolicyScheduleMappingDao {

  private static final Logger LOG = LoggerFactory.getLogger(SnapshotPolicyScheduleMappingDao.class);

  /**
   * {2} is filled with TABLE_SCHEDULE, so with the constructor's values the mapping table
   * opm.snapshot_policy_schedule_mapping is joined to opm.schedule; the LEFT JOIN keeps a mapping
   * row even when no schedule id matches, leaving scheduleUuid and prefix null.
   */
  private static final String SQL_GET_SNAPSHOT_POLICY_SCHEDULE_MAPPING_BY_ID = "SELECT spsm.id AS id, spsm.snapshotPolicyId as snapshotPolicyId, schedule.uuid AS " +
          "scheduleUuid, schedule.name AS scheduleName, schedule.prefix AS prefix, spsm.retentionCount AS retentionCount, spsm.snapmirrorLabel AS snapmirrorLabel FROM " +
          "{0}.{1} AS spsm LEFT JOIN {0}.{2} AS schedule ON schedule.id=spsm.scheduleId WHERE spsm.id = ?;";
  /**
   * The mapping row stores only the two ids, the count and the label; the schedule's UUID and
   * prefix come from the join when the row is read.
   */
  private static final String SQL_INSERT_SNAPSHOT_POLICY_SCHEDULE_MAPPING = "INSERT INTO {0}.{1} (snapshotPolicyId, scheduleId, retentionCount, snapmirrorLabel) VALUES (?,?,?,?)";
  private static final String SQL_DELETE_SNAPSHOT_POLICY_SCHEDULE_MAPPING_BY_SNAPSHOT_POLICY_ID = "DELETE FROM {0}.{1} WHERE snapshotPolicyId=?";

  private static final String TABLE_SCHEDULE = "schedule";

  private static final String COLUMN_ID = "id";
  private static final String COLUMN_SNAPSHOT_POLICY_ID = "snapshotPolicyId";
  private static final String COLUMN_SCHEDULE_UUID = "scheduleUuid";
  /**
   * This constant holds the column name used on insert, and the select aliases that column under
   * the same name, so the mapper can read it by this constant.
   */
  private static final String COLUMN_COUNT = "retentionCount";
  private static final String COLUMN_PREFIX = "prefix";
  private static final String COLUMN_SNAPMIRROR_LABEL = "snapmirrorLabel";

  /**
   * Sets schema opm and the mapping table name; the joined schedule table is read from the same
   * schema.
   */
  public SnapshotPolicyScheduleMappingDao() {
    setSchema("opm");
    setTableName("snapshot_policy_schedule_mapping");
  }

  @Override
  public SnapshotPolicyScheduleMapping createSnapshotPolicyScheduleMapping(final SnapshotPolicyScheduleMapping snapshotPolicyScheduleMapping,
                                                                           final long snapshotPolicyId,
                                                                           final long scheduleId) throws ServiceDataAccessException {

    // Both ids come from the parameters, so the mapping object's own policy id and schedule UUID
    // are not written by this insert.
    KeyHolder keyHolder = new GeneratedKeyHolder();
    try {
      getJdbcTemplate().update(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(final Connection connection) {

          PreparedStatement preparedStatement = null;
          final String formattedSql =
              MessageFormat.format(SQL_INSERT_SNAPSHOT_POLICY_SCHEDULE_MAPPING, schema, tableName);

          try {
            // Naming the id column asks the driver to return the generated key, which the
            // KeyHolder captures for the read-back below.
            preparedStatement = connection.prepareStatement(formattedSql, new String[]{COLUMN_ID});
            preparedStatement.setLong(1, snapshotPolicyId);
            preparedStatement.setLong(2, scheduleId);
            preparedStatement.setFloat(3, snapshotPolicyScheduleMapping.getCount());
            preparedStatement.setString(4, snapshotPolicyScheduleMapping.getSnapmirrorLabel());
            return preparedStatement;
          } catch (SQLException e) {
            // A statement that failed during binding is closed here because the template never
            // receives it.
            if (null != preparedStatement) {
              try {
                preparedStatement.close();
              } catch (SQLException e1) {
                LOG.warn("Exception while closing the PreparedStatement, {}", e1.getMessage());
              }
            }
            LOG.error("Exception while creating prepared statement for snapshot policy schedule mapping", e);
            throw new ServiceDataAccessException("Failed to create snapshot policy schedule mapping", e);
          }
        }
      }, keyHolder);
    } catch (Exception e) {
      // Catching Exception also wraps the ServiceDataAccessException thrown inside the creator, so
      // callers see it nested one level deeper.
      LOG.error("Exception while inserting snapshot policy.", e);
      throw new ServiceDataAccessException("Failed to create snapshot policy.", e);
    }

    // The read-back fills scheduleUuid and prefix from the schedule table, which the insert alone
    // does not provide.
    return getSnapshotPolicyScheduleMappingById(keyHolder.getKey().longValue());
  }

  @Override
  public SnapshotPolicyScheduleMapping getSnapshotPolicyScheduleMappingById(long id) {
    SnapshotPolicyScheduleMapping snapshotPolicyScheduleMapping = null;

    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_SCHEDULE_MAPPING_BY_ID, schema, tableName, TABLE_SCHEDULE);

    try {
      snapshotPolicyScheduleMapping = getJdbcTemplate().queryForObject(formattedSql,
              new RowMapper<SnapshotPolicyScheduleMapping>() {
                @Override
                public SnapshotPolicyScheduleMapping mapRow(ResultSet rs, int rowNum) throws SQLException {

                  // getLong and getInt return 0 for SQL NULL, so an absent value becomes 0 rather
                  // than null in these boxed fields.
                  Long id = rs.getLong(COLUMN_ID);
                  String scheduleUuid = rs.getString(COLUMN_SCHEDULE_UUID);
                  Long snapshotPolicyId = rs.getLong(COLUMN_SNAPSHOT_POLICY_ID);
                  String prefix = rs.getString(COLUMN_PREFIX);
                  Integer retentionCount = rs.getInt(COLUMN_COUNT);
                  String snapmirrorLabel = rs.getString(COLUMN_SNAPMIRROR_LABEL);

                  return new SnapshotPolicyScheduleMapping()
                          .setId(id)
                          .setSnapshotPolicyId(snapshotPolicyId)
                          .setScheduleUuid(scheduleUuid)
                          .setCount(retentionCount)
                          .setPrefix(prefix)
                          .setSnapmirrorLabel(snapmirrorLabel);
                }
              }, id);
    } catch (EmptyResultDataAccessException e) {
      // No row with this id yields a null return instead of an exception.
      LOG.debug("No snapshot policy schedule mapping found with ID = " + id);
    }

    return snapshotPolicyScheduleMapping;
  }

  /**
   * Removes all mappings of one policy in one statement; zero matching rows is not an error.
   */
  @Override
  public void deleteSnapshotPolicyScheduleMappingBySnapshotPolicyId(long snapshotPolicyId) throws ServiceDataAccessException {
    try {
      final String formattedSql = MessageFormat.format(SQL_DELETE_SNAPSHOT_POLICY_SCHEDULE_MAPPING_BY_SNAPSHOT_POLICY_ID, schema, tableName);
      getJdbcTemplate().update(formattedSql, snapshotPolicyId);
    } catch (DataAccessException e) {
      LOG.error("Exception while deleting snapshot policy schedule mapping.", e);
      throw new ServiceDataAccessException("Failed to delete snapshot policy schedule mapping.", e);
    }
  }
}
