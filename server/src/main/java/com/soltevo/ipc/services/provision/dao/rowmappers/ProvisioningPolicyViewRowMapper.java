/*
 * Does the same mapping as ProvisioningPolicyRowMapper, for a query that also returns a
 * workloadCount column, and sets that count on the policy. Deduplication and compression strings
 * become enums through valueOf, and all values are applied with chained setters.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ProvisioningPolicyViewRowMapper implements RowMapper<ProvisioningPolicy> {

    /**
     * These match the base provisioning policy mapper's labels, plus workloadCount, which the
     * query must supply under exactly that name.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_AUTO_GROW = "autoGrow";
    public static final String COLUMN_SPACE_THIN_PROVISIONED = "spaceThinProvisioned";
    public static final String COLUMN_DEDUPLICATION = "deduplication";
    public static final String COLUMN_COMPRESSION = "compression";
    public static final String COLUMN_SYSTEM_DEFINED = "systemDefined";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
	public static final String COLUMN_WORKLOAD_COUNT = "workloadCount";

    @Override
    public ProvisioningPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String description = rs.getString(COLUMN_DESCRIPTION);
        // getBoolean turns a NULL thin-provisioning or system-defined flag into false.
        Boolean spaceThinProvisioned = rs.getBoolean(COLUMN_SPACE_THIN_PROVISIONED);
        String deduplication = rs.getString(COLUMN_DEDUPLICATION);
        String compression = rs.getString(COLUMN_COMPRESSION);
        Boolean systemDefined = rs.getBoolean(COLUMN_SYSTEM_DEFINED);
        Long createTime = RowMapperUtils.getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = RowMapperUtils.getLong(rs, COLUMN_UPDATE_TIME);
        // The workload count is the only value beyond the base policy mapping; it is held as a
        // Long and passed to setWorkloadCount.
        Long workloads = RowMapperUtils.getLong(rs, COLUMN_WORKLOAD_COUNT);
        
        // valueOf requires the stored strings to match enum constant names exactly; a NULL or
        // unknown value throws and aborts the mapping of this row.
        return new ProvisioningPolicy().setId(id)
            .setUuid(uuid)
            .setName(name)
            .setDescription(description)
            .setSpaceThinProvisioned(spaceThinProvisioned)
            .setDeduplication(Deduplication.valueOf(deduplication))
            .setCompression(Compression.valueOf(compression))
            .setSystemDefined(systemDefined)
            .setCreateTime(createTime)
            .setUpdateTime(updateTime)
            .setWorkloadCount(workloads);
    }
}
