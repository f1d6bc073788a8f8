/*
 * Contract for reading clusters by id, datasource, resource key, UUID or name, and for listing all
 * clusters, their ids, or a count.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.Cluster;

import java.util.Map;
import java.util.Set;

public interface IClusterDao {

    Cluster getCluster(long clusterId);

    Cluster getClusterByDatasource(long datasourceId);

    Set<Cluster> getClusters();

    Map<Long, Cluster> getClusters(Set<Long> clusterIds);
    
    Cluster getClusterByResourceKey(String resourceKey);

    int getClustersCount(boolean condition);
    
    /**
     * A name can map to several clusters, so a set of ids is returned.
     */
    Set<Long> getClusterIdsByName(final String clusterName);
    
    Set<Long> getClusterIds();

	Cluster getClusterByUuid(String uuid);
	
}
