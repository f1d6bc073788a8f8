/*
 * Serves the storage service iter API. The inherited DomainObjectIterAPIHandler runs the query,
 * and this class adds the scoping predicates and supplies the function that turns each
 * StorageService entity into a StorageServiceInfo. A request may scope by client tag or by
 * resource key, but not both; with neither set no predicate is added. The converter flattens each
 * service's nodes and connections into topology info objects, and fills in the service's own
 * attributes and contacts.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.ProvisionAttributes;
import com.soltevo.dfm.api.storageservice.StorageServiceInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceIterRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceIterResponse;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceNode;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

class StorageServiceIterHandler
        extends
        DomainObjectIterAPIHandler<StorageServiceIterRequest, StorageServiceIterResponse, StorageServiceInfo, StorageService> {

    /**
     * The converter is public and static, so it is shared by every request and may be used outside
     * this handler; it keeps no state between calls.
     */
    public static final Function<StorageService, StorageServiceInfo> STORAGE_SERVICE_TO_STORAGE_SERVICE_INFO_CONVERTER =
            new Function<StorageService, StorageServiceInfo>() {
                @Override
                public StorageServiceInfo apply(StorageService storageService) {
                    List<StorageServiceTopologyNodeInfo> storageServiceTopologyNodeInfoList =
                            Lists.newArrayList();
                    // Each node becomes one node info entry, in the iteration order of getNodes().
                    for (StorageServiceNode node : storageService.getNodes()) {
                        ProvisionAttributes provisionAttributes = null;
                        ResourceKey serviceWorkflowResourceKey = null;
                        // The workflow key and provision attributes are filled only when the node
                        // has a service workflow. Without one, both stay null in the node info and
                        // the thin-provision flag is not reported.
                        if (node.getServiceWorkflow() != null) {
                            serviceWorkflowResourceKey = node.getServiceWorkflow().getResourceKey();
                            provisionAttributes = new ProvisionAttributes()
                                    .withServiceWorkflowResourceKey(serviceWorkflowResourceKey)
                                    .withThinProvision(node.getIsThinProvision());
                        }
                        storageServiceTopologyNodeInfoList
                                .add(new StorageServiceTopologyNodeInfo()
                                        .withNodeResourceKey(node.getResourceKey())
                                        .withNodeName(node.getName())
                                        .withServiceWorkflowResourceKey(serviceWorkflowResourceKey)
                                        .withProvisionAttributes(provisionAttributes)
                                        .withResourcePools(
                                                CollectionUtils.transformIntoList(node.getResourcePools(),
                                                        KeyedResource.KEY_SELECTOR)));
                    }

                    Set<StorageServiceConnection> storageServiceConnections =
                            storageService.getConnections();

                    List<StorageServiceTopologyConnectionInfo> storageServiceTopologyConnectionInfoList =
                            Lists.newArrayList();
                    // Each connection is reported with the keys and names of its source and
                    // destination nodes, its own key, the transfer rate, the lag warning and error
                    // settings, and the compression flag, all copied as-is.
                    for (StorageServiceConnection connection : storageServiceConnections) {
                        storageServiceTopologyConnectionInfoList
                                .add(new StorageServiceTopologyConnectionInfo().withConnectionType(
                                        connection.getConnectionType())
                                        .withSourceNodeResourceKey(connection.getSourceNode()
                                                .getResourceKey())
                                        .withSourceNodeName(connection.getSourceNode().getName())
                                        .withDestinationNodeResourceKey(connection
                                                .getDestinationNode().getResourceKey())
                                        .withDestinationNodeName(connection.getDestinationNode()
                                                .getName())
                                        .withConnectionResourceKey(connection.getResourceKey())
                                        .withMaxTransferRate(connection.getMaxTransferRate())
                                        .withLagWarningEnabled(connection.isLagWarningEnabled())
                                        .withLagWarningThreshold(connection.getLagWarningThreshold())
                                        .withLagErrorEnabled(connection.isLagErrorEnabled())
                                        .withLagErrorThreshold(connection.getLagErrorThreshold())
                                        .withNetworkCompressionEnabled(connection.isNetworkCompressionEnabled()));
                    }

                    // Prepare storageServiceInfo
                    final StorageServiceInfo storageServiceInfo =
                            new StorageServiceInfo().withStorageServiceContactList(
                                    Lists.newArrayList(storageService.getContacts()))
                                    .withStorageServiceResourceKey(storageService.getResourceKey())
                                    .withStorageServiceName(storageService.getName())
                                    .withStorageServiceOwner(storageService.getOwner())
                                    .withStorageServiceDescription(storageService.getDescription())
                                    .withStorageServiceMarkedForDeletion(
                                            storageService.isMarkedForDeletion())
                                    .withStorageServiceClientTag(storageService.getClientTag())
                                    .withStorageServiceTopologyInfo(
                                            new StorageServiceTopologyInfo()
                                                    .withNodes(storageServiceTopologyNodeInfoList)
                                                    .withConnections(
                                                            storageServiceTopologyConnectionInfoList));
                    return storageServiceInfo;
                }
            };

    /**
     * Used only in addScopingRestrictions, to confirm that a given resource key resolves to an
     * object; its result is not kept.
     */
    @Inject
    private com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Add conditions to the query which are used to retrieve the information about storage service.
     *
     * @param criteriaBuilder : {@link CriteriaBuilder}
     * @param root : {@link Root}
     * @param predicates : conditions are added to this list
     * @param storageServiceIterRequest : {@link StorageServiceIterRequest}
     */
    @Override
    protected void addScopingRestrictions(CriteriaBuilder criteriaBuilder, Root<?> root,
            List<Predicate> predicates, StorageServiceIterRequest storageServiceIterRequest) {
        ResourceKey storageServiceResourceKey =
                storageServiceIterRequest.getStorageServiceResourceKey();
        String clientTag = storageServiceIterRequest.getStorageServiceClientTag();
        // If both storageServiceResourceKey and clientTag are set, throw an exception.
        // At most one of storageServiceResourceKey and clientTag is accepted.
        APIHandlerValidate.validateFalse(storageServiceResourceKey != null && clientTag != null,
                ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_INPUTS_CANNOT_BE_SET_TOGETHER);

        // After the check above at most one input is non-null, so the if/else order does not
        // change the outcome.
        if (clientTag != null) {
            // The client tag is compared with equality on the clientTag attribute, so only exact
            // matches are returned.
            predicates.add(criteriaBuilder.equal(root.get("clientTag"), clientTag));
        } else if (storageServiceResourceKey != null) {
            // The key must be of the STORAGE_SERVICE type. The lookup that follows is given
            // EOBJECTNOTFOUND as its error, and it runs before the key predicate is added.
            APIHandlerValidate.validateType(storageServiceResourceKey, ResourceType.STORAGE_SERVICE);
            keyedResourceEntityManager.findRequiredObjectByResourceKey(storageServiceResourceKey,
                    ErrorEnum.EOBJECTNOTFOUND);
            predicates.add(KeyedResourceEntityManager.EntityRestrictions.hasResourceKey(
                    criteriaBuilder,
                    root, storageServiceResourceKey));
        }
    }

    /**
     * The request is not consulted; every request is converted with the same shared function.
     */
    @Override
    protected Function<StorageService, StorageServiceInfo> getTransformFunction(StorageServiceIterRequest request) {
        return STORAGE_SERVICE_TO_STORAGE_SERVICE_INFO_CONVERTER;
    }
}
