package com.soltevo.ipc.services.datacenter.dao;

import com.soltevo.ipc.domain.datacenter.CapacitySummaryData;
import com.soltevo.ipc.domain.datacenter.CloudTierData;

import java.util.List;

/**
 * Interface exposing Capacity summary information.
 *
 */
public interface ICapacitySummaryDao  {

    /**
     * Get capacity summary data
     *
     * @return List of capacity information.
     */
    List<CapacitySummaryData> getCapacitySummary(Long clusterId);
    
    /**
     * Get the capacity summary for Cloud tier
     * @param clusterId - Cluster id to filter data on.
     * @return
     */
    List<CloudTierData> getCloudTierSummary(Long clusterId);
    
    /**
     * Get Cloud Tier summary for DC.
     * @return
     */
    List<CloudTierData> getCloudTierSummaryForDataCenter();
}
