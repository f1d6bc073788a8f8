package com.soltevo.dfm.webui.client.managegroups.groups;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.groups.details.GroupDetailsPresenter;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * One dialog is shared for both add and edit. The mode and the launch-origin flag are reset on
 * each show or hide, so callers must set the flag before each show.
 */
@Singleton
public class GroupAddOrEditDialog extends Dialog<DialogButtonsModel> implements GroupAddOrEditView {

    /**
     * The default width for dialog.
     */
    private static final int DIALOG_WIDTH = 460;

    /**
     * The default height for dialog.
     */
    private static final int DIALOG_HEIGHT = 258;

    /**
     * The maximum characters allowed for description field.
     */
    private static final int DESCRIPTION_LENGTH_LIMIT = 1024;
    
    /**
     * The maximum characters allowed for name field.
     */
    private static final int NAME_LENGTH_LIMIT = 255;
    
    /**
     * The default width for form label.
     */
    private static final int FORM_LABEL_WIDTH = 90;
    
 
    /**
     * The default width for field.
     */
    private static final int FIELD_WIDTH = 300;
    
    /**
     * The default height for description text area.
     */
    private static final int TEXTAREA_HEIGHT = 100;
    
    /**
     * This is onCommand constants.
     */
    private OnCommandConstants onCommandConstants;

    /**
     * This is onCommand messages.
     */
    private OnCommandMessages onCommandMessages;
    
    /**
     * The form panel used within the dialog.
     */
    private FormPanel containerFormPanel;
    
    /**
     * The name text field.
     */
    private TextField<String> nameTextField;
    
    /**
     * The description text field.
     */
    private TextArea descTextArea;
    
    /**
     * The save button for dialog.
     */
    private SaveButton saveButton;
    
    /**
     * The current action mode of dialog.
     */
    private GroupActionsEnum actionMode;

    /**
     * The id of the group being edited.
     */
    private long editedGroupId;
    
    /**
     * The groups presenter.
     */
    private Provider<GroupsPresenter> groupsPresenterProvider;
    
    /**
     * The group details presenter.
     */
    private Provider<GroupDetailsPresenter> groupDetailsPresenterProvider;
        
    /**
     * Busy presenter for dialog.
     */
    private BusyPresenter busyPresenter;
    
    /**
     * Flag set to true only if the dialog was launched from group details panel.
     */
    private boolean isDialogLaunchedFromDetails;
        
