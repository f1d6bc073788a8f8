/*
 * Deletes storage service root member infos and their related database entries in one transaction.
 * Either constructor keeps only references: one wraps a single info in a singleton set, the other
 * converts a non-empty set. For each reference, execute reloads the info, clears the lag
 * thresholds and lag status on the relationships of its connection members, logs the removal, and
 * then deletes it.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * This task will remove the StorageServiceRootMemberInfos and their related database entries.
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class RemoveStorageServiceRootMemberInfoTask implements ProtectionTask
{

    private static final SystemLogger logger = SystemLogger.getLogger(RemoveStorageServiceRootMemberInfoTask.class);

    @Inject
    private transient StorageServiceRootMemberInfoEntityManager rootMemberInfoEntityManager;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * When built from a single info this is an immutable singleton set, so later code must not add
     * to it.
     */
    private Set<DomainObjectReference<StorageServiceRootMemberInfo>> rootMemberInfoRefs;

    public RemoveStorageServiceRootMemberInfoTask(final StorageServiceRootMemberInfo rootMemberInfo)
    {
        // The single-info constructor rejects null. The set constructor instead rejects an empty
        // set, and a null set fails on isEmpty.
        Preconditions.checkNotNull(rootMemberInfo);
        this.rootMemberInfoRefs = Collections.singleton(DomainObjectReference.forObject(rootMemberInfo));
    }

    public RemoveStorageServiceRootMemberInfoTask(final Set<StorageServiceRootMemberInfo> rootMemberInfos)
    {
        Preconditions.checkArgument(!rootMemberInfos.isEmpty(), "At least one rootMemberInfo should be specified");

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
        return "rootMemberInfo.delete";
    }

    @Override
    @Transactional
    public void execute()
    {
        for (final DomainObjectReference<StorageServiceRootMemberInfo> rootMemberInfoRef : rootMemberInfoRefs)
        {
            final StorageServiceRootMemberInfo rootMemberInfo =
                domainObjectEntityManager.findRequiredObjectByReference(rootMemberInfoRef);

            // Runs before the delete so the relationships that remain no longer keep calculated
            // values tied to this root member.
            removeManagedLagThresholds(rootMemberInfo);

            messageLogger.info(MsgKey.TASK_MESSAGE_ROOT_NODE_MEMBER_REMOVED.localize(
                rootMemberInfo.getRootNodeMember().getValidVolumeFullName(),
                rootMemberInfo.getStorageService().getName()));
            logger.debug("Root node member '%s' and its related databases entries will be removed from storage service '%s'",
                rootMemberInfo.getRootNodeMember().getValidVolumeFullName(),
                rootMemberInfo.getStorageService().getName());
            rootMemberInfoEntityManager.deleteStorageServiceRootMemberInfo(rootMemberInfo);
        }
    }

    /**
     * Clears the calculated lag thresholds and lag status of the relationships of the given root member's
     * connection members before the root member is deleted.
     */
    private void removeManagedLagThresholds(final StorageServiceRootMemberInfo rootMemberInfo)
    {
        for (final StorageServiceConnectionMember connectionMember : rootMemberInfo.getConnectionMembers())
        {
            // Connection members without a relationship are skipped, so only existing
            // relationships are changed.
            if (connectionMember.getRelationship() != null)
            {
                connectionMember.getRelationship().setCalculatedLagErrorThreshold(null);
                connectionMember.getRelationship().setCalculatedLagWarningThreshold(null);
                connectionMember.getRelationship().setLagStatus(null);
            }
        }
    }

    @Override
    public String getDescription()
    {
        return MsgKey.TASK_DESCRIPTION_STORAGE_SERVICE_REMOVE_ROOT_NODE_MEMBER.localize();
    }

    /**
     * Returns the task's own set, not a copy.
     */
    public Set<DomainObjectReference<StorageServiceRootMemberInfo>> getRootMemberInfoRefs()
    {
        return rootMemberInfoRefs;
    }
}
