package com.soltevo.dfm.webui.client.setup.ldap;

import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessagePresenter;

/**
 * This extends BusyMessagePresenter, so presenters can drive the dialog's busy state through this
 * view.
 */
public interface TestLdapUserDialogView extends BusyMessagePresenter {

    /**
     * Shows Test user LDAP credentials dialog
     */
    void showTestLdapUserDialog();

    /**
     * Gets user name text field value
     */
    String getLdapUserNameTextFieldValue();

    /**
     * Gets password text field value
     */
    String getLdapPassWordTextFieldValue();

    /**
     * Clear text fields
     */
    void clearTextFields();

    /**
     *Sets text field value after clearing state
     */
    void setUserNameFieldValueAfterClearingState(String value);

    /**
     * Sets test ldap user action callback
     *
     * @param testLdapUserCallBack
     */
    void setTestLdapUserActionCallBack(ActionCallback testLdapUserCallBack);

    /**
     * Shows test ldap user error dialog
     *
     * @param message
     */
    void showErrorDialog(String message);

    /**
     * Hides test ldap user name dialog
     */
    void hideTestLdapUserDialog();
}
