/*
 * Maps a row of the snapshot policy view, which carries a workloadCount, into a SnapshotPolicy. It
 * reads the same base columns as SnapshotPolicyRowMapper and also sets how many workloads use the
 * policy. The auto-delete text must match an AutoDelete constant, and only the two timestamps can
 * remain null.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.AutoDelete;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

public class SnapshotPolicyViewRowMapper implements RowMapper<SnapshotPolicy> {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_SNAPSHOT_RESERVE_PERCENTAGE = "snapshotReservePercentage";
    public static final String COLUMN_SNAPSHOT_AUTO_DELELTE = "snapshotAutoDelete";
    public static final String COLUMN_SYSTEM_DEFINED = "systemDefined";
    /**
     * This column must be present in the query; a plain table read that lacks it makes getLong
     * throw SQLException.
     */
    public static final String WORKLOAD_COUNT = "workloadCount";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";

    @Override
    public SnapshotPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
        // These reads use literal labels whose text is the same as the constants above, so
        // renaming a constant does not change them.
        long id = rs.getLong("id");
        String uuid = rs.getString("uuid");
        String name = rs.getString("name");
        String description = rs.getString("description");
        // getFloat returns 0.0 for SQL NULL, so the percentage is never null.
        Float snapshotReservePercentage = rs.getFloat("snapshotReservePercentage");
        String snapshotAutoDelete = rs.getString("snapshotAutoDelete");
        // getLong returns 0 for NULL, so the later intValue call cannot hit a null. intValue keeps
        // only the low 32 bits, so a count above 2147483647 would wrap to a negative number.
        Long workloadCount = rs.getLong(WORKLOAD_COUNT);
        // A NULL flag reads as false.
        Boolean systemDefined = rs.getBoolean(COLUMN_SYSTEM_DEFINED);
        Long createTime = getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = getLong(rs, COLUMN_UPDATE_TIME);

        return new SnapshotPolicy()
                .setId(id)
                .setUuid(uuid)
                .setName(name)
                .setDescription(description)
                .setSnapshotAutoDelete(AutoDelete.valueOf(snapshotAutoDelete))
                .setSnapshotReservePercent(snapshotReservePercentage)
                .setWorkloadCount(workloadCount.intValue())
                .setSystemDefined(systemDefined)
                .setCreateTime(createTime)
                .setUpdateTime(updateTime)
                ;
    }
}
