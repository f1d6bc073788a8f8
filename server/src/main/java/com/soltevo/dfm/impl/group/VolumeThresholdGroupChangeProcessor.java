/*
 * Turns group changes that can alter volume thresholds into one GroupThresholdChangeEvent for
 * Volume, carrying the affected ids. The volume-threshold action add, edit and delete handlers
 * look up the volume members of the affected group or groups. The reorder handler gathers the
 * volume members of every reordered action's group inside a transaction callback. The membership
 * handler collects added and removed member ids of changed groups that have a volume-threshold
 * action. Every path ends in fireGroupThresholdEvent, which multicasts only when the collected set
 * is non-empty.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupActionEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Processor that reacts to various group change events and ultimately generates an event indicating that
 * the group thresholds of the affected volumes have changed
 *
 */
@Named
@RequestScoped
public class VolumeThresholdGroupChangeProcessor implements GroupActionChangeListener, GroupMembershipChangeListener {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(VolumeThresholdGroupChangeProcessor.class);

    @Inject
    private GroupEntityManager groupEntityManager;

    @Inject
    private GroupActionEntityManager groupActionEntityManager;

    @Inject
    private MulticastEventManager multicastEventManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Used only by the reorder handler, which runs its lookups and the firing inside this
     * template's callback.
     */
    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * The qualifiers limit this observer to ADD events on VOLUME_THRESHOLD actions. The record,
     * its action and the action's group must all be non-null, or the chained getters throw.
     */
    @Override
    @Transactional
    public void handleGroupActionAdd(
            @GroupActionType(com.soltevo.dfm.entity.platform.selection.GroupActionType.VOLUME_THRESHOLD)
            @GroupActionOperation(GroupActionOperationType.ADD) @Observes GroupActionChangeEvent<GroupActionAddChangeRecord> groupActionChangeEvent) {
        LOGGER.debug("Received Group Action Change Event : Add" + groupActionChangeEvent);
        handleGroupActionChangeEvent(groupActionChangeEvent.getGroupActionChangeRecord().getGroupAction().getGroup().getObjectId());
    }

    /**
     * Fires once for the group the edited action now belongs to, then again for the old group when
     * the record names one. Moving an action from group 5 to group 9 gives up to two events, one
     * per group's volume members.
     */
    @Override
    @Transactional
    public void handleGroupActionUpdate(
            @GroupActionType(com.soltevo.dfm.entity.platform.selection.GroupActionType.VOLUME_THRESHOLD)
            @GroupActionOperation(GroupActionOperationType.EDIT) @Observes GroupActionChangeEvent<GroupActionEditChangeRecord> groupActionChangeEvent) {

        LOGGER.debug("Received Group Action Change Event : Update" + groupActionChangeEvent);
        handleGroupActionChangeEvent(groupActionChangeEvent.getGroupActionChangeRecord().getGroupAction().getGroup().getObjectId());

        if (groupActionChangeEvent.getGroupActionChangeRecord().getOldGroupId() != null) {
            handleGroupActionChangeEvent(groupActionChangeEvent.getGroupActionChangeRecord().getOldGroupId());
        }
    }

    /**
     * Takes the group id from the record, not from an action. A null id skips firing, since
     * handleGroupActionChangeEvent rejects null.
     */
    @Override
    @Transactional
    public void handleGroupActionDelete(
            @GroupActionType(com.soltevo.dfm.entity.platform.selection.GroupActionType.VOLUME_THRESHOLD)
            @GroupActionOperation(GroupActionOperationType.DELETE) @Observes GroupActionChangeEvent<GroupActionDeleteChangeRecord> groupActionChangeEvent) {

        LOGGER.debug("Received Group Action Change Event : Delete" + groupActionChangeEvent);

        Long groupId = groupActionChangeEvent.getGroupActionChangeRecord().getGroupId();
        if (groupId != null) {
            handleGroupActionChangeEvent(groupId);
        }
    }

