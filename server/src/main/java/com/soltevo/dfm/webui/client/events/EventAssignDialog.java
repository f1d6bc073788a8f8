/*
 * Shows a fixed-size dialog with a label and a combo box for choosing the user that events are
 * assigned to. The presenter fills the combo's store through setAvailableUserIds and then calls
 * resetFields to preselect a name or clear the entry. isFormValid and the field's validator accept
 * either an empty entry or text that matches a stored name in any case. getAssignee returns the
 * typed text rather than the selected model, and isDefaultSelected reports an empty entry as the
 * unassign choice. Busy state goes to a decorator that initialize creates, so initialize must run
 * before setBusy or isBusy.
 */
package com.soltevo.dfm.webui.client.events;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Event assign dialog.
 */
@Singleton
public class EventAssignDialog extends Dialog<ActionCancelButtons> implements EventAssignDialogView {

    /**
     * The height also caps how tall the combo box's drop-down list can grow.
     */
    private static final int EVENT_ASSIGN_DIALOG_HEIGHT = 140;
    private static final int EVENT_ASSIGN_DIALOG_WIDTH = 330;

    private static final int EVENT_ASSIGN_TEXTFIELD_WIDTH = 150;
    private static final int EVENT_ASSIGN_DIALOG_LABEL_WIDTH = 130;

    /**
     * Model keys: USER_NAME holds the upper-cased name used for case-insensitive lookups, and
     * DISPLAY_NAME holds the name as given, which the list shows.
     */
    private static final String USER_NAME = "USERNAME";
    private static final String DISPLAY_NAME = "DISPLAYNAME";

    private ComboBox<UserModelData> assigneeNameField;
    private ListStore<UserModelData> userNameStore;
    private BusyPresenter busyPresenter;

    /**
     * Data model for assignable user's name.
     */
    private class UserModelData extends BaseModelData {
        /**
         * A name "Admin" is stored as "ADMIN" under USER_NAME and as "Admin" under DISPLAY_NAME. A
         * null name throws NullPointerException at toUpperCase.
         */
        UserModelData(final String userName) {
            super();
            set(USER_NAME, userName.toUpperCase());
            set(DISPLAY_NAME, userName);
        }
    }

