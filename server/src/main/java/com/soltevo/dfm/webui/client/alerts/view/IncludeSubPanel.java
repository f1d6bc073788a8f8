/*
 * Lets the user pick which resources an alert covers, using a dual list that moves entries between
 * an "available" store and a "selected" store. Each entry is one of three kinds: a single managed
 * object, an "all of this type" entry, or an "all of this type whose name contains text" entry;
 * marker strings in the entry attributes tell them apart. The custom available store consults
 * selectedResourceNameMap, which updateSelectedResources fills, to decide which entries moved back
 * from the selected side may reappear. prepareToHide turns the selected entries into objects,
 * include filters and resource types on the shared AlertDto, then fires GET_SUPPORTED_EVENTS. In
 * edit mode, updateUI rebuilds the selected side from that same AlertDto.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.ResourceTypeMessages;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.field.duallist.FilteredDualListField;
import com.sencha.gxt.core.client.GXT;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Additional resources from which events should be generated
 */
public class IncludeSubPanel extends ContentPanel implements IncludeSubPanelView {

    /**
     * Source of the two padding values used between rows of the layout.
     */
    private static final IncludeSubLayoutConstants LAYOUT_CONSTANTS = IncludeSubLayoutConstants.CONSTANTSINC;

    /**
     * Default row height applied by getNewTableData; callers override it where a row needs another
     * size.
     */
    private static final String DEFAULT_HEIGHT = "10";

    /**
     * Default cell width applied by getNewTableData.
     */
    private static final String DEFAULT_WIDTH = "20%";

    /**
     * Attribute holding the text both lists display, set as the display field of both sides of the
     * dual list.
     */
    private static final String EVENT_RESOURCE_NAME = "event_resource_name";

    protected static final int MAX_ALERT_NAME_LENGTH = 64;

    /**
     * Attribute holding the object id as a string, or one of the two marker strings for "all" and
     * "contains text" entries.
     */
    private static final String EVENT_RESOURCE_ID = "event_resource_id";

    /**
     * Attribute holding id plus canonical type form for single objects, so that two objects with
     * the same id but different types get different keys; it is also the key used in
     * selectedResourceNameMap.
     */
    private static final String EVENT_RESOURCE_KEY = "event_resource_key";

    /**
     * Attribute holding the typed search text of a "contains text" entry; getIncludeResources
     * copies it into the include-filter multimap.
     */
    private static final String FILTER_NAME = "filer_name";

    private static final String BLANK_STRING = "";

    /**
     * Marker stored as the id and key of an "all of this type" entry; with "_" and a type appended
     * it also forms the map key for that type.
     */
    private static final String ALL_RESOURCE_TYPE = "all_resource_type";

    /**
     * Attribute holding the type name of an "all" or "contains text" entry;
     * getExcludableSelectedResourcesTypes and isMoreResourcesFound read it.
     */
    private static final String ALL_EVENT_TYPE = "all_event_type";

    /**
     * Marker attribute whose value equals its own name on every "all" and "contains text" entry;
     * single-object entries never carry it.
     */
    private static final String ALL_RESOURCE_INCLUDE_TYPE = "all_resource_include_type";

    /**
     * Marker stored as id, key and type of a "contains text" entry.
     */
    private static final String ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT = "all_resource_type_contained_text";

    /**
     * Attribute holding a single object's canonical type form, or the list-box type label for
     * "all" entries, or the contained-text marker.
     */
    private static final String EVENT_RESOURCE_TYPE = "event_resource_type";

    /**
     * Attribute holding the object's own type for single objects, or the type label (canonical
     * form when loaded in edit mode) for "all" and "contains text" entries.
     */
    private static final String EVENT_RESOURCE_OBJECT_TYPE = "event_resource_object_type";

    private static final int PADDING_FIRST = LAYOUT_CONSTANTS.includeSubPanelPaddingFirst();

    private static final int PADDING_SECOND = LAYOUT_CONSTANTS.includeSubPanelPaddingSecond();

    /**
     * Backing store of the right-hand "selected" side of the dual list.
     */
    private ListStore<ModelData> selectedResourceModel;

    /**
     * Backing store of the left-hand "available" side; built by getAvailableResourceListStore, so
     * its list-taking add filters through selectedResourceNameMap.
     */
    private ListStore<ModelData> availableResourceModel;

    private FilteredDualListField<ModelData> dualListField;

    private TextField<String> resourceSearchTextField;

    private LayoutContainer searchContainer;

    private Anchor clearSearchAnchor;

    private Label availableResourceCountLabel;

    private Label selectByTypeLabel;

    /**
     * While true, prepareToHide does nothing; set by preInitialization and cleared by
     * postInitialization.
     */
    private boolean preInit;

    /**
     * Type chooser; its current value is a type label that many methods compare against entry
     * types and that keys alertResourceTypes.
     */
    private ListBox searchByResourceTypeListBox;

    private ResourceTypeUtils resourceTypeUtils;

    private boolean isEdit;

    // GWT EventBus
    private AlertEventBus alertEventBus;

    /**
     * Maps an entry key (or "all_resource_type_" plus a type) to TRUE when a model moving back to
     * the available side matches the current type and may be added, FALSE when it must be dropped;
     * the custom store removes each key once it has been consulted.
     */
    private Map<String, Boolean> selectedResourceNameMap = Maps.newHashMap();

    /**
     * Last value written to the count label; increment and decrement work from it.
     */
    private int currentAvailableResourcesCount;

    /**
     * When set, the count label is pinned to the 200 limit message and increments and decrements
     * are ignored.
     */
    private boolean resourceListLimitExceeded;

    /**
     * Shared alert being edited; prepareToHide writes into it and updateUI reads from it, so it
     * must be set before either runs.
     */
    private AlertDto dataModel;

    private AlertsMessages alertsMessages;

    private OnCommandMessages onCommandMessages;

    private ResourceFlyoutTabbedPanel resourceFlyoutTabbedPanel;

    private ExcludeSubPanelView excludeSubPanelView;

    private boolean clearSearchAnchorAction;

    private boolean clearAllFromSelectedResourceAction;

    /**
     * Type label to ResourceType map; refreshed from AlertUtil by several methods and read without
     * refresh by getExcludableSelectedResourcesTypes.
     */
    private Map<String, ResourceType> alertResourceTypes;

    /**
     * Entry removed by the last confirmed single-item warning dialog; reset to null when the user
     * answers No.
     */
    private ModelData removedModelData;

    private boolean showWarningDialog = true;

    /**
     * When false, the next list-taking add on the available store is swallowed and the flag flips
     * back to true.
     */
    private boolean updateAvailableResource = true;

    /**
     * False while updateUI rebuilds the selected side, true after it has finished.
     */
    private boolean pageLoaded;

