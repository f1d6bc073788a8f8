/*
 * Deletes the group currently shown on the group details page: it reuses the GROUPS-tab DELETE
 * action id but sends the trigger to the GroupDetailsPresenter, resolved through its provider,
 * instead of the list presenter.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.details;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;

/**
 * Action to delete the group from group details view
 */
public class GroupDeleteAction extends AbstractDeleteAction {
    private Provider<GroupDetailsPresenter> groupDetailsPresenterProvider;

    /**
     * Constructs a GroupDeleteAction
     */
    @Inject
    public GroupDeleteAction(final Provider<GroupDetailsPresenter> groupDetailsPresenterProvider) {
        // The id matches the Groups-list delete action; only the presenter that handles the click
        // differs.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS,
                                                 GroupActionsEnum.DELETE));
        this.groupDetailsPresenterProvider = groupDetailsPresenterProvider;
    }

    @Override
    public void onAction() {
        // The presenter is obtained when the action fires, so it can be created after this action.
        this.groupDetailsPresenterProvider.get().deleteGroupAction();
    }
}
