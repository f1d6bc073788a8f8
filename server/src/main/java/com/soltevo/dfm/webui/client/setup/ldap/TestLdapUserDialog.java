package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.validators.NameFieldValidator;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

/**
 * Dialog which contains test LDAP credentials like User name and password.
 */
public class TestLdapUserDialog extends Dialog<DialogButtonsModel> implements TestLdapUserDialogView {

    private OnCommandConstants constants;

    private OnCommandMessages messages;

    private TextField<String> userName;

    private TextField<String> passWord;

    private ActionCallback testActionCallBack;

    private BusyMessageDecorator testLdapUserBusyDecorator;

    /**
     * TestLdapUserDialog constructor to create dialog on Ldap.
     *
     * @param constants
     * @param messages
     */
    @Inject
    public TestLdapUserDialog(final OnCommandConstants constants, final OnCommandMessages messages) {

        this.constants = constants;
        this.messages = messages;
        // This is called again in initDialog, so the dialog stays non-resizable whichever setting
        // runs last.
        setResizable(false);
        initDialog();
    }

    /**
     * creates and laysout the UI
     */
    private void initDialog() {
        userName = new TextField<String>();
        userName.setFieldLabel(constants.userNameField());
        // Together with auto-validation, a blank user name shows as invalid while typing, and the
        // Start button does nothing until it is fixed.
        userName.setAllowBlank(false);
        userName.setValidator(new NameFieldValidator(messages));
        userName.setAutoValidate(true);
        userName.ensureDebugId(SetupDebugIds.LDAP_USER_NAME.toString());

        passWord = new TextField<String>();
        passWord.setFieldLabel(constants.password());
        passWord.ensureDebugId(SetupDebugIds.LDAP_USER_PASSWORD.toString());
        // The password field has no blank check, so an empty password passes validateFields.
        passWord.setPassword(true);

        Label usrAuthenticationMsg =
            new Label(SafeHtmlUtils.fromSafeConstant(constants.testUserMsg()).asString());
        Label pwdAuthenticationMsg =
            new Label(SafeHtmlUtils.fromSafeConstant(constants.testAuthenticationMsg()).asString());

        VerticalLayoutContainer staticMsgContainer = new VerticalLayoutContainer();
        staticMsgContainer.add(usrAuthenticationMsg,
            new VerticalLayoutContainer.VerticalLayoutData(-1, -1, new Margins(0, 0, 2, 0)));
        staticMsgContainer.add(pwdAuthenticationMsg,
            new VerticalLayoutContainer.VerticalLayoutData(-1, -1, new Margins(0, 0, 2, 0)));

        NwfFormPanel formPanel = new NwfFormPanel();
        formPanel.add(staticMsgContainer);
        formPanel.add((Widget) userName);
        formPanel.add((Widget) passWord);

        formPanel.setPadding(20);
        formPanel.setHeight(200);
        formPanel.setLabelAlign(FormPanel.LabelAlign.RIGHT);
        formPanel.setLabelWidth(120);

        setTitle(constants.testUser());
        setResizable(false);
        setSize(435, 200);
        setContents(formPanel);
        setButtonsModel(getDialogButtonsModel());
        ensureDebugId(SetupDebugIds.TEST_LDAP_USER.toString());
        // The busy decorator wraps this dialog, so busy messages cover its contents.
        testLdapUserBusyDecorator = new BusyMessageDecorator(this);
    }

    /**
     * @return Returns true if the validation was successful, false otherwise.
     */
    private boolean validateFields() {

        // The && stops early, so the password is not validated when the user name fails.
        return userName.validate() && passWord.validate();
    }

    /**
     * @return DialogButtonsModel
     */
    private DialogButtonsModel getDialogButtonsModel() {

        TestLdapUserDialogButton testButton = new TestLdapUserDialogButton(constants.start()) {
            @Override
            public void onClick() {
                // Clicking does nothing until a callback is set with
                // setTestLdapUserActionCallBack.
                if (validateFields() && (testActionCallBack != null)) {
                    testActionCallBack.onAction();
                }
            }
        };

        CancelButton cancelButton = new CancelButton() {
            @Override
            public void onClick() {
                super.onClick();
            }
        };

        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        buttonsModel.addButton(testButton);
        buttonsModel.addButton(cancelButton);

        return buttonsModel;
    }


    @Override
    public void showTestLdapUserDialog() {

        super.show();
    }

    @Override
    public void hideTestLdapUserDialog() {

        super.hide();
    }

    /**
     * Gets the current text in the {@link TestLdapUserDialog#userName} field
     *
     * @return String
     */
    @Override
    public String getLdapUserNameTextFieldValue() {

        // Raw values are the typed text as-is, without conversion.
        return userName.getRawValue();
    }

    @Override
    public void setTestLdapUserActionCallBack(final ActionCallback testLdapUserCallBack) {

        this.testActionCallBack = testLdapUserCallBack;

    }

    /**
     * Gets the current text in the {@link TestLdapUserDialog#passWord} field
     *
     * @return String
     */
    @Override
    public String getLdapPassWordTextFieldValue() {

        return passWord.getRawValue();
    }

    /**
     * Clears text in userName and passWord fields
     *
     */
    @Override
    public void clearTextFields() {
        userName.clear();
        userName.clearInvalid();
        passWord.clear();
        passWord.clearInvalid();
        // Resetting the original values to null stops the cleared fields from reading as changed
        // against earlier input.
        userName.updateOriginalValue(null);
        passWord.updateOriginalValue(null);
    }

    /**
     * Updates the userName text field value after clearing all field values
     *
     * @param value
     */
    @Override
    public void setUserNameFieldValueAfterClearingState(final String value) {
        // Fields are cleared first, so the password is always emptied and only the user name is
        // filled in again.
        clearTextFields();
        userName.setValue(value);
    }

    /**
     * Show an error dialog.
     *
     * @param message
     */
    @Override
    public void showErrorDialog(final String message) {
        DialogFactory.createErrorDialog(message, new CloseButton()).show();
    }

    @Override
    public void setBusy(final String message) {
        testLdapUserBusyDecorator.setBusy(message);
    }


    /**
     * Changes the busy message if the dialog is already in a busy state.
     *
     * @param message Busy Message Text
     */
    public void changeBusyMessage(final String message) {
        testLdapUserBusyDecorator.changeBusyMessage(message);
    }

    /**
     * Toggle the Busy State of the dialog.
     *
     * @param busy
     */
    @Override
    public void setBusy(final boolean busy) {
        testLdapUserBusyDecorator.setBusy(busy);
    }

    /**
     * Returns true if Dialog currently in a busy state.
     *
     * @return boolean
     */
    @Override
    public boolean isBusy() {
        return testLdapUserBusyDecorator.isBusy();
    }


    /**
     * Set the Busy state and busy message for the dialog.
     *
     * @param message Formatted Busy Message.
     */
    public void setBusy(final SafeHtml message) {
        testLdapUserBusyDecorator.setBusy(message);
    }


    /**
     * Changes the busy message if the dialog is already in a busy state.
     *
     * @param message Formatted Busy Message
     */
    public void changeBusyMessage(final SafeHtml message) {
        testLdapUserBusyDecorator.changeBusyMessage(message);
    }

}
