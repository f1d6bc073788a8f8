/*
 * Builds a two-level context menu for extending protection. A parent action's menu holds a
 * from-source item and a from-destination item, and each opens a submenu with a SnapMirror and a
 * SnapVault sub-action. All four sub-actions are kept in one list, so the enable state and the
 * callback set on the parent are pushed down to each of them. Picking a submenu entry reports that
 * sub-action's own operation type through the shared callback.
 */
package com.soltevo.dfm.webui.client.relationship.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.nwf.client.callback.ChangedCallback;

import java.util.ArrayList;
import java.util.List;

/*
 * action for extend protection se, Extend Protection -> [From Source, From Destination] -> SnapMirror/SnapVault 
 */
public class ExtendProtectionAction extends RelationshipAction {
	
	/**
	 * Held as a field, unlike the local source item, because it alone can be toggled after
	 * construction.
	 */
	private MenuItem extendFromDestinationMenuItem;
	/**
	 * The four sub-actions, SnapMirror before SnapVault, for source and then destination; used
	 * only to fan out the enable state and the callback.
	 */
	private List<RelationshipAction> actions;
	
	public ExtendProtectionAction(RelationshipMessages relationshipMessages) {
	  super(relationshipMessages.extendProtectionOperation(),
	      ProtectionOperationType.EXTEND_RELATIONSHIPS_ACTION);
	  RelationshipAction extendFromSourceUsingSVAction = new RelationshipAction(relationshipMessages.extendProtectionWithSnapVaultOperation(),
	      ProtectionOperationType.CREATE_SNAPVAULT_ACTION_FROM_SOURCE);
			RelationshipAction extendFromSourceUsingSMAction = new RelationshipAction(relationshipMessages.extendProtectionWithSnapMirrorOperation(),
	      ProtectionOperationType.CREATE_SNAPMIRROR_ACTION_FROM_SOURCE);
			RelationshipAction extendFromDestinationUsingSVAction = new RelationshipAction(relationshipMessages.extendProtectionWithSnapVaultOperation(),
	      ProtectionOperationType.CREATE_SNAPVAULT_ACTION_FROM_DESTINATION);
			RelationshipAction extendFromDestinationUsingSMAction = new RelationshipAction(relationshipMessages.extendProtectionWithSnapMirrorOperation(),
	      ProtectionOperationType.CREATE_SNAPMIRROR_ACTION_FROM_DESTINATION);
			
	  actions = new ArrayList<RelationshipAction>();
    actions.add(extendFromSourceUsingSMAction);
    actions.add(extendFromSourceUsingSVAction);
    actions.add(extendFromDestinationUsingSMAction);
    actions.add(extendFromDestinationUsingSVAction);
    
    // Assigns the inherited context menu; submenu entries are added in the same
    // SnapMirror-then-SnapVault order as the list.
    contextMenu = new Menu();
    MenuItem extendFromSourceMenuItem = new MenuItem(relationshipMessages.extendProtectionFromSourceOperation());
    Menu sourceMenu = new Menu();
    sourceMenu.add(extendFromSourceUsingSMAction.getNewMenuItem());
    sourceMenu.add(extendFromSourceUsingSVAction.getNewMenuItem());
    extendFromSourceMenuItem.setSubMenu(sourceMenu);
    
    extendFromDestinationMenuItem = new MenuItem(relationshipMessages.extendProtectionFromDestinationOperation());
    Menu dstMenu = new Menu();
    dstMenu.add(extendFromDestinationUsingSMAction.getNewMenuItem());
    dstMenu.add(extendFromDestinationUsingSVAction.getNewMenuItem());
    extendFromDestinationMenuItem.setSubMenu(dstMenu);
    
    contextMenu.add(extendFromSourceMenuItem);
    contextMenu.add(extendFromDestinationMenuItem);
	}
	
	/**
	 * Disabling the parent also disables every sub-action, so their submenu entries follow the
	 * parent's state.
	 */
	@Override
  public void setEnabled(boolean enable) {
    super.setEnabled(enable);
    for (RelationshipAction action : actions) {
    	action.setEnabled(enable);
    }
  }
  
  /**
   * Sub-actions must get the callback too, because their onAction, not the parent's, reports the
   * chosen creation operation type.
   */
  @Override
  public void setProtectionOperationCallback( ChangedCallback<ProtectionOperationType> protectionOperationCallback) {
  	for (RelationshipAction action : actions) {
    	action.setProtectionOperationCallback(protectionOperationCallback);
    }
  	this.protectionOperationCallback =  protectionOperationCallback;
  }
  
  /**
   * Toggles only the from-destination submenu; the enable state of the parent and of the
   * sub-actions is left unchanged.
   */
  public void setEnabledExtendFromDestinationMenuItem(boolean enabled) {
  	extendFromDestinationMenuItem.setEnabled(enabled);
  }
  
}
