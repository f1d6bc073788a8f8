/*
 * Builds a StorageServiceLevel from one row of the service level table. The IOPS-per-TB targets,
 * the minimum IOPS, the latency and the timestamps are read through the RowMapperUtils helpers, so
 * they can stay null. The allocation policy string is turned into a PeakIopsAllocationPolicy
 * inside the builder chain, and the numeric type column goes to SSLType.getByValue.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getFloat;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

/**
 * Holds no state, so one instance can serve every query that returns these columns.
 */
public class StorageServiceLevelRowMapper implements RowMapper<StorageServiceLevel> {
    /**
     * These labels must match the query's column aliases exactly, or the JDBC getter throws
     * SQLException.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_PERFORMANCE_OBJECTIVE = "performanceObjective";
    public static final String COLUMN_LPEAK_IOPS_PER_TB = "peakIopsPerTB";
    public static final String COLUMN_EXPECTED_IOPS_PER_TB = "expectedIopsPerTB";
    public static final String COLUMN_ABSOLUTE_MIN_IOPS = "absoluteMinIops";
    public static final String COLUMN_EXPECTED_LATENCY = "expectedLatency";
    public static final String COLUMN_PEAK_IOPS_ALLOCATION_POLICY = "peakIopsAllocationPolicy";
    public static final String COLUMN_CONFORMANCE_POLICY_UUID = "conformancePolicyUuid";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";


    @Override
    public StorageServiceLevel mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Primitive getLong gives 0 for a NULL id.
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String description = rs.getString(COLUMN_DESCRIPTION);

        // The IOPS targets stay boxed, so a level without a peak or expected rate keeps null
        // instead of 0.
        Long peakIopsPerTB = getLong(rs, COLUMN_LPEAK_IOPS_PER_TB);
        Long expectedIopsPerTB = getLong(rs, COLUMN_EXPECTED_IOPS_PER_TB);
        Long absoluteMinIops = getLong(rs, COLUMN_ABSOLUTE_MIN_IOPS);
        Float expectedLatency = getFloat(rs, COLUMN_EXPECTED_LATENCY);
        // The raw text is handed to PeakIopsAllocationPolicy.valueOf in the builder; a NULL or a
        // name that matches no constant throws and stops the query.
        String peakIopsAllocationPolicy = rs.getString(COLUMN_PEAK_IOPS_ALLOCATION_POLICY);
        String conformancePolicyUuid = rs.getString(COLUMN_CONFORMANCE_POLICY_UUID);
        // rs.getInt returns 0 for SQL NULL, so a missing type is looked up as the value 0 rather
        // than skipped.
        StorageServiceLevel.SSLType type = StorageServiceLevel.SSLType.getByValue(rs.getInt(COLUMN_TYPE));
        Long createTime = getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = getLong(rs, COLUMN_UPDATE_TIME);
        return new StorageServiceLevel()
                .setId(id)
                .setUuid(uuid)
                .setName(name)
                .setDescription(description)
                .setPeakIopsPerTB(peakIopsPerTB)
                .setExpectedIopsPerTb(expectedIopsPerTB)
                .setAbsoluteMinIops(absoluteMinIops)
                .setExpectedLatency(expectedLatency)
                .setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy.valueOf(peakIopsAllocationPolicy))
                .setConformancePolicyUuid(conformancePolicyUuid)
                .setType(type)
                .setCreateTime(createTime)
                .setUpdateTime(updateTime)
                ;
    }
}
