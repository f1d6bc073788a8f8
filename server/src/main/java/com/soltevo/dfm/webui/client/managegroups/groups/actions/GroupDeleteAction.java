/*
 * Deletes the selected group from the Groups list: the action id is formed from the GROUPS tab and
 * DELETE, and triggering it resolves the GroupsPresenter from its provider and calls its delete
 * routine, which works on whatever selection that presenter holds.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;

/**
 * Action to delete the selected group
 */
public class GroupDeleteAction extends AbstractDeleteAction {
    private Provider<GroupsPresenter> groupsPresenterProvider;

    /**
     * Constructs a GroupDeleteAction
     */
    @Inject
    public GroupDeleteAction(final Provider<GroupsPresenter> groupsPresenterProvider) {
        // The id pairs the GROUPS tab with DELETE, the same pair the details-page delete action
        // uses.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS,
                                                 GroupActionsEnum.DELETE));
        this.groupsPresenterProvider = groupsPresenterProvider;
    }

    @Override
    public void onAction() {
        // The presenter is looked up at click time, so it need not exist when this action is
        // built.
        this.groupsPresenterProvider.get().deleteGroupAction();
    }
}
