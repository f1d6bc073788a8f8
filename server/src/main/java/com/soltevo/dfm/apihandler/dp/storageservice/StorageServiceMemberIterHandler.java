/*
 * Lists the members of one storage service as API info records, optionally narrowed to a single
 * node or to one subscription. The base iterator handler asks addScopingRestrictions for query
 * predicates on StorageServiceNodeMember rows. It then maps each matching row through the shared
 * transform function. That function fills either source-member fields, when the member has an
 * incoming connection, or the member's subscription keys, but never both.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.storageservice.StorageServiceMemberInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceMemberIterRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceMemberIterResponse;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

class StorageServiceMemberIterHandler
        extends DomainObjectIterAPIHandler<StorageServiceMemberIterRequest, StorageServiceMemberIterResponse, StorageServiceMemberInfo, StorageServiceNodeMember> {

    /**
     * Holds no state, so one instance is shared by every request.
     */
    private static final Function<StorageServiceNodeMember, StorageServiceMemberInfo> NODE_MEMBER_TO_STORAGE_SERVICE_MEMBER_INFO = new Function<StorageServiceNodeMember, StorageServiceMemberInfo>() {
        @Override
        public StorageServiceMemberInfo apply(StorageServiceNodeMember nodeMember) {
            StorageServiceNode node = nodeMember.getNode();
            // "Enabled" is true when the member's root member info has at least one subscription.
            // For example, two subscriptions give true and none gives false.
            StorageServiceMemberInfo storageServiceMemberInfo = new StorageServiceMemberInfo()
                    .withMemberResourceKey(nodeMember.getInitialVolumeResourceKey())
                    .withMemberName(nodeMember.getValidVolumeFullName())
                    .withMemberType(
                            nodeMember.getInitialVolumeResourceKey().getResourceType().toZapiValue())
                    .withNodeResourceKey(node.getResourceKey())
                    .withNodeName(node.getName())
                    .withEnabled(!nodeMember.getRootMemberInfo().getSubscriptions().isEmpty())
                    .withMemberMissing(nodeMember.isMemberVolumeDeleted());
            //if member have incoming connection member,set information of source from their source memeber object
            StorageServiceConnectionMember connectionMember = nodeMember.getIncomingConnectionMember();
            // A member fed by a connection reports where its data comes from, using the source
            // node member's initial volume key and full name and its node.
            if (connectionMember != null) {
                StorageServiceNode sourceNode = connectionMember.getSourceNodeMember().getNode();
                storageServiceMemberInfo.withSourceMemberResourceKey(connectionMember.getSourceNodeMember().getInitialVolumeResourceKey())
                        .withSourceMemberName(connectionMember.getSourceNodeMember().getInitialVolumeFullName())
                        .withSourceNodeResourceKey(sourceNode.getResourceKey())
                        .withSourceNodeName(sourceNode.getName());

                // The connection key is always set on this branch, while the relationship key
                // below is optional.
                storageServiceMemberInfo.setIncomingConnectionResourceKey(
                        connectionMember.getConnection().getResourceKey());

                // The relationship property may be null, in which case we leave it unset in the response.
                if (connectionMember.getRelationship() != null) {
                    storageServiceMemberInfo.setIncomingRelationshipResourceKey(
                            connectionMember.getRelationship().getResourceKey());
                }
            } else {
                //if not incoming connection member it could be subscription root member
                List<ResourceKey> subscriptions = Lists.newArrayList();
                // Only members without an incoming connection get a subscription list. It holds
                // one resource key per subscription of the root member info, and it is empty when
                // there are none.
                for (StorageServiceSubscription subscription : nodeMember.getRootMemberInfo().getSubscriptions()) {
                    subscriptions.add(subscription.getResourceKey());

                }
                storageServiceMemberInfo.withSubscriptions(subscriptions);
            }

            return storageServiceMemberInfo;
        }
    };

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
                                          final StorageServiceMemberIterRequest request) {
        // The storage service is resolved first because the node and the subscription context are
        // both checked against it.
        StorageService storageService = storageServiceApiHelper
                .validateAndGetStorageService(request.getStorageServiceResourceKey());

        // Validate the node resource key and context
        ResourceKey nodeResourceKey = request.getNodeResourceKey();
        StorageServiceNode targetNode = null;
        // A node key, when given, is resolved in the context of the storage service. With no key,
        // the query stays service-wide.
        if (nodeResourceKey != null) {
            targetNode = storageServiceApiHelper
                    .validateAndGetStorageServiceNode(nodeResourceKey, storageService);
        }
        String context = request.getSubscriptionContext();
        StorageServiceSubscription subscription = null;
        // A non-null subscription context is turned into a concrete subscription of this storage
        // service, which later filters the members.
        if (context != null) {
            subscription = storageServiceApiHelper.validateSubscriptionContextAndGetSubscription(storageService, context);
        }
        // Restrict the list to only the members in the specified storage service.
        Join<StorageServiceNodeMember, StorageServiceNode> nodeJoin = root.join("node");
        predicates.add(cb.equal(nodeJoin.get("storageService"), storageService));
        if (targetNode != null) {
            // This compares the joined node entity with the resolved node, which keeps only that
            // node's members.
            predicates.add(cb.equal(nodeJoin, targetNode));
        }
        if (subscription != null) {
            // Joins through the root member info to its subscriptions and keeps rows whose
            // subscription id matches the resolved subscription's object id.
            predicates.add(cb.equal(root.join("rootMemberInfo").join("subscriptions").get("id"), subscription.getObjectId()));
        }
    }

    @Override
    protected Function<StorageServiceNodeMember, StorageServiceMemberInfo> getTransformFunction(
            StorageServiceMemberIterRequest request) {
        // The request is ignored here, and every request uses the same mapping.
        return NODE_MEMBER_TO_STORAGE_SERVICE_MEMBER_INFO;
    }
}
