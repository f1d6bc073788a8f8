/*
 * Maps one row of the snapshot policy table to a SnapshotPolicy. The auto-delete text is turned
 * into an AutoDelete constant inside the builder chain, and the reserve percentage and system flag
 * come from primitive JDBC getters. Only the create and update timestamps can stay null.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.AutoDelete;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

/**
 * Keeps no per-row state, so a single instance can be reused.
 */
public class SnapshotPolicyRowMapper implements RowMapper<SnapshotPolicy> {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_SNAPSHOT_RESERVE_PERCENTAGE = "snapshotReservePercentage";
    public static final String COLUMN_SNAPSHOT_AUTO_DELELTE = "snapshotAutoDelete";
    public static final String COLUMN_SYSTEM_DEFINED = "systemDefined";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";

    @Override
    public SnapshotPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String description = rs.getString(COLUMN_DESCRIPTION);
        // ResultSet.getFloat returns 0.0 for SQL NULL, so the boxed Float is never null, and a
        // missing reserve maps to 0.
        Float snapshotReservePercent = rs.getFloat(COLUMN_SNAPSHOT_RESERVE_PERCENTAGE);
        // The raw string is converted later by AutoDelete.valueOf, so it must equal a constant
        // name exactly; a NULL or unknown value throws and stops the query.
        String snapshotAutoDelete = rs.getString(COLUMN_SNAPSHOT_AUTO_DELELTE);
        // A NULL flag maps to false, because getBoolean returns false for SQL NULL.
        Boolean systemDefined = rs.getBoolean(COLUMN_SYSTEM_DEFINED);
        Long createTime = getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = getLong(rs, COLUMN_UPDATE_TIME);

        return new SnapshotPolicy()
                .setId(id)
                .setUuid(uuid)
                .setName(name)
                .setDescription(description)
                .setSnapshotAutoDelete(AutoDelete.valueOf(snapshotAutoDelete))
                .setSnapshotReservePercent(snapshotReservePercent)
                .setSystemDefined(systemDefined)
                .setCreateTime(createTime)
                .setUpdateTime(updateTime)
                ;
    }
}
