/*
 * Contract for the alerts page that pairs the master list with a details panel. It provides the
 * combined widget and the master AlertListView, refreshes the grid with a message, toggles the
 * details panel and the action tools, exposes layout and render or attach state, and reports the
 * live grid type for a page panel.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;

public interface AlertsMasterAndDetailView {

    Widget getAlertMasterDetailView();

    void showDetailsPanel(boolean square);

    boolean layout(boolean force);

    AlertListView getAlertMasterView();

    void refreshGrid(String message);

    boolean isRendered();

    boolean isAttached();

    void hideActionTools();

    LiveGridFilterIndicationUtil.LiveGridType getLiveGridType(PagePanel pagePanel);
}
