package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.provision.dao.IResourceCapabilityStatsDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pass-through service over the resource capability stats DAO; it adds no checks or
 * transformation.
 */
@Service
public class ResourceCapabilityStatsService implements IResourceCapabilityStatsService {
    @Autowired
    private IResourceCapabilityStatsDao rcsDao;

    /**
     * Remove all components for a certain cluster.
     *
     * @param clusterId cluster ID
     */
    @Override
    public void removeCluster(long clusterId) {
        // Removes every stored resource stat belonging to the cluster.
        rcsDao.removeCluster(clusterId);
    }

    /**
     * Remove a resource and its stats.
     *
     * @param resourceId ID of resource to remove
     */
    @Override
    public void removeResource(long resourceId) {
        rcsDao.removeResource(resourceId);
    }

    /**
     * Insert a list of resources and their stats
     *
     * @param clusterId cluster ID
     * @param caps      the capabilities of resources
     */
    @Override
    public void insertResources(long clusterId, List<ResourceCapabilityStats> caps) {
        // The cluster id goes with the list so the DAO can link the inserted rows to that cluster.
        rcsDao.insertResources(clusterId, caps);
    }

    /**
     * Get all resource capabilities and their stats
     *
     * @return a list of capabilities
     */
    @Override
    public List<ResourceCapabilityStats> getStatsForAllResources() {
        return rcsDao.getStatsForAllResources();
    }

    /**
     * Get resource capabilities and their stats by resource ID
     *
     * @param resourceId resource ID
     * @return a capability (resource stats)
     */
    @Override
    public ResourceCapabilityStats getStatsByResourceId(long resourceId) {
        return rcsDao.getStatsByResourceId(resourceId);
    }

    /**
     * Gets stats for all resources in a cluster
     *
     * @param clusterId cluster ID
     * @return a list of resource stats
     */
    @Override
    public List<ResourceCapabilityStats> getStatsByClusterId(long clusterId) {
        return rcsDao.getStatsByClusterId(clusterId);
    }

    /**
     * Updates stats on ResourceCapabilityStats table for a list of resources
     *
     * @param rcsList list of resources to update
     */
    @Override
    public void updateStatsByResourceId(List<ResourceCapabilityStats> rcsList) {
        // This updates only the stats fields; config fields are written by
        // updateConfigByResourceId.
        rcsDao.updateStatsByResourceId(rcsList);
    }

    /**
     * Get resource stats listed in ResourceCapabilityStats table by a set of resource IDs
     *
     * @param resourceIds set of resource IDs to get stats on
     * @return a map whose keys are resource ID and value is ResourceCapabilityStats
     */
    @Override
    public Map<Long, ResourceCapabilityStats> getStatsByResourceIds(Set<Long> resourceIds) {
        // The map is keyed by resource id.
        return rcsDao.getStatsByResourceIds(resourceIds);
    }

    /**
     * Updates config fields on ResourceCapabilityStats table for a list of resources
     *
     * @param rcsList list of resources to update
     */
    @Override
    public void updateConfigByResourceId(List<ResourceCapabilityStats> rcsList) {
        rcsDao.updateConfigByResourceId(rcsList);
    }

    /**
     * Updates budgeted IOPS on ResourceCapabilityStats table for a list of resources, either as SSL budgeted IOPS
     * or as budgeted IOPS without SSL.
     *
     * @param rcsList           list of resources to update
     * @param isIopsSslBudgeted True if workload IOPS are budgeted by SSL else false.
     */
    @Override
    public void updateBudgetedIopsByResourceId(List<ResourceCapabilityStats> rcsList, boolean isIopsSslBudgeted) {
        // SSL and no-SSL budgets are stored apart, so the flag picks which column set the DAO
        // writes.
        if (isIopsSslBudgeted) {
            rcsDao.updateBudgetedIopsByResourceId(rcsList);
        } else {
            rcsDao.updateBudgetedNoSslIopsByResourceId(rcsList);
        }
    }

    /**
     * get resource capabilities and their stats for a list of resources with the given resource type and given
     * preferable SSL
     *
     * @param sslId        preferable ssl ID
     * @param resourceType resource type
     * @return list of resource capabilities and their stats
     */
    @Override
    public List<ResourceCapabilityStats> getStatsByPrefSslIdAndType(long sslId, ElementType resourceType) {
        return rcsDao.getStatsByPrefSslIdAndType(sslId, resourceType);
    }

    /**
     * Get all resource capabilities and their stats for a given type.
     *
     * @param resourceType type of resource to get stats on
     * @return a list of capabilities
     */
    @Override
    public List<ResourceCapabilityStats> getStatsByResourceType(ElementType resourceType) {
        return rcsDao.getStatsByResourceType(resourceType);
    }

    @Override
    public void updateSslByResourceId(List<ResourceCapabilityStats> rcsList) {
        // Writes only the SSL fields for the given resources.
        rcsDao.updateSslByResourceId(rcsList);
    }
}
