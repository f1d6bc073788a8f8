/*
 * Declares one query returning the ResourceAggregate set for a cluster id.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ResourceAggregate;

import java.util.Set;

public interface IResourceAggregateService {

	Set<ResourceAggregate> getResourceAggrsByCluster(long dbClusterId);
}
