package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.gui.client.views.cbt.TransitionCBTDashboardView;

/**
 * Utility class for Transition dashboard.
 *
 */
public class DashboardClientUtils {

  /**
   * Private constructor.
   */
  private DashboardClientUtils() {}

  /**
   * Method to create dashboard content panel.
   *
   * @return - dashboard content panel.
   */
  public static LayoutContainer createDashboardCenterPanelConatiner() {
    LayoutContainer centerContainer = new LayoutContainer();
    // FitLayout sizes the single child to fill the container, so only one content panel is
    // expected at a time.
    centerContainer.setLayout(new FitLayout());
    return centerContainer;
  }

  /**
   * Method to add content to dashboard.
   *
   * @param parentContainer active content panel.
   * @param layoutContainer layout container.
   */
  public static void addToDashboardCenterLayoutContainer(
      LayoutContainer parentContainer, LayoutContainer layoutContainer) {
    // cancel cbt dashboard auto refresh timer if already started.
    cancelCbtTimer(parentContainer);

    // The timer must be cancelled first. Once removeAll runs, getItem(0) no longer returns the old
    // CBT view, and its auto-refresh timer would keep running.
    parentContainer.removeAll();
    parentContainer.add((Widget) layoutContainer);
    parentContainer.layout();
  }

  /**
   * Method to cancel dashboard auto refresh timer.
   *
   * @param parentContainer parent container.
   */
  public static void cancelCbtTimer(LayoutContainer parentContainer) {
    // A null parent is ignored. Only the first child is inspected, because the center panel holds
    // one content item.
    if (parentContainer != null) {
      // default content in center panel
      LayoutContainer oldContainer =
          (LayoutContainer) parentContainer.getItem(0);

      // Only the CBT dashboard has an auto-refresh timer to cancel. Other views are simply
      // replaced.
      if (oldContainer != null
          && oldContainer instanceof TransitionCBTDashboardView) {
        // if the container is cbt type then cancel the timer.
        ((TransitionCBTDashboardView) oldContainer).cancelAutoRefreshTimer();
      }
    }
  }

  /**
   * Method to create dashboard state panel.
   *
   * @param height height
   * @return dashboard state panel.
   */
  public static Portlet createStatePortlet(int height) {
    Portlet statePortlet = new Portlet();
    statePortlet.setHeight(height);
    statePortlet.setWidth("100%");
    statePortlet.setHeaderVisible(false);
    statePortlet.setBodyBorder(false);
    statePortlet.setBorders(false);
    statePortlet.setFrame(false);
    // Makes the added content fill the portlet. Because of this, addToStatePortlet replaces the
    // content rather than stacking it.
    statePortlet.setLayout(new FitLayout());
    return statePortlet;
  }

  /**
   * Method to add layout to state portlet.
   *
   * @param statePortlet state portlet
   * @param layoutContainer layout container
   */
  public static void addToStatePortlet(Portlet statePortlet,
      LayoutContainer layoutContainer) {
    // Clears existing content so the portlet shows exactly one layout after each call.
    statePortlet.removeAll();
    statePortlet.add((Widget) layoutContainer);
    statePortlet.layout();
  }
}
