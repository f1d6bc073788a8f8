package com.soltevo.dfm.webui.client.alerts.view;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * This is the alerts view used for displaying the add/edit dialog and consists of other panel views like alert list view
 * and alert details view.
 */
public interface AlertsView extends IsWidget {

    /**
     * Refresh the alert grid data with input alert ID.
     *
     * @param alertId the alert ID to be used to display the view after refresh of the grid.
     */
    void refreshGrid(String alertId);

    /**
     * Hide the message panel.
     */
    void hideMessagePanel();

    /**
     * Hide the action tools.
     */
    void hideActionTools();

}
