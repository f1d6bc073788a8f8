package com.soltevo.dfm.webui.client.relationship.operation.breakrelationship;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Presenter class for the break relationship dialog.
 */
public class BreakRelationshipPresenter {
  /**
   * The presenter only forwards to the view and keeps no state of its own, so the view remains the
   * single source of the checkbox value.
   */
  private BreakRelationshipView breakRelationshipView;
  
  @Inject
  public BreakRelationshipPresenter(BreakRelationshipView breakRelationshipView) {
    this.breakRelationshipView = breakRelationshipView;
  }

  /**
   * Sets the action to be performed on submit.
   * @param onSubmitCallback the action to be performed on submit.
   */
  public void setOnSubmitCallback(ActionCallback onSubmitCallback) {
    // The callback replaces any earlier one, since the view keeps a single callback.
    breakRelationshipView.setOnSubmitCallback(onSubmitCallback);
  }

  /**
   * Returns true if the user has selected the checkbox for applying saved configurations.
   * @return true if the user has selected the checkbox for applying saved configurations.
   */
  public boolean getApplySavedConfigs() {
    return breakRelationshipView.getApplySavedConfigs();
  }
  
  /**
   * Sets whether the checkbox for applying saved configurations is selected.
   * @param value whether the checkbox for applying saved configurations is selected.
   */
  public void setApplySavedConfigs(boolean value) {
     breakRelationshipView.setApplySavedConfigs(value);
  }
  
  public void showView() {
    // The callback and checkbox state should be set before showing, so OK acts on the intended
    // values.
    breakRelationshipView.show();
  }
}
