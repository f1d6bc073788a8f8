/*
 * Deletes, in one transaction, the storage service node members that belong to the given root
 * member infos on the given nodes. The constructor rejects empty input and keeps only references.
 * execute first loads every root member info into one set. Then, for each node, it queries the
 * node members matching that set and deletes each one after writing a task message and a debug
 * log.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * This task will remove the StorageServiceNodeMembers.
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class RemoveStorageServiceNodeMemberTask implements ProtectionTask
{

    private static final SystemLogger logger = SystemLogger.getLogger(RemoveStorageServiceNodeMemberTask.class);

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient StorageServiceNodeMemberEntityManager nodeMemberEntityManager;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Both sets hold references only; the entities are looked up again when execute runs.
     */
    private Set<DomainObjectReference<StorageServiceRootMemberInfo>> rootMemberInfoRefs;
    private Set<DomainObjectReference<StorageServiceNode>> nodeRefs;

    public RemoveStorageServiceNodeMemberTask(final Set<StorageServiceRootMemberInfo> rootMemberInfos,
                                              final Set<StorageServiceNode> nodes)
    {
        // Both sets must be non-empty. A null set fails on isEmpty with a NullPointerException
        // before either message is used.
        Preconditions.checkArgument(!rootMemberInfos.isEmpty(), "At least one rootMemberInfo should be specified");
        Preconditions.checkArgument(!nodes.isEmpty(), "At least one storage service node should be specified");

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

        nodeRefs = CollectionUtils.transformIntoSet(nodes,
            new Function<StorageServiceNode, DomainObjectReference<StorageServiceNode>>()
            {
                @Override
                public DomainObjectReference<StorageServiceNode>
                apply(final StorageServiceNode node)
                {
                    return DomainObjectReference.forObject(node);
                }
            });
    }

    @Override
    public String getName()
    {
        return "nodeMember.delete";
    }

    @Override
    @Transactional
    public void execute()
    {
        // All root member infos are resolved up front so that one query per node covers them. For
        // example, 3 infos and 2 nodes give 3 lookups and 2 queries.
        final Set<StorageServiceRootMemberInfo> rootMemberInfos = Sets.newHashSet();

        for (final DomainObjectReference<StorageServiceRootMemberInfo> rootMemberInfoRef : rootMemberInfoRefs)
        {
            rootMemberInfos.add(domainObjectEntityManager.findRequiredObjectByReference(rootMemberInfoRef));
        }

        for (final DomainObjectReference<StorageServiceNode> nodeRef : nodeRefs)
        {
            final StorageServiceNode node = domainObjectEntityManager.findRequiredObjectByReference(nodeRef);
            final List<StorageServiceNodeMember> nodeMembers =
                nodeMemberEntityManager.findByRootMemberInfosOnNode(node, rootMemberInfos);

            // Iterates an immutable snapshot, so the loop does not depend on the returned list
            // while deletions happen. The copy also drops entries that are equal to one already
            // added, and it throws if the list contains null.
            for (final StorageServiceNodeMember nodeMember : ImmutableSet.copyOf(nodeMembers))
            {
                // Both the task message and the debug log are written before the delete call and
                // read the same volume, node and service names.
                messageLogger.info(MsgKey.TASK_MESSAGE_NODE_MEMBER_REMOVED.localize(
                    nodeMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                    node.getName(),nodeMember.getRootMemberInfo().getStorageService().getName()));
                logger.debug("Node member for root member '%s' on node '%s' will be removed from storage service '%s'",
                    nodeMember.getRootMemberInfo().getRootNodeMember().getValidVolumeFullName(),
                    node.getName(),nodeMember.getRootMemberInfo().getStorageService().getName());
                nodeMemberEntityManager.deleteStorageServiceNodeMember(nodeMember);
            }
        }
    }

    @Override
    public String getDescription()
    {
        // The description takes no arguments, so it does not name the nodes or members involved.
        return MsgKey.TASK_DESCRIPTION_STORAGE_SERVICE_REMOVE_NODE_MEMBER.localize();
    }
}
