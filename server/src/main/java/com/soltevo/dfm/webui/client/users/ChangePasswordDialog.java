/*
 * Builds the password change form: three password fields on a centered form panel, which
 * ChangePasswordPresenter drives by calling initView, then setDialogButtonModel, then show.
 * Validation combines a check that the new password differs from the current one with the form
 * panel's own field validators. All busy-state calls, and the busy presenter handed to the RPC
 * callback, go through one BusyMessageDecorator created in initView.
 */
package com.soltevo.dfm.webui.client.users;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.validators.ConfirmPasswordValidator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

/**
 * Dialog for changing the current user's password.
 * 
 */
public class ChangePasswordDialog extends Dialog<ActionCancelButtons> implements ChangePasswordView {

    /**
     * Pixel sizes; the 360-wide panel is narrower than the 400-wide dialog, so the CenterLayout
     * container leaves a margin around it.
     */
    private static final int DIALOG_HIGHT = 180;
    private static final int DIALOG_WIDTH = 400;
    private static final int PANEL_HIGHT = 170;
    private static final int PANEL_WIDTH = 360;
    /**
     * Label and field widths given to the form panel; 120 plus 180 fits inside the 360 panel
     * width.
     */
    private static final int DEFAULT_FIELD_WIDTH = 180;
    private static final int DEFAULT_LABEL_WIDTH = 120;
    private TextField<String> currentPasswordField;
    private TextField<String> newPasswordField;
    private TextField<String> confirmPasswordField;
    private NwfFormPanel changePasswordPanel;
    private LayoutContainer formContainer;
    private UsersMessages usersMessages;
    private BusyMessageDecorator busyMessageDecorator;

    /**
     * Create the instance of the <code>ChangePasswordDialog</code> dialog; the content is built in {@link #initView()}.
     */
    @Inject
    public ChangePasswordDialog(UsersMessages usersMessages) {
        // Only size, title and debug id are set here; every field stays null until initView runs.
        this.usersMessages = usersMessages;
        ensureDebugId(UsersGridPanelDebugIds.CHANGE_PASSWORD_DIALOG.toString());
        setSize(DIALOG_WIDTH, DIALOG_HIGHT);
        setTitle(usersMessages.changePassword());
    }

    @Override
    public void initView() {
        // Each password field gets a debug id and a label from the messages, built the same way by
        // WidgetFactory.
        currentPasswordField = WidgetFactory.getPasswordTextField(new TextField<String>(), UsersGridPanelDebugIds.CHANGE_PASSWORD_CURRENT_PASSWORD_FIELD.toString(), SafeHtmlUtils
                .fromSafeConstant(usersMessages.currentPassword()));
        newPasswordField = WidgetFactory.getPasswordTextField(new TextField<String>(), UsersGridPanelDebugIds.CHANGE_PASSWORD_NEW_PASSWORD_FIELD.toString(), SafeHtmlUtils
                .fromSafeConstant(usersMessages.newPassword()));
        confirmPasswordField = WidgetFactory.getPasswordTextField(new TextField<String>(), UsersGridPanelDebugIds.CHANGE_PASSWORD_CONFIRM_PASSWORD_FIELD.toString(), SafeHtmlUtils
                .fromSafeConstant(usersMessages.confirmNewPassword()));
        // The validator is given the new-password field itself rather than a copied string, and
        // the mismatch message it reports.
        confirmPasswordField.setValidator(new ConfirmPasswordValidator(newPasswordField, usersMessages.confirmChangePasswordNotMatch()));

        changePasswordPanel = WidgetFactory.getCustomFormPanel(DEFAULT_LABEL_WIDTH, DEFAULT_FIELD_WIDTH, UsersGridPanelDebugIds.USER_ADD_CONTENT_PANEL.toString());
        setResizable(false);
        changePasswordPanel.add(currentPasswordField);
        changePasswordPanel.add(newPasswordField);
        changePasswordPanel.add(confirmPasswordField);
        changePasswordPanel.setSize(PANEL_WIDTH, PANEL_HIGHT);
        // The form panel is wrapped in a bordered, centered container, which show() installs as
        // the dialog contents.
        formContainer = new LayoutContainer(new CenterLayout());
        formContainer.setBorders(true);
        formContainer.add(changePasswordPanel);
        // Created last and wrapping this dialog; the busy methods below dereference it, so they
        // must not be called before initView.
        busyMessageDecorator = new BusyMessageDecorator(this);
    }

    @Override
    public void setDialogButtonModel(ActionCancelButtons buttonModel) {
        setButtonsModel(buttonModel);
    }

    @Override
    public void show() {
        // Contents are set on each show from the container built in initView, so initView has to
        // run first or a null container is passed.
        setContents(formContainer);
        super.show();
    }

    @Override
    public String getNewPassword() {
        return newPasswordField.getValue();
    }

    @Override
    public String getCurrentPasswordField() {
        return currentPasswordField.getValue();
    }

    @Override
    public void showErrorMessage(String message) {
        // The server error is flagged on the current-password field and also shown in a separate
        // error dialog, since the failure is reported against that field.
        currentPasswordField.markInvalid(message);
        final Dialog<DialogButtonsModel> dialog = WidgetFactory.getErrorDialog(message, UsersGridPanelDebugIds.CHANGE_PASSWORD_ERROR_MSG_DIALOG.toString(),
                UsersGridPanelDebugIds.CHANGE_PASSWORD_ERROR_MSG_CLOSE_BUTTON.toString());
        dialog.show();
    }

    @Override
    public boolean isFormValid() {
        // Example: current "abc" and new "abc" marks the new field with the same-password message
        // and returns false before any other check; a null current password skips this comparison.
        if (getCurrentPasswordField() != null && getCurrentPasswordField().equals(getNewPassword())) {
            newPasswordField.markInvalid(usersMessages.currentPasswordShouldNotSame());
            return false;
        } else {
            // The return value of this call is not used; the result comes from the panel, which
            // validates all three fields, including the confirm check against the new field.
            newPasswordField.isValid(true);
            return changePasswordPanel.isValid();
        }
    }

    @Override
    public void resetFields() {
        currentPasswordField.clear();
        newPasswordField.clear();
        confirmPasswordField.clear();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void setBusy(String message) {
        // This and the other busy overloads only forward to the decorator, so busy state shows on
        // this dialog.
        busyMessageDecorator.setBusy(message);
    }

    public void changeBusyMessage(String message) {
        busyMessageDecorator.changeBusyMessage(message);
    }

    @Override
    public void setBusy(boolean busy) {
        busyMessageDecorator.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyMessageDecorator.isBusy();
    }

    @Override
    public BusyPresenter getChangePasswordBusyPresenter() {
        // Returned to the presenter, which passes it to NwfAsyncCallback so the RPC call drives
        // this dialog's busy display.
        return busyMessageDecorator;
    }

    public void setBusy(SafeHtml message) {
        busyMessageDecorator.setBusy(message);
    }

    public void changeBusyMessage(SafeHtml message) {
        busyMessageDecorator.changeBusyMessage(message);
    }
}
