/*
 * Connects the add command on the membership rules tab to the rules presenter. The constructor
 * registers the action under an id built from that tab and the ADD operation. Each trigger opens
 * the presenter's add-rule dialog.
 */
package com.soltevo.dfm.webui.client.managegroups.membershiprules.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;

/**
 * Action for adding a membership rule.
 */
public class MembershipRuleAddAction extends AbstractAddAction {

    /**
     * Holds a provider rather than the presenter itself. The presenter is resolved only when the
     * action fires.
     */
    private Provider<MembershipRulesPresenter> membershipRulesPresenterProvider;

    @Inject
    public MembershipRuleAddAction(
            final Provider<MembershipRulesPresenter> membershipRulesPresenterProvider) {
        // The id combines the membership rules tab with ADD, which sets it apart from the edit and
        // delete actions built for the same tab.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES,
                GroupActionsEnum.ADD));
        this.membershipRulesPresenterProvider = membershipRulesPresenterProvider;
    }

    @Override
    public void onAction() {
        // Calls get() on every trigger, so the action needs no presenter instance at construction
        // time.
        membershipRulesPresenterProvider.get().showRuleAddDialog();
    }

}
