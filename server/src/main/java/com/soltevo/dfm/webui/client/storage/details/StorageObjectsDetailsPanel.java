/*
 * Builds a health-status details page for one storage object inside a ResourceDetailsPanel. The
 * page has a coloured title, a summary area, optional tabs, a history chart with an events grid,
 * and related-object side panels. Subclasses supply the object's data through the abstract
 * getters, and the constructor flags choose which sections exist. The constructor runs first, then
 * the injected initDetailsPanel assembles the layout once. After that, updateHeaderPanel and the
 * update methods refresh content, and each related-panel update removes and re-adds all related
 * panels in one fixed order, sized from their counts. Two header actions open other views through
 * native JavaScript calls on the host window.
 */
package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.annotations.RelatedAnnotationPanelMessages;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.details.events.EventsDetailsGridPanel;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails.ResourceDetailsPanel;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.brand.BrandApplicationUtils;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.resourcedetails.DetailsRegionPanel;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base: a subclass implements the getters below, and all of them are read while building
 * or refreshing the page.
 */
public abstract class StorageObjectsDetailsPanel extends LayoutContainer implements StorageObjectsDetailsView {

    // Initial heights of the empty related devices and related alerts panels
    private static final double RELATED_DEVICES_PANEL_HEIGHT = 0.7;

    private static final double RELATED_ALERT_PANEL_HEIGHT = 0.4;

    // Height of a single Related Object
    private static final double SINGLE_RELATED_DEVICE_HEIGHT = 67;

    // Height of a single Alert Object
    private static final double SINGLE_ALERT_HEIGHT = 20;

    // Height to display the Alert Panel when there are no Alerts
    private static final double ALERT_PANEL_MIN_HEIGHT = 40;

    // Height of a single Annotation Object
    private static final double SINGLE_ANNOTATION_HEIGHT = 53;

    /**
     * Bottom margin under the chart and events row in the content area.
     */
    private static final int MARGIN = 10;

    /**
     * Gap used below the tabs, above the chart row, under the summary and to the right of the
     * chart region.
     */
    private static final int HALF_MARGIN = 5;

    /**
     * Shared height of the chart and events row and of the chart region, so both fill the row.
     */
    private static final int PANEL_HEIGHT = 320;

    private static final int CHART_PANEL_WIDTH = 530;

    private static final int EVENTS_GRID_PANEL_WIDTH = 370;

    /**
     * Width applied to both the event status view and the summary container, so the two line up in
     * the header.
     */
    private static final int EVENT_SUMMARY_WIDTH = 950;

    /**
     * Applied to every chart widget handed to updateChartPanel before it is added.
     */
    private static final String CHART_WIDTH = "530px";

    private static final String CHART_HEIGHT = "250px";

    private ResourceDetailsPanel resourceDetailsPanel;

    private EventStatusView eventStatusView;

    private LayoutContainer eventAndSummaryContainer;

    private Label summaryLabel;

    private Label optionalHeaderLabel;

    /**
     * Prefix of every debug id built here; its value at the moment each id is built is what ends
     * up in the id.
     */
    protected String baseDebugId;

    /**
     * Chart widget currently inside chartPanel, kept so the next chart can replace it.
     */
    private Widget currentRegionalPanel;

    /**
     * Created only by getChartRegionalPanel, which runs only when both displayChartAndEventPanel
     * and displayChartPanel are true.
     */
    private HorizontalPanel chartPanel;

    private EventsDetailsGridPanel eventDetailsGridPanel;

    private OnCommandConstants onCommandConstants;

    /**
     * Chooses between the chart plus events layout and the events-only layout in
     * getChartAndEventPanel.
     */
    private boolean displayChartPanel = true;

    /**
     * When false, no chart or events row is built and updateHeaderPanel skips loading events.
     */
    private boolean displayChartAndEventPanel;

    private Widget relatedDetailsPanel;

    private Widget relatedAlertsPanel;

    private Widget relatedAnnotationPanel;

    private Widget relatedGroupsPanel;

    /**
     * Each display flag gates both the placeholder panel made in initDetailsPanel and every later
     * re-add of that panel.
     */
    private boolean displayRelatedDetailsPanel = true;

    private boolean displayRelatedAlertsPanel;

    private boolean displayRelatedAnnotations;

    private boolean displayRelatedGroups;

    /**
     * The counts feed both the localized panel titles and the height calculations in the add
     * methods.
     */
    private int relatedAlertsCount;

