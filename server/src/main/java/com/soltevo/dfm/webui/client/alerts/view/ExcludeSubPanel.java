/*
 * Builds the exclusion part of the add/modify alert dialogs: the user picks a resource type from a
 * drop-down, types a name fragment, and adds the pair as a row in a grid of excluded-resource
 * filters. Each row in the grid's store holds three properties: a display label, the filter text,
 * and the resource-type key under RESOURCE_TYPE. That store is the state the other methods read
 * and change. populateExcludedResourcesGrid loads rows from an alert's multimap of canonical type
 * to filters, and getExcludedResources turns the rows back into that form. The Add button
 * validates the entry, inserts it and fires ALERT_EXCLUDE_RESOURCES_CHANGED on the event bus;
 * refreshExcludedResourcesGrid compares rows against the current drop-down values, so the
 * drop-down must be filled first.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Exclude sub panel view for the add/modify alert dialogs.
 *
 */
@Singleton
public class ExcludeSubPanel extends HorizontalPanel implements ExcludeSubPanelView {

    /**
     * Pixel width of the five-column table container that holds every row of this panel.
     */
    private static final int MAIN_CONTAINER_WIDTH = 600;
    private static final String DEFAULT_HEIGHT = "25";
    private static final String DEFAULT_WIDTH = "20%";
    /**
     * Return codes of validateData, read by the switch in updateAlertsExcludedResourcesGrid;
     * together with ERROR_FILTER_ALREADY_ADDED (-2) and SUCCESS_VALID_FILTER (0) they must stay
     * distinct so each case picks its own dialog or insert.
     */
    private static final int ERROR_EMPTY_FILTER = -1;
    private static final int TEXT_FIELD_WIDTH = 240;
    private static final int ERROR_FILTER_ALREADY_ADDED = -2;
    private static final int SUCCESS_VALID_FILTER = 0;

    /**
     * CSS width given to the resource-type list box.
     */
    private static final String TEXT_WIDTH = "194px";

    private AlertsMessages alertsMessages;
    /**
     * Item text is a resource's display name and item value is its map key; the values are what
     * rows store under RESOURCE_TYPE and what refreshExcludedResourcesGrid compares against.
     */
    private ListBox excludeResListBox;
    private TextField<String> excludeResFilterTextField;
    private AlertsExcludeResourcesAddButton addButton;
    /**
     * Injected grid whose store is the single source of the excluded rows; since this panel is a
     * singleton, the rows stay until clearExcludeResource or populateExcludedResourcesGrid empties
     * the store.
     */
    private AlertsExcludedResourcesGrid alertsExcludedResourcesGrid;

    //Bus on which this view publishes its events
    private AlertEventBus alertEventBus;


    /**
     * Constructor which creates the UI for this view.
     * @param alertEventBus event bus  to publish the event.
     * @param alertsExcludedResourcesGrid
     */
    @Inject
    public ExcludeSubPanel(AlertsMessages alertsMessage, AlertEventBus alertEventBus, AlertsExcludedResourcesGrid alertsExcludedResourcesGrid) {
        alertsMessages = alertsMessage;
        this.alertsExcludedResourcesGrid = alertsExcludedResourcesGrid;
        this.alertEventBus = alertEventBus;
        ensureDebugId(AlertDebugIds.ALERT_EXCLUDE_RESOURCES_DIALOG.toString());
        LayoutContainer mainContainer = new LayoutContainer();
        mainContainer.setWidth(MAIN_CONTAINER_WIDTH);
        // Five columns; each row added below sets colspan 5, so every row spans the full width.
        mainContainer.setLayout(new TableLayout(5));

        // General exclude settings
        TableData tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setPadding(10);
        HorizontalPanel excludeHeaderPanel = new HorizontalPanel();
        excludeHeaderPanel.setStyleAttribute("white-space", "nowrap");


        final String EXCLUDE_HEADER_WIDTH = "520px";
        excludeHeaderPanel.setWidth(EXCLUDE_HEADER_WIDTH);
        Label excludeHeaderLabel = new Label(alertsMessages.excludeDisclaimer());
        excludeHeaderLabel.ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_HEADING_LABEL.toString());
        excludeHeaderPanel.add(excludeHeaderLabel);
        mainContainer.add(excludeHeaderPanel,tableData);

        tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setPadding(10);
        // Holds the list box, the label, the text field and the Add button on one line; nowrap
        // keeps them from wrapping inside the fixed width.
        HorizontalPanel containingPanel = new HorizontalPanel();
        containingPanel.setStyleAttribute("white-space", "nowrap");
        containingPanel.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        final String CONTAINING_PANEL_WIDTH = "520px";
        containingPanel.setWidth(CONTAINING_PANEL_WIDTH);

        HorizontalPanel listBoxesPanel = new HorizontalPanel();
        listBoxesPanel.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        excludeResListBox = new ListBox();

        excludeResListBox.ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_LIST_BOX.toString());
        excludeResListBox.setWidth(TEXT_WIDTH);
        listBoxesPanel.setStyleAttribute("padding-left", "5px");
        listBoxesPanel.add(excludeResListBox);

        containingPanel.add(listBoxesPanel);

        Label nameContainingLabel = new Label(alertsMessages.nameContains());

        // This TableData is used for the label and again when containingPanel itself is added to
        // mainContainer further down.
        tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setPadding(5);
        nameContainingLabel.setStyleAttribute("padding-left", "10px");
        nameContainingLabel.ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_NAME_CONTAINING_LABEL.toString());
        containingPanel.add(nameContainingLabel, tableData);


        HorizontalPanel textBoxPanel = new HorizontalPanel();
        textBoxPanel.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        excludeResFilterTextField = new TextField<String>();
        excludeResFilterTextField.setWidth(TEXT_FIELD_WIDTH);
        excludeResFilterTextField.ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_TEXT_BOX.toString());
        textBoxPanel.add(excludeResFilterTextField);

        containingPanel.add(textBoxPanel);

        HorizontalPanel addButtonPanel = new HorizontalPanel();
        addButtonPanel.setStyleAttribute("padding-left", "5px");
        addButtonPanel.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        // Anonymous subclass so that clicks run addButtonClicked, which holds the validation and
        // event logic.
        addButton = new AlertsExcludeResourcesAddButton(alertsMessages.add()){
            @Override
            public void onClick() {
                addButtonClicked();
            }
        };

        addButton.asWidget().ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_ADD_DEFAULT_BUTTON.toString());
        addButtonPanel.add(addButton.asWidget());

        containingPanel.add(addButtonPanel);

        addButton.setEnabled(true);
        mainContainer.add(containingPanel,tableData);

        // Filter grid
        tableData = getNewTableData();
        tableData.setWidth("10%");
        tableData.setColspan(5);
        HorizontalPanel alertsExcludedResourcesGridPanel = new HorizontalPanel();
        // Tells the grid which model properties back its columns: the display label and the
        // filter. The RESOURCE_TYPE key is not passed and serves only as the lookup key for the
        // other methods.
        alertsExcludedResourcesGrid.initialize(RESOURCE_TYPE_FIELD_PROPERTY , FILTER_FIELD_PROPERTY);
        alertsExcludedResourcesGridPanel.add(alertsExcludedResourcesGrid ,tableData);
        alertsExcludedResourcesGridPanel.setStyleAttribute("margin-left", "10px");
        mainContainer.add(alertsExcludedResourcesGridPanel ,tableData);

        tableData = getNewTableData();
        tableData.setColspan(5);


        // An empty Html fills a final full-width row below the grid.
        mainContainer.add(getEmptyHtml(),tableData);
        super.add(mainContainer);
    }

    /**
     * Utility method to get an empty table data with default properties set.
     * @return empty table data with default properties set.
     */
    private TableData getNewTableData(){
        // A fresh instance for each call keeps colspan and padding set for one row from carrying
        // over to the next.
        TableData tableData = new TableData();
        tableData.setStyle("border-color:#443322");
        tableData.setHeight(DEFAULT_HEIGHT);
        tableData.setWidth(DEFAULT_WIDTH);
         return tableData;
    }

    /**
     * Utility method to get a widget with no text.
     * @return a widget with no text.
     */
    private Widget getEmptyHtml() {
        Html emptyHtml =  new Html();
        return emptyHtml;
    }

    @Override
    public void clearExcludeResource() {
        // Empties both the stored rows and the typed filter, so a newly opened dialog starts with
        // no exclusions.
        alertsExcludedResourcesGrid.getStore().removeAll();
        excludeResFilterTextField.clear();
    }
    @Override
    public void refreshExcludedResourcesGrid() {
        //get exclude Resource Type column from Excluded resources array
        for (ModelData data : alertsExcludedResourcesGrid.getStore().getModels()) {
            // A row survives only if its RESOURCE_TYPE matches, ignoring case, some value
            // currently in the list box; e.g. a row typed "Hosts" stays when the list holds
            // "hosts" and is removed when no value matches.
            String resTypeField = (String) data.get(RESOURCE_TYPE);
            boolean dataFound = false;
            for (int i = 0; i < excludeResListBox.getItemCount(); i++) {
                String validResourceSelection = excludeResListBox.getValue(i);
                if (resTypeField.equalsIgnoreCase(validResourceSelection)) {
                    dataFound = true;
                    break;
                }
            }
            if (!dataFound) {
                //data is excluded, but not available in the drop down list, Remove this.
                alertsExcludedResourcesGrid.getStore().remove(data);
                dataFound = false;
            }
        }
    }
    @Override
    public boolean isResourceExcluded(String resourceType) {
        // For a non-null type the check is a case-insensitive match on RESOURCE_TYPE, so "HOSTS"
        // matches a row stored as "Hosts"; the first match ends the scan.
        boolean dataFound = false;
        if(resourceType!=null)
        {
            //get exclude Resource Type column from Excluded resources array
            for (ModelData data : alertsExcludedResourcesGrid.getStore().getModels()) {
                String resTypeField = (String) data.get(RESOURCE_TYPE);
                if (resTypeField.equalsIgnoreCase(resourceType)) {
                    dataFound = true;
                    break;
                }
            }
        }
        else
        {
            //no resource type given: report whether anything is excluded at all
            if(alertsExcludedResourcesGrid.getStore().getModels().size() > 0)
                dataFound = true;
        }
        return dataFound;
    }

    @Override
    public void populateExcludedResourcesGrid(AlertDto alertDto, Map<String, ResourceType> alertResourceTypes) {
        // Cleared before the early return, so an alert with no filters shows an empty grid instead
        // of rows left from an earlier alert.
        alertsExcludedResourcesGrid.getStore().removeAll();

        Multimap<String, String> mulMapOfFilters = alertDto.getExcludeFilterAsMap();
        if (null == mulMapOfFilters || mulMapOfFilters.isEmpty()) {
            return;
        }
        Collection<String> typeKeys = mulMapOfFilters.keySet();
        String[] resourceTypes = typeKeys.toArray(new String[typeKeys.size()]);
        //get all Resource Type strings & corresponding filter strings
        for(int i=0; i< resourceTypes.length; i++) {
            String resourceType = resourceTypes[i];
            Collection<String> filterVals = mulMapOfFilters.get(resourceType);
            String[] filters = filterVals.toArray(new String[filterVals.size()]);

            //falls back to the raw resource type when no matching type is found
            String resTypeToAdd = resourceType;
            //get plural resource name
            for(String resKey : alertResourceTypes.keySet()) {
                // Finds the entry whose canonical form equals the stored key, ignoring case, and
                // swaps the raw key for the plural name built from that entry's map key; the first
                // match wins.
                ResourceType type = alertResourceTypes.get(resKey);
                if(type.toCanonicalForm().equalsIgnoreCase(resourceType)) {
                    resTypeToAdd = AlertUtil.getResourceNameStringWithPluralPostFix(alertsMessages, type, resKey);
                    break;
                }
            }
            //once resource type is fetched add individual filters in the Store
            for (String filter : filters) {
                // One row per filter, each with the same label and type; the rows get the same
                // three properties as rows added by the user, so the other methods treat both
                // alike.
                ModelData data = new BaseModelData();
                data.set(RESOURCE_TYPE_FIELD_PROPERTY, alertsMessages.nameContainingWithAllResource(resTypeToAdd));
                data.set(FILTER_FIELD_PROPERTY, filter);
                data.set(RESOURCE_TYPE, resTypeToAdd);
                // Validation is skipped here, so loading an alert never opens error dialogs; each
                // insert goes to index 0, so rows appear in reverse of the load order.
                updateAlertsExcludedResourcesGrid(data, false);
            }
        }
    }

    @Override
    public void populateExludableResourceDropDown(Map<String, String> selectedResources) {
        // Items are cleared before refilling; with an empty map, the list box and text field are
        // disabled so no new filter can be typed or chosen.
        excludeResListBox.clear();
        if (selectedResources.isEmpty()) {
            excludeResListBox.setEnabled(false);
            excludeResFilterTextField.setEnabled(false);
        } else {
            excludeResListBox.setEnabled(true);
            excludeResFilterTextField.setEnabled(true);
            for(String resourceName : selectedResources.keySet()) {
                // addItem takes the display text first and the value second: the display name is
                // shown and the map key is kept as the value.
                excludeResListBox.addItem(selectedResources.get(resourceName), resourceName);
            }
        }
    }
    /**
     * Returns true if addition to grid is successful else returns false.
     * @param data
     */
    private boolean updateAlertsExcludedResourcesGrid(ModelData data, boolean checkValidity) {
        // checkValidity is true only for entries the user adds, so duplicate and blank checks
        // apply only to them.
        int retCode;
        if(checkValidity) {
            retCode = validateData(data);
        } else {
            retCode = SUCCESS_VALID_FILTER; //this will cause insertion in list
            //when list is populated when add dialog is populated
        }
        boolean isAddSuccessful = false;
        // Each error code opens a modal error dialog and leaves the store unchanged; only a
        // success inserts.
        switch(retCode) {
            case ERROR_FILTER_ALREADY_ADDED:
                DialogFactory.createErrorDialog(alertsMessages.filterAlreadyExists(), new CloseButton()).show();
                isAddSuccessful = false;
                break;
            case ERROR_EMPTY_FILTER:
                DialogFactory.createErrorDialog(alertsMessages.enterResourcesToExclude(), new CloseButton()).show();
                isAddSuccessful = false;
                break;
            case SUCCESS_VALID_FILTER:
                // The new row goes to the top, and reConfigure makes the grid redraw from the
                // changed store.
                alertsExcludedResourcesGrid.getStore().insert(data, 0);
                alertsExcludedResourcesGrid.reConfigure();
                isAddSuccessful = true;
                break;
        }
        return isAddSuccessful;
    }
    @SuppressFBWarnings("SPP_TEMPORARY_TRIM")
    private int validateData(ModelData mdata) {
        String filterField = ((String) mdata.get(FILTER_FIELD_PROPERTY));
        String typeField = ((String) mdata.get(RESOURCE_TYPE_FIELD_PROPERTY));
        //check if filter is blank
        if(null == filterField || filterField.trim().isEmpty()) {
            return ERROR_EMPTY_FILTER;
        }
        //check if filter already exists for particular resource type
        for (ModelData data : alertsExcludedResourcesGrid.getStore().getModels()) {
            if(typeField.equals(data.get(RESOURCE_TYPE_FIELD_PROPERTY))
                 && filterField.trim().equals(data.get(FILTER_FIELD_PROPERTY))) {
                return ERROR_FILTER_ALREADY_ADDED;
            }
        }
        return SUCCESS_VALID_FILTER;
    }
    @Override
    public Multimap<String, String> getExcludedResources(AlertDto alertDto,
            Map<String, ResourceType> alertResourceTypesForPluralResourceName) {
        // When the DTO already has a multimap, that same object is cleared and refilled, so the
        // DTO's filters are replaced by the grid's rows; otherwise a new HashMultimap is used.
        Multimap<String, String> excludeFilterAsMap = alertDto.getExcludeFilterAsMap();
        if(excludeFilterAsMap == null) {
            excludeFilterAsMap = HashMultimap.create();
        }
        excludeFilterAsMap.clear();

        //get exclude Resource Type column from Excluded resources array
        for (ModelData data : alertsExcludedResourcesGrid.getStore().getModels()) {
            String resTypeField = ((String) data.get(RESOURCE_TYPE));
            // An exact map lookup with the row's RESOURCE_TYPE string, so keys must match the
            // strings stored in the rows, such as the plural names set while loading.
            ResourceType resourceType = alertResourceTypesForPluralResourceName.get(resTypeField);
            String filter = ((String) data.get(FILTER_FIELD_PROPERTY));
            // Keyed by canonical form, the same form populateExcludedResourcesGrid matches on, so
            // a save followed by a load yields the same rows.
            excludeFilterAsMap.put(resourceType.toCanonicalForm(), filter);

        }
        return excludeFilterAsMap;
    }
    @Override
    public void enableAdd(boolean isEnable) {
        // Called from outside, for example from a key listener added by
        // addResourceNameInputListener, to reflect whether an entry is ready.
        addButton.setEnabled(isEnable);
    }
    @Override
    public boolean wasResourceNameEntered() {
        // True only when the trimmed text is non-empty and a list item is selected; an index of -1
        // means no item is selected.
        return ((excludeResFilterTextField.getValue() != null) && (!excludeResFilterTextField.getValue().trim().isEmpty()))
                && (excludeResListBox.getSelectedIndex() >=0);
    }
    @Override
    public void addResourceNameInputListener(KeyListener keyListener) {
        // Lets the caller react to each keystroke, typically by checking wasResourceNameEntered
        // and calling enableAdd.
        excludeResFilterTextField.addKeyListener(keyListener);
    }
    @Override
    public void showInvalidResourceTypes() {
        DialogFactory.createErrorDialog(alertsMessages.noResourcesToExclude(), new CloseButton()).show();
    }
    private void addButtonClicked() {
        // Disabled while the entry is processed; it is re-enabled below only on failure, so after
        // a success it stays off until enableAdd is called.
        addButton.setEnabled(false);
        String enteredFilter = excludeResFilterTextField.getValue();
        // Expects a selected list item; wasResourceNameEntered is the check that reports one.
        String selectedResourceType = excludeResListBox.getValue(excludeResListBox.getSelectedIndex());
        ModelData data = new BaseModelData();
        // Here the label and RESOURCE_TYPE come from the list box value, the map key, while rows
        // loaded from an alert use the plural name from AlertUtil.
        data.set(RESOURCE_TYPE_FIELD_PROPERTY, alertsMessages.nameContainingWithAllResource(selectedResourceType));
        data.set(FILTER_FIELD_PROPERTY, enteredFilter);
        data.set(RESOURCE_TYPE, selectedResourceType);
        if(updateAlertsExcludedResourcesGrid(data, true)) {
            //clear UI
            excludeResFilterTextField.clear();
            // Fired only after the row is in the store, so listeners read the updated exclusions.
            alertEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.ALERT_EXCLUDE_RESOURCES_CHANGED));
        }else {
            addButton.setEnabled(true);
        }
    }
    @Override
    public Widget getView() {
        // The panel itself is the widget shown in the dialog.
        return this;
    }
    /* (non-Javadoc)
     * @see com.soltevo.nwf.client.userinterface.view.View#prepareToShow()
     */
    @Override
    public void prepareToShow() {
        // This is called when the view is about to be displayed
    }
    /* (non-Javadoc)
     * @see com.soltevo.nwf.client.userinterface.view.View#prepareToHide()
     */
    @Override
    public void prepareToHide() {
        // This is called when the view is about to be hidden
    }

}
