package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.statistics.dao.rowmappers.CapacityHistoryRowMapper;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;

/**
 * Base implementation for Capacity History Dao. It provides the following methods for all derived classes.
 * <p>
 * <ul>
 * <li>{@link #getCapacityHistory(String, String, long, long, long)}</li>
 * <li>{@link #getCapacityHistory(String, String, List, long, long)}</li>
 * </ul>
 *
 */
public abstract class AbstractCapacityHistoryDao extends OPMSpringDao {

    /**
     * Get capacity history for an object
     */
    private static final String SQL_GET_CAPACITY_HISTORY_BY_OBJ =
        "SELECT {0} AS objId, periodEndTime, {2} FROM ocum.{1} WHERE {0}=? AND periodEndTime>=? AND periodEndTime<? order by periodEndTime";

    /**
     * Get capacity history for a list of objects
     */
    private static final String SQL_GET_CAPACITY_HISTORY_BY_OBJS =
        "SELECT {0} AS objId, periodEndTime, {2} FROM ocum.{1} WHERE {0} IN (:objIds) AND periodEndTime>=(:startTime) AND periodEndTime<(:endTime) order by objId,periodEndTime";

    /**
     * Gets the capacity history for an object in a particular time period
     * 
     * @param tableName the table name
     * @param sqlGetCapacityHistoryColumns the columns select SQL
     * @param objId the object ID
     * @param startTime the start time
     * @param endTime the end time
     * @return a list of capacity history entries
     */
    public List<CapacityHistory> getCapacityHistory(String tableName, String sqlGetCapacityHistoryColumns,
        long objId, long startTime, long endTime) {
        // MessageFormat fills {0} with the id column, {1} with the table in the ocum schema and
        // {2} with the caller's column list. The range is half-open, so periodEndTime equal to
        // endTime is left out.
        String formattedSql =
            MessageFormat.format(SQL_GET_CAPACITY_HISTORY_BY_OBJ, getObjIdColumnName(), tableName, sqlGetCapacityHistoryColumns);
        return getJdbcTemplate().query(formattedSql, new CapacityHistoryRowMapper(getElementType()), objId,
            new Timestamp(startTime), new Timestamp(endTime));
    }

    /**
     * Gets the capacity history for a list of object IDs in a particular time period
     * 
     * @param tableName the table name
     * @param sqlGetCapacityHistoryColumns the columns select SQL
     * @param objIds the list of object IDs
     * @param startTime the start time
     * @param endTime the end time
     * @return a map of with object ID as key and a list of capacity history entries for that ID
     */
    public Map<Long, List<CapacityHistory>> getCapacityHistory(String tableName,
        String sqlGetCapacityHistoryColumns, final List<Long> objIds, long startTime, long endTime) {
        // An empty id list would make an invalid IN () clause, so it returns an empty map with no
        // query.
        if (objIds == null || objIds.isEmpty()) {
            return Collections.emptyMap();
        }

        String formattedSql =
            MessageFormat.format(SQL_GET_CAPACITY_HISTORY_BY_OBJS, getObjIdColumnName(), tableName, sqlGetCapacityHistoryColumns);
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("objIds", objIds);
        parameters.addValue("startTime", new Timestamp(startTime));
        parameters.addValue("endTime", new Timestamp(endTime));
        List<CapacityHistory> capHistory =
            getNamedParameterJdbcTemplate().query(formattedSql, parameters, new CapacityHistoryRowMapper(getElementType()));
        // groupingBy keeps encounter order within each id's list, so each list stays sorted by
        // periodEndTime as the SQL orders it. Ids with no rows have no key in the map.
        return capHistory.stream().collect(Collectors.groupingBy(CapacityHistory::getObjId));
    }

    /**
     * Gets the object ID column name. Must be overriden by derived classes.
     * 
     * @return the object ID column name
     */
    protected abstract String getObjIdColumnName();

    /**
     * Gets element type. Must be overriden by derived classes.
     * 
     * @return the element type
     */
    protected abstract ElementType getElementType();

}
