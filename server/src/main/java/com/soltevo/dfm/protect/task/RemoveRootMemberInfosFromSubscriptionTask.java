/*
 * Removes a set of root member infos from one storage service subscription in a single
 * transaction, and deletes the subscription once it holds none. The constructor keeps only
 * references plus the service name and context string. execute reloads the subscription and each
 * root member info from those references, detaches each info, logs it and saves an unsubscribed
 * event for it, then checks whether the subscription is now empty. An optimistic-lock conflict
 * raised in that work is rethrown as a ProtectionTaskException that names the subscription's
 * context and storage service.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.StorageServiceUnsubscribedEventTypeController;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.entity.protection.StorageServiceSubscriptionEntityManager;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import java.util.Set;

import org.springframework.orm.ObjectOptimisticLockingFailureException;
import org.springframework.transaction.annotation.Transactional;

/**
 * This task removes rootMemberInfos from a subscription entity.
 *
 * If the subscription contains no rootMemberInfos after removal attempt of given rootMemberInfos the task
 * removes the subscription from the DB.
 *
 * For each removed rootMemberInfo an unsubscribed event is generated.
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class RemoveRootMemberInfosFromSubscriptionTask implements ProtectionTask
{
    @Inject
    private transient EventEntityManager eventEntityManager;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient StorageServiceSubscriptionEntityManager subscriptionEntityManager;

    @Inject
    private transient StorageServiceUnsubscribedEventTypeController storageServiceUnsubscribedEventTypeController;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Stored as references and resolved again in execute, so the work is done on the entities as
     * they are loaded at run time rather than on the objects passed to the constructor.
     */
    private Set<DomainObjectReference<StorageServiceRootMemberInfo>> rootMemberInfoRefs;
    private DomainObjectReference<StorageServiceSubscription> subscriptionRef;
    /**
     * Copied at construction so getDescription and the log messages can use them without loading
     * the subscription.
     */
    private String storageServiceName;
    private String contextString;

    public RemoveRootMemberInfosFromSubscriptionTask(final Set<StorageServiceRootMemberInfo> rootMemberInfos,
                                                     final StorageServiceSubscription subscription)
    {
        // Only the subscription is null-checked. An empty rootMemberInfos set is accepted; execute
        // then removes nothing, and the subscription is deleted only if it already had no root
        // member infos.
        Preconditions.checkNotNull(subscription);
        storageServiceName = subscription.getStorageService().getName();
        this.contextString = subscription.getContext();

        subscriptionRef = DomainObjectReference.forObject(subscription);

        rootMemberInfoRefs = CollectionUtils.transformIntoSet(rootMemberInfos,
            new Function<StorageServiceRootMemberInfo, DomainObjectReference<StorageServiceRootMemberInfo>>()
            {
                @Override
                public DomainObjectReference<StorageServiceRootMemberInfo>
                apply(final StorageServiceRootMemberInfo rootMemberInfo)
                {
                    return DomainObjectReference.forObject(rootMemberInfo);
                }
            });
    }

    @Override
    public String getName()
    {
        return "rootMemberInfo.removeSubscription";
    }

    @Override
    @Transactional
    public void execute()
    {
        // Loaded before the try, so a failure to find the subscription is not turned into a
        // ProtectionTaskException; the catch block also needs this variable in scope.
        final StorageServiceSubscription subscription =
            domainObjectEntityManager.findRequiredObjectByReference(subscriptionRef);

        try
        {
            for (final DomainObjectReference<StorageServiceRootMemberInfo> rootMemberInfoRef : rootMemberInfoRefs)
            {
                final StorageServiceRootMemberInfo rootMemberInfo =
                    domainObjectEntityManager.findRequiredObjectByReference(rootMemberInfoRef);

                // Every requested info is detached inside the loop, so the emptiness check after
                // it sees the result of all removals together.
                subscription.removeRootMemberInfo(rootMemberInfo);

                messageLogger.info(MsgKey.TASK_MESSAGE_UNSUBSCRIBE_VOLUME.localize(
                    rootMemberInfo.getRootNodeMember().getValidVolumeFullName(), contextString, storageServiceName));

                // When the member volume is deleted, the event is built from the root member info
                // itself; otherwise it is built from the root node member's volume. Both branches
                // use the same service and context.
                if (rootMemberInfo.getRootNodeMember().isMemberVolumeDeleted())
                {
                    eventEntityManager.createAndSaveEvent(
                        storageServiceUnsubscribedEventTypeController.createUnsubscribedEventSpec(
                            subscription.getStorageService(), rootMemberInfo, contextString));
                }
                else
                {
                    eventEntityManager.createAndSaveEvent(
                        storageServiceUnsubscribedEventTypeController.createUnsubscribedEventSpec(
                            subscription.getStorageService(),
                            rootMemberInfo.getRootNodeMember().getVolume(), contextString));
                }
            }

            // Example: a subscription holds infos A and B. With only A given, B remains and the
            // subscription is kept. With A and B given, the set is empty and the subscription is
            // deleted.
            if (subscription.getRootMemberInfos().isEmpty())
            {
                subscriptionEntityManager.deleteStorageServiceSubscription(subscription);
                messageLogger.info(MsgKey.TASK_MESSAGE_SUBSCRIPTION_CONTEXT_REMOVED.localize(
                    contextString, subscription.getObjectId(), storageServiceName));
            }
        }
        catch (ObjectOptimisticLockingFailureException ex)
        {
            // Only optimistic-lock conflicts from inside the try are translated. The new exception
            // carries the localized message and the original exception's cause, not the exception
            // itself.
            final StorageService storageService = subscription.getStorageService();
            throw new ProtectionTaskException(
                    MsgKey.STORAGESERVICE_MEMBER_DATABASE_OPTIMISTIC_LOCK.localize(
                            subscription.getContext(),
                            storageService.getName(),
                            ex.getMessage()),
                    ex.getCause());
        }
    }

    @Override
    public String getDescription()
    {
        return MsgKey.TASK_DESCRIPTION_STORAGE_SERVICE_SUBSCRIPTION_REMOVE_ROOT_NODE_MEMBER.
                localize(contextString, storageServiceName);
    }

    /**
     * Returns the task's own set, not a copy.
     */
    public Set<DomainObjectReference<StorageServiceRootMemberInfo>> getRootMemberInfoRefs()
    {
        return rootMemberInfoRefs;
    }

    public DomainObjectReference<StorageServiceSubscription> getSubscriptionRef()
    {
        return subscriptionRef;
    }
}
