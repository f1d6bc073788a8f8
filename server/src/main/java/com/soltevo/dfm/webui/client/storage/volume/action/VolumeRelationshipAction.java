/*
 * Builds the Relationship action for volumes: a button with relationship icons whose own click
 * does nothing, and a context menu of volume relationship actions from RelationshipAction. The
 * list of those actions is kept so that setActionCallback can hand each one the callback that
 * receives the chosen ProtectionOperationType. createContextMenu runs in the constructor, so the
 * list is filled before any callback can be set.
 */
package com.soltevo.dfm.webui.client.storage.volume.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionStyle;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.action.RelationshipAction;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyDebugIds;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

import java.util.List;

public class VolumeRelationshipAction extends AbstractAction {
  // Keeping a reference to the relationship actions to configure their action callback later on
  private List<RelationshipAction> relationshipActions;

  public VolumeRelationshipAction(VolumeConstants volumeConstants,
                                  RelationshipMessages relationshipMessages) {
    super(volumeConstants.relationship(),ProtectionOperationType.RELATIONSHIP_ACTION.toString());
    this.contextMenu = createContextMenu(relationshipMessages);
    setButtonIcon();
  }

  public void setActionCallback(ChangedCallback<ProtectionOperationType> actionCallback) {
    // Every listed action receives the same callback, and calling this again replaces it on all of
    // them.
    if (relationshipActions != null) {
      for (RelationshipAction action : relationshipActions) {
        action.setProtectionOperationCallback(actionCallback);
      }
    }
  }

  @Override
  public void onAction() {
    // Do nothing
  }

  private Menu createContextMenu(RelationshipMessages relationshipMessages) {
    // The returned list is stored in the field as a side effect, which setActionCallback depends
    // on.
    relationshipActions = RelationshipAction.createVolumeRelationshipActions(relationshipMessages);
    Menu relationshipOperationMenu = new Menu();
    relationshipOperationMenu.ensureDebugId(TopologyDebugIds.RELATIONSHIP_CONTEXT_MENU.toString());
    // Each action is enabled and gets a new menu item, added in list order.
    for (RelationshipAction action : relationshipActions) {
      action.setEnabled(true);
      relationshipOperationMenu.add(action.getNewMenuItem());
    }
    return relationshipOperationMenu;
  }

  private void setButtonIcon() {
    // Icons come from the shared action resource bundle. The stylesheet is injected before the
    // relationship class name is added to the button.
    OnCommandActionResources localResources = GWT.create(OnCommandActionResources.class);
    normalIcon = AbstractImagePrototype.create(localResources.relationship());
    hoverIcon = AbstractImagePrototype.create(localResources.relationshipHover());
    disabledIcon = AbstractImagePrototype.create(localResources.relationshipDisabled());
    
    OnCommandActionStyle localStyle = localResources.onCommandActionStyle();
    localStyle.ensureInjected();
    
    getButton(new IconButtonBuilder()).addStyleName(localStyle.relationship());
  }
}
