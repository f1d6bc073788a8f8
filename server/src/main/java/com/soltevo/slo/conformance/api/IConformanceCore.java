package com.soltevo.slo.conformance.api;

import com.soltevo.slo.conformance.domain.ConformanceConfig;

import java.util.List;
import java.util.Map;

/**
 * The Interface for the Conformance Core Component
 */
public interface IConformanceCore {
    /**
     * initialize SLC configuration of all workloads on this storage system
     */
    void initializeStorageSystem(int serialNum, String storageSystemKey, Map<String, WorkloadConfig> workloadConfigs,
            Map<String, List<SingleStatSLCConfig>> singleStatConfigs,
            Map<String, IopsPerTBSLCConfig> iopsPerTBConfigs,
            Map<String, IopsDensitySLCConfig> iopsDensityConfigs);

    /**
     * Remove SLC configuration of all workloads on this storage system
     */
    void removeStorageSystem(String storageSystemKey);

    /**
     * Perform conformance check on the given data points
     */
    ConformanceCode checkConformance(long timeStamp, String storageSystemKey, Map<String, WorkloadStats> workloadStats);

    /**
     * update SLC configuration of all workloads on this storage system
     */
    void updateStorageSystem(String storageSystemKey, Map<String, WorkloadConfig> workloadConfigs,
            Map<String, List<SingleStatSLCConfig>> singleStatConfigs,
            Map<String, IopsPerTBSLCConfig> iopsPerTBConfigs,
            Map<String, IopsDensitySLCConfig> iopsDensityConfigs);

    /**
     * register Conformance Action Listener
     */
    void registerConformanceActionListener(IConformanceActionListener iConformanceActionListener);

    /**
     * Get Conformance Results for all workloads for a storage system and a given time range.
     */
    List<ConformanceResult> getConformanceResults(String storageSystemKey, long timeStamp);

    /**
     * Get Conformance Results for all workloads for a storage system and the latest time range.
     */
    List<ConformanceResult> getLatestConformanceResults(String storageSystemKey);

    /**
     * Get Conformance Results for a workload for the given storage system and time range.
     */
    List<ConformanceResult> getConformanceResults(String storageSystemKey, String workloadKey, long timeStamp);

    /**
     * Get Conformance Results for a workload for the given storage system and the latest given time range.
     */
    List<ConformanceResult> getLatestConformanceResults(String storageSystemKey, String workloadKey);
    
    /**
     * Get Conformance Configuration for storage system
     */
    ConformanceConfig getConformanceConfig(String storageSystemKey);

}
