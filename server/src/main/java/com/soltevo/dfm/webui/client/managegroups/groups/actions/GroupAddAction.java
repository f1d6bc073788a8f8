/*
 * Adds a Groups-tab toolbar/menu action that, when triggered, fetches the GroupsPresenter from its
 * Guice provider and asks it to open the add-group dialog; the action id is built from the GROUPS
 * tab and the ADD action.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.groups.GroupsPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;

public class GroupAddAction extends AbstractAddAction {
    /**
     * The presenter is resolved on every onAction call through the provider rather than held
     * directly.
     */
    private Provider<GroupsPresenter> groupsPresenterProvider;

    /**
     * Constructs a GroupAddAction
     */
    @Inject
    public GroupAddAction(final Provider<GroupsPresenter> groupsPresenterProvider) {
        // Combining the GROUPS tab with ADD gives the id that keys this action for the Groups tab.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS,
                                                 GroupActionsEnum.ADD));
        this.groupsPresenterProvider = groupsPresenterProvider;
    }

    @Override
    public void onAction() {
        this.groupsPresenterProvider.get().showGroupAddDialog();
    }
}
