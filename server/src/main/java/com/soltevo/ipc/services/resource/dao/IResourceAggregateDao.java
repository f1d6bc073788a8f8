package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ResourceAggregate;

import java.util.Set;

/**
 * Declares one query returning resource aggregates for a cluster.
 */
public interface IResourceAggregateDao {

    public Set<ResourceAggregate> getResourceAggrsByCluster(long clusterId);
}