    /**
     * The constructor will create the include panel.
     */
    @Inject
    public IncludeSubPanel(StorageImages images, ResourceTypeMessages resourceTypeMessages,
            AlertsMessages alertsMessages, OnCommandMessages onCommandMessages,
            ExcludeSubPanelView excludeSubPanelView) {
        // The messages and exclude view are stored before the layout is built, because
        // createInclusionPanel reads alertsMessages for every label it creates.
        this.alertsMessages = alertsMessages;
        this.onCommandMessages = onCommandMessages;
        this.excludeSubPanelView = excludeSubPanelView;
        createInclusionPanel(images, resourceTypeMessages);
    }

    /**
     * Builds a five-column table: a heading, a row with the type list box, the "name contains"
     * label and the search field with its clear link, a spacer, the dual list, the count label and
     * the include disclaimer with a help icon.
     */
    private void createInclusionPanel(StorageImages images, ResourceTypeMessages resourceTypeMessages) {
        setHeaderVisible(false);
        setBodyBorder(false);

        // Used later to turn canonical type forms into the labels shown in the type list box.
        resourceTypeUtils = new ResourceTypeUtils(resourceTypeMessages);
        LayoutContainer mainContainer = new LayoutContainer();
        mainContainer.setBorders(false);
        mainContainer.setWidth(630);
        mainContainer.setLayout(new TableLayout(5));

        TableData tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setPadding(10);
        Label selectByTypeHeadingLabel = new Label(alertsMessages.selectTheResources());
        selectByTypeHeadingLabel.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_SELECT_BY_TYPE_HEADING_LABEL
                .toString());
        mainContainer.add(selectByTypeHeadingLabel, tableData);

        // The search row has its own five-column table nested in one full-width cell of the main
        // table.
        HorizontalPanel searchByResourceTypeRow = new HorizontalPanel();
        searchByResourceTypeRow.setStyleAttribute("padding-left", "5px");
        searchByResourceTypeRow.setWidth(580);
        searchByResourceTypeRow.setLayout(new TableLayout(5));

        tableData = getNewTableData();
        tableData.setWidth("1%");
        tableData = getNewTableData();
        tableData.setWidth("3%");
        tableData.setPadding(1);

