/*
 * Contract for cluster lookups by id, name, datasource, resource key or UUID, plus counts and id
 * sets. DsAuditService calls getCluster to reach a cluster's datasource id.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Cluster;

import java.util.Map;
import java.util.Set;

public interface IClusterService {

    Cluster retrieveCluster(String clusterName);

    Cluster getCluster(long clusterId);

    /**
     * Takes the same id as getCluster; the name marks the database as the source.
     */
    Cluster getClusterFromDB(long clusterId);

    Cluster getClusterByDatasource(long datasourceId);

    Set<Cluster> getClusters();

    Set<Cluster> getNonVSAClusters();

    Map<Long, Cluster> getClusters(Set<Long> clusterIds);

    Cluster getClusterByResourceKey(String resourceKey);

    int getFullClustersCount();

    int getLiveClustersCount();

    boolean isClusterVSA(long clusterId);

    Set<Long> getClusterIdsByName(String clusterName);

    Set<Long> getClusterIds();

    Cluster getClusterByUuid(String uuid);
}