    /**
     * Creates GroupAddOrEditDialog.
     *
     * @param onCommandConstants the dfm constants used in the application
     * @param onCommandMessages the dfm messages used in the application
     */
    @Inject
    public GroupAddOrEditDialog(final OnCommandConstants onCommandConstants, final OnCommandMessages onCommandMessages) {
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        // The busy overlay wraps this dialog's own widget, so busy state covers the whole dialog.
        this.busyPresenter = new BusyMessageDecorator(asWidget());
        ensureDebugId(ManageGroupsDebugIds.GROUP_ADD_OR_EDIT_DIALOG.toString());
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // The help topic ID is a fixed key and must not be changed.
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.NONE.getValue());
        setResizable(false);
        // The form panel must exist before the fields are added. The fields must exist before the
        // listeners go through getFields.
        initFormPanel();
        addContentsToDialog();
        intializeListeners();
    }

    /**
     * Sets the groups presenter provider.
     *
     * @param groupsPresenterProvider the groups presenter provider
     */
    @Inject
    public void setGroupsPresenterProvider(Provider<GroupsPresenter> groupsPresenterProvider) {
        this.groupsPresenterProvider = groupsPresenterProvider;
    }
    
    /**
     * Sets the group details presenter provider.
     *
     * @param groupDetailsPresenterProvider the group details presenter provider
     */
    @Inject
    public void setGroupDetailsPresenterProvider(Provider<GroupDetailsPresenter> groupDetailsPresenterProvider) {
        this.groupDetailsPresenterProvider = groupDetailsPresenterProvider;
    }
    
    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }
    
    @Override
    public void showDialogForAddOperation() {
        actionMode = GroupActionsEnum.ADD;
        setDialogProperties();
        // A null DTO clears both fields and leaves the original values unset, so any typed text
        // counts as dirty.
        setFieldValues(null);
        saveButton.setText(onCommandConstants.add());
        showDialog(); 
    }

    @Override
    public void showDialogForEditOperation(GroupSummaryDto groupSummaryDto) {
        actionMode = GroupActionsEnum.EDIT;
        // The ID is stored so the save step can target this group. It stays set after the dialog
        // closes, but it is only used in edit mode.
        editedGroupId = groupSummaryDto.getObjectId();
        setDialogProperties();
        setFieldValues(groupSummaryDto);
        saveButton.setText(onCommandConstants.save());
        showDialog();
        // The cursor is placed only after show, which puts it at the end of the name. This line
        // fails if the name is null.
        nameTextField.setCursorPos(groupSummaryDto.getName().length());
    }
    
    @Override
    public void hideDialog() {
        // Save is turned off first so that beforeHide lets the hide go through without the
        // warning.
        saveButton.setEnabled(false);
        hide();
    }

    @Override
    public void setIsDialogLaunchedFromDetails(boolean isDialogLaunchedFromDetails) {
        this.isDialogLaunchedFromDetails = isDialogLaunchedFromDetails; 
    }

    @Override
    public void onHide() {
        // The flag is reset so that a later open defaults to the groups presenter, unless the
        // caller sets it again.
        isDialogLaunchedFromDetails = false;
    }

    /**
     * Shows the dialog after setting disabling save button and setting focus to name text field.
     */
    private void showDialog() {
        // Save starts disabled and is only enabled by a key-up event after validation.
        saveButton.setEnabled(false);
        show();
        nameTextField.focus();
    }

    /**
     * Initializes the form panel.
     */
    private void initFormPanel() {
        containerFormPanel = new FormPanel();
        containerFormPanel.setFrame(false);
        containerFormPanel.setHeaderVisible(false);
        containerFormPanel.setAutoWidth(true);
        containerFormPanel.setAutoHeight(true);
        containerFormPanel.setLabelWidth(FORM_LABEL_WIDTH);
        containerFormPanel.setLabelAlign(FormPanel.LabelAlign.RIGHT);
        containerFormPanel.setFieldWidth(FIELD_WIDTH);
        containerFormPanel.setStyleAttribute("margin-top", "10px");
        containerFormPanel.setBodyBorder(false);
    }
    
    /**
     * Adds contents to dialog.
     */
    private void addContentsToDialog() {
        nameTextField = new TextField<String>();
        nameTextField.ensureDebugId(ManageGroupsDebugIds.GROUP_ADD_OR_EDIT_DIALOG_NAME_FIELD.toString());
        nameTextField.setFieldLabel(onCommandConstants.name());
        nameTextField.setValidator(new GroupNameValidator());
        nameTextField.setAllowBlank(false);
        nameTextField.getMessages().setBlankText(onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants.groupName()));
        containerFormPanel.add(nameTextField);
        
        descTextArea = new TextArea();
        descTextArea.ensureDebugId(ManageGroupsDebugIds.GROUP_ADD_OR_EDIT_DIALOG_DESCRIPTION_FIELD.toString());
        descTextArea.setFieldLabel(onCommandConstants.description());
        descTextArea.setHeight(TEXTAREA_HEIGHT);
        descTextArea.setMaxLength(DESCRIPTION_LENGTH_LIMIT);
        descTextArea.getMessages().setMaxLengthText(onCommandMessages.fieldCharactersLimitMessage(onCommandConstants.description(), DESCRIPTION_LENGTH_LIMIT));
        descTextArea.setStyleAttribute("margin-top", "5px");
        containerFormPanel.add(descTextArea);
        setContents(containerFormPanel);
    }

    /**
     * Sets the dialog properties including the title, dialog buttons.
     */
    private void setDialogProperties() {
        initDialogButtonModel();
        // Any mode other than EDIT, including null, gets the add title.
        if(GroupActionsEnum.EDIT.equals(actionMode)) {
            setTitle(onCommandConstants.editGroup());
        } else {
            setTitle(onCommandConstants.addGroup());
        }
    }

    /**
     * Initializes the dialog button model with Save and Cancel buttons.
     */
    private void initDialogButtonModel() {
        // The buttons are built once, on the first show. Later shows reuse the same save button
        // and only change its text.
        if(getButtonsModel() != null) {
            return;
        }
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        saveButton = new SaveButton() {
            public void onClick() {
                processSaveAction();
            }
        };
        saveButton.asWidget().ensureDebugId(ManageGroupsDebugIds.GROUP_ADD_OR_EDIT_DIALOG_SAVE_BUTTON.toString());
        buttonsModel.addButton(saveButton);
        CancelButton cancelButton = new CancelButton();
        cancelButton.asWidget().ensureDebugId(ManageGroupsDebugIds.GROUP_ADD_OR_EDIT_DIALOG_CANCEL_BUTTON.toString());
        buttonsModel.addButton(cancelButton);
        setButtonsModel(buttonsModel);
    }
    
    /**
     * Initializes listeners on all the fields in the containing form panel.
     */
    private void intializeListeners() {
        // Only fields already in the panel get listeners. A field added after construction gets no
        // save-button handling.
        for (final Field<?> field : containerFormPanel.getFields()) {
            field.addHandler(new KeyUpHandler() {
                @Override
                public void onKeyUp(KeyUpEvent event) {
                    field.validate();
                    // A field that is clean and valid does not refresh the button. So undoing an
                    // edit back to the original value can leave save enabled.
                    if(field.isDirty() || !field.isValid()) {
                        handleSaveButtonState();
                    }
                }
            }, KeyUpEvent.getType());
        }
    }
    
    /**
     * Sets the field values based on the action mode.
     *
     * @param groupSummaryDto the group summary dto
     */
    private void setFieldValues(GroupSummaryDto groupSummaryDto) {
        nameTextField.clear();
        descTextArea.clear();
        if(groupSummaryDto != null) {
            // Setting the original value to the DTO's values makes the loaded text count as clean,
            // so dirty tracking starts from the stored group.
            nameTextField.setOriginalValue(groupSummaryDto.getName());
            nameTextField.setValue(groupSummaryDto.getName());
            descTextArea.setOriginalValue(groupSummaryDto.getDescription());
            descTextArea.setValue(groupSummaryDto.getDescription());
        }
    }
    
    /**
     * Checks if form is valid based on valid state of all fields.
     *
     * @return true, if form valid
     */
    private boolean isFormValid() {
        List<Field<?>> fields = containerFormPanel.getFields();
        for (Field<?> field : fields) {
            if(!field.isValid()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Handles the state of save button based on if form is valid.
     */
    private void handleSaveButtonState() {
        saveButton.setEnabled(isFormValid());
    }
    
    /**
     * Called on click of save button. Triggers Add or Edit Group API Actions.
     */
    private void processSaveAction() {
        // Both values are trimmed before saving. A name that is only spaces is therefore sent
        // trimmed, and this step does not reject it again.
        String name = StringUtils.getTrimmedString(nameTextField.getValue());
        String desc = StringUtils.getTrimmedString(descTextArea.getValue());
        if (GroupActionsEnum.EDIT.equals(actionMode)) {
            GroupSummaryDto dto = new GroupSummaryDto();
            dto.setName(name);
            dto.setDescription(desc);
            dto.setObjectId(editedGroupId);
            // Edits go to whichever presenter opened the dialog. Add always goes to the groups
            // presenter.
            if (isDialogLaunchedFromDetails) {
                groupDetailsPresenterProvider.get().modifyGroup(dto);
            } else {
                groupsPresenterProvider.get().modifyGroup(dto);
            }
        } else {
            groupsPresenterProvider.get().createGroup(name, desc);
        }
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.nwf.client.userinterface.dialog.Dialog#beforeHide()
     */
    @Override
    protected boolean beforeHide() {
        // A disabled save button means there is nothing to save or the form is invalid, so the
        // hide goes ahead.
        if (!saveButton.isEnabled()) {
            return true;
        }
        showUnsavedChangesWarningDialog();
        return false;
    }
    
    /**
     * Shows unsaved changes warning dialog upon closing the dialog, if the save button is enabled.
     */
    private void showUnsavedChangesWarningDialog() {
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                // Yes saves without checking that the form is valid. The dialog itself is not
                // hidden here.
                processSaveAction();
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
                // No hides through hideDialog, which turns off save first so that beforeHide lets
                // the hide go through.
                hideDialog();
            }
        };
        Dialog<DialogButtonsModel> warningDialog =
            WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.unsavedChangesWarning()),
                ManageGroupsDebugIds.GROUP_ADD_OR_EDIT_DIALOG_CANCEL_WARNING_DIALOG.toString(), yesNoButtons);
        warningDialog.setResizable(false);
        warningDialog.show();
    }
    
    /**
     * Group Name Validator class. Delegates validation call to group presenter.
     * Handles and displays specific error messages based on invalid result.
     */
    class GroupNameValidator implements Validator {
        
        /**
         * {@inheritDoc}
         */
        public String validate(Field<?> field, String string) {
            // Validation goes to the same presenter that will handle the save, which gives the
            // duplicate check its context.
            GroupUtils.NameValidationErrorEnum errorEnum;
            if (isDialogLaunchedFromDetails) {
                errorEnum = groupDetailsPresenterProvider.get().validateInput(string, NAME_LENGTH_LIMIT);
            } else {
                errorEnum = groupsPresenterProvider.get().validateInput(string, NAME_LENGTH_LIMIT);
            }
            switch (errorEnum) {
            case INVALID:
                return onCommandMessages.invalidGroupName();
            case LENGTH_EXCEEDED:
                return onCommandMessages.fieldCharactersLimitMessage(onCommandConstants.groupName(), NAME_LENGTH_LIMIT);
            case DUPLICATE:
                return onCommandMessages.nameAlreadyExists(onCommandConstants.groupName());
            // Any result not listed here, such as a valid result, returns null, which marks the
            // field as valid.
            default:
                return null;
            }
        }
    }
}
