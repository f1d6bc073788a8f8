/*
 * Combines a live list of GroupMembershipRuleLiveListDto rows, paired with
 * MembershipRulesLiveListHandler, with the shared manage-groups grid view contract, and adds no
 * members of its own.
 */
package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

public interface MembershipRulesLiveListView extends
    LiveListView<GroupMembershipRuleLiveListDto, MembershipRulesLiveListHandler>, ManageGroupsGridsUnifiedView {
}
