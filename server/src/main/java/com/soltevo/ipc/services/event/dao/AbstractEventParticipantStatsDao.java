/*
 * Reads and writes per-participant statistic rows in one table, whose name each subclass sets
 * through setTableName under the schema set in the constructor. Every method puts schema and table
 * into its SQL with MessageFormat and runs it through the inherited JdbcTemplate. Each read builds
 * its rows with the mapper the subclass returns from newRowMapperInstance. Writes go through
 * saveNewStats, which inserts and then assigns the id, or through updateStats, which falls back to
 * saveNewStats for a negative id. updateParticipantStats drives either of them over the stats of a
 * set of participants.
 */
package com.soltevo.ipc.services.event.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public abstract class AbstractEventParticipantStatsDao extends OPMSpringDao implements
        IAbstractEventParticipantStatsDao {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractEventParticipantStatsDao.class);

    private static final String SQL_GET_STATS = "SELECT * FROM {0}.{1} WHERE id=?";
    private static final String SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID = "SELECT * FROM {0}.{1} WHERE eventParticipantId=? order by time";
    private static final String SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID_TIME = "SELECT * FROM {0}.{1} WHERE eventParticipantId=? and time=? order by time";
    private static final String SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID_TIME_RANGE = "SELECT * FROM {0}.{1} WHERE eventParticipantId=? and time BETWEEN ? and ?";
    private static final String SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID_TIME_STAT_TYPE = "SELECT * FROM {0}.{1} WHERE eventParticipantId=? and time=? and statType=?";

    /**
     * The column order here must match the value arrays built in saveNewStats and updateStats;
     * SQL_UPDATE_STATS sets the same twelve columns and binds id as its thirteenth parameter.
     */
    private static final String SQL_SAVE_NEW_STATS =
            "INSERT INTO {0}.{1} (eventParticipantId,time,statType,currentStatisticValue,avgStatisticValue,"
                    + "forecastStatisticValue,dynamicRangeChange,absChangeStatisticValue,dynState,upperThreshold,lowerThreshold,linearTrend) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String SQL_UPDATE_STATS =
            "UPDATE {0}.{1} SET eventParticipantId=?,time=?,statType=?,currentStatisticValue=?,avgStatisticValue=?,"
                    + "forecastStatisticValue=?,dynamicRangeChange=?,absChangeStatisticValue=?,dynState=?,upperThreshold=?,lowerThreshold=?,linearTrend=? WHERE id=?";
    private static final String SQL_DELETE_ALL = "DELETE from {0}.{1}";
    private static final String SQL_DROP_TABLE = "DROP TABLE {0}.{1}";

    public AbstractEventParticipantStatsDao() {
        this.schema = "opm";
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#getStats(long
     * )
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public EventParticipantStats getStats(final long id) {
        // Looks up by primary key and returns the first matching row, or null when none match, so
        // callers must check for null.
        String sql = MessageFormat.format(SQL_GET_STATS, this.schema, getTableName());
        List<EventParticipantStats> stats =
                getJdbcTemplate().query(sql, newRowMapperInstance(), new Object[] { id });

        return stats.isEmpty() ? null : stats.get(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#
     * getStatsByEventParticipantId(long)
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventParticipantStats> getStatsByEventParticipantId(final long eventParticipantId) {
        // Rows come back sorted by time in ascending order, and the list is empty when the
        // participant has none.
        String sql =
                MessageFormat.format(SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID, this.schema, getTableName());
        return getJdbcTemplate().query(sql, newRowMapperInstance(), new Object[] { eventParticipantId });

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#getStatsByEventParticipantId
     * (long, long)
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventParticipantStats> getStatsByEventParticipantId(final long eventParticipantId, final long time) {

        // Matches only rows at exactly this time for the participant; the result can hold several
        // rows, or none.
        String sql =
                MessageFormat.format(SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID_TIME, this.schema, getTableName());
        return getJdbcTemplate().query(sql, newRowMapperInstance(), new Object[] { eventParticipantId, time });

    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventParticipantStats> getStatsByEventParticipantId(final long eventParticipantId,
            final long startTime, final long endTime) {
        // checkArgument throws IllegalArgumentException unless startTime is strictly before
        // endTime, so an empty or reversed range fails before any SQL runs.
        Preconditions.checkArgument(startTime < endTime);

        String sql =
                MessageFormat.format(SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID_TIME_RANGE, this.schema,
                        getTableName());
        // Adding 1 makes the lower bound exclusive, while BETWEEN keeps endTime inclusive: for
        // 1000 and 2000 the query binds 1001 and 2000, so a row at exactly 1000 is left out. This
        // query has no ORDER BY clause.
        return getJdbcTemplate().query(sql, newRowMapperInstance(),
                new Object[] { eventParticipantId, startTime + 1, endTime });

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#getStatsByEventParticipantIdStatType
     * (long, long, com.soltevo.ipc.domain.common.StatType)
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public EventParticipantStats getStatsByEventParticipantIdStatType(final long eventParticipantId,
            final long time, final StatType statType) {
        // statType is bound as its toInt() value, the same form saveNewStats stores, so a null
        // statType throws NullPointerException before the query runs.
        String sql =
                MessageFormat
                .format(SQL_GET_STATS_BY_EVENT_PARTICIPANT_ID_TIME_STAT_TYPE, this.schema, getTableName());

        List<EventParticipantStats> stats =
                getJdbcTemplate().query(
                        sql,
                        newRowMapperInstance(),
                        new Object[] { eventParticipantId, time, statType.toInt() });

        return stats.isEmpty() ? null : stats.get(0);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#saveNewStats(com
     * .netapp.ipc.domain.event.EventParticipantStats)
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public synchronized EventParticipantStats saveNewStats(final EventParticipantStats stats) {
        // synchronized keeps two saveNewStats calls on the same instance from running at once, so
        // each insert stays paired with the getMaxId call after it. A null argument is rejected
        // with IllegalArgumentException.
        Preconditions.checkArgument(stats != null);
        try {
            String sql =
                    MessageFormat.format(SQL_SAVE_NEW_STATS, this.schema, getTableName());

            getJdbcTemplate().update(
                    sql,
                    new Object[] { stats.getEventParticipantId(), stats.getTime(),
                            stats.getStatType().toInt(), stats.getCurrentStatisticValue(),
                            stats.getAvgStatisticValue(), stats.getForecastStatisticValue(),
                            stats.getDynamicRangeChange(), stats.getAbsChangeStatisticValue(),
                            stats.getDynState().toInt(), stats.getUpperThreshold(),
                            stats.getLowerThreshold(), stats.getLinearTrend() });

            // The insert does not hand back the generated key, so the id is read with the
            // inherited getMaxId() and set on the passed object, which is also the return value.
            stats.setId(getMaxId());
        } catch (Exception e) {
            LOG.error("Exception while inserting statistics into opm.event_participant_stats table");
            LOG.error(stats.toString(), e);
            // Runtime exceptions are rethrown unchanged after the failing stats are logged; a
            // checked exception is wrapped in IllegalStateException, so callers only ever see
            // unchecked ones.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        return stats;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#updateStats
     * (com.soltevo.ipc.domain.event.EventParticipantStats)
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public EventParticipantStats updateStats(final EventParticipantStats stats) {
        Preconditions.checkArgument(stats != null);
        // A negative id marks stats that have no row yet, so they are inserted; an id of zero or
        // more goes to the UPDATE by id.
        if (stats.getId() < 0) {
            return saveNewStats(stats);
        }
        try {
            String sql =
                    MessageFormat.format(SQL_UPDATE_STATS, this.schema, getTableName());
            // Rewrites all twelve columns and binds getId() last for the WHERE clause; if no row
            // has that id, nothing changes and the object is still returned.
            getJdbcTemplate().update(
                    sql,
                    new Object[] { stats.getEventParticipantId(), stats.getTime(),
                            stats.getStatType().toInt(), stats.getCurrentStatisticValue(),
                            stats.getAvgStatisticValue(), stats.getForecastStatisticValue(),
                            stats.getDynamicRangeChange(), stats.getAbsChangeStatisticValue(),
                            stats.getDynState().toInt(), stats.getUpperThreshold(),
                            stats.getLowerThreshold(), stats.getLinearTrend(), stats.getId() });

        } catch (Exception ex) {
            LOG.error("Exception while updating statistics into opm.event_participant_stats table");
            LOG.error(stats.toString(), ex);
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new IllegalStateException(ex);
        }
        return stats;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#deleteByEventParticipantIds
     * (java.util.List)
     */
    @Override
    public void deleteByEventParticipantIds(final List<Long> eventParticipantIds) {
        // Deletes by the eventParticipantId column through the base DAO, not by row id.
        super.deleteByIds(eventParticipantIds, "eventParticipantId");
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.soltevo.ipc.services.event.dao.IAbstractEventParticipantStatsDao#updateParticipantStats
     * (java.util.Map, boolean)
     */
    @Override
    public Map<EventParticipant, IElement> updateParticipantStats(
            final Map<EventParticipant, IElement> participants, final boolean saveOrUpdate) {
        // Before each write, the participant's id is copied onto each of its stats so the row
        // references that participant. When saveOrUpdate is true, every stat is inserted even if
        // it has an id; when it is false, updateStats chooses by the sign of the id. The same map
        // is returned.
        for (Map.Entry<EventParticipant, IElement> participant : participants.entrySet()) {
            for (EventParticipantStats stat : participant.getKey().getStats()) {
                stat.setEventParticipantId(participant.getKey().getId());
                if (saveOrUpdate) {
                    saveNewStats(stat);
                } else {
                    updateStats(stat);
                }
            }
        }
        return participants;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteAll() {
        String sql =
                MessageFormat.format(SQL_DELETE_ALL, this.schema, getTableName());

        // Empties this subclass's table but keeps it; dropTable below removes the table itself.
        getJdbcTemplate().execute(sql);
    }

    /**
     * Drop the table.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void dropTable() {
        String dropTableSql =
                MessageFormat.format(SQL_DROP_TABLE, this.schema, getTableName());

        getJdbcTemplate().execute(dropTableSql);
    }

    /**
     * Each read calls this, so every query gets a fresh mapper that turns result columns into an
     * EventParticipantStats.
     */
    protected abstract RowMapper<EventParticipantStats> newRowMapperInstance();

}
