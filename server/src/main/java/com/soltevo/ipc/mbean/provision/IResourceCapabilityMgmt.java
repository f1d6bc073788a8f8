/*
 * Declares management operations that each return a String result, covering capability stats
 * display, seed IOPS tables and lookups, cluster, aggregate and node additions, and SSL weight
 * updates.
 */
package com.soltevo.ipc.mbean.provision;

import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;

import java.util.List;

public interface IResourceCapabilityMgmt {

    String displayResourceCapabilityStats();

    String displayNodeSeedIopsTable(String modelName);


    String displayNodeSeedIopsTableSortedByCoresAndMem(boolean asc);

    String getNodeSeedIops(long clusterId, boolean userGb);

    String getAggregateSeedIops(long nodeId);


    String analyzeAllResources(String resourceClusterFarmName);

    String addCluster(long clusterId);

    /**
     * Overload of the no-argument display that takes the stats list from the caller.
     */
    String displayResourceCapabilityStats(List<ResourceCapabilityStats> resourceCapabilityStatsList);

    String addNewAggregate(long aggrId);

    String addNewNode(long nodeId);

    String removeSSL(long aggrId);

    String updateSSL(long aggrId,float absoluteSSLWeight);

    String updateAllResourceSSLMappings();
}
