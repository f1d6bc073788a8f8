/*
 * Request-scoped bean that creates, reads, updates and deletes group membership rules for the web
 * UI. Each call goes straight to the membership rule manager, which takes and returns the rule DTO
 * itself. Create, update and delete each write an audit entry after the manager call returns, so a
 * call that throws leaves no entry. Reads are not audited.
 */
package com.soltevo.dfm.webui.server.group;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.dfm.impl.group.GroupMembershipRuleManager;
import com.soltevo.dfm.webui.server.AbstractRuleDataAccessServiceImpl;
import com.soltevo.dfm.webui.shared.service.group.GroupMembershipRuleDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class GroupMembershipRuleDataAccessServiceImpl extends AbstractRuleDataAccessServiceImpl implements GroupMembershipRuleDataAccessService {

	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	@Inject private GroupMembershipRuleManager	groupMembershipRuleManager;

	/**
	 * The id returned is the one the manager assigned when saving; the audit entry names the rule
	 * and its group.
	 */
	@Override public long createGroupMembershipRule(final GroupMembershipRuleDto groupMembershipRuleDto) {
		final long groupMembershipRuleId = groupMembershipRuleManager.createAndSaveGroupMembershipRule(groupMembershipRuleDto);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Created group membership rule (name-%s:group-%s)", groupMembershipRuleDto.getName(), groupMembershipRuleDto.getGroupName()));
		return groupMembershipRuleId;
	}

	/**
	 * The DTO comes directly from the manager, with no mapping here.
	 */
	@Override public GroupMembershipRuleDto getGroupMembershipRule(final long groupMembershipRuleId) {
		return groupMembershipRuleManager.getGroupMembershipRuleDto(groupMembershipRuleId);
	}

	/**
	 * The log is written after the update, even though its text says "Updating".
	 */
	@Override public void updateGroupMembershipRule(final GroupMembershipRuleDto groupMembershipRuleDto) {
		groupMembershipRuleManager.updateGroupMembershipRule(groupMembershipRuleDto);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Updating group membership rule (name-%s:group-%s)", groupMembershipRuleDto.getName(), groupMembershipRuleDto.getGroupName()));
	}

	/**
	 * Deletes by id, and logs only that id because no DTO is loaded.
	 */
	@Override public void deleteGroupMembershipRule(final long groupMembershipRuleId) {
		groupMembershipRuleManager.deleteGroupMembershipRule(groupMembershipRuleId);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Deleted group membership rule (id:%d)", groupMembershipRuleId));
	}
}
