/*
 * Reads weekly and daily volume capacity history for one volume or for a list of volumes. Each
 * public method picks a table, year for weekly and month for daily, and passes it with a shared
 * column list to the inherited getCapacityHistory. The two overridden hooks give the inherited
 * code the id column name and the element type.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Get the volume capacity history from the DB.
 * 
 */
@Repository
public class VolumeCapacityHistoryDao extends AbstractCapacityHistoryDao implements IVolumeCapacityHistoryDao {
    
    /**
     * Most columns are stored sums divided by sampleCount, which gives averages; for example, a
     * dfKBytesUsedSum of 700 over 7 samples gives 350. dfKBytesTotal and dfSnapshotKBytesTotal are
     * read as stored, without averaging. The trailing space matters if the inherited code appends
     * more SQL after this list.
     */
    private static final String SQL_GET_CAPACITY_HISTORY_COLUMNS = "dfKBytesUsedSum/sampleCount AS dfKBytesUsed, dfKBytesTotal, dfSnapshotKBytesUsedSum/sampleCount AS dfSnapshotKBytesUsed, dfSnapshotKBytesTotal AS dfSnapshotKBytesTotal, "
            + "dfKBytesLogicalSpaceUsedSum/sampleCount AS dfKBytesLogicalUsed, dfKBytesAvailableSum/sampleCount AS dfKBytesAvailable, dfKBytesPerformanceTierFootprintSum/sampleCount AS dfKBytesPerfTierFootprint, "
            + "dfKBytesCloudTierFootprintSum/sampleCount AS dfKBytesCloudTierFootprint ";

    /** The name of the table with the CapacityYear samples. */
    private static final String CAPACITY_HISTORY_YEAR_TABLE_NAME = "volumehistoryyear";

    /** The name of the table with the CapacityMonth samples. */
    private static final String CAPACITY_HISTORY_MONTH_TABLE_NAME = "volumehistorymonth";

    /** The name of the column with the volume ID. */
    private static final String OBJ_ID_COLUMN_NAME = "volumeId";
    
    /**
     * Returned by getElementType.
     */
    private static final ElementType ELEMENT_TYPE = ElementType.VOLUME;

    /**
     * @see IVolumeCapacityHistoryDao#getWeeklyCapacityHistory(long, long, long)
     */
    @Override
    public List<CapacityHistory> getWeeklyCapacityHistory(final long volumeId, final long startTime, final long endTime) {
        // Weekly points come from the year table.
        return getCapacityHistory(
                CAPACITY_HISTORY_YEAR_TABLE_NAME,
                SQL_GET_CAPACITY_HISTORY_COLUMNS, volumeId, startTime, endTime);

    }

    /**
     * @see IVolumeCapacityHistoryDao#getDailyCapacityHistory(long, long, long)
     */
    @Override
    public List<CapacityHistory> getDailyCapacityHistory(final long volumeId, final long startTime, final long endTime) {
        // Daily points come from the month table.
        return getCapacityHistory(CAPACITY_HISTORY_MONTH_TABLE_NAME, SQL_GET_CAPACITY_HISTORY_COLUMNS,
                volumeId, startTime, endTime);
    }

    /**
     * @see IVolumeCapacityHistoryDao#getWeeklyCapacityHistory(List, long, long)
     */
    @Override
    public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(
            final List<Long> volumeIds,
            final long startTime,
            final long endTime) {

        // The list form returns a map of per-volume histories from the year table; the columns are
        // the same as for a single volume.
        return getCapacityHistory(
                CAPACITY_HISTORY_YEAR_TABLE_NAME,
                SQL_GET_CAPACITY_HISTORY_COLUMNS,
                volumeIds,
                startTime,
                endTime);
    }

    /**
     * @see IVolumeCapacityHistoryDao#getDailyCapacityHistory(List, long, long)
     */
    @Override
    public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(
            final List<Long> volumeIds,
            final long startTime,
            final long endTime) {

        // The list form of the daily query uses the month table.
        return getCapacityHistory(
                CAPACITY_HISTORY_MONTH_TABLE_NAME,
                SQL_GET_CAPACITY_HISTORY_COLUMNS,
                volumeIds,
                startTime,
                endTime);
    }

    /**
     * Tells the inherited query code which column holds the volume id.
     */
    @Override
    protected String getObjIdColumnName() {
        return OBJ_ID_COLUMN_NAME;
    }

    /**
     * Identifies these rows as volumes to the inherited code.
     */
    @Override
    protected ElementType getElementType() {
        return ELEMENT_TYPE;
    }
}