    private int relatedAnnotationsCount;

    /**
     * Number of related devices shown; the devices panel height is 67 times this value.
     */
    private int displayedRelatedObjectCount;

    private int relatedGroupsCount;

    private BusyPresenterHasUniqueId detailsPageBusyPresenter;

    private String helpTopic;

    /**
     * Header tool components; the two view-switcher labels come first after setActions.
     */
    private List<Component> actions;

    @Inject
    private StorageObjectsDetailsMessages messages;

    @Inject
    private AlertsMessages alertsMessages;

    @Inject
    private RelatedAnnotationPanelMessages relatedAnnotationPanelMessages;

    private String backButtonText;
    /**
     * Listener currently registered for tab selection, kept so it can be removed when replaced.
     */
    private Listener<BaseEvent> listener;

    protected Label perfSwitcherLabel;
    protected Label smSwitcherLabel;

    /**
     * Prefix of the route name passed to the host page's showDetailsPanel function.
     */
    private static final String MAP_UI_OBJECT_URL_SREF_PREFIX = "global.topnav.leftnav.";

    protected abstract String getObjectName();

    protected abstract String getObjectId();

    protected abstract String getClusterSMLink();

    protected abstract String getObjectTypeName();

    protected abstract String getObjectState();

    protected abstract String getNonLocalizedObjectState();

    protected abstract HealthStatus getObjectHealthStatus();

    protected abstract DomainObjectReferenceDto getObjectReferenceDto();

    protected abstract TabbedPanel<View> getTabbedPanel();

    protected abstract StorageInventoryPlace getBackNavigationPlace();

    protected abstract String getMapUiObjectFragmentName();


    /**
     * Stores the flags only and sets a vertical row layout; no widgets are built until
     * initDetailsPanel runs.
     */
    public StorageObjectsDetailsPanel(boolean displayChartAndEventPanel, boolean displayChartPanel, boolean displayRelatedDetailsPanel, boolean displayRelatedAlertsPanel, boolean displayRelatedAnnotations, String helpTopic, String backButtonText, boolean displayRelatedGroups,
            OnCommandConstants onCommandConstants) {
        this.displayChartAndEventPanel = displayChartAndEventPanel;
        this.displayChartPanel = displayChartPanel;
        this.displayRelatedDetailsPanel = displayRelatedDetailsPanel;
        this.displayRelatedAlertsPanel = displayRelatedAlertsPanel;
        this.displayRelatedAnnotations = displayRelatedAnnotations;
        // The busy decorator wraps this panel, so setBusy and isBusy act on the whole details
        // page.
        this.detailsPageBusyPresenter = new BusyMessageDecorator(this);
        this.helpTopic = helpTopic;
        this.backButtonText = backButtonText;
        this.displayRelatedGroups = displayRelatedGroups;
        this.onCommandConstants = onCommandConstants;
        this.setLayout(new RowLayout());
    }

