package com.soltevo.dfm.webui.client.events;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

import java.util.List;

/**
 * Event assign dialog interface.
 */
public interface EventAssignDialogView extends IsWidget, BusyPresenter {
    /**
     * Shows Event assign dialog.
     */
    void show();

    /**
     * Set the action and cancel buttons for the assign dialog.
     *
     * @param buttonModel ActionCancelButtons buttons
     */
    void setDialogButton(ActionCancelButtons buttonModel);

    /**
     * Enable or Disable Event Assign dialog button.
     *
     * @param isEnable true to enable button else false to disable button.
     */
    void setActionButtonEnabled(boolean isEnable);

    /**
     * Hides Event assign dialog.
     */
    void hide();

    /**
     * Get Assignee field value.
     */
    String getAssignee();

    /**
     * Reset Assignee field with Value.
     */
    void resetFields(String value);

    /**
     * Whether no assignee is entered, meaning the assignment is removed.
     */
    Boolean isDefaultSelected();

    /**
     * Sets all the available user for the assignee drop down.
     *
     * @param availableUserIds available user ids.
     */
    void setAvailableUserIds(List<String> availableUserIds);

    /**
     * Method to check typed input data matches with any available user name or not.
     *
     * @return true if typed input matches any available user name else false.
     */
    boolean isFormValid();
}
