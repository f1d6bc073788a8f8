/*
 * Builds the capacity column of a cluster's health details with two summary bars, storage virtual
 * machines and aggregates, each driven by its own HealthSummaryBarPresenter. The constructor only
 * lays the bars out. updateHealthCapacitySummaryPanel then fills each bar in the same four steps:
 * a total, a header label carrying it, the counts, and a click target. The two inventory places
 * are injected through setters after construction and are changed in place on every update, so
 * they always hold the most recent cluster id.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.health.HealthSummaryBarPresenter;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthCapacityDto;

import java.util.List;

/**
 * One shared instance, so the bars and the mutated place objects are shared by every caller.
 */
@Singleton
public class ClusterDetailsHealthCapacitySummaryPanel extends VerticalPanel implements
        ClusterDetailsHealthCapacitySummaryView {

    private OnCommandConstants onCommandConstants;

    /**
     * The two presenter fields share one type and are told apart only by their position in the
     * constructor.
     */
    private HealthSummaryBarPresenter vserversCapacitySummary;

    private HealthSummaryBarPresenter aggregatesCapacitySummary;

    /**
     * Reused across updates, with its category and cluster id overwritten each time.
     */
    private VserverInventoryPlace vserverInventoryplace;

    private AggregateInventoryPlace aggrInventoryPlace;

    /**
     * initPanel needs the constants and presenters, so it runs only after they are assigned. The
     * places are injected later and are not used during layout.
     */
    @Inject
    public ClusterDetailsHealthCapacitySummaryPanel(OnCommandConstants onCommandConstants,
            HealthSummaryBarPresenter vserversCapacitySummary,
            HealthSummaryBarPresenter aggregatesCapacitySummary) {
        this.onCommandConstants = onCommandConstants;
        this.vserversCapacitySummary = vserversCapacitySummary;
        this.aggregatesCapacitySummary = aggregatesCapacitySummary;
        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_CAPACITY_SUMMARY_PANEL.toString());
        initPanel();
    }

    @Override
    public com.google.gwt.user.client.ui.Widget asWidget() {
        return this;
    }

    /**
     * The vserver bar is added first, so it sits above the aggregates bar, even though the update
     * fills aggregates first. The bars are independent, so the update order does not change what
     * is shown.
     */
    private void initPanel() {
        setWidth(285);
        setAutoHeight(true);

        SummaryBarView vserversCapacityBar = vserversCapacitySummary.getHealthSummaryBarView();
        vserversCapacityBar
                .setDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_CAPACITY_VSERVERS.toString());
        vserversCapacityBar.setEmpyBarText(onCommandConstants
                .noAssociatedStorageVirtualMachines());
        vserversCapacityBar.asWidget().addStyleName("health-pillar-category-gap");
        vserversCapacityBar.setHyperLinksEnabled(true);
        add(vserversCapacityBar.asWidget());

        SummaryBarView aggregatesCapacityBar = aggregatesCapacitySummary
                .getHealthSummaryBarView();
        aggregatesCapacityBar
                .setDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_CAPACITY_AGGREGATES.toString());
        aggregatesCapacityBar.setEmpyBarText(onCommandConstants.noAssociatedAggregates());
        aggregatesCapacityBar.asWidget().addStyleName("health-pillar-category-gap");
        aggregatesCapacityBar.setHyperLinksEnabled(true);
        add(aggregatesCapacityBar.asWidget());
    }

    /**
     * result must not be null. Neither bar is ever hidden here, so whatever list arrives is handed
     * to the presenter.
     */
    @Override
    public void updateHealthCapacitySummaryPanel(long clusterId, ClusterHealthCapacityDto result) {

        List<EventSeverityCountDto> list = result.getAggrCounts();
        // The same total is used for the header text and for updateData.
        long totalCount = HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list);
        Label aggregateHeaderLabel = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils
                .fromSafeConstant(onCommandConstants.aggregates()), totalCount);
        aggregateHeaderLabel
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_CAPACITY_AGGREGATES_HEADER
                        .toString());
        aggregatesCapacitySummary.setTopPanel(aggregateHeaderLabel);
        aggregatesCapacitySummary.updateData(list, totalCount);
        updateAggregateSummaryBarForClick(clusterId);

        // The reused locals now switch to the vserver counts.
        list = result.getVserverCounts();
        totalCount = HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(list);
        Label vserversHeaderLabel = StorageUtils.getHealthSummaryBarHeader(SafeHtmlUtils
                .fromSafeConstant(onCommandConstants.storageVirtualMachines()), totalCount);
        vserversHeaderLabel
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HEALTH_CAPACITY_VSERVERS_HEADER
                        .toString());
        vserversCapacitySummary.setTopPanel(vserversHeaderLabel);
        vserversCapacitySummary.updateData(list, totalCount);
        updateVserverSummaryBarForClick(clusterId);
    }

    /**
     * Called by Guice after the constructor, before any update uses the place.
     */
    @Inject
    public void setVserverInventoryplace(VserverInventoryPlace vserverInventoryplace) {
        this.vserverInventoryplace = vserverInventoryplace;
    }

    @Inject
    public void setAggrInventoryPlace(AggregateInventoryPlace aggrInventoryPlace) {
        this.aggrInventoryPlace = aggrInventoryPlace;
    }

    /**
     * Sets the capacity category in lower case and this cluster on the shared vserver place, then
     * attaches it to the bar so a click opens the vserver inventory with those settings.
     */
    private void updateVserverSummaryBarForClick(long clusterId) {
        vserverInventoryplace.setEventCategory(EventTypeCategoryEnum.CAPACITY.getName()
                .toLowerCase());
        vserverInventoryplace.setClusterId(clusterId);
        vserversCapacitySummary.setPlace(vserverInventoryplace);
    }

    /**
     * Does the same for aggregates: capacity category, cluster id, then attach the place to the
     * bar.
     */
    private void updateAggregateSummaryBarForClick(long clusterId) {
        aggrInventoryPlace.setEventCategory(EventTypeCategoryEnum.CAPACITY.getName().toLowerCase());
        aggrInventoryPlace.setClusterId(clusterId);
        aggregatesCapacitySummary.setPlace(aggrInventoryPlace);
    }

}
