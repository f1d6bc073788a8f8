/*
 * Turns one result-set row into a WorkloadProvisionMapping that carries a workload's cluster,
 * storage service level and provisioning policy links, plus iops, latency and used-capacity
 * statistics. mapRow first reads every column into a local and converts a type code and two status
 * names into their domain types. It then fills a fresh WorkloadProvisionMapping through chained
 * setters. Only id and clusterId are read as primitives. The rest go through RowMapperUtils
 * helpers or getString and are held in boxed or reference types that can carry null. Spring calls
 * mapRow once per row.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getFloat;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getInt;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper for {@link WorkloadProvisionMapping} type.
 */
public class WorkloadProvisionMappingRowMapper implements RowMapper<WorkloadProvisionMapping> {

    /**
     * Each constant is the label mapRow looks up in the ResultSet, so it must match the column
     * name or alias in the SELECT that feeds this mapper; a label the result set lacks makes the
     * lookup throw SQLException.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_WORKLOAD_ID = "workloadId";
    public static final String COLUMN_WORKLOAD_KEY = "workloadKey";
    public static final String COLUMN_WORKLOAD_TYPE = "workloadType";
    public static final String COLUMN_STORAGE_SERVICE_LEVEL_ID = "storageServiceLevelId";
    public static final String COLUMN_SUGGESTED_STORAGE_SERVICE_LEVEL_ID = "suggestedStorageServiceLevelId";
    public static final String COLUMN_STORAGE_SERVICE_LEVEL_STATUS = "storageServiceLevelStatus";
    public static final String COLUMN_PPROVISIONING_POLICY_ID = "provisioningPolicyId";
    public static final String COLUMN_PPROVISIONING_POLICY_STATUS = "provisioningPolicyStatus";
    public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    public static final String COLUMN_NON_CONFORMING_DATA = "nonConformingData";
    public static final String COLUMN_LAST_SSL_UPDATE_TIME = "lastSslUpdateTime";
    public static final String COLUMN_STAT_START_TIME = "statStartTime";
    public static final String COLUMN_STAT_END_TIME = "statEndTime";
    /**
     * From here the columns are per-metric statistics: iops, latency and used capacity each have
     * 95th, average, median, max and custom variants, and iops alone adds a 25th value.
     */
    public static final String COLUMN_IOPS_95TH = "iops95th";
    public static final String COLUMN_IOPS_AVG = "iopsAvg";
    public static final String COLUMN_IOPS_MEDIAN = "iopsMedian";
    public static final String COLUMN_IOPS_MAX = "iopsMax";
    public static final String COLUMN_IOPS_CUSTOM = "iopsCustom";
    public static final String COLUMN_IOPS_25TH = "iops25th";
    public static final String COLUMN_LATENCY_95TH = "latency95th";
    public static final String COLUMN_LATENCY_AVG = "latencyAvg";
    public static final String COLUMN_LATENCY_MEDIAN = "latencyMedian";
    public static final String COLUMN_LATENCY_MAX = "latencyMax";
    public static final String COLUMN_LATENCY_CUSTOM = "latencyCustom";
    public static final String COLUMN_CAP_USED_95TH = "capUsed95th";
    public static final String COLUMN_CAP_USED_AVG = "capUsedAvg";
    public static final String COLUMN_CAP_USED_MEDIAN = "capUsedMedian";
    public static final String COLUMN_CAP_USED_MAX = "capUsedMax";
    public static final String COLUMN_CAP_USED_CUSTOM = "capUsedCustom";
    /**
     * The four budget columns pair a plain and a max value, each with and without the NonOverprov
     * qualifier, and all are read as Float.
     */
    public static final String COLUMN_BUDGETED_IOPS = "budgetedIops";
    public static final String COLUMN_MAX_BUDGETED_IOPS = "maxBudgetedIops";
    public static final String COLUMN_BUDGETED_NON_OVERPROVISION_IOPS = "budgetedNonOverprovIops";
    public static final String COLUMN_MAX_BUDGETED_NON_OVERPROVISION_IOPS = "maxBudgetedNonOverprovIops";

