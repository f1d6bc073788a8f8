/*
 * Add button of the group actions tab. Its id is built from the ACTIONS tab and the ADD value, and
 * a click opens the presenter's dialog for adding an action.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;

/**
 * Add button for the actions tab.
 */
public class GroupActionAdd extends AbstractAddAction {
  
  /**
   * Through the provider, the presenter is only fetched on a click and not when the button is
   * built.
   */
  private Provider<GroupActionsPresenter> groupActionsPresenterProvider;

  @Inject
  public GroupActionAdd(Provider<GroupActionsPresenter> groupActionsPresenterProvider) {
    super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS, GroupActionsEnum.ADD));
    this.groupActionsPresenterProvider = groupActionsPresenterProvider;
  }
  
  public void onAction() {
    groupActionsPresenterProvider.get().showActionAddDialog();
  }

}
