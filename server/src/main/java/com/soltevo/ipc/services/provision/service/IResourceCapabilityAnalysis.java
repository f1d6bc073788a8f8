package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;

/**
 * A service that analyzes resources for max and min IOPS etc. It also manages budget iops for workloads assigned to a
 * resource.
 *
 */
public interface IResourceCapabilityAnalysis {

    /**
     * Runs analysis for a newly added cluster
     *
     * @param clusterId id of cluster to run analysis on
     */
    void addNewCluster(long clusterId);

    /**
     * Add a new resource to an existing cluster
     *
     * @param clusterId    id of existing cluster
     * @param resourceType type of resource added
     * @param resourceId   id of resource added
     */
    void addNewResource(long clusterId, ElementType resourceType, long resourceId);

    /**
     * Removes all resources from the specified cluster
     *
     * @param clusterId id of the cluster to be deleted
     */
    void removeCluster(long clusterId);

    /**
     * Removes a resource from a cluster
     *
     * @param resourceId id of resource to be removed
     */
    void removeResource(long resourceId);

    /**
     * Just perform the initial analyze on all resources to populate ResourcePerf table
     *
     * @param clusterId cluster id
     */
    void analyzeAllResources(long clusterId);

    /**
     * A worklflow has been added or updated to a resource; currently it removes and adds the workload again for update.
     *
     * @param isAllFlash specifies if this resourceId represents an AllFlash (AFF) or Flash (FAS)
     * @param isAdd denotes if it's adding or removing workload. removing a workload is technically an update.
     * @param iops iops value to add or remove
     * @param iopsDifference difference in existing provisioned iops.
     */
    void updateResourceBudgetedIops(long resourceId, ResourceCapabilityAnalysis.IOPSBudgetOperation adjustmentType,
            boolean isAllFlash, float iops, float iopsDifference);

    /**
     * Check if there's any workload using the given SSL. If yes, throw error; otherwise it's good to remove this SSL.
     *
     * @param sslId id of the SSL to remove
     * @throws CannotProvisionException indicating error thrown by REST API
     */
    void removeSsl(long sslId) throws CannotProvisionException;

    /**
     * Post handling for an update to SSL.
     *
     * @param oldSsl old (existing) SSL
     * @param newSsl new (updated) SSL
     */
    void postSslUpdateRunAnalysis(StorageServiceLevel oldSsl, StorageServiceLevel newSsl);

    /**
     * Validating an update to SSL; this is to be done before an update to SSL. In this case <latencyChanged), we check
     * there shouldn't be any existing workloads having this SSL as their preferred (assigned) SSL.
     *
     * @param oldSsl old (existing) SSL
     * @param newSsl new (updated) SSL
     * @throws CannotProvisionException in case of an invalid update
     */
    void preSslUpdateValidate(StorageServiceLevel oldSsl, StorageServiceLevel newSsl) throws CannotProvisionException;


    /**
     * Handles the case where an aggregate has been moved (or will be moved) from source node to target node.
     * Associates budgeted iops for the aggregate and workloads residing in it, to the target node.
     * @param aggregateId aggregate ID, must be > 0.
     * @param sourceNodeId source node ID, can be -1L which means it's a new aggregate.
     * @param targetNodeId target node ID, must be > 0.
     * @param clusterId cluster ID.
     */
    void handleAggregateMove(long aggregateId, long sourceNodeId, long targetNodeId, long clusterId);

    /**
     * Perform SSL to resource mapping again for each resource.
     * This method should be called when SSL is added or updated, or when new aggregate is added to a node.
     */
    void updateAllResourceSSLMappings();
}
