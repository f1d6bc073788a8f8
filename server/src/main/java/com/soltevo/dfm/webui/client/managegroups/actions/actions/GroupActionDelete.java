/*
 * Delete button of the group actions tab. Its id is built from the ACTIONS tab and the DELETE
 * value, and a click passes the deletion to the presenter.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;

/**
 * Delete button for the actions tab.
 */
public class GroupActionDelete extends AbstractDeleteAction {

  /**
   * Through the provider, the presenter is only fetched on a click and not when the button is
   * built.
   */
  private Provider<GroupActionsPresenter> groupActionsPresenterProvider;

  @Inject
  public GroupActionDelete(Provider<GroupActionsPresenter> groupActionsPresenterProvider) {
    super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS, GroupActionsEnum.DELETE));
    this.groupActionsPresenterProvider = groupActionsPresenterProvider;
  }
  
  public void onAction() {
    groupActionsPresenterProvider.get().deleteAction();
  }

}
