/*
 * Builds the HA tab of the cluster node details page: a horizontal row with the node list on the
 * left and, on the right, a card area stacked above an events grid. The card area shows either the
 * pair details panel or an "HA not configured" message. setCurrentNodePair stores the pair and
 * selects the details card, and showHaNotConfigured selects the message card. Each
 * COMPONENT_SELECTED event from the pair details panel records the chosen sub-view and rebuilds
 * the grid's criteria for it, limited to the pair's node ids and the default severities. Until a
 * pair has been set, such events leave the grid untouched.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.CardLayout;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Joiner;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel.ViewTypes;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.resourcedetails.DetailsRegionPanel;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Guice hands every injection point this same instance, so the selected view and current pair live
 * as long as the injector.
 */
@Singleton
public class NodeDetailsTabPanel extends Composite implements NodeDetailsView {
    /**
     * Pixel width of the node list column and its label; setCurrentNodePair restores this width
     * for clusters with more than one node.
     */
    private static final int NODE_PAIR_BLOCK_WIDTH = 181;
    /**
     * Event unique name that the port view includes and the HA view excludes, so a port-down event
     * is listed under only one of the two.
     */
    private static final String PORT_STATUS_DOWN = "port-status-down";
    private static final int EVENT_PANEL_HEIGHT = 235;

    private BusyPresenter busyPresenter;
    private LayoutContainer nodesDetailContainer;
    private LayoutContainer eventsContiner;
    /**
     * Pair details card; its event bus is the source of the sub-view selections that drive the
     * events grid.
     */
    private NodePairDetailsPanel sfoDetails;
    private NodeEventsGridPanel eventDetailsGridPanel;
    /**
     * Sub-view last reported by COMPONENT_SELECTED; null before the first event, and then
     * populateEventsGrid matches no branch.
     */
    private NodePairDetailsPanel.ViewTypes selectedView;
    /**
     * Pair set by setCurrentNodePair; while it is null, populateEventsGrid builds no criteria,
     * which keeps getNodePairFilterCriteria from dereferencing it.
     */
    private NodeDetailsForNavigationPanelDto nodePair;
    /**
     * Layout data of the node list column, kept so later calls can resize that column by changing
     * it and re-laying out, without re-adding the list.
     */
    private RowData rowData;
    /**
     * Shows one of its two cards at a time: the pair details or the not-configured message.
     */
    private CardLayout cardLayoutOuterPanel;
    private LayoutContainer haNotConfiguredContainer;

    /**
     * The whole widget tree is built before initComponent; the events region and the selection
     * handler are attached afterwards by the two calls at the end.
     */
    @Inject
    public NodeDetailsTabPanel(OnCommandConstants onCommandConstants, NodeEventsGridPanel eventDetailsGridPanel,
            NodePairDetailsPanel pairDetails, NodeListPanel nodeListPanel) {
        onEnsureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HA_TAB.toString());
        // Busy state is drawn over this composite itself, and setBusy/isBusy delegate to this
        // decorator.
        this.busyPresenter = new BusyMessageDecorator(this);
        this.eventDetailsGridPanel = eventDetailsGridPanel;
        this.sfoDetails = pairDetails;

