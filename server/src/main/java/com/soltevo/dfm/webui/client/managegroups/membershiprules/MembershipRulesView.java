package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabsUnifiedView;

/**
 * A view interface for {@link MembershipRulesPresenter}.
 */
public interface MembershipRulesView extends ManageGroupsTabsUnifiedView {
}
