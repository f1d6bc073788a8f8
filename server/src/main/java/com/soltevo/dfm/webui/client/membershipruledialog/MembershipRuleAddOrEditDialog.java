/*
 * A single, reused dialog lets the user add or edit a membership rule of one of two kinds: a group
 * rule, which names a target group, or an annotation rule, which names an annotation type and
 * value. Each of the four show methods first records the action mode and the kind of rule, then
 * builds the title and buttons, puts the matching combos into the third form row, fills the fields
 * and rebuilds the condition group panels, and finally calls showDialog. Combo events are switched
 * off while values are set by code and switched back on afterwards, so only user changes reach the
 * listeners. User edits call handleSaveButton, which turns Save on or off by checking validity.
 * Save reads the widgets into a rule DTO and hands it to the presenter's create or modify call.
 */
package com.soltevo.dfm.webui.client.membershipruledialog;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * With one shared instance, fields such as actionMode, editedRuleId and the widgets keep their
 * values between openings, so each show method must set everything it relies on.
 */
@Singleton
public class MembershipRuleAddOrEditDialog extends Dialog<DialogButtonsModel> implements
    MembershipRuleAddOrEditView {

  // Constants------
  private static final int DIALOG_WIDTH = 585;
  /**
   * The width and height are fixed, and resizing is turned off; any extra condition groups are
   * reached by the vertical scrolling set in the constructor.
   */
  private static final int DIALOG_HEIGHT = 555;
  /**
   * Passed to GroupUtils.validateNameInput and also shown in the length error message, so the
   * check and the message always use the same limit.
   */
  private static final int NAME_LENGTH_LIMIT = 255;
  private static final int FIELD_WIDTH = 300;
  /**
   * Two annotation combos of this width sit side by side in one cell, with the value combo shifted
   * by a 5px margin.
   */
  private static final int ANNOTATION_COMBO_FIELD_WIDTH = 170;
  private static final int OBJECT_TYPE_FIELD_WIDTH = 150;
  /**
   * Appended to every form label, so a label reads as, for example, the name constant followed by
   * ": ".
   */
  private static final String COLON = ": ";
  /**
   * Used both as the form table's cell padding and as the spacing between condition group panels.
   */
  private static final int FORM_CELL_PADDING = 5;
  private static final String FORM_LEFT_PADDING = "75px";

  // Variables-------
  private OnCommandConstants onCommandConstants;
  private OnCommandMessages onCommandMessages;
  private StorageImages storageImages;
  /**
   * The presenter comes through a provider that is injected by setter after construction, so it is
   * not available inside the constructor; each use calls get() at that moment.
   */
  private Provider<MembershipRuleAddOrEditDialogPresenter> dialogPresenterProvider;
  private TextField<String> nameTextField;
  /**
   * This combo's models hold the ResourceType under "object_type" and the display text under
   * "object_type_name".
   */
  private NwfComboBox<BaseModelData> objectTypecomboBox;
  /**
   * Created once but only attached to the form while a group rule is shown; its models carry
   * "group_id" and "group_name".
   */
  private NwfComboBox<BaseModelData> groupNamecomboBox;
  private NwfComboBox<BaseModelData> annotationTypeComboBox;
  private NwfComboBox<BaseModelData> annotationValueComboBox;
  /**
   * Recreated on every show by initDialogContent, with text "add" or "save" depending on the mode.
   */
  private SaveButton saveButton;
  /**
   * Created only when a dialog opens in ADD mode; after an EDIT opening the field can still point
   * to the earlier ADD button, and enableSaveAndAddButton guards against null before any ADD
   * opening.
   */
  private SaveButton saveAndAddButton;
  /**
   * Final and created once in the constructor; its click listener is attached when the condition
   * groups panel is built.
   */
  private final IconButton addConditionGroupButton;
  private BusyPresenter busyPresenter;
  /**
   * Holds, from top to bottom, the message row, the form, the conditions header and separator, the
   * condition groups container and the add-condition-group row.
   */
  private VerticalPanel mainContainer;
  /**
   * Only MembershipRuleConditionGroupPanel items are added here; the loops that read it still
   * filter with instanceof.
   */
  private VerticalPanel conditionGroupsContainer;
  private MessagePanel messagePanel;
  private HorizontalPanel messageContainer;
  private Label groupOrAnnotationWidgetsLabel;
  private LayoutContainer formContainer;
  private HorizontalPanel annotationCombosContainer;
  /**
   * Last accepted object type; the No answer of the change confirmation puts this value back into
   * the combo.
   */
  private BaseModelData previouslySelectedObjectType;
  /**
   * Last accepted annotation type, restored when the user declines a type change; it is reset to
   * null in onHide.
   */
  private BaseModelData previouslySelectedAnnotationType;
  /**
   * ADD or EDIT; decides the button text and title, whether Save and Add exists, and whether Save
   * creates or modifies.
   */
  private GroupActionsEnum actionMode;
  /**
   * Index handed to the next new condition group panel; it counts up from 0 after every reset.
   */
  private int conditionGroupIndex;
  /**
   * Set only by the two edit show methods, and copied onto the DTO only when saving in EDIT mode.
   */
  private long editedRuleId;
  /**
   * Raised by Save and Add and cleared by plain Save, by initDialogContent and by onHide; exposed
   * to callers through issaveAndAddClicked.
   */
  private boolean isSaveAndAddClicked;
  /**
   * True for group rules and false for annotation rules; it picks the combo row, the validity
   * check, the DTO type and the success message.
   */
  private boolean isGroupRuleWorkFlow;

  /**
   * Builds only the dialog shell and an empty main container; the form itself is built on the
   * first show, when initDialogContent finds no buttons model yet.
   */
  @Inject
  public MembershipRuleAddOrEditDialog(final OnCommandConstants onCommandConstants,
      final OnCommandMessages onCommandMessages, final StorageImages storageImages) {
    super();
    this.onCommandConstants = onCommandConstants;
    this.onCommandMessages = onCommandMessages;
    this.storageImages = storageImages;
    // Condition group numbering starts at 0.
    conditionGroupIndex = 0;
    addConditionGroupButton = new IconButton("collapsible-panel-expand-button");
    // The busy state is drawn over the dialog's own widget; setBusy and isBusy just pass through
    // to it.
    busyPresenter = new BusyMessageDecorator(asWidget());
    ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG.toString());
    // The size in pixels comes from the constants above.
    setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

    // Adding the help button
    this.addHelpButton(Help.WEB_WORKS_HELP,
        "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.NONE.getValue());
    setResizable(false);
    // Creates mainContainer and makes it the dialog contents; the form parts are added to it
    // later.
    addContentsToDialog();
    setScrollMode(Style.Scroll.AUTOY);
  }

  /**
   * Guice calls this setter after the constructor runs; the provider is also handed on to every
   * condition group panel.
   */
  @Inject
  void setDialogPresenterProvider(
      final Provider<MembershipRuleAddOrEditDialogPresenter> dialogPresenterProvider) {
    this.dialogPresenterProvider = dialogPresenterProvider;
  }

  /**
   * Delegates to the busy decorator around the dialog.
   */
  @Override
  public void setBusy(final boolean busy) {
    busyPresenter.setBusy(busy);
  }

  @Override
  public boolean isBusy() {
    return busyPresenter.isBusy();
  }

  /**
   * Both fields must be set before setDialogProperties, which reads them to choose the title, the
   * button text and whether Save and Add is created.
   */
  @Override
  public void showGroupRuleAddDialog(final ListStore<BaseModelData> groupStore,
      final BaseModelData groupModelToSelect) {
    actionMode = GroupActionsEnum.ADD;
    isGroupRuleWorkFlow = true;
    setDialogProperties();
    showGroupWidgets();
    // The store is replaced on every opening, so the list matches the store passed by the caller.
    groupNamecomboBox.setStore(groupStore);
    // Drops any group chosen during an earlier opening of this shared dialog.
    groupNamecomboBox.clearSelections();
    // With no group to preselect the combo stays empty and shows its empty text; the first
    // handleSaveButton call then marks it invalid.
    if (groupModelToSelect != null) {
      groupNamecomboBox.setOriginalValue(groupModelToSelect);
      groupNamecomboBox.setValue(groupModelToSelect);
    }
    processAddDialogShow();
    // Removes any invalid mark that handleSaveButton forced on the combo during an earlier
    // opening, so the new form opens without an error.
    groupNamecomboBox.clearInvalid();
  }

  @Override
  public void showGroupRuleEditDialog(final ListStore<BaseModelData> groupStore,
      final GroupMembershipRuleDto groupMembershipRuleDto) {
    actionMode = GroupActionsEnum.EDIT;
    isGroupRuleWorkFlow = true;
    // Stored so processSaveAction can put the id on the modified DTO.
    editedRuleId = groupMembershipRuleDto.getId();
    setDialogProperties();
    showGroupWidgets();
    groupNamecomboBox.setStore(groupStore);
    // The selected group is a model built from the rule's id and name, and it is made both the
    // original and the current value so the combo starts out clean.
    BaseModelData groupModelData =
        MembershipRuleAddOrEditDialogPresenter.getModelDataForGroup(
            groupMembershipRuleDto.getGroupId(), groupMembershipRuleDto.getGroupName());
    groupNamecomboBox.setOriginalValue(groupModelData);
    groupNamecomboBox.setValue(groupModelData);
    // The list is looped over in addConditionGroups and must not be null; an empty list shows no
    // condition groups.
    List<ConditionGroupDto> conditionGroups = groupMembershipRuleDto.getConditionGroups();
    processEditDialogShow(groupMembershipRuleDto.getName(),
        groupMembershipRuleDto.getResourceType(), conditionGroups);
  }

  @Override
  public void showAnnotationRuleAddDialog(final ListStore<BaseModelData> annotationTypeStore,
      final BaseModelData annotationTypeModelToSelect) {
    // Annotation workflow in ADD mode: Save and Add is created, and the row shows the type and
    // value combos.
    actionMode = GroupActionsEnum.ADD;
    isGroupRuleWorkFlow = false;
    setDialogProperties();
    showAnnotationWidgets();

    // Disable events on the annotation combos while they are set up.
    annotationTypeComboBox.enableEvents(false);
    annotationValueComboBox.enableEvents(false);

    if (annotationTypeModelToSelect == null) {
      // With no type to preselect, the first store entry is used; an empty store yields no
      // selection here.
      previouslySelectedAnnotationType = annotationTypeStore.getAt(0);
    } else {
      previouslySelectedAnnotationType = annotationTypeModelToSelect;
    }
    // The chosen type becomes the selected value and also the original value of the type combo.
    setupComboBox(annotationTypeComboBox, annotationTypeStore, previouslySelectedAnnotationType);
    // The value store depends on the selected annotation type, so the presenter must learn the
    // type before the value store is fetched.
    MembershipRuleAddOrEditDialogPresenter
        .setSelectedAnnotationType(previouslySelectedAnnotationType);
    // A null model selects the first annotation value, or nothing when the type has no values.
    setupComboBox(annotationValueComboBox,
        MembershipRuleAddOrEditDialogPresenter
            .getListStoreForAnnotationValue(previouslySelectedAnnotationType), null);

    processAddDialogShow();
    // Clears any error marks left on the combos from an earlier opening of the dialog.
    annotationTypeComboBox.clearInvalid();
    annotationValueComboBox.clearInvalid();
  }

  @Override
  public void showAnnotationRuleEditDialog(final ListStore<BaseModelData> annotationTypeStore,
      final AnnotationRuleDto annotationRuleDto) {
    actionMode = GroupActionsEnum.EDIT;
    isGroupRuleWorkFlow = false;
    // Stored for processSaveAction, which sets it on the DTO before the modify call.
    editedRuleId = annotationRuleDto.getId();
    setDialogProperties();
    showAnnotationWidgets();

    // Disable events on the annotation combos while they are set up.
    annotationTypeComboBox.enableEvents(false);
    annotationValueComboBox.enableEvents(false);

    // The rule stores its type and value as strings, so they are turned into combo models before
    // they are selected.
    previouslySelectedAnnotationType =
        MembershipRuleAddOrEditDialogPresenter.getModelDataForAnnotationType(annotationRuleDto
            .getAnnotationType());
    setupComboBox(annotationTypeComboBox, annotationTypeStore, previouslySelectedAnnotationType);
    MembershipRuleAddOrEditDialogPresenter
        .setSelectedAnnotationType(previouslySelectedAnnotationType);
    // Built before the value store is fetched, and passed in so setupComboBox selects it instead
    // of the first entry.
    BaseModelData annotationValueModelToSelect =
        MembershipRuleAddOrEditDialogPresenter.getModelDataForAnnotationValue(annotationRuleDto
            .getAnnotationValue());
    setupComboBox(annotationValueComboBox,
        MembershipRuleAddOrEditDialogPresenter
            .getListStoreForAnnotationValue(previouslySelectedAnnotationType),
        annotationValueModelToSelect);
    List<ConditionGroupDto> conditionGroups = annotationRuleDto.getConditionGroups();
    processEditDialogShow(annotationRuleDto.getName(), annotationRuleDto.getResourceType(),
        conditionGroups);
  }

  /**
   * Resets the shared form for a new rule: an empty name that is not dirty, the VOLUME object
   * type, and one empty condition group numbered 0.
   */
  private void processAddDialogShow() {
    // The original value is set as well, so isDirty stays false until the user types.
    nameTextField.setOriginalValue("");
    nameTextField.setValue("");
    // Events stay off while the object type combo is reset so the selection listener does not
    // rebuild condition groups or prompt about unsaved changes; showDialog turns them back on.
    objectTypecomboBox.enableEvents(false);
    // Re-enabled here because an earlier edit opening left the combo disabled.
    objectTypecomboBox.setEnabled(true);
    setupObjectTypeComboBox(MembershipRuleAddOrEditDialogPresenter
        .getModelDataForObjectType(ResourceType.VOLUME));
    // Old panels are removed before the single new one is added, so the index restarts and the new
    // panel gets 0.
    resetConditionGroupsPanel();
    addNewConditionGroup();
    showDialog();
    // A blank name fails the allowBlank check; clearing the mark after show keeps the fresh form
    // from opening with an error.
    nameTextField.clearInvalid();
  }

  /**
   * Fills the shared form from an existing rule: the rule name, the rule's object type and one
   * panel per stored condition group.
   */
  private void processEditDialogShow(final String ruleName, final ResourceType resourceType,
      final List<ConditionGroupDto> conditionGroups) {
    // The name is also the original value, so typing it back unchanged counts as not dirty.
    nameTextField.setOriginalValue(ruleName);
    nameTextField.setValue(ruleName);
    // Same as for add: the programmatic object type change must not fire the listener that
    // discards condition groups.
    objectTypecomboBox.enableEvents(false);
    setupObjectTypeComboBox(MembershipRuleAddOrEditDialogPresenter
        .getModelDataForObjectType(resourceType));
    // The object type of an existing rule cannot be changed, so the combo is disabled only after
    // its value is set.
    objectTypecomboBox.setEnabled(false);
    // Panels from earlier use are removed first, so the loaded groups are numbered from 0.
    resetConditionGroupsPanel();
    addConditionGroups(conditionGroups);
    showDialog();
  }

  /**
   * Called from the No branch of the unsaved-changes prompt; the hide then triggers the onHide
   * cleanup.
   */
  @Override
  public void hideDialog() {
    saveButton.setEnabled(false);
    hide();
  }

  /**
   * Runs on every hide: it drops the condition panels, hides the success message, clears the flags
   * and asks the presenter to clear its cached data, while the name and combos are refilled by the
   * next show method.
   */
  @Override
  protected void onHide() {
    resetConditionGroupsPanel();
    hideMessagePanel();
    clearData();
    dialogPresenterProvider.get().clearCachedData();
  }

  private void clearData() {
    // Clearing the flag here keeps a Save and Add from one session from affecting the next
    // opening.
    isSaveAndAddClicked = false;
    previouslySelectedAnnotationType = null;
  }

  /**
   * Does no removal and does not re-check Save; it only forces a new layout of the condition
   * groups container.
   */
  @Override
  public void handleConditionGroupRemoval() {
    conditionGroupsContainer.layout(true);
  }

  /**
   * Re-enables the combo events turned off during setup, so later user changes reach the listeners
   * again. Save starts disabled until a user edit calls handleSaveButton.
   */
  private void showDialog() {
    // Group rules only need the object type combo turned back on; annotation rules also turn on
    // both annotation combos.
    if (isGroupRuleWorkFlow) {
      objectTypecomboBox.enableEvents(true);
    } else {
      objectTypecomboBox.enableEvents(true);
      annotationTypeComboBox.enableEvents(true);
      annotationValueComboBox.enableEvents(true);
    }
    saveButton.setEnabled(false);
    enableSaveAndAddButton(false);
    // The name field gets focus after show, once it is visible.
    show();
    nameTextField.focus();
  }

  /**
   * Picks the button text and title from the four mode and kind combinations; for example, an
   * annotation rule in ADD mode gets the "add" button text and the addAnnotationRule title.
   */
  private void setDialogProperties() {
    initDialogContent();
    if (isGroupRuleWorkFlow) {
      if (GroupActionsEnum.EDIT.equals(actionMode)) {
        saveButton.setText(onCommandConstants.save());
        setTitle(onCommandConstants.editGroupRule());
      } else {
        saveButton.setText(onCommandConstants.add());
        setTitle(onCommandConstants.addGroupRule());
      }
    } else {
      if (GroupActionsEnum.EDIT.equals(actionMode)) {
        saveButton.setText(onCommandConstants.save());
        setTitle(onCommandConstants.editAnnotationRule());
      } else {
        saveButton.setText(onCommandConstants.add());
        setTitle(onCommandConstants.addAnnotationRule());
      }
    }
  }

  /**
   * The buttons model is null only on the first show, so the form body is built once and reused;
   * the buttons are rebuilt on every show because the Save and Add button exists only in ADD mode.
   */
  private void initDialogContent() {
    DialogButtonsModel buttonsModel = getButtonsModel();
    if (buttonsModel == null) {
      // Runs only on the first build; the order of the three calls below sets the vertical order
      // of the sections.
      mainContainer.removeAll();
      mainContainer.layout(true);
      addMessagePanel();
      addFormContainer();
      addConditionGroupsPanel();
    }

    // Save and Add is added only in ADD mode; in EDIT mode the field keeps any earlier button,
    // which enableSaveAndAddButton still toggles.
    isSaveAndAddClicked = false;
    // A fresh model is built on each show, so the button set follows the current actionMode.
    buttonsModel = new DialogButtonsModel();
    if (actionMode == GroupActionsEnum.ADD) {
      // Clicking this button saves and sets the flag that keeps the dialog ready for another rule.
      saveAndAddButton = new SaveButton() {
        @Override
        public void onClick() {
          processSaveAndAddAction();
        }
      };
      saveAndAddButton
          .setText(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.saveAndAdd()).asString());
      saveAndAddButton.asWidget().ensureDebugId(
          ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_SAVE_AND_ADD_BUTTON.toString());
      buttonsModel.addButton(saveAndAddButton);
    }

    // Added after Save and Add and before Cancel, which sets the order of the buttons.
    saveButton = new SaveButton() {
      @Override
      public void onClick() {
        processSaveAction();
      }
    };
    saveButton.asWidget().ensureDebugId(
        ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_SAVE_BUTTON.toString());
    buttonsModel.addButton(saveButton);

    CancelButton cancelButton = new CancelButton();
    cancelButton.asWidget().ensureDebugId(
        ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_CANCEL_BUTTON.toString());
    buttonsModel.addButton(cancelButton);

    // Installing the model makes getButtonsModel non-null, so later shows skip rebuilding the form
    // body.
    setButtonsModel(buttonsModel);
  }

  private void addContentsToDialog() {
    // Events on the object type and annotation type combos are off while the panel renders, so
    // setting up their values does not fire selection listeners that reset condition groups.
    mainContainer = new VerticalPanel() {
      @Override
      protected void onRender(final Element parent, final int index) {
        if (objectTypecomboBox != null) {
          objectTypecomboBox.enableEvents(false);
        }
        if (annotationTypeComboBox != null) {
          annotationTypeComboBox.enableEvents(false);
        }
        super.onRender(parent, index);
      }

      @Override
      protected void afterRender() {
        super.afterRender();
        if (objectTypecomboBox != null) {
          objectTypecomboBox.enableEvents(true);
        }
        if (annotationTypeComboBox != null) {
          annotationTypeComboBox.enableEvents(true);
        }
      }
    };
    // The container grows with its rows instead of taking a fixed height, leaving scrolling to the
    // dialog.
    mainContainer.setAutoHeight(true);
    mainContainer.setStyleAttribute("margin-top", "10px");
    setContents(mainContainer);
  }

  /**
   * The success message row sits at the top of the form and starts hidden; only showMessagePanel
   * reveals it, after a Save and Add.
   */
  private void addMessagePanel() {
    messagePanel = new MessagePanel();
    messagePanel.setWidth(405);
    messagePanel.ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_SAVE_AND_ADD_SUCCESS
        .toString());
    messageContainer = new HorizontalPanel();
    messageContainer.setTableWidth("100%");
    messageContainer.setStyleAttribute("margin-bottom", "5px");
    messageContainer.add(messagePanel, new TableData(Style.HorizontalAlignment.CENTER,
        Style.VerticalAlignment.MIDDLE));
    mainContainer.add(messageContainer);
    hideMessagePanel();
  }

  /**
   * Builds a two-column table with labels on the right in the first column and fields in the
   * second; its rows are the name, the object type, and a shared row whose field is swapped by
   * showGroupWidgets or showAnnotationWidgets.
   */
  private void addFormContainer() {
    TableLayout formLayout = new TableLayout(2);
    formLayout.setCellPadding(FORM_CELL_PADDING);
    formContainer = new LayoutContainer(formLayout);
    formContainer.setStyleAttribute("padding-left", FORM_LEFT_PADDING);
    TableData labelData =
        new TableData(Style.HorizontalAlignment.RIGHT, Style.VerticalAlignment.MIDDLE);
    TableData fieldData =
        new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);

    Label ruleNameLabel = new Label();
    ruleNameLabel.setHtml(NwfSafeHtmlUtils
        .fromTrustedString(onCommandConstants.name() + COLON).asString());
    ruleNameLabel.ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_NAME_LABEL
        .toString());
    nameTextField = new TextField<String>();
    nameTextField.ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_NAME_VALUE
        .toString());
    // Blank names fail with a message built from the ruleName constant; RuleNameValidator handles
    // the other checks.
    nameTextField.setAllowBlank(false);
    nameTextField.getMessages().setBlankText(
        onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants.ruleName()));
    nameTextField.setValidator(new RuleNameValidator());
    nameTextField.setWidth(FIELD_WIDTH);
    // Save is re-evaluated only when the name differs from its original value, is invalid, or a
    // condition group has been edited.
    nameTextField.addHandler(new KeyUpHandler() {
      @Override
      public void onKeyUp(final KeyUpEvent event) {
        // validate() refreshes the error mark before the check below reads isValid; for example,
        // retyping the original name of an edited rule with no edited group is neither dirty nor
        // invalid, so Save keeps its current state.
        nameTextField.validate();
        if (nameTextField.isDirty() || !nameTextField.isValid() || isAnyConditionGroupDirty()) {
          handleSaveButton();
        }
      }
    }, KeyUpEvent.getType());
    formContainer.add(ruleNameLabel, labelData);
    formContainer.add(nameTextField, fieldData);

    Label objectTypeLabel = new Label();
    objectTypeLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
        onCommandConstants.targetObjectType() + COLON).asString());
    objectTypeLabel
        .ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_OBJECT_TYPE_LABEL
            .toString());
    // Built through the shared GroupUtils factory with this dialog's debug id and width.
    objectTypecomboBox =
        GroupUtils
            .getComboBoxForRuleDialog(
                null,
                ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_OBJECT_TYPE_COMBOBOX
                    .toString(), OBJECT_TYPE_FIELD_WIDTH);
    objectTypecomboBox.setDisplayField("object_type_name");
    objectTypecomboBox
        .addSelectionChangedListener(new SelectionChangedListener<BaseModelData>() {
          @Override
          public void selectionChanged(final SelectionChangedEvent<BaseModelData> se) {
            // Changing object type invalidates existing conditions; if the user has edited any,
            // confirmation is asked first, otherwise the groups are replaced by one empty group.
            if (isAnyConditionGroupDirty()) {
              showObjectTypeChangeConfirmationMessgae();
            } else {
              // The new value is accepted straight away and becomes the rollback point for the
              // next change.
              previouslySelectedObjectType = objectTypecomboBox.getValue();
              resetConditionGroupsPanel();
              addNewConditionGroup();
              // The new empty group may not be valid yet, so Save is checked again.
              handleSaveButton();
            }
          }
        });
    formContainer.add(objectTypeLabel, labelData);
    formContainer.add(objectTypecomboBox, fieldData);

    groupOrAnnotationWidgetsLabel = new Label();
    groupOrAnnotationWidgetsLabel
        .ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_GROUP_OR_ANNOTATION_LABEL
            .toString());
    formContainer.add(groupOrAnnotationWidgetsLabel, labelData);
    initGroupAndAnnotationCombos();
    mainContainer.add(formContainer);
  }

  /**
   * Refills the store from the presenter and selects the given model as both original and current
   * value, so the combo is not dirty.
   */
  private void setupObjectTypeComboBox(final BaseModelData modelData) {
    objectTypecomboBox.setStore(MembershipRuleAddOrEditDialogPresenter.getListStoreForObjectType());
    objectTypecomboBox.setOriginalValue(modelData);
    objectTypecomboBox.setValue(modelData);
    // Kept so a declined object type change can restore this value.
    previouslySelectedObjectType = modelData;
  }

  /**
   * Creates the group combo and the two annotation combos once; the annotation pair is wrapped in
   * annotationCombosContainer, and nothing is put on the form until a show method adds the set it
   * needs.
   */
  private void initGroupAndAnnotationCombos() {
    groupNamecomboBox =
        GroupUtils.getComboBoxForRuleDialog(
            null,
            ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_GROUP_NAME_COMBOBOX
                .toString(), FIELD_WIDTH);
    groupNamecomboBox.setDisplayField("group_name");
    // No group is preselected, so the user must choose one and handleSaveButton marks the combo
    // invalid until then.
    groupNamecomboBox.setAutoSelectFirstItem(false);
    groupNamecomboBox.setEmptyText(onCommandConstants.selectAGroup());
    groupNamecomboBox.addSelectionChangedListener(new SelectionChangedListener<BaseModelData>() {
      @Override
      public void selectionChanged(final SelectionChangedEvent<BaseModelData> se) {
        // Removes the error forced by handleSaveButton; once a selection exists, handleSaveButton
        // does not force it again.
        groupNamecomboBox.clearInvalid();
        handleSaveButton();
      }
    });

    annotationTypeComboBox = GroupUtils.getComboBoxForRuleDialog(null,
        ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_ANNOTATION_TYPE_COMBOBOX
            .toString(), ANNOTATION_COMBO_FIELD_WIDTH);
    annotationTypeComboBox.setDisplayField("annotation_type");
    annotationTypeComboBox
        .addSelectionChangedListener(new SelectionChangedListener<BaseModelData>() {

          @Override
          public void selectionChanged(final SelectionChangedEvent<BaseModelData> se) {
            // As with object type, edited conditions require confirmation before the annotation
            // type change clears them and reloads the value list.
            if (isAnyConditionGroupDirty()) {
              showAnnotationTypeChangeConfirmationMessgae();
            } else {
              // The type is taken from the event, and the presenter is told it before the value
              // store is requested below.
              BaseModelData selectedType = se.getSelectedItem();
              previouslySelectedAnnotationType = selectedType;
              MembershipRuleAddOrEditDialogPresenter.setSelectedAnnotationType(selectedType);
              resetConditionGroupsPanel();
              addNewConditionGroup();
              handleSaveButton();
              // The value list is reloaded for the new type, with its first value selected when it
              // has any.
              setupComboBox(annotationValueComboBox, MembershipRuleAddOrEditDialogPresenter
                  .getListStoreForAnnotationValue(selectedType), null);
            }
            // Runs in both branches; when the confirmation dialog is pending, the combo already
            // shows the new type while the conditions are still unchanged.
            annotationTypeComboBox.clearInvalid();
            handleSaveButton();
          }
        });
    annotationValueComboBox = GroupUtils.getComboBoxForRuleDialog(null,
        ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_ANNOTATION_VALUE_COMBOBOX
            .toString(), ANNOTATION_COMBO_FIELD_WIDTH);
    annotationValueComboBox.setDisplayField("annotation_value");
    annotationValueComboBox.setStyleAttribute("margin-left", "5px");
    // Used as the error text when the value combo fails a blank check.
    annotationValueComboBox.getMessages().setBlankText(onCommandMessages.noAnnotationValueExists());
    annotationValueComboBox
        .addSelectionChangedListener(new SelectionChangedListener<BaseModelData>() {

          @Override
          public void selectionChanged(final SelectionChangedEvent<BaseModelData> se) {
            // A value change affects nothing else, so only Save is checked again.
            handleSaveButton();
          }
        });
    // Type and value sit side by side in one cell of the form.
    annotationCombosContainer = new HorizontalPanel();
    TableData fieldData =
        new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
    annotationCombosContainer.add(annotationTypeComboBox, fieldData);
    annotationCombosContainer.add(annotationValueComboBox, fieldData);
  }

  /**
   * Asks before discarding edited conditions; Yes accepts the combo's new value and replaces the
   * groups with one empty group, while No puts back the stored previous type.
   */
  private void showObjectTypeChangeConfirmationMessgae() {
    YesNoButtons yesNoButtons = new YesNoButtons() {
      @Override
      public void onYes() {
        super.onYes();
        previouslySelectedObjectType = objectTypecomboBox.getValue();
        resetConditionGroupsPanel();
        addNewConditionGroup();
        handleSaveButton();
      }

      @Override
      public void onNo() {
        super.onNo();
        // Events are off while the previous value is restored so this rollback does not trigger
        // the confirmation again.
        objectTypecomboBox.enableEvents(false);
        objectTypecomboBox.setValue(previouslySelectedObjectType);
        objectTypecomboBox.enableEvents(true);
      }
    };
    Dialog<DialogButtonsModel> warningDialog =
        WidgetFactory
            .getWarningDialog(
                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages
                    .membershipRuleObjectTypeChangeWarningMessage()),
                ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_OBJECT_TYPE_COMBOBOX_CHANGE_WARNING
                    .toString(), yesNoButtons);
    // The warning dialog is 450 pixels wide and cannot be resized.
    warningDialog.setWidth(450);
    warningDialog.setResizable(false);
    warningDialog.show();
  }

  /**
   * Yes accepts the new annotation type, resets the conditions and reloads the value list; unlike
   * the object type path, the value combo is refilled before handleSaveButton so the check sees
   * the new value.
   */
  private void showAnnotationTypeChangeConfirmationMessgae() {
    YesNoButtons yesNoButtons = new YesNoButtons() {
      @Override
      public void onYes() {
        super.onYes();
        previouslySelectedAnnotationType = annotationTypeComboBox.getValue();
        MembershipRuleAddOrEditDialogPresenter
            .setSelectedAnnotationType(previouslySelectedAnnotationType);
        resetConditionGroupsPanel();
        addNewConditionGroup();
        setupComboBox(annotationValueComboBox, MembershipRuleAddOrEditDialogPresenter
            .getListStoreForAnnotationValue(previouslySelectedAnnotationType), null);
        handleSaveButton();
      }

      @Override
      public void onNo() {
        super.onNo();
        // Events are off while the previous type is restored so the rollback does not show the
        // confirmation again.
        annotationTypeComboBox.enableEvents(false);
        annotationTypeComboBox.setValue(previouslySelectedAnnotationType);
        annotationTypeComboBox.enableEvents(true);
      }
    };
    Dialog<DialogButtonsModel> warningDialog =
        WidgetFactory
            .getWarningDialog(
                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages
                    .annotationTypeChangeWarningMessage()),
                ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_ANNOTATION_TYPE_COMBOBOX_CHANGE_WARNING
                    .toString(), yesNoButtons);
    warningDialog.setWidth(450);
    warningDialog.setResizable(false);
    warningDialog.show();
  }

  /**
   * Condition group panels are built with this value, so it is read every time a panel is created.
   */
  @Override
  public ResourceType getSelectedObjectType() {
    // Falls back to VOLUME when nothing is selected, matching the default used when an add dialog
    // is opened.
    if ((objectTypecomboBox != null) && !objectTypecomboBox.getSelection().isEmpty()) {
      // The selected model keeps its ResourceType under the "object_type" key.
      return (ResourceType) objectTypecomboBox.getSelection().get(0)
          .get("object_type");
    } else {
      return ResourceType.VOLUME;
    }
  }

  /**
   * Adds the conditions header, a help icon with a tooltip and a bold label, followed by a
   * separator, to mainContainer just above the condition groups container.
   */
  private void addConditionHelpPanel() {
    HorizontalPanel conditionStartIndicatorPanel = new HorizontalPanel();
    conditionStartIndicatorPanel.setStyleAttribute("padding-left", "5px");
    conditionStartIndicatorPanel.setStyleAttribute("margin", "5px 5px 0px 5px");
    Image helpImage = new Image(storageImages.contextualHelp());
    helpImage.ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_CONDITION_HELP
        .toString());
    conditionStartIndicatorPanel.add(WidgetFactory.getImageContainerWithTooltip(helpImage,
        NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.conditionHelpMessage())));
    Label conditionsLabel = new Label();
    conditionsLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.conditions())
        .asString());
    conditionsLabel.setStyleAttribute("font-weight", "bold");
    conditionsLabel.ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_RULE_CONDITION_HELP_LABEL
        .toString());
    conditionStartIndicatorPanel.add(conditionsLabel);
    mainContainer.add(conditionStartIndicatorPanel);
    mainContainer.add(getSeparatorWidget());
  }

  private Widget getSeparatorWidget() {
    Widget separator = new NwfSeparator();
    separator.getElement().getStyle().setHeight(1, com.google.gwt.dom.client.Style.Unit.PX);
    separator.getElement().getStyle()
        .setMarginLeft(10, com.google.gwt.dom.client.Style.Unit.PX);
    separator.getElement().getStyle()
        .setMarginRight(15, com.google.gwt.dom.client.Style.Unit.PX);
    separator.getElement().getStyle()
        .setMarginBottom(10, com.google.gwt.dom.client.Style.Unit.PX);
    return separator;
  }

  /**
   * Adds the header, then the groups container, then the add-condition-group row, so the row
   * always stays below the last group.
   */
  private void addConditionGroupsPanel() {
    addConditionHelpPanel();
    conditionGroupsContainer = new VerticalPanel();
    conditionGroupsContainer.setSpacing(FORM_CELL_PADDING);
    conditionGroupsContainer.setHeight("100%");
    conditionGroupsContainer.setWidth("100%");
    conditionGroupsContainer.setScrollMode(Style.Scroll.NONE);
    conditionGroupsContainer.setStyleAttribute("margin-bottom", "10px");
    conditionGroupsContainer.setStyleAttribute("padding-right", "5px");
    mainContainer.add(conditionGroupsContainer);

    HorizontalPanel addConditionGroupActionPanel = new HorizontalPanel();
    addConditionGroupActionPanel.setStyleAttribute("padding-left", "5px");
    addConditionGroupActionPanel.setStyleAttribute("margin", "0px 5px 5px 5px");
    addConditionGroupButton.addStyleName("image-preceding-text");
    addConditionGroupButton
        .ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_ADD_CONDITION_GROUP_ICON
            .toString());
    // The listener is attached each time this method runs, which happens during the one-time build
    // of the form.
    addConditionGroupButton.addListener(Events.OnClick, getListenerForAddConditionGroup());
    addConditionGroupActionPanel.add(addConditionGroupButton);
    Label addCondtionLabel =
        new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.addConditionGroup())
            .asString());
    addCondtionLabel
        .ensureDebugId(ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_ADD_CONDITION_GROUP_LABEL
            .toString());
    addConditionGroupActionPanel
        .add(addCondtionLabel,
            new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
    mainContainer.add(addConditionGroupActionPanel);
  }

  /**
   * Adds an empty group with the next index, then checks Save again, since the new group may not
   * be valid yet.
   */
  private Listener<BaseEvent> getListenerForAddConditionGroup() {
    return new Listener<BaseEvent>() {
      @Override
      public void handleEvent(final BaseEvent be) {
        addNewConditionGroup();
        handleSaveButton();
      }
    };
  }

  /**
   * Restarts numbering so the next added group gets index 0.
   */
  private void resetConditionGroupsPanel() {
    // Removing and laying out the panels together with the index reset keeps the numbering matched
    // to what is shown.
    conditionGroupsContainer.removeAll();
    conditionGroupsContainer.layout(true);
    conditionGroupIndex = 0;
  }

  /**
   * Each new panel gets the current index, which then grows by one; the index resets only in
   * resetConditionGroupsPanel.
   */
  private void addNewConditionGroup() {
    // The panel is constructed with getSelectedObjectType(), so each caller sets the object type
    // combo before adding groups.
    MembershipRuleConditionGroupPanel conditionGroupPanel =
        new MembershipRuleConditionGroupPanel(conditionGroupIndex, onCommandConstants,
            onCommandMessages, getSelectedObjectType());
    conditionGroupPanel.setDialogPresenterProvider(dialogPresenterProvider);
    // A null DTO makes an empty group, while addConditionGroups passes stored ones.
    conditionGroupPanel.setConditionGroupDto(null);
    conditionGroupsContainer.add(conditionGroupPanel);
    conditionGroupIndex++;
    conditionGroupsContainer.layout(true);
  }

  /**
   * An empty list adds no panels, so an edited rule without condition groups shows none.
   */
  private void addConditionGroups(final List<ConditionGroupDto> conditionGroupDtos) {
    // For example, three stored groups get indexes 0, 1 and 2, which leaves the counter at 3 for
    // the next group added by a click.
    for (ConditionGroupDto conditionGroupDto : conditionGroupDtos) {
      MembershipRuleConditionGroupPanel conditionGroupPanel =
          new MembershipRuleConditionGroupPanel(conditionGroupIndex, onCommandConstants,
              onCommandMessages, getSelectedObjectType());
      conditionGroupPanel.setDialogPresenterProvider(dialogPresenterProvider);
      conditionGroupPanel.setConditionGroupDto(conditionGroupDto);
      conditionGroupsContainer.add(conditionGroupPanel);
      conditionGroupIndex++;
    }
    conditionGroupsContainer.layout(true);
  }

  /**
   * Returns true when there are no panels, so zero condition groups do not block Save.
   */
  private boolean isAllConditionGroupValid() {
    for (Component component : conditionGroupsContainer.getItems()) {
      if (component instanceof MembershipRuleConditionGroupPanel) {
        MembershipRuleConditionGroupPanel conditionGroupPanel =
            (MembershipRuleConditionGroupPanel) component;
        if (!conditionGroupPanel.isConditionGroupValid()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns false when there are no panels, so type changes then go ahead without asking.
   */
  private boolean isAnyConditionGroupDirty() {
    for (Component component : conditionGroupsContainer.getItems()) {
      if (component instanceof MembershipRuleConditionGroupPanel) {
        MembershipRuleConditionGroupPanel conditionGroupPanel =
            (MembershipRuleConditionGroupPanel) component;
        if (conditionGroupPanel.isConditionGroupDirty()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Clears the Save and Add flag, so issaveAndAddClicked reports false for this save, and hides
   * any earlier success message.
   */
  private void processSaveAction() {
    isSaveAndAddClicked = false;
    hideMessagePanel();
    if (isGroupRuleWorkFlow) {
      GroupMembershipRuleDto ruleDto = getGroupMembershipRuleDto();
      if (actionMode.equals(GroupActionsEnum.ADD)) {
        // The rule id is set only when modifying; a new rule is sent without one.
        dialogPresenterProvider.get().createGroupRule(ruleDto);
      } else {
        // Only EDIT mode sends the id of the rule being changed.
        ruleDto.setId(editedRuleId);
        dialogPresenterProvider.get().modifyGroupRule(ruleDto);
      }
    } else {
      AnnotationRuleDto ruleDto = getAnnotationRuleDto();
      if (actionMode.equals(GroupActionsEnum.ADD)) {
        dialogPresenterProvider.get().createAnnotationRule(ruleDto);
      } else {
        ruleDto.setId(editedRuleId);
        dialogPresenterProvider.get().modifyAnnotationRule(ruleDto);
      }
    }
  }

  /**
   * The flag tells the presenter, after creation succeeds, to keep the dialog open for another
   * rule rather than close it.
   */
  private void processSaveAndAddAction() {
    isSaveAndAddClicked = true;
    hideMessagePanel();
    if (isGroupRuleWorkFlow) {
      GroupMembershipRuleDto ruleDto = getGroupMembershipRuleDto();
      dialogPresenterProvider.get().createGroupRule(ruleDto);
    } else {
      AnnotationRuleDto ruleDto = getAnnotationRuleDto();
      dialogPresenterProvider.get().createAnnotationRule(ruleDto);
    }
  }

  /**
   * Expects a name, an object type and a group to be selected; getSelection().get(0) throws if a
   * combo has no selection, so this runs only after handleSaveButton has enabled saving.
   */
  private GroupMembershipRuleDto getGroupMembershipRuleDto() {
    GroupMembershipRuleDto ruleDto = new GroupMembershipRuleDto();
    // Only the saved name is trimmed; the validator saw the untrimmed text, so " a " is stored as
    // "a".
    ruleDto.setName(nameTextField.getValue().trim());
    ruleDto.setResourceType((ResourceType) objectTypecomboBox.getSelection().get(0).get(
        "object_type"));
    ruleDto.setGroupId((Long) groupNamecomboBox.getSelection().get(0).get(
        "group_id"));
    ruleDto.setGroupName((String) groupNamecomboBox.getSelection().get(0).get(
        "group_name"));
    // Condition groups go into the DTO in container order, which is also index order.
    for (Component component : conditionGroupsContainer.getItems()) {
      if (component instanceof MembershipRuleConditionGroupPanel) {
        MembershipRuleConditionGroupPanel conditionGroupPanel =
            (MembershipRuleConditionGroupPanel) component;
        ruleDto.addConditionGroup(conditionGroupPanel.getAssociatedConditionGroupDto());
      }
    }
    return ruleDto;
  }

  /**
   * Expects type and value selections; an empty annotation value list leaves no selection, and
   * get(0) then fails.
   */
  private AnnotationRuleDto getAnnotationRuleDto() {
    // Built like the group DTO, with the annotation type and value taking the place of the group
    // fields.
    AnnotationRuleDto ruleDto = new AnnotationRuleDto();
    ruleDto.setName(nameTextField.getValue().trim());
    ruleDto.setResourceType((ResourceType) objectTypecomboBox.getSelection().get(0).get(
        "object_type"));
    ruleDto.setAnnotationType((String) annotationTypeComboBox.getSelection().get(0)
        .get("annotation_type"));
    ruleDto.setAnnotationValue((String) annotationValueComboBox.getSelection().get(0).get(
        "annotation_value"));
    for (Component component : conditionGroupsContainer.getItems()) {
      if (component instanceof MembershipRuleConditionGroupPanel) {
        MembershipRuleConditionGroupPanel conditionGroupPanel =
            (MembershipRuleConditionGroupPanel) component;
        ruleDto.addConditionGroup(conditionGroupPanel.getAssociatedConditionGroupDto());
      }
    }
    return ruleDto;
  }

  /**
   * For example, in the group workflow with a valid name, a selected group and all condition
   * groups valid, both buttons are enabled; if any check fails, both are disabled.
   */
  @Override
  public void handleSaveButton() {
    if (isGroupRuleWorkFlow) {
      if (groupNamecomboBox.getSelection().isEmpty()) {
        // An empty group selection is forced invalid so the isValid check below keeps Save
        // disabled and the user sees the message.
        groupNamecomboBox.forceInvalid(onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants
            .group()));
      }
      // Save and Save and Add are always enabled or disabled together.
      if (!nameTextField.isValid() || !groupNamecomboBox.isValid() || !isAllConditionGroupValid()) {
        saveButton.setEnabled(false);
        enableSaveAndAddButton(false);
      } else {
        saveButton.setEnabled(true);
        enableSaveAndAddButton(true);
      }
    } else {
      // Only the value combo is checked; setupComboBox selects the first type whenever the store
      // has entries.
      if (!nameTextField.isValid() || !annotationValueComboBox.isValid()
          || !isAllConditionGroupValid()) {
        saveButton.setEnabled(false);
        enableSaveAndAddButton(false);
      } else {
        saveButton.setEnabled(true);
        enableSaveAndAddButton(true);
      }
    }
  }

  /**
   * Does nothing until an ADD opening has created the button.
   */
  private void enableSaveAndAddButton(final boolean enable) {
    if (saveAndAddButton != null) {
      saveAndAddButton.setEnabled(enable);
    }
  }

  /**
   * Reports whether the last save request came from Save and Add.
   */
  @Override
  public boolean issaveAndAddClicked() {
    return isSaveAndAddClicked;
  }

  @Override
  public void setIsSaveAndAddClicked(final boolean clicked) {
    isSaveAndAddClicked = clicked;
  }

  /**
   * After a successful Save and Add the dialog stays open in ADD mode with a success message and a
   * fresh form; the group or annotation selection is kept.
   */
  @Override
  public void makeDialogReadyToAddNewRule() {
    // The success message matches the rule kind, and the name and object type go back to their ADD
    // defaults.
    showMessagePanel();
    actionMode = GroupActionsEnum.ADD;
    nameTextField.setOriginalValue("");
    nameTextField.setValue("");
    // The object type is reset with events off so no confirmation appears; events are turned back
    // on right away because showDialog is not called here.
    objectTypecomboBox.enableEvents(false);
    setupObjectTypeComboBox(MembershipRuleAddOrEditDialogPresenter
        .getModelDataForObjectType(ResourceType.VOLUME));
    objectTypecomboBox.enableEvents(true);
    resetConditionGroupsPanel();
    addNewConditionGroup();
    // The new name is blank, so both save buttons start disabled.
    saveButton.setEnabled(false);
    enableSaveAndAddButton(false);
    nameTextField.focus();
    nameTextField.clearInvalid();
  }

  private void showMessagePanel() {
    messageContainer.setVisible(true);
    // The annotation message is the default and is replaced in the group workflow.
    String successMessage = onCommandMessages.annotationRuleAddedSuccessfully();
    if (isGroupRuleWorkFlow) {
      successMessage = onCommandMessages.groupRuleAddedSuccessfully();
    }
    messagePanel.showMessage(MessagePanel.MessageType.SUCCESS, successMessage);
  }

  /**
   * Both the panel and its row are hidden, so the empty row takes no space.
   */
  private void hideMessagePanel() {
    messagePanel.setVisible(false);
    messageContainer.setVisible(false);
  }

  /**
   * Adds the group combo as the next table cell, the second cell of the shared row, once the
   * earlier occupant has been detached.
   */
  private void addGroupComboField() {
    TableData fieldData =
        new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
    formContainer.add(groupNamecomboBox, fieldData);
  }

  private void addAnnotationComboFields() {
    TableData fieldData =
        new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
    formContainer.add(annotationCombosContainer, fieldData);
  }

  /**
   * The label text is set, the old field set detached, the group combo added, and the form laid
   * out again, in that order.
   */
  private void showGroupWidgets() {
    groupOrAnnotationWidgetsLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
        onCommandConstants.group() + COLON).asString());
    hideGroupAndAnnotationWidgets();
    addGroupComboField();
    formContainer.layout(true);
  }

  /**
   * Same steps as showGroupWidgets, with the applyAnnotation label and the pair of annotation
   * combos.
   */
  private void showAnnotationWidgets() {
    groupOrAnnotationWidgetsLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
        onCommandConstants.applyAnnotation() + COLON).asString());
    hideGroupAndAnnotationWidgets();
    addAnnotationComboFields();
    formContainer.layout(true);
  }

  /**
   * Both field sets are detached first so only one occupies the second cell of the third form row.
   */
  private void hideGroupAndAnnotationWidgets() {
    groupNamecomboBox.removeFromParent();
    annotationCombosContainer.removeFromParent();
  }

  /**
   * For example, a store of [A, B] with a null model selects A, a given model B selects B, and an
   * empty store with a null model leaves no selection.
   */
  private void setupComboBox(final NwfComboBox<BaseModelData> comboBox,
      final ListStore<BaseModelData> store, final BaseModelData selectedModel) {
    // Selects the given model, or else the first store entry, or nothing when the store is empty;
    // the chosen value also becomes the original value so it does not count as dirty.
    comboBox.clearSelections();
    comboBox.setStore(store);
    if (selectedModel != null) {
      comboBox.setValue(selectedModel);
      comboBox.setOriginalValue(selectedModel);
    } else if (!store.getModels().isEmpty()) {
      comboBox.setValue(store.getAt(0));
      comboBox.setOriginalValue(store.getAt(0));
    }
  }

  /**
   * Closing is allowed at once only when Save is disabled; otherwise hiding is vetoed and the user
   * is asked whether to save. hideDialog disables Save first so its own hide goes through.
   */
  @Override
  protected boolean beforeHide() {
    if (!saveButton.isEnabled()) {
      return true;
    }
    // Hiding is blocked while the prompt below is shown.
    showUnsavedChangesWarningDialog();
    return false;

  }

  /**
   * Yes saves with the current actionMode, creating in ADD and modifying in EDIT; No closes the
   * dialog without saving.
   */
  private void showUnsavedChangesWarningDialog() {
    YesNoButtons yesNoButtons = new YesNoButtons() {
      @Override
      public void onYes() {
        // Saves before closing the prompt; the dialog itself is then closed by the save path
        // rather than here.
        processSaveAction();
        super.onYes();
      }

      @Override
      public void onNo() {
        super.onNo();
        // hideDialog disables Save first, so beforeHide lets this second hide through.
        hideDialog();
      }
    };

    Dialog<DialogButtonsModel> warningDialog =
        WidgetFactory.getWarningDialog(
            NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.unsavedChangesWarning()),
            ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_DIALOG_CANCEL_WARNING_DIALOG
                .toString(), yesNoButtons);
    warningDialog.setResizable(false);
    warningDialog.show();
  }

  /**
   * An inner class so it can reach the dialog's message and constant sources; it maps the
   * GroupUtils result to an error text.
   */
  class RuleNameValidator implements Validator {

    @Override
    public String validate(final Field<?> field, final String string) {
      // Returns null for a valid name; a name over 255 characters gets the length message.
      GroupUtils.NameValidationErrorEnum errorEnum =
          GroupUtils.validateNameInput(string, NAME_LENGTH_LIMIT, null);
      // INVALID gets the invalid-name message, and LENGTH_EXCEEDED gets the limit message with
      // NAME_LENGTH_LIMIT filled in.
      if (errorEnum.equals(GroupUtils.NameValidationErrorEnum.INVALID)) {
        return onCommandMessages.invalidRuleName();
      } else if (errorEnum.equals(GroupUtils.NameValidationErrorEnum.LENGTH_EXCEEDED)) {
        return onCommandMessages.fieldCharactersLimitMessage(onCommandConstants.ruleName(),
            NAME_LENGTH_LIMIT);
      }
      return null;
    }

  }

}
