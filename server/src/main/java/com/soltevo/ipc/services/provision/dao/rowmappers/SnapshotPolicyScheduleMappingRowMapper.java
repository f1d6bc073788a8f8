/*
 * Maps a row that links a snapshot policy to a schedule into a SnapshotPolicyScheduleMapping. The
 * row carries the schedule's uuid and name, along with the retention count, the prefix and a
 * snapmirror label. Numeric columns use primitive getters, so NULL comes through as 0.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.SnapshotPolicyScheduleMapping;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SnapshotPolicyScheduleMappingRowMapper implements RowMapper<SnapshotPolicyScheduleMapping> {
    /**
     * The labels are private because nothing outside this mapper names these columns.
     */
    private static final String COLUMN_ID = "id";
    private static final String SNAPSHOT_POLICY_ID = "snapshotPolicyId";
    private static final String COLUMN_SCHEDULE_UUID = "scheduleUuid";
    private static final String COLUMN_SCHEDULE_NAME = "scheduleName";
    private static final String COLUMN_PREFIX = "prefix";
    private static final String COLUMN_COUNT = "retentionCount";
    private static final String COLUMN_SNAPMIRROR_LABEL = "snapmirrorLabel";


    @Override
    public SnapshotPolicyScheduleMapping mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong returns 0 for SQL NULL before boxing, so id and snapshotPolicyId are never null
        // even though they are declared Long.
        Long id = rs.getLong(COLUMN_ID);
        Long snapshotPolicyId = rs.getLong(SNAPSHOT_POLICY_ID);
        String scheduleUuid = rs.getString(COLUMN_SCHEDULE_UUID);
        String scheduleName = rs.getString(COLUMN_SCHEDULE_NAME);
        String prefix = rs.getString(COLUMN_PREFIX);
        // A NULL retention count reads as 0 and is stored through setCount.
        int retentionCount = rs.getInt(COLUMN_COUNT);
        String snapmirrorLabel = rs.getString(COLUMN_SNAPMIRROR_LABEL);

        return new SnapshotPolicyScheduleMapping()
                .setId(id)
                .setSnapshotPolicyId(snapshotPolicyId)
                .setScheduleUuid(scheduleUuid)
                .setScheduleName(scheduleName)
                .setCount(retentionCount)
                .setPrefix(prefix)
                .setSnapmirrorLabel(snapmirrorLabel)
                ;
    }
}
