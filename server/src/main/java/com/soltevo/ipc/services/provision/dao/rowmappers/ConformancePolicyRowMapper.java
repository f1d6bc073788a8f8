/*
 * Maps one row of a conformance policy query to a ConformancePolicy. Latency and IOPS thresholds
 * and windows are read as Integer, the IOPS capacity step and buffer as Float, and the timestamps
 * as Long, all through RowMapperUtils. Id, uuid, name, description and the system-defined flag use
 * plain JDBC getters. The values are then applied with chained setters.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Provides a way to map a SQL {@link ResultSet} to a
 * {@link com.soltevo.ipc.domain.provision.ConformancePolicy} object.
 *
 */
public class ConformancePolicyRowMapper implements RowMapper<ConformancePolicy> {

    /**
     * Every value is read by label, so the query must return these exact names, but their order in
     * the select does not matter.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_LATENCY_INCIDENT_THRESHOLD_PERCENT = "latencyIncidentThresholdPercent";
    public static final String COLUMN_LATENCY_RISK_THRESHOLD_PERCENT = "latencyRiskThresholdPercent";
    public static final String COLUMN_LATENCY_OBSERVATION_WINDOW = "latencyObservationWindow";
    public static final String COLUMN_IOPS_CAPACITY_STEP_IN_TB = "iopsCapacityStepInTB";
    public static final String COLUMN_IOPS_CAPACITY_BUFFER_IN_TB = "iopsCapacityBufferInTB";
    public static final String COLUMN_IOPS_INCIDENT_THRESHOLD_PERCENT = "iopsIncidentThresholdPercent";
    public static final String COLUMN_IOPS_RISK_THRESHOLD_PERCENT = "iopsRiskThresholdPercent";
    public static final String COLUMN_IOPS_OBSERVATION_WINDOW = "iopsObservationWindow";
    public static final String COLUMN_SYSTEM_DEFINED = "systemDefined";
    public static final String COLUMN_CREATE_TIME = "createTime";
    public static final String COLUMN_UPDATE_TIME = "updateTime";

    @Override
    public ConformancePolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
        // id is read with getLong, so a NULL id maps to 0.
        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String description = rs.getString(COLUMN_DESCRIPTION);
        // Latency and IOPS each get the same trio of Integer settings: an incident threshold, a
        // risk threshold and an observation window.
        Integer latencyIncidentThresholdPercent =
                RowMapperUtils.getInt(rs, COLUMN_LATENCY_INCIDENT_THRESHOLD_PERCENT);
        Integer latencyRiskThresholdPercent =
                RowMapperUtils.getInt(rs, COLUMN_LATENCY_RISK_THRESHOLD_PERCENT);
        Integer latencyObservationWindow = RowMapperUtils.getInt(rs, COLUMN_LATENCY_OBSERVATION_WINDOW);
        // The capacity step and buffer are read as Float, the only fractional values in this
        // policy.
        Float iopsCapacityStepInTb = RowMapperUtils.getFloat(rs, COLUMN_IOPS_CAPACITY_STEP_IN_TB);
        Float iopsCapacityBufferInTb = RowMapperUtils.getFloat(rs, COLUMN_IOPS_CAPACITY_BUFFER_IN_TB);
        Integer iopsIncidentThresholdPercent =
                RowMapperUtils.getInt(rs, COLUMN_IOPS_INCIDENT_THRESHOLD_PERCENT);
        Integer iopsRiskThresholdPercent = RowMapperUtils.getInt(rs, COLUMN_IOPS_RISK_THRESHOLD_PERCENT);
        Integer iopsObservationWindow = RowMapperUtils.getInt(rs, COLUMN_IOPS_OBSERVATION_WINDOW);
        // getBoolean returns a primitive that is then boxed into Boolean, so a NULL systemDefined
        // becomes false, never null.
        Boolean systemDefined = rs.getBoolean(COLUMN_SYSTEM_DEFINED);
        // createTime and updateTime stay Long wrappers and are passed to the policy unchanged.
        Long createTime = RowMapperUtils.getLong(rs, COLUMN_CREATE_TIME);
        Long updateTime = RowMapperUtils.getLong(rs, COLUMN_UPDATE_TIME);

        // Setters run in the order of the column constants. Each returns the policy, so the
        // chain's final value is the mapped row.
        return new ConformancePolicy().setId(id)
                .setUuid(uuid)
                .setName(name)
                .setDescription(description)
                .setLatencyIncidentThresholdPercent(latencyIncidentThresholdPercent)
                .setLatencyRiskThresholdPercent(latencyRiskThresholdPercent)
                .setLatencyObservationWindow(latencyObservationWindow)
                .setIopsCapacityStepInTb(iopsCapacityStepInTb)
                .setIopsCapacityBufferInTb(iopsCapacityBufferInTb)
                .setIopsIncidentThresholdPercent(iopsIncidentThresholdPercent)
                .setIopsRiskThresholdPercent(iopsRiskThresholdPercent)
                .setIopsObservationWindow(iopsObservationWindow)
                .setSystemDefined(systemDefined)
                .setCreateTime(createTime)
                .setUpdateTime(updateTime);
    }

}
