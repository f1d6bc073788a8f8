/*
 * View for the WFA setup option that connects the presenter to the form widget.
 * setWfaConfigurationDataModel loads a configuration DTO into the fields and decides whether a
 * setup exists. getWfaConfigurationDataModel copies the edited values back into that same DTO, so
 * the setter must run first. The page also owns the remove-setup confirmation dialog, a
 * page-reload prompt and a busy overlay over the option widget. It keeps a dirty flag separate
 * from the fields' own dirty state.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.Window;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionPage;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.outbound.wfa.WfaConfigurationDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessagePresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

import java.util.List;

/**
 * Implementation for all WFA Setup option configuration page view.
 */
public class WfaSetupOptionPage extends SimpleSetupOptionPage implements WfaSetupOptionPresenter.View {

    private NwfFormPanel wfaSetupFormPanel;

    private WfaSetupOptionWidget wfaSetupOptionWidget;

    private Dialog<DialogButtonsModel> removeSetupDialog;

    private WfaSetupMessages wfaSetupMessages;

    private WfaRemoveConfirmationWidget wfaRemoveConfirmationWidget;

    /**
     * Set only through setDirty and cleared by resetFields. It is independent of Field.isDirty.
     */
    private boolean dirty;

    /**
     * Stays null until setWfaConfigurationDataModel runs. getWfaConfigurationDataModel and
     * clearFields read it without a null check.
     */
    private WfaConfigurationDto wfaConfigurationDataModel;

    private BusyMessagePresenter busyMessagePresenter;

    @Inject
    public WfaSetupOptionPage(WfaSetupOptionWidget wfaSetupOptionWidget,
            WfaSetupMessages wfaSetupMessages, WfaRemoveConfirmationWidget wfaRemoveConfirmationWidget) {
        this.wfaSetupOptionWidget = wfaSetupOptionWidget;
        this.wfaSetupMessages = wfaSetupMessages;
        this.wfaRemoveConfirmationWidget = wfaRemoveConfirmationWidget;
        dirty = false;
        // The busy overlay decorates the option widget, so busy messages cover that widget.
        busyMessagePresenter = new BusyMessageDecorator(getOptionWidget());
    }

    @Override
    public void clearDirtyFields() {
        // Each field the user has changed gets its raw text put back to its original value.
        // Untouched fields are left alone.
        for (Field<?> field : getFields()) {
            String val = (String) field.getOriginalValue();
            if (field.isDirty()) {
                ((Field<String>) field).setRawValue(val);
            }
        }
    }

    @Override
    public void resetFields() {
        for (Field<?> field : getFields()) {
            field.reset();
        }

        // Resetting fields also clears the page-level dirty flag, which field resets alone would
        // not touch.
        setDirty(false);
    }

