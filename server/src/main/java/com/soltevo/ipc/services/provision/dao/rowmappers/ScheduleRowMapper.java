/*
 * Builds a Schedule from one row of a schedule query. The cron fields (days of month, days of
 * week, hours, minutes, months) and the interval are copied as raw strings with no parsing. The
 * schedule type string must name a ScheduleType constant exactly, while the two timestamps are
 * read through the RowMapperUtils helper into boxed Longs.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.ScheduleType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

/**
 * Holds no state, so one instance can map any number of rows.
 */
public class ScheduleRowMapper implements RowMapper<Schedule> {
    /**
     * These labels must match the query's column aliases; JDBC throws SQLException for a label it
     * cannot find.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PREFIX = "prefix";
    public static final String COLUMN_CRON_DAYS_OF_MONTH = "cronDaysOfMonth";
    public static final String COLUMN_CRON_DAYS_OF_WEEK = "cronDaysOfWeek";
    public static final String COLUMN_CRON_HOURS = "cronHours";
    public static final String COLUMN_CRON_MINUTES = "cronMinutes";
    public static final String COLUMN_CRON_MONTHS = "cronMonths";
    public static final String COLUMN_SYSTEM_DEFINED = "systemDefined";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
    public static final String COLUMN_SCHEDULE_TYPE = "scheduleType";
    public static final String COLUMN_INTERVAL = "interval";

    @Override
    public Schedule mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String prefix = rs.getString(COLUMN_PREFIX);
        // The cron parts are kept as the stored text, so checking their syntax falls to whoever
        // uses the Schedule.
        String cronDaysOfMonth = rs.getString(COLUMN_CRON_DAYS_OF_MONTH);
        String cronDaysOfWeek = rs.getString(COLUMN_CRON_DAYS_OF_WEEK);
        String cronHours = rs.getString(COLUMN_CRON_HOURS);
        String cronMinutes = rs.getString(COLUMN_CRON_MINUTES);
        String cronMonths = rs.getString(COLUMN_CRON_MONTHS);
        // ResultSet.getBoolean returns false for SQL NULL, so after boxing systemDefined is never
        // null, and a NULL column reads as a user-defined schedule.
        Boolean systemDefined = rs.getBoolean(COLUMN_SYSTEM_DEFINED);
        // Create and update times go through the helper and stay boxed, unlike id, which becomes 0
        // when NULL.
        Long createTime = getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = getLong(rs, COLUMN_UPDATE_TIME);
        // Enum.valueOf needs an exact, case-sensitive constant name: an unknown name throws
        // IllegalArgumentException and a NULL column throws NullPointerException, and either one
        // aborts the whole query.
        ScheduleType scheduleType = ScheduleType.valueOf(rs.getString(COLUMN_SCHEDULE_TYPE));
        String interval = rs.getString(COLUMN_INTERVAL);
        return new Schedule()
                .setId(id)
                .setUuid(uuid)
                .setName(name)
                .setPrefix(prefix)
                .setCronDaysOfMonth(cronDaysOfMonth)
                .setCronDaysOfWeek(cronDaysOfWeek)
                .setCronHours(cronHours)
                .setCronMinutes(cronMinutes)
                .setCronMonths(cronMonths)
                .setSystemDefined(systemDefined)
                .setCreateTime(createTime)
                .setUpdateTime(updateTime)
                .setScheduleType(scheduleType)
                .setInterval(interval)
                ;
    }
}
