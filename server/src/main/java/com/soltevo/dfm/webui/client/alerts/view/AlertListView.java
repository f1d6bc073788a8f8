package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.event.IconButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * View interface for the alert list view
 */
public interface AlertListView extends LiveListView<AlertDto, AlertGridHandler>, IsWidget {

  /**
   * Refreshes the grid
   */
  void refresh();

  /**
   * Refreshes the grid if it is already rendered
   */
  void refreshAlertGrid();

  /**
   * Get list of alert ids which are selected in grid currently
   *
   * @return List<Long> alert ids
   */
  List<Long> getSelectedItemIds();

  /**
   * Returns the handler that drives this view's grid, loading and selection.
   */
  AlertGridHandler getAlertsHandler();

  /**
   * Refresh the view after addition of an alert and have the given alertId selected.
   *
   * @param alertId alert id
   */
  void refreshGridWithSelectionAfterAddition(Long alertId);

  /**
   * Refresh the view and have the given alertId selected.
   *
   * @param alertId the alertId need to select
   */
  void refreshGridWithSelection(Long alertId);

  /**
   * this method will hide/remove tool bar and context menu
   */
  void hideActionTools();

  /**
   * Set the default selection criteria for the grid
   *
   * @param criteriaList the criteria list to set
   */
  void setDefaultSelectionCriteria(CriteriaList criteriaList);

  /**
   * Replaces the listeners of the suppress alert button with the given one.
   *
   * @param selectionListener the listener to add
   */
  void setListenerForDisablingAlert(SelectionListener<IconButtonEvent> selectionListener);

  /**
   * Sets the style of the suppress alert button depending on the given parameter
   *
   * @param isDisabled whether the enabled style is applied
   */
  void changeNameForSuppressAlertButton(boolean isDisabled);

}
