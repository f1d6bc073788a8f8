/*
 * Builds the top area of the capacity tab: a Highcharts cluster chart with its legend on the left,
 * the injected tabular view on the right, and a busy indicator over both. Each update method
 * converts Long byte counts to BigInteger and hands them to the chart, and two of them also
 * forward the DTO to the table. Only updateClusterSparesCapacity redraws the chart, so values set
 * by updateAggregateCapacity and updateClusterLogicalUsedCapacity appear at the next spares
 * update. Calling the aggregate update first also gives the table the aggregate data its total
 * needs.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ClusterCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsClusterCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateAggregationDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

@Singleton
public class ClusterDetailsCapacityChartPanel extends Composite
        implements ClusterDetailsCapacityChartView {

    /**
     * Minimum height of the chart area in pixels, applied as a CSS min-height.
     */
    private static final int CHART_CONTAINER_HEIGHT_WITHOUT_EXTERNAL_TIER = 250;
    private ClusterCapacityChart clusterCapacityChart;
    private BusyPresenter busyPresenter;
    private ClusterCapacityTabularView clusterCapacityTabularView;

    @Inject
    public ClusterDetailsCapacityChartPanel(HighchartsClusterCapacityChart clusterCapacityChart,
            ClusterCapacityTabularView clusterCapacityTabularView) {
        this.clusterCapacityChart = clusterCapacityChart;
        this.clusterCapacityTabularView = clusterCapacityTabularView;

        // The chart, the panel, the legend and the top container each get their own debug id.
        clusterCapacityChart.asWidget()
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TAB_CHART.toString());

        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TAB_CHART_PANEL.toString());
        Widget legend = clusterCapacityChart.getLegend();
        legend.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TAB_LEGEND.toString());

        LayoutContainer capacityChartPanel = new LayoutContainer(new RowLayout());
        capacityChartPanel.setStyleAttribute("min-height", CHART_CONTAINER_HEIGHT_WITHOUT_EXTERNAL_TIER + "px");
        capacityChartPanel.setWidth("435px");
        capacityChartPanel.setStyleAttribute("border-right", "thin solid #C0C8CF");
        capacityChartPanel.setStyleAttribute("margin-top", "5px");
        // HighchartsUIUtil combines the legend and the chart into one breakout panel for the
        // CLUSTER object type.
        capacityChartPanel.add((Widget) HighchartsUIUtil.getSpaceBreakoutPanelWithLegendAndChartForDetailsPage(
                legend, this.clusterCapacityChart.asWidget(), HighchartsCapacityChart.ObjectType.CLUSTER));
        // Horizontal row with the chart container added first, so it sits left of the table, and
        // its right border separates the two.
        HorizontalPanel chartAndTextualDataPanel = new HorizontalPanel();
        chartAndTextualDataPanel
                .ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_CAPACITY_TAB_TOP_PANEL.toString());
        chartAndTextualDataPanel.add((Widget) capacityChartPanel);
        chartAndTextualDataPanel.add(this.clusterCapacityTabularView.asWidget());
        // The busy decorator is attached to this composite's widget, and setBusy and isBusy
        // delegate to it.
        busyPresenter = new BusyMessageDecorator(asWidget());
        setAutoHeight(true);
        initComponent(chartAndTextualDataPanel);
    }

    /**
     * Order matters here: the chart gets the spares value and the data reduction before
     * redrawChart runs. The table recomputes its total from this DTO plus the aggregate DTO it
     * already holds.
     */
    @Override
    public void updateClusterSparesCapacity(ClusterCapacityDetailsDto clusterCapacityDetailsDto) {
        clusterCapacityChart.withSparesCapacity(StorageUtils.getBigIntegerFromLong(clusterCapacityDetailsDto.getSpareDisksBytes()));
        clusterCapacityTabularView.setClusterRawCapacityPanelPojo(clusterCapacityDetailsDto);
        clusterCapacityChart.setDataReduction(clusterCapacityDetailsDto.getDataReduction());
        clusterCapacityChart.redrawChart();
    }

    @Override
    public void updateAggregateCapacity(AggregateAggregationDto aggregateAggregationDto) {
        clusterCapacityChart.withAvailableCapacity(StorageUtils.getBigIntegerFromLong(aggregateAggregationDto.getBytesAvail()));
        clusterCapacityChart.withUsedCapacity(StorageUtils.getBigIntegerFromLong(aggregateAggregationDto.getTotalBytesUsed()));
        clusterCapacityChart.withProvisionedCapacity(StorageUtils.getBigIntegerFromLong(aggregateAggregationDto.getCommittedSpace()));
        clusterCapacityTabularView.setClusterAggregateCapacityPanelPojo(aggregateAggregationDto);
    }


    @Override
    public void updateClusterLogicalUsedCapacity(ClusterSummaryDto clusterSummaryDto) {
        clusterCapacityChart.withLogicalUsedCapacity(
                StorageUtils.getNullOrBigIntegerFromLong(clusterSummaryDto.getAggrTotalDataReductionLogicalUsed()));
    }

    @Override
    public void setBusy(boolean busy) {
        if (busyPresenter != null) {
            busyPresenter.setBusy(busy);
        }
    }

    @Override
    public boolean isBusy() {
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }
}
