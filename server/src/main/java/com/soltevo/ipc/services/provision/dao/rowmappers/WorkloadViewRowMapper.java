/*
 * Turns one result-set row into a WorkloadView that joins a workload's statistics with the names,
 * keys and uuids of its cluster, SVM and volume, its assigned and suggested service levels and its
 * provisioning policy. mapRow reads every column into locals first and converts a type code, a
 * status name and a volume type name into domain types. It then fills a fresh WorkloadView through
 * chained setters. Text columns come straight from getString, and numbers mostly come from
 * RowMapperUtils helpers into boxed types. Spring calls mapRow once per row.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getFloat;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getInt;
import static com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils.getLong;

import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.Volume;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper for {@link com.soltevo.ipc.domain.provision.WorkloadView} type.
 */
public class WorkloadViewRowMapper implements RowMapper<WorkloadView> {

    /**
     * Each constant names a label read by mapRow, so it has to match a column or alias in the
     * query that feeds this mapper; some constants lack the COLUMN_ prefix but serve the same
     * role.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_WORKLOAD_KEY = "workloadKey";
    public static final String COLUMN_WORKLOAD_TYPE = "workloadType";
    public static final String COLUMN_NON_CONFORMING_DATA = "nonConformingData";
    public static final String COLUMN_IOPS_95TH = "iops95th";
    public static final String COLUMN_IOPS_AVG = "iopsAvg";
    public static final String COLUMN_IOPS_MEDIAN = "iopsMedian";
    public static final String COLUMN_IOPS_MAX = "iopsMax";
    public static final String COLUMN_LATENCY_95TH = "latency95th";
    public static final String COLUMN_LATENCY_AVG = "latencyAvg";
    public static final String COLUMN_LATENCY_MEDIAN = "latencyMedian";
    public static final String COLUMN_LATENCY_MAX = "latencyMax";
    public static final String COLUMN_CAP_USED_95TH = "capUsed95th";
    public static final String COLUMN_CAP_USED_AVG = "capUsedAvg";
    public static final String COLUMN_CAP_USED_MEDIAN = "capUsedMedian";
    public static final String COLUMN_CAP_USED_MAX = "capUsedMax";
    /**
     * These three columns carry the latency risk settings: the percent and the observation
     * duration are read as Integer, and the target latency as Float.
     */
    public static final String LATENCY_RISK_THRESHOLD_PERCENT = "latencyRiskThresholdPercent";
    public static final String LATENCY_OBSERVATION_DURATION = "latencyObservationDuration";
    public static final String TARGET_LATENCY = "targetLatency";
    /**
     * The joined names and keys for the cluster, the assigned and suggested levels, the policy and
     * the workload's SVM and volume are all plain text and come back null when getString meets SQL
     * NULL.
     */
    public static final String CLUSTER_NAME = "clusterName";
    public static final String CLUSTER_KEY = "clusterKey";
    public static final String ASSIGNED_SSL_UUID = "assignedSslUuid";
    public static final String ASSIGNED_SSL_NAME = "assignedSslName";
    public static final String SUGGESTED_SSL_UUID = "suggestedSslUuid";
    public static final String SUGGESTED_SSL_NAME = "suggestedSslName";
    public static final String MATCHED_WITH_SUGGESTED_SSL = "matchedWithSuggestedSsl";
    public static final String PROVISIONING_POLICY_UUID = "provisioningPolicyUuid";
    public static final String PROVISIONING_POLICY_NAME = "provisioningPolicyName";
    public static final String WORKLOAD_NAME = "workloadName";
    public static final String WORKLOAD_SVM_NAME = "workloadSvmName";
    public static final String WORKLOAD_SVM_KEY = "workloadSvmKey";
    public static final String WORKLOAD_VOLUME_NAME = "workloadVolumeName";
    public static final String WORKLOAD_VOLUME_KEY = "workloadVolumeKey";
    public static final String WORKLOAD_CAPACITY = "workloadCapacity";
    public static final String WORKLOAD_CAPACITY_USED = "workloadCapacityUsed";
    public static final String COLUMN_STORAGE_SERVICE_LEVEL_STATUS = "storageServiceLevelStatus";
    public static final String COLUMN_CONFORMANCE_STATUS = "conformanceStatus";
    /**
     * Assigned and suggested peak and expected iops are read as Long values, not as Float like the
     * statistics.
     */
    public static final String COLUMN_ASSIGNED_PEAK_IOPS = "assignedPeakIops";
    public static final String COLUMN_ASSIGNED_EXPECTED_IOPS = "assignedExpectedIops";
    public static final String COLUMN_SUGGESTED_PEAK_IOPS = "suggestedPeakIops";
    public static final String COLUMN_SUGGESTED_EXPECTED_IOPS = "suggestedExpectedIops";
    public static final String COLUMN_CLUSTER_UUID = "clusterUuid";
    public static final String COLUMN_WORKLOAD_UUID = "workloadUuid";
    public static final String COLUMN_WORKLOAD_SVM_UUID = "workloadSvmUuid";
    public static final String COLUMN_WORKLOAD_VOLUME_UUID = "workloadVolumeUuid";
    public static final String COLUMN_WORKLOAD_VOLUME_TYPE = "workloadVolumeType";

