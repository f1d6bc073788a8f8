package com.soltevo.ipc.mbean.conformance;

/**
 * Interface exposing functionality for managing the Conformance Service and Engine.
 * <p>
 * Supported:
 * <p>
 * - Setting the Throttle within ONTAP for a specified workload.
 * <p>
 * - Getting a workload's configuration.
 * <p>
 * - Getting a workload's output.
 * <p>
 * - Getting a cluster's configuration.
 */
public interface IConformanceMgmt {

    /**
     * Every operation returns a display string meant for a management console.
     */
    String setMaxThroughput(long clusterId, long volId, float maxThroughput);

    String getConformanceResults(long clusterId);

    String getConformanceWorkloadResults(long clusterId, long workloadId);

    String getConformanceConfiguration(long clusterId);

    String showWorkloadsConfigured();

    /**
     * Returns the service's workload view followed by the core configuration for the cluster.
     */
    String getConformanceConfigurations(long clusterId);

}
