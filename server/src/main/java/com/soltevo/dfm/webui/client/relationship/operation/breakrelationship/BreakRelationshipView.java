package com.soltevo.dfm.webui.client.relationship.operation.breakrelationship;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Interface for the relationship break dialog view.
 */

public interface BreakRelationshipView {

  /**
   * Sets the action to be performed on submit.
   * @param onSubmitCallback the action to be performed on submit.
   */
  public void setOnSubmitCallback(ActionCallback onSubmitCallback);

  /**
   * Returns true if the user has selected the checkbox for applying saved configurations.
   * @return true if the user has selected the checkbox for applying saved configurations.
   */
  public boolean getApplySavedConfigs();

  /**
   * Sets whether the checkbox for applying saved configurations is selected.
   * @param value whether the checkbox for applying saved configurations is selected.
   */
  public void setApplySavedConfigs(boolean value);

  /**
   * Shows the view.
   */
  public void show();
  
}
