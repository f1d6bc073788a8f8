/*
 * Contract for the initiators tab view: refresh from criteria with an optional show-all callback,
 * return its component, and take the details split panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator;

import com.extjs.gxt.ui.client.widget.Component;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface VserverDetailsInitiatorView {

  void updateView(CriteriaList criteriaList, ActionCallback showAllCallback);

  public Component getComponent();

    void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel);
}
