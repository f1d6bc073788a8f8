/*
 * Shows a modal dialog where the user picks event types to disable globally. The user moves events
 * from a matching-events list to a selected list in a dual-list field, and can narrow the matching
 * list with a multi-select severity box and a name filter. Event data arrives through
 * populateAvailableEventsModel, which rebuilds a master list, removes events that are already
 * selected and reapplies the name filter. selectedEventsMap is updated by both stores' add hooks
 * and drives whether Save is enabled. The save and cancel flags, set by the button handlers, let
 * beforeHide either close quietly or ask about unsaved changes. Saving passes through a
 * confirmation dialog before the registered save callback runs.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreEvent;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveAndCloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.field.duallist.FilteredDualListField;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * The buttons model type is the inner ManageEventsDialogButtons, so getButtonsModel() returns it
 * and getSaveButton can be called on it directly.
 */
public class ManageEventsDialog extends Dialog<ManageEventsDialog.ManageEventsDialogButtons>
        implements ManageEventsDialogPresenter.View {

    /**
     * Every cell gets this height and width through getNewTableData; five table columns at 20%
     * each make 100% of the row.
     */
    private static final String DEFAULT_HEIGHT = "35";

    private static final String DEFAULT_WIDTH = "20%";

    /**
     * Each event's BaseModelData stores its display name and object id under these keys. The dual
     * list displays the name key, and the id, read as a string, is what selectedEventsMap and the
     * selection checks compare.
     */
    private static final String EVENT_LIST_DISPLAY_NAME = "event_list_display_name";

    private static final String EVENT_LIST_UNIQUE_ID = "event_unique_id";

    private static final String EVENT_SEVERITY_LIST_WIDTH = "200px";

    private static final String EVENT_SEVERITY_LIST_HEIGHT = "65px";

    private static final String BLANK_STRING = "";

    private static final String COLON = ":";

    /**
     * DISPLAY_TYPE marks a model as an event-name or severity entry, and
     * getSelectionBeforeDialogHide skips models marked EVENT_SEVERITY. EVENT_SEVERITY_TYPE holds
     * the severity box value picked when the model was built.
     */
    private static final String DISPLAY_TYPE = "event_type";

    private static final String EVENT_SEVERITY = "event_severity";

    private static final String EVENT_SEVERITY_TYPE = "event_severity_type";

    private static final String EVENT_NAME = "event_name";

    /**
     * populateAvailableEventsModel leaves events with these unique names out of the available
     * list, comparing after trimming and ignoring case.
     */
    public static final String ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_UNIQUE = "anti-ransomware-analytics-high-entropy";

    public static final String ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_UNIQUE = "anti-ransomware-analytics-ext-report";

    public static final String ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_UNIQUE = "anti-ransomware-analytics-probability";

    public static final String ANTI_RANSOMWARE_ANALYTICS_SUSPECT_UNIQUE = "anti-ransomware-analytics-suspect";

    public static final String ANTI_RANSOMWARE_SVM_ENABLED_UNIQUE = "anti-ransomware-svm-state-enabled";

    private ListBox eventSeverityListBox;

    /**
     * Store behind the selected side of the dual list; its models are what
     * getSelectionBeforeDialogHide turns into DTOs.
     */
    private ListStore<ModelData> selectedEventsModel;

    private TextField<String> eventNameFilterTextField;

    /**
     * Store behind the matching side; its overridden list add consults selectedEventsMap before
     * accepting models.
     */
    private ListStore<ModelData> matchingEventsModel;

    /**
     * Holds every offered event from the last populate call, minus those already selected.
     * filterAvailableEventList copies matching entries from here into matchingEventsModel, so the
     * full set survives filter changes.
     */
    private List<ModelData> masterAvailbleEventList;

    private Anchor clearSearchAnchor;

    private ManageEventsMessages manageEventsMessages;

    /**
     * Maps each selected event id to whether the latest load still offers it. A value becomes TRUE
     * when the id is added to the selected store or found again by
     * filterMasterEventListForSelectedEvents, and FALSE after resetSelectedEventsMap if the id is
     * not found again. An empty map means nothing is pending.
     */
    private Map<String, Boolean> selectedEventsMap = Maps.newHashMap();

    private static final int MANAGE_EVENTS_DIALOG_WIDTH = 580;

    private static final int MANAGE_EVENTS_DIALOG_HEIGHT = 530;

    private DialogButton saveAndCloseButton;

    private DialogButton cancelButton;

    private DialogButton yes;

    private DialogButton no;

    /**
     * Set through setActionCallbackForSaveAction; the confirmation's Yes and the unsaved-changes
     * Yes both run it.
     */
    private ActionCallback saveActionCallback;

    /**
     * Overlays a busy message on this dialog; setBusy and isBusy delegate to it.
     */
    private BusyPresenter loadDialogBusyPresenter;

    /**
     * The button handlers set these flags, and beforeHide reads them to tell a deliberate close
     * from a window close with pending selections. showDialog clears both.
     */
    private boolean saveButtonClicked;

    private boolean cancelButtonClicked;

    private LayoutContainer mainContainer;

    /**
     * Main dialog buttons. Creating them fills the outer saveAndCloseButton and cancelButton
     * fields, which enableDisableSaveButton and the store hooks use later.
     */
    class ManageEventsDialogButtons extends DialogButtonsModel {

        ManageEventsDialogButtons() {
            createButtons();
            buttonList.add(saveAndCloseButton);
            buttonList.add(cancelButton);
        }

        public DialogButton getSaveButton() {
            return saveAndCloseButton;
        }

        private void createButtons() {
            saveAndCloseButton = new SaveAndCloseButton() {
                public void onClick() {
                    // The flag is set before the confirmation appears, so a hide triggered during
                    // the save passes beforeHide.
                    saveButtonClicked(true);
                    onSaveAndClose();
                }
            };

            cancelButton = new CancelButton() {
                @Override
                public void onClick() {
                    // With the cancel flag true, beforeHide allows the hide without prompting,
                    // even when selections are pending.
                    saveButtonClicked(false);
                    cancelButtonClicked(true);
                    onCancel();
                }
            };

            ManageEventsDialog.this.setFocusedButton(cancelButton);
        }
    }

    /**
     * Buttons of the confirmation shown by Save and Close; yes and no are also kept in outer
     * fields.
     */
    class WarningDialogButtons extends DialogButtonsModel {

        WarningDialogButtons() {
            createButtons();
            buttonList.add(yes);
            buttonList.add(no);
        }

        public DialogButton getYesButton() {
            return yes;
        }

        private void createButtons() {

            yes = new YesButton() {

                @Override
                public void onClick() {
                    // Runs the save callback, then closes only the confirmation dialog.
                    ManageEventsDialog.this.onYes();
                    dialog.hide();
                }
            };
            no = new NoButton() {

                @Override
                public void onClick() {
                    // Declining clears both flags, returning the main dialog to its state before
                    // Save and Close. A later window close will therefore prompt again if
                    // selections remain.
                    saveButtonClicked(false);
                    cancelButtonClicked(false);
                    dialog.hide();
                }
            };

            ManageEventsDialog.this.setFocusedButton(yes);
        }
    }

    /**
     * Builds the content before creating the busy decorator, because the decorator wraps this
     * dialog. Escape is disabled, so closing always goes through the buttons or beforeHide.
     */
    @Inject
    public ManageEventsDialog(ManageEventsMessages manageEventsMessages) {

        this.manageEventsMessages = manageEventsMessages;
        this.masterAvailbleEventList = new ArrayList<ModelData>();

        this.setTitle(this.manageEventsMessages.disableEventsDialogTitle());
        setSize(MANAGE_EVENTS_DIALOG_WIDTH, MANAGE_EVENTS_DIALOG_HEIGHT);
        setModal(true);
        setResizable(false);
        setCloseOnEsc(false);

        setButtonsModel(new ManageEventsDialogButtons());
        addHelpButton(
                Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.MANAGE_EVENTS_DISABLE_EVENTS_DIALOG.getValue());

        ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_DIALOG.toString());
        // Save stays disabled until the selected store's add listener or enableDisableSaveButton
        // turns it on.
        getButtonsModel().getSaveButton().setEnabled(false);

        setContents(createDataPanel());

        loadDialogBusyPresenter = new BusyMessageDecorator(this);
    }

    public ListBox getEventSeverityList() {
        return eventSeverityListBox;
    }

    @Override
    public TextField<String> getEventNameFilterTextField() {
        return eventNameFilterTextField;
    }

    /**
     * Rebuilds the master list from the given events, skipping the anti-ransomware names. Each
     * kept event becomes a model holding its object id, pretty name and name marker, plus the
     * severity value when one is picked.
     */
    @Override
    public void populateAvailableEventsModel(SortedSet<EventTypeValueDto> eventList, List<EventSeverity> eventSeverities) {
        masterAvailbleEventList.clear();
        BaseModelData modelData = null;
        for (EventTypeValueDto eventTypeValueDto : eventList) {
            String eventName = eventTypeValueDto.getUniqueName().trim();
            if (!(eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_UNIQUE)
                    || eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_UNIQUE)
                    || eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_SUSPECT_UNIQUE)
                    || eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_UNIQUE)
                    || eventName.equalsIgnoreCase(ANTI_RANSOMWARE_SVM_ENABLED_UNIQUE))) {
                modelData = new BaseModelData();
                modelData.set(EVENT_LIST_UNIQUE_ID, eventTypeValueDto.getObjectId());
                modelData.set(EVENT_LIST_DISPLAY_NAME, eventTypeValueDto.getPrettyName());
                modelData.set(DISPLAY_TYPE, EVENT_NAME);
                // On this multi-select box, getSelectedIndex gives the first selected row, or -1
                // when none is chosen; in that case the model gets no severity type.
                if (getEventSeverityList().getSelectedIndex() >= 0) {
                    modelData.set(EVENT_SEVERITY_TYPE, getEventSeverityList()
                            .getValue(getEventSeverityList().getSelectedIndex()));
                }
                masterAvailbleEventList.add(modelData);
            }

        }
        // Order matters here. Selected events must leave the master list before filtering, or they
        // would show in both lists. The filter then reapplies any text already typed, with null
        // treated as blank.
        filterMasterEventListForSelectedEvents();
        String filterString = BLANK_STRING;
        if (eventNameFilterTextField.getValue() != null) {
            filterString = eventNameFilterTextField.getValue();
        }
        filterAvailableEventList(filterString);

    }

    /**
     * Turns each selected model not marked as a severity entry into an EventTypeValueDto carrying
     * its object id and pretty name. Returns an empty set when the store is null or empty. The id
     * is parsed with Long.valueOf, so a non-numeric id throws NumberFormatException.
     */
    @Override
    public Set<DomainObjectDto> getSelectionBeforeDialogHide() {
        Set<DomainObjectDto> eventList = new HashSet<DomainObjectDto>();
        if (selectedEventsModel != null) {
            List<ModelData> modelList = selectedEventsModel.getModels();
            for (ModelData modelData : modelList) {
                String uniqueId = modelData.get(EVENT_LIST_UNIQUE_ID).toString();
                String displayType = modelData.get(DISPLAY_TYPE).toString();
                if (!displayType.equals(EVENT_SEVERITY)) {
                    EventTypeValueDto eventTypeValueDto =
                            (EventTypeValueDto) new EventTypeValueDto().withObjectId(Long.valueOf(uniqueId));
                    eventTypeValueDto.setPrettyName(modelData.get(EVENT_LIST_DISPLAY_NAME).toString());
                    eventList.add(eventTypeValueDto);
                }
            }
        }

        return eventList;
    }

    @Override
    public Anchor getClearEventSearchAnchor() {
        return clearSearchAnchor;
    }

    /**
     * Returns the view to a blank state. Index -1 deselects every severity row, and the clear link
     * is hidden because the filter is now empty. The cancel flag is left unchanged; showDialog
     * clears it.
     */
    @Override
    public void reset() {
        matchingEventsModel.removeAll();
        selectedEventsModel.removeAll();
        eventNameFilterTextField.clear();
        eventSeverityListBox.setSelectedIndex(-1);
        selectedEventsMap.clear();
        clearSearchAnchor.setVisible(false);
        saveButtonClicked(false);
    }

    /**
     * True when the selected store holds any model, regardless of what selectedEventsMap contains.
     */
    public boolean hasSelectedEvents() {
        return !selectedEventsModel.getModels().isEmpty();
    }

    public ListStore<ModelData> getSelectedEventsModel() {
        return selectedEventsModel;
    }

    public ListStore<ModelData> getAvailableEventsModel() {
        return matchingEventsModel;
    }

    /**
     * Clears both flags so that a close is judged only by actions taken during this showing, then
     * forces a layout of the table container after showing.
     */
    @Override
    public void showDialog() {
        saveButtonClicked(false);
        cancelButtonClicked(false);
        show();
        mainContainer.layout(true);
    }

    @Override
    public void setBusy(boolean busy) {
        loadDialogBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return loadDialogBusyPresenter.isBusy();
    }

    @Override
    public void enableDisableSaveButton(boolean value) {
        saveAndCloseButton.setEnabled(value);
    }

    @Override
    public void eventSeverityChangedHandler(ChangeHandler handler) {
        eventSeverityListBox.addChangeHandler(handler);
    }

    /**
     * Collects every selected row of the multi-select box. Single-argument addItem makes each
     * row's value equal to its text, which is lowercased and passed to EventSeverity.valueOf. If
     * the lowercased text matches no constant name, valueOf throws IllegalArgumentException.
     */
    @Override
    public List<EventSeverity> getSelectedEventSeverity() {
        List<EventSeverity> selectedEventSeverities = new ArrayList<EventSeverity>();
        for (int itemCount = 0; itemCount < eventSeverityListBox.getItemCount(); itemCount++) {
            if (eventSeverityListBox.isItemSelected(itemCount)) {
                selectedEventSeverities.add(EventSeverity.valueOf(eventSeverityListBox.getValue(itemCount)
                        .toLowerCase()));
            }
        }
        return selectedEventSeverities;
    }

    @Override
    public void setActionCallbackForSaveAction(ActionCallback saveCallback) {
        this.saveActionCallback = saveCallback;
    }

    /**
     * Refills matchingEventsModel with master entries whose display name contains the filter,
     * ignoring case. For example, the filter "DISK" matches "Low disk space". A null or blank
     * filter matches every entry, because indexOf of an empty string is 0.
     */
    @Override
    public void filterAvailableEventList(String filterString) {
        String eventNameFilter = BLANK_STRING;
        matchingEventsModel.removeAll();
        if (filterString != null) {
            eventNameFilter = filterString;
        }
        for (ModelData modelData : masterAvailbleEventList) {
            if (modelData.get(EVENT_LIST_DISPLAY_NAME).toString().toLowerCase()
                    .indexOf(eventNameFilter.toLowerCase()) != -1) {
                matchingEventsModel.add(modelData);
            }
        }
    }

    /**
     *
     * Callback invoked by other yes/no dialogs when they hit the yes button.
     */
    protected void onYes() {
        // setActionCallbackForSaveAction must have been called first, or this throws
        // NullPointerException.
        saveActionCallback.onAction();
    }

    /**
     * Called when user selects the Save and Close button.
     */
    protected void onSaveAndClose() {
        // Saving is not immediate; only the confirmation's Yes button runs the save callback.
        showWarningDialogOnSave();
    }

    /**
     * Called when user selects the Cancel button.
     */
    protected void onCancel() {
        // The cancel handler has already set cancelButtonClicked, so beforeHide lets this hide
        // through.
        hide();
    }

    /**
     * Returns true to let a hide go ahead, and false when it shows the unsaved-changes prompt
     * instead. For example, after showDialog both flags are false; with two events moved to the
     * selected list the map has two entries, so a window close prompts and returns false. After
     * Save and Close the save flag is true, so the result is true.
     */
    protected boolean beforeHide() {

        if (cancelButtonClicked) {
            return true;
        } else if (!cancelButtonClicked && !saveButtonClicked && selectedEventsMap != null
                && !selectedEventsMap.isEmpty()) {
            showUnsavedDataWarningDialog();
            return false;
        }

        return true;
    }

    /**
     * Confirmation for Save and Close, sized 380 by 190 pixels; its WarningDialogButtons decide
     * whether the save callback runs.
     */
    private void showWarningDialogOnSave() {
        Dialog<DialogButtonsModel> warningDialog =
                DialogFactory.createMessageDialog(DialogFactory.WARNING_ICON_STYLE,
                        this.manageEventsMessages.alert(),
                        this.manageEventsMessages.disableEventsWarningMessage().asString(),
                        new WarningDialogButtons());

        warningDialog.setSize(380, 190);
        warningDialog.show();
    }

    /**
     * Prompt raised by beforeHide. Yes saves through the callback and sets both flags so a later
     * hide is not blocked. No also sets both flags and hides this dialog, which beforeHide allows
     * because the cancel flag is true.
     */
    private void showUnsavedDataWarningDialog() {
        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(manageEventsMessages.unsavedChangesMessageDisableEventsDialog(),
                new YesNoButtons() {
            @Override
            public void onYes() {
                super.onYes();
                saveActionCallback.onAction();
                saveButtonClicked(true);
                cancelButtonClicked(true);
            }

            @Override
            public void onNo() {
                super.onNo();
                saveButtonClicked(true);
                cancelButtonClicked(true);
                ManageEventsDialog.this.hide();
            }
        });
        warningDialog.setSize(380, 190);
        warningDialog.ensureDebugId(AlertDebugIds.ALERTS_WARNING_DIALOG.toString());
        warningDialog.show();
    }

    private void saveButtonClicked(boolean value) {
        saveButtonClicked = value;
    }

    private void cancelButtonClicked(boolean value) {
        cancelButtonClicked = value;
    }

    /**
     * Lays out the content on a five-column table. In order: the instruction label, the severity
     * label with the multi-select box spanning two rows, the name filter with its clear link, and
     * the dual list across four columns. Empty Html widgets fill unused cells so the grid stays
     * aligned. This method also creates both stores and the hooks that maintain selectedEventsMap.
     */
    private LayoutContainer createDataPanel() {
        mainContainer = new LayoutContainer();
        mainContainer.setLayout(new TableLayout(5));
        mainContainer.setBorders(false);
        mainContainer.setWidth(MANAGE_EVENTS_DIALOG_WIDTH);

        TableData tableData = getNewTableData();
        tableData.setColspan(3);
        tableData.setPadding(5);

        Label eventSelectionLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(
                this.manageEventsMessages.selectEventsToDisableGlobally()).asString());
        eventSelectionLabel.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_SELECTION_LABEL.toString());
        mainContainer.add(eventSelectionLabel, tableData);

        tableData = getNewTableData();
        // The same TableData serves both filler cells, while each add still places its own widget.
        mainContainer.add(getEmptyHtml(), tableData);
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setColspan(2);

        Label eventSeverityLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(
                this.manageEventsMessages.eventSeverity()).appendHtmlConstant(COLON).toSafeHtml().asString());
        eventSeverityLabel.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_SEVERITY_LABEL.toString());
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        mainContainer.add(eventSeverityLabel, tableData);

        // Passing true makes the box multi-select, which getSelectedEventSeverity relies on.
        eventSeverityListBox = new ListBox(true);
        eventSeverityListBox.setSize(EVENT_SEVERITY_LIST_WIDTH, EVENT_SEVERITY_LIST_HEIGHT);
        eventSeverityListBox.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_TRIGGER_LIST_TOP.toString());

        populateEventTypeList(eventSeverityListBox);

        HorizontalPanel eventTriggerPanelTop = new HorizontalPanel();
        eventTriggerPanelTop.add(eventSeverityListBox);

        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setRowspan(2);
        tableData.setColspan(3);
        mainContainer.add(eventTriggerPanelTop, tableData);

        tableData = getNewTableData();
        tableData.setColspan(2);
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setColspan(2);

        Label eventNameContainsLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(
                this.manageEventsMessages.eventNameContains()).appendHtmlConstant(COLON).toSafeHtml().asString());
        eventNameContainsLabel.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_NAME_CONTAINS_LABEL.toString());
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        mainContainer.add(eventNameContainsLabel, tableData);
        eventNameFilterTextField = new TextField<String>();
        eventNameFilterTextField.setEmptyText(this.manageEventsMessages.beginTypingToFindByName());
        eventNameFilterTextField.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_TRIGGER_TEXT_BOX_BOTTOM.toString());
        eventNameFilterTextField.setWidth(200);
        eventNameFilterTextField.setStyleAttribute("margin-right", "5px");

        tableData = getNewTableData();
        tableData.setPadding(5);
        HorizontalPanel eventTriggerPanelBottom = new HorizontalPanel();
        eventTriggerPanelBottom.setWidth(240);
        eventTriggerPanelBottom.add(eventNameFilterTextField);

        clearSearchAnchor = new Anchor(this.manageEventsMessages.clear(), true);
        clearSearchAnchor.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_SEARCH_TEXT_FIELD_CLEAR_ANCHOR.toString());
        // Starts hidden; reset hides it again.
        clearSearchAnchor.setVisible(false);
        HorizontalPanel clearSearchAnchorPanel = new HorizontalPanel();
        clearSearchAnchorPanel.setStyleAttribute("white-space", "nowrap");
        clearSearchAnchorPanel.setStyleAttribute("padding-left", "5px");
        clearSearchAnchorPanel.setWidth(30);
        clearSearchAnchorPanel.setStyleAttribute("margin-top", "5px");
        clearSearchAnchorPanel.add(clearSearchAnchor);

        eventTriggerPanelBottom.add(clearSearchAnchorPanel);

        mainContainer.add(eventTriggerPanelBottom, tableData);

        mainContainer.add(getEmptyHtml(), tableData);
        mainContainer.add(getEmptyHtml(), tableData);

        tableData = getNewTableData();
        tableData.setColspan(4);
        tableData.setPadding(5);
        HorizontalPanel dualListPanel = new HorizontalPanel();
        dualListPanel.setStyleAttribute("margin-left", "5px");
        final FilteredDualListField<ModelData> dualListField = new FilteredDualListField<ModelData>();
        // The dual list's built-in filter is hidden; filtering goes through the separate name
        // field and filterAvailableEventList instead.
        dualListField.showFilter(false);

        dualListField.setSize("550px", "250px");
        dualListField.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_DUAL_LIST_FIELD.toString());

        // Intercepts list adds, such as events moved back from the selected side. If the map marks
        // an id FALSE (selected but not offered by the latest load), the id leaves the map and the
        // model is not added. If the map marks it TRUE, the id leaves the map and the model is
        // added. Example: with map {7=TRUE, 9=FALSE}, moving 7 and 9 back adds only 7 and empties
        // the map, which disables Save.
        matchingEventsModel = new ListStore<ModelData>() {
            @Override
            public void add(List<? extends ModelData> models) { // Models to be
                // added
                List<ModelData> modelIndex = Lists.newArrayList();
                String dataValue;
                for (ModelData data : models) {
                    dataValue = String.valueOf((Object) data.get(EVENT_LIST_UNIQUE_ID));
                    if (selectedEventsMap.containsKey(dataValue) && !selectedEventsMap.get(dataValue).booleanValue()) {
                        selectedEventsMap.remove(dataValue);
                        modelIndex.add(data);
                    } else if (selectedEventsMap.containsKey(dataValue)
                            && selectedEventsMap.get(dataValue).booleanValue()) {
                        selectedEventsMap.remove(dataValue);
                    }
                }
                if (selectedEventsMap.isEmpty()) {
                    saveAndCloseButton.setEnabled(false);
                }

                // Skipped models are removed from the passed list itself, before the remaining
                // ones reach the store.
                for (ModelData data : modelIndex) {
                    models.remove(data);
                }
                super.add(models);
            }

        };

        dualListField.setFromLabel(manageEventsMessages.matchingEvents());
        dualListField.getFromField().setStore(matchingEventsModel);
        dualListField.setHideLabel(true);

        selectedEventsModel = new ListStore<ModelData>();
        // Each add to the selected store records its ids as TRUE and enables Save; an add event
        // carrying no models disables Save.
        selectedEventsModel.addListener(Store.Add, new Listener<StoreEvent<ModelData>>() {
            @Override
            public void handleEvent(StoreEvent<ModelData> be) {
                List<ModelData> modelList = be.getModels();
                if (modelList != null && !modelList.isEmpty()) {
                    for (ModelData data : modelList) {
                        selectedEventsMap.put(data.get(EVENT_LIST_UNIQUE_ID).toString(), Boolean.TRUE);
                    }
                    saveAndCloseButton.setEnabled(true);
                } else {
                    saveAndCloseButton.setEnabled(false);
                }

            }

        });
        dualListField.setToLabel(manageEventsMessages.disableSelectedEvents());
        dualListField.getToField().setStore(selectedEventsModel);

        dualListPanel.add(dualListField);
        dualListField.getFromField().setDisplayField(EVENT_LIST_DISPLAY_NAME);
        dualListField.getToField().setDisplayField(EVENT_LIST_DISPLAY_NAME);

        // On IE8 the dual list is made smaller and given a bottom margin.
        if (GXT.isIE8) {
            dualListPanel.setStyleAttribute("margin-bottom", "5px");
            dualListField.setSize("530px", "230px");
        }

        mainContainer.add(dualListPanel, tableData);

        tableData = getNewTableData();
        mainContainer.add(getEmptyHtml(), tableData);

        return mainContainer;
    }

    /**
     * This api filters out the selectedEventList from the masterAvailableEvents and
     * updates the masterAvailableEvents list
     *
     *
     */
    private void filterMasterEventListForSelectedEvents() {
        resetSelectedEventsMap();
        List<String> selectedEventIds = getSelectedEventIds();
        // Iterator.remove is used because removing through the list during a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<ModelData> modelDataIterator = masterAvailbleEventList.iterator();
        while (modelDataIterator.hasNext()) {
            ModelData modelData = modelDataIterator.next();
            String uniqueId = modelData.get(EVENT_LIST_UNIQUE_ID).toString();
            if (selectedEventIds.contains(uniqueId)) {
                modelDataIterator.remove();
            }
            if (selectedEventsMap.containsKey(uniqueId)) {
                selectedEventsMap.put(uniqueId, Boolean.TRUE);
            }

        }

    }

    private void resetSelectedEventsMap() {
        // Only values change, so replacing them while iterating the key set leaves the map's
        // structure intact.
        for (String key : selectedEventsMap.keySet()) {
            selectedEventsMap.put(key, Boolean.FALSE);
        }
    }

    private List<String> getSelectedEventIds() {
        List<String> selectedIds = new ArrayList<String>();
        List<ModelData> modelList = selectedEventsModel.getModels();
        for (ModelData modelData : modelList) {
            selectedIds.add(modelData.get(EVENT_LIST_UNIQUE_ID).toString());
        }

        return selectedIds;

    }

    private Widget getEmptyHtml() {
        return new Html();
    }

    /**
     * Returns a fresh TableData on each call, so setting span or padding on one cell does not
     * affect cells already added.
     */
    private TableData getNewTableData() {

        TableData tableData = new TableData();
        tableData.setHeight(DEFAULT_HEIGHT);
        tableData.setWidth(DEFAULT_WIDTH);

        return tableData;
    }

    /**
     * Adds the four severities in a fixed order; with single-argument addItem, each row's value
     * equals its shown text.
     */
    private void populateEventTypeList(ListBox toUpdateListBox) {
        toUpdateListBox.addItem(EventSeverity.critical.getSeverityValue());
        toUpdateListBox.addItem(EventSeverity.error.getSeverityValue());
        toUpdateListBox.addItem(EventSeverity.warning.getSeverityValue());
        toUpdateListBox.addItem(EventSeverity.information.getSeverityValue());
    }

    /**
     * These setters add handlers rather than replacing them, so calling one twice registers its
     * handler twice.
     */
    @Override
    public void setClearEventSearchAnchorHandler(ClickHandler clickHandler) {
        getClearEventSearchAnchor().addClickHandler(clickHandler);
    }

    @Override
    public void setEventNameFilterTextFieldListener(KeyListener keyListener) {
        getEventNameFilterTextField().addKeyListener(keyListener);
    }

}