    /**
     * Reads by label only and never advances the cursor, which RowMapper leaves to the caller; any
     * SQLException from a lookup propagates out of mapRow to the caller.
     */
    @Override
    public WorkloadProvisionMapping mapRow(ResultSet rs, int rowNum) throws SQLException {
        // id and clusterId are primitive reads, so a SQL NULL in either becomes 0 rather than
        // null; every other numeric column goes through a RowMapperUtils helper into a boxed type.
        long id = rs.getLong(COLUMN_ID);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        // workloadId is kept as a boxed Long, unlike id, so the mapping can hold a null workload
        // id alongside a workloadKey.
        Long workloadId = getLong(rs, COLUMN_WORKLOAD_ID);
        String workloadKey = rs.getString(COLUMN_WORKLOAD_KEY);
        // The workload type is stored as an integer code; the null check keeps getByTypeId from
        // being called when getInt yields null, which leaves workloadType null.
        Integer workloadTypeInt = getInt(rs, COLUMN_WORKLOAD_TYPE);
        ElementType workloadType =
                workloadTypeInt == null ? null : ElementType.getByTypeId(workloadTypeInt);
        Long storageServiceLevelId = getLong(rs, COLUMN_STORAGE_SERVICE_LEVEL_ID);
        Long suggestedStorageServiceLevelId = getLong(rs, COLUMN_SUGGESTED_STORAGE_SERVICE_LEVEL_ID);
        // The level status is stored as its name text and resolved with getByName; the raw string,
        // null included, is passed in as is.
        StorageServiceLevelStatus storageServiceLevelStatus =
                StorageServiceLevelStatus.getByName(rs.getString(COLUMN_STORAGE_SERVICE_LEVEL_STATUS));
        Long provisioningPolicyId = getLong(rs, COLUMN_PPROVISIONING_POLICY_ID);
        // The provisioning policy status is likewise name text, resolved through the nested type's
        // getByName.
        WorkloadProvisionMapping.ProvisioningPolicyStatus provisioningPolicyStatus =
                WorkloadProvisionMapping.ProvisioningPolicyStatus
                        .getByName(rs.getString(COLUMN_PPROVISIONING_POLICY_STATUS));
        Long qosPolicyGroupId = getLong(rs, COLUMN_QOS_POLICY_GROUP_ID);
        Float nonConformingData = getFloat(rs, COLUMN_NON_CONFORMING_DATA);
        // The SSL update time and the statStartTime/statEndTime window are plain Long numbers
        // here; no unit conversion is applied.
        Long lastSslUpdateTime = getLong(rs, COLUMN_LAST_SSL_UPDATE_TIME);
        Long statStartTime = getLong(rs, COLUMN_STAT_START_TIME);
        Long statEndTime = getLong(rs, COLUMN_STAT_END_TIME);
        Float iops95th = getFloat(rs, COLUMN_IOPS_95TH);
        Float iopsAvg = getFloat(rs, COLUMN_IOPS_AVG);
        Float iopsMedian = getFloat(rs, COLUMN_IOPS_MEDIAN);
        Float iopsMax = getFloat(rs, COLUMN_IOPS_MAX);
        Float iopsCustom = getFloat(rs, COLUMN_IOPS_CUSTOM);
        Float iops25th = getFloat(rs, COLUMN_IOPS_25TH);
        Float latency95th = getFloat(rs, COLUMN_LATENCY_95TH);
        Float latencyAvg = getFloat(rs, COLUMN_LATENCY_AVG);
        Float latencyMedian = getFloat(rs, COLUMN_LATENCY_MEDIAN);
        Float latencyMax = getFloat(rs, COLUMN_LATENCY_MAX);
        Float latencyCustom = getFloat(rs, COLUMN_LATENCY_CUSTOM);
        Float capUsed95th = getFloat(rs, COLUMN_CAP_USED_95TH);
        Float capUsedAvg = getFloat(rs, COLUMN_CAP_USED_AVG);
        Float capUsedMedian = getFloat(rs, COLUMN_CAP_USED_MEDIAN);
        Float capUsedMax = getFloat(rs, COLUMN_CAP_USED_MAX);
        Float capUsedCustom = getFloat(rs, COLUMN_CAP_USED_CUSTOM);
        Float budgetedIops = getFloat(rs, COLUMN_BUDGETED_IOPS);
        Float maxBudgetedIops = getFloat(rs, COLUMN_MAX_BUDGETED_IOPS);
        Float budgetedNonOverprovIops = getFloat(rs, COLUMN_BUDGETED_NON_OVERPROVISION_IOPS);
        Float maxBudgetedNonOverprovIops = getFloat(rs, COLUMN_MAX_BUDGETED_NON_OVERPROVISION_IOPS);

        // The setters are chained, so each one returns the mapping itself; a fresh object is built
        // on every call, so mapped rows never share an instance.
        return new WorkloadProvisionMapping().setId(id)
                .setClusterId(clusterId)
                .setWorkloadId(workloadId)
                .setWorkloadKey(workloadKey)
                .setWorkloadType(workloadType)
                .setStorageServiceLevelId(storageServiceLevelId)
                .setSuggestedStorageServiceLevelId(suggestedStorageServiceLevelId)
                .setStorageServiceLevelStatus(storageServiceLevelStatus)
                .setProvisioningPolicyId(provisioningPolicyId)
                .setProvisioningPolicyStatus(provisioningPolicyStatus)
                .setQosPolicyGroupId(qosPolicyGroupId)
                .setNonConformingData(nonConformingData)
                .setLastSslUpdateTime(lastSslUpdateTime)
                .setStatStartTime(statStartTime)
                .setStatEndTime(statEndTime)
                .setIops95th(iops95th)
                .setIopsAvg(iopsAvg)
                .setIopsMedian(iopsMedian)
                .setIopsMax(iopsMax)
                .setIopsCustom(iopsCustom)
                .setIops25th(iops25th)
                .setLatency95th(latency95th)
                .setLatencyAvg(latencyAvg)
                .setLatencyMedian(latencyMedian)
                .setLatencyMax(latencyMax)
                .setLatencyCustom(latencyCustom)
                .setCapUsed95th(capUsed95th)
                .setCapUsedAvg(capUsedAvg)
                .setCapUsedMedian(capUsedMedian)
                .setCapUsedMax(capUsedMax)
                .setCapUsedCustom(capUsedCustom)
                .setBudgetedIops(budgetedIops)
                .setMaxBudgetedIops(maxBudgetedIops)
                .setBudgetedNonOverprovIops(budgetedNonOverprovIops)
                .setMaxBudgetedNonOverprovIops(maxBudgetedNonOverprovIops);
    }

}
