/*
 * Edit button of the group actions tab. Its id is built from the ACTIONS tab and the EDIT value,
 * and a click opens the presenter's dialog for editing an action.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

/**
 * Edit button for the actions tab.
 */
public class GroupActionEdit extends AbstractEditAction {
  
  /**
   * Through the provider, the presenter is only fetched on a click and not when the button is
   * built.
   */
  private Provider<GroupActionsPresenter> groupActionsPresenterProvider;

  @Inject
  public GroupActionEdit(Provider<GroupActionsPresenter> groupActionsPresenterProvider) {
    super(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS,GroupActionsEnum.EDIT));
    this.groupActionsPresenterProvider = groupActionsPresenterProvider;
  }

  @Override
  public void onAction() {
    groupActionsPresenterProvider.get().showActionEditDialog();
  }
  
}