    @Override
    public boolean isDataValid() {
        // Uses the form panel given to initWidget, so initWidget must be called first.
        return wfaSetupFormPanel.isValid();
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public void initWidget(NwfFormPanel formPanel) {
        wfaSetupFormPanel = formPanel;
        wfaSetupOptionWidget.updateFormPanel(wfaSetupFormPanel);
    }

    @Override
    public SetupPages.Page getPageLabel() {
        return SetupPages.Page.WORKFLOW_AUTOMATION_CONFIGURATION;
    }

    @Override
    public List<Field<?>> getFields() {
        return wfaSetupOptionWidget.getFields();
    }

    @Override
    public void addHandler(Field<?> field, KeyUpHandler keyUpHandler) {
        field.addHandler(keyUpHandler, KeyUpEvent.getType());
    }

    @Override
    public void addDbUserSelectionListener(Listener<? extends BaseEvent> comboBoxListener) {
        wfaSetupOptionWidget.getDbUserNameField().<BaseEvent> addListener(Events.Select,
                comboBoxListener);

    }

    @Override
    public boolean isFieldsValid() {
        // Goes through the fields in order and stops at the first invalid or empty one. For
        // example, if the host is blank, the method returns false without checking the fields
        // after it.
        boolean fieldsValid = true;
        for (Field<?> field : getFields()) {
            // Combo boxes are checked by their selected simple value, because the value checked
            // for other fields is not the selected text.
            if (field instanceof SimpleComboBox<?>) {
                String val = (String) ((SimpleComboBox<?>) field).getSimpleValue();
                fieldsValid = fieldsValid && field.isValid() && val != null && !val.equals(""); //$NON-NLS-1$
            } else {
                fieldsValid = fieldsValid && field.isValid() && field.getValue() != null
                        && !field.getValue().equals(""); //$NON-NLS-1$
            }
            if (!fieldsValid) {
                return fieldsValid;
            }
        }

        return fieldsValid;
    }

    @Override
    public void markWfaSetupExists(boolean exists) {
        wfaSetupOptionWidget.markWfaSetupExists(exists);
    }

    @Override
    public void setRemoveSetupButtonHandler(ClickHandler clickHandler) {
        wfaSetupOptionWidget.removeSetupButton.addClickHandler(clickHandler);
    }

    @Override
    public void setRemoveSetupYesNoButtons(YesNoButtons yesNoButtons) {
        // Builds a new modal, fixed-size dialog on each call. The show and hide methods need this
        // to have run at least once.
        removeSetupDialog = new Dialog<DialogButtonsModel>(wfaSetupMessages.removeWfaSetup(), yesNoButtons);
        removeSetupDialog.setSize(450, 170);
        removeSetupDialog.setClosable(true);
        removeSetupDialog.setResizable(false);
        removeSetupDialog.setCloseOnEsc(false);
        removeSetupDialog.setModal(true);
        removeSetupDialog.setContents(wfaRemoveConfirmationWidget);
        removeSetupDialog.ensureDebugId(SetupDebugIds.REMOVE_WFA_SETUP_CONFIRMATION_DIALOG.toString());
    }

    @Override
    public void showRemoveSetupDialog() {
        removeSetupDialog.show();
    }

    @Override
    public void hideRemoveSetupDialog() {
        removeSetupDialog.hide();
    }

    @Override
    public boolean getRemoveWfaDatasourceCheckboxValue() {
        // Always returns true. No checkbox value is read.
        return true;
    }

    @Override
    public WfaConfigurationDto getWfaConfigurationDataModel() {
        // Only the host is null-checked and trimmed, so a host of "  h  " is stored as "h".
        if (wfaSetupOptionWidget.wfaHostTextField.getValue() != null) {
            wfaConfigurationDataModel.setWfaHost(wfaSetupOptionWidget.wfaHostTextField.getValue().trim());
        }
        wfaConfigurationDataModel.setPassword(wfaSetupOptionWidget.wfaPasswordField.getValue());
        wfaConfigurationDataModel.setUserName(wfaSetupOptionWidget.wfaUserNameField.getValue());
        // Integer.parseInt throws NumberFormatException when the port text is null, empty or not
        // numeric.
        wfaConfigurationDataModel.setWfaPort(Integer.parseInt(wfaSetupOptionWidget.wfaPortTextField.getValue()));
        wfaConfigurationDataModel.setSelectedDbUser(wfaSetupOptionWidget.dbUserNameTextField.getSimpleValue());
        wfaConfigurationDataModel.setSelectedDbUserPassword(wfaSetupOptionWidget.dbPasswordTextField.getValue());
        return wfaConfigurationDataModel;
    }

    @Override
    public void setWfaConfigurationDataModel(WfaConfigurationDto wfaConfigurationDto) {
        wfaConfigurationDataModel = wfaConfigurationDto;
        // Field resets run first so the previous configuration leaves no dirty values behind.
        resetFields();
        // The DB user list is filled before the saved values are applied. That way the saved
        // selected user can replace the default first entry.
        populateAvailableDbUsers();
        populateWfaConfigurationFields();
        // A setup counts as existing when every field except the DB password is valid. The
        // password is cleared on each load, so it cannot be part of this check.
        if (isFieldsExceptPasswordValid()) {
            markWfaSetupExists(true);
        } else {
            markWfaSetupExists(false);
        }
        // Programmatic loading must not count as a user modification.
        wfaSetupOptionWidget.setOriginalDataModified(false);
    }

    /**
     * Check the valid filds except db password.
     */
    private boolean isFieldsExceptPasswordValid() {
        return wfaSetupOptionWidget.isFieldsExceptPasswordValid();
    }

    /**
     * Populates the WFA fields properties
     */
    private void populateWfaConfigurationFields() {
        // Setting the original value and then resetting makes each field show the loaded value
        // without being marked dirty.
        wfaSetupOptionWidget.wfaHostTextField.setOriginalValue(wfaConfigurationDataModel.getWfaHost());
        wfaSetupOptionWidget.wfaHostTextField.reset();

        wfaSetupOptionWidget.wfaPortTextField.setOriginalValue(String.valueOf(wfaConfigurationDataModel
                .getWfaPort()));
        wfaSetupOptionWidget.wfaPortTextField.reset();

        wfaSetupOptionWidget.wfaUserNameField.setOriginalValue(wfaConfigurationDataModel.getUserName());
        wfaSetupOptionWidget.wfaUserNameField.reset();

        wfaSetupOptionWidget.wfaPasswordField.setOriginalValue(wfaConfigurationDataModel.getPassword());
        wfaSetupOptionWidget.wfaPasswordField.reset();

        // With no saved DB user, the first available user picked in populateAvailableDbUsers stays
        // selected.
        if (wfaConfigurationDataModel.getSelectedDbUser() != null) {
            wfaSetupOptionWidget.dbUserNameTextField.setSimpleValue(wfaConfigurationDataModel
                    .getSelectedDbUser());
        }
    }

    /**
     * Populates the available DB users List
     */
    private void populateAvailableDbUsers() {
        List<AuthorizationUnitDto> availableDbUsers = wfaConfigurationDataModel.getAvailableDbUsers();
        // The combo's value and option list are both emptied, and the DB password is wiped along
        // with its original value. This stops a password from the previous load from carrying
        // over.
        wfaSetupOptionWidget.dbUserNameTextField.clear();
        wfaSetupOptionWidget.dbUserNameTextField.removeAll();
        wfaSetupOptionWidget.dbPasswordTextField.clear();
        wfaSetupOptionWidget.dbPasswordTextField.setOriginalValue(null);
        wfaSetupOptionWidget.dbPasswordTextField.reset();
        // Options keep the list's order and the first is selected. For example, users [a, b] give
        // options a, b with a selected. With a null or empty list, the combo stays empty.
        if (availableDbUsers != null && !availableDbUsers.isEmpty()) {
            for (AuthorizationUnitDto availableDbUser : availableDbUsers) {
                wfaSetupOptionWidget.dbUserNameTextField.add(availableDbUser.getName());
            }
            wfaSetupOptionWidget.dbUserNameTextField.setSimpleValue(availableDbUsers.get(0).getName());
        }
    }

    @Override
    public void clearFields() {
        wfaSetupOptionWidget.clearFields();
        List<AuthorizationUnitDto> availableDbUsers = wfaConfigurationDataModel.getAvailableDbUsers();
        if (availableDbUsers != null && !availableDbUsers.isEmpty()) {
            // After clearing, the first available DB user is selected again so the combo is not
            // left blank while users exist.
            wfaSetupOptionWidget.dbUserNameTextField.setSimpleValue(availableDbUsers.get(0).getName());
        }
    }

    @Override
    public void setOriginalDataModified(boolean modified) {
        wfaSetupOptionWidget.setOriginalDataModified(modified);
    }

    /**
     * This method pops up confirmation dialog with YES and No buttons for opted user to confirm on
     * reloading page
     */
    @Override
    public void showPageReloadConfirmation(String title, String msg) {
        // Only Yes triggers a full browser reload, after the default Yes handling. No keeps the
        // base behaviour.
        YesNoButtons yesNoButton = new YesNoButtons() {
            @Override
            public void onYes() {
                super.onYes();
                Window.Location.reload();
            }
        };

        DialogFactory.createMessageDialog(MessageBox.QUESTION, title, msg, yesNoButton).show();
    }

    @Override
    public void setBusy(boolean busy) {
        busyMessagePresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyMessagePresenter.isBusy();
    }

    @Override
    public void setBusyMessage(String message) {
        // Any current busy state is turned off before the new message is applied, so the new text
        // replaces the old one.
        if (busyMessagePresenter.isBusy()) {
            busyMessagePresenter.setBusy(false);
        }
        busyMessagePresenter.setBusy(message);
    }

}