        HorizontalPanel searchByResourceTypeListBoxPanel = new HorizontalPanel();
        searchByResourceTypeListBoxPanel.setStyleAttribute("padding-left", "5px");
        searchByResourceTypeListBox = new ListBox();
        searchByResourceTypeListBox.setWidth("180px");
        searchByResourceTypeListBox
                .ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_SELECT_BY_RESOURCE_TYPE_LIST_BOX.toString());
        searchByResourceTypeListBoxPanel.add(searchByResourceTypeListBox);

        tableData = getNewTableData();
        tableData.setColspan(1);
        searchByResourceTypeRow.add(searchByResourceTypeListBoxPanel, tableData);

        tableData = getNewTableData();
        tableData.setColspan(1);

        HorizontalPanel selectByTypeLabelPanel = new HorizontalPanel();
        selectByTypeLabelPanel.setWidth(120);
        selectByTypeLabelPanel.setStyleAttribute("margin-top", "5px");
        selectByTypeLabel = new Label(alertsMessages.nameContains());
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        selectByTypeLabel.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_SELECT_BY_TYPE_LABEL.toString());
        selectByTypeLabelPanel.add(selectByTypeLabel, tableData);
        tableData = getNewTableData();
        tableData.setColspan(1);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        searchByResourceTypeRow.add(selectByTypeLabelPanel, tableData);

        tableData = getNewTableData();
        tableData.setColspan(2);
        searchContainer = new HorizontalPanel();
        searchContainer.setWidth(280);
        resourceSearchTextField = new TextField<String>();
        resourceSearchTextField.setStyleAttribute("margin-right", "5px");
        resourceSearchTextField.setStyleAttribute("padding-left", "5px");
        resourceSearchTextField.setEmptyText(alertsMessages.beginTypingToFindByName());
        resourceSearchTextField.setWidth(250);
        resourceSearchTextField.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_RESOURCE_SEARCH_TEXT_FIELD
                .toString());
        searchContainer.add(resourceSearchTextField);
        // The clear link starts hidden; showSearchPanel also always hides it.
        clearSearchAnchor = new Anchor(alertsMessages.clear(), true);
        clearSearchAnchor.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_RESOURCE_SEARCH_TEXT_FIELD_CLEAR_ANCHOR
                .toString());
        clearSearchAnchor.setVisible(false);
        HorizontalPanel clearSearchAnchorPanel = new HorizontalPanel();
        clearSearchAnchorPanel.setStyleAttribute("padding-left", "5px");
        clearSearchAnchorPanel.setWidth(38);
        clearSearchAnchorPanel.setStyleAttribute("margin-top", "5px");
        clearSearchAnchorPanel.add(clearSearchAnchor);
        searchContainer.add(clearSearchAnchorPanel);
        tableData = getNewTableData();
        tableData.setColspan(1);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        searchByResourceTypeRow.add(searchContainer, tableData);

        tableData = getNewTableData();
        tableData.setColspan(5);
        mainContainer.add(searchByResourceTypeRow, tableData);

        // Empty Html acts as a spacer row whose height comes from PADDING_FIRST.
        tableData = getNewTableData();
        tableData.setHeight("5");
        tableData.setColspan(5);
        tableData.setPadding(PADDING_FIRST);
        mainContainer.add(new Html(), tableData);

        tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setPadding(5);

        HorizontalPanel dualListPanel = new HorizontalPanel();
        dualListPanel.setStyleAttribute("margin-left", "5px");
        dualListPanel.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_DUAL_LIST_PANEL.toString());
        // The built-in filter box is hidden because searching is done through the name field and
        // type list box above.
        dualListField = new FilteredDualListField<ModelData>();
        dualListField.showFilter(false);
        dualListField.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_DUAL_LIST_FIELD.toString());
        dualListField.setSize("500px", "250px");

        // The available side gets the filtering store, so entries moved back from the selected
        // side pass through selectedResourceNameMap first.
        availableResourceModel = getAvailableResourceListStore();

        dualListField.setFromLabel(alertsMessages.availableResources());
        dualListField.getFromField().setStore(availableResourceModel);
        dualListField.setHideLabel(true);
        selectedResourceModel = new ListStore<ModelData>();
        dualListField.setToLabel(alertsMessages.selectedResources());
        dualListField.getToField().setStore(selectedResourceModel);
        dualListField.getFromField().setDisplayField(EVENT_RESOURCE_NAME);
        dualListField.getToField().setDisplayField(EVENT_RESOURCE_NAME);
        // IE8 gets a larger field and an extra bottom margin to fit the same layout.
        if (GXT.isIE8()) {
            dualListPanel.setStyleAttribute("margin-bottom", "5px");
            dualListField.setSize("530px", "230px");
        }

        dualListPanel.add(dualListField);
        mainContainer.add(dualListPanel, tableData);

        tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setPadding(10);
        HorizontalPanel resourceCountAndExcludeResPanel = new HorizontalPanel();
        resourceCountAndExcludeResPanel.setStyleAttribute("white-space", "nowrap");

        HorizontalPanel availableResourceCountLabelPanel = new HorizontalPanel();
        availableResourceCountLabelPanel.setWidth("260px");
        availableResourceCountLabel = new Label();
        availableResourceCountLabel.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_RESOURCES_FOUND_LABEL
                .toString());
        availableResourceCountLabelPanel.add(availableResourceCountLabel);
        resourceCountAndExcludeResPanel.add(availableResourceCountLabelPanel);

        mainContainer.add(resourceCountAndExcludeResPanel, tableData);

        // Zero-height row padded by PADDING_SECOND that carries the include disclaimer and its
        // help image tooltip.
        tableData = getNewTableData();
        tableData.setColspan(5);
        tableData.setHeight("0");
        tableData.setPadding(PADDING_SECOND);
        HorizontalPanel includeDisclaimerPanel = new HorizontalPanel();
        includeDisclaimerPanel.setStyleAttribute("white-space", "nowrap");
        includeDisclaimerPanel.setWidth("360px");
        Label includeDisclaimerLabel = new Label(alertsMessages.includeDisclaimer());
        includeDisclaimerLabel.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_FLYOUT_INCLUDE_DISCLAIMER_LABEL
                .toString());
        includeDisclaimerPanel.add(includeDisclaimerLabel);
        LayoutContainer imageContainer = new LayoutContainer();
        imageContainer.setStyleAttribute("padding-left", "4px");
        Image helpImage = new Image(images.contextualHelp());
        helpImage.setTitle(alertsMessages.includeHelpResourcesTip());
        helpImage.ensureDebugId(AlertDebugIds.ALERTS_INCLUDE_RESOURCE_DISCLAIMER_PANEL_TIP.toString());
        imageContainer.add(helpImage);
        includeDisclaimerPanel.add(imageContainer);
        mainContainer.add(includeDisclaimerPanel, tableData);
        super.add(mainContainer);
    }

    /**
     * Reset the state of existing selected resources
     */
    public void resetSelectedResourceMap() {
        // Sets every known key to FALSE, so any model carrying one of these keys is dropped by the
        // available store's add instead of reappearing.
        if (selectedResourceNameMap != null) {
            for (String key : selectedResourceNameMap.keySet()) {
                selectedResourceNameMap.put(key, Boolean.FALSE);
            }
        }
    }

    /**
     * Adds one to the count label, unless the 200 limit is in force, in which case the limit
     * message stays.
     */
    public void incrementAvailableResourcesLabel() {
        if (resourceListLimitExceeded == false) {
            currentAvailableResourcesCount++;
            updateAvailableResourcesLabel(currentAvailableResourcesCount);
        }
    }

    /**
     * Enables the exclude tab only when at least one selected entry is an "all" or "contains text"
     * entry, since those carry the include marker as their own value; single objects alone leave
     * it disabled.
     */
    public void enableExcludeResources() {
        boolean isEnabled = false;
        for (ModelData data : selectedResourceModel.getModels()) {
            String resourceId = (String) data.get(ALL_RESOURCE_INCLUDE_TYPE);
            if (ALL_RESOURCE_INCLUDE_TYPE.equals(resourceId)) {
                isEnabled = true;
                break;
            }
        }
        // resourceFlyoutTabbedPanel must have been set through setResourceFlyoutTabbedPanel before
        // this runs.
        resourceFlyoutTabbedPanel.updateExcludeTab(isEnabled);
    }

    /**
     * Mirror of incrementAvailableResourcesLabel, also ignored while the limit flag is set.
     */
    public void decrementAvailableResourcesLabel() {
        if (resourceListLimitExceeded == false) {
            currentAvailableResourcesCount--;
            updateAvailableResourcesLabel(currentAvailableResourcesCount);
        }
    }

    /**
     * Update available resource label
     */
    public void updateAvailableResourcesLabel(int count) {
        // The value is stored first so later increments and decrements start from it. Example: 3
        // shows resourcesFound("3"), 200 or more shows the limit message for 200, and 0 or a
        // negative number clears the label.
        currentAvailableResourcesCount = count;
        if (count >= 200) {
            availableResourceCountLabel.setHtml((SafeHtmlUtils.fromTrustedString(alertsMessages
                    .maxResourceLimitReached(200))).asString());
        } else if (count > 0) {
            availableResourceCountLabel.setHtml((SafeHtmlUtils.fromTrustedString(onCommandMessages
                    .resourcesFound(Integer.toString(count)))).asString());
        } else {
            availableResourceCountLabel.setHtml(BLANK_STRING);
        }
    }

    /**
     * Update selected resource list table
     */
    public void populateSelectedResourceModel(List<AlertResourceObjectDto> resourceList) {
        // Warnings are turned off because this fills the list programmatically rather than through
        // user moves.
        showWarningDialog = false;
        selectedResourceModel.removeAll();
        for (AlertResourceObjectDto alertResourceObjectDto : resourceList) {
            BaseModelData selectedResourceModelData = new BaseModelData();
            selectedResourceModelData.set(EVENT_RESOURCE_NAME, alertResourceObjectDto.getFullName());
            selectedResourceModelData.set(EVENT_RESOURCE_ID, alertResourceObjectDto.getId().toString());
            selectedResourceModelData.set(EVENT_RESOURCE_OBJECT_TYPE, alertResourceObjectDto.getType());
            selectedResourceModelData.set(EVENT_RESOURCE_TYPE, alertResourceObjectDto.getResourceType()
                    .toCanonicalForm());
            // Key is id followed by canonical type, e.g. id 42 with canonical type C gives "42C",
            // matching the key format of populateAvailableResourceModel and updateUI.
            selectedResourceModelData.set(EVENT_RESOURCE_KEY, alertResourceObjectDto.getId().toString()
                    + alertResourceObjectDto.getResourceType().toCanonicalForm());
            selectedResourceModel.add(selectedResourceModelData);

        }

    }

    /**
     * Matches by display name, so the synthetic "all" entry is kept off the available side when an
     * entry with the same text is already selected.
     */
    private boolean isResourceIsAlreadySelected(String resourceNameWithPluralPostFix) {
        boolean resourceIsAvailable = false;
        for (ModelData data : selectedResourceModel.getModels()) {
            String resourceName = data.get(EVENT_RESOURCE_NAME);
            if (resourceName.equals(resourceNameWithPluralPostFix)) {
                resourceIsAvailable = true;
                break;
            }

        }
        return resourceIsAvailable;
    }

    /**
     * Receives the models leaving the selected side and marks each in selectedResourceNameMap:
     * TRUE if its type matches the current list-box value so it may return to available, FALSE so
     * the store drops it. It then adjusts the count label according to the two action flags, which
     * it resets to true on every call.
     */
    public void updateSelectedResources(List<ModelData> modelList) {
        if (modelList != null && !modelList.isEmpty()) {
            // Counts single objects of the currently shown type that will return to the available
            // side.
            int countDecrement = 0;
            boolean allResourceExistInAvailableResource = true;
            // Refreshes the label-to-type map so later lookups in this panel see current labels.
            alertResourceTypes = AlertUtil.getResourceTypeMap(resourceTypeUtils);
            for (ModelData data : modelList) {
                // Reset for each model, so the count adjustment after the loop depends only on the
                // last model's outcome.
                allResourceExistInAvailableResource = true;
                String selectedResourceType = searchByResourceTypeListBox.getValue(searchByResourceTypeListBox
                        .getSelectedIndex());
                String modelResourceType = "";
                // "All" and "contains text" entries already hold a type label; single objects hold
                // a canonical form that is converted to a label so both compare against the
                // list-box value.
                if (data.get(ALL_RESOURCE_INCLUDE_TYPE) != null
                        && ALL_RESOURCE_INCLUDE_TYPE.equalsIgnoreCase(data.get(ALL_RESOURCE_INCLUDE_TYPE).toString())) {
                    modelResourceType = data.get(EVENT_RESOURCE_OBJECT_TYPE).toString();
                } else {
                    modelResourceType = resourceTypeUtils.getResourceTypeLabel(ResourceType.fromCanonicalForm(data
                            .get(EVENT_RESOURCE_TYPE).toString()));
                }
                // "All of this type" entries: the type-prefixed key decides whether the entry may
                // return to the available side.
                if (ALL_RESOURCE_TYPE.equalsIgnoreCase(data.get(EVENT_RESOURCE_ID).toString())
                        && data.get(EVENT_RESOURCE_OBJECT_TYPE) != null) {
                    if (modelResourceType.equalsIgnoreCase(selectedResourceType)) {
                        selectedResourceNameMap.put(ALL_RESOURCE_TYPE + "_" + data.get(EVENT_RESOURCE_TYPE).toString(),
                                Boolean.TRUE);
                        allResourceExistInAvailableResource = false;
                    } else {
                        selectedResourceNameMap.put(ALL_RESOURCE_TYPE + "_" + data.get(EVENT_RESOURCE_TYPE).toString(),
                                Boolean.FALSE);
                    }
                    // A type value equal to the contained-text marker forces the flag back to
                    // true, so no increment happens for it.
                    if (ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT.equalsIgnoreCase(data.get(EVENT_RESOURCE_TYPE)
                            .toString())) {
                        allResourceExistInAvailableResource = true;
                    }

                } else {

                    // Single objects of the shown type are allowed back and counted; those of
                    // other types are dropped.
                    if (data.get(EVENT_RESOURCE_ID) != null
                            && !ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT.equalsIgnoreCase(data.get(EVENT_RESOURCE_TYPE)
                                    .toString())) {
                        if (modelResourceType.equalsIgnoreCase(selectedResourceType)) {
                            countDecrement++;
                            selectedResourceNameMap.put(data.get(EVENT_RESOURCE_KEY).toString(), Boolean.TRUE);
                        } else {
                            selectedResourceNameMap.put(data.get(EVENT_RESOURCE_KEY).toString(), Boolean.FALSE);
                        }
                    } else {
                        // "Contains text" entries are marked FALSE under every key form they could
                        // be added under, so they never return to the available side.
                        selectedResourceNameMap.put(data.get(EVENT_RESOURCE_KEY).toString(), Boolean.FALSE);
                        selectedResourceNameMap.put(data.get(EVENT_RESOURCE_TYPE).toString(), Boolean.FALSE);
                        selectedResourceNameMap.put(ALL_RESOURCE_TYPE + "_" + data.get(EVENT_RESOURCE_TYPE).toString(),
                                Boolean.FALSE);
                    }

                }

            }
            // The selection has changed, so the exclude tab state is re-evaluated.
            enableExcludeResources();
            // With both flags true, which is their state after every call, neither branch runs and
            // the count is only re-rendered. A false clear-search flag plus an "all" entry of the
            // shown type adds one for that entry; otherwise a false clear-all flag sets the count
            // to the number of matching single objects.
            if (!clearSearchAnchorAction && !allResourceExistInAvailableResource) {
                currentAvailableResourcesCount++;
            } else if (!clearAllFromSelectedResourceAction) {
                currentAvailableResourcesCount = countDecrement;
            }
            updateAvailableResourcesLabel(currentAvailableResourcesCount);

        }
        // Both flags return to true, so a caller wanting another count mode must set them again
        // before each call.
        clearSearchAnchorAction = true;
        clearAllFromSelectedResourceAction = true;
    }

    /**
     * Rebuilds the available side for the type shown in the list box from the given resources,
     * hiding any already selected. Unless the type is the management station, it first adds a
     * synthetic "all" entry, a "contains text" one when filterObjectName is not null; otherwise
     * the search field is disabled.
     */
    public void populateAvailableResourceModel(SortedSet<ManagedObjectReferenceDto> resourceList,
            String allResourceWithParantheses, String filterObjectName) {
        String selectedResourceType = searchByResourceTypeListBox.getValue(searchByResourceTypeListBox
                .getSelectedIndex());
        alertResourceTypes = AlertUtil.getResourceTypeMap(resourceTypeUtils);
        // All map entries become FALSE here, so any still-flagged model is dropped by the store's
        // add rather than re-added.
        resetSelectedResourceMap();
        availableResourceModel.removeAll();
        BaseModelData resourceNameWithPluralPostFixData = new BaseModelData();
        // The list-box value must be a key of the type map, since the lookup result is
        // dereferenced directly.
        if (!alertResourceTypes.get(selectedResourceType).equals(ResourceType.MANAGEMENT_STATION)) {
            updateField(true);
            resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_NAME, allResourceWithParantheses);
            resourceNameWithPluralPostFixData.set(ALL_RESOURCE_INCLUDE_TYPE, ALL_RESOURCE_INCLUDE_TYPE);
            resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_OBJECT_TYPE, selectedResourceType);
            resourceNameWithPluralPostFixData.set(ALL_EVENT_TYPE, selectedResourceType);
            // A search text turns the synthetic entry into a "contains text" entry carrying the
            // filter; without it, the entry selects every resource of the type.
            if (filterObjectName != null) {
                resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_TYPE,
                        ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT);
                resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_ID,
                        ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT);
                resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_KEY,
                        ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT);
                resourceNameWithPluralPostFixData.set(FILTER_NAME, filterObjectName);
            } else {
                resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_TYPE, selectedResourceType);
                resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_ID, ALL_RESOURCE_TYPE);
                resourceNameWithPluralPostFixData.set(EVENT_RESOURCE_KEY, ALL_RESOURCE_TYPE);
            }
            if (!isResourceIsAlreadySelected(allResourceWithParantheses)) {
                availableResourceModel.add(resourceNameWithPluralPostFixData);
            }
        } else {
            updateField(false);
        }
        // Holds keys of selected single objects plus the type key of a selected "all" entry for
        // the shown type.
        List<String> selectedResourceIds = getSelectedResourceIds();
        for (ManagedObjectReferenceDto alertDto : resourceList) {

            // Built so a resource is also hidden when its whole type is already selected through
            // an "all" entry.
            String typeId = ALL_RESOURCE_TYPE + "_" + (alertDto.getResourceType()).toCanonicalForm();
            if (!selectedResourceIds.contains(alertDto.getId().toString()
                    + alertDto.getResourceType().toCanonicalForm())
                    && !selectedResourceIds.contains(typeId)) {
                BaseModelData data = new BaseModelData();
                data.set(EVENT_RESOURCE_NAME, alertDto.getFullName());
                data.set(EVENT_RESOURCE_ID, alertDto.getId().toString());
                data.set(EVENT_RESOURCE_KEY, alertDto.getId().toString()
                        + alertDto.getResourceType().toCanonicalForm());
                data.set(EVENT_RESOURCE_OBJECT_TYPE, alertDto.getType());
                data.set(EVENT_RESOURCE_TYPE, alertDto.getResourceType().toCanonicalForm());
                availableResourceModel.add(data);
            }
        }
        // The synthetic entry is not a real resource, so it is left out of the count. Example:
        // five resources plus the synthetic entry show "5"; with the limit flag set the label
        // shows the 200 limit message whatever the size.
        int decrementAvailabelResourceCount = 0;
        if (availableResourceModel.getModels().size() > 0
                && availableResourceModel.contains(resourceNameWithPluralPostFixData)) {
            decrementAvailabelResourceCount = 1;
        }
        updateAvailableResourcesLabel(resourceListLimitExceeded ? 200
                : availableResourceModel.getModels().size() - decrementAvailabelResourceCount);

    }

    /**
     * Disables the search field and its label, and removes the hint text, for types that offer no
     * name filter.
     */
    private void updateField(boolean isIncludeFilterRequired) {
        if (isIncludeFilterRequired) {
            resourceSearchTextField.setEmptyText(alertsMessages.beginTypingToFindByName());
        } else {
            resourceSearchTextField.setEmptyText(BLANK_STRING);
        }
        selectByTypeLabel.setEnabled(isIncludeFilterRequired);
        getResourceNameSearchField().setEnabled(isIncludeFilterRequired);
    }

    /**
     * Builds display name to type name pairs for every selected "all" or "contains text" entry,
     * which are the only entries that allow exclusions; the first entry producing a given display
     * name wins.
     */
    public Map<String, String> getExcludableSelectedResourcesTypes() {

        Map<String, String> validResourceTypesForExclusion = new HashMap<String, String>();

        for (ModelData data : selectedResourceModel.getModels()) {
            String resourceId = (String) data.get(EVENT_RESOURCE_ID);
            // Reads ALL_EVENT_TYPE, so it relies on alertResourceTypes having been filled by an
            // earlier call such as populateAvailableResourceModel or updateSelectedResources.
            if (ALL_RESOURCE_TYPE.equals(resourceId) || ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT.equals(resourceId)) {
                String resourceNameToAdd = data.get(ALL_EVENT_TYPE).toString();
                String resourceNameToDisplay = "";
                String resTypeField = (String) data.get(EVENT_RESOURCE_OBJECT_TYPE);
                // Entries from the list box carry a label found in the map; entries rebuilt in
                // edit mode carry a canonical form, which is converted to a label instead.
                if (alertResourceTypes.get(resTypeField) != null) {
                    ResourceType resourceType = alertResourceTypes.get(resTypeField);
                    resourceNameToDisplay = AlertUtil.getResourceNameStringWithPluralPostFix(alertsMessages,
                            resourceType, resourceNameToAdd);
                } else {
                    ResourceType resourceType = ResourceType.fromCanonicalForm(resTypeField);
                    resourceNameToAdd = resourceTypeUtils.getResourceTypeLabel(resourceType).toString();
                    resourceNameToDisplay = AlertUtil.getResourceNameStringWithPluralPostFix(alertsMessages,
                            resourceType, resourceNameToAdd);
                }

                if (!validResourceTypesForExclusion.containsKey(resourceNameToDisplay)) {
                    validResourceTypesForExclusion.put(resourceNameToDisplay, resourceNameToAdd);
                }
            }
        }
        return validResourceTypesForExclusion;
    }

    /**
     * Returns the ids of the resources currently selected in include panel
     */
    private List<String> getSelectedResourceIds() {
        // Entries without an id are skipped; "contains text" entries contribute nothing, so they
        // never hide individual resources.
        List<String> selectedIds = new ArrayList<String>();
        List<ModelData> modelList = selectedResourceModel.getModels();
        for (ModelData modelData : modelList) {
            if (modelData.get(EVENT_RESOURCE_ID) != null) {
                String resourceId = (String) modelData.get(EVENT_RESOURCE_ID);
                if (!resourceId.equals(ALL_RESOURCE_TYPE)
                        && !resourceId.equals(ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT)) {
                    selectedIds.add((String) modelData.get(EVENT_RESOURCE_KEY));
                } else {
                    String selectedResourceType = searchByResourceTypeListBox
                            .getValue(searchByResourceTypeListBox.getSelectedIndex());
                    // An "all" entry contributes its type key only while its type is the one shown
                    // in the list box.
                    if (resourceId.equals(ALL_RESOURCE_TYPE)
                            && selectedResourceType.equalsIgnoreCase(modelData.get(EVENT_RESOURCE_TYPE).toString()))
                        selectedIds.add(ALL_RESOURCE_TYPE + "_" + (modelData.get(EVENT_RESOURCE_TYPE).toString()));
                }
            }
        }
        return selectedIds;
    }

    /**
     * Creates the available store whose list-taking add checks each model's entry key, then its
     * type key, in selectedResourceNameMap. A FALSE flag removes the key and drops the model, a
     * TRUE flag removes the key and lets the model through, and models with no flag pass
     * unchanged.
     */
    private ListStore<ModelData> getAvailableResourceListStore() {
        return new ListStore<ModelData>() {
            @Override
            public void add(List<? extends ModelData> modelList) {
                // Models to drop are collected first and removed after the loop so the list is not
                // changed while it is being iterated; the caller's list itself is changed.
                List<ModelData> modelIndex = Lists.newArrayList();
                for (ModelData data : modelList) {
                    String resourceKey = ALL_RESOURCE_TYPE + "_" + data.get(EVENT_RESOURCE_TYPE).toString();
                    if (selectedResourceNameMap.containsKey(data.get(EVENT_RESOURCE_KEY))
                            && !selectedResourceNameMap.get(data.get(EVENT_RESOURCE_KEY)).booleanValue()) {
                        selectedResourceNameMap.remove(data.get(EVENT_RESOURCE_KEY));
                        modelIndex.add(data);
                    } else if (selectedResourceNameMap.containsKey(resourceKey)
                            && !selectedResourceNameMap.get(resourceKey).booleanValue()) {
                        selectedResourceNameMap.remove(resourceKey);
                        modelIndex.add(data);
                    } else if (selectedResourceNameMap.containsKey(data.get(EVENT_RESOURCE_KEY))
                            && selectedResourceNameMap.get(data.get(EVENT_RESOURCE_KEY)).booleanValue()) {
                        selectedResourceNameMap.remove(data.get(EVENT_RESOURCE_KEY));

                    } else if (selectedResourceNameMap.containsKey(resourceKey)
                            && selectedResourceNameMap.get(resourceKey).booleanValue()) {
                        selectedResourceNameMap.remove(resourceKey);
                    }

                }
                for (ModelData data : modelIndex) {
                    modelList.remove(data);
                }
                // A pending clear-all warning sets this flag false, so that one batch is not
                // added; the dialog's Yes handler adds back the matching models itself.
                if (updateAvailableResource) {
                    super.add(modelList);
                } else {
                    updateAvailableResource = true;
                }
            };
        };
    }

    @Override
    public void prepareToShow() {

    }

    /**
     * Data handling for include panel
     */
    @Override
    public void prepareToHide() {
        // Skipped during initialization. Otherwise every selected single object becomes an
        // AlertResourceObjectDto, while "all" and "contains text" entries are stored as include
        // types and filters by getIncludeResources.
        if (!preInit) {
            List<ModelData> modelList = selectedResourceModel.getModels();
            Set<AlertResourceObjectDto> alertResourceObjects = new HashSet<AlertResourceObjectDto>();
            for (ModelData modelData : modelList) {
                String resourceId = (String) modelData.get(EVENT_RESOURCE_ID);
                // Single objects are the entries whose id is numeric, which Long.valueOf below
                // requires.
                if (!resourceId.equals(ALL_RESOURCE_TYPE) && !resourceId.equals(ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT)) {
                    AlertResourceObjectDto alertResourceObjectDto = new AlertResourceObjectDto();
                    alertResourceObjectDto
                            .<AlertResourceObjectDto>withObjectId(Long.valueOf(resourceId))
                            .withFullName(modelData.get(EVENT_RESOURCE_NAME).toString())
                            .withType(modelData.get(EVENT_RESOURCE_OBJECT_TYPE).toString());
                    alertResourceObjectDto.setResourceType(ResourceType.fromCanonicalForm(modelData.get(
                            EVENT_RESOURCE_TYPE).toString()));
                    alertResourceObjects.add(alertResourceObjectDto);
                }
            }
            dataModel.setAlertResourceObjects(alertResourceObjects);
            // Called after the objects are set; it also writes the set of whole-type selections
            // onto dataModel.
            dataModel.setIncludeFilterAsMultimap(getIncludeResources(dataModel));

            // Exclusions come from the exclude panel, given a map keyed by plural resource names.
            dataModel.setExcludeFilterAsMultimap(excludeSubPanelView.getExcludedResources(dataModel,
                    AlertUtil.getResourceTypeMapForPluralResourceName(alertsMessages, resourceTypeUtils)));

            // alertEventBus must have been set through setEventBus; the event lets listeners
            // refresh the list of supported events for the new selection.
            alertEventBus.fireEvent(new OnCommandEvent<Object>(OnCommandEvent.GET_SUPPORTED_EVENTS));

        }
    }

    @Override
    public Widget getView() {
        return this;
    }

    /**
     * Returns a multimap of canonical type to filter text for each "contains text" entry and
     * stores the types of all "all" entries on dataModel. Example: a "contains text" entry whose
     * label maps to canonical form C with filter "db" adds C to "db".
     */
    private Multimap<String, String> getIncludeResources(AlertDto alertDto) {
        Multimap<String, String> multimapOfFilters = alertDto.geIncludeFilterAsMap();
        if (multimapOfFilters == null) {
            multimapOfFilters = HashMultimap.create();
        }
        // The alert's existing multimap is reused and emptied, so stale filters never survive a
        // rebuild.
        multimapOfFilters.clear();
        Set<ResourceType> alertAllResourceTypes = new HashSet<ResourceType>();
        alertResourceTypes = AlertUtil.getResourceTypeMap(resourceTypeUtils);
        for (ModelData data : selectedResourceModel.getModels()) {
            if (data.get(ALL_RESOURCE_INCLUDE_TYPE) != null
                    && ALL_RESOURCE_INCLUDE_TYPE.equalsIgnoreCase(data.get(ALL_RESOURCE_INCLUDE_TYPE).toString())) {
                // "All" entries hold a type label in EVENT_RESOURCE_TYPE, resolved to a
                // ResourceType through the label map.
                if (ALL_RESOURCE_TYPE.equalsIgnoreCase(data.get(EVENT_RESOURCE_ID).toString())) {
                    String resourceTypeName = data.get(EVENT_RESOURCE_TYPE).toString();
                    alertAllResourceTypes.add(alertResourceTypes.get(resourceTypeName));

                } else {
                    String includeFilterName = (String) data.get(FILTER_NAME);
                    String resTypeField = (String) data.get(EVENT_RESOURCE_OBJECT_TYPE);

                    // Labels are converted to canonical form; values already canonical (edit mode)
                    // are absent from the map and kept as they are.
                    if (alertResourceTypes.get(resTypeField) != null) {
                        resTypeField = alertResourceTypes.get(resTypeField).toCanonicalForm();
                    }
                    multimapOfFilters.put(resTypeField, includeFilterName);
                }
            }
        }
        // This writes to the dataModel field rather than the parameter; prepareToHide passes that
        // same field.
        dataModel.setResourceTypes(alertAllResourceTypes);
        return multimapOfFilters;
    }

    /**
     * Every cell starts with the same style, height "10" and width "20%"; callers then set
     * colspan, padding and alignment.
     */
    private TableData getNewTableData() {
        TableData tableData = new TableData();
        tableData.setStyle("border-color:#443322");
        tableData.setHeight(DEFAULT_HEIGHT);
        tableData.setWidth(DEFAULT_WIDTH);
        return tableData;
    }

    /**
     * Return true if there is selected resource
     */
    public boolean hasSelectedResources() {
        return selectedResourceModel.getModels().size() != 0 ? true : false;
    }

    /**
     * In edit mode, repopulates the selected resources from the data model
     */
    public void updateUI() {
        // Rebuild happens only in edit mode: whole-type entries first, then "contains text"
        // filters, then single objects, each skipped if an equal entry is already present.
        if (isEdit) {
            // Stays false until the rebuild ends, which isPageLoaded reports.
            pageLoaded = false;
            Set<AlertResourceObjectDto> alertResourceObjects = dataModel.getAlertResourceObjects();
            // Warnings are off because this fills the list from saved data rather than user moves.
            showWarningDialog = false;
            selectedResourceModel.removeAll();
            // Clearing flags first stops earlier move state from filtering what the available side
            // will show.
            resetSelectedResourceMap();
            populateIncludeAllResourceTypes(dataModel.getResourceTypes());
            populateIncludeResources(dataModel);
            if (alertResourceObjects != null) {
                for (AlertResourceObjectDto alertResourceObject : alertResourceObjects) {
                    BaseModelData data = new BaseModelData();
                    data.set(EVENT_RESOURCE_NAME, alertResourceObject.getFullName());
                    data.set(EVENT_RESOURCE_ID, alertResourceObject.getId().toString());
                    data.set(EVENT_RESOURCE_TYPE, alertResourceObject.getResourceType().toCanonicalForm());
                    data.set(EVENT_RESOURCE_KEY, alertResourceObject.getId().toString()
                            + alertResourceObject.getResourceType().toCanonicalForm());
                    data.set(EVENT_RESOURCE_OBJECT_TYPE, alertResourceObject.getType());
                    if (!selectedResourceModel.contains(data)) {
                        selectedResourceModel.add(data);
                    }
                }

            }
            // Excluded resources are only shown when the exclude tab is enabled, which requires an
            // "all" or "contains text" entry.
            if (resourceFlyoutTabbedPanel.isExcludeTabEnabled()) {
                excludeSubPanelView.populateExcludedResourcesGrid(dataModel,
                        AlertUtil.getResourceTypeMap(resourceTypeUtils));
            }
            pageLoaded = true;
        }

    }

    /**
     * Adds one "contains text" entry to the selected side per canonical type and filter text saved
     * in the alert's include multimap; nothing is added when the multimap is null or empty.
     */
    public void populateIncludeResources(AlertDto alertDto) {
        Multimap<String, String> mulMapOfFilters = alertDto.geIncludeFilterAsMap();
        if (null != mulMapOfFilters && !mulMapOfFilters.isEmpty()) {
            Collection<String> typeKeys = mulMapOfFilters.keySet();
            String[] resourceTypes = typeKeys.toArray(new String[typeKeys.size()]);
            for (int i = 0; i < resourceTypes.length; i++) {
                String resourceType = resourceTypes[i];
                Collection<String> filterVals = mulMapOfFilters.get(resourceType);
                String[] filters = filterVals.toArray(new String[filterVals.size()]);
                alertResourceTypes = AlertUtil.getResourceTypeMap(resourceTypeUtils);
                for (String filter : filters) {
                    // The multimap keys are canonical forms, converted to a label only to build
                    // the displayed name.
                    ResourceType resourceTypeToDisplay = ResourceType.fromCanonicalForm(resourceType);
                    String resourceNameToDisplay = resourceTypeUtils.getResourceTypeLabel(resourceTypeToDisplay)
                            .toString();
                    String resourceName = AlertUtil.geResourceNameWithSearchText(alertsMessages, resourceTypeToDisplay,
                            resourceNameToDisplay, filter).toString();
                    BaseModelData data = new BaseModelData();
                    // The display name is HTML-escaped because the name includes user-typed filter
                    // text.
                    data.set(EVENT_RESOURCE_NAME, SafeHtmlUtils.fromString(resourceName).asString());
                    data.set(ALL_RESOURCE_INCLUDE_TYPE, ALL_RESOURCE_INCLUDE_TYPE);
                    // These attributes keep the canonical form, which is why isMoreResourcesFound
                    // and getExcludableSelectedResourcesTypes convert it to a label for edit-mode
                    // entries.
                    data.set(EVENT_RESOURCE_OBJECT_TYPE, resourceType);
                    data.set(ALL_EVENT_TYPE, resourceType);
                    data.set(EVENT_RESOURCE_TYPE, ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT);
                    data.set(EVENT_RESOURCE_ID, ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT);
                    data.set(EVENT_RESOURCE_KEY, ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT);
                    data.set(FILTER_NAME, filter);
                    if (!selectedResourceModel.contains(data)) {
                        selectedResourceModel.add(data);
                    }
                }
            }
        }

    }

    /**
     * Adds one "all of this type" entry per saved ResourceType, finding the label whose type has
     * the same canonical form (ignoring case).
     */
    public void populateIncludeAllResourceTypes(Set<ResourceType> allResourceTypes) {
        for (ResourceType allResourceType : allResourceTypes) {
            BaseModelData data = new BaseModelData();
            data.set(ALL_RESOURCE_INCLUDE_TYPE, ALL_RESOURCE_INCLUDE_TYPE);
            alertResourceTypes = AlertUtil.getResourceTypeMap(resourceTypeUtils);
            String resourceName = null;
            String selectedResourceType = null;
            // If no label matches, the name and type attributes are left null.
            for (String resKey : alertResourceTypes.keySet()) {
                ResourceType type = alertResourceTypes.get(resKey);
                if (type.toCanonicalForm().equalsIgnoreCase(allResourceType.toCanonicalForm())) {
                    resourceName = AlertUtil.geResourceNameWithPluralPostFix(alertsMessages, allResourceType, resKey)
                            .toString();
                    selectedResourceType = resKey;
                    break;
                }
            }
            data.set(EVENT_RESOURCE_NAME, resourceName);
            data.set(EVENT_RESOURCE_OBJECT_TYPE, selectedResourceType);
            data.set(EVENT_RESOURCE_TYPE, selectedResourceType);
            data.set(ALL_EVENT_TYPE, selectedResourceType);
            data.set(EVENT_RESOURCE_ID, ALL_RESOURCE_TYPE);
            data.set(EVENT_RESOURCE_KEY, ALL_RESOURCE_TYPE);
            if (!selectedResourceModel.contains(data)) {
                selectedResourceModel.add(data);
            }
        }

    }

    /**
     * Return selected resource list model
     */
    public ListStore<ModelData> getSelectedResourceModel() {
        return selectedResourceModel;
    }

    /**
     * Return available resource list model
     */
    public ListStore<ModelData> getAvailableResourceModel() {
        return availableResourceModel;
    }

    /**
     * Clear the available resource model
     */
    public void clearAvailableResourceList() {
        availableResourceModel.removeAll();
    }

    /**
     * Return dual list field
     */
    public FilteredDualListField<ModelData> getDualListField() {
        return dualListField;
    }

    /**
     * return search by resource name text field
     */
    public TextField<String> getResourceNameSearchField() {
        return resourceSearchTextField;
    }

    /**
     * Showing or hiding the search controls always hides the clear link; other code makes it
     * visible again.
     */
    public void showSearchPanel(boolean show) {
        searchByResourceTypeListBox.setVisible(show);
        clearSearchAnchor.setVisible(false);
        searchContainer.setVisible(show);
    }

    public Anchor getClearSearchAnchor() {
        return clearSearchAnchor;
    }

    /**
     * Call before filling the panel so prepareToHide does not write a half-built selection into
     * the alert.
     */
    public void preInitialization() {
        preInit = true;
    }

    public void postInitialization() {
        preInit = false;
    }

    /**
     * Update the resource limit exceeded flag
     */
    public void setMaxResourceLimitExceeded(boolean limtExceeded) {
        resourceListLimitExceeded = limtExceeded;
    }

    /**
     * Return search by resource list box
     */
    public ListBox getSearchByResourceTypeListBox() {
        return searchByResourceTypeListBox;
    }

    /**
     * Set edit mode
     */
    public void setEditMode(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setEventBus(AlertEventBus alertEventBus) {
        this.alertEventBus = alertEventBus;
    }

    public void setDataModel(AlertDto dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Empties both lists, the count label, the search text and selectedResourceNameMap, and moves
     * the list box back to its first value.
     */
    public void reset() {
        availableResourceModel.removeAll();
        showWarningDialog = false;
        selectedResourceModel.removeAll();
        updateAvailableResourcesLabel(0);
        resourceSearchTextField.clear();
        searchByResourceTypeListBox.setSelectedIndex(0);
        selectedResourceNameMap.clear();
    }

    public void setResourceFlyoutTabbedPanel(ResourceFlyoutTabbedPanel resourceFlyoutTabbedPanel) {
        this.resourceFlyoutTabbedPanel = resourceFlyoutTabbedPanel;
    }

    public boolean isClearSearchAnchorAction() {
        return clearSearchAnchorAction;
    }

    public void setClearSearchAnchorAction(boolean clearSearchAnchorAction) {
        this.clearSearchAnchorAction = clearSearchAnchorAction;
    }

    public void setClearAllFromSelectedResourceAction(boolean clearAllFromSelectedResourceAction) {
        this.clearAllFromSelectedResourceAction = clearAllFromSelectedResourceAction;
    }

    /**
     * Confirms removing either the first model in the list or, when isClearAll is true, all of
     * them, since removal may affect exclusions. In the clear-all case the models are taken off
     * the available side at once, and the store's next add is suppressed until the user answers.
     */
    public void showWarningDialog(final boolean isClearAll, final List<ModelData> modelDataList) {
        if (isClearAll) {
            // The count is saved before the removals so the label shows the same number while the
            // dialog is open.
            int countBeforeClear = currentAvailableResourcesCount;
            for (ModelData data : modelDataList) {
                availableResourceModel.remove(data);
            }
            updateAvailableResource = false;
            updateAvailableResourcesLabel(countBeforeClear);
        }
        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(
                alertsMessages.warningMessageForExclude(), new YesNoButtons() {

                    @Override
                    public void onYes() {
                        String selectedResourceType = searchByResourceTypeListBox.getValue(searchByResourceTypeListBox
                                .getSelectedIndex());
                        // Single removal: only the first model is used and it goes back to the
                        // available side only if its type value equals the list-box value.
                        if (!isClearAll) {
                            removedModelData = modelDataList.get(0);
                            selectedResourceModel.remove(removedModelData);
                            String resourceType = (String) removedModelData.get(EVENT_RESOURCE_TYPE);
                            if (selectedResourceType.equalsIgnoreCase(resourceType)) {
                                availableResourceModel.add(removedModelData);
                            }
                        } else {
                            // Yes on clear-all: the store accepts adds again, the selected side is
                            // emptied and models whose type label matches the list box return to
                            // the available side.
                            updateAvailableResource = true;
                            showWarningDialog = false;
                            selectedResourceModel.removeAll();
                            String displayResourceName;
                            for (ModelData data : modelDataList) {
                                displayResourceName = (String) data.get(EVENT_RESOURCE_TYPE);
                                // Single objects hold a canonical form that must become a label to
                                // match the list box; "all" entries already hold the label.
                                if (data.get(ALL_RESOURCE_INCLUDE_TYPE) == null) {
                                    ResourceType resType = ResourceType.fromCanonicalForm(displayResourceName);
                                    displayResourceName = resourceTypeUtils.getResourceTypeLabel(resType);
                                }
                                if (selectedResourceType.equalsIgnoreCase(displayResourceName)) {

                                    availableResourceModel.add(data);
                                }
                            }
                            // One is subtracted for the synthetic "all" entry. Example: the
                            // synthetic entry plus four resources show "4".
                            updateAvailableResourcesLabel(availableResourceModel.getCount() - 1);
                        }
                        super.onYes();
                    }

                    @Override
                    public void onNo() {
                        // Clearing it on No tells later readers of getRemovedModelData that
                        // nothing was removed.
                        removedModelData = null;
                        super.onNo();
                    }

                });
        warningDialog.ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_WARNING_DIALOG.toString());
        warningDialog.show();

    }

    /**
     * Returns true once a second entry whose ALL_EVENT_TYPE equals resourceType is found; zero or
     * one match gives false. Single objects carry no ALL_EVENT_TYPE, so they are never counted.
     */
    @Override
    public boolean isMoreResourcesFound(boolean isEdit, String resourceType, List<ModelData> selectedResourceModel) {
        boolean dataFound = false;
        boolean moreThanOneResource = false;

        for (ModelData data : selectedResourceModel) {
            String resTypeField = (String) data.get(ALL_EVENT_TYPE);
            String resourceWithContainedText = (String) data.get(EVENT_RESOURCE_ID);
            // In edit mode, contained-text entries hold the canonical type, so map it to the localized label.
            String resType = "";
            if (isEdit && resourceWithContainedText != null
                    && resourceWithContainedText.equalsIgnoreCase(ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT)) {
                resType = resourceTypeUtils.getResourceTypeLabel(ResourceType.fromCanonicalForm(resTypeField));
            } else {
                resType = resTypeField;
            }
            // First match only sets dataFound; a second one ends the loop.
            if (resType != null && resType.equalsIgnoreCase(resourceType)) {
                if (dataFound) {
                    moreThanOneResource = true;
                    break;
                }
                dataFound = true;
            }
        }
        return moreThanOneResource;
    }

    public ModelData getRemovedModelData() {
        return removedModelData;
    }

    public void setRemovedModelData(ModelData removedModelData) {
        this.removedModelData = removedModelData;
    }

    public boolean isShowWarningDialog() {
        return showWarningDialog;
    }

    public void setShowWarningDialog(boolean showWarningDialog) {
        this.showWarningDialog = showWarningDialog;
    }

    public boolean isPageLoaded() {
        return pageLoaded;
    }

}
