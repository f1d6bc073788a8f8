/*
 * Wraps a single relationship operation as a UI action. It carries a ProtectionOperationType,
 * lazily caches one menu item, and on activation forwards its operation type to a callback
 * supplied later. A static factory builds the fixed set of actions offered for volumes in the
 * protection view. ExtendProtectionAction subclasses it to group four creation actions under one
 * menu.
 */
package com.soltevo.dfm.webui.client.relationship.action;

import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

/*
 * Relationship action abstraction:
 *  - a wrapper around (menuitem, action and callback) for relationship actions
 */
public class RelationshipAction extends AbstractAction {

	private ProtectionOperationType operationType;
	/**
	 * Created on the first getMenuItem call and reused on later calls.
	 */
	private MenuItem actionMenuItem;
	/**
	 * Protected so subclasses can assign it directly; stays null until
	 * setProtectionOperationCallback is called.
	 */
	protected ChangedCallback<ProtectionOperationType> protectionOperationCallback;
	
	/**
	 * The enum constant's name, such as EDIT_ACTION, is passed to the superclass as the second
	 * argument, alongside the display name.
	 */
	public RelationshipAction(String name, ProtectionOperationType operationType) {
    super(name, operationType.name());
    this.operationType= operationType;
    }

	/**
	 * Replaces any earlier callback; passing null turns onAction into a no-op.
	 */
	public void setProtectionOperationCallback( ChangedCallback<ProtectionOperationType> protectionOperationCallback) {
	  this.protectionOperationCallback = protectionOperationCallback;
  }
	/*
	 * get the operation type
	 */
	public ProtectionOperationType getOperationType() {
	  return this.operationType;
	}
	
	/*
	 * get the menu item associated with this relationship action
	 */
	public MenuItem getMenuItem() {
		if (actionMenuItem == null) {
			actionMenuItem = getNewMenuItem();
		}
		return actionMenuItem;
	}
	
	/**
	 * Does nothing when no callback is set, so an action fired before it is wired is dropped
	 * without notice.
	 */
	@Override
  public void onAction() {
	  if(protectionOperationCallback != null)
	    protectionOperationCallback.onChanged(operationType);
  }
	
	/*
	 * get relationship actions applicable for volumes (protection view)
	 */
	public static List<RelationshipAction> createVolumeRelationshipActions(RelationshipMessages relationshipMessages) {
	  // Each call returns new, unwired instances in a fixed order, from edit to reverse resync;
	  // callers must set the callbacks themselves.
	  List<RelationshipAction> actionList = new ArrayList<RelationshipAction>();
	  RelationshipAction editAction = new RelationshipAction(relationshipMessages.edit(), ProtectionOperationType.EDIT_ACTION);
	  RelationshipAction abortAction = new RelationshipAction(relationshipMessages.abort(), ProtectionOperationType.ABORT_ACTION);
	  RelationshipAction quiesceAction = new RelationshipAction(relationshipMessages.quiesce(), ProtectionOperationType.QUIESCE_ACTION);
	  RelationshipAction breakAction = new RelationshipAction(relationshipMessages.breakRelationship(), ProtectionOperationType.BREAK_ACTION);
	  RelationshipAction removeAction = new RelationshipAction(relationshipMessages.remove(), ProtectionOperationType.REMOVE_ACTION);
	  RelationshipAction resumeAction = new RelationshipAction(relationshipMessages.resume(), ProtectionOperationType.RESUME_ACTION);
	  RelationshipAction resyncAction = new RelationshipAction(relationshipMessages.resync(), ProtectionOperationType.RESYNC_ACTION);
	  RelationshipAction initializeAction = new RelationshipAction(relationshipMessages.initialize(), ProtectionOperationType.INITIALIZE_ACTION);
	  RelationshipAction reverseResyncAction = new RelationshipAction(relationshipMessages.reverseResync(), ProtectionOperationType.REVERSE_RESYNC);
	  actionList.add(editAction);
	  actionList.add(abortAction);
	  actionList.add(quiesceAction);
	  actionList.add(breakAction);
	  actionList.add(removeAction);
	  actionList.add(resumeAction);
	  actionList.add(resyncAction);
	  actionList.add(initializeAction);
	  actionList.add(reverseResyncAction);
	  return actionList;
	}
}