    public EventAssignDialog() {
        asWidget().ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_DIALOG.toString());
    }

    @Inject
    public void initialize(final EventMessages eventMessages) {

        busyPresenter = new BusyMessageDecorator(this);

        setSize(EVENT_ASSIGN_DIALOG_WIDTH, EVENT_ASSIGN_DIALOG_HEIGHT);
        setTitle(eventMessages.eventAssignDialogTitle());
        setResizable(false);

        final LabelField label = new LabelField(eventMessages.changeOwnershipTo());
        label.ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_DIALOG_ASSIGNEE_LABEL.toString());
        label.setWidth(EVENT_ASSIGN_DIALOG_LABEL_WIDTH);

        userNameStore = new ListStore<UserModelData>();
        assigneeNameField = new ComboBox<UserModelData>();
        // TriggerAction.ALL makes the trigger list every stored name instead of filtering by the
        // typed text.
        assigneeNameField.setTriggerAction(ComboBox.TriggerAction.ALL);
        assigneeNameField.setStore(userNameStore);
        assigneeNameField.setDisplayField(DISPLAY_NAME);
        assigneeNameField.ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_DIALOG_ASSIGNEE_TEXTBOX.toString());
        assigneeNameField.setWidth(EVENT_ASSIGN_TEXTFIELD_WIDTH);
        assigneeNameField.setMaxHeight(EVENT_ASSIGN_DIALOG_HEIGHT);
        // Validation runs while the user types and on blur. The validator ignores the value it is
        // passed and rereads the raw text through isFormValid, returning the localized error, or
        // null when the entry is valid.
        assigneeNameField.setAutoValidate(true);
        assigneeNameField.setValidateOnBlur(true);
        assigneeNameField.setValidator(new Validator() {

            @Override
            public String validate(final Field<?> field, final String value) {
                if (!isFormValid()) {
                    return eventMessages.invalidUserName();
                }
                return null;
            }
        });

        final NwfFormPanel contentPanel = new NwfFormPanel();
        contentPanel.ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_DIALOG_CONTENT_PANEL.toString());
        contentPanel.setPadding(15);
        final TableData fieldData = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        contentPanel.add(label, fieldData);
        contentPanel.add(assigneeNameField, fieldData);

        // Two columns place the label and the combo box side by side in one row.
        contentPanel.setLayout(new TableLayout(2));
        setContents(contentPanel);
    }

    /**
     * Method to check typed input data matches with any available user name or not.
     *
     * @return true if typed input is empty or matches any available user name else false.
     */
    @Override
    public boolean isFormValid() {
        // The typed text is upper-cased and looked up under USER_NAME, so "admin" matches a stored
        // "Admin". An empty entry is accepted because it stands for unassign.
        final String selectedUserName = assigneeNameField.getRawValue();
        return (selectedUserName.isEmpty())
                || (userNameStore.findModel(USER_NAME, selectedUserName.toUpperCase()) != null);

    }

    /**
     * {@inheritDoc} *
     */
    @Override
    public void setDialogButton(final ActionCancelButtons buttonModel) {
        // The buttons model must be set here before setActionButtonEnabled or resetFields run,
        // since both read it back through getButtonsModel.
        setButtonsModel(buttonModel);
        buttonModel.getActionButton().asWidget()
                .ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_DIALOG_CONFIRM_BUTTON.toString());
        buttonModel.getCancelButton().asWidget()
                .ensureDebugId(EventsGridPanelDebugIds.EVENT_ASSIGN_DIALOG_CANCEL_BUTTON.toString());
    }

    /**
     * {@inheritDoc} *
     */
    @Override
    public void setActionButtonEnabled(final boolean isEnable) {
        getButtonsModel().getActionButton().setEnabled(isEnable);
    }

    /**
     * {@inheritDoc} *
     */
    @Override
    public String getAssignee() {
        // Returns the raw typed text rather than the selected model, so the case is as the user
        // typed it.
        return this.assigneeNameField.getRawValue();
    }

    /**
     * Reset all fields to default value.
     *
     * @param value input value.
     */
    @Override
    public void resetFields(final String value) {
        // A non-null value is looked up case-insensitively, selected in the list and set as the
        // field value, and the list view is shown so the selection is visible. A null value clears
        // the field, which counts as the unassign choice. In both cases focus moves to the field
        // and the action button is enabled again, which undoes the disable from a failed user
        // load.
        if (null != value) {
            final UserModelData newValue = userNameStore.findModel(USER_NAME, value.toUpperCase());
            assigneeNameField.select(newValue);
            assigneeNameField.getView().show();
            assigneeNameField.setValue(newValue);
        } else {
            assigneeNameField.clear();
        }
        assigneeNameField.focus();
        getButtonsModel().getActionButton().setEnabled(true);
    }

    /**
     * {@inheritDoc} *
     */
    @Override
    public Boolean isDefaultSelected() {
        return getAssignee().isEmpty();
    }

    /**
     * {@inheritDoc} *
     */
    @Override
    public void setAvailableUserIds(final List<String> availableUserIds) {

        // Each name becomes its own model, so duplicates in the input produce duplicate entries.
        final List<UserModelData> userIdList = new ArrayList<UserModelData>();

        for (final String userId : availableUserIds) {
            userIdList.add(new UserModelData(userId));
        }

        // The store is cleared before the new names are added, so names from an earlier load do
        // not linger.
        userNameStore.removeAll();
        userNameStore.add(userIdList);

    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Busy State Methods
    //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void setBusy(final boolean busy) {
        // Delegates to the decorator created in initialize.
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }
}
