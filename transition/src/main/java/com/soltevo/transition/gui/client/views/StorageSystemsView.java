/*
 * Displays storage systems through the device addition view and nothing more: it hides both
 * navigation buttons, loads the systems when loaded, and leaves every navigation hook empty.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.google.gwt.user.client.Element;

import java.util.List;

public class StorageSystemsView extends DeviceAdditionView {

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onRender(Element parent, int index) {
    super.onRender(parent, index);
    getNavigationButtonBar().getBackButton().hide();
    getNavigationButtonBar().getNextButton().hide();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onLoad() {
    loadStorageSystems(false);
  }

  /**
   * Returns the base column set unchanged, as does the cluster override below.
   */
  @Override
  protected List<ColumnConfig> getControllerColumnConfigList() {
    return super.getControllerColumnConfigList();
  }

  @Override
  protected List<ColumnConfig> getClusterColumnConfigList() {
    return super.getClusterColumnConfigList();
  }

  @Override
  public void navigateToNextPage() {
    // No implementation

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void navigateToPreviousPage() {
    // No implementation

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateNextButton() {
    // No implementation

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String instructionsNoteText() {
    // Shows the storage systems info text in place of the base instructions.
    return getMessages().storageSystemsInfoText();
  }

  @Override
  public void actionBeforeLooseFocus() {
    
  }

}
