/*
 * Shows an aggregate's data and snapshot capacity as a Highcharts chart with a legend, or a fixed
 * message when there is no summary. A CardPanel holds both views and switches between them, and
 * the constructor builds everything once with the chart card showing.
 * updateAggregateSpaceBreakoutData pushes capacities, thresholds and used-capacity statuses into
 * the injected chart through its with... setters, then redraws the chart and rebuilds the legend.
 * Busy state is forwarded to a BusyMessageDecorator built around this widget.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.widget.CardPanel;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.aggregate.model.AggregateThresholdData;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsDataAndSnapshotCapacityCharts;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public class AggregateSpaceBreakOutPanel extends Composite implements
        AggregateSpaceBreakOutView {

	/**
	 * Width shared by the legend, the card panel and the chart card; update calls apply it to the
	 * chart card again.
	 */
	public static final String CAPACITY_PANEL_WIDTH = "448px";

	private static final String CAPACITY_PANEL_HEIGHT = "338px";

	private HighchartsDataAndSnapshotCapacityCharts aggrCapacityChart;

	/**
	 * Set once in the constructor; setBusy and isBusy still guard against null.
	 */
	private BusyPresenter busyPresenter;

	private CardPanel cardPanel;

	private Html noChartMessagePanel;

	private LayoutContainer capacityPanel;

	private LayoutContainer legendPanel;

	@Inject
	public AggregateSpaceBreakOutPanel(
	        HighchartsDataAndSnapshotCapacityCharts aggrCapacityChart,
	        ChartMessages chartMessage) {
		this.aggrCapacityChart = aggrCapacityChart;
		// Puts the chart in aggregate mode before its widget is handed to the layout helper or any
		// data is pushed.
		this.aggrCapacityChart
		        .withObjectType(HighchartsCapacityChart.ObjectType.AGGREGATE);

		legendPanel = new LayoutContainer(new RowLayout());
		legendPanel.setWidth(CAPACITY_PANEL_WIDTH);

		// Combines the legend container and the chart widget into the card shown when data exists;
		// updateLegendPanel refills legendPanel later.
		capacityPanel = HighchartsUIUtil.getSpaceBreakoutPanelForDetailsPage(
		        legendPanel, aggrCapacityChart.asWidget(),
		        HighchartsCapacityChart.ObjectType.AGGREGATE);
		capacityPanel.setHeight(CAPACITY_PANEL_HEIGHT);

		noChartMessagePanel = new Html(chartMessage.noChartMessage().asString());
		noChartMessagePanel.setStyleAttribute("margin", "20px");

		cardPanel = new CardPanel();
		cardPanel.setSize(CAPACITY_PANEL_WIDTH, CAPACITY_PANEL_HEIGHT);
		cardPanel.setStyleAttribute("margin-right", "2px");
		cardPanel.add(capacityPanel);
		cardPanel.add(noChartMessagePanel);

		// The chart card shows from construction until an update arrives with a null summary.
		cardPanel.setActiveItem(capacityPanel);
		setDebugIds();

		busyPresenter = new BusyMessageDecorator(asWidget());
		initComponent(cardPanel);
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

		// Reports not busy when no decorator exists.
		return false;
	}

	@Override
	public void updateAggregateSpaceBreakoutData(
	        AggregateSummaryDto aggregateSummaryDto,
	        AggregateThresholdData aggregateThresholdData) {
		// Threshold series visibility is set before the null-summary check, so it applies even
		// when the message card ends up shown. aggregateThresholdData must not be null, because it
		// is read first.
		if (aggregateThresholdData.areThresholdsEnabled()) {
			aggrCapacityChart.withDataThresholdSeriesVisible(true);
			aggrCapacityChart.withSnapshotThresholdSeriesVisible(true);
		} else {
			aggrCapacityChart.withDataThresholdSeriesVisible(false);
			aggrCapacityChart.withSnapshotThresholdSeriesVisible(false);
		}

		// A null summary shows the message card and returns without touching the chart or the
		// legend, so both keep the data from the previous update.
		if (aggregateSummaryDto == null) {
			cardPanel.setActiveItem(noChartMessagePanel);
			return;
		}
		cardPanel.setActiveItem(capacityPanel);
		capacityPanel.setWidth(CAPACITY_PANEL_WIDTH);
		aggrCapacityChart.withAvailableCapacity(StorageUtils
		        .getBigIntegerFromLong(aggregateSummaryDto.getDfBytesAvail()));
		aggrCapacityChart.withUsedCapacity(StorageUtils
		        .getBigIntegerFromLong(aggregateSummaryDto.getDataBytesUsed()));
		aggrCapacityChart
		        .withOverCommittedCapacity(StorageUtils
		                .getBigIntegerFromLong(aggregateSummaryDto
		                        .getDfBytesOverCommitted()));
		aggrCapacityChart
		        .withLogicalUsedCapacity(StorageUtils
		                .getNullOrBigIntegerFromLong(aggregateSummaryDto
		                        .getDfTotalDataReductionLogicalUsed()));
		aggrCapacityChart.withSnapshotAvailableCapacity(StorageUtils
		        .getBigIntegerFromLong(aggregateSummaryDto
		                .getDfSnapshotBytesAvail()));
		aggrCapacityChart.withSnapshotReserveCapacity(StorageUtils
		        .getBigIntegerFromLong(aggregateSummaryDto
		                .getDfSnapshotBytesTotal()));
		aggrCapacityChart.withSnapshotUsedCapacity(StorageUtils
		        .getBigIntegerFromLong(aggregateSummaryDto
		                .getDfSnapshotBytesUsed()));

		// Threshold sizes are doubles and are converted to BigInteger for the chart; the snapshot
		// full threshold also serves as the snapshot warning line.
		aggrCapacityChart.withWarningThreshold(StorageUtils
		        .getBigIntegerFromDouble(aggregateThresholdData
		                .getNearlyFullThresholdSize()));
		aggrCapacityChart.withErrorThreshold(StorageUtils
		        .getBigIntegerFromDouble(aggregateThresholdData
		                .getFullThresholdSize()));
		aggrCapacityChart.withSnapshotWarningThreshold(StorageUtils
		        .getBigIntegerFromDouble(aggregateThresholdData
		                .getSnapshotFullThresholdSize()));
		// With thresholds off, both statuses are forced to NORMAL whatever the usage.
		if (aggregateThresholdData.areThresholdsEnabled() == false) {
			aggrCapacityChart
			        .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
			aggrCapacityChart
			        .withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
		} else {
			// The status is judged on getDfBytesUsed, not on the getDataBytesUsed value plotted
			// above. Full is tested before nearly full, and both comparisons are strict: with full
			// at 900 and nearly full at 800, 950 gives ERROR, 900 and 850 give WARNING, and 800
			// gives NORMAL. A null value gives NORMAL.
			Long dfBytesUsed = aggregateSummaryDto.getDfBytesUsed();
			if ((dfBytesUsed != null)
			        && (dfBytesUsed > aggregateThresholdData
			                .getFullThresholdSize())) {
				aggrCapacityChart
				        .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.ERROR);
			} else if ((dfBytesUsed != null)
			        && (dfBytesUsed > aggregateThresholdData
			                .getNearlyFullThresholdSize())) {
				aggrCapacityChart
				        .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
			} else {
				aggrCapacityChart
				        .withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
			}

			// Snapshot usage can reach WARNING but never ERROR, and only when it is strictly above
			// the snapshot full threshold; a null value gives NORMAL.
			if (aggregateSummaryDto.getDfSnapshotBytesUsed() != null
			        && (aggregateSummaryDto.getDfSnapshotBytesUsed() > aggregateThresholdData
			                .getSnapshotFullThresholdSize())) {
				aggrCapacityChart
				        .withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
			} else {
				aggrCapacityChart
				        .withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
			}
		}
		// The redraw comes after every setter, so one draw uses the whole new state; the legend is
		// rebuilt afterwards from the chart's current legend.
		aggrCapacityChart.redrawChart();
		updateLegendPanel();
	}

	private void setDebugIds() {
		aggrCapacityChart
		        .asWidget()
		        .ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_BREAKOUT_PANEL
		                .toString());
		legendPanel
		        .ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_BREAKOUT_LEGEND
		                .toString());
		cardPanel
		        .ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_BREAKOUT_CARD_PANEL
		                .toString());
		noChartMessagePanel
		        .ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CAPACITY_BREAKOUT_NO_CHART_PANEL
		                .toString());
	}

	/**
	 * Clears the old legend first so repeated updates do not stack legends. RowData(1, -1) gives
	 * the new legend the full width and its own height, and layout() applies the change.
	 */
	private void updateLegendPanel() {
		legendPanel.removeAll();
		legendPanel
		        .add(HighchartsUIUtil
		                .getLegendContainerForSpaceBreakoutChart(aggrCapacityChart
		                        .getLegend()), new RowData(1, -1));
		legendPanel.layout();
	}

}
