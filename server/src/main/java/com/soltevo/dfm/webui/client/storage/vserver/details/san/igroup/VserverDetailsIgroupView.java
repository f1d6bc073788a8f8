/*
 * Contract for the initiator-group tab view: refresh from criteria with an optional show-all
 * callback, expose its component, and accept the details split panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup;

import com.extjs.gxt.ui.client.widget.Component;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface VserverDetailsIgroupView {

  void updateView(CriteriaList criteriaList, ActionCallback showAllCallback);

  public Component getComponent();

    void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel);

}
