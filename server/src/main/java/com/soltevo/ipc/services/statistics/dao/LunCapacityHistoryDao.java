/*
 * Provides LUN capacity history by configuring AbstractCapacityHistoryDao with LUN-specific
 * tables, columns and element type. Weekly queries read the yearly history table and daily queries
 * read the monthly one. Each works either for one LUN or, as a map keyed by id, for a list of
 * LUNs.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * LUN related database operations.
 */
@Repository
public class LunCapacityHistoryDao extends AbstractCapacityHistoryDao implements ILunCapacityHistoryDao {
    /**
     * Used KB is averaged over the samples merged into each row: a sum of 3000 over a sampleCount
     * of 3 yields dfKBytesUsed 1000, while the total is read as stored.
     */
    private static final String SQL_GET_CAPACITY_HISTORY_COLUMNS = "dfKBytesUsedSum/sampleCount AS dfKBytesUsed, dfKBytesTotal ";

    private static final String CAPACITY_HISTORY_YEAR_TABLE_NAME = "lunhistoryyear";
    private static final String CAPACITY_HISTORY_MONTH_TABLE_NAME = "lunhistorymonth";

    /**
     * Returned by getObjIdColumnName to the base class as the id column name.
     */
    private static final String OBJ_ID_COLUMN_NAME = "lunId";

    private static final ElementType ELEMENT_TYPE =  ElementType.LUN;

    @Override
    public List<CapacityHistory> getWeeklyCapacityHistory(long lunId, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_YEAR_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, lunId, startTime, endTime);
    }

    @Override
    public List<CapacityHistory> getDailyCapacityHistory(long lunId, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_MONTH_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, lunId, startTime, endTime);
    }

    @Override
    public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> lunIds, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_YEAR_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, lunIds, startTime, endTime);
    }

    @Override
    public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> lunIds, long startTime, long endTime) {
        return getCapacityHistory(CAPACITY_HISTORY_MONTH_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS, lunIds, startTime, endTime);
    }

    @Override
    protected String getObjIdColumnName() {
        return OBJ_ID_COLUMN_NAME;
    }

    @Override
    protected ElementType getElementType() {
        return ELEMENT_TYPE;
    }

}
