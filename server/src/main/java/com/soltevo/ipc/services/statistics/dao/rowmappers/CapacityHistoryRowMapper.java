/*
 * Turns one capacity-history result row into a CapacityHistory, tagged with the element type given
 * at construction. The object id, period end time, used KB and total KB columns are read directly.
 * The six snapshot, logical, available and tier columns are read only when the row has them.
 */
package com.soltevo.ipc.services.statistics.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class CapacityHistoryRowMapper implements RowMapper<CapacityHistory>  {

    public static final String COLUMN_OBJ_ID                          = "objid";
    public static final String COLUMN_PERIOD_END_TIME                 = "periodEndTime";
    public static final String COLUMN_KB_USED                         = "dfKBytesUsed";
    public static final String COLUMN_KB_TOTAL                        = "dfKBytesTotal";

    public static final String COLUMN_KB_SNAPSHOT_RESERVE_USED        = "dfSnapshotKBytesUsed";
    public static final String COLUMN_KB_SNAPSHOT_RESERVE_TOTAL       = "dfSnapshotKBytesTotal";
    public static final String COLUMN_KB_LOGICAL_USED                 = "dfKBytesLogicalUsed";
    public static final String COLUMN_KB_AVAILABLE                    = "dfKBytesAvailable";
    public static final String COLUMN_KB_PERF_TIER_FOOTPRINT          = "dfKBytesPerfTierFootprint";
    public static final String COLUMN_KB_CLOUD_TIER_FOOTPRINT         = "dfKBytesCloudTierFootprint";

    /**
     * Stays null when the no-argument constructor is used, and is copied unchanged onto every
     * mapped row.
     */
    private ElementType elementType;

    public CapacityHistoryRowMapper() {
    }

    public CapacityHistoryRowMapper(ElementType elementType) {
        this.elementType = elementType;
    }

    @Override
    public CapacityHistory mapRow(ResultSet rs, int rowNum) throws SQLException {
        long objId = rs.getLong(COLUMN_OBJ_ID);
        // Converts the SQL timestamp to epoch milliseconds, so this column must hold a value for
        // every row.
        long periodEndTime = rs.getTimestamp(COLUMN_PERIOD_END_TIME).getTime();
        // JDBC getFloat returns 0 for SQL NULL, so a null used or total value becomes 0 rather
        // than failing.
        float kbUsed = rs.getFloat(COLUMN_KB_USED);
        float kbTotal = rs.getFloat(COLUMN_KB_TOTAL);
        // Each optional column defaults to 0 when RowMapperUtils.isColumnExist reports it absent,
        // so one mapper can serve queries that select only the basic columns. For example, a query
        // without the snapshot columns yields 0 for both snapshot reserve values.
        float kbSnapshotUsed = 0;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_KB_SNAPSHOT_RESERVE_USED)) {
            kbSnapshotUsed = rs.getFloat(COLUMN_KB_SNAPSHOT_RESERVE_USED);
        }
        float dfSnapshotTotal = 0;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_KB_SNAPSHOT_RESERVE_TOTAL)) {
            dfSnapshotTotal = rs.getFloat(COLUMN_KB_SNAPSHOT_RESERVE_TOTAL);
        }
        float dfLogicalUsed = 0;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_KB_LOGICAL_USED)) {
            dfLogicalUsed = rs.getFloat(COLUMN_KB_LOGICAL_USED);
        }
        float dfAvailable = 0;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_KB_AVAILABLE)) {
            dfAvailable = rs.getFloat(COLUMN_KB_AVAILABLE);
        }
        float dfPerfTier = 0;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_KB_PERF_TIER_FOOTPRINT)) {
            dfPerfTier = rs.getFloat(COLUMN_KB_PERF_TIER_FOOTPRINT);
        }
        float dfCloudTier = 0;
        if (RowMapperUtils.isColumnExist(rs, COLUMN_KB_CLOUD_TIER_FOOTPRINT)) {
            dfCloudTier = rs.getFloat(COLUMN_KB_CLOUD_TIER_FOOTPRINT);
        }
        // The setters chain, so each call must return the CapacityHistory being built.
        return new CapacityHistory(objId, periodEndTime)
                .setElementType(elementType)
                .setCapacityUsedKB(kbUsed)
                .setCapacityTotalKB(kbTotal)
                .setSnapshotReserveUsedKB(kbSnapshotUsed)
                .setSnapshotReserveTotalKB(dfSnapshotTotal)
                .setLogicalUsedCapacityKB(dfLogicalUsed)
                .setAvailableCapacityKB(dfAvailable)
                .setPerformanceTierCapacityKB(dfPerfTier)
                .setCloudTierCapacityKB(dfCloudTier);
    }
}
