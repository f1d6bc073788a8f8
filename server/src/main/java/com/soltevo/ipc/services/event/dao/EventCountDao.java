/*
 * Counts events in the ocum event tables, one query per public method, each joining an event to
 * its event type row. getEventCountByTimeRange maps each per-cluster row to an
 * EventCountQueryObject. The other two methods stream their rows through RowCallbackHandlers that
 * fill a fresh two-level TreeMap, so both key levels come back sorted.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.event.EventCountQueryObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * DAO class to handle counting of events for given clusters
 */
@Repository
public class EventCountDao extends OPMSpringDao {

    /**
     * These names must equal the aliases in EVENT_COUNT_SQL, because the row mapper reads each
     * value by column label.
     */
    private static final String COLUMN_CLUSTER_ID = "clusterId";
    private static final String COLUMN_STORAGE_CAPACITY_COUNT = "storageCapacityEventCount";
    private static final String COLUMN_PERF_CAPACITY_COUNT = "PerformanceCapacityEventCount";
    private static final String COLUMN_WORKLOAD_PERF_COUNT = "workloadPerformanceEventCount";
    private static final String COLUMN_WORKLOAD_IOPS_COUNT = "workloadIopsEventCount";
    private static final String COLUMN_SECURITY_COUNT = "securityEventCount";
    private static final String SEPATATOR = ", ";
    /**
     * These fill the %s aliases in the severity and upgrade queries, so the handlers read back the
     * same labels they named.
     */
    private static final String COLUMN_IMPACT_AREA = "impactArea";
    private static final String COLUMN_SEVERIRY = "severity";
    private static final String COLUMN_COUNTER = "eventCounter";
    private static final String COLUMN_RESOURCE_TYPE = "resourceType";
    private static final String COLUMN_MITIGATION_ACTION = "mitigationAction";

    /**
     * MessageFormat turns each doubled quote into one literal quote, so the group names reach the
     * database single-quoted. Timestamps are converted to epoch milliseconds, and both BETWEEN
     * bounds are inclusive. Each CASE adds 1 for one group, which gives one count column per group
     * and one row per cluster.
     */
    private static final String EVENT_COUNT_SQL = "SELECT "
            + "e.cluster_id clusterId, "
            + "CAST(SUM(CASE WHEN v.eventGroup = ''STORAGE_CAPACITY'' THEN 1 ELSE 0 END) AS SIGNED) storageCapacityEventCount, "
            + "CAST(SUM(CASE WHEN v.eventGroup = ''PERFORMANCE_CAPACITY'' THEN 1 ELSE 0 END) AS SIGNED) PerformanceCapacityEventCount, "
            + "CAST(SUM(CASE WHEN v.eventGroup = ''WORKLOAD_PERFORMANCE'' THEN 1 ELSE 0 END) AS SIGNED) workloadPerformanceEventCount, "
            + "CAST(SUM(CASE WHEN v.eventGroup = ''WORKLOAD_IOPS'' THEN 1 ELSE 0 END) AS SIGNED) workloadIopsEventCount, "
            + "CAST(SUM(CASE WHEN v.eventGroup = ''SECURITY'' THEN 1 ELSE 0 END) AS SIGNED) securityEventCount "
            + "FROM ocum.event AS e JOIN ocum.eventtypevalue AS v ON e.value_id = v.id "
            + "WHERE UNIX_TIMESTAMP(e.eventTimestamp) * 1000 BETWEEN {0} AND {1}" + " GROUP BY e.cluster_id";

    /**
     * Counts open events (NEW or ACKNOWLEDGED) that are continuous, not in maintenance, above
     * severity 1 and not of impact level 3, and newer than the %d cutoff in milliseconds; impact
     * level 3 events are counted by UPGRADE_EVENT_COUNT_SQL instead.
     */
    private static final String EVENT_COUNT_BY_SEVERITY_SQL = "SELECT e.impactArea as `%s`, evt.severity as `%s`, count(*) as `%s`"
            + "    FROM ocum.event AS e"
            + "      LEFT JOIN ocum.eventtypevalue AS evt ON evt.id=e.value_id"
            + "    WHERE (e.state='NEW' OR e.state='ACKNOWLEDGED') AND evt.impactLevel<>3"
            + "      AND (UNIX_TIMESTAMP(e.eventTimestamp) * 1000 > %d)"
            + "      AND evt.severity > 1"
            + "      AND isContinuous=true"
            + "      AND maintenance=false"
            + "    GROUP BY evt.severity, e.impactArea";

    /**
     * Formatted once at class load because its aliases are constants and it takes no time bound.
     */
    private static final String UPGRADE_EVENT_COUNT_SQL = String.format(
            "SELECT e.source_resourceType AS `%s`, evt.mitigationAction AS `%s`, COUNT(*) AS `%s`"
                    + "    FROM ocum.event AS e"
                    + "       LEFT JOIN ocum.eventtypevalue AS evt ON evt.id=e.value_id"
                    + "    WHERE (e.state='NEW' OR e.state='ACKNOWLEDGED') AND evt.impactLevel=3"
                    + "     AND maintenance=false" + "    GROUP BY evt.mitigationAction, e.source_resourceType;", COLUMN_RESOURCE_TYPE, COLUMN_MITIGATION_ACTION, COLUMN_COUNTER);

