package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service that deals with performing CRUD operations on ResourceStats object.
 */
public interface IResourceCapabilityStatsService {
    /**
     * Inserts capability stats rows for resources under the given owner id.
     */
    void insertResources(long ownerId, List<ResourceCapabilityStats> resourceCapabilityStatsList);

    void removeCluster(long clusterId);

    void removeResource(long resourceId);

    List<ResourceCapabilityStats> getStatsForAllResources();

    List<ResourceCapabilityStats> getStatsByResourceType(ElementType type);

    /**
     * Get ResourceCapabilityStats for a given resource Id
     *
     * @param resourceId id of the resource
     * @return stats of the resource
     */
    ResourceCapabilityStats getStatsByResourceId(long resourceId);

    List<ResourceCapabilityStats> getStatsByClusterId(long clusterId);

    /**
     * Update the list of resources performance stats in DB.
     * @param resourceCapabilityStats stats to update
     */
    void updateStatsByResourceId(List<ResourceCapabilityStats> resourceCapabilityStats);

    /**
     * Returns stats keyed by resource id for the requested set of ids.
     */
    Map<Long, ResourceCapabilityStats> getStatsByResourceIds(Set<Long> ids);

    void updateConfigByResourceId(List<ResourceCapabilityStats> rpList);

    /**
     * The flag selects the all-flash or non-all-flash budget to update.
     */
    void updateBudgetedIopsByResourceId(List<ResourceCapabilityStats> rpList, boolean isAllFlash);

    /**
     * Returns stats for resources of one type whose preferred SSL matches the given id.
     */
    List<ResourceCapabilityStats> getStatsByPrefSslIdAndType(long ssl, ElementType type);

    void updateSslByResourceId(List<ResourceCapabilityStats> rpList);
}
