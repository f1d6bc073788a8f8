/*
 * Reorder button of the group actions tab. It is built on the generic action base, with a label
 * from the constants, an id made from the ACTIONS tab and REORDER, and its own icons and style. A
 * click opens the presenter's reorder dialog, and the presenter is only fetched through the
 * provider at that moment.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.actions;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

/**
 * Reorder button for the actions tab.
 */
public class GroupActionReorder extends AbstractAction {

  private Provider<GroupActionsPresenter> groupActionsPresenterProvider;

  @Inject
  public GroupActionReorder(OnCommandConstants onCommandConstants,
      Provider<GroupActionsPresenter> groupActionsPresenterProvider) {
    // The label comes from the constants, and the id is built from the tab and the action.
    super(onCommandConstants.reorder(), GroupActionsEnum.getActionIdForTab(
        ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS, GroupActionsEnum.REORDER));
    this.groupActionsPresenterProvider = groupActionsPresenterProvider;
    // This has to run after the super call, because it sets icon fields inherited from the base
    // class and styles that class's button.
    setButtonIcon();
  }

  private void setButtonIcon() {
    // GWT.create makes the bundle of images and CSS for the normal, hover and disabled icons.
    OnCommandActionResources localResources = GWT
        .create(OnCommandActionResources.class);
    normalIcon = AbstractImagePrototype.create(localResources.reorder());
    hoverIcon = AbstractImagePrototype.create(localResources.reorderHover());
    disabledIcon = AbstractImagePrototype.create(localResources.reorderDisabled());
    OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
    // The CSS is put into the page before its class name is added, or the class would have no
    // rules behind it.
    localStyle.ensureInjected();
    getButton(new IconButtonBuilder()).addStyleName(localStyle.reorder());
  }

  public void onAction() {
    groupActionsPresenterProvider.get().showReorderDialog();
  }

}
