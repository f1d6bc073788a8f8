/*
 * Shows a volume's capacity breakdown as a chart with a legend, or a fixed message when there is
 * no volume data. The constructor puts two cards into one card panel, the chart-and-legend panel
 * and the message panel, and starts on the chart. Each update first sets the chart's object type
 * and available-space color from the event list. It then either switches to the message card, or
 * feeds the chart every size and threshold from the summary and threshold data, picks the used and
 * snapshot statuses, redraws the chart and rebuilds the legend from it.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.widget.CardPanel;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsDataAndSnapshotCapacityCharts;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.List;

/**
 * View for Volume Space BreakOut panel.
 */

public class VolumeSpaceBreakOutPanel extends Composite implements VolumeSpaceBreakOutView {

    /**
     * Height and width are shared by the card panel, the message panel and the capacity panel, so
     * both cards fill the same box; only the width is public.
     */
    private static final String CAPACITY_PANEL_HEIGHT = "338px";
    public static final String CAPACITY_PANEL_WIDTH = "425px";
    /**
     * One chart instance is reused for every update. On a null summary only its type and color
     * change, so all other values from the last full update stay set on it.
     */
    private HighchartsDataAndSnapshotCapacityCharts volumeCapacityChart;
    private CardPanel cardPanel;
    private Html noChartMessagePanel;
    private LayoutContainer capacityPanel;
    /**
     * Holds only the legend; updateLegendPanel empties and refills it after each redraw.
     */
    private LayoutContainer legendPanel;

    @Inject
    public VolumeSpaceBreakOutPanel(HighchartsDataAndSnapshotCapacityCharts volumeCapacityChart, ChartMessages chartMessage) {
        this.volumeCapacityChart = volumeCapacityChart;
        // Gives the chart a type before any data arrives; each update sets it again.
        this.volumeCapacityChart.withObjectType(HighchartsCapacityChart.ObjectType.VOLUME);
        // The legend panel must exist before the capacity panel, because the helper below places
        // it next to the chart widget.
        legendPanel = new LayoutContainer(new RowLayout());
        legendPanel.setWidth(CAPACITY_PANEL_WIDTH);
        // create a layout container to hold the capacity chart and its legend
        capacityPanel = HighchartsUIUtil.getSpaceBreakoutPanelForDetailsPage(legendPanel,
                volumeCapacityChart.asWidget(),
                HighchartsCapacityChart.ObjectType.VOLUME);
        capacityPanel.setHeight(CAPACITY_PANEL_HEIGHT);

        noChartMessagePanel = new Html(chartMessage.noChartMessage().asString());
        noChartMessagePanel.setSize(CAPACITY_PANEL_WIDTH, CAPACITY_PANEL_HEIGHT);
        noChartMessagePanel.setStyleAttribute("margin", "20px");

        cardPanel = new CardPanel();
        cardPanel.setStyleAttribute("margin-bottom", "10px");
        cardPanel.setStyleAttribute("margin-right", "2px");
        cardPanel.setStyleAttribute("border-bottom", "thin solid #C0C8CF");
        cardPanel.setSize(CAPACITY_PANEL_WIDTH, CAPACITY_PANEL_HEIGHT);
        // The capacity panel is added first and made active, so the chart card shows until an
        // update arrives with a null summary.
        cardPanel.add(capacityPanel);
        cardPanel.add(noChartMessagePanel);
        cardPanel.setActiveItem(capacityPanel);
        // Debug ids are assigned only after all four widgets have been created, since every one of
        // them is referenced.
        setDebugIds();
        // Makes the card panel the root widget of this composite.
        initComponent(cardPanel);
    }

