/*
 * Opens the edit dialog for the selected group: the action id is derived from the GROUPS tab and
 * EDIT, and each trigger resolves the GroupsPresenter through its provider and asks it to show the
 * edit dialog.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

/**
 * Action to edit the seleced group
 */
public class GroupEditAction extends AbstractEditAction {
    private Provider<GroupsPresenter> groupsPresenterProvider;

    /**
     * Constructs a GroupEditAction
     */
    @Inject
    public GroupEditAction(final Provider<GroupsPresenter> groupsPresenterProvider) {
        // Pairs the GROUPS tab with EDIT to form this action's id.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS,
                                                 GroupActionsEnum.EDIT));
        this.groupsPresenterProvider = groupsPresenterProvider;
    }

    @Override
    public void onAction() {
        // The presenter is fetched from the provider at click time, not stored at construction.
        this.groupsPresenterProvider.get().showGroupEditDialog();
    }
}
