/*
 * Draws a column-range chart of an aggregate's volumes, or a no-chart message, inside a fixed-size
 * panel. A CardPanel holds the message and the chart holder and shows one at a time. updateChart
 * stores the volume list, switches to the chart and plots the given series, while
 * showNoChartMessage switches to the message. The tooltip formatter reads the stored list by the
 * hovered point's x index, so the list must be in the same order as the plotted series.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details.capacity;

import com.extjs.gxt.ui.client.widget.CardPanel;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayoutData;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.chart.ColumnProperties;
import com.soltevo.dfm.webui.client.util.chart.HighstockColumnRangeChartPanel;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.moxieapps.gwt.highcharts.client.ToolTipData;
import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;

/**
 * Panel showing the capacity chart of the volumes on an aggregate.
 *
 */
public class SpaceBulliesPanel extends Composite {
	/**
	 * Tooltip volume names longer than this are broken into lines of this many characters.
	 */
	private final static int MAX_VOLUME_NAME_CHAR_PER_LINE = 80;
	private final static int CHART_WIDTH = 725;
	private final static int CHART_HEIGHT = 220;
	private final static int PANEL_HEIGHT = 400;
	private final static int PANEL_WIDTH = 775;
	/**
	 * Opens a tooltip row with a right-aligned label cell; each row then appends its value cell
	 * and closes the row.
	 */
	private final static String TD_WITH_STYLE = "<tr> <td style='text-align: right;padding-right: 10px'>";

	private LayoutContainer layoutContainer = new LayoutContainer();
	private CardPanel cardPanel;
	private HighstockColumnRangeChartPanel columnRangeChart;
	private LayoutContainer chartHolder;
	private Html noChartMessagePanel;

	/**
	 * Starts empty and is replaced on each updateChart; the tooltip reads it by point index.
	 */
	private List<VolumeCapacityChartDto> chartDtoList = new ArrayList<VolumeCapacityChartDto>();

	/**
	 * Constructor.
	 */
	@Inject
	public SpaceBulliesPanel(final OnCommandConstants onCommandConstants, final StorageImages storageImage) {

		cardPanel = new CardPanel();
		cardPanel.setSize(CHART_WIDTH, CHART_HEIGHT);

		// If there is no chart under this condition, we are showing no Chart message.
		noChartMessagePanel = new Html(onCommandConstants.noChartMessage());
		noChartMessagePanel.setSize(CHART_WIDTH, CHART_HEIGHT);
		noChartMessagePanel.setStyleAttribute("margin-top", "70px");
		noChartMessagePanel.setStyleAttribute("margin-left", "200px");

		chartHolder = new LayoutContainer();
		chartHolder.setSize(CHART_WIDTH, CHART_HEIGHT);

		cardPanel.add(noChartMessagePanel);
		cardPanel.add(chartHolder);
		// The chart card is shown first; showNoChartMessage swaps to the message card.
		cardPanel.setActiveItem(chartHolder);

		VBoxLayout layout = new VBoxLayout();
		layout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.STRETCH);
		layoutContainer.setLayout(layout);
		layoutContainer.setSize(PANEL_WIDTH, PANEL_HEIGHT);

		// initComponent runs before initChart. initChart adds the legend and then the card panel
		// to layoutContainer, so the legend sits above the chart.
		initComponent(layoutContainer);

