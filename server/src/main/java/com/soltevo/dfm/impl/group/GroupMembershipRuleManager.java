/*
 * Creates, reads, updates and deletes group membership rules, and keeps the GroupMembership rows
 * and listeners in step with each change. Writes go through GroupMembershipRuleEntityManager.
 * GroupMembershipRuleEngine then recomputes or removes the rule's membership rows. The rule's
 * member ids, read before and after, give the added and removed sets that are fired as a
 * GroupMembershipChangeEvent for the rule's group. SelectionCriterionManager turns condition
 * groups into a SelectionCriterion and back into DTOs.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;
import com.soltevo.dfm.impl.selection.SelectionCriterionManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
* NOTE: This is not an event consumer. 
*/

@Named
@RequestScoped
public class GroupMembershipRuleManager
{
	@Inject
	private GroupEntityManager groupEntityManager;

	@Inject
	private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;

	@Inject
	private GroupMembershipRuleEngine groupMembershipRuleEngine;

    @Inject
    private MulticastEventManager multicastEventManager;

	@Inject
	private SelectionCriterionManager selectionCriterionManager;

	@Transactional
	public long createAndSaveGroupMembershipRule(GroupMembershipRuleDto groupMembershipRuleDto)
	{
		// Builds a new, unsaved entity from the DTO; the criterion is derived next from both the
		// entity and the DTO.
		GroupMembershipRule groupMembershipRule = getGroupMembershipRule(groupMembershipRuleDto);
		SelectionCriterion selectionCriterion  = selectionCriterionManager.getSelectionCriterionForGroupMembershipRule(groupMembershipRule, groupMembershipRuleDto);
		groupMembershipRule.setSelectionCriterion(selectionCriterion);

		// processRule and the member query below use the rule's object id, so the rule is saved
		// first.
		groupMembershipRuleEntityManager.saveGroupMembershipRule(groupMembershipRule);
		// Going through the engine also diffs all groups and may fire its own change event; the
		// event below reports this rule's members as added.
		groupMembershipRuleEngine.processRule(groupMembershipRule.getObjectId());

		Set<Long> newGroupMemberIds = groupMembershipRuleEntityManager.findGroupMembershipRuleMemberIdsByRuleId(groupMembershipRule.getObjectId());
		// A new rule had no earlier members, so every member id is reported as added and none as
		// deleted.
		fireGroupMembershipChangeEvent(groupMembershipRule.getGroup(), newGroupMemberIds, Sets.<Long>newHashSet());


		return groupMembershipRule.getObjectId();
	}

	@Transactional(readOnly=true)
	public GroupMembershipRuleDto getGroupMembershipRuleDto(long groupMembershipRuleId)
	{
		GroupMembershipRule groupMembershipRule = getGroupMembershipRule(groupMembershipRuleId);
		// The stored canonical string is converted back to a ResourceType, which is also needed to
		// build the condition group DTOs.
		final ResourceType resourceType = ResourceType.fromCanonicalForm(groupMembershipRule.getStorageObjectType());
		List<ConditionGroupDto> conditionGroupDtos = selectionCriterionManager.getConditionGroupDtos(groupMembershipRule.getConditionGroups(), resourceType);

		final GroupMembershipRuleDto groupMembershipRuleDto = new GroupMembershipRuleDto()
							.withId(groupMembershipRuleId).withName(groupMembershipRule.getName())
							.withGroupId(groupMembershipRule.getGroup().getObjectId())
							.withGroupName(groupMembershipRule.getGroup().getName())
							.withResourceType(resourceType);

		groupMembershipRuleDto.setConditionGroups(conditionGroupDtos);

		return groupMembershipRuleDto;
	}
		
