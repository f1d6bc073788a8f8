/*
 * Contract between the rule grid and its owner: list operations keyed by string rule ids, a query
 * for the selected ids, and three callbacks fired when the user asks to add, edit or delete.
 * Extending IsWidget lets the owner place the view directly in a layout.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.callback.ActionCallback;

import java.util.List;

public interface SnapshotLabelRuleView extends IsWidget {
  
  void addRule(SnapshotLabelRule addedRule);
  
  void updateRule(SnapshotLabelRule updatedRule);
  
  void deleteRules(List<String> ids);
  
  void setRules(List<SnapshotLabelRule> rules);
  
  SnapshotLabelRule getRule(String id);
  
  List<SnapshotLabelRule> getRules();
  
  List<String> getSelectedIds();
  
  void setOnAddRuleActionCallback(ActionCallback callback);
  
  void setOnEditRuleActionCallback(ActionCallback callback);
  
  void setOnDeleteRuleActionCallback(ActionCallback callback);
}
