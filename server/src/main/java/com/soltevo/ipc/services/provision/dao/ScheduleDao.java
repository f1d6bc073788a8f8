/*
 * Stores and reads schedules in the opm.schedule table through Spring's JdbcTemplate, and lists
 * the snapshot policies linked to a schedule through the mapping table. Creation generates a
 * random UUID, inserts the row with the current time as both create and update time, and then
 * reloads it by that UUID. Reads return null when nothing matches. Failures in create, update and
 * delete are logged and rethrown as ServiceDataAccessException.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.ScheduleRowMapper;
import com.soltevo.ipc.services.provision.dao.rowmappers.SnapshotPolicyViewRowMapper;

import java.text.MessageFormat;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ScheduleDao extends OPMSpringDao implements IScheduleDao {

    private static final Logger LOG = LoggerFactory.getLogger(ScheduleDao.class);

    private static final String SQL_GET_ALL_SCHEDULES_SORTED_BY_CREATE_TIME_DESC =
            "SELECT * FROM {0}.{1} ORDER BY createTime DESC";

    private static final String SQL_GET_SCHEDULE_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";

    /**
     * Schema and table names are written into this SQL, not formatted in. It joins the policy view
     * to the mapping table to the schedule table and selects policies by the schedule's uuid.
     */
    private static final String SQL_GET_ATTCHED_SNAPSHOT_POLICIES =
            "SELECT * FROM opm.snapshot_policy_view AS sp JOIN opm.snapshot_policy_schedule_mapping AS spsm ON sp.id=spsm.snapshotPolicyId "
                    + "JOIN opm.schedule AS schedule ON spsm.scheduleId=schedule.id where schedule.uuid=?";

    private static final String SQL_UPDATE_SCHEDULE_PREFIX = "UPDATE {0}.{1} SET prefix = ? WHERE id=?;";

    private static final String SQL_GET_SCHEDULE_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";

    /**
     * `interval` is backquoted because INTERVAL is a reserved word in MySQL. The twelve bind
     * values must follow this column order.
     */
    private static final String SQL_INSERT_SCHEDULE =
            "INSERT INTO {0}.{1} (uuid, name, scheduleType, cronMonths, cronDaysOfMonth, cronDaysOfWeek, cronHours, cronMinutes, `interval`, systemDefined, createTime, updateTime) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * systemDefined and createTime are not in the SET list, so an update never changes them, and
     * the row is matched by uuid rather than id.
     */
    private static final String SQL_UPDATE_SCHEDULE =
            "UPDATE {0}.{1} SET name=?, scheduleType=?, cronMonths=?, cronDaysOfMonth=?, cronDaysOfWeek=?, cronHours=?, cronMinutes=?, `interval`=?, updateTime=? WHERE uuid=?";

    private static final String SQL_DELETE_SCHEDULE_BY_UUID = "DELETE FROM {0}.{1} WHERE uuid=?";

    public ScheduleDao() {
        setSchema("opm");
        setTableName("schedule");
    }

    @Override
    public List<Schedule> getAllSchedules() {
        // Schedules come back newest first by createTime. The result is null only if
        // EmptyResultDataAccessException is caught.
        List<Schedule> schedules = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_SCHEDULES_SORTED_BY_CREATE_TIME_DESC,
                schema, tableName);
        try {
            schedules = getJdbcTemplate().query(formattedSql, new ScheduleRowMapper());
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No schedules found");
        }
        return schedules;
    }

    @Override
    public Schedule getScheduleByUuid(String uuid) {
        Schedule schedule = null;
        String formattedSql = MessageFormat.format(SQL_GET_SCHEDULE_BY_UUID, schema, tableName);
        try {
            schedule = getJdbcTemplate().queryForObject(formattedSql, new ScheduleRowMapper(),
                    new Object[] {uuid});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No schedule found with UUID=" + uuid);
        }
        return schedule;
    }

    @Override
    public Schedule getScheduleByName(String name) {
        Schedule schedule = null;
        String formattedSql = MessageFormat.format(SQL_GET_SCHEDULE_BY_NAME, schema, tableName);
        try {
            schedule = getJdbcTemplate().queryForObject(formattedSql, new ScheduleRowMapper(),
                    new Object[] {name});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No schedule found with name=" + name);
        }
        return schedule;
    }

    @Override
    public List<SnapshotPolicy> getAttachedSnapshotPolicies(String scheduleUuid) {
        List<SnapshotPolicy> snapshotPolicies = null;
        try {
            // The SQL is passed unformatted, so schema and tableName play no part in this query.
            // No linked policies normally gives an empty list from query.
            snapshotPolicies = getJdbcTemplate().query(SQL_GET_ATTCHED_SNAPSHOT_POLICIES,
                    new SnapshotPolicyViewRowMapper(), new Object[] {scheduleUuid});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No snapshot policies found.");
        }
        return snapshotPolicies;
    }

    @Override
    public void updateSchedulePrefix(Long scheduleId, String prefix) throws ServiceDataAccessException {

        String formattedSql = MessageFormat.format(SQL_UPDATE_SCHEDULE_PREFIX, schema, tableName);
        // No catch here, so a DataAccessException propagates unwrapped. The update count is
        // ignored, so an unknown id changes nothing without any signal.
        getJdbcTemplate().update(formattedSql, new Object[] {prefix, scheduleId});

    }

    @Override
    public Schedule createSchedule(Schedule schedule) throws ServiceDataAccessException {
        // A null schedule returns null without touching the database.
        if (null == schedule) {
            return null;
        }
        String formattedSql = MessageFormat.format(SQL_INSERT_SCHEDULE, schema, tableName);
        // The UUID is generated here rather than by the database, so the new row can be reloaded
        // by it afterwards.
        String uuid = UUID.randomUUID().toString();
        try {
            // The schedule type is stored by enum name. The two timestamps come from separate
            // clock reads, so they can differ by a millisecond.
            getJdbcTemplate()
                    .update(formattedSql,
                            new Object[] {uuid, schedule.getName(), schedule.getScheduleType().name(),
                                    schedule.getCronMonths(), schedule.getCronDaysOfMonth(),
                                    schedule.getCronDaysOfWeek(), schedule.getCronHours(),
                                    schedule.getCronMinutes(), schedule.getInterval(),
                                    schedule.getSystemDefined(), System.currentTimeMillis(),
                                    System.currentTimeMillis()});
        } catch (DataAccessException e) {
            LOG.error("Exception while creating schedule.", e);
            throw new ServiceDataAccessException("Failed to create schedule.", e);
        }
        // The reload returns the stored row, including any database-assigned fields. It gives null
        // if the row cannot be found.
        return getScheduleByUuid(uuid);
    }

    @Override
    public String updateSchedule(Schedule schedule) throws ServiceDataAccessException {
        if (null == schedule) {
            return null;
        }

        String formattedSql = MessageFormat.format(SQL_UPDATE_SCHEDULE, schema, tableName);
        try {
            // The update count is ignored, so an unknown uuid still returns that uuid.
            getJdbcTemplate().update(
                    formattedSql,
                    new Object[] {schedule.getName(), schedule.getScheduleType().name(),
                            schedule.getCronMonths(), schedule.getCronDaysOfMonth(),
                            schedule.getCronDaysOfWeek(), schedule.getCronHours(),
                            schedule.getCronMinutes(), schedule.getInterval(),
                            System.currentTimeMillis(), schedule.getUuid()});
        } catch (DataAccessException e) {
            LOG.error("Exception while updating schedule.", e);
            throw new ServiceDataAccessException("Failed to update schedule.", e);
        }
        return schedule.getUuid();
    }

    @Override
    public void deleteScheduleByUuid(String uuid) throws ServiceDataAccessException {
        // A null or empty uuid makes the call a no-op.
        if (null == uuid || uuid.isEmpty()) {
            return;
        }

        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_SCHEDULE_BY_UUID, schema, tableName);
            getJdbcTemplate().update(formattedSql, new Object[] {uuid});
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting schedule.", e);
            throw new ServiceDataAccessException("Failed to delete schedule.", e);
        }
    }

}
