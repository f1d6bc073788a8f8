/*
 * Serves aggregate capacity history by passing aggregate-specific table names, a column list and
 * the aggregateId key into the shared queries of AbstractCapacityHistoryDao. Weekly lookups read
 * the year table and daily lookups read the month table. Each comes for a single aggregate as a
 * list, or for several aggregates as a map keyed by aggregate ID. The selected columns turn the
 * stored running total into an average by dividing dfKBytesUsedSum by sampleCount.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Provides capacity history for aggregate
 */
@Repository
public class AggregateCapacityHistoryDao extends AbstractCapacityHistoryDao implements IAggregateCapacityHistoryDao {

    /**
     * Columns selected for aggregate capacity history
     */
    private static final String SQL_GET_CAPACITY_HISTORY_COLUMNS = "dfKBytesUsedSum/sampleCount AS dfKBytesUsed, dfKBytesTotal ";

    /**
     * Table names to query aggregate statistics
     */
    private static final String CAPACITY_HISTORY_YEAR_TABLE_NAME = "aggregatehistoryyear";
    private static final String CAPACITY_HISTORY_MONTH_TABLE_NAME = "aggregatehistorymonth";

    /**
     * The primary key for aggregate table
     */
    private static final String OBJ_ID_COLUMN_NAME = "aggregateId";

    /**
     * The element type
     */
    private static final ElementType ELEMENT_TYPE = ElementType.AGGREGATE;

    /**
     * Returns year-table rows whose periodEndTime lies in [startTime, endTime), ordered by time.
     */
    @Override
    public List<CapacityHistory> getWeeklyCapacityHistory(long aggregateId, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_YEAR_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, aggregateId, startTime,
            endTime);
    }

    @Override
    public List<CapacityHistory> getDailyCapacityHistory(long aggregateId, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_MONTH_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, aggregateId, startTime,
            endTime);
    }

    /**
     * A null or empty ID list returns an empty map without querying. Otherwise rows are grouped by
     * aggregate ID.
     */
    @Override
    public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> aggregateIds, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_YEAR_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, aggregateIds, startTime,
            endTime);
    }

    @Override
    public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> aggregateIds, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_MONTH_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, aggregateIds, startTime,
            endTime);
    }

    /**
     * Substituted as {0} into the base SQL, so it must name a column present in both history
     * tables.
     */
    @Override
    protected String getObjIdColumnName() {
        return OBJ_ID_COLUMN_NAME;
    }

    @Override
    protected ElementType getElementType() {
        return ELEMENT_TYPE;
    }
}
