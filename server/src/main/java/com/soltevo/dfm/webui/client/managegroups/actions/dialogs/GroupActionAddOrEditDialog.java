/*
 * Provides a single reused dialog for adding or editing a group action, with a name, a
 * description, a group, an action type and a type-specific widget placed below the form.
 * showGroupActionAddDialog and showGroupActionEditDialog set the mode, build the form on first
 * use, reset or fill the fields, and call showDialog to size and open the window. Key-up and
 * selection listeners call handleSaveButton, which enables Save only when every field is valid and
 * handleActionWidgetChanges has reported the action widget valid. Save, or Yes in the
 * unsaved-changes warning, builds a GroupActionSummaryDto and passes it to the presenter's create
 * or edit method, depending on the mode.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import static com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds.*;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.Style.VerticalAlignment;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.dom.client.Document;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils.NameValidationErrorEnum;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

@Singleton
public class GroupActionAddOrEditDialog extends Dialog<DialogButtonsModel> implements GroupActionAddOrEditView
{

    private static final int        DIALOG_WIDTH                    = 560;

    private static final int        DIALOG_DEFAULT_HEIGHT           = 325;

    /**
     * Height used instead of the default when the action type is VOLUME_THRESHOLD, in both
     * addActionWidget and showDialog.
     */
    private static final int        DIALOG_WITH_THRESHOLDS_HEIGHT   = 600;

    /**
     * Maximum name length passed to GroupUtils.validateNameInput and shown in the length-exceeded
     * message.
     */
    private static final int        NAME_LENGTH_LIMIT               = 255;

    private static final int        FIELD_WIDTH                     = 300;

    private static final int        OBJECTTYPE_FIELD_WIDTH          = 150;

    private static final int        DESCRIPTION_LENGTH_LIMIT        = 1024;

    private static final String     COLON                           = ": ";

    private static final int        FORM_CELL_PADDING               = 5;

    private static final String     FORM_LEFT_PADDING               = "68px";

    private static final int        TEXTAREA_HEIGHT                 = 100;

    private OnCommandConstants      onCommandConstants;

    private OnCommandMessages       onCommandMessages;

    /**
     * Set by method injection rather than in the constructor; get() is called at each use, so the
     * presenter is only resolved when an action type changes or a save runs.
     */
    private Provider<GroupActionAddOrEditDialogPresenter>   dialogPresenterProvider;

    private TextField<String>       nameTextField;

    private TextArea                descTextArea;

    private NwfComboBox<BaseModelData> actionTypecomboBox;

    private NwfComboBox<BaseModelData> groupNamecomboBox;

    private SaveButton              saveButton;

    /**
     * Set by the show methods. It picks the Save button text and title, the initial height, and
     * whether saving calls createGroupAction or editGroupAction.
     */
    private GroupActionsEnum        actionMode;

    private BusyPresenter           busyPresenter;

    private VerticalPanel           mainContainer;

    private VerticalPanel           actionWidgetPanel;

    /**
     * Null after the add dialog opens, until an action type is picked; in edit mode it is taken
     * from the DTO. It drives the tall-height choice and is copied into the saved DTO.
     */
    private GroupActionType         groupActionType;

    /**
     * Reset to false by showDialog on every open, so Save stays off until
     * handleActionWidgetChanges reports the current widget as valid.
     */
    private boolean                 isActionWidgetValid;

    /**
     * Only the busy decorator, sizing, help button and empty main container are created here; the
     * form fields and buttons are built lazily by initDialogContent on the first show.
     */
    @Inject
    public GroupActionAddOrEditDialog(OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages) {
        super();
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.busyPresenter = new BusyMessageDecorator(asWidget());
        ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG.toString());
        setMinimumSize(DIALOG_WIDTH, DIALOG_DEFAULT_HEIGHT);
        setSize(DIALOG_WIDTH, DIALOG_DEFAULT_HEIGHT);
        setResizable(true);
        setScrollMode(Scroll.AUTOY);
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.NONE.getValue());
        addContentsToDialog();
    }

    @Inject
    void setDialogPresenterProvider(Provider<GroupActionAddOrEditDialogPresenter> dialogPresenterProvider)
    {
        this.dialogPresenterProvider = dialogPresenterProvider;
    }

    @Override
    public void setBusy(boolean busy)
    {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy()
    {
        return busyPresenter.isBusy();
    }

    /**
     * Resets the shared fields for a new action. Setting the original value to "" makes isDirty
     * compare typed text against an empty field.
     */
    @Override
    public void showGroupActionAddDialog(ListStore<BaseModelData> groupStore, final BaseModelData groupModelToSelect)
    {
        actionMode = GroupActionsEnum.ADD;
        setDialogProperties();
        nameTextField.setOriginalValue("");
        nameTextField.setValue("");
        descTextArea.setOriginalValue("");
        descTextArea.setValue("");
        groupNamecomboBox.setStore(groupStore);
        groupNamecomboBox.clearSelections();
        // A null model leaves the group unselected, so the user must choose one.
        if (groupModelToSelect != null)
        {
            groupNamecomboBox.setOriginalValue(groupModelToSelect);
            groupNamecomboBox.setValue(groupModelToSelect);
        }
        groupActionType = null;
        actionTypecomboBox.setStore(GroupActionAddOrEditDialogPresenter.getListStoreForActionType());
        actionTypecomboBox.clearSelections();
        // Re-enables the action type box, because the edit path disables it.
        actionTypecomboBox.setEnabled(true);
        showDialog();
    }

    /**
     * Fills the fields from the DTO and sets them as original values, so isDirty reports only the
     * user's changes. The action type is fixed and its box disabled.
     */
    @Override
    public void showGroupActionEditDialog(ListStore<BaseModelData> groupStore,
                                          final GroupActionSummaryDto groupActionSummaryDto)
    {
        actionMode = GroupActionsEnum.EDIT;
        setDialogProperties();
        nameTextField.setOriginalValue(groupActionSummaryDto.getName());
        nameTextField.setValue(groupActionSummaryDto.getName());
        descTextArea.setOriginalValue(groupActionSummaryDto.getDescription());
        descTextArea.setValue(groupActionSummaryDto.getDescription());
        groupNamecomboBox.setStore(groupStore);
        groupNamecomboBox.clearSelections();
        if (groupActionSummaryDto.getGroupId() != null)
        {
            // Linear scan of the store for a model whose "group_id" equals the DTO's group id; the
            // first match is selected, and if none matches the group box stays empty.
            for (BaseModelData groupModel : groupStore.getModels())
            {
                Long groupId = (Long)groupModel.<Long> get("group_id");
                if (groupId.equals(groupActionSummaryDto.getGroupId()))
                {
                    groupNamecomboBox.setOriginalValue(groupModel);
                    groupNamecomboBox.setValue(groupModel);
                    break;
                }
            }
        }
        groupActionType = groupActionSummaryDto.getGroupActionType();
        setupActionTypeComboBox(GroupActionAddOrEditDialogPresenter.getModelDataForActionType(groupActionType));
        showDialog();
    }

    /**
     * Save is disabled before hiding so that beforeHide sees no pending changes and lets the
     * dialog close without the unsaved-changes warning.
     */
    @Override
    public void hideDialog()
    {
        saveButton.setEnabled(false);
        hide();
    }

    @Override
    protected void onHide()
    {
        // Remove the contents from the actionWidgetPanel
        removeContentsFromActionWidgetPanel();
    }

    /**
     * Replaces any earlier action widget with the new one. The dialog grows to the tall height for
     * VOLUME_THRESHOLD; other types keep the current size.
     */
    @Override
    public void addActionWidget(Widget widget)
    {
        removeContentsFromActionWidgetPanel();
        if (GroupActionType.VOLUME_THRESHOLD == groupActionType)
        {
            setDialogSizeAndPosition(DIALOG_WIDTH, DIALOG_WITH_THRESHOLDS_HEIGHT);
        }
        actionWidgetPanel.add(widget);
        // Forces a relayout so the new widget is measured and shown straight away.
        actionWidgetPanel.layout(true);
    }

    @Override
    public void handleActionWidgetChanges(boolean isActionWidgetValid)
    {
        // Stored so that later field changes, which also call handleSaveButton, still account for
        // the widget's validity.
        this.isActionWidgetValid = isActionWidgetValid;
        handleSaveButton();
    }

    @Override
    public void enableSaveButton(boolean enable)
    {
        saveButton.setEnabled(enable);
    }

    /**
     * Runs its body only once. The buttons model doubles as the "already built" flag, so later
     * shows of this singleton reuse the same fields and listeners instead of adding a second form.
     */
    private void initDialogContent()
    {
        if (getButtonsModel() != null)
        {
            return;
        }

        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        saveButton = new SaveButton()
        {
            @Override
            public void onClick()
            {
                processSaveAction();
            }
        };
        saveButton.asWidget().ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_SAVE_BUTTON.toString());
        buttonsModel.addButton(saveButton);
        CancelButton cancelButton = new CancelButton();
        cancelButton.asWidget().ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_CANCEL_BUTTON.toString());
        buttonsModel.addButton(cancelButton);
        setButtonsModel(buttonsModel);

        // The form is added before the action widget panel, so type-specific widgets appear
        // beneath the four fields.
        addFormContainer();
        addActionWidgetPanel();
    }

    private void setDialogProperties()
    {
        initDialogContent();
        // Any mode other than EDIT is treated as add, with the Add label and title.
        if (GroupActionsEnum.EDIT.equals(actionMode))
        {
            saveButton.setText(onCommandConstants.save());
            setTitle(onCommandConstants.editGroupAction());
        }
        else
        {
            saveButton.setText(onCommandConstants.add());
            setTitle(onCommandConstants.addGroupAction());
        }
    }

    /**
     * The main container exists from construction on, so the form and the action panel built later
     * have a parent to join.
     */
    private void addContentsToDialog()
    {
        mainContainer = new VerticalPanel();
        mainContainer.setAutoHeight(true);
        mainContainer.setStyleAttribute("margin-top", "10px");
        setContents(mainContainer);
    }

    private void addFormContainer()
    {
        // Two-column table: each label goes in a right-aligned cell and its field in the
        // left-aligned cell beside it.
        TableLayout formLayout = new TableLayout(2);
        formLayout.setCellPadding(FORM_CELL_PADDING);
        LayoutContainer formContainer = new LayoutContainer(formLayout);
        formContainer.setStyleAttribute("padding-left", FORM_LEFT_PADDING);

        TableData labelData = new TableData(HorizontalAlignment.RIGHT, VerticalAlignment.MIDDLE);
        TableData fieldData = new TableData(HorizontalAlignment.LEFT, VerticalAlignment.MIDDLE);

        Label actionNameLabel = new Label();
        actionNameLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString((onCommandConstants.name() + COLON)).asString());
        actionNameLabel.ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_ACTION_NAME_LABEL.toString());
        nameTextField = new TextField<String>();
        nameTextField.ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_ACTION_NAME_VALUE.toString());
        nameTextField.setAllowBlank(false);
        nameTextField.getMessages()
                .setBlankText(onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants.actionName()));
        nameTextField.setValidator(new ActionNameValidator());
        nameTextField.setWidth(FIELD_WIDTH);
        // Validates on every key release, then rechecks Save only when the text differs from its
        // original value or is invalid. Unchanged valid text leaves the Save state as it was.
        nameTextField.addHandler(new KeyUpHandler()
        {
            @Override
            public void onKeyUp(KeyUpEvent event)
            {
                nameTextField.validate();
                if (nameTextField.isDirty() || !nameTextField.isValid())
                {
                    handleSaveButton();
                }
            }

        }, KeyUpEvent.getType());

        formContainer.add(actionNameLabel, labelData);
        formContainer.add(nameTextField, fieldData);

        Label descLabel = new Label();
        descLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString((onCommandConstants.description() + COLON)).asString());
        descLabel.ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_ACTION_DESCRIPTION_LABEL.toString());
        descTextArea = new TextArea();
        descTextArea.ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_ACTION_DESCRIPTION_VALUE.toString());
        descTextArea.setHeight(TEXTAREA_HEIGHT);
        descTextArea.setWidth(FIELD_WIDTH);
        // The text area enforces the 1024-character limit itself; the message names the
        // description field and the limit.
        descTextArea.setMaxLength(DESCRIPTION_LENGTH_LIMIT);
        descTextArea.getMessages()
                .setMaxLengthText(onCommandMessages.fieldCharactersLimitMessage(onCommandConstants.description(),
                                                                                DESCRIPTION_LENGTH_LIMIT));
        // Same rule as the name field: revalidate, then recheck Save only for changed or invalid
        // text.
        descTextArea.addHandler(new KeyUpHandler()
        {
            @Override
            public void onKeyUp(KeyUpEvent event)
            {
                descTextArea.validate();
                if (descTextArea.isDirty() || !descTextArea.isValid())
                {
                    handleSaveButton();
                }
            }

        }, KeyUpEvent.getType());

        formContainer.add(descLabel, labelData);
        formContainer.add(descTextArea, fieldData);

        Label groupNameLabel = new Label();
        groupNameLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString((onCommandConstants.group() + COLON)).asString());
        groupNameLabel.ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_GROUP_NAME_LABEL.toString());
        // Created with a null store; the store is supplied on each show through setStore.
        groupNamecomboBox = GroupUtils.getComboBoxForRuleDialog(null,
                                                                GROUP_ACTION_ADD_OR_EDIT_DIALOG_GROUP_NAME_COMBOBOX.toString(),
                                                                FIELD_WIDTH);
        groupNamecomboBox.setDisplayField("group_name");
        groupNamecomboBox.setAutoSelectFirstItem(false);
        groupNamecomboBox.setEmptyText(onCommandConstants.selectAGroup());
        // On group change, checks with the presenter whether the chosen group and the current
        // action type conflict. If they do, the group box is marked invalid; otherwise the errors
        // on both boxes are cleared. Save is then rechecked.
        groupNamecomboBox.addSelectionChangedListener(new SelectionChangedListener<BaseModelData>()
        {
            @Override
            public void selectionChanged(SelectionChangedEvent<BaseModelData> se)
            {
                // Null when no action type is chosen; in that case clearing the action type error
                // is skipped.
                BaseModelData actionModelData = getSelectedItemFromComboBox(actionTypecomboBox);
                if (GroupActionAddOrEditDialogPresenter.isGroupAssociatedWithActionType(se.getSelectedItem(),
                                                                                        getSelectedItemFromComboBox(actionTypecomboBox)))
                {
                    BaseModelData groupModelData = se.getSelectedItem();
                    groupNamecomboBox.forceInvalid(onCommandMessages.actionTypeIsAssociatedWithSelectedGroup(actionModelData.<String> get("action_type_name"),
                                                                                                             groupModelData.<String> get("group_name")));
                }
                else
                {
                    groupNamecomboBox.clearInvalid();
                    if (actionModelData != null)
                    {
                        actionTypecomboBox.clearInvalid();
                    }
                }
                handleSaveButton();
            }

        });

        formContainer.add(groupNameLabel, labelData);
        formContainer.add(groupNamecomboBox, fieldData);

        Label actionTypeLabel = new Label();
        actionTypeLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString((onCommandConstants.actionType() + COLON)).asString());
        actionTypeLabel.ensureDebugId(GROUP_ACTION_ADD_OR_EDIT_DIALOG_GROUP_ACTION_TYPE_LABEL.toString());
        actionTypecomboBox = GroupUtils.getComboBoxForRuleDialog(null,
                                                                 GROUP_ACTION_ADD_OR_EDIT_DIALOG_GROUP_ACTION_TYPE_COMBOBOX.toString(),
                                                                 OBJECTTYPE_FIELD_WIDTH);
        actionTypecomboBox.setDisplayField("action_type_name");
        actionTypecomboBox.setAutoSelectFirstItem(false);
        actionTypecomboBox.setEmptyText(onCommandConstants.selectAnAction());
        // On action type change, records the new type, runs the same conflict check as the group
        // box but marks the type box instead, and lets the presenter react to the new type.
        actionTypecomboBox.addSelectionChangedListener(new SelectionChangedListener<BaseModelData>()
        {
            @Override
            public void selectionChanged(SelectionChangedEvent<BaseModelData> se)
            {
                BaseModelData actionModelData = se.getSelectedItem();
                BaseModelData groupModelData = getSelectedItemFromComboBox(groupNamecomboBox);
                // The type comes from the model's "action_type" key and is kept in the field that
                // sizing and saving read.
                groupActionType = actionModelData.<GroupActionType> get("action_type");

                if (GroupActionAddOrEditDialogPresenter.isGroupAssociatedWithActionType(groupModelData, actionModelData))
                {
                    actionTypecomboBox.forceInvalid(onCommandMessages.actionTypeIsAssociatedWithSelectedGroup(actionModelData.<String> get("action_type_name"),
                                                                                                              groupModelData.<String> get("group_name")));
                }
                else
                {
                    actionTypecomboBox.clearInvalid();
                    if (groupModelData != null)
                    {
                        groupNamecomboBox.clearInvalid();
                    }
                }
                dialogPresenterProvider.get().processActionTypeChange(groupActionType);
                // Save is switched off after every type change; it comes back on only when
                // handleSaveButton runs again and every check passes.
                saveButton.setEnabled(false);
            }

        });

        formContainer.add(actionTypeLabel, labelData);
        formContainer.add(actionTypecomboBox, fieldData);

        mainContainer.add(formContainer);

    }

    /**
     * The panel does not scroll itself, so tall action widgets rely on the dialog's vertical
     * auto-scroll.
     */
    private void addActionWidgetPanel()
    {
        actionWidgetPanel = new VerticalPanel();
        actionWidgetPanel.setAutoHeight(true);
        actionWidgetPanel.setAutoWidth(true);
        actionWidgetPanel.setScrollMode(Scroll.NONE);
        mainContainer.add(actionWidgetPanel);
    }

    private void removeContentsFromActionWidgetPanel()
    {
        // Both addActionWidget and onHide call this, so at most one action widget is ever in the
        // panel.
        actionWidgetPanel.removeAll();
        actionWidgetPanel.layout(true);
    }

    /**
     * Resets widget validity and Save before opening, so a previous session cannot leave Save
     * enabled. Size and position are applied after show().
     */
    private void showDialog()
    {
        isActionWidgetValid = false;
        saveButton.setEnabled(false);
        show();
        nameTextField.focus();

        // Add mode always starts at the default height. Edit mode uses the tall height only for
        // VOLUME_THRESHOLD, matching what addActionWidget does later.
        if (actionMode == GroupActionsEnum.ADD)
        {
            setDialogSizeAndPosition(DIALOG_WIDTH, DIALOG_DEFAULT_HEIGHT);
        }
        else if (GroupActionType.VOLUME_THRESHOLD == groupActionType)
        {
            setDialogSizeAndPosition(DIALOG_WIDTH, DIALOG_WITH_THRESHOLDS_HEIGHT);
        }
        else
        {
            setDialogSizeAndPosition(DIALOG_WIDTH, DIALOG_DEFAULT_HEIGHT);
        }
        // Remove the invalid flags from fields that are being reused.
        clearInvalidFlagsFromFields();
    }

    private void clearInvalidFlagsFromFields()
    {
        nameTextField.clearInvalid();
        descTextArea.clearInvalid();
        groupNamecomboBox.clearInvalid();
        actionTypecomboBox.clearInvalid();
    }

    /**
     * Loads a fresh action type store and displays the given model with a null original value.
     * Disabling the box stops the type from changing while editing.
     */
    private void setupActionTypeComboBox(BaseModelData modelData)
    {
        actionTypecomboBox.setStore(GroupActionAddOrEditDialogPresenter.getListStoreForActionType());
        actionTypecomboBox.clearSelections();
        actionTypecomboBox.setOriginalValue(null);
        actionTypecomboBox.setValue(modelData);
        actionTypecomboBox.setEnabled(false);
    }

    /**
     * Reports only one blank combo box error at a time, top to bottom. With no group and no type,
     * only the group shows "cannot be blank"; once a group is chosen, an empty type gets the error
     * instead.
     */
    private void handleSaveButton()
    {
        boolean showInvalidActionTypeError = false;
        if (groupNamecomboBox.getSelection().isEmpty())
        {
            groupNamecomboBox.forceInvalid(onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants.group()));
        }
        else
        {
            showInvalidActionTypeError = true;
        }
        if (showInvalidActionTypeError && actionTypecomboBox.getSelection().isEmpty())
        {
            actionTypecomboBox.forceInvalid(onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants.actionType()));
        }

        // Save needs all four fields valid plus a valid action widget; forced errors, including
        // the group/type conflict, count as invalid here.
        if (nameTextField.isValid() && descTextArea.isValid() && groupNamecomboBox.isValid()
            && actionTypecomboBox.isValid() && isActionWidgetValid)
        {
            saveButton.setEnabled(true);
        }
        else
        {
            saveButton.setEnabled(false);
        }
    }

    /**
     * Reached only from Save or from Yes in the warning, and the warning appears only while Save
     * is enabled. A group is therefore selected and the name is valid when the first selection and
     * getValue() are read.
     */
    private void processSaveAction()
    {
        GroupActionSummaryDto groupActionSummaryDto = new GroupActionSummaryDto();
        groupActionSummaryDto.setName(nameTextField.getValue().trim());
        // A description that was never entered stays null instead of being trimmed.
        groupActionSummaryDto.setDescription(descTextArea.getValue() == null ? null : descTextArea.getValue().trim());
        groupActionSummaryDto.setGroupId(groupNamecomboBox.getSelection().get(0).<Long> get("group_id"));
        groupActionSummaryDto.setGroupName(groupNamecomboBox.getSelection().get(0).<String> get("group_name"));
        groupActionSummaryDto.setGroupActionType(groupActionType);

        // The mode set by the show method picks create or update on the presenter.
        if (actionMode.equals(GroupActionsEnum.ADD))
        {
            dialogPresenterProvider.get().createGroupAction(groupActionSummaryDto);
        }
        else
        {
            dialogPresenterProvider.get().editGroupAction(groupActionSummaryDto);
        }
    }

    private BaseModelData getSelectedItemFromComboBox(NwfComboBox<BaseModelData> comboBox)
    {
        // Returns null for an empty selection so callers can pass "nothing selected" to the
        // association check.
        return comboBox.getSelection().isEmpty() ? null : comboBox.getSelection().get(0);
    }

    /*
     * Centers the dialog on the screen and applies the given size.
     */
    private void setDialogSizeAndPosition(int dialogWidth, int dialogHeight)
    {
        int clientWidth = Document.get().getClientWidth();
        int clientHeight = Document.get().getClientHeight();
        // For example, a client width of 1200 and a dialog width of 560 give an x offset of (1200
        // - 560) / 2 = 320.
        int centerXPos = (clientWidth - dialogWidth) / 2;
        int centerYPos = (clientHeight - dialogHeight) / 2;
        // When the dialog is larger than the client area, the centered offset is negative. The
        // dialog is then placed at the top-left edge of the client area instead of off screen. For
        // example, a client height of 500 and a dialog height of 600 give -50, so y becomes 0.
        setPosition((centerXPos < 0 ? 0 : centerXPos), (centerYPos < 0 ? 0 : centerYPos));
        setSize(dialogWidth, dialogHeight);
    }

    /*
     * Hide the dialog when Save Button is disabled, otherwise
     * showUnsavedChangesWarningDialog() is shown to warn the user.
     */
    @Override
    protected boolean beforeHide()
    {
        // An enabled Save button is treated as the sign of valid, unsaved changes. Returning false
        // below cancels this hide while the warning is open.
        if (!saveButton.isEnabled())
        {
            return true;
        }

        showUnsavedChangesWarningDialog();
        return false;
    }

    /* Shows a dialog that warns the user about unsaved changes. */
    private void showUnsavedChangesWarningDialog()
    {
        // Yes saves the changes before closing the warning. No closes the warning and then calls
        // hideDialog, which disables Save so that the next beforeHide allows the dialog to close.
        YesNoButtons yesNoButtons = new YesNoButtons()
        {
            @Override
            public void onYes()
            {
                processSaveAction();
                super.onYes();
            }

            @Override
            public void onNo()
            {
                super.onNo();
                hideDialog();
            }
        };

        // The warning is its own dialog with Yes/No buttons; this dialog stays open behind it.
        Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.unsavedChangesWarning()),
                                                                 GROUP_ACTION_ADD_OR_EDIT_DIALOG_CANCEL_WARNING_DIALOG.toString(),
                                                                 yesNoButtons);
        warningDialog.setResizable(false);
        warningDialog.show();
    }

    /**
     * Turns the result of GroupUtils.validateNameInput into a message: invalid characters or an
     * over-long name give an error text, and any other result returns null, which means valid.
     * Blank names are caught separately by setAllowBlank(false).
     */
    class ActionNameValidator implements Validator
    {
        @Override
        public String validate(Field<?> field, String string)
        {
            NameValidationErrorEnum errorEnum = GroupUtils.validateNameInput(string, NAME_LENGTH_LIMIT, null);

            if (errorEnum.equals(NameValidationErrorEnum.INVALID))
            {
                return onCommandMessages.invalidActionName();
            }
            else if (errorEnum.equals(NameValidationErrorEnum.LENGTH_EXCEEDED))
            {
                return onCommandMessages.fieldCharactersLimitMessage(onCommandConstants.actionName(),
                                                                     NAME_LENGTH_LIMIT);
            }
            else
            {
                return null;
            }
        }
    }

}