        nodesDetailContainer = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));

        LabelField nodesLabel = new LabelField(onCommandConstants.selectNodePairToView());
        nodesLabel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HA_NODE_NAME.toString());

        LayoutContainer pairDetailsViewPanel = new LayoutContainer(new RowLayout());
        pairDetailsViewPanel.setBorders(true);

        eventsContiner = new LayoutContainer(new RowLayout());

        pairDetails.setBorders(false);

        cardLayoutOuterPanel = new CardLayout();

        LayoutContainer holderPanel = new LayoutContainer(cardLayoutOuterPanel);
        haNotConfiguredContainer = new LayoutContainer();
        haNotConfiguredContainer.setLayout(new CenterLayout());

        haNotConfiguredContainer.setHeight(290);
        haNotConfiguredContainer.addStyleName("font-bold");
        haNotConfiguredContainer.addStyleName("font-14");

        Label haNotConfiguredLabel = new Label(onCommandConstants.haNotConfiguredForThisNode());
        haNotConfiguredContainer.add(haNotConfiguredLabel);
        haNotConfiguredLabel.ensureDebugId(ClusterDebugIds.HA_NOT_CONFIGURED.toString());

        sfoDetails.setHeight(290);

        holderPanel.add(sfoDetails);
        // Adding order makes the details panel the first card; setCurrentNodePair and
        // showHaNotConfigured choose between the two explicitly.
        holderPanel.add(haNotConfiguredContainer);

        // Width 1 fills the row; the 360 px card area plus the 230 px events area add up to the
        // 590 px container height set below.
        pairDetailsViewPanel.add(holderPanel, new RowData(1, 360));
        pairDetailsViewPanel.add(eventsContiner, new RowData(1, 230));
        pairDetailsViewPanel.setBorders(false);

        nodesLabel.setStyleName("ha-pair-label-style");
        nodesLabel.setHeight(34);
        nodesLabel.setWidth(NODE_PAIR_BLOCK_WIDTH);

        // 181 px wide and the full container height; this object is mutated later by
        // setCurrentNodePair and showHaNotConfigured.
        rowData = new RowData(NODE_PAIR_BLOCK_WIDTH, 1d);
        nodesDetailContainer.add(nodeListPanel, rowData);
        // Width 1 lets the details side take all width left after the node list column.
        nodesDetailContainer.add(pairDetailsViewPanel, new RowData(1, 1d));

        nodesDetailContainer.setHeight("590px");

        initComponent(nodesDetailContainer);

        initializeUI();
        registerViewChangeHandler();
    }

    /**
     * Fixes the events area at 235 px and fills it with the events region panel inside a 20 px
     * margin on every side.
     */
    private void initializeUI() {

        eventsContiner.setHeight(EVENT_PANEL_HEIGHT);

        eventsContiner.add(getEventRegionalPanel(), new RowData(1, 1, new Margins(20)));
    }

    @Override
    public void setPlaceController(PlaceController placeController) {
        sfoDetails.setPlaceController(placeController);
    }

    @Override
    public void prepareToShow() {
        // Recalculate the heights on every show
        nodesDetailContainer.setHeight("590px");
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return asWidget();
    }

    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    /**
     * Leaves the current pair and the grid as they are and only changes the visible card and the
     * list column width.
     */
    @Override
    public void showHaNotConfigured() {

        // Select the panel with HA Not configured message
        cardLayoutOuterPanel.setActiveItem(haNotConfiguredContainer);

        // 180 px here, while setCurrentNodePair sets 181 or 2, so the column width also tells
        // which state was entered last.
        rowData.setWidth(180);

        // Re-layout once the card switch has been rendered
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                nodesDetailContainer.layout();
            }
        });
    }

    /**
     * Wraps the grid widget in a region panel titled with the events label; the added style draws
     * a border above the grid.
     */
    private DetailsRegionPanel getEventRegionalPanel() {
        Widget grid = eventDetailsGridPanel.asWidget();
        grid.addStyleName("grid-top-border");

        DetailsRegionPanel eventsDetailsRegionalPanel = new DetailsRegionPanel(eventDetailsGridPanel.getEventMessages()
                .events(), grid, false);

        eventsDetailsRegionalPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_EVENT_GRID.toString());
        return eventsDetailsRegionalPanel;
    }

    /**
     * Uses the controller passed in, not the one given to the pair details panel, and opens the
     * node page with the given sub-tab selected.
     */
    @Override
    public void goToClusterNodeDetailsPlace(Long clusterId, Long nodeId, ViewTypes selectedTab,
            PlaceController placeController) {
        placeController.goTo(DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithTabSelection(clusterId, nodeId,
                selectedTab));
    }

    /**
     * Chooses the criteria set for the selected sub-view; a view other than these three, or a null
     * view, leaves the grid showing its previous rows.
     */
    private void populateEventsGrid() {
        if (nodePair != null) {
            if (selectedView == ViewTypes.HA_PAIRS) {
                populateEventsForHa();
            } else if (selectedView == ViewTypes.DISK_SHELVES) {
                populateEventsForDiskShelves();
            } else if (selectedView == ViewTypes.PORTS) {
                populateEventsForPorts();
            }
        }
    }

    /**
     * Port view: cluster node events for the pair whose unique name is exactly port-status-down,
     * with the default severities.
     */
    private void populateEventsForPorts() {
        CriteriaList criteriaList = new CriteriaList();

        // Cluster node events whose unique name is PORT_STATUS_DOWN
        StringFilterCriteria resourceTypeFilter = new StringFilterCriteria("sourceResourceType");
        resourceTypeFilter.setPattern(ResourceType.CLUSTER_NODE.toString());

        // The joined property path is "value.uniqueName".
        IsInFilterCriteria<String> uniqueNameFilter = new IsInFilterCriteria<String>(
                Joiner.on('.').join("value", "uniqueName"));

        uniqueNameFilter.setIsIn(true);
        Set<String> set = new HashSet<String>();
        set.add(PORT_STATUS_DOWN);
        uniqueNameFilter.setValues(set);

        criteriaList.add(getDefaultStateFilterCriteria());
        criteriaList.add(getNodePairFilterCriteria());
        criteriaList.add(resourceTypeFilter);
        criteriaList.add(uniqueNameFilter);

        eventDetailsGridPanel.refreshGrid(criteriaList);
    }

    /**
     * Disk shelf view: shelf events for the pair with the default severities, with no unique-name
     * restriction.
     */
    private void populateEventsForDiskShelves() {
        CriteriaList criteriaList = new CriteriaList();

        List<ResourceType> enumFilterList = new ArrayList<ResourceType>();
        enumFilterList.add(ResourceType.STORAGE_SHELF);
        EnumFilterCriteria<ResourceType> resourceTypeFilter = new EnumFilterCriteria<ResourceType>("sourceResourceType");
        resourceTypeFilter.setValues(enumFilterList);

        criteriaList.add(getDefaultStateFilterCriteria());
        criteriaList.add(getNodePairFilterCriteria());
        criteriaList.add(resourceTypeFilter);

        eventDetailsGridPanel.refreshGrid(criteriaList);
    }

    /**
     * HA view: cluster node events for the pair, excluding port-status-down, which the port view
     * shows instead.
     */
    private void populateEventsForHa() {
        CriteriaList criteriaList = new CriteriaList();

        List<ResourceType> enumFilterList = new ArrayList<ResourceType>();
        enumFilterList.add(ResourceType.CLUSTER_NODE);
        EnumFilterCriteria<ResourceType> resourceTypeFilter = new EnumFilterCriteria<ResourceType>("sourceResourceType");
        resourceTypeFilter.setValues(enumFilterList);

        IsInFilterCriteria<String> uniqueNameFilter = new IsInFilterCriteria<String>(
                Joiner.on('.').join("value", "uniqueName"));
        // false turns the filter into exclusion of the listed names.
        uniqueNameFilter.setIsIn(false);
        Set<String> set = new HashSet<String>();
        set.add(PORT_STATUS_DOWN);
        uniqueNameFilter.setValues(set);

        criteriaList.add(getDefaultStateFilterCriteria());
        criteriaList.add(getNodePairFilterCriteria());
        criteriaList.add(resourceTypeFilter);
        criteriaList.add(uniqueNameFilter);

        eventDetailsGridPanel.refreshGrid(criteriaList);
    }

    /**
     * Matches events on the pair's node ids: a node 10 with partner 11 gives {10, 11}, and a node
     * with no partner gives {10} alone. The node id comes from getId and the partner id from
     * getObjectId.
     */
    private IsInFilterCriteria<Long> getNodePairFilterCriteria() {
        IsInFilterCriteria<Long> nodePairFilterCriteria = new IsInFilterCriteria<Long>("clusterNodeId");
        nodePairFilterCriteria.setIsIn(true);

        Set<Long> set = new HashSet<Long>();
        // nodePair is guaranteed to be not-null here
        set.add(nodePair.getNodeReferenceDto().getId());
        ManagedObjectReferenceDto partnerNode = nodePair.getPartnerNodeReferenceDto();

        if (null != partnerNode) {
            set.add(partnerNode.getObjectId());
        }

        nodePairFilterCriteria.setValues(set);
        return nodePairFilterCriteria;
    }

    /**
     * Severity filter whose allowed values come from the shared default in EventUtils, the same
     * for all three views.
     */
    private Criteria getDefaultStateFilterCriteria() {
        EnumFilterCriteria<EventSeverity> criteria = new EnumFilterCriteria<EventSeverity>("severity");
        criteria.setValues(EventUtils.defaultFitlerCriteriaForEventSeverity());

        return criteria;
    }

    private void registerViewChangeHandler() {
        sfoDetails.getEventBus().addHandler(OnCommandEvent.COMPONENT_SELECTED, new OnCommandEventHandler<Long>() {
            @Override
            public void onEvent(OnCommandEvent<Long> event) {
                // The event carries a Long id that ViewTypes.fromId maps to a sub-view before the
                // grid is repopulated.
                selectedView = ViewTypes.fromId(event.getResult());
                populateEventsGrid();
            }
        });
    }

    /**
     * nodePair must be non-null, because isSingleNodeCluster is called on it. The grid is not
     * refreshed here and is rebuilt only on the next sub-view selection.
     */
    @Override
    public void setCurrentNodePair(NodeDetailsForNavigationPanelDto nodePair) {

        this.nodePair = nodePair;

        // Select the panel with Actual HA stuff on it
        cardLayoutOuterPanel.setActiveItem(sfoDetails);

        // Height 1 keeps the list column at the full container height.
        rowData.setHeight(1);
        if (nodePair.isSingleNodeCluster()) {
            // A single-node cluster shrinks the list column to 2 px, which leaves almost the whole
            // row to the details side.
            rowData.setWidth(2);
        } else {
            rowData.setWidth(NODE_PAIR_BLOCK_WIDTH);
        }

        // Applies the rowData change and the card switch immediately.
        nodesDetailContainer.layout();
    }

    @Override
    public void layout(boolean force) {
        nodesDetailContainer.layout(force);
    }

    @Override
    public void selectSubTab(ViewTypes subTabView) {
        sfoDetails.selectTabItem(subTabView);
    }
}
