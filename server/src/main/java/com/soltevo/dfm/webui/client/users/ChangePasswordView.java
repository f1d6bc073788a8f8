package com.soltevo.dfm.webui.client.users;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessagePresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

/**
 * Change Password view interface.
 * 
 */
public interface ChangePasswordView extends BusyMessagePresenter, IsWidget {

    /**
     * Initializes the change password view.
     */
    void initView();

    /**
     * Resets all fields on the view.
     */
    void resetFields();

    /**
     * Displays the Change Password UI
     */
    void show();

    /**
     * Set the dialog button model
     * 
     * @param buttonModel
     *            the buttons model
     */
    void setDialogButtonModel(ActionCancelButtons buttonModel);

    /**
     * Returns whether the form is valid
     */
    boolean isFormValid();

    /**
     * Returns new password
     */
    String getNewPassword();

    /**
     * Returns Current password
     */
    String getCurrentPasswordField();

    /**
     * Displays the given error message
     * 
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * Closes the dialog
     */
    void hide();

    /**
     * Returns the busy presenter object.
     */
    BusyPresenter getChangePasswordBusyPresenter();

}
