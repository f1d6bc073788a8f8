/*
 * Implements the cluster capacity view as one composite that stacks four child views and routes
 * each update call to the child that owns that data. The children are, in order: the capacity
 * chart, the external (object store) capacity view, the disk capacity view and the capacity issues
 * grid. Presenters call the update methods with separately loaded data, and may reach the chart,
 * grid and disk views directly through the getters. The show and hide hooks do no work, and
 * getView returns the tab itself.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;

import java.util.List;

/**
 * Guice keeps one instance per injector, so every presenter injected with this view shares the
 * same child views and their state, such as the grid scope set by the latest setDto.
 */
@Singleton
public class ClusterDetailsCapacityTab extends Composite implements ClusterDetailsCapacityView {

    private ClusterDetailsCapacityChartView clusterDetailsCapacityChartView;

    private ClusterCapacityGridPanel capacityGrid;

    private ClusterDetailsDiskCapacityView capacityDisksView;

    private ClusterDetailsCapacityExternalCapacityView clusterDetailsCapacityExternalCapacityView;

    @Inject
    public ClusterDetailsCapacityTab(ClusterCapacityGridPanel capacityGrid, ClusterDetailsCapacityChartView clusterDetailsCapacityChartView,
        ClusterDetailsDiskCapacityView capacityDisksView,
        ClusterDetailsCapacityExternalCapacityView clusterDetailsCapacityExternalCapacityView) {
        this.capacityGrid = capacityGrid;
        this.clusterDetailsCapacityChartView = clusterDetailsCapacityChartView;
        this.capacityDisksView = capacityDisksView;
        this.clusterDetailsCapacityExternalCapacityView = clusterDetailsCapacityExternalCapacityView;

        // RowLayout places children top to bottom in add order, so the add calls below fix the
        // on-screen order.
        final LayoutContainer parentPanel = new LayoutContainer(new RowLayout());
        parentPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TAB.toString());
        parentPanel.setAutoHeight(true);
        // In GXT RowData, a width of 1 means full width and a height of -1 means the component
        // keeps its own computed height; the chart and the grid use this.
        parentPanel.add(this.clusterDetailsCapacityChartView.asWidget(), new RowData(1, -1));
        // The external and disk views are added without RowData, so they take the layout's default
        // data.
        parentPanel.add(clusterDetailsCapacityExternalCapacityView.asWidget());
        parentPanel.add(capacityDisksView.asWidget());
        parentPanel.add(capacityGrid.asWidget(), new RowData(1, -1));
        // initComponent makes parentPanel the wrapped component of this composite; all the
        // children above must be added before this call.
        initComponent(parentPanel);
    }

    /**
     * The tab refreshes only through the update methods, so showing it needs no preparation.
     */
    @Override
    public void prepareToShow() {
        //do nothing

    }

    @Override
    public void prepareToHide() {
        //do nothing

    }

    @Override
    public Widget getView() {
        return this;
    }

    @Override
    public ClusterDetailsCapacityChartView getCapacityChartView() {
        return clusterDetailsCapacityChartView;
    }

    @Override
    public void updateClusterCapacityDetailsDto(final ClusterCapacityDetailsDto clusterCapacityDetailsDto) {
        // The chart's spares capacity is updated unconditionally, before the object store check.
        clusterDetailsCapacityChartView.updateClusterSparesCapacity(clusterCapacityDetailsDto);
        // The external capacity view is shown only when the object store list is non-null and has
        // at least one entry; with null or an empty list it is hidden and updateExternalCapacity
        // is not called, so its previous contents remain.
        if (clusterCapacityDetailsDto.getObjectstoreSpaceDetailDtos() != null && clusterCapacityDetailsDto.getObjectstoreSpaceDetailDtos().size() > 0) {
            clusterDetailsCapacityExternalCapacityView.asWidget().setVisible(true);
            clusterDetailsCapacityExternalCapacityView.updateExternalCapacity(clusterCapacityDetailsDto.getObjectstoreSpaceDetailDtos());
        } else {
            clusterDetailsCapacityExternalCapacityView.asWidget().setVisible(false);
        }
    }

    @Override
    public void updateAggregateAggregationDto(AggregateAggregationDto aggregateAggregationDto) {
        clusterDetailsCapacityChartView.updateAggregateCapacity(aggregateAggregationDto);
    }

    @Override
    public void updateObjectCapacityGrid(List<CapacityHealthDto> capacityDtoList) {
        capacityGrid.updateCapacityList(capacityDtoList);
    }

    @Override
    public ClusterCapacityGridPanel getCapacityGrid() {
        return capacityGrid;
    }

    @Override
    public void setDto(ClusterSummaryDto clusterSummaryDto) {
        // The grid receives only a reference to the cluster, while the chart reads the logical
        // used capacity from the full summary.
        capacityGrid.setScopeRefDto(clusterSummaryDto.asReference());
        clusterDetailsCapacityChartView.updateClusterLogicalUsedCapacity(clusterSummaryDto);
    }

    @Override
    public void updateClusterCapacityDisksCapacity(List<DiskCapacityDto> capacityDtoList, Long clusterId) {
        // clusterId is passed through unchanged alongside the disk list.
        capacityDisksView.update(capacityDtoList, clusterId);
    }

    @Override
    public ClusterDetailsDiskCapacityView getDiskCapacityView() {
        return capacityDisksView;
    }

}
