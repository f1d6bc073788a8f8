package com.soltevo.dfm.webui.shared.service.group;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.dfm.webui.shared.service.RuleDataAccessService;

/**
 * Adds group membership rule CRUD on top of the methods inherited from RuleDataAccessService.
 */
public interface GroupMembershipRuleDataAccessService extends RuleDataAccessService, RemoteService {

    /**
     * Creates a new group membership rule and saves it to the storage.
     * @param rule the rule to be created
     * @return the groupMembershipRuleId value of the created rule.
     */
    long createGroupMembershipRule( GroupMembershipRuleDto rule );

    /**
     * Retrieves the GroupMembershipRuleDto from the server with the given ID and sends it to the client.
     *
     * @param groupMembershipRuleId
     */
    GroupMembershipRuleDto getGroupMembershipRule( long groupMembershipRuleId );

    /**
     * Updates an existing rule.
     *
     * @param group the rule to be updated
     */
    void updateGroupMembershipRule( GroupMembershipRuleDto group );

    /**
     * Deletes a rule from the server.
     *
     * @param groupMembershipRuleId
     */
    void deleteGroupMembershipRule( long groupMembershipRuleId );

}
