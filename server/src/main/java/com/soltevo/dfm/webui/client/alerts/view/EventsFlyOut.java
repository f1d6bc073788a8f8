/*
 * Builds a flyout form for choosing which events trigger an alert: a multi-select severity list
 * box, a name filter field with a clear anchor, and a dual list that moves entries between a
 * matching store and a selected store. populateAvailableEventsModel rebuilds a master list of
 * severity-wide entries and individual event types, prunes it by the supported events and by what
 * is already selected, then copies the entries whose name matches the filter text into the
 * matching store. selectedEventsMap is shared by the selected store's add listener, the pruning
 * step and the matching store's overridden add, so that entries moved back to the matching side
 * can be kept or dropped. prepareToHide writes the selection into dataModel unless
 * preInitialization was called without a later postInitialization. updateUI and the
 * supported-events setters fire commands on alertEventBus, so setEventBus must be called before
 * them.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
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
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.userinterface.form.field.duallist.FilteredDualListField;
import com.soltevo.nwf.client.userinterface.form.hub.FormFlyout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public class EventsFlyOut extends FormFlyout<AlertDto> {
    private static final String DEFAULT_HEIGHT = "35";
    private static final String DEFAULT_WIDTH = "20%";
    private static final String EVENT_LIST_DISPLAY_NAME = "event_list_display_name";
    private static final String EVENT_LIST_UNIQUE_ID = "event_unique_id";
    private static final String EVENT_SEVERITY_LIST_WIDTH = "200px";
    private static final String EVENT_SEVERITY_LIST_HEIGHT = "55px";
    private static final String BLANK_STRING = "";
    private static final String COLON = ":";
    private static final String SPACE_SEPARATOR = " ";
    private static final String DISPLAY_TYPE = "event_type";
    private static final String EVENT_SEVERITY = "event_severity";
    private static final String EVENT_SEVERITY_TYPE = "event_severity_type";
    private static final String EVENT_NAME = "event_name";
    /**
     * Trimmed unique names compared case-insensitively in populateAvailableEventsModel; event
     * types with these names never enter the master list.
     */
    public static final String ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_UNIQUE = "anti-ransomware-analytics-high-entropy";
    public static final String ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_UNIQUE = "anti-ransomware-analytics-ext-report";
    public static final String ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_UNIQUE = "anti-ransomware-analytics-probability";
    public static final String ANTI_RANSOMWARE_ANALYTICS_SUSPECT_UNIQUE = "anti-ransomware-analytics-suspect";
    public static final String ANTI_RANSOMWARE_SVM_ENABLED_UNIQUE = "anti-ransomware-svm-state-enabled";

    private ListBox eventSeverityListBox;
    private ListStore<ModelData> selectedEventsModel;
    private TextField<String> eventNameFilterTextField;
    private ListStore<ModelData> matchingEventsModel;
    /**
     * Every candidate entry left after pruning; filterAvailableEventList refills the matching
     * store from this list on each call.
     */
    private List<ModelData> masterAvailbleEventList;
    private Anchor clearSearchAnchor;
    private AlertsMessages alertsMessages;
    /**
     * Set only by markAsDirty and cleared by reset and resetDirty; nothing else here changes it.
     */
    private boolean dirty;
    /**
     * While true, prepareToHide leaves dataModel untouched.
     */
    private boolean preInit;
    /**
     * When true, updateUI reloads the selected store from dataModel before it asks for supported
     * events.
     */
    private boolean isEdit;
    /**
     * Object ids of the event types to keep; a null or empty list turns off pruning by resource.
     */
    private List<Long> supportedEventsForSelectedResources;
    private AlertEventBus alertEventBus;

    /**
     * Keyed by unique id; true means the id was selected and also seen in the last rebuilt master
     * list, or was added to the selected store since then; false means it was selected earlier but
     * is missing from the rebuilt master list.
     */
    private Map<String, Boolean> selectedEventsMap = Maps.newHashMap();

    @Inject
    public EventsFlyOut(final AlertsMessages alertsMessages){
        this.alertsMessages = alertsMessages;
        this.masterAvailbleEventList = new ArrayList<ModelData>();
        this.supportedEventsForSelectedResources = new ArrayList<Long>();
        // The whole panel is built here, so the list box, text field and stores exist before any
        // public method runs.
        setContent(createEventsFlyOutPanel());
    }

    private LayoutContainer createEventsFlyOutPanel(){
        ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLY_OUT.toString());
        LayoutContainer mainContainer = new LayoutContainer();
        // Five columns; the rows below use colspan, rowspan and empty Html fillers so that each
        // row fills all five cells.
        final TableLayout tableLayout = new TableLayout(5);
        mainContainer.setLayout(tableLayout);
        mainContainer.setBorders(false);
        mainContainer.setWidth(400);

        // first row
        TableData tableData = getNewTableData();
        tableData.setColspan(3);
        tableData.setPadding(5);
        Label eventSelectionLabel = new Label(alertsMessages.selectEventsForAlertTrigger());
        eventSelectionLabel.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_EVENT_SELECTION_LABEL.toString());
        mainContainer.add(eventSelectionLabel, tableData);
        // The label spans three columns, so two fillers complete the first row.
        tableData = getNewTableData();
        mainContainer.add(getEmptyHtml(),tableData);
        mainContainer.add(getEmptyHtml(),tableData);

        // second row
        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setColspan(2);
        // appendHtmlConstant adds the message and the colon without escaping them, and the result
        // is passed to the label as a plain string.
        Label eventSeverityLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.eventSeverity())
                    .appendHtmlConstant(COLON).toSafeHtml().asString());
        eventSeverityLabel.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_EVENT_SEVERITY_LABEL.toString());
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        mainContainer.add(eventSeverityLabel, tableData);
        // A multi-select list holding the severity values; getSelectedIndex later returns only the
        // first selected index, or -1 when none is selected.
        eventSeverityListBox = new ListBox(true);
        eventSeverityListBox.setSize(EVENT_SEVERITY_LIST_WIDTH, EVENT_SEVERITY_LIST_HEIGHT);
        eventSeverityListBox.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_EVENT_TRIGGER_LIST_TOP.toString());
        populateEventTypeList(eventSeverityListBox);
        HorizontalPanel eventTriggerPanelTop = new HorizontalPanel();
        eventTriggerPanelTop.add(eventSeverityListBox);
        tableData = getNewTableData();
        tableData.setPadding(5);
        // Rowspan 2 keeps the list box in columns three to five of rows two and three, so the
        // third row needs only the two-column filler added below.
        tableData.setRowspan(2);
        tableData.setColspan(3);
        mainContainer.add(eventTriggerPanelTop, tableData);

        // third row
        tableData = getNewTableData();
        tableData.setColspan(2);
        mainContainer.add(getEmptyHtml(),tableData);

        // fourth row
        tableData = getNewTableData();
        tableData.setPadding(5);
        tableData.setColspan(2);
        Label eventNameContainsLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant(alertsMessages.eventNameContains())
                .appendHtmlConstant(COLON).toSafeHtml().asString());
        eventNameContainsLabel.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_EVENT_NAME_CONTAINS_LABEL.toString());
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        mainContainer.add(eventNameContainsLabel, tableData);

        eventNameFilterTextField = new TextField();
        eventNameFilterTextField.setEmptyText(alertsMessages.beginTypingToFindByName());
        eventNameFilterTextField.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_EVENT_TRIGGER_TEXT_BOX_BOTTOM.toString());
        eventNameFilterTextField.setWidth(200);
        eventNameFilterTextField.setStyleAttribute("margin-right", "5px");
        tableData = getNewTableData();
        tableData.setPadding(5);
        HorizontalPanel eventTriggerPanelBottom = new HorizontalPanel();
        eventTriggerPanelBottom.setWidth(240);
        eventTriggerPanelBottom.add(eventNameFilterTextField);
        // Starts hidden; getClearEventSearchAnchor exposes it.
        clearSearchAnchor = new Anchor(alertsMessages.clear(), true);
        clearSearchAnchor.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_EVENT_SEARCH_TEXT_FIELD_CLEAR_ANCHOR.toString());
        clearSearchAnchor.setVisible(false);
        HorizontalPanel clearSearchAnchorPanel = new HorizontalPanel();
        clearSearchAnchorPanel.setStyleAttribute("padding-left", "5px");
        clearSearchAnchorPanel.setWidth(38);
        clearSearchAnchorPanel.setStyleAttribute("margin-top", "5px");
        clearSearchAnchorPanel.add(clearSearchAnchor);
        eventTriggerPanelBottom.add(clearSearchAnchorPanel);
        mainContainer.add(eventTriggerPanelBottom, tableData);
        // Both fillers reuse the TableData of the text field panel, which has colspan 1, and so
        // fill columns three and four of the fourth row.
        mainContainer.add(getEmptyHtml(),tableData);
        mainContainer.add(getEmptyHtml(),tableData);

        // fifth row
        tableData = getNewTableData();
        tableData.setColspan(4);
        tableData.setPadding(5);
        HorizontalPanel dualListPanel = new HorizontalPanel();
        dualListPanel.setStyleAttribute("margin-left", "5px");
        FilteredDualListField<ModelData> dualListField = new FilteredDualListField<ModelData>();
        // The built-in filter is off because the name text field filters the matching store
        // through filterAvailableEventList.
        dualListField.showFilter(false);
        dualListField.setSize("550px", "250px");
        dualListField.ensureDebugId(AlertDebugIds.ALERTS_EVENTS_FLYOOUT_DUAL_LIST_FIELD.toString());

        // The override decides which entries added to the matching store are kept, based on
        // selectedEventsMap: an id flagged false is dropped and its key removed, an id flagged
        // true is kept and its key removed, and an id with no key is kept.
        matchingEventsModel = new ListStore<ModelData>() {
            @Override
            public void add(List<? extends ModelData> models) {
                List<ModelData> modelIndex = Lists.newArrayList();
                for(ModelData modelData : models) {
                    // Every model built in this class sets the unique id, so toString has a value
                    // to work on here.
                    String dataValue = modelData.get(EVENT_LIST_UNIQUE_ID).toString();
                    if (selectedEventsMap.containsKey(dataValue) && !selectedEventsMap.get(dataValue)) {
                        selectedEventsMap.remove(dataValue);
                        modelIndex.add(modelData);
                    } else if (selectedEventsMap.containsKey(dataValue) && selectedEventsMap.get(dataValue)) {
                        selectedEventsMap.remove(dataValue);
                    }
                }
                // Entries are removed only after the loop, so the list is not changed while it is
                // being iterated; note that this changes the caller's list itself.
                for (ModelData modelData : modelIndex) {
                    models.remove(modelData);
                }
                super.add(models);
            }
        };

        dualListField.setFromLabel(alertsMessages.matchingEvents());
        dualListField.getFromField().setStore(matchingEventsModel);
        dualListField.setHideLabel(true);
        selectedEventsModel = new ListStore<ModelData>();
        // The listener is attached before the store is given to the to-field, so every later add
        // to the selected side updates selectedEventsMap.
        addListenersForEventsModel();
        dualListField.setToLabel(alertsMessages.selectedEvents());
        dualListField.getToField().setStore(selectedEventsModel);
        dualListPanel.add(dualListField);
        dualListField.getFromField().setDisplayField(EVENT_LIST_DISPLAY_NAME);
        dualListField.getToField().setDisplayField(EVENT_LIST_DISPLAY_NAME);
        // In IE8 the dual list is made 20px smaller in each direction and the panel gets a bottom
        // margin.
        if(GXT.isIE8){
            dualListPanel.setStyleAttribute("margin-bottom", "5px");
            dualListField.setSize("530px", "230px");
        }
        mainContainer.add(dualListPanel, tableData);

        tableData = getNewTableData();
        mainContainer.add(getEmptyHtml(), tableData);
        return mainContainer;
    }

    private void addListenersForEventsModel(){
        // Only Store.Add is handled, so removing an entry from the selected store leaves its flag
        // in the map unchanged.
        selectedEventsModel.addListener(Store.Add, new Listener<StoreEvent<ModelData>>() {
            @Override
            public void handleEvent(StoreEvent<ModelData> be) {
                updateSelectedEvents(be.getModels());
            }
        });
    }

    private void updateSelectedEvents(List<ModelData> models) {
        if (models != null && !models.isEmpty()) {
            for(ModelData data : models) {
                selectedEventsMap.put(data.get(EVENT_LIST_UNIQUE_ID).toString(), true);
            }
        }
    }

    /**
     * Clears the matching store, then adds each master entry whose display name contains the
     * value, ignoring case, keeping master order; null or empty text matches every entry. For
     * example, "disk" matches "Disk Full".
     */
    public void filterAvailableEventList(String value){
        String eventNameFilter = BLANK_STRING;
        matchingEventsModel.removeAll();
        if(value != null){
            eventNameFilter = value;
        }
        for(ModelData modelData : masterAvailbleEventList){
            if(modelData.get(EVENT_LIST_DISPLAY_NAME).toString().toLowerCase().indexOf(eventNameFilter.toLowerCase()) != -1){
                matchingEventsModel.add(modelData);
            }
        }
    }

    /**
     * Builds the text used as both id and display name for a severity-wide entry: the all()
     * message, the severity with its first character upper-cased, then the events() message. For
     * example, "critical" gives "All Critical Events" if those messages return "All" and "Events".
     * An empty severity string makes substring throw.
     */
    private String getUniqueIdForAllEventSeverityTypes(String alertType){
        StringBuilder sb = new StringBuilder();
        return sb.append(alertsMessages.all()).append(SPACE_SEPARATOR)
                .append(alertType.substring(0, 1).toUpperCase())
                .append(alertType.substring(1, alertType.length())).append(SPACE_SEPARATOR)
                .append(alertsMessages.events()).toString();
    }

    /**
     * Removes entries already in the selected store from the master list, so an entry never shows
     * on both sides, and marks with true the map keys found in the rebuilt list.
     */
    private void filterMasterEventListForSelectedEvents(){
        resetSelectedEventsMap();
        List<String> selectedEventIds = getSelectedEventIds();
        for(Iterator<ModelData> modelDataIterator = masterAvailbleEventList.iterator(); modelDataIterator.hasNext();){
            ModelData modelData = modelDataIterator.next();
            String uniqueId = modelData.get(EVENT_LIST_UNIQUE_ID).toString();
            if(selectedEventIds.contains(uniqueId)){
                modelDataIterator.remove();
            }
            // This check also runs for entries just removed, so ids that are both selected and
            // present in the master list become true.
            if (selectedEventsMap.containsKey(uniqueId)) {
                selectedEventsMap.put(uniqueId, true);
            }
        }
    }

    /**
     * Putting values for keys that already exist does not change the map's structure, so changing
     * it while iterating over keySet is allowed here.
     */
    private void resetSelectedEventsMap() {
        for(String key : selectedEventsMap.keySet()) {
            selectedEventsMap.put(key, false);
        }
    }

    private List<String> getSelectedEventIds(){
        List<String> selectedIds = new ArrayList<String>();
        List<ModelData> modelList = selectedEventsModel.getModels();
        for(ModelData modelData : modelList){
            selectedIds.add(modelData.get(EVENT_LIST_UNIQUE_ID).toString());
        }
        return selectedIds;
    }

    /**
     * Severity-wide entries, recognised by the all() prefix of their id, are always kept; every
     * other id is parsed as a Long and kept only if it is in the supported list.
     */
    private void filterMasterEventListForSelectedResources(){
        if(supportedEventsForSelectedResources != null && !supportedEventsForSelectedResources.isEmpty()){
            for(Iterator<ModelData> modelDataIterator = masterAvailbleEventList.iterator(); modelDataIterator.hasNext();){
                ModelData modelData = modelDataIterator.next();
                String uniqueId = modelData.get(EVENT_LIST_UNIQUE_ID).toString();
                if(!uniqueId.startsWith(alertsMessages.all())){
                    Long uniqueIdLong = Long.valueOf(uniqueId);
                    if(!supportedEventsForSelectedResources.contains(uniqueIdLong)){
                        modelDataIterator.remove();
                    }
                }
            }
        }
        // A lone severity-wide entry is removed. For example, with supported ids [5] and a master
        // list of [All Critical Events, 7], pruning leaves only the severity entry, and the list
        // is then cleared.
        if(masterAvailbleEventList.size() == 1 && masterAvailbleEventList.get(0).get(DISPLAY_TYPE).toString().equals(EVENT_SEVERITY)){
            masterAvailbleEventList.clear();
        }
    }

    /**
     * Order matters: severity entries come first and event types after them, then pruning by
     * resource, then pruning by selection (which also refreshes selectedEventsMap), then the
     * current filter text is applied to fill the matching store.
     */
    public void populateAvailableEventsModel(final SortedSet<EventTypeValueDto> eventList, final List<EventSeverity> eventSeverities) {
        masterAvailbleEventList.clear();
        BaseModelData modelData = null;
        for(EventSeverity eventSeverity : eventSeverities){
            modelData  = new BaseModelData();
            modelData.set(EVENT_LIST_UNIQUE_ID, getUniqueIdForAllEventSeverityTypes(eventSeverity.getSeverityValue()));
            modelData.set(EVENT_LIST_DISPLAY_NAME, getUniqueIdForAllEventSeverityTypes(eventSeverity.getSeverityValue()));
            modelData.set(DISPLAY_TYPE,EVENT_SEVERITY);
            // Each entry records the severity selected first in the list box at build time; no
            // entry gets it when nothing is selected.
            if (getEventSeverityList().getSelectedIndex() >= 0) {
                modelData.set(EVENT_SEVERITY_TYPE, getEventSeverityList().getValue(getEventSeverityList().getSelectedIndex()));
            }
            masterAvailbleEventList.add(modelData);
        }
        for(EventTypeValueDto eventTypeValueDto : eventList){
            String eventName = eventTypeValueDto.getUniqueName().trim();
            if(!eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY_UNIQUE)
                    && !eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_PROBABILITY_UNIQUE)
                    && !eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_SUSPECT_UNIQUE)
                    && !eventName.equalsIgnoreCase(ANTI_RANSOMWARE_ANALYTICS_EXT_REPORT_UNIQUE)
                    && !eventName.equalsIgnoreCase(ANTI_RANSOMWARE_SVM_ENABLED_UNIQUE)) {
                modelData = new BaseModelData();
                // Event entries use the object id as the unique id, so later code reads it back
                // with toString and Long.valueOf.
                modelData.set(EVENT_LIST_UNIQUE_ID, eventTypeValueDto.getObjectId());
                modelData.set(EVENT_LIST_DISPLAY_NAME, eventTypeValueDto.getPrettyName());
                modelData.set(DISPLAY_TYPE, EVENT_NAME);
                if (getEventSeverityList().getSelectedIndex() >= 0) {
                    modelData.set(EVENT_SEVERITY_TYPE, getEventSeverityList().getValue(getEventSeverityList().getSelectedIndex()));
                }
                masterAvailbleEventList.add(modelData);
            }
        }
        filterMasterEventListForSelectedResources();
        filterMasterEventListForSelectedEvents();
        String filterString = BLANK_STRING;
        if(eventNameFilterTextField.getValue() != null){
            filterString = eventNameFilterTextField.getValue();
        }
        filterAvailableEventList(filterString);
    }

    /**
     * A new widget on each call, because a widget can have only one parent and each filler cell
     * needs its own.
     */
    private Widget getEmptyHtml() {
        return new Html();
    }

    /**
     * A new TableData on each call, so changing colspan or padding on one never affects another
     * cell; five columns at 20% each fill the full width.
     */
    private TableData getNewTableData() {
        TableData tableData = new TableData();
        tableData.setHeight(DEFAULT_HEIGHT);
        tableData.setWidth(DEFAULT_WIDTH);
        return tableData;
    }

    public ListBox getEventSeverityList(){
        return eventSeverityListBox;
    }

    public TextField<String> getEventNameFilterTextField(){
        return eventNameFilterTextField;
    }

    public void markAsDirty(){
        this.dirty = true;
    }

    /**
     * Fixed order, so the list indices are 0 for critical, 1 for error and 2 for warning.
     */
    private void populateEventTypeList(ListBox toUpdateListBox){
        toUpdateListBox.addItem(EventSeverity.critical.getSeverityValue());
        toUpdateListBox.addItem(EventSeverity.error.getSeverityValue());
        toUpdateListBox.addItem(EventSeverity.warning.getSeverityValue());
    }

    @Override
    public void prepareToHide() {
        // Each call rebuilds both sets from the selected store and replaces the values in
        // dataModel, so an empty selection writes empty sets.
        if(!preInit){
            Set<EventTypeValueDto> eventList = new HashSet<EventTypeValueDto>();
            Set<String> eventSeveritySet = new HashSet<String>();
            if (selectedEventsModel != null) {
                List<ModelData> modelList = selectedEventsModel.getModels();
                for (ModelData modelData : modelList) {
                    String uniqueId = modelData.get(EVENT_LIST_UNIQUE_ID).toString();
                    String displayType = modelData.get(DISPLAY_TYPE).toString();
                    // Severity entries are turned back into lowercase severity words. The
                    // substring takes characters from index 4 up to the first space at or after
                    // index 5, so it expects a three-character all() message, as in "All Critical
                    // Events" giving "critical".
                    if (displayType.equals(EVENT_SEVERITY)) {
                        // extracts the severity word from the "all <severity> events" id
                        eventSeveritySet.add(uniqueId.substring(4, uniqueId.indexOf(SPACE_SEPARATOR, 5)).toLowerCase());
                    } else {
                        // Other entries are parsed back into an object id and kept with their
                        // display name.
                        EventTypeValueDto eventTypeValueDto = new EventTypeValueDto().withObjectId(Long.valueOf(uniqueId));
                        eventTypeValueDto.setPrettyName(modelData.get(EVENT_LIST_DISPLAY_NAME).toString());
                        eventList.add(eventTypeValueDto);
                    }
                }
            }
            dataModel.setEventTypeValues(eventList);
            dataModel.setEventSeverities(eventSeveritySet);
        }
    }

    public Anchor getClearEventSearchAnchor(){
        return clearSearchAnchor;
    }

    public boolean isDirty(){
        return dirty;
    }

    /**
     * Clears both stores, the filter text, the severity selection (-1 deselects all) and the map;
     * the master list and the supported ids stay as they are.
     */
    public void reset(){
        dirty = false;
        matchingEventsModel.removeAll();
        selectedEventsModel.removeAll();
        eventNameFilterTextField.clear();
        eventSeverityListBox.setSelectedIndex(-1);
        selectedEventsMap.clear();
    }

    public boolean hasSelectedEvents() {
        return !selectedEventsModel.getModels().isEmpty();
    }

    /**
     * Replaces the selected store with the event types and severities held in dataModel. Each add
     * fires the Store.Add listener, which sets these ids to true in selectedEventsMap. Severity
     * words are turned into the same text used for severity ids in the master list, so pruning by
     * selection recognises them.
     */
    private void autoSelectEventNameList() {
        selectedEventsModel.removeAll();
        Set<EventTypeValueDto> eventTypeValueDtos = dataModel.getEventTypeValues();
        if(eventTypeValueDtos != null){
            for(EventTypeValueDto eventTypeValueDto : eventTypeValueDtos){
                BaseModelData modelData = new BaseModelData();
                // Here the unique id comes from getId rather than getObjectId.
                modelData.set(EVENT_LIST_UNIQUE_ID,eventTypeValueDto.getId());
                modelData.set(EVENT_LIST_DISPLAY_NAME, eventTypeValueDto.getPrettyName());
                modelData.set(DISPLAY_TYPE, EVENT_NAME);
                if (getEventSeverityList().getSelectedIndex() >= 0) {
                    modelData.set(EVENT_SEVERITY_TYPE, getEventSeverityList().getValue(getEventSeverityList().getSelectedIndex()));
                }
                selectedEventsModel.add(modelData);
            }
        }
        Set<String> eventSeverities = dataModel.getEventSeverities();
        if(eventSeverities != null){
            for(String eventSeverity : eventSeverities){
                BaseModelData modelData= new BaseModelData();
                modelData.set(EVENT_LIST_UNIQUE_ID, getUniqueIdForAllEventSeverityTypes(eventSeverity));
                modelData.set(EVENT_LIST_DISPLAY_NAME, getUniqueIdForAllEventSeverityTypes(eventSeverity));
                modelData.set(DISPLAY_TYPE, EVENT_SEVERITY);
                selectedEventsModel.add(modelData);
            }
        }
    }

    /**
     * Copies only the event type values, not the severities, into dataModel, then rebuilds the
     * selected store; it does nothing when dto or dataModel is null.
     */
    public void  setSelectedEvents(final AlertDto dto){
        if(dto != null && dataModel != null){
            dataModel.setEventTypeValues(dto.getEventTypeValues());
            autoSelectEventNameList();
        }
    }

    public void updateUI() {
        if (isEdit) {
            autoSelectEventNameList();
        }
        // update supported events
        alertEventBus.fireEvent(new OnCommandEvent<AlertDto>(OnCommandEvent.GET_SUPPORTED_EVENTS));
    }

    public ListStore<ModelData> getSelectedEventsModel(){
        return selectedEventsModel;
    }

    public ListStore<ModelData> getAvailableEventsModel(){
        return matchingEventsModel;
    }

    /**
     * Each time the flyout is shown, the selection is reloaded in edit mode and a new
     * supported-events request is fired.
     */
    @Override
    public void prepareToShow() {
        updateUI();
    }

    public void resetDirty() {
        dirty = false;
    }

    @Override
    public boolean isValid() {
        // Always passes, as does isDataValid below.
        return true;
    }

    public boolean isDataValid(){
        return true;
    }

    /**
     * Call before loading data and call postInitialization afterwards, so prepareToHide does not
     * overwrite dataModel in between.
     */
    public void preInitialization() {
        preInit = true;
    }

    public void postInitialization() {
        preInit = false;
    }

    public void setEditMode(boolean isEdit){
        this.isEdit =isEdit;
    }

    public void setEventBus(AlertEventBus alertEventBus) {
        this.alertEventBus = alertEventBus;
    }

    public void clearSupportedEventsForSelectedResources() {
       // The list is cleared in place, which turns off pruning by resource; the refresh command is
       // fired after that.
       supportedEventsForSelectedResources.clear();
       alertEventBus.fireEvent(new OnCommandEvent<AlertDto>(OnCommandEvent.REFRESH_EVENT_LIST));
    }

    public void setSupportedEventsForSelectedResources(List<Long> supportedEventsForSelectedResources) {
        // Keeps the given list itself rather than a copy; a null or empty list turns off pruning
        // in filterMasterEventListForSelectedResources.
        this.supportedEventsForSelectedResources = supportedEventsForSelectedResources;
        alertEventBus.fireEvent(new OnCommandEvent<AlertDto>(OnCommandEvent.REFRESH_EVENT_LIST));
    }

}
