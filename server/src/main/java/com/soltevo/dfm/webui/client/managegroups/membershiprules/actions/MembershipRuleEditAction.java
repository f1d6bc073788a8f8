/*
 * Connects the edit command on the membership rules tab to the rules presenter. The constructor
 * registers the action under an id built from that tab and the EDIT operation. Each trigger opens
 * the presenter's edit-rule dialog.
 */
package com.soltevo.dfm.webui.client.managegroups.membershiprules.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.membershiprules.MembershipRulesPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

/**
 * Action for editing group membership rule.
 */
public class MembershipRuleEditAction extends AbstractEditAction {

    /**
     * Holds a provider rather than the presenter itself. The presenter is resolved only when the
     * action fires.
     */
    private Provider<MembershipRulesPresenter> membershipRulesPresenterProvider;

    @Inject
    public MembershipRuleEditAction(
            final Provider<MembershipRulesPresenter> membershipRulesPresenterProvider) {
        // The id combines the membership rules tab with EDIT, which sets it apart from the add and
        // delete actions built for the same tab.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES,
                GroupActionsEnum.EDIT));
        this.membershipRulesPresenterProvider = membershipRulesPresenterProvider;
    }

    @Override
    public void onAction() {
        // Calls get() on every trigger and passes no rule, so the presenter decides which rule the
        // dialog edits.
        membershipRulesPresenterProvider.get().showRuleEditDialog();
    }

}