    /**
     * Every read is by label, and the cursor stays where the caller placed it; a missing label
     * raises SQLException out of mapRow.
     */
    @Override
    public WorkloadView mapRow(ResultSet rs, int rowNum) throws SQLException {
        // getLong returns a primitive that is then boxed, so a SQL NULL id becomes 0L and never
        // null.
        Long id = rs.getLong(COLUMN_ID);
        String workloadKey = rs.getString(COLUMN_WORKLOAD_KEY);
        // The type code goes through WorkloadType.fromIntValue, not the ElementType lookup used by
        // the provision mapping; a null code skips the lookup and leaves the type null.
        Integer workloadTypeInt = getInt(rs, COLUMN_WORKLOAD_TYPE);
        WorkloadType workloadType =
                workloadTypeInt == null ? null : WorkloadType.fromIntValue(workloadTypeInt);
        // This column is read with rs.getFloat directly, so a SQL NULL becomes 0.0f here, whereas
        // the other Float columns use the getFloat helper.
        Float nonConformingData = rs.getFloat(COLUMN_NON_CONFORMING_DATA);

        // The statistics cover 95th, average, median and max for iops, latency and used capacity;
        // this view has no custom or 25th columns.
        Float iops95th = getFloat(rs, COLUMN_IOPS_95TH);
        Float iopsAvg = getFloat(rs, COLUMN_IOPS_AVG);
        Float iopsMedian = getFloat(rs, COLUMN_IOPS_MEDIAN);
        Float iopsMax = getFloat(rs, COLUMN_IOPS_MAX);
        Float latency95th = getFloat(rs, COLUMN_LATENCY_95TH);
        Float latencyAvg = getFloat(rs, COLUMN_LATENCY_AVG);
        Float latencyMedian = getFloat(rs, COLUMN_LATENCY_MEDIAN);
        Float latencyMax = getFloat(rs, COLUMN_LATENCY_MAX);
        Float capUsed95th = getFloat(rs, COLUMN_CAP_USED_95TH);
        Float capUsedAvg = getFloat(rs, COLUMN_CAP_USED_AVG);
        Float capUsedMedian = getFloat(rs, COLUMN_CAP_USED_MEDIAN);
        Float capUsedMax = getFloat(rs, COLUMN_CAP_USED_MAX);

        Integer latencyRiskThresholdPercent = getInt(rs, LATENCY_RISK_THRESHOLD_PERCENT);
        Integer latencyObservationDuration = getInt(rs, LATENCY_OBSERVATION_DURATION);
        Float targetLatency = getFloat(rs, TARGET_LATENCY);

        String clusterName = rs.getString(CLUSTER_NAME);
        String clusterKey = rs.getString(CLUSTER_KEY);
        // Assigned and suggested service levels are exposed by uuid and name, not by id as in the
        // provision mapping.
        String assignedSslUuid = rs.getString(ASSIGNED_SSL_UUID);
        String assignedSslName = rs.getString(ASSIGNED_SSL_NAME);
        String suggestedSslUuid = rs.getString(SUGGESTED_SSL_UUID);
        String suggestedSslName = rs.getString(SUGGESTED_SSL_NAME);
        String provisioningPolicyUuid = rs.getString(PROVISIONING_POLICY_UUID);
        String provisioningPolicyName = rs.getString(PROVISIONING_POLICY_NAME);
        String workloadName = rs.getString(WORKLOAD_NAME);
        String workloadSvmName = rs.getString(WORKLOAD_SVM_NAME);
        String workloadSvmKey = rs.getString(WORKLOAD_SVM_KEY);
        String workloadVolumeName = rs.getString(WORKLOAD_VOLUME_NAME);
        String workloadVolumeKey = rs.getString(WORKLOAD_VOLUME_KEY);
        // workloadCapacity and workloadCapacityUsed are boxed Longs that the view keeps as read,
        // with no ratio derived here.
        Long workloadCapacity = getLong(rs, WORKLOAD_CAPACITY);
        Long workloadCapacityUsed = getLong(rs, WORKLOAD_CAPACITY_USED);
        // The status name text is resolved by getByName, and the string, null included, is passed
        // through unchanged.
        StorageServiceLevelStatus storageServiceLevelStatus = StorageServiceLevelStatus.getByName(rs.getString(COLUMN_STORAGE_SERVICE_LEVEL_STATUS));
        // conformanceStatus stays a raw Integer and is not mapped to a named status.
        Integer conformanceStatus = getInt(rs, COLUMN_CONFORMANCE_STATUS);
        Long assignedPeakIops = getLong(rs, COLUMN_ASSIGNED_PEAK_IOPS);
        Long assignedExpectedIops = getLong(rs, COLUMN_ASSIGNED_EXPECTED_IOPS);
        Long suggestedPeakIops = getLong(rs, COLUMN_SUGGESTED_PEAK_IOPS);
        Long suggestedExpectedIops = getLong(rs, COLUMN_SUGGESTED_EXPECTED_IOPS);
        // The uuid columns for the cluster, workload, SVM and volume sit beside the keys read
        // earlier, and both forms are passed to the view.
        String clusterUuid = rs.getString(COLUMN_CLUSTER_UUID);
        String workloadUuid = rs.getString(COLUMN_WORKLOAD_UUID);
        String workloadSvmUuid = rs.getString(COLUMN_WORKLOAD_SVM_UUID);
        String workloadVolumeUuid = rs.getString(COLUMN_WORKLOAD_VOLUME_UUID);
        // The volume type arrives as text and is resolved by Volume.VolumeType.getByName, in the
        // same way as the level status.
        Volume.VolumeType workloadVolumeType = Volume.VolumeType.getByName(rs.getString(COLUMN_WORKLOAD_VOLUME_TYPE));

        // A new WorkloadView is built on each call and filled through chained setters, so no state
        // carries over between rows; the setters receive every local read above.
        return new WorkloadView()
                .setId(id)
                .setWorkloadKey(workloadKey)
                .setWorkloadType(workloadType)
                .setNonConformingData(nonConformingData)
                .setIops95th(iops95th)
                .setIopsAvg(iopsAvg)
                .setIopsMedian(iopsMedian)
                .setIopsMax(iopsMax)
                .setLatency95th(latency95th)
                .setLatencyAvg(latencyAvg)
                .setLatencyMedian(latencyMedian)
                .setLatencyMax(latencyMax)
                .setCapUsed95th(capUsed95th)
                .setCapUsedAvg(capUsedAvg)
                .setCapUsedMedian(capUsedMedian)
                .setCapUsedMax(capUsedMax)
                .setLatencyRiskThresholdPercent(latencyRiskThresholdPercent)
                .setLatencyObservationDuration(latencyObservationDuration)
                .setTargetLatency(targetLatency)
                .setClusterName(clusterName)
                .setClusterKey(clusterKey)
                .setAssignedSslUuid(assignedSslUuid)
                .setAssignedSslName(assignedSslName)
                .setSuggestedSslUuid(suggestedSslUuid)
                .setSuggestedSslName(suggestedSslName)
                .setProvisioningPolicyUuid(provisioningPolicyUuid)
                .setProvisioningPolicyName(provisioningPolicyName)
                .setWorkloadName(workloadName)
                .setWorkloadSvmName(workloadSvmName)
                .setWorkloadSvmKey(workloadSvmKey)
                .setWorkloadVolumeName(workloadVolumeName)
                .setWorkloadVolumeKey(workloadVolumeKey)
                .setWorkloadCapacity(workloadCapacity)
                .setWorkloadCapacityUsed(workloadCapacityUsed)
                .setStorageServiceLevelStatus(storageServiceLevelStatus)
                .setConformanceStatus(conformanceStatus)
                .setAssignedPeakIops(assignedPeakIops)
                .setAssignedExpectedIops(assignedExpectedIops)
                .setSuggestedPeakIops(suggestedPeakIops)
                .setSuggestedExpectedIops(suggestedExpectedIops)
                .setClusterUuid(clusterUuid)
                .setWorkloadUuid(workloadUuid)
                .setWorkloadSvmUuid(workloadSvmUuid)
                .setWorkloadVolumeUuid(workloadVolumeUuid)
                .setWorkloadVolumeType(workloadVolumeType);
    }

}