    @Override
    public void updateVolumeSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresholdData,
                                              List<EventDto> result) {
        HighchartsCapacityChart.ObjectType type = HighchartsCapacityChart.ObjectType.VOLUME;
        String availableCapacityColor = ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue();
        // A null or empty event list keeps the plain VOLUME type and the available-space color;
        // any event switches to the unusable-capacity type and color.
        if (result != null && !result.isEmpty()) {
            type = HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY;
            availableCapacityColor = ColorCodes.CAPACITY_CHART_UNUSABLE_SPACE_COLOR.getValue();
        }

        volumeCapacityChart.withObjectType(type);
        volumeCapacityChart.setAvailableCapacityBackGroundColor(availableCapacityColor);

        // With no summary the message card is shown, and the method returns before any threshold
        // data is read.
        if (volumeSummaryDto == null) {
            cardPanel.setActiveItem(noChartMessagePanel);
            return;
        }

        cardPanel.setActiveItem(capacityPanel);
        // The width is applied again each time the chart card is brought back.
        capacityPanel.setWidth(CAPACITY_PANEL_WIDTH);

        volumeCapacityChart.withVolumeEffectiveDataSize(
                StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getEffectiveDfBytesTotal()));

        volumeCapacityChart.withAvailableCapacity(
                StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfBytesAvail()));

        volumeCapacityChart.withUsedCapacity(
                StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDataBytesUsed()));

        volumeCapacityChart.withLogicalUsedCapacity(
                StorageUtils.getNullOrBigIntegerFromLong(volumeSummaryDto.getDfBytesLogicalSpaceUsed()));

        volumeCapacityChart.withSnapshotAvailableCapacity(
                StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfSnapshotBytesAvail()));

        volumeCapacityChart.withSnapshotReserveCapacity(
                StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfSnapshotBytesTotal()));

        volumeCapacityChart.withSnapshotUsedCapacity(
                StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfSnapshotBytesUsed()));

        // volumeThresholdData is read without a null check, so it must be supplied whenever the
        // summary is non-null.
        volumeCapacityChart.withWarningThreshold(StorageUtils.getBigIntegerFromDouble(volumeThresholdData.getNearlyFullThresholdSize()));

        volumeCapacityChart.withErrorThreshold(StorageUtils.getBigIntegerFromDouble(volumeThresholdData.getFullThresholdSize()));

        // The snapshot warning line comes from the snapshot full threshold size.
        volumeCapacityChart.withSnapshotWarningThreshold(
                StorageUtils.getBigIntegerFromDouble(volumeThresholdData.getSnapshotFullThresholdSize()));

        Long effectiveDfBytesUsed = volumeSummaryDto.getEffectiveDfBytesUsed();

        // Tests are strictly greater-than, and the full threshold is checked first. With full 900,
        // nearly full 800: used 950 gives ERROR, used 850 gives WARNING, used 800 gives NORMAL. A
        // null threshold or a null used value skips that test.
        if (volumeThresholdData.getFullThresholdSize() != null
            && effectiveDfBytesUsed != null
            && effectiveDfBytesUsed > volumeThresholdData.getFullThresholdSize()) {

            volumeCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.ERROR);

        } else if (volumeThresholdData.getNearlyFullThresholdSize() != null
                    && effectiveDfBytesUsed != null
                    && effectiveDfBytesUsed > volumeThresholdData.getNearlyFullThresholdSize()) {

            volumeCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);

        } else    {

            volumeCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
        }

        // Snapshot status is only ever WARNING or NORMAL. With a snapshot full threshold of 400:
        // used 500 gives WARNING, while used 400, or a null on either side, gives NORMAL.
        if (volumeSummaryDto.getDfSnapshotBytesUsed() != null
                && volumeThresholdData.getSnapshotFullThresholdSize() != null
                && volumeSummaryDto.getDfSnapshotBytesUsed() > volumeThresholdData.getSnapshotFullThresholdSize()) {

            volumeCapacityChart.withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);

        } else {

            volumeCapacityChart.withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);

        }

        // The chart is redrawn before the legend is rebuilt, so the legend is built from the chart
        // after it has taken the new values.
        volumeCapacityChart.redrawChart();
        updateLegendPanel();
    }

    @Override
    public void updateVolumeSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresholdData) {
        // Passing a null event list keeps the plain VOLUME type and the available-space color.
        updateVolumeSpaceBreakoutData(volumeSummaryDto, volumeThresholdData, null);
    }

    private void setDebugIds() {
        volumeCapacityChart.asWidget().ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_BREAKOUT_PANEL.toString());
        legendPanel.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_BREAKOUT_LEGEND.toString());
        cardPanel.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_BREAKOUT_CARD_PANEL.toString());
        noChartMessagePanel.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_CAPACITY_BREAKOUT_NO_CHART_PANEL.toString());
    }

    private void updateLegendPanel() {
        // clear the old legend and recreate it.
        legendPanel.removeAll();
        // RowData(1, -1) gives the legend the full row width and leaves its height to the
        // component.
        legendPanel.add(HighchartsUIUtil.getLegendContainerForSpaceBreakoutChart(volumeCapacityChart.getLegend()),
                new RowData(1, -1));
        // Lays out the newly added child inside the container.
        legendPanel.layout();
    }
}
