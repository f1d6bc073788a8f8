/*
 * Builds the availability column of a cluster's health details. It is a fixed-width vertical stack
 * of three summary bars, for nodes, SFO pairs and storage virtual machines, and each bar is driven
 * by its own HealthSummaryBarPresenter. The constructor only lays the bars out with empty-bar
 * text, debug ids, a spacing style and link support. Data arrives later through
 * updateHealthAvailabilitySummaryPanel, which for each bar computes a total, builds a header label
 * carrying it, pushes the counts and then points the bar's link at a navigation place for the
 * given cluster. The two inventory places come in by Guice method injection after construction and
 * are reused and changed on every update.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterNodeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.health.HealthSummaryBarPresenter;
import com.soltevo.dfm.webui.client.util.SummaryBar;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.HAStateCountDto;

import java.util.List;

/**
 * Guice hands out one shared instance, so every caller works with the same bars and the same place
 * objects.
 */
@Singleton
public class ClusterDetailsHealthAvailabilitySummaryPanel extends VerticalPanel implements
        ClusterDetailsHealthAvailabilitySummaryView {

    private OnCommandMessages onCommandMessages;

    /**
     * The three presenter fields share one type and are told apart only by their position in the
     * constructor, so the order of the constructor parameters decides which bar is which.
     */
    private HealthSummaryBarPresenter nodesAvailabilitySummary;

    private HealthSummaryBarPresenter sfoAvailabilitySummary;

    private HealthSummaryBarPresenter vserversAvailabilitySummary;

    /**
     * Reused for the vserver bar's link: its cluster id and event category are overwritten on each
     * update instead of a new place being built.
     */
    private VserverInventoryPlace vserverInventoryplace;

    /**
     * Reused in the same way for the nodes bar's link.
     */
    private ClusterNodeInventoryPlace clusterNodeInventoryPlace;

    /**
     * The fields are assigned before initPanel runs because initPanel reads the presenters and
     * messages. The place fields are still null here, and initPanel does not touch them.
     */
    @Inject
    public ClusterDetailsHealthAvailabilitySummaryPanel(OnCommandMessages onCommandMessages,
            HealthSummaryBarPresenter nodesAvailabilitySummary,
            HealthSummaryBarPresenter sfoAvailabilitySummary,
            HealthSummaryBarPresenter vserversAvailabilitySummary) {
        this.onCommandMessages = onCommandMessages;
        this.nodesAvailabilitySummary = nodesAvailabilitySummary;
        this.sfoAvailabilitySummary = sfoAvailabilitySummary;
        this.vserversAvailabilitySummary = vserversAvailabilitySummary;

        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_SUMMARY_PANEL.toString());
        initPanel();
    }

    /**
     * The panel is itself a widget, so it returns itself.
     */
    @Override
    public com.google.gwt.user.client.ui.Widget asWidget() {
        return this;
    }

    /**
     * Each bar gets the same setup: text for when it has no data, a debug id, a spacing style and
     * clickable links. Bars are added in order, so nodes sit on top, then SFO pairs, then storage
     * virtual machines.
     */
    private void initPanel() {

        // The width is fixed at 285, while the height follows the content of the bars.
        setWidth(285);
        setAutoHeight(true);

        SummaryBarView nodeAvailabilitySummary = nodesAvailabilitySummary
                .getHealthSummaryBarView();
        nodeAvailabilitySummary.setDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_NODES
                .toString());
        nodeAvailabilitySummary.setEmpyBarText(onCommandMessages.noAssociatedNodes());
        nodeAvailabilitySummary.asWidget().addStyleName("health-pillar-category-gap");
        nodeAvailabilitySummary.setHyperLinksEnabled(true);

        add(nodeAvailabilitySummary.asWidget());

        SummaryBarView sfoAvailabilityBar = sfoAvailabilitySummary.getHealthSummaryBarView();
        sfoAvailabilityBar.setEmpyBarText(onCommandMessages.noAssociatedSfoPairs());
        sfoAvailabilityBar.setDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_SFO_PAIRS
                .toString());
        sfoAvailabilityBar.asWidget().addStyleName("health-pillar-category-gap");
        sfoAvailabilityBar.setHyperLinksEnabled(true);
        add(sfoAvailabilityBar.asWidget());

        SummaryBarView vserversAvailabilityBar = vserversAvailabilitySummary
                .getHealthSummaryBarView();
        vserversAvailabilityBar.setEmpyBarText(onCommandMessages
                .noAssociatedStorageVirtualMachines());
        vserversAvailabilityBar
                .setDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_VSERVERS
                        .toString());
        vserversAvailabilityBar.asWidget().addStyleName("health-pillar-category-gap");
        vserversAvailabilityBar.setHyperLinksEnabled(true);
        add(vserversAvailabilityBar.asWidget());
    }

    /**
     * Refreshes all three bars for one cluster. clusterHealthAvailabilityDto must not be null,
     * because its getters are called directly. The locals list and totalCount are reused for each
     * bar in turn, so each is reassigned before its bar reads it.
     */
    @Override
    public void updateHealthAvailabilitySummaryPanel(long clusterId,
            ClusterHealthAvailabilityDto clusterHealthAvailabilityDto) {

        List<EventSeverityCountDto> list = clusterHealthAvailabilityDto.getClusterNodesCounts();
        // The total computed here feeds both the header text and the updateData call, so the
        // header and the bar show the same figure.
        long totalCount = HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list);

        Label nodesHeaderLabel = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils
                .fromSafeConstant(onCommandMessages.nodes()), totalCount);
        nodesHeaderLabel
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_NODES_HEADER
                        .toString());
        // The header is placed before the data is pushed, so the bar's top panel is current when
        // updateData runs.
        nodesAvailabilitySummary.setTopPanel(nodesHeaderLabel);
        nodesAvailabilitySummary.updateData(list, totalCount);
        // The link target is set last, after the bar has its data for this cluster.
        updateClusterNodeSummaryBarForClick(clusterId);

        // SFO pairs are counted by HA state, not by event severity like the other two bars.
        List<HAStateCountDto> haStateList = clusterHealthAvailabilityDto.getSfoPairCounts();
        //conversion of sfo pair state to event severity
        list = HealthPanelUtil.convertHAStateToEventSeverityDtoList(haStateList);
        totalCount = HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list);
        // When there is no SFO list, the bar is hidden entirely instead of showing its empty-bar
        // text. The nodes and vserver bars are always updated.
        if (clusterHealthAvailabilityDto.getSfoPairCounts() == null) {
            sfoAvailabilitySummary.hideSummaryBar();
        }
        else {
            sfoAvailabilitySummary.setTopPanel(getSfoSummaryPanel(totalCount));
            // Only the SFO bar gets the SFO tooltip type; the others keep whatever type their
            // presenters start with.
            sfoAvailabilitySummary.setTooltipType(SummaryBar.TooltipType.SFO);
            sfoAvailabilitySummary.updateData(list, totalCount);
            updateSfoSummaryBarForClick(clusterId);
        }

        // From here on the vserver counts replace the SFO list and total in the reused locals.
        list = clusterHealthAvailabilityDto.getVserverCounts();
        totalCount = HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list);
        Label vserverHeaderLabel = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils
                .fromSafeConstant(onCommandMessages.storageVirtualMachines()), totalCount);
        vserverHeaderLabel
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_VSERVERS_HEADER
                        .toString());
        vserversAvailabilitySummary.setTopPanel(vserverHeaderLabel);
        vserversAvailabilitySummary.updateData(list, totalCount);
        updateVserverSummaryBarForClick(clusterId);
    }

    /**
     * Wraps the SFO header label in a horizontal panel with spacing 2, while the other bars take
     * their label directly. The label still carries the total and its own debug id.
     */
    private IsWidget getSfoSummaryPanel(long totalCount) {
        HorizontalPanel sfoPanel = new HorizontalPanel();
        sfoPanel.setSpacing(2);
        Label sfoHeaderLabel = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils
                .fromSafeConstant(onCommandMessages.sfoPairs()), totalCount);
        sfoHeaderLabel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_AVAILABILITY_SFO_PAIRS_HEADER
                .toString());
        sfoPanel.add(sfoHeaderLabel);
        return sfoPanel;
    }

    /**
     * Guice calls this after the constructor, so the field is set before any update can reach
     * updateVserverSummaryBarForClick.
     */
    @Inject
    public void setVserverInventoryplace(VserverInventoryPlace vserverInventoryplace) {
        this.vserverInventoryplace = vserverInventoryplace;
    }

    /**
     * Injected after construction like the vserver place; updateClusterNodeSummaryBarForClick
     * depends on it.
     */
    @Inject
    public void setClusterNodeInventoryPlace(ClusterNodeInventoryPlace clusterNodeInventoryPlace) {
        this.clusterNodeInventoryPlace = clusterNodeInventoryPlace;
    }

    /**
     * Unlike the other two bars, the SFO bar gets a freshly built place: this cluster's details
     * page with the nodes tab selected. The null third argument is passed through unchanged.
     */
    private void updateSfoSummaryBarForClick(long clusterId) {
        ClusterDetailsPlace place = DetailsPageNavigationUtils
                .getClusterDetailsPlaceWithTabSelection(clusterId,
                        StorageObjectsDetailsTabPanelIds.NODES_ID.getValue(), null);
        sfoAvailabilitySummary.setPlace(place);
    }

    /**
     * Sets the vserver inventory place to the availability category in lower case and to this
     * cluster, then attaches it, so a click on the bar opens the vserver inventory with those
     * settings.
     */
    private void updateVserverSummaryBarForClick(long clusterId) {
        vserverInventoryplace.setEventCategory(EventTypeCategoryEnum.AVAILABILITY.getName()
                .toLowerCase());
        vserverInventoryplace.setClusterId(clusterId);
        vserversAvailabilitySummary.setPlace(vserverInventoryplace);
    }

    /**
     * Points the nodes bar at the node inventory place for this cluster, with the availability
     * category in lower case.
     */
    private void updateClusterNodeSummaryBarForClick(long clusterId) {
        clusterNodeInventoryPlace.setClusterId(clusterId);
        nodesAvailabilitySummary.setPlace(clusterNodeInventoryPlace);
        clusterNodeInventoryPlace.setEventCategory(EventTypeCategoryEnum.AVAILABILITY.getName()
                .toLowerCase());
    }
}