    public List<EventCountQueryObject> getEventCountByTimeRange(final long startTime, final long endTime) {
        // The bounds are passed as strings because MessageFormat would format a long with locale
        // grouping, turning 1500000000000 into 1,500,000,000,000 in an English locale.
        String sql = MessageFormat.format(EVENT_COUNT_SQL, Long.toString(startTime), Long.toString(endTime));
        return getJdbcTemplate().query(sql, (RowMapper<EventCountQueryObject>) (rsltSet, rowNum) -> {
            long clusterId = rsltSet.getLong(COLUMN_CLUSTER_ID);
            int scCount = rsltSet.getInt(COLUMN_STORAGE_CAPACITY_COUNT);
            int pcCount = rsltSet.getInt(COLUMN_PERF_CAPACITY_COUNT);
            int wpCount = rsltSet.getInt(COLUMN_WORKLOAD_PERF_COUNT);
            int wiCount = rsltSet.getInt(COLUMN_WORKLOAD_IOPS_COUNT);
            int seCount = rsltSet.getInt(COLUMN_SECURITY_COUNT);

            return new EventCountQueryObject(clusterId, scCount, pcCount, wpCount, wiCount, seCount);
        });
    }

    /**
     * Gets the current active event count by severity and impact area for the last 7 days.
     */
    public Map<Integer, Map<String, Long>> getEventCountBySeverity() {
        Map<Integer, Map<String, Long>> counterData = new TreeMap<>();
        // The cutoff is now minus seven calendar days in the default time zone, passed in as epoch
        // milliseconds.
        Calendar startDate = Calendar.getInstance();
        // Gets one week ago.
        startDate.add(Calendar.DAY_OF_MONTH, -7);

        String sql = String.format(EVENT_COUNT_BY_SEVERITY_SQL, COLUMN_IMPACT_AREA,
                COLUMN_SEVERIRY, COLUMN_COUNTER, startDate.getTimeInMillis());
        // The handler fills counterData as rows arrive; with no rows the returned map is empty,
        // not null.
        getJdbcTemplate().query(sql, getEventCountBySeverityHandler(counterData));

        return counterData;
    }

    /**
     * Returns a {@link RowCallbackHandler} for the event count by severity query.
     */
    private RowCallbackHandler getEventCountBySeverityHandler(final Map<Integer, Map<String, Long>> counterData) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(final ResultSet rs) throws SQLException {
                String impactArea = rs.getString(COLUMN_IMPACT_AREA);
                Long counterValue = rs.getLong(COLUMN_COUNTER);
                // Severity is an Integer
                Integer severity = rs.getInt(COLUMN_SEVERIRY);

                // Builds a map from severity to impact area to count. GROUP BY makes each pair
                // arrive once, so put never replaces an earlier count, and the inner map is
                // created the first time a severity appears.
                Map<String, Long> mapImpactAreaCounters = counterData.get(severity);

                if (null == mapImpactAreaCounters) {
                    mapImpactAreaCounters = new TreeMap<>();

                    mapImpactAreaCounters.put(impactArea, counterValue);
                    counterData.put(severity, mapImpactAreaCounters);
                } else {
                    mapImpactAreaCounters.put(impactArea, counterValue);
                }
            }
        };
    }

    /**
     * Get the current active upgrade event counters grouped by mitigation action and resource type.
     */
    public Map<String, Map<String, Long>> getUpgradeEventCounters() {
        Map<String, Map<String, Long>> counterData = new TreeMap<>();
        getJdbcTemplate().query(UPGRADE_EVENT_COUNT_SQL, getUpgradeEventCountHandler(counterData));
        return counterData;
    }

    /**
     * Returns a {@link RowCallbackHandler} for the count of upgrade events.
     */
    private RowCallbackHandler getUpgradeEventCountHandler(final Map<String, Map<String, Long>> counterData) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(final ResultSet rs) throws SQLException {
                String mitigationAction = rs.getString(COLUMN_MITIGATION_ACTION);
                Long counterValue = rs.getLong(COLUMN_COUNTER);
                String resourceType = rs.getString(COLUMN_RESOURCE_TYPE);

                // Same grouping, keyed first by mitigation action and then by resource type.
                Map<String, Long> mapMitigationActionCounters = counterData.get(mitigationAction);

                if (null == mapMitigationActionCounters) {
                    mapMitigationActionCounters = new TreeMap<>();

                    mapMitigationActionCounters.put(resourceType, counterValue);
                    counterData.put(mitigationAction, mapMitigationActionCounters);
                } else {
                    mapMitigationActionCounters.put(resourceType, counterValue);
                }
            }
        };
    }
}
