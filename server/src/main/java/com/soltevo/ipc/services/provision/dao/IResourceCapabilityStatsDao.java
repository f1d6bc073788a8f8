package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Resource Capability Stats Data Access Object interface.
 */
public interface IResourceCapabilityStatsDao {

    /**
     * Inserts a list of resource capability statistics and associates to
     * the cluster.
     * @param clusterId the cluster Id associated
     * @param resources a list of ResourceCapabilityStats
     */
    void insertResources(long clusterId, List<ResourceCapabilityStats> resources);
    
    /**
     * Deletes all resources associated with the specifed cluster. 
     * @param clusterId the cluster Id associated with the resource stats to remove
     */
    void removeCluster(long clusterId);
    
    /**
     * Deletes a single resource.
     * @param resourceId the resource Id
     */
    void removeResource(long resourceId);
    
    /**
     * Get all the resources.
     * @return list of ResourceCapabilityStats objects, null if doesn't exist
     */
    List<ResourceCapabilityStats> getStatsForAllResources();

    /**
     * Get list of resources for specified element type.
     * @param elementType ELement type for which resource stats to be retrieved.
     * @return List of ResourceCapabilityStats objects, null if doesn't exist.
     */
    List<ResourceCapabilityStats> getStatsByResourceType(ElementType elementType);

    /**
     * Get a single resource.
     * @param resourceId resource Id
     * @return ResourceCapabilityStats object, null if doesn't exist
     */
    ResourceCapabilityStats getStatsByResourceId(long resourceId);
    
    /**
     * Get a list of resources associated with the specifed cluster.
     * @param clusterId the cluster Id associated with the resource stats
     * @return list of ResourceCapabilityStats objects, null if doesn't exist
     */
    List<ResourceCapabilityStats> getStatsByClusterId(long clusterId);

    /**
     * Update the stats of Resource Capability Stats entries.
     * @param resourceStatsList list of resource stats to update.
     */
    void updateStatsByResourceId(List<ResourceCapabilityStats> resourceStatsList);
    
    /**
     * Get multiple resources base on the resourceIds set passed in.
     * @param resourceIds the set of resourceIds
     * @return a map of resourceId key to ResourceCapabilityStats
     */
    Map<Long, ResourceCapabilityStats> getStatsByResourceIds(Set<Long> resourceIds);

    /**
     * Update a set of resources configuration details.
     * @param statsList list of resource stats to update
     */
    void updateConfigByResourceId(List<ResourceCapabilityStats> statsList);
    
    /**
     * Bulk Update a list of resources with their budgeted IOPS.
     * @param resourceStatsList list of ResourceCapabilityStats for a single cluster.
     */
    void updateBudgetedIopsByResourceId(List<ResourceCapabilityStats> resourceStatsList);
    
    /**
     * Get list of resources of specified resourceType and sslId.
     * @param storageServiceLevelId sslId
     * @param elementType element type to filter by
     * @return List of ResourceCapabilityStats objects, null if doesn't exist
     */
    List<ResourceCapabilityStats> getStatsByPrefSslIdAndType(long storageServiceLevelId, ElementType elementType);

    /**
     * Bulk Update a list of resources with their budgeted IOPS, without storage service level.
     * @param resourceStatsList list of ResourceCapabilityStats for a single cluster.
     */
    void updateBudgetedNoSslIopsByResourceId(List<ResourceCapabilityStats> resourceStatsList);
    
    /**
     * Bulk update the ssl for a list of resources
     * @param resourceStatsList a list of resources to update
     */
    void updateSslByResourceId(List<ResourceCapabilityStats> resourceStatsList);
}
