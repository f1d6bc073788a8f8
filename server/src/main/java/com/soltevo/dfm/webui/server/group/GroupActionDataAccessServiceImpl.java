/*
 * Request-scoped bean that serves group actions to the web UI. Create, update, delete and reorder
 * calls are forwarded to the group action manager inside a transaction, with an audit log entry
 * for each. Read calls load entities and map them to summary DTOs through the Dozer mapper. The
 * shared setup helper fills in the owning group's id and name. The list of all actions is sorted
 * by ascending priority, and a separate query maps each group to the types of its actions.
 */
package com.soltevo.dfm.webui.server.group;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.StorageGroup;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.impl.group.GroupActionManager;
import com.soltevo.dfm.impl.group.GroupActionReorderDto;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.service.group.GroupActionDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class GroupActionDataAccessServiceImpl implements GroupActionDataAccessService {

	/**
	 * Writes go through the action manager and reads go through the domain object manager; the
	 * group manager supplies groups for the type association, and the mapper builds the DTOs.
	 */
	@Inject private GroupActionManager groupActionManager;
	@Inject private GroupEntityManager groupEntityManager;
	@Inject private DomainObjectEntityManager domainObjectEntityManager;
	@Inject private Mapper mapper;
	
	/** Comparator to compare giving two GroupActionSummaryDto based on  thier priority value. */
	private static final Comparator<GroupActionSummaryDto> GROUP_ACTION_SUMMARY_DTO_PRIORITY_COMPARATOR = new Comparator<GroupActionSummaryDto>() {
		// Orders by ascending priority using subtraction: priorities 3 and 5 give -2, so the
		// priority-3 action sorts first.
		@Override
		public int compare(GroupActionSummaryDto groupActionSummaryDto1, GroupActionSummaryDto groupActionSummaryDto2) {
			return groupActionSummaryDto1.getPriority() - groupActionSummaryDto2.getPriority();
		}
	};

	/**
	 * One static audit logger shared by every instance of this bean.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	
	/**
	 * The synchronized modifier serializes the mutating calls on this one bean instance.
	 */
	@Override
	@Transactional
	public synchronized long createGroupAction(GroupActionSummaryDto groupActionDto) {
		// A null DTO fails here with a localized message, before anything is created or logged.
		Preconditions.checkNotNull(groupActionDto, MsgKey.GROUP_ACTION_ADD_FAILED_GROUP_ACTION_NULL.localize());
		long groupActionId = groupActionManager.createGroupAction(groupActionDto.getName() , groupActionDto.getDescription(), groupActionDto.getGroupActionType(), groupActionDto.getGroupId(), groupActionDto.getGroupActionArguments());
		// The audit entry is written only after the manager returns an id, so a failed create is
		// not logged.
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Created group action (name-%s:group-%s)", groupActionDto.getName(), groupActionDto.getGroupName()));
		return groupActionId;
	}

	@Override
	@Transactional
	public synchronized void deleteGroupAction(long groupActionId) {
		// Logged before the delete runs, so the entry appears even if the delete then fails.
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Deleting group action (id-%d)", groupActionId));
		 groupActionManager.deleteGroupAction(groupActionId);
	}

	@Override
	@Transactional
	public synchronized void updateGroupAction(GroupActionSummaryDto groupActionDto) {
		// Logged before the update, so a failing update still leaves its entry; the manager
		// receives the DTO's object id together with every editable field.
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Updating group action (name-%s:group-%s)", groupActionDto.getName(), groupActionDto.getGroupName()));
		groupActionManager.updateGroupAction(groupActionDto.getObjectId(), groupActionDto.getName(), groupActionDto.getDescription(), groupActionDto.getGroupActionType(), groupActionDto.getGroupId(), groupActionDto.getGroupActionArguments());
	}

	@Override
	@Transactional
	public synchronized void reorderGroupAction(Set<GroupActionReorderDto> groupActionReorderDtos){
		// The whole set is handed to the manager in one call, inside a single transaction.
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Reordeing group actions"));
		groupActionManager.reorderGroupAction(groupActionReorderDtos);
	}

	/**
	 * A LinkedHashMap keeps the groups in the order findAllGroups returns them; each value lists
	 * one action type per action, so repeated types stay in the list.
	 */
	@Transactional
	@Override
	public Map<GroupSummaryDto, List<GroupActionType>> findAllGroupActionTypeAssociation() {
		Map<GroupSummaryDto, List<GroupActionType>> groupToGroupActionTypeMap = Maps.newLinkedHashMap();
		List<StorageGroup> groups = groupEntityManager.findAllGroups();
		for(StorageGroup group:groups){
			groupToGroupActionTypeMap.put(mapper.map(group, GroupSummaryDto.class), 
				CollectionUtils.transformIntoList(group.getGroupActions(), new Function<GroupAction, GroupActionType>() {
					@Override
					public GroupActionType apply(GroupAction groupAction) {
						return groupAction.getGroupActionType();
					}
				}
			));
		}
		return groupToGroupActionTypeMap;
	}
	
	@Override
	@Transactional
	public GroupActionSummaryDto loadSummary(long groupActionId) {
		GroupAction groupAction = domainObjectEntityManager.findObjectById(GroupAction.class, groupActionId);
		// A missing id becomes an ObjectNotFoundException carrying the localized message with that
		// id, rather than a null result.
		if(groupAction == null) {
			throw new ObjectNotFoundException(MsgKey.GROUP_ACTION_NOTFOUND.localize(groupActionId));
		}
		
		return setupGroupActionSummaryDto(groupAction);
	}

	@Override
	@Transactional
	public List<GroupActionSummaryDto> loadAllGroupActions() {
		// Every GroupAction is mapped through the shared helper, then the list is sorted in place
		// by priority.
		List<GroupAction> groupActions = domainObjectEntityManager.findAllObjectsByType(GroupAction.class);
		List<GroupActionSummaryDto> groupActionSummaryDtos = CollectionUtils.transformIntoList(groupActions, new Function<GroupAction, GroupActionSummaryDto>() {
			@Override
			public GroupActionSummaryDto apply(GroupAction groupAction) {
				return setupGroupActionSummaryDto(groupAction);
			}
		});		
		Collections.sort(groupActionSummaryDtos, GROUP_ACTION_SUMMARY_DTO_PRIORITY_COMPARATOR);
		return groupActionSummaryDtos;
	}

	/**
	 * Group id and name are set only when the action has a group; otherwise they keep whatever the
	 * mapper produced.
	 */
	private GroupActionSummaryDto setupGroupActionSummaryDto(GroupAction groupAction) {
		GroupActionSummaryDto groupActionSummaryDto = mapper.map(groupAction, GroupActionSummaryDto.class);
		if(groupAction.getGroup() != null ) {
			groupActionSummaryDto.setGroupId( groupAction.getGroup().getObjectId() );
			groupActionSummaryDto.setGroupName( groupAction.getGroup().getName() );
		}
		
		return groupActionSummaryDto;
	}

}
