/*
 * Builds the Protect action for volumes: a button with protection icons whose own click does
 * nothing, and a context menu with SnapMirror and SnapVault items. Choosing a menu item passes the
 * matching ProtectionOperationType to the callback set through setActionCallback. The callback is
 * read when an item is chosen rather than when the menu is built, so it may be set after
 * construction. Until it is set, choices are ignored.
 */
package com.soltevo.dfm.webui.client.storage.volume.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

public class ProtectAction extends AbstractAction {
  /**
   * Null until setActionCallback is called; every menu item checks it on each selection.
   */
  private ChangedCallback<ProtectionOperationType> actionCallback;

  public ProtectAction(VolumeConstants volumeConstants) {
    super(volumeConstants.protect(), ProtectionOperationType.PROTECT_ACTION.toString());
    this.contextMenu = createContextMenu(volumeConstants);
    setButtonIcon();
  }

  public void setActionCallback(ChangedCallback<ProtectionOperationType> actionCallback) {
    this.actionCallback = actionCallback;
  }

  @Override
  public void onAction() {
    // Do nothing
  }

  /**
   * Each item keeps its fixed type but reads the outer action's current callback, so replacing the
   * callback redirects items that already exist.
   */
  private AbstractAction createAction(String actionName, final ProtectionOperationType type) {
    AbstractAction action = new AbstractAction(actionName, type.toString()) {
      @Override
      public void onAction() {
        if (ProtectAction.this.actionCallback != null) {
          ProtectAction.this.actionCallback.onChanged(type);
        }
      }
    };
    action.setEnabled(true);
    return action;
  }

  private Menu createContextMenu(VolumeConstants volumeConstants) {
    AbstractAction createMirrorAction = createAction(volumeConstants.snapMirror(),
                                                     ProtectionOperationType.CREATE_SNAPMIRROR_ACTION);
    AbstractAction createVaultAction = createAction(volumeConstants.snapVault(),
                                                    ProtectionOperationType.CREATE_SNAPVAULT_ACTION);
    Menu menu = new Menu();
    // The debug ID lets UI tests locate this menu.
    menu.ensureDebugId(ProtectionDebugIds.PROTECT_CONTEXT_MENU.toString());
    menu.add(createMirrorAction.getNewMenuItem());
    menu.add(createVaultAction.getNewMenuItem());
    return menu;
  }

  private void setButtonIcon() {
    // Icons come from the shared action resource bundle. ensureInjected adds its stylesheet to the
    // page so the protection class name added below has rules behind it.
    OnCommandActionResources localResources = GWT.create(OnCommandActionResources.class);
    normalIcon = AbstractImagePrototype.create(localResources.protection());
    hoverIcon = AbstractImagePrototype.create(localResources.protectionHover());
    disabledIcon = AbstractImagePrototype.create(localResources.protectionDisabled());
    
    OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
    localStyle.ensureInjected();
    
    getButton(new IconButtonBuilder()).addStyleName(localStyle.protection());
  }
}
