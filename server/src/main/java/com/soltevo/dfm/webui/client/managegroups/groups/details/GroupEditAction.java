/*
 * Edit action for the Groups tab; when triggered, it opens the group edit dialog through the
 * singleton details presenter.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.details;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

/**
 * Edit action for group
 * 
 */
public class GroupEditAction extends AbstractEditAction {

    private Provider<GroupDetailsPresenter> groupDetailsPresenterProvider;

    @Inject
    public GroupEditAction(final Provider<GroupDetailsPresenter> groupDetailsPresenterProvider) {
        // The action id comes from the Groups tab id combined with the EDIT action.
        super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS,
                GroupActionsEnum.EDIT));
        this.groupDetailsPresenterProvider = groupDetailsPresenterProvider;
    }

    /*
     * Opens the group edit dialog
     */
    public void onAction() {
        // The provider resolves the presenter at click time, not when the action is built.
        groupDetailsPresenterProvider.get().showGroupEditDialog();
    }

}
