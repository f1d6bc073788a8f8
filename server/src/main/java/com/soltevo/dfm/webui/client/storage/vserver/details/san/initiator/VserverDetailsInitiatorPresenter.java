/*
 * Forwards criteria and an optional show-all callback to the injected VserverDetailsInitiatorView.
 * It keeps no state of its own, and the setter must have run before updateView is called.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public class VserverDetailsInitiatorPresenter {
  private VserverDetailsInitiatorView vserverDetailsInitiatorView;

  @Inject
  public void setVserverDetailsInitiatorView(VserverDetailsInitiatorView vserverDetailsInitiatorView) {
    this.vserverDetailsInitiatorView = vserverDetailsInitiatorView;
  }

  public void updateView(CriteriaList criteriaList, ActionCallback showAllCallback) {
    vserverDetailsInitiatorView.updateView(criteriaList, showAllCallback);
  }
}
