/*
 * Declares operations that add a workload record and remove workloads either by cluster ID or by
 * key.
 */
package com.soltevo.ipc.services.provision.dao;

public interface ICoherenceWorkloadDao {

    /**
     * The key passed here is the value removeWorkloadByKey later matches.
     */
    public void addWorkload(long clusterId, String workloadName, String workloadType, int bucketId, 
            String svmName, String iopsConsumers, String latencyConsumers, String key, long sslId);
    
    public void removeWorkloadByClusterId(long clusterId);
    
    public void removeWorkloadByKey(String key);
}
