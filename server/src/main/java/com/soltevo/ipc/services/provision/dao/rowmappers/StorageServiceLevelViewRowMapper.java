/*
 * Maps a row of the storage service level view, which adds usage figures, into a
 * StorageServiceLevel. Compared with StorageServiceLevelRowMapper it does not read the type
 * column, and it adds the system-defined flag, the used capacity and the workload count. Used
 * capacity is forced to 0 when absent, while the workload count can stay null. The allocation
 * policy string still has to match a PeakIopsAllocationPolicy constant exactly.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getBoolean;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getFloat;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

/**
 * Keeps no per-row state, so one instance can be shared.
 */
public class StorageServiceLevelViewRowMapper implements RowMapper<StorageServiceLevel> {
    /**
     * Any query using this mapper must return every column read below, usedCapacity and
     * workloadCount included; a missing label throws SQLException.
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
    public static final String COLUMN_SYSTEM_DEFINED = "systemDefined";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
    public static final String COLUMN_USED_CAPACITY = "usedCapacity";
    public static final String COLUMN_WORKLOAD_COUNT = "workloadCount";


    @Override
    public StorageServiceLevel mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String description = rs.getString(COLUMN_DESCRIPTION);

        // The IOPS targets and latency stay boxed, so a missing value stays null instead of
        // reading as 0.
        Long peakIopsPerTB = getLong(rs, COLUMN_LPEAK_IOPS_PER_TB);
        Long expectedIopsPerTB = getLong(rs, COLUMN_EXPECTED_IOPS_PER_TB);
        Long absoluteMinIops = getLong(rs, COLUMN_ABSOLUTE_MIN_IOPS);
        Float expectedLatency = getFloat(rs, COLUMN_EXPECTED_LATENCY);
        String peakIopsAllocationPolicy = rs.getString(COLUMN_PEAK_IOPS_ALLOCATION_POLICY);
        String conformancePolicyUuid = rs.getString(COLUMN_CONFORMANCE_POLICY_UUID);
        // Unlike the other mappers, the flag comes through the helper and stays boxed, so it can
        // differ from false when the column is NULL.
        Boolean systemDefined = getBoolean(rs, COLUMN_SYSTEM_DEFINED);
        Long createTime = getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = getLong(rs, COLUMN_UPDATE_TIME);
        // A NULL capacity becomes 0, so code reading the returned object can do arithmetic on it
        // without a null check; for example, a level that no rows use maps to 0 rather than null.
        Long usedCapacity =  getLong(rs, COLUMN_USED_CAPACITY);
        if (null == usedCapacity){
            usedCapacity = 0l;
        }
        // There is no default here, so a NULL workload count reaches setWorkloadCount as null.
        Long workloads =  getLong(rs, COLUMN_WORKLOAD_COUNT);
        // Each setter returns the object, so the chained result is the finished level.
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
                .setSystemDefined(systemDefined)
                .setCreateTime(createTime)
                .setUpdateTime(updateTime)
                .setUsedCapacity(usedCapacity)
                .setWorkloadCount(workloads)
                ;
    }
}
