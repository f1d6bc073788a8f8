package com.soltevo.dfm.webui.shared.service.group;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;

/**
 * Async pair of GroupMembershipRuleDataAccessService. getAttributesMetadataInfo is not declared in
 * that sync interface, so it has to match a method inherited from RuleDataAccessService.
 */
public interface GroupMembershipRuleDataAccessServiceAsync {

    /**
     * Creates a new rule and saves it to the storage.
     *
     * @param rule
     * @param ruleIdCallback
     */
    void createGroupMembershipRule( GroupMembershipRuleDto rule, AsyncCallback<Long> ruleIdCallback );

    /**
     * Deletes rule from the server.
     *
     * @param ruleId
     */
    void deleteGroupMembershipRule( long ruleId, AsyncCallback<Void> voidCallback );

    /**
     * The callback gets the rule whose id was passed.
     */
    void getGroupMembershipRule( long ruleId, AsyncCallback<GroupMembershipRuleDto> ruleCallback );

    /**
     * Retrieves attributes metadata information.
     *
     * @param metaCallback
     */
    void getAttributesMetadataInfo( AsyncCallback<AttributesMetadataInfoDto> metaCallback );

    /**
     * Updates an existing rule.
     *
     * @param rule
     */
    void updateGroupMembershipRule( GroupMembershipRuleDto rule, AsyncCallback<Void> voidCallback );
}