	@Transactional
	public void updateGroupMembershipRule(GroupMembershipRuleDto groupMembershipRuleDto)
	{
		long groupMembershipRuleId = groupMembershipRuleDto.getId();
		GroupMembershipRule groupMembershipRule = getGroupMembershipRule(groupMembershipRuleId);
		String groupMembershipRuleName = groupMembershipRuleDto.getName();
		// The target group is looked up from the DTO's group id, so an update can move the rule to
		// another group.
		StorageGroup group = groupEntityManager.findGroupById(groupMembershipRuleDto.getGroupId());
		
		SelectionCriterion selectionCriterion = selectionCriterionManager.getSelectionCriterionForGroupMembershipRule(groupMembershipRule, groupMembershipRuleDto);

		// Must be read before deleteGroupMembership removes these rows; read later, it would
		// always be empty.
		Set<Long> oldMemberIds =  groupMembershipRuleEntityManager.findGroupMembershipRuleMemberIdsByRuleId(groupMembershipRule.getObjectId());

		groupMembershipRuleEngine.deleteGroupMembership(groupMembershipRuleId);

		groupMembershipRuleEntityManager.updateGroupMembershipRule(groupMembershipRule, groupMembershipRuleName, group, selectionCriterion);
		groupMembershipRuleEngine.processRule(groupMembershipRuleId);

		Set<Long> newMemberIds =  groupMembershipRuleEntityManager.findGroupMembershipRuleMemberIdsByRuleId(groupMembershipRule.getObjectId());

		// Sets.difference returns views; for example, old {1,2} and new {2,3} report 3 as added
		// and 1 as deleted.
		fireGroupMembershipChangeEvent(groupMembershipRule.getGroup(), Sets.difference(newMemberIds, oldMemberIds), Sets.difference(oldMemberIds, newMemberIds));
	}

    private void fireGroupMembershipChangeEvent(StorageGroup group, Set<Long> addedMembers, Set<Long> deletedMembers)
    {
        // Nothing is fired when both sets are empty, so an update that changes no members sends no
        // event.
        if (!(deletedMembers.isEmpty() && addedMembers.isEmpty()))
        {
	        Map<Long, GroupMemberChangeRecord> groupToMemberChangeRecord = Maps.newHashMap();
	        // The map holds only this one group, keyed by its object id.
	        groupToMemberChangeRecord.put(group.getObjectId(), 
	                                      new GroupMemberChangeRecord().withGroupMemberIdsAddedToGroup(addedMembers)
	                                                                   .withGroupMemberIdsDeletedFromGroup(deletedMembers));
	        multicastEventManager.fire(new GroupMembershipChangeEvent(groupToMemberChangeRecord));
        }
    }

   @Transactional
	public void deleteGroupMembershipRule(long groupMembershipRuleId)
	{
		GroupMembershipRule groupMembershipRule = getGroupMembershipRule(groupMembershipRuleId);

		// Captured before the rule and its rows are deleted, because afterwards there would be
		// nothing left to read.
		Set<Long> oldGroupMemberIds = groupMembershipRuleEntityManager.findGroupMembershipRuleMemberIdsByRuleId(groupMembershipRuleId);

		StorageGroup group = groupMembershipRule.getGroup();
		groupMembershipRuleEntityManager.deleteGroupMembershipRule(groupMembershipRule);

		groupMembershipRuleEngine.deleteGroupMembership(groupMembershipRuleId);

		
		// Every former member is reported as deleted from the group that was read before the
		// deletion.
		fireGroupMembershipChangeEvent(group, Sets.<Long>newHashSet(), oldGroupMemberIds);		
	}

	private GroupMembershipRule getGroupMembershipRule(long groupMembershipRuleId)
	{
		GroupMembershipRule groupMembershipRule = groupMembershipRuleEntityManager.findGroupMembershipRuleById(groupMembershipRuleId);

		if(groupMembershipRule == null)
		{
			// An unknown id fails with ObjectNotFoundException instead of returning null, so
			// callers can use the result directly.
			throw new ObjectNotFoundException(String.format("Group Membership Rule with ID %d does not exist", groupMembershipRuleId));
		}

		return groupMembershipRule;
	}

	private GroupMembershipRule getGroupMembershipRule(GroupMembershipRuleDto groupMembershipRuleDto)
	{
		StorageGroup group = groupEntityManager.findGroupById(groupMembershipRuleDto.getGroupId());

		// Returns a new, unsaved rule; a DTO with a null resource type throws NullPointerException
		// here.
		return new GroupMembershipRule(group).withName(groupMembershipRuleDto.getName()).withStorageObjectType(groupMembershipRuleDto.getResourceType().toCanonicalForm()); 
	}
}
