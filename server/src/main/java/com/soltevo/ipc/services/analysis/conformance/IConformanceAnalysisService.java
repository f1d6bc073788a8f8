package com.soltevo.ipc.services.analysis.conformance;

import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.WorkloadStats;
import com.soltevo.slo.conformance.api.WorkloadThrottle;
import com.soltevo.slo.conformance.domain.ConformanceConfig;

import java.util.List;

/**
 * Api interface for conformance analysis service.
 *
 */
public interface IConformanceAnalysisService {

    /** Init. */
    void init();

    /**
     * Process statistic samples.
     * 
     * @param <E>
     * @param clusterId
     * @param timeMillis
     * @param samples
     */
    <E extends Enum<E>> void processStatisticSamples(long clusterId, long timeMillis, List<Sample<E>> samples);

    /**
     * Get the corresponding qos policy group from a holder id.
     * 
     * @param holderId
     * @return
     */
    QosPolicyGroup getQosPolicyFromHolderId(Long holderId);

    /**
     * Handle the cluster addition.
     * 
     * @param clusterId
     */
    void handleClusterAdd(long clusterId);

    /**
     * Handle the cluster deletion.
     * 
     * @param clusterId
     */
    void handleClusterDelete(long clusterId);

    /**
     * Handle the change in workload qpg event.
     * 
     * @param cluster
     * @param workloadId
     * @param newQpgId
     */
    void handleWorkloadQPGChange(Cluster cluster, long workloadId, Long newQpgId);

    /**
     * Handle workload add event
     * 
     * @param cluster
     * @param workloadId
     */
    void handleWorkloadAdd(Cluster cluster, long workloadId);

    /**
     * Handle workload deletion event.
     * 
     * @param cluster
     * @param workloadId
     */
    void handleWorkloadDelete(Cluster cluster, long workloadId);

    /**
     * Handle node add event.
     * 
     * @param cluster
     * @param nodeId
     */
    void handleNodeAdd(Cluster cluster, long nodeId);

    /**
     * Handle node deletion event.
     * 
     * @param cluster
     * @param nodeId
     */
    void handleNodeDelete(Cluster cluster, long nodeId);

    /**
     * Get conformance analysis results in batch
     * 
     * @param startCal
     * @param endCal
     * @return
     */
    List<ConformanceResult> getConformanceAnalysisResults(long startCal, long endCal);

    /**
     * Get statistics for the given workload.
     * 
     * @param qpgId
     * @param workloadId
     * @return
     */
    WorkloadStats getWorkloadStats(Long qpgId, Long workloadId);

    /**
     * Set the latency result
     * 
     * @param cr
     * @param statsResult
     * @return workload provision mapping
     */
    WorkloadProvisionMapping setLatencyResultToWorkloadTable(ConformanceResult cr, ConformanceStatResult statsResult);

    /**
     * Clear the last non conforming resources
     * 
     * @param nonConformingResourceKeyList
     */
    void clearLastResourcesNonConforming(List<String> nonConformingResourceKeyList);

    /**
     * Set throttle
     * 
     * @param dbName
     * @param workloadId
     * @param workloadThrottleList
     */

    void setThrottle(String dbName, long workloadId, List<WorkloadThrottle> workloadThrottleList);

    /** Clear all non conforming workload */
    void clearAllNonConforming();

    /**
     * Get the latest data analysis result
     * 
     * @param dbName
     */
    List<ConformanceResult> getLatestConformanceResults(String dbName);

    /**
     * Get the latest data analysis result
     * 
     * @param allClusters
     * @param dbName
     */
    List<ConformanceResult> getLatestConformanceResults(String allClusters, String dbName);

    /**
     * Get Conformance Config for the given cluster.
     * 
     * @param dbName
     * @return
     */
    ConformanceConfig getConformanceConfig(String dbName);

    /**
     * Return the string representation of all the workloads managed by this service
     * 
     * @return
     */
    String toStringAllWorkloads();

}
