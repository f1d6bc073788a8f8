/*
 * Forwards criteria and an optional show-all callback to whichever VserverDetailsIgroupView was
 * injected through the setter; updateView relies on that setter having run first.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public class VserverDetailsIgroupPresenter {
  private VserverDetailsIgroupView vserverDetailsIgroupView;

  @Inject
  public void setVserverDetailsIgroupView(VserverDetailsIgroupView vserverDetailsIgroupView) {
    this.vserverDetailsIgroupView = vserverDetailsIgroupView;
  }

  public void updateView(CriteriaList criteriaList, ActionCallback showAllCallback) {
    vserverDetailsIgroupView.updateView(criteriaList, showAllCallback);
  }
}