		initChart(onCommandConstants, storageImage);
	}

	/**
	 * Initializes the chart panel
	 */
	private void initChart(final OnCommandConstants onCommandConstants, final StorageImages storageImage) {

		columnRangeChart = new HighstockColumnRangeChartPanel(onCommandConstants, storageImage);
		columnRangeChart.withChartHeight(CHART_HEIGHT).withChartWidth(CHART_WIDTH).
			ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_CHART.toString());

		// Custom tooltip showing the volume name with its provisioned, used and remaining capacity
		columnRangeChart.withToolTipFormatter(new ToolTipFormatter() {
			@Override
			public String format(final ToolTipData toolTipData) {
				SafeHtmlBuilder html = new SafeHtmlBuilder();
				if (toolTipData != null) {

					// The x value of the hovered point is used as an index into chartDtoList, so
					// point i must belong to the i-th volume.
					VolumeCapacityChartDto chartDto = chartDtoList.get((int) toolTipData.getXAsLong());
					// A point whose volume has no object id shows no tooltip.
					if (chartDto.getObjectId() == null) {
						return null;
					}
					boolean isSpaceVictimThinVolume = chartDto.isSpaceVictimThinVolume();
					boolean isThinProvisioned = chartDto.isThinProvisioned();
					String volName;
					StringBuilder volNameHtml = new StringBuilder();

					volName = chartDto.getFullName();
					// Example: a 170-character name becomes 80 characters, a line break, 80 more,
					// a line break and the last 10. Each piece is HTML-escaped before it is
					// joined.
					while(volName.length() > MAX_VOLUME_NAME_CHAR_PER_LINE)
					{
						volNameHtml.append(SafeHtmlUtils.htmlEscape(volName.substring(0, MAX_VOLUME_NAME_CHAR_PER_LINE)));
						volNameHtml.append("<br>");
						volName = volName.substring(MAX_VOLUME_NAME_CHAR_PER_LINE);
					}
					volNameHtml.append(SafeHtmlUtils.htmlEscape(volName));

					String thinProvisionedText = isThinProvisioned ? onCommandConstants.thinProvisionedVolume() : "";
					String totalCapacity = NumberAbbreviationUtils.abbreviateBytes(chartDto.getDfBytesTotal());
					// Remaining capacity is labelled unusable for a space-victim thin volume and
					// free otherwise.
					String remainingLabel = isSpaceVictimThinVolume ? onCommandConstants.unusable() : onCommandConstants.free();

					html.appendHtmlConstant(NwfSafeHtmlUtils.fromTrustedString(
							"<table><tr><td><b>" + volNameHtml.toString() + "</b></td></tr>" +
							"<tr> <td>" + thinProvisionedText + "</td></tr>" +
							"</table>").asString());
					html.appendHtmlConstant("<br><table>");
					// The remaining value is provisioned minus used; for example, a total of 1000
					// bytes with 400 used shows the abbreviation of 600.
					html.append(SafeHtmlUtils.fromTrustedString(
							TD_WITH_STYLE + onCommandConstants.provisioned() + ": </td><td style=\"text-align: right\"><b>" + totalCapacity + "</b></td></tr>" +
							TD_WITH_STYLE + onCommandConstants.used() + ": </td><td style=\"text-align: right\"><b>" +  NumberAbbreviationUtils.abbreviateBytes(chartDto.getDfBytesUsed()) + "</b></td></tr>" +
							TD_WITH_STYLE + remainingLabel + ": </td><td style=\"text-align: right\";\"padding-right: 5px\"><b>" +
							NumberAbbreviationUtils.abbreviateBytes(BigInteger.valueOf(chartDto.getDfBytesTotal() - chartDto.getDfBytesUsed())) + "</b></td></tr>"));
				}
				// Closes the value table; with null tooltip data, the result is just this closing
				// tag.
				html.appendHtmlConstant("</table>");
				return html.toSafeHtml().asString();
			}
		});

		Widget legend = columnRangeChart.getLegend();
		// Places the legend 550 pixels in from the left, with 10 pixels above it and 15 below.
		VBoxLayoutData legendData = new VBoxLayoutData(10, 0, 15, 550);
		layoutContainer.add(legend, legendData);
		VBoxLayoutData chartData = new VBoxLayoutData(0, 0, 0, 20);
		chartHolder.add(columnRangeChart.asWidget());
		layoutContainer.add(cardPanel, chartData);
	}

	/**
	 * Stores the list for the tooltip before plotting, and makes the chart card active again in
	 * case the message was showing.
	 */
	public void updateChart(final Map<String, Long[]> seriesValueMap, final List<VolumeCapacityChartDto> volumeCapacityChartDtoList){
		this.chartDtoList = volumeCapacityChartDtoList;
		cardPanel.setActiveItem(chartHolder);
		ColumnProperties prop = new ColumnProperties(seriesValueMap);
		// SeriesPoint is an inner class of ColumnProperties, so it is created through the instance
		// built from seriesValueMap.
		ColumnProperties.SeriesPoint series = prop.new SeriesPoint();
		columnRangeChart.withSeriesWithColumnProperties(series).plotChart();
	}

	/**
	 * Only switches cards; the last plotted chart and chartDtoList are left in place.
	 */
	public void showNoChartMessage(){
		cardPanel.setActiveItem(noChartMessagePanel);
	}
}
