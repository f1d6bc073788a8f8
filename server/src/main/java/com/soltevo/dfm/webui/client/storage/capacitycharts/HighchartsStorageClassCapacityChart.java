/*
 * Draws a single stacked horizontal bar for one storage capacity, with optional snapshot overflow,
 * dashed warning and solid error threshold lines, and text labels around the bar. The
 * builder-style setters only store byte amounts in BigInteger fields, and nothing is drawn until
 * redrawChart runs. The constructor's own drawChart call sees the zero defaults and skips drawing.
 * drawChart turns every amount into a percentage of the total in formatCapacityValues, builds the
 * Highcharts bar through createChart, and adds it to the container in a deferred command. The
 * chart's load event then schedules renderAll, which places the total, used and available text at
 * pixel positions read from the axes. getLegend builds a separate legend widget from images and
 * localized labels, because the chart's built-in legend is turned off.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.extjs.gxt.ui.client.js.JsArray;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.webui.client.chart.NwfHighchart;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageImages;

import java.math.BigInteger;
import java.util.ArrayList;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.PlotLine;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEvent;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

/**
 * Single bar capacity chart showing used and available capacity, the snapshot
 * overflow (if any) and the warning and error threshold lines.
 */
public class HighchartsStorageClassCapacityChart extends HighchartsCapacityChart implements
    DataWithSnapshotOverflowCapacityChart {

    /**
     * Pixel width handed to chart.setWidth in setChartOptions; CHART_HEIGHT below goes to
     * setHeight the same way.
     */
    private static final int CHART_WIDTH = 250;

    private static final int CHART_HEIGHT = 45;

    /**
     * Category positions on the x axis on either side of the single category at 0. Because this is
     * a bar chart, x runs vertically on screen. These two values anchor the ends of the threshold
     * lines and the vertical placement of the used and available messages.
     */
    private static final double DATA_CAPACITY_SERIES_LOWER_X_VALUE = 0.5;

    private static final double DATA_CAPACITY_SERIES_UPPER_X_VALUE = -0.55;

    /**
     * Set only in setDefaultValues. They colour the used series and the snapshot-overflow series.
     */
    private String usedCapacityBarBackgroundColor;

    private String snapshotOverflowCapacityBarBackgroundColor;

    /**
     * Raw byte amounts stored by the setters. All start at BigInteger.ZERO and must be non-null by
     * the time drawChart runs, because it calls add and compareTo on them.
     */
    private BigInteger actualUsedCapacity;

    private BigInteger actualAvailableCapacity;

    private BigInteger actualWarningThreshold;

    private BigInteger actualErrorThreshold;

    private BigInteger actualCommittedCapacity;

    private BigInteger actualOverCommittedCapacity;

    private BigInteger actualSnapshotUsedCapacity;

    private BigInteger actualSnapshotReserveCapacity;

    /**
     * Chooses the wording of the available-capacity message in renderChartMessage. It does not
     * change any bar colour.
     */
    private CapacityStatus usedCapacityStatus;

    /**
     * Percent-of-total values from formatCapacityValues, where DISPLAY_SCALE (100) stands for the
     * whole total. Used, available and overflow add up to about 100, but a threshold above the
     * total plots past 100.
     */
    private double plotEffectiveUsedCapacity;

    private double plotAvailableCapacity;

    private double plotWarningThreshold;

    private double plotErrorThreshold;

    private double plotSnapshotOverflowCapacity;

    /**
     * True only when snapshot used capacity is strictly greater than the reserve. createChart adds
     * the overflow series only when this flag is set.
     */
    private boolean hasSnapshotOverflown;

    private ObjectType objectType;

    /**
     * Display strings built from byte amounts by getFormattedChartMessageCapacityValue. They are
     * passed into the localized messages and the total label.
     */
    private String usedCapacityForChartMessage;

    private String availableCapacityForChartMessage;

    private String totalCapacityForChartMessage;

    private ByteMultiple capacityUnit;

    /**
     * Pixel offsets added to the anchor points computed from the axes in renderAll and
     * renderChartMessage. They shift each text element away from its anchor.
     */
    private static final int DATA_USED_CAPACITY_MESSAGE_X_OFFSET = -3;

    private static final int DATA_USED_CAPACITY_MESSAGE_Y_OFFSET = 36;

    private static final int DATA_AVAILABLE_CAPACITY_MESSAGE_X_OFFSET = -3;

    private static final int DATA_AVAILABLE_CAPACITY_MESSAGE_Y_OFFSET = -29;

    private static final int DATA_CHART_END_LABEL_X_OFFSET = -5;

    private static final int DATA_CHART_END_LABEL_Y_OFFSET = 36;

    private static final double DISPLAY_SCALE = 100.0d;

    private ChartMessages chartMessageInstance;

    private StorageImages storageImagesInstance;

    /**
     * Handles returned by renderText. They are kept so that renderAll(true) can destroy the
     * previous labels before drawing new ones.
     */
    private JavaScriptObject dataUsedCapacityMessageLabel;

    private JavaScriptObject dataAvailableCapacityMessageLabel;

    /**
     * The container must exist before drawChart runs, because drawChart's deferred command adds
     * the chart to it. With the zero defaults, used plus available is 0, so this call draws
     * nothing.
     */
    @Inject
    public HighchartsStorageClassCapacityChart(ChartMessages chartMessageInstance,
        StorageImages storageImagesInstance) {
        this.chartMessageInstance = chartMessageInstance;
        this.storageImagesInstance = storageImagesInstance;

        setDefaultValues();

        container = new VerticalPanel();
        drawChart();
    }

    /**
     * Zero defaults keep every BigInteger non-null, so formatCapacityValues and drawChart can run
     * before any setter is called. NORMAL status selects the standard available message.
     */
    private void setDefaultValues() {
        actualUsedCapacity = BigInteger.ZERO;
        actualAvailableCapacity = BigInteger.ZERO;
        actualWarningThreshold = BigInteger.ZERO;
        actualErrorThreshold = BigInteger.ZERO;
        actualCommittedCapacity = BigInteger.ZERO;
        actualOverCommittedCapacity = BigInteger.ZERO;
        actualSnapshotUsedCapacity = BigInteger.ZERO;
        actualSnapshotReserveCapacity = BigInteger.ZERO;

        usedCapacityStatus = CapacityStatus.NORMAL;

        usedCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue();
        snapshotOverflowCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR.getValue();

        capacityUnit = ByteMultiple.BYTES;
        objectType = ObjectType.INFINITE_VOLUME;
    }

    @Override
    public Widget asWidget() {
        return container;
    }

    /**
     * @param usedCapacity BigInteger in bytes.
     */
    @Override
    public SingleBarCapacityChart withUsedCapacity(BigInteger usedCapacity) {
        // Stores the value only and returns this for chaining. The bar changes only after a later
        // redrawChart. The same holds for every with-setter below.
        actualUsedCapacity = usedCapacity;
        return this;
    }

    public BigInteger getUsedCapacity() {
        return actualUsedCapacity;
    }

    /**
     * @param availableCapacity BigInteger in bytes.
     */
    @Override
    public SingleBarCapacityChart withAvailableCapacity(BigInteger availableCapacity) {
        actualAvailableCapacity = availableCapacity;
        return this;
    }

    public BigInteger getAvailableCapacity() {
        return actualAvailableCapacity;
    }

    /**
     * @param warningThreshold BigInteger in bytes.
     */
    @Override
    public SingleBarCapacityChart withWarningThreshold(BigInteger warningThreshold) {
        actualWarningThreshold = warningThreshold;
        return this;
    }

    public BigInteger getWarningThreshold() {
        return actualWarningThreshold;
    }

    /**
     * @param errorThreshold BigInteger in bytes.
     */
    @Override
    public SingleBarCapacityChart withErrorThreshold(BigInteger errorThreshold) {
        actualErrorThreshold = errorThreshold;
        return this;
    }

    public BigInteger getErrorThreshold() {
        return actualErrorThreshold;
    }

    /**
     * @param committedCapacity BigInteger in bytes.
     */
    @Override
    public SingleBarCapacityChart withCommittedCapacity(BigInteger committedCapacity) {
        actualCommittedCapacity = committedCapacity;
        return this;
    }

    public BigInteger getCommittedCapacity() {
        return actualCommittedCapacity;
    }

    /**
     * @param overCommittedCapacity BigInteger in bytes.
     */
    @Override
    public SingleBarCapacityChart withOverCommittedCapacity(BigInteger overCommittedCapacity) {
        actualOverCommittedCapacity = overCommittedCapacity;
        return this;
    }

    public BigInteger getOverCommittedCapacity() {
        return actualOverCommittedCapacity;
    }

    @Override
    public SingleBarCapacityChart withUsedCapacityStatus(CapacityStatus usedCapacityStatus) {
        this.usedCapacityStatus = usedCapacityStatus;
        return this;
    }

    public CapacityStatus getUsedCapacityStatus() {
        return usedCapacityStatus;
    }

    @Override
    public SingleBarCapacityChart withObjectType(ObjectType objectType) {
        this.objectType = objectType;
        return this;
    }

    /**
     * Snapshot amounts only matter when used exceeds reserve. In that case the excess becomes an
     * extra stacked segment and is added to the total.
     */
    @Override
    public DataWithSnapshotOverflowCapacityChart withSnapshotUsedCapacity(
        BigInteger snaphotUsedCapacity) {
        this.actualSnapshotUsedCapacity = snaphotUsedCapacity;
        return this;
    }

    @Override
    public DataWithSnapshotOverflowCapacityChart withSnapshotReserveCapacity(
        BigInteger snapshotReserveCapacity) {
        this.actualSnapshotReserveCapacity = snapshotReserveCapacity;
        return this;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    @Override
    public ByteMultiple getCapacityUnit() {
        return capacityUnit;
    }

    /**
     * Called only from drawChart after its positive-total check, so every divisor in
     * formatCapacityValues is greater than zero.
     */
    private void init() {
        formatCapacityValues();
    }

    /**
     * Worked example: used 60, available 40, snapshot used 30, reserve 10. The overflow is 20 and
     * the total becomes 120, which plots available at about 33.3, used at 50 and overflow at about
     * 16.7. The total label shows 120, not 100.
     */
    private void formatCapacityValues() {
        BigInteger totalCapacity = actualUsedCapacity.add(actualAvailableCapacity);
        // When snapshot used equals the reserve, the comparison is 0, so there is no overflow and
        // no extra series.
        if (actualSnapshotUsedCapacity.compareTo(actualSnapshotReserveCapacity) > 0) {
            hasSnapshotOverflown = true;
            BigInteger snapshotOverflowCapacity = actualSnapshotUsedCapacity.subtract(
                actualSnapshotReserveCapacity);
            // The overflow is added to the total before any scaling, so all stacked segments share
            // one denominator and together fill the scale of 100.
            totalCapacity = totalCapacity.add(snapshotOverflowCapacity);
            plotSnapshotOverflowCapacity = convertToScale(snapshotOverflowCapacity, totalCapacity);
        } else {
            hasSnapshotOverflown = false;
            plotSnapshotOverflowCapacity = 0;
        }

        usedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualUsedCapacity);
        availableCapacityForChartMessage = getFormattedChartMessageCapacityValue(
            actualAvailableCapacity);
        totalCapacityForChartMessage = getFormattedChartMessageCapacityValue(totalCapacity);

        // Thresholds use the same denominator. In the example above, a warning threshold of 90
        // bytes out of 120 plots at 75.
        plotAvailableCapacity = convertToScale(actualAvailableCapacity, totalCapacity);
        plotWarningThreshold = convertToScale(actualWarningThreshold, totalCapacity);
        plotErrorThreshold = convertToScale(actualErrorThreshold, totalCapacity);
        plotEffectiveUsedCapacity = convertToScale(actualUsedCapacity, totalCapacity);
    }

    /**
     * value * 100 / total as a double, passed through the inherited fmt's format and then parse,
     * so the plotted number keeps only the precision that format writes out.
     */
    private double convertToScale(BigInteger value, BigInteger total) {
        return fmt.parse(fmt.format(value.doubleValue() * DISPLAY_SCALE / total.doubleValue()));
    }

    private void drawChart() {
        // Overflow is left out of this check. A chart with only snapshot overflow and zero used
        // and available stays undrawn.
        BigInteger actualTotalCapacity = actualUsedCapacity.add(actualAvailableCapacity);

        if (actualTotalCapacity.compareTo(BigInteger.ZERO) > 0) {
            init();
            chart = createChart();
            // Deferring the add lets the current event finish before the chart widget goes into
            // the container.
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                @Override
                public void execute() {
                    container.add(chart);
                }
            });
        }
    }

    /**
     * Callers invoke this after the setters. clearChart runs first so the new chart takes the
     * place of the previous one, and the zero-total guard in drawChart still applies.
     */
    @Override
    public void redrawChart() {
        clearChart();
        drawChart();
    }

    private Chart createChart() {
        // The chart is built as a BAR type. setChartOptions then turns on normal stacking, so the
        // value series sit end to end along one bar.
        chart = new NwfHighchart().setType(Series.Type.BAR);

        setChartOptions();

        // The order in which series are added sets their order within the stack. Available, used
        // and overflow all share the single category.
        Series availableCapacitySeries = createCapacityDataSeries(chart,
            "Available Capacity",
            new Number[] { plotAvailableCapacity },
            ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        chart.addSeries(availableCapacitySeries);

        Series usedCapacitySeries = createCapacityDataSeries(chart,
            "Used Capacity",
            new Number[] { plotEffectiveUsedCapacity },
            usedCapacityBarBackgroundColor);
        chart.addSeries(usedCapacitySeries);

        if (hasSnapshotOverflown) {
            Series snapshotOverflowCapacitySeries = createCapacityDataSeries(chart,
                "",
                new Number[] { plotSnapshotOverflowCapacity },
                snapshotOverflowCapacityBarBackgroundColor);
            chart.addSeries(snapshotOverflowCapacitySeries);
        }

        /**
         * This series is for drawing WarningThreshold line.
         * Actual WarningThreshold point cannot be set as it is not already
         * present in another series. However it looks a dash line (using short dot
         * as dashStyle option) whose starting and ending points are close to the
         * WarningThreshold point of another series.
         */
        Series warningThresholdSeries = createCapacityDataSeries(chart,
            "WarningThreshold",
            new Number[][] { { DATA_CAPACITY_SERIES_LOWER_X_VALUE - 0.06, plotWarningThreshold },
                { DATA_CAPACITY_SERIES_UPPER_X_VALUE + 0.06, plotWarningThreshold } },
            ColorCodes.CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR.getValue());
        // The warning line runs from x 0.44 (0.5 - 0.06) to -0.49 (-0.55 + 0.06) at a constant y
        // of plotWarningThreshold, so it crosses the bar as a vertical dashed segment.
        setThresholdSeriesOptions(warningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, true);
        chart.addSeries(warningThresholdSeries);

        // An inset of 0.07 gives x 0.43 to -0.48, slightly shorter than the warning line's 0.44 to
        // -0.49.
        Series errorThresholdSeries = createCapacityDataSeries(chart,
            "ErrorThreshold",
            new Number[][] { { DATA_CAPACITY_SERIES_LOWER_X_VALUE - 0.07, plotErrorThreshold },
                { DATA_CAPACITY_SERIES_UPPER_X_VALUE + 0.07, plotErrorThreshold } },
            ColorCodes.CAPACITY_CHART_ERROR_THRESHOLD_LINE_COLOR.getValue());
        setThresholdSeriesOptions(errorThresholdSeries, PlotLine.DashStyle.SOLID, true);
        chart.addSeries(errorThresholdSeries);

        // The load handler is registered before the chart is returned, so the labels are drawn
        // once Highcharts has rendered.
        handleEvent();
        return chart;
    }

    private void handleEvent() {
        /**
         * This handler handles the load event of the chart.
         * On load of the chart we have to render other additional elements.
         */
        chart.setLoadEventHandler(new ChartLoadEventHandler() {
            @Override
            public boolean onLoad(ChartLoadEvent chartLoadEvent) {
                // Passes false because a freshly loaded chart has no earlier labels to destroy.
                renderAll(false);
                return true;
            }
        });
    }

    private void setChartOptions() {
        chart.setChartTitleText(null);

        /**
         * For updating an option of child of an object in Highcharts API
         * need to use the below syntax. Simply modifying it using objectInstance.set()
         * doesn't work out.
         */

        chart.setSeriesPlotOptions(new SeriesPlotOptions()
            .setShadow(false)
            .setAnimation(false)
            .setHoverStateEnabled(false)
            .setOption("borderColor",
                ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
            .setOption("pointWidth", 23) // This is the height of the bar.
                                         // Null may be set to get a variable bar size.
            .setStacking(PlotOptions.Stacking.NORMAL));

        // Tooltips and the Highcharts legend are turned off. getLegend supplies a separate legend
        // widget instead.
        chart.setOption("/tooltip/enabled", false);

        chart.setOption("/legend/enabled", false);

        chart.setHeight(CHART_HEIGHT);

        chart.setWidth(CHART_WIDTH);

        // The negative bottom margin and top spacing pull the plot area so that the short 45-pixel
        // chart keeps the bar and its labels in view.
        chart.setMarginBottom(-5); // To position start of chart message vertically at center.
                                   // This margin is from vertical axis (Y-axis).

        chart.setSpacingTop(-10);

        // The value axis spans 0 to 120 while the bar spans 0 to 100, which leaves 20 units of
        // empty plot past the end of the bar.
        chart.getYAxis().setMin(0);

        chart.getYAxis().setAxisTitleText("");

        chart.getYAxis().setGridLineWidth(0);

        chart.getYAxis().setMax(120.0);

        chart.getYAxis().setOption("/labels/enabled", false);

        // A single empty category gives one bar with no category text next to it.
        chart.getXAxis().setCategories(new String[] { "" });

        chart.getXAxis().setGridLineWidth(0);

        // These options hide the category axis line, its ticks and minor grid, so only the bar and
        // threshold lines are shown.
        chart.getXAxis().setOption("lineWidth", 0);

        chart.getXAxis().setOption("minorGridLineWidth", 0);

        chart.getXAxis().setOption("lineColor", "transparent");

        chart.getXAxis().setOption("minorTickLength", 0);

        chart.getXAxis().setOption("tickLength", 0);
    }

    /**
     * The drawing is deferred and then checks isRendered, because pixel positions can only be read
     * from a chart that Highcharts has rendered.
     */
    private void renderAll(final boolean destoryExistingElements) {
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                if (!chart.isRendered()) {
                    return;
                }

                // Destroys the two message labels saved by the previous renderChartMessage. The
                // total label has no saved handle and is not part of this list.
                if (destoryExistingElements) {
                    JsArray objectList = new JsArray();
                    objectList.add(dataUsedCapacityMessageLabel);
                    objectList.add(dataAvailableCapacityMessageLabel);

                    NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
                }

                /**
                 * Actual X and Y points of HighCharts are point of vertical axis for X coordinate
                 * and horizontal axis for Y coordinate. However to render text element we only have
                 * to pass the points (X,Y) of the horizontal and vertical axes.
                 * Therefore the use of below 2 variables.
                 */
                double chartEndLabelX = NwfHighchart.getPlotx(
                    chart.getNativeChart(),
                    chart.getXAxis().getNativeAxis(),
                    DATA_CAPACITY_SERIES_LOWER_X_VALUE);
                // Pixel position of the value 100, which is the end of the bar, on the horizontal
                // screen axis.
                double chartEndLabelY = NwfHighchart.getPloty(
                    chart.getNativeChart(),
                    chart.getYAxis().getNativeAxis(),
                    DISPLAY_SCALE);

                // The horizontal argument comes from the y-axis value 100 plus an offset of -5.
                // The vertical argument comes from the lower category anchor 0.5 plus 36. The text
                // is the total, including any overflow.
                NwfHighchart.renderText(
                    chart.getNativeChart(),
                    totalCapacityForChartMessage,
                    chartEndLabelY + DATA_CHART_END_LABEL_X_OFFSET,
                    chartEndLabelX + DATA_CHART_END_LABEL_Y_OFFSET,
                    "Arial",
                    "9px",
                    "normal",
                    "normal",
                    ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

                // Runs inside the same deferred command, after the isRendered check, so the
                // message anchors come from the rendered axes.
                renderChartMessage();
            }
        });
    }

    private void renderChartMessage() {
        // The used message starts horizontally at value 0, the start of the bar, and vertically at
        // the lower anchor 0.5 plus offsets -3 and 36.
        double dataUsedCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(),
            chart.getYAxis().getNativeAxis(), 0);
        double dataUsedCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(),
            chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);

        // Shows the actual used bytes, without any snapshot overflow.
        String dataUsedCapacityMessage =
            chartMessageInstance.usedCapacityMessage(usedCapacityForChartMessage).asString();

        dataUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
            dataUsedCapacityMessage,
            dataUsedCapacityMessageX + DATA_USED_CAPACITY_MESSAGE_X_OFFSET,
            dataUsedCapacityMessageY + DATA_USED_CAPACITY_MESSAGE_Y_OFFSET,
            "Arial",
            "9px",
            "normal",
            "bold",
            ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());

        // The available message shares the horizontal start at value 0 but uses the upper anchor
        // -0.55 with offsets -3 and -29, so it sits on a different line from the used message.
        double dataAvailableCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(),
            chart.getYAxis().getNativeAxis(), 0);
        double dataAvailableCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(),
            chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_UPPER_X_VALUE);

        StringBuilder dataAvailableCapacityMessage;

        /**
         * A zero available capacity gets its own message; otherwise the message
         * depends on whether the used capacity status is WARNING or ERROR.
         */
        if (BigInteger.ZERO.equals(actualAvailableCapacity)) {
            dataAvailableCapacityMessage = new StringBuilder(
                chartMessageInstance.availableCapacityMessageForZeroAvailable().asString());
        } else {
            // Any other status, including the default NORMAL, uses the standard
            // availableCapacityMessage.
            if (usedCapacityStatus.equals(CapacityStatus.WARNING)
                || usedCapacityStatus.equals(CapacityStatus.ERROR)) {
                dataAvailableCapacityMessage = new StringBuilder(
                    chartMessageInstance.availableCapacityMessageForWarningOrError(
                        availableCapacityForChartMessage).asString());
            } else {
                dataAvailableCapacityMessage = new StringBuilder(
                    chartMessageInstance.availableCapacityMessage(
                        availableCapacityForChartMessage).asString());
            }
        }

        // The handle is stored so a later renderAll(true) can remove this label.
        dataAvailableCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
            dataAvailableCapacityMessage.toString(),
            dataAvailableCapacityMessageX + DATA_AVAILABLE_CAPACITY_MESSAGE_X_OFFSET,
            dataAvailableCapacityMessageY + DATA_AVAILABLE_CAPACITY_MESSAGE_Y_OFFSET,
            "Arial",
            "9px",
            "normal",
            "normal",
            ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());

    }

    @Override
    public Widget getLegend() {
        // The legend has entries only for used capacity and the two thresholds; available capacity
        // and snapshot overflow have none. The widgets are added as image and label pairs, in that
        // order, and createCapacityChartLegend lays them out.
        Image usedCapacityLegend = AbstractImagePrototype.create(
            storageImagesInstance.usedCapacityLegend()).createImage();
        Image warningThresholdLegend = AbstractImagePrototype.create(
            storageImagesInstance.warningThresholdLegend()).createImage();
        Image errorThresholdLegend = AbstractImagePrototype.create(
            storageImagesInstance.errorThresholdLegend()).createImage();

        Label usedCapacityLabel = new Label(
            chartMessageInstance.usedCapacityLegendLabel().asString());
        Label warningThresholdLabel = new Label(
            chartMessageInstance.warningThresholdLegendLabel().asString());
        Label errorThresholdLabel = new Label(
            chartMessageInstance.errorThresholdLegendLabel().asString());

        ArrayList<Widget> legendPartsList = new ArrayList<Widget>();
        legendPartsList.add(usedCapacityLegend);
        legendPartsList.add(usedCapacityLabel);
        legendPartsList.add(warningThresholdLegend);
        legendPartsList.add(warningThresholdLabel);
        legendPartsList.add(errorThresholdLegend);
        legendPartsList.add(errorThresholdLabel);

        return HighchartsCapacityChart.createCapacityChartLegend(legendPartsList);
    }
}
