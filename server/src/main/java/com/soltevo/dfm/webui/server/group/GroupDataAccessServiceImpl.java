/*
 * Request-scoped service behind the group RPC interface: it loads, lists, creates, updates and
 * deletes storage groups through GroupEntityManager and maps each entity to a GroupSummaryDto with
 * the Dozer Mapper. It also lists the groups tied to a given resource through GroupManager, sorted
 * by name. Create, update and delete each write an INFO action entry to a static audit logger, but
 * only after the entity manager call returns without failing. A missing group raises
 * ObjectNotFoundException when a summary is loaded, and APIException with EOBJECTNOTFOUND on
 * update or delete.
 */
package com.soltevo.dfm.webui.server.group;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.platform.group.GroupActionStatusEnum;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;
import com.soltevo.dfm.impl.group.GroupManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.group.GroupDataAccessService;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * A new instance serves each request; its only instance state is the injected collaborators, and
 * no method depends on another having been called first.
 */
@Named
@RequestScoped
public class GroupDataAccessServiceImpl implements GroupDataAccessService {

    /**
     * Shared by every instance; each successful mutation is logged here with the ACTION label at
     * INFO priority.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    /**
     * Sorts groups by name ignoring case. A null group or name would throw, despite the Nullable
     * markers.
     */
    private static final Ordering<StorageGroup> GROUP_NAME_SORT_ORDER = Ordering.from(String.CASE_INSENSITIVE_ORDER).onResultOf(new Function<StorageGroup, String>() {
		@Override
		@Nullable
		public String apply(@Nullable StorageGroup group) {
			return group.getName();
		}
	});

	@Inject
	private Mapper mapper;
	@Inject
	private GroupEntityManager groupEntityManager;
	@Inject
	private AuthorizationContext authorizationContext;
	@Inject
	private GroupManager groupManager;

	/**
	 * The lookup and the Dozer mapping both run inside one read-only transaction.
	 */
	@Transactional(readOnly = true)
	@Override
	public GroupSummaryDto loadSummary(long objectId)
			throws ObjectNotFoundException {
		StorageGroup group = groupEntityManager.findGroupById(objectId);
		// Missing groups surface as the RPC ObjectNotFoundException with a localized message.
		if (group == null)
			throw new ObjectNotFoundException(
					MsgKey.GROUP_NOTFOUND.localize(objectId));
		return mapper.map(group, GroupSummaryDto.class);
	}

	/**
	 * Maps every group the entity manager returns, in the order it returns them; if no groups
	 * exist, the result is an empty list.
	 */
	@Override
	public List<GroupSummaryDto> getAllGroups() {
		List<GroupSummaryDto> groupSummaryDtos = Lists.newArrayList();
		List<StorageGroup> groups = groupEntityManager.findAllGroups();
		for(StorageGroup group : groups) {
			groupSummaryDtos.add(mapper.map(group, GroupSummaryDto.class));
		}
		return groupSummaryDtos;
	}

	@Override
	public long createAndSaveGroup(String name, String description) {
		// The current principal is recorded as the group's creator.
		StorageGroup saveGroup = groupEntityManager.createGroup(name, description, authorizationContext.getPrincipalName());
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Created group with Name(%s):Description[%s]", name, description));
		// Returns the id assigned to the saved entity, which callers can pass to loadSummary,
		// modifyGroup or deleteGroup.
		return saveGroup.getObjectId();
	}

	/**
	 * Only the DTO's object id, name and description are passed to the entity manager; its other
	 * fields are not read here.
	 */
	@Override
	public void modifyGroup(GroupSummaryDto groupSummaryDto) {
		GroupActionStatusEnum actionStatusEnum = groupEntityManager.updateGroup(groupSummaryDto.getObjectId(), groupSummaryDto.getName(), groupSummaryDto.getDescription());
		// An OBJECT_NOT_FOUND status from the entity manager becomes an APIException, and no audit
		// entry is written.
		if (actionStatusEnum == GroupActionStatusEnum.OBJECT_NOT_FOUND)
			throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.GROUP_NOTFOUND.localize(groupSummaryDto.getObjectId()));
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Updated group with Name(%s):Description[%s]", groupSummaryDto.getName(), groupSummaryDto.getDescription()));
	}

	@Override
	public void deleteGroup(long objectId) {
		// The name is read before deleting so it can still be written to the audit log afterwards;
		// a missing group gives the not-found error.
		StorageGroup group = groupEntityManager.findGroupById(objectId);
		if (group == null)
			throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.GROUP_NOTFOUND.localize(objectId));
		String groupName = group.getName();
		GroupActionStatusEnum actionStatusEnum = groupEntityManager.deleteGroup(objectId);
		// This second check catches a group that disappears between the lookup and the delete
		// call; in that case no audit entry is written.
		if (actionStatusEnum == GroupActionStatusEnum.OBJECT_NOT_FOUND)
			throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.GROUP_NOTFOUND.localize(objectId));
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Deleted group with Name(%s)", groupName));
	}

	/**
	 * Unlike getAllGroups, the result is sorted by name ignoring case, so "alpha", "Beta" and
	 * "gamma" keep that order instead of "Beta" coming first.
	 */
	@Override
	public List<GroupSummaryDto> getObjectRelatedGroups(long resourceId, ResourceType resourceType) {
		List<GroupSummaryDto> groupSummaryDtos = Lists.newArrayList();
		// The manager decides which groups are linked to the resource with this id and type.
		List<StorageGroup> groups = groupManager.getListOfGroupsForObject(resourceId, resourceType);
		// Sorts the list returned by the manager in place, so that list must be mutable.
		Collections.sort(groups, GROUP_NAME_SORT_ORDER);
		for(StorageGroup group : groups) {
			groupSummaryDtos.add(mapper.map(group, GroupSummaryDto.class));
		}
		return groupSummaryDtos;
	}

}
