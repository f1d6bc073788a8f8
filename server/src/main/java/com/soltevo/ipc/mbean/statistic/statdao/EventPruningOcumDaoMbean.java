/*
 * Deletes rows from the event table of the ocum schema, either every row of one cluster or the
 * rows whose eventTimestamp falls in a range and whose subType is among the given event types. The
 * public prune overloads funnel into two private helpers that build SQL from MessageFormat
 * templates. The overload without a cluster passes 0, which drops the cluster filter. Times are
 * bound as JDBC parameters, while schema, table, column, subtype list and cluster id are formatted
 * into the SQL text.
 */
package com.soltevo.ipc.mbean.statistic.statdao;

import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.event.EventUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.springframework.stereotype.Repository;

/**
 * DB manipulation in OCUM db for event pruning.
 */
@Repository
public class EventPruningOcumDaoMbean extends OPMSpringDao {
    private static final String SQL_DELETE_BY_TIME = "DELETE FROM {0}.{1} WHERE {2} BETWEEN ? AND ?";
    /**
     * Refers to index {4}, so it only works appended after the time and subtype templates, where
     * {3} is the subtype list; it also matches events whose cluster_id is null.
     */
    private static final String SQL_CLUSTER_CONDITION = " AND (cluster_id={4} OR cluster_id is null)";

    private static final String SQL_TABLE_EVENT = "event";
    private static final String SQL_COLUMN_EVENT_TIMESTAMP = "eventTimestamp";

    private static final String SQL_DELETE_BY_CLUSTER = "DELETE FROM {0}.{1} WHERE cluster_id={2}";

    private static final String SQL_EVENT_SUB_TYPE_CONDITION = " AND subType in ({3})";

    public EventPruningOcumDaoMbean() {
        // schema is inherited and fills {0} in every template.
        this.schema = "ocum";
    }

    public void prune(String startTime, String endTime, EventType... subTypes) {
        prune(0, startTime, endTime, subTypes);
    }

    public void prune(long clusterId, String startTime, String endTime, EventType... subTypes) {
        pruneByTime(clusterId, SQL_TABLE_EVENT, SQL_COLUMN_EVENT_TIMESTAMP, startTime, endTime, subTypes);
    }

    /**
     * Delete rows for a given cluster-id.
     * @param clusterId
     */
    public void prune(long clusterId) {
        pruneByCluster(clusterId, SQL_TABLE_EVENT);
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void pruneByCluster(long clusterId, String tableName) {
        // Long.toString keeps MessageFormat from applying locale grouping, which would turn
        // 1234567 into 1,234,567 inside the SQL.
        String deleteSql = MessageFormat.format(SQL_DELETE_BY_CLUSTER, schema, tableName, Long.toString(clusterId));
        getJdbcTemplate().execute(deleteSql);
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void pruneByTime(long clusterId, String tableName, String timeColumnName, String startDate, String endDate, EventType... subTypes) {
        String deleteSql;
        // Only a positive id adds the cluster filter; 0 or a negative id deletes matching events
        // across all clusters. For id 42 the statement ends with AND (cluster_id=42 OR cluster_id
        // is null).
        if (clusterId > 0){
            deleteSql = MessageFormat.format(SQL_DELETE_BY_TIME + SQL_EVENT_SUB_TYPE_CONDITION + SQL_CLUSTER_CONDITION,
                schema, tableName, timeColumnName, EventUtils.eventTypesToCommaSeparatedString(subTypes), Long.toString(clusterId));
        } else {
            deleteSql = MessageFormat.format(SQL_DELETE_BY_TIME + SQL_EVENT_SUB_TYPE_CONDITION, schema, tableName, timeColumnName, EventUtils.eventTypesToCommaSeparatedString(subTypes));            
        }
        // startDate and endDate bind to the two ? markers in order; BETWEEN includes both
        // endpoints.
        getJdbcTemplate().update(deleteSql, startDate, endDate);
    }

}
