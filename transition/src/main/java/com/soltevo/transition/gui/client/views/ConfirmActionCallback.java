package com.soltevo.transition.gui.client.views;

/**
 * Callback interface that allows for when the Yes/No buttons are clicked to let
 * the user do further actions
 * 
 */
public interface ConfirmActionCallback {

  /**
   * Called when the user confirms with the Yes button.
   */
  public void onClickYes();

  /**
   * Called when the user declines with the No button.
   */
  public void onClickNo();
}
