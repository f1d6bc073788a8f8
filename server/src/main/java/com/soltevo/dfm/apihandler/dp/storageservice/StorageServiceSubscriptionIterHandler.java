/*
 * Lists storage service subscriptions by supplying the two DomainObjectIterAPIHandler hooks: query
 * predicates that scope the subscriptions, and a function that turns each one into an API info
 * object. A request may name a storage service (optionally with a context) or a single
 * subscription key; every other mix of inputs is rejected before any predicate is added. Each
 * result carries the service key and name, the subscription key and context, and one member entry
 * per root member info of the subscription.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionIterRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionIterResponse;
import com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

/**
 * Generic arguments give the request and response types, the API item type and the subscription
 * entity type that is queried.
 */
public class StorageServiceSubscriptionIterHandler
        extends DomainObjectIterAPIHandler<StorageServiceSubscriptionIterRequest,
        StorageServiceSubscriptionIterResponse,
        StorageServiceSubscriptionInfo, StorageServiceSubscription> {

    /**
     * Stateless and shared by all requests. Each member entry is read from a root member info's
     * root node member: key and type from its initial volume resource key, name from its valid
     * volume full name, and the deleted flag from that member.
     */
    private static final Function<StorageServiceSubscription, StorageServiceSubscriptionInfo> SUBSCRIPTION_TO_SUBSCRIPTION_INFO =
            new Function<StorageServiceSubscription, StorageServiceSubscriptionInfo>() {
                @Override
                public StorageServiceSubscriptionInfo apply(StorageServiceSubscription subscription) {
                    List<StorageServiceSubscriptionMemberInfo> subscriptionMembers = Lists.newArrayList();
                    StorageServiceSubscriptionMemberInfo subscriptionMemberInfo = null;

                    // A subscription with no root member infos gets an empty member list, not
                    // null.
                    for (StorageServiceRootMemberInfo rootMemberInfo : subscription.getRootMemberInfos()) {
                        subscriptionMemberInfo = new StorageServiceSubscriptionMemberInfo()
                                .withMemberResourceKey(
                                        rootMemberInfo.getRootNodeMember()
                                                .getInitialVolumeResourceKey())
                                .withMemberName(
                                        rootMemberInfo.getRootNodeMember().getValidVolumeFullName())
                                .withMemberType(
                                        rootMemberInfo.getRootNodeMember()
                                                .getInitialVolumeResourceKey()
                                                .getResourceType()
                                                .toZapiValue())
                                .withMemberDeleted(
                                        rootMemberInfo.getRootNodeMember()
                                                .isMemberVolumeDeleted());
                        subscriptionMembers.add(subscriptionMemberInfo);
                    }
                    return new StorageServiceSubscriptionInfo()
                            .withStorageServiceResourceKey(subscription.getStorageService()
                                    .getResourceKey())
                            .withStorageServiceName(subscription.getStorageService().getName())
                            .withSubscriptionResourceKey(subscription.getResourceKey())
                            .withSubscriptionContext(subscription.getContext())
                            .withSubscriptionMembers(subscriptionMembers);
                }
            };

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    /**
     * Accepted input sets are a subscription key alone, a service key alone, or a service key with
     * a context. For example, a service key with a subscription key fails, and a context alone
     * fails.
     */
    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root,
            List<Predicate> predicates, StorageServiceSubscriptionIterRequest request) {
        ResourceKey storageServiceResourceKey = request.getStorageServiceResourceKey();
        String context = request.getSubscriptionContext();
        ResourceKey subscriptionResourceKey = request.getSubscriptionResourceKey();

        // All three inputs set is checked first, so it gets its own message and not the
        // service-and-subscription one.
        if (storageServiceResourceKey != null && subscriptionResourceKey != null && context != null) {
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_INPUTS_CANNOT_ALL_BE_SET.localize());
        } else if (subscriptionResourceKey != null) {
            if (storageServiceResourceKey != null) {
                throw new APIException(
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_INPUTS_STORAGE_SERVICE_AND_SUBSCRIPTION_CANNOT_BE_SET_TOGETHER.localize());
            } else if (context != null) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_INPUTS_CONTEXT_AND_SUBSCRIPTION_ID_CANNOT_BE_SET_TOGETHER.localize());
            }
        } else if (storageServiceResourceKey == null) {
            if (context != null) {
                throw new APIException(
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_INPUT_SUBSCRIPTION_CONTEXT_CANNOT_BE_SET_ALONE.localize());
            } else {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_INPUTS_CANNOT_ALL_BE_UNSPECIFIED.localize());
            }
        }

        // At least one of storageServiceResourceKey, context, or subscriptionResourceKey is not null
        if (storageServiceResourceKey != null) {
            // The service is fetched, not just checked, because the context check below needs it.
            StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(storageServiceResourceKey);
            // Scopes by the joined service's resource key, so only subscriptions of that service
            // match.
            Join<StorageServiceSubscription, StorageService> storageServiceJoin = root.join("storageService");
            predicates.add(cb.equal(storageServiceJoin.get("resourceKey"), storageServiceResourceKey));
            if (context != null) {
                // The returned subscription is not used; the call only makes a context unknown to
                // this service fail instead of giving an empty list.
                storageServiceApiHelper.validateSubscriptionContextAndGetSubscription(storageService, context);
                predicates.add(cb.equal(root.get("context"), context));
            }
        } else if (subscriptionResourceKey != null) {
            // The type is checked before the lookup, so a key of another resource type fails on
            // type, not as not found.
            APIHandlerValidate.validateType(subscriptionResourceKey, ResourceType.STORAGE_SERVICE_SUBSCRIPTION);
            APIHandlerValidate.validateNotNull(
                    keyedResourceEntityManager.findObjectByResourceKey(subscriptionResourceKey),
                    ErrorEnum.EOBJECTNOTFOUND,
                    MsgKey.STORAGESERVICE_SUBSCRIPTION_NOT_FOUND,
                    subscriptionResourceKey);
            // Scopes to exactly the one subscription that has this resource key.
            predicates.add(KeyedResourceEntityManager.EntityRestrictions.hasResourceKey(cb, root, subscriptionResourceKey));
        }
    }

    /**
     * The same stateless function is returned whatever the request contains.
     */
    @Override
    protected Function<StorageServiceSubscription, StorageServiceSubscriptionInfo> getTransformFunction(StorageServiceSubscriptionIterRequest request) {
        return SUBSCRIPTION_TO_SUBSCRIPTION_INFO;
    }

}