    /**
     * Unlike the other group action handlers, this observer carries no action-type qualifier. All
     * ids go into one set, so a volume in several reordered groups appears once, and at most one
     * event fires.
     */
    @Override
    @Transactional
    public void handleGroupActionReorder(@GroupActionOperation(GroupActionOperationType.REORDER) @Observes final GroupActionChangeEvent<GroupActionReorderChangeRecord> groupActionChangeEvent) {
        LOGGER.debug("Received Group Action Change Event: Reorder " + groupActionChangeEvent);
        // Final so the anonymous callback below can fill it.
        final Set<Long> volumeIds = Sets.newHashSet();
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {

            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                for (GroupAction groupAction : domainObjectEntityManager.findObjectsById(GroupAction.class,
                        groupActionChangeEvent.getGroupActionChangeRecord().getGroupActions())) {
                    // Actions with no group add nothing to the set.
                    if (groupAction.getGroup() != null) {
                        volumeIds.addAll(groupEntityManager.findGroupMemberIdsByGroupIdAndResourceType(
                                groupAction.getGroup().getObjectId(), ResourceType.VOLUME));
                    }
                }

                fireGroupThresholdEvent(volumeIds);
            }
        });
    }

    /**
     * Handle the group action changes.
     *
     * @param groupId
     */
    private void handleGroupActionChangeEvent(Long groupId) {
        // Throws NullPointerException on a null id, before any lookup.
        Preconditions.checkNotNull(groupId);
        fireGroupThresholdEvent(groupEntityManager.findGroupMemberIdsByGroupIdAndResourceType(groupId,
                ResourceType.VOLUME));
    }

    /**
     * Fires the group threshold change event, if needed.
     *
     * @param volumeIds
     */
    private void fireGroupThresholdEvent(Set<Long> volumeIds) {
        // An empty set only logs; no event is fired. A non-empty set is wrapped in the event as
        // is, with no copy.
        if (!volumeIds.isEmpty()) {
            multicastEventManager.fire(new GroupThresholdChangeEvent<Volume>(volumeIds, Volume.class),
                    new MulticastEventQualifier[0]);
            LOGGER.debug("Triggering Group Volume Threshold Change Event");
        } else {
            LOGGER.debug("No volume is part of groups and hence not affected due to group action thresold changes");

        }
    }

    /**
     * Only groups with a VOLUME_THRESHOLD action count. Both added and removed member ids are
     * affected, so both go into one set. Example: group 3 has the action, adds {10, 11} and
     * removes {12}; group 4 has no action and adds {20}. The event then carries {10, 11, 12}.
     */
    @Override
    public void handleGroupMembershipChangeEvent(@Observes GroupMembershipChangeEvent groupMembershipChangeEvent) {
        Set<Long> volumeIds = Sets.newHashSet();
        for (Map.Entry<Long, GroupMemberChangeRecord> groupToGroupMembershipChangeEntry : groupMembershipChangeEvent.getGroupMemberChanges().entrySet()) {
            Long groupId = groupToGroupMembershipChangeEntry.getKey();
            GroupAction groupAction = groupActionEntityManager.findGroupActionByGroupAndGroupActionType(
                    groupEntityManager.findGroupById(groupId), com.soltevo.dfm.entity.platform.selection.GroupActionType.VOLUME_THRESHOLD);
            if (groupAction != null) {
                GroupMemberChangeRecord groupMembershipChangeRecord = groupToGroupMembershipChangeEntry.getValue();
                Set<Long> groupMemberIdAddedToGroupSet = groupMembershipChangeRecord.getGroupMemberIdsAddedToGroup();
                // Either side of the record may be null; a null side adds nothing.
                if (groupMemberIdAddedToGroupSet != null) {
                    volumeIds.addAll(groupMemberIdAddedToGroupSet);
                }

                Set<Long> groupMemberIdDeletedFromGroupSet = groupMembershipChangeRecord.getGroupMemberIdsDeletedFromGroup();
                if (groupMemberIdDeletedFromGroupSet != null) {
                    volumeIds.addAll(groupMemberIdDeletedFromGroupSet);
                }
            }
        }

        fireGroupThresholdEvent(volumeIds);
    }
}
