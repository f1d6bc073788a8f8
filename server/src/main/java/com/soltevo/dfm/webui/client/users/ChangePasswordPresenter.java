package com.soltevo.dfm.webui.client.users;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.service.authentication.AuthenticationServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

/**
 * Presenter class implementation for change password ui presenter
 * 
 */
@Singleton
public class ChangePasswordPresenter {

    /**
     * The view is injected once and the presenter is a singleton, so every initialize() call
     * reuses and rebuilds the same view.
     */
    private ChangePasswordView changePasswordView;
    private AuthenticationServiceAsync authenticationService;
    /**
     * Field injection, so this is null inside the constructor and only set after construction
     * finishes.
     */
    @Inject
    private UsersMessages usersMessages;

    /**
     * Create the change password presenter instance
     * 
     * @param changePasswordView
     * @param authenticationService
     */
    @Inject
    public ChangePasswordPresenter(ChangePasswordView changePasswordView, AuthenticationServiceAsync authenticationService) {
        this.changePasswordView = changePasswordView;
        this.authenticationService = authenticationService;
    }

    /**
     * Creates and shows the change password dialog
     */
    public void initialize() {
        // Must come before setting the button model and showing, because those use widgets created
        // by initView.
        changePasswordView.initView();
        changePasswordView.setDialogButtonModel(new ActionCancelButtons(usersMessages.save()) {
            @Override
            public void onAction() {
                onSaveAction();
            }
        });
        changePasswordView.show();
    }

    /**
     * Validates the form and starts the password change
     */
    void onSaveAction() {
        // Invalid input leaves the dialog open with no busy state and no server call.
        if (!changePasswordView.isFormValid()) {
            return;
        }
        // The busy state is cleared in both callback paths, so each save attempt has a matching
        // reset.
        changePasswordView.setBusy(true);
        changePassword(changePasswordView.getCurrentPasswordField(), changePasswordView.getNewPassword());
    }

    /**
     * Make a service call to change the password
     * 
     * @param currentPassword
     *            Current password of the user.
     * @param newPassword
     *            Password set for the user.
     */
    void changePassword(String currentPassword, String newPassword) {
        UiEventLogger.logWidgetInvoked("Change Password Dialog", UiEventLogger.getId(changePasswordView));
        // Passwords are sent as entered, with no trimming or null checks beyond the form
        // validation.
        authenticationService.changePassword(currentPassword, newPassword, changePasswordCallBack());
    }

    /**
     * Callback for change password
     * 
     * @return the callback
     */
    NwfAsyncCallback<Void> changePasswordCallBack() {
        // The busy presenter and view are passed to the base callback as well as being reset by
        // hand in both branches.
        return new NwfAsyncCallback<Void>(changePasswordView.getChangePasswordBusyPresenter(), changePasswordView) {
            @Override
            public void onSuccess(Void result) {
                changePasswordView.setBusy(false);
                // The fields are not reset on success; the dialog is only hidden.
                changePasswordView.hide();
            }

            @Override
            public void onFailure(Throwable caught) {
                changePasswordView.setBusy(false);
                // The throwable's message may be null, and it is passed on unchanged as the error
                // text.
                changePasswordView.showErrorMessage(caught.getMessage());
            }
        };
    }
}
