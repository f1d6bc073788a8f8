/*
 * Connects the delete command on the membership rules tab to the rules presenter. The constructor
 * registers the action under an id built from that tab and the DELETE operation. Each trigger asks
 * the presenter to delete a rule.
 */
package com.soltevo.dfm.webui.client.managegroups.membershiprules.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;

/**
 * Action for deleting a membership rule.
 */
public class MembershipRuleDeleteAction extends AbstractDeleteAction {

    /**
     * Holds a provider rather than the presenter itself. The presenter is resolved only when the
     * action fires.
     */
    private Provider<MembershipRulesPresenter> membershipRulesPresenterProvider;

    @Inject
    public MembershipRuleDeleteAction(
            final Provider<MembershipRulesPresenter> membershipRulesPresenterProvider) {
        // The id combines the membership rules tab with DELETE, which sets it apart from the add
        // and edit actions built for the same tab.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES,
                GroupActionsEnum.DELETE));
        this.membershipRulesPresenterProvider = membershipRulesPresenterProvider;
    }

    @Override
    public void onAction() {
        // Calls get() on every trigger and passes no rule, so the presenter decides which rule is
        // removed.
        membershipRulesPresenterProvider.get().deleteRule();
    }
}