    /**
     * Runs after construction through injection and builds the page once. It reads baseDebugId,
     * helpTopic, backButtonText and actions as they are at this point. It also calls the abstract
     * getTabbedPanel through getDetailsContentWidget, so subclass state used there must already
     * exist.
     */
    @Inject
    public void initDetailsPanel(final EventsDetailsGridPanel eventDetailsGridPanel, final EventStatusView eventStatusView,
            final ResourceDetailsPanel resourceDetailsPanel) {
        this.eventDetailsGridPanel = eventDetailsGridPanel;
        this.eventStatusView = eventStatusView;
        this.resourceDetailsPanel = resourceDetailsPanel;
        this.eventStatusView.setWidth(EVENT_SUMMARY_WIDTH);
        summaryLabel = new Label();
        summaryLabel.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_SUMMARY_LABEL.getDebugIdSuffix());
        optionalHeaderLabel = new Label();
        optionalHeaderLabel.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_OPTIONAL_HEADER_LABEL.getDebugIdSuffix());
        this.optionalHeaderLabel.setVisible(false);
        eventAndSummaryContainer = new LayoutContainer(new RowLayout());
        eventAndSummaryContainer.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_SUMMARY.getDebugIdSuffix());

        // The GUID argument is an opaque help identifier passed through unchanged.
        resourceDetailsPanel.setHelp(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", helpTopic);
        // Building the content also creates chartPanel and the events region when the flags ask
        // for them.
        resourceDetailsPanel.setContent(getDetailsContentWidget());
        resourceDetailsPanel.setBackButtonText(backButtonText);
        resourceDetailsPanel.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_RESOURCE_DETAILS_PANEL.getDebugIdSuffix());
        // Actions may still be null here; updateHeaderPanel sets the tools again later.
        resourceDetailsPanel.setTools(actions);
        // Placeholders are added in the order annotations, devices, groups, alerts, which is the
        // same order addAllRelatedPanels uses later. They have empty titles and fixed starting
        // heights until real content arrives.
        if (displayRelatedAnnotations) {
            relatedAnnotationPanel = new LayoutContainer();
            resourceDetailsPanel.addRelatedPanel("", relatedAnnotationPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_ANNOTATIONS_PANEL_DEBUGID.getDebugIdSuffix(), -1);
        }
        if (displayRelatedDetailsPanel) {
            relatedDetailsPanel = new LayoutContainer();
            resourceDetailsPanel.addRelatedPanel("", relatedDetailsPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_DEVICES_PANEL_DEBUGID.getDebugIdSuffix(), RELATED_DEVICES_PANEL_HEIGHT);
        }
        if (displayRelatedGroups) {
            relatedGroupsPanel = new LayoutContainer();
            resourceDetailsPanel.addRelatedPanel("", relatedGroupsPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_GROUPS_PANEL_DEBUGID.getDebugIdSuffix(), -1);
        }

        if (displayRelatedAlertsPanel) {
            relatedAlertsPanel = new LayoutContainer();
            resourceDetailsPanel.addRelatedPanel("", relatedAlertsPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_ALERTS_PANEL_DEBUGID.getDebugIdSuffix(), RELATED_ALERT_PANEL_HEIGHT);
        }

        // Width 1 makes the details panel fill this container's width, and -1 leaves its height to
        // the panel itself.
        add(resourceDetailsPanel, new RowData(1, -1));
    }

    /**
     * Rebuilds the header each time it is called. It also hides the optional header line, so
     * updateOptionalHeaderInfo must be called afterwards for that line to show.
     */
    @Override
    public void updateHeaderPanel() {
        this.optionalHeaderLabel.setVisible(false);
        eventAndSummaryContainer.removeAll();
        // A new VerticalPanel is made on each call, but it holds the same three label and view
        // instances.
        eventAndSummaryContainer.add(getVerticalPanelWithEventAndSummaryLabel(), new RowData(-1, -1, new Margins(0, 0, HALF_MARGIN, 0)));
        eventAndSummaryContainer.setWidth(EVENT_SUMMARY_WIDTH);
        setBackNavigationPlace(getBackNavigationPlace());
        // Clears any title icon, so the page title shows only the coloured text from
        // getHeaderText.
        resourceDetailsPanel.setTitleIcon(null);
        resourceDetailsPanel.setId(getObjectId());
        resourceDetailsPanel.setTitle(getHeaderText());
        resourceDetailsPanel.setSummaryWidget(eventAndSummaryContainer);
        // Sets the tools again so that actions given by setActions after initDetailsPanel still
        // appear.
        resourceDetailsPanel.setTools(actions);
        if (BrandApplicationUtils.isOEM()) {
            resourceDetailsPanel.hideHelp();
        }
        // The events grid exists only in the chart and events row, so events are loaded only when
        // that row was built.
        if (displayChartAndEventPanel) {
            updateEvents();
        }
    }

    /**
     * All related panels are removed before the field is replaced, so the old widget is the one
     * removed. The panels are then re-added in the fixed order with the new title and height.
     */
    @Override
    public void updateRelatedAlertsPanel(Widget relatedAlertsPanel, int count) {
        removeAllRelatedPanels();
        this.relatedAlertsPanel = relatedAlertsPanel;
        this.relatedAlertsCount = count;
        addAllRelatedPanels();
    }

    @Override
    public void updateRelatedAnnotationPanel(Widget relatedAnnotationPanel, int count) {
        removeAllRelatedPanels();
        this.relatedAnnotationPanel = relatedAnnotationPanel;
        this.relatedAnnotationsCount = count;
        addAllRelatedPanels();
    }

    @Override
    public void updateRelatedGroupsPanel(Widget relatedGroupsPanel, int count) {
        removeAllRelatedPanels();
        this.relatedGroupsPanel = relatedGroupsPanel;
        this.relatedGroupsCount = count;
        addAllRelatedPanels();
    }

    /**
     * Each remove is guarded by a null check, so panels that were never created are skipped.
     */
    private void removeAllRelatedPanels() {
        removeRelatedAnnotations();
        removeRelatedDevices();
        removeRelatedGroups();
        removeRelatedAlerts();
    }

    /**
     * Always re-adds in the order annotations, devices, groups, alerts, so the order does not
     * depend on which panel was updated.
     */
    private void addAllRelatedPanels() {
        addRelatedAnnotations();
        addRelatedDevices();
        addRelatedGroups();
        addRelatedAlerts();
    }

    private void removeRelatedAnnotations() {
        if (relatedAnnotationPanel != null) {
            resourceDetailsPanel.removeRelatedPanel(relatedAnnotationPanel);
        }
    }

    private void removeRelatedAlerts() {
        if (relatedAlertsPanel != null) {
            resourceDetailsPanel.removeRelatedPanel(relatedAlertsPanel);
        }
    }

    private void removeRelatedDevices() {
        if (relatedDetailsPanel != null) {
            resourceDetailsPanel.removeRelatedPanel(relatedDetailsPanel);
        }
    }

    private void removeRelatedGroups() {
        if (relatedGroupsPanel != null) {
            resourceDetailsPanel.removeRelatedPanel(relatedGroupsPanel);
        }
    }

    /**
     * Height is 53 per annotation, for example 2 annotations give 106, and 0 annotations give 0.
     */
    private void addRelatedAnnotations() {
        if (displayRelatedAnnotations && relatedAnnotationPanel != null) {
            resourceDetailsPanel.addRelatedPanel(NwfSafeHtmlUtils.fromTrustedString(relatedAnnotationPanelMessages.relatedAnnotations(relatedAnnotationsCount)).asString(), relatedAnnotationPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_ANNOTATIONS_PANEL_DEBUGID.getDebugIdSuffix(), SINGLE_ANNOTATION_HEIGHT * relatedAnnotationsCount);
        }
    }

    /**
     * Height is 67 per displayed device, for example 3 devices give 201. The count comes from
     * updateRelatedObjectsPanel and stays 0 until that is called.
     */
    private void addRelatedDevices() {
        if (displayRelatedDetailsPanel && relatedDetailsPanel != null) {
            this.resourceDetailsPanel.addRelatedPanel(NwfSafeHtmlUtils.fromTrustedString(messages.relatedDevices()).asString(), relatedDetailsPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_DEVICES_PANEL_DEBUGID.getDebugIdSuffix(), SINGLE_RELATED_DEVICE_HEIGHT * displayedRelatedObjectCount);
        }
    }

    /**
     * Height is 40 plus 20 per alert, for example 3 alerts give 40 + 60 = 100. With no alerts the
     * panel keeps the 40 minimum.
     */
    private void addRelatedAlerts() {
        if (displayRelatedAlertsPanel && relatedAlertsPanel != null) {
            this.resourceDetailsPanel.addRelatedPanel(NwfSafeHtmlUtils.fromTrustedString(alertsMessages.relatedAlertsWithCount(relatedAlertsCount)).asString(), relatedAlertsPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_ALERTS_PANEL_DEBUGID.getDebugIdSuffix(), ALERT_PANEL_MIN_HEIGHT + SINGLE_ALERT_HEIGHT * relatedAlertsCount);
        }
    }

    /**
     * The groups panel gets -1 as its height instead of a value computed from the count.
     */
    private void addRelatedGroups() {
        if (displayRelatedGroups && relatedGroupsPanel != null) {
            this.resourceDetailsPanel.addRelatedPanel(NwfSafeHtmlUtils.fromTrustedString(messages.relatedGroups(relatedGroupsCount)).asString(), relatedGroupsPanel,
                    baseDebugId + StorageDetailsDebugIds.OC_RELATED_GROUPS_PANEL_DEBUGID.getDebugIdSuffix(), -1);
        }
    }

    /**
     * Stores the count before addAllRelatedPanels runs, because addRelatedDevices reads it to size
     * the panel.
     */
    @Override
    public void updateRelatedObjectsPanel(final Widget relatedObjectsPanel, int displayedRelatedObjectCount) {
        removeAllRelatedPanels();
        this.displayedRelatedObjectCount = displayedRelatedObjectCount;
        this.relatedDetailsPanel = relatedObjectsPanel;
        addAllRelatedPanels();
    }

    @Override
    public void updateSummaryLabel(final SafeHtml text) {
        summaryLabel.setHtml(text.asString());
    }

    /**
     * Makes the line visible; a later updateHeaderPanel hides it again.
     */
    @Override
    public void updateOptionalHeaderInfo(final SafeHtml text) {
        optionalHeaderLabel.setVisible(true);
        optionalHeaderLabel.setHtml(text.asString());
    }

    public Button addButton(SafeHtml buttonName) {
        Button button = new Button(buttonName.asString());
        button.ensureDebugId(baseDebugId + buttonName + StorageDetailsDebugIds.OC_BUTTON.getDebugIdSuffix());
        return button;
    }

    /**
     * Reuses and returns the given button rather than making a new one, after forcing it visible
     * and giving it a debug id built from buttonName.
     */
    public Button addActionsButton(Button actionsButton, String buttonName) {
        Button button = actionsButton;
        button.setVisible(true);
        button.ensureDebugId(baseDebugId + buttonName + StorageDetailsDebugIds.OC_BUTTON.getDebugIdSuffix());
        return button;
    }

    /**
     * Inserts the system manager switcher at index 0 and the performance switcher at index 1 into
     * the caller's list, so the list must accept insertion. The same list object is then kept as
     * the actions field.
     */
    public void setActions(List<Component> actions) {
        actions.add(0, getSysMgrSwitcherAction());
        actions.add(1, getPerfViewSwticherAction());
        this.actions = actions;
    }

    /**
     * Each call makes a new label and overwrites perfSwitcherLabel. A click opens this object's
     * page through the host page, using the route name from getUiSrefForMapUiObjectDetailsPage.
     */
    private Component getPerfViewSwticherAction() {
        perfSwitcherLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.switchToPerformanceView()).asString());
        this.perfSwitcherLabel.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_DETAILS_PERF_SWITCHER.getDebugIdSuffix());
        this.perfSwitcherLabel.addStyleName("map-btn");
        this.perfSwitcherLabel.addStyleName("map-btn-default");
        this.perfSwitcherLabel.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                openMapUiDetailsPage(getUiSrefForMapUiObjectDetailsPage(), getObjectId());
            }
        });
        return perfSwitcherLabel;
    }

    /**
     * Each call makes a new label and overwrites smSwitcherLabel. A click opens the URL from
     * getClusterSMLink in a new window named _blank.
     */
    private Component getSysMgrSwitcherAction() {
        smSwitcherLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.switchToSysMgrView()).asString());
        this.smSwitcherLabel.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_DETAILS_SM_SWITCHER.getDebugIdSuffix());
        this.smSwitcherLabel.addStyleName("map-btn");
        this.smSwitcherLabel.addStyleName("map-btn-default");
        this.smSwitcherLabel.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                openURL(getClusterSMLink());
            }
        });
        return smSwitcherLabel;
    }

    /**
     * Open's the src path as a new page/tab without any parameters
     * 
     * @param srcPath
     */
    public static native String openURL(String srcPath)/*-{
                                                       var newWindow = $wnd.open(srcPath, "_blank");
                                                       return newWindow;
                                                       }-*/;

    /**
     * Shows a modal error dialog with a single close button.
     */
    @Override
    public void showErrorDialog(String localizedMessage) {
        final Dialog<DialogButtonsModel> dialog = DialogFactory.createErrorDialog(localizedMessage, new CloseButton());
        dialog.ensureDebugId(baseDebugId + StorageDetailsDebugIds.OC_ERROR_DIALOG.getDebugIdSuffix());
        dialog.show();
    }

    /**
     * Needs chartPanel, which exists only when the chart and events row and the chart region were
     * both built. The previous chart is removed first, so at most one chart sits in the panel.
     */
    @Override
    public void updateChartPanel(final IsWidget widget) {
        final Widget chartWidget = widget.asWidget();
        chartWidget.setSize(CHART_WIDTH, CHART_HEIGHT);
        if (null != currentRegionalPanel) {
            chartPanel.remove(currentRegionalPanel);
        }
        currentRegionalPanel = chartWidget;
        this.chartPanel.add(chartWidget);
        // Lays the panel out again so the added chart is sized and shown.
        this.chartPanel.layout();
    }

    /**
     * Returns an empty list when the object reference is null, otherwise a list with the
     * referenced object's id.
     */
    protected List<Long> getEventsGridSourceIds() {
        final List<Long> sourceIds = new ArrayList<Long>();
        if (null != getObjectReferenceDto()) {
            sourceIds.add(this.getObjectReferenceDto().getObjectId());
        }
        return sourceIds;
    }

    protected SafeHtml getHeaderText() {
        return getColoredHeader(getObjectTypeName(), getObjectName(), getNonLocalizedObjectState());
    }

    /**
     * Picks the colour from the non-localized state, not the localized one. Up, Online, Running
     * and Good, in any letter case, are green, and every other value is red. For example "online"
     * gives green with onCommandConstants.online(), while "Down" gives red with an empty state
     * inside the parentheses. The state must be non-null because equalsIgnoreCase is called on it.
     */
    private SafeHtml getColoredHeader(String objectType, String objectName, String objectStateNonLocalized) {
        String stateSpanHtml = null;
        String state = "";
        if (objectStateNonLocalized.equalsIgnoreCase("Up") || objectStateNonLocalized.equalsIgnoreCase("Online") || objectStateNonLocalized.equalsIgnoreCase("Running") || objectStateNonLocalized.equalsIgnoreCase("Good")) {
            stateSpanHtml = " <span class='secondary-support-header-text'>" + "(<span style='color:" + ColorCodes.NORMAL_GREEN_TEXT_COLOR.getValue() + "'><b>";// green
        } else {
            stateSpanHtml = " <span class='secondary-support-header-text'>" + "(<span style='color:" + ColorCodes.CRITICAL_RED_TEXT_COLOR.getValue() + "'><b>";// red
        }
        // Only the four green states have localized text; any other state leaves the text empty.
        if (objectStateNonLocalized.equalsIgnoreCase("Up")) {
            state = this.onCommandConstants.up();
        } else if (objectStateNonLocalized.equalsIgnoreCase("Online")) {
            state = this.onCommandConstants.online();
        } else if (objectStateNonLocalized.equalsIgnoreCase("Running")) {
            state = this.onCommandConstants.running();
        } else if (objectStateNonLocalized.equalsIgnoreCase("Good")) {
            state = this.onCommandConstants.good();
        }

        // The object type is appended without escaping, while the health suffix, name and state
        // text are escaped. The closing tags close the bold, coloured span and outer span opened
        // in stateSpanHtml.
        return new SafeHtmlBuilder().appendHtmlConstant(objectType).appendHtmlConstant(" ").appendEscaped(this.onCommandConstants.healthSuffixForPageTitle()).appendHtmlConstant(" : ").appendEscaped(objectName)
                .append(NwfSafeHtmlUtils.fromTrustedString(stateSpanHtml)).appendEscaped(state).appendHtmlConstant("</b></span>)</span>").toSafeHtml();

    }

    /**
     * Stacks the optional header line, the event status view and the summary label, in that order.
     */
    private VerticalPanel getVerticalPanelWithEventAndSummaryLabel() {
        VerticalPanel verticalPanel = new VerticalPanel();
        verticalPanel.add(optionalHeaderLabel);
        verticalPanel.add(eventStatusView);
        verticalPanel.add(summaryLabel);

        return verticalPanel;
    }

    private void setBackNavigationPlace(StorageInventoryPlace storageInventoryPlace) {
        this.resourceDetailsPanel.setBackNavigationPlace(storageInventoryPlace);
    }

    protected void updateEvents() {
        eventDetailsGridPanel.initializeGridView(getEventsGridSourceIds());
    }

    /**
     * Auto height lets the content grow with the tabs and the chart row. The tabs are added only
     * when the subclass supplies a non-null TabbedPanel.
     */
    private Widget getDetailsContentWidget() {
        LayoutContainer innerContainer = new LayoutContainer();
        innerContainer.setLayout(new RowLayout());
        innerContainer.setAutoHeight(true);
        TabbedPanel<View> tabbedPanel = getTabbedPanel();
        if (tabbedPanel != null) {
            tabbedPanel.setCloseContextMenu(false);
            innerContainer.add(tabbedPanel, new RowData(1, -1, new Margins(0, 0, HALF_MARGIN, 0)));
        }
        if (displayChartAndEventPanel) {
            innerContainer.add(getChartAndEventPanel(), new RowData(1, -1, new Margins(HALF_MARGIN, 0, MARGIN, 0)));
        }

        return innerContainer;
    }

    /**
     * Horizontal row layout with a fixed 320 px height. With the chart, the chart keeps its own
     * width and the events region fills the rest. Without the chart, only the events region is
     * added, with a right margin.
     */
    private LayoutContainer getChartAndEventPanel() {
        LayoutContainer chartAndEventPanel = new LayoutContainer();
        chartAndEventPanel.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
        chartAndEventPanel.setHeight(PANEL_HEIGHT);

        if (displayChartPanel) {
            chartAndEventPanel.add(getChartRegionalPanel(), new RowData(-1, 1, new Margins(0, HALF_MARGIN, 0, 0)));
            chartAndEventPanel.add(getEventRegionalPanel(), new RowData(1, 1));
        } else {
            chartAndEventPanel.add(getEventRegionalPanel(), new RowData(1, 1, new Margins(0, HALF_MARGIN, 0, 0)));
        }

        return chartAndEventPanel;
    }

    /**
     * Creates chartPanel here, which updateChartPanel later fills; the region is fixed at 530 by
     * 320 px.
     */
    private DetailsRegionPanel getChartRegionalPanel() {
        chartPanel = new HorizontalPanel();
        chartPanel.setBorders(false);

        DetailsRegionPanel chartRegionalPanel = new DetailsRegionPanel(this.onCommandConstants.history(), chartPanel, false);
        chartRegionalPanel.setWidth(CHART_PANEL_WIDTH);
        chartRegionalPanel.setHeight(PANEL_HEIGHT);

        return chartRegionalPanel;
    }

    /**
     * Wraps the events grid widget in a titled region. The 370 px width is set only when no chart
     * is shown beside it.
     */
    private DetailsRegionPanel getEventRegionalPanel() {
        Widget grid = eventDetailsGridPanel.asWidget();
        grid.addStyleName("grid-top-border");
        DetailsRegionPanel eventsDetailsRegionalPanel = new DetailsRegionPanel(eventDetailsGridPanel.getEventMessages().events(), grid, false);
        eventsDetailsRegionalPanel.setContent(grid);

        if (!displayChartPanel) {
            eventsDetailsRegionalPanel.setWidth(EVENTS_GRID_PANEL_WIDTH);
        }

        return eventsDetailsRegionalPanel;
    }

    /**
     * Delegates to the decorator created in the constructor, which wraps this whole panel.
     */
    @Override
    public void setBusy(boolean busy) {
        this.detailsPageBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return this.detailsPageBusyPresenter.isBusy();
    }

    public ResourceDetailsPanel getResourceDetailsPanel() {
        return resourceDetailsPanel;
    }

    @Override
    public void setMessagePanelVisible(boolean visible) {
        resourceDetailsPanel.setMessagePanelVisible(visible);
    }

    @Override
    public void updateBackNavigationPlace() {

    }

    /**
     * Delegates to the subclass tabbed panel, so it needs getTabbedPanel to return non-null.
     */
    @Override
    public void setSelectedTab(String tabId) {
        this.getTabbedPanel().selectTab(tabId);
    }

    @Override
    public String getSelectedTabId() {
        // Returns null until the tabbed panel has been rendered.
        return getTabbedPanel().isRendered() ? getTabbedPanel().getSelectedTabId() : null;
    }

    /**
     * Removes the previously stored listener before adding the new one, so only the latest
     * listener stays registered. On the first call the stored value is null.
     */
    @Override
    public void setSelectionListener(Listener<BaseEvent> listener) {
        getTabbedPanel().removeListener(Events.Select, this.listener);
        this.listener = listener;
        this.getTabbedPanel().addListener(Events.Select, listener);
    }

    @Override
    public BusyPresenterHasUniqueId getDetailsPageBusyPresenter() {
        return this.detailsPageBusyPresenter;
    }

    @Override
    public void showMessage(MessagePanel.MessageType messageType, SafeHtml message) {
        getResourceDetailsPanel().showMessage(messageType, message);
    }

    /**
     * A fragment name F yields the route name global.topnav.leftnav.F.
     */
    private String getUiSrefForMapUiObjectDetailsPage() {
        return MAP_UI_OBJECT_URL_SREF_PREFIX + getMapUiObjectFragmentName();
    }

    /**
     * Calls a showDetailsPanel function that the host page's window must define; this class does
     * not define it.
     */
    private static native void openMapUiDetailsPage(String uiSref, String objectId) /*-{
		$wnd.showDetailsPanel(uiSref, objectId);
    }-*/;
}
