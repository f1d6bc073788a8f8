/*
 * Runs group membership rules and reports the membership changes they cause. Each processing entry
 * point snapshots every group's member ids, has GroupMembershipRuleProcessor rewrite the
 * GroupMembership rows, snapshots again, and diffs the two snapshots. The diff becomes a map from
 * group id to GroupMemberChangeRecord, which is fired as one GroupMembershipChangeEvent through
 * the multicast manager when it is not empty, and is also written as a fixed-width summary at info
 * level. The public methods synchronize on the bean instance, so calls on the same instance do not
 * interleave between a snapshot pair and the rewrite.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.base.Joiner;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.impl.annotation.AnnotationProcessingCompletedMulticastEvent;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

@Named
@RequestScoped
public class GroupMembershipRuleEngine
{
	@Inject
	private GroupMembershipRuleProcessor groupMembershipRuleProcessor;

    @Inject
    private GroupEntityManager groupEntityManager;

    @Inject
    private MulticastEventManager multicastEventManager;

    /**
     * skipNulls makes the join ignore null ids instead of throwing.
     */
    private static final Joiner COMMA_JOINER = Joiner.on(", ").skipNulls();
    private static final SystemLogger LOGGER = SystemLogger.getLogger(GroupMembershipRuleEngine.class);
    private static final String REMOVED = "REMOVED";
    private static final String NEW = "NEW";

	public synchronized void processAllRules()
	{
		StopWatch stopWatch = new StopWatch()
				.withCategory("groupMembershipRule.processing")
				.withTag("groupMembershipRule.processing.all")
				.start();

		LOGGER.debug("Starting group membership rule processing. Processing all the rules.");
	    // This snapshot must come before the rewrite; taken afterwards, old and new would match
	    // and every change would be hidden.
	    HashMultimap<Long, Long> groupToOldGroupMemberIds = groupEntityManager.findGroupMemberIdsOfGroups();
		groupMembershipRuleProcessor.processAllRules();
		// A group that now has no members is missing from this multimap's keys, so below it counts
		// as having only removed members.
		HashMultimap<Long, Long> groupToNewGroupMemberIds = groupEntityManager.findGroupMemberIdsOfGroups();

		fireGroupMembershipChangeEvent(groupToOldGroupMemberIds, groupToNewGroupMemberIds);
		stopWatch.stopAndLog();
		LOGGER.debug("Completed group membership rule processing in %s.", stopWatch.getElapsedTimeHMS());
	}

    public synchronized void processRule(long groupMembershipRuleId)
	 {
		StopWatch stopWatch = new StopWatch()
				.withCategory("groupMembershipRule.processing")
				.withTag("groupMembershipRule.processing.single")
				.start();
		
		LOGGER.debug("Starting group membership rule processing. Processing single rule.");
        HashMultimap<Long, Long> groupToOldGroupMemberIds = groupEntityManager.findGroupMemberIdsOfGroups();
		groupMembershipRuleProcessor.processRule(groupMembershipRuleId);
        HashMultimap<Long, Long> groupToNewGroupMemberIds = groupEntityManager.findGroupMemberIdsOfGroups();

		fireGroupMembershipChangeEvent(groupToOldGroupMemberIds, groupToNewGroupMemberIds);
		stopWatch.stopAndLog();
		LOGGER.debug("Completed group membership rule processing in %s.", stopWatch.getElapsedTimeHMS());
	}
	
	public synchronized void deleteGroupMembership(long groupMembershipRuleId)
	{
		// Deletes only this rule's membership rows; no snapshot is taken and no change event is
		// fired here.
		groupMembershipRuleProcessor.deleteGroupMembership(groupMembershipRuleId);
	}
	
	/**
	 * Observer that reruns every rule whenever annotation processing completes.
	 */
	public void handleAnnotationProcessingCompletedEvent(@Observes AnnotationProcessingCompletedMulticastEvent event)
	{
		processAllRules();
	}

    // Compares old and new group members, fires a change event if anything changed and logs a summary
    private void fireGroupMembershipChangeEvent(HashMultimap<Long, Long> groupToOldGroupMemberIds, HashMultimap<Long, Long> groupToNewGroupMemberIds)
    {
        // The header is built before the empty check, but the early return below skips logging it.
        StringBuilder summary = new StringBuilder("\n Group membership rules processing results \n");
        summary.append(String.format("%-25s%-25s%-25s %n", "Group Id", "Insert/Delete", "Resource Id(s)"));

        // Both snapshots empty means no group had members before or after, so nothing changed and
        // nothing is logged.
        if (groupToOldGroupMemberIds.isEmpty() && groupToNewGroupMemberIds.isEmpty())
        {
            return;
        }

        Set<Long> groupsWithOldMembers = groupToOldGroupMemberIds.keySet();
        Set<Long> groupsWithNewMembers = groupToNewGroupMemberIds.keySet();
        // Keys come only from groups with at least one member. Example: old {1:[10,11]} and new
        // {1:[11,12], 2:[20]} give only-removed {}, only-added {2} and common {1}.
        Set<Long> groupsWithOnlyRemovedMembers = Sets.difference(groupsWithOldMembers, groupsWithNewMembers);
        Set<Long> groupsWithOnlyAddedMembers = Sets.difference(groupsWithNewMembers, groupsWithOldMembers);

        Set<Long> groupsWithAddedAndRemovedMembers = Sets.intersection(groupsWithOldMembers, groupsWithNewMembers);

        Map<Long, GroupMemberChangeRecord> groupMemberChanges = Maps.newHashMap();
        for (Long groupId : groupsWithOnlyAddedMembers)
        {
            groupMemberChanges.put(groupId, new GroupMemberChangeRecord().withGroupMemberIdsAddedToGroup(groupToNewGroupMemberIds.get(groupId)));
            logAddedGroupMembers(groupId, groupToNewGroupMemberIds.get(groupId), summary);
        }

        for (Long groupId : groupsWithOnlyRemovedMembers)
        {
            groupMemberChanges.put(groupId, new GroupMemberChangeRecord().withGroupMemberIdsDeletedFromGroup(groupToOldGroupMemberIds.get(groupId)));
            logRemovedGroupMembers(groupId, groupToOldGroupMemberIds.get(groupId), summary);
        }

        // In the example, group 1 yields added [12] and removed [10], which gives one record and
        // the summary rows NEW 12 and REMOVED 10.
        for (Long groupId : groupsWithAddedAndRemovedMembers)
        {
            Set<Long> oldGroupMembers = groupToOldGroupMemberIds.get(groupId);
            Set<Long> newGroupMembers = groupToNewGroupMemberIds.get(groupId);
            Set<Long> addedGroupMembers = Sets.difference(newGroupMembers, oldGroupMembers);
            Set<Long> removedGroupMembers = Sets.difference(oldGroupMembers, newGroupMembers);

            // A group whose member set did not change gets no record and no summary rows.
            if (!addedGroupMembers.isEmpty() || !removedGroupMembers.isEmpty())
            {
                groupMemberChanges.put(groupId, new GroupMemberChangeRecord().withGroupMemberIdsAddedToGroup(addedGroupMembers)
                        .withGroupMemberIdsDeletedFromGroup(removedGroupMembers));
                logAddedGroupMembers(groupId, addedGroupMembers, summary);
                logRemovedGroupMembers(groupId, removedGroupMembers, summary);
            }
        }
        // The event fires only when at least one group changed; the summary is logged either way.
        if (!groupMemberChanges.isEmpty())
        {
            multicastEventManager.fire(new GroupMembershipChangeEvent(groupMemberChanges));
            LOGGER.debug("Group membership change event is triggered");
        }
        LOGGER.info(summary.toString());
    }

    private void logAddedGroupMembers(Long groupId, Set<Long> newGroupMembers, StringBuilder summary)
    {
        // Each column is left-aligned and padded to 25 characters; ids are joined as "20, 21".
        summary.append(String.format("%-25d%-25s%-25s %n", groupId, NEW, COMMA_JOINER.join(newGroupMembers)));
    }

    private void logRemovedGroupMembers(Long groupId, Set<Long> oldGroupMembers, StringBuilder summary)
    {
        summary.append(String.format("%-25d%-25s%-25s %n", groupId, REMOVED, COMMA_JOINER.join(oldGroupMembers)));
    }

}
