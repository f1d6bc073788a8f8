/*
 * Draws one horizontal stacked bar of used and available storage capacity with Highcharts. On top
 * of the bar it draws warning and error threshold lines, an optional over-commitment extension
 * line and flag, and text and icons placed at pixel positions. Callers set byte values and a
 * status through the fluent with-methods, then call redrawChart. At construction every input is
 * zero, so the constructor draws nothing. Drawing converts the byte values to doubles in one
 * shared unit, taken from the larger of used and available, builds the chart from those plot
 * fields and adds it to the container in a deferred command. When the chart's load event fires, a
 * second deferred pass reads pixel positions from the rendered axes and draws the flag, labels and
 * icon over the chart.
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
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.chart.NwfHighchart;
import com.soltevo.dfm.webui.client.common.CommonImages;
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
 * Uses the container, chart and fmt fields inherited from HighchartsCapacityChart. The fmt.format
 * then fmt.parse round trip is applied to most plot values to round them to that format's
 * precision.
 */
public class HighchartsSingleBarCapacityChart extends HighchartsCapacityChart implements SingleBarCapacityChart {
    /**
     * Stores the width of the chart that is built
     */
    private static final int CHART_WIDTH = 370;

    /**
     * Stores the height of the chart that is built
     */
    private static final int CHART_HEIGHT = 95;

    /**
     * Stores the x-axis value which is used to represent the lower limit of the
     * data series
     */
    private static final double DATA_CAPACITY_SERIES_LOWER_X_VALUE = 0.55;

    /**
     * Stores the x-axis value which is used to represent the upper limit of the
     * data series
     */
    private static final double DATA_CAPACITY_SERIES_UPPER_X_VALUE = -0.55;

    /**
     * URL of the flag image drawn at the committed point; it is set once, from the normal
     * committed flag resource, in setDefaultValues.
     */
    private String committedFlagImageURL;

    /**
     * Fill color of the used-capacity series; this class only ever assigns it the normal
     * used-space color.
     */
    private String usedCapacityBarBackgroundColor;

    /**
     * Byte counts supplied through the with-methods are kept exactly as BigInteger and are turned
     * into plot doubles only when the chart is drawn.
     */
    private BigInteger actualUsedCapacity;

    private BigInteger actualAvailableCapacity;

    private BigInteger actualWarningThreshold;

    private BigInteger actualErrorThreshold;

    private BigInteger actualCommittedCapacity;

    private BigInteger actualOverCommittedCapacity;

    private CapacityStatus usedCapacityStatus;

    /**
     * Plot values are doubles in capacityUnit, derived by formatCapacityValues and init. Because
     * they share one unit, the bar, the thresholds and the committed point all use the same scale.
     */
    private double plotUsedCapacity;

    private double plotAvailableCapacity;

    private double plotWarningThreshold;

    private double plotErrorThreshold;

    private double plotCommittedCapacity;

    /**
     * Sum of the rounded used and available plot values; the y-axis maximum and the extension line
     * are both computed from it.
     */
    private double plotTotalCapacity;

    /**
     * Value-axis end of the provisioned extension line; init sets it to 1.2 times the total, which
     * equals the y-axis maximum.
     */
    private double committedEndValue;

    private ObjectType objectType;

    /**
     * Decided finally in init; only an AGGREGATE object can end up over-committed, and only then
     * are the extension line, the flag and the flag label drawn.
     */
    private boolean isOverCommitted;

    /**
     * Either the abbreviated string itself or a separately formatted value, depending on which
     * branch of formatCapacityValues ran.
     */
    private String usedCapacityForChartMessage;

    private String overCommittedCapacityForChartMessage;

    /**
     * Unit parsed from the abbreviated larger capacity; it stays BYTES until the first draw with a
     * positive total.
     */
    private ByteMultiple capacityUnit;

    private String displayUnit;

    // Actual total capacity shown at the end of the bar
    BigInteger dataTotalCapacityToBeDisplayed;

    /**
     * Fixed pixel offsets added in renderAll, renderChartMessage and renderWarningErrorIcon to
     * shift each overlay away from the axis position it is anchored to.
     */
    private int committedFlagYOffset = -30;

    private int committedFlagLabelYOffset = -16;

    private int dataUsedCapacityMesageXOffset = -3;

    private int dataUsedCapacityMesageYOffset = 48;

    private int dataUsedCapacityWarningErrorIconXOffset = -8;

    private int dataUsedCapacityWarningErrorIconYOffset = -52;

    private int dataChartEndLabelXOffset = -20;

    private int dataChartEndLabelYOffset = 50;

    private ChartMessages chartMessageInstance;

    private StorageImages storageImagesInstance;

    private CommonImages commonImagesInstance;

    /**
     * Handles returned by the render calls, kept so that renderAll(true) can destroy these
     * overlays before drawing them again.
     */
    private JavaScriptObject committedFlag;

    private JavaScriptObject committedLabel;

    private JavaScriptObject dataUsedCapacityMessageLabel;

    private JavaScriptObject warningErrorIcon;

    @Inject
    public HighchartsSingleBarCapacityChart(ChartMessages chartMessageInstance,
            StorageImages storageImagesInstance,
            CommonImages commonImagesInstance) {
        // The bundles must be stored before setDefaultValues, which reads the flag image from
        // storageImagesInstance. drawChart then finds a zero total and adds nothing, so the chart
        // first appears on redrawChart.
        this.chartMessageInstance = chartMessageInstance;
        this.storageImagesInstance = storageImagesInstance;
        this.commonImagesInstance = commonImagesInstance;

        setDefaultValues();
        container = new VerticalPanel();
        drawChart();
    }

    /**
     * Resets the inputs to zero, NORMAL, BYTES and AGGREGATE. Only the constructor calls it, so a
     * later redrawChart keeps whatever values were set last.
     */
    private void setDefaultValues() {
        actualUsedCapacity = BigInteger.ZERO;
        actualAvailableCapacity = BigInteger.ZERO;
        actualWarningThreshold = BigInteger.ZERO;
        actualErrorThreshold = BigInteger.ZERO;
        actualCommittedCapacity = BigInteger.ZERO;
        actualOverCommittedCapacity = BigInteger.ZERO;
        usedCapacityStatus = CapacityStatus.NORMAL;
        usedCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue();
        capacityUnit = ByteMultiple.BYTES;
        objectType = ObjectType.AGGREGATE;
        committedFlagImageURL = storageImagesInstance.committedNormalFlag().getSafeUri().asString();
    }

    @Override
    public Widget asWidget() {
        return container;
    }

    @Override
    public SingleBarCapacityChart withUsedCapacity(BigInteger usedCapacity) {
        // The with-methods only store the value and return this for chaining; nothing changes on
        // screen until redrawChart is called.
        actualUsedCapacity = usedCapacity;
        return this;
    }

    public BigInteger getUsedCapacity() {
        return actualUsedCapacity;
    }

    @Override
    public SingleBarCapacityChart withAvailableCapacity(BigInteger availableCapacity) {
        actualAvailableCapacity = availableCapacity;
        return this;
    }

    public BigInteger getAvailableCapacity() {
        return actualAvailableCapacity;
    }

    @Override
    public SingleBarCapacityChart withWarningThreshold(BigInteger warningThreshold) {
        this.actualWarningThreshold = warningThreshold;
        return this;
    }

    public BigInteger getWarningThreshold() {
        return actualWarningThreshold;
    }

    @Override
    public SingleBarCapacityChart withErrorThreshold(BigInteger errorThreshold) {
        this.actualErrorThreshold = errorThreshold;
        return this;
    }

    public BigInteger getErrorThreshold() {
        return actualErrorThreshold;
    }

    @Override
    public SingleBarCapacityChart withCommittedCapacity(BigInteger committedCapacity) {
        this.actualCommittedCapacity = committedCapacity;
        return this;
    }

    public BigInteger getCommittedCapacity() {
        return actualCommittedCapacity;
    }

    @Override
    public SingleBarCapacityChart withOverCommittedCapacity(BigInteger overCommittedCapacity) {
        this.actualOverCommittedCapacity = overCommittedCapacity;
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

    public ObjectType getObjectType() {
        return objectType;
    }

    @Override
    public ByteMultiple getCapacityUnit() {
        return capacityUnit;
    }

    private void init() {
        // Over-commitment is judged on the plotted committed value. With a total of 10 and
        // committed 12 in the same unit, committed is not below the total, so the flag point is
        // pulled in to 11 and the extension line runs to 12, the y-axis maximum, which keeps both
        // inside the plot. A committed value of exactly 10 also counts as over-committed.
        formatCapacityValues();
        if (plotCommittedCapacity < plotTotalCapacity) {
            isOverCommitted = false;
        } else {
            isOverCommitted = true;
            plotCommittedCapacity = fmt.parse(fmt.format((plotTotalCapacity * 1.1)));
            committedEndValue = fmt.parse(fmt.format((plotTotalCapacity * 1.2)));
        }
        if (!ObjectType.AGGREGATE.equals(objectType)) {
            isOverCommitted = false;
        }
    }

    private void formatCapacityValues() {
        // The larger of used and available wins, with used on a tie, and is abbreviated by
        // NumberAbbreviationUtils. Its text must be a number, a space and a ByteMultiple constant
        // name. Without a space, indexOf gives -1 and substring throws; an unknown unit makes
        // Enum.valueOf throw IllegalArgumentException. The parsed unit is then used to convert
        // every other byte count.
        BigInteger maxCapacity = actualUsedCapacity.max(actualAvailableCapacity);
        if (maxCapacity.equals(actualUsedCapacity)) {
            String formattedUsedCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualUsedCapacity);
            int index = formattedUsedCapacityString.indexOf(' ');
            String usedCapacityValueString = formattedUsedCapacityString.substring(0, index);
            plotUsedCapacity = Double.parseDouble(usedCapacityValueString);
            displayUnit = formattedUsedCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);

            // Converting to the parsed unit and then rounding through fmt keeps the smaller
            // segment on the same scale as the larger one.
            plotAvailableCapacity = fmt.parse(fmt.format(getDisplayCapacityValue(capacityUnit, actualAvailableCapacity, fmt)));
            usedCapacityForChartMessage = formattedUsedCapacityString;
        } else if (maxCapacity.equals(actualAvailableCapacity)) {
            String formattedAvailableCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualAvailableCapacity);
            int index = formattedAvailableCapacityString.indexOf(' ');
            String availableCapacityValueString = formattedAvailableCapacityString.substring(0, index);
            plotAvailableCapacity = Double.parseDouble(availableCapacityValueString);
            displayUnit = formattedAvailableCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);

            plotUsedCapacity = fmt.parse(fmt.format(getDisplayCapacityValue(capacityUnit, actualUsedCapacity, fmt)));
            // Used is the smaller value in this branch, so its message text is formatted on its
            // own instead of reusing an abbreviated string.
            usedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualUsedCapacity);
        }
        plotWarningThreshold = fmt.parse(fmt.format(getDisplayCapacityValue(capacityUnit, actualWarningThreshold, fmt)));
        plotErrorThreshold = fmt.parse(fmt.format(getDisplayCapacityValue(capacityUnit, actualErrorThreshold, fmt)));

        // BigInteger.compareTo returns -1, 0 or 1, so this branch covers a zero value as well as a
        // negative one.
        if (actualOverCommittedCapacity.compareTo(BigInteger.ZERO) != 1) {
            // Overcommitted capacity cannot be negative.
            // If the user passes value lesser than ZERO then that value is set to ZERO
            actualOverCommittedCapacity = BigInteger.ZERO;
            isOverCommitted = false;
        } else {
            isOverCommitted = true;
            plotCommittedCapacity = plotTotalCapacity * 1.1;
            committedEndValue = plotTotalCapacity * 1.2;
        }

        plotCommittedCapacity =
                fmt.parse(fmt.format(getDisplayCapacityValue(capacityUnit, actualCommittedCapacity, fmt)));
        // Formatted after the reset above, so a non-positive input is formatted as zero.
        overCommittedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualOverCommittedCapacity);

        // Summed from the rounded plot values rather than converted from the byte total, so the
        // axis and extension line line up with the end of the two stacked segments.
        plotTotalCapacity = fmt.parse(fmt.format((plotUsedCapacity + plotAvailableCapacity)));
        // The exact byte total is kept apart for the label drawn at the end of the bar.
        dataTotalCapacityToBeDisplayed = actualUsedCapacity.add(actualAvailableCapacity);
    }

    private void drawChart() {
        // When used plus available is zero or less, nothing is computed or added, which also
        // avoids an axis whose maximum would be zero.
        BigInteger actualTotalCapacity = actualUsedCapacity.add(actualAvailableCapacity);
        if (actualTotalCapacity.compareTo(BigInteger.ZERO) > 0) {
            init();
            chart = createChart();

            // The chart is added to the container in a deferred command
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                public void execute() {
                    container.add(chart);
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void redrawChart() {
        // clearChart runs before drawChart; if the new total is zero or less, drawChart adds
        // nothing afterwards.
        clearChart();
        drawChart();
    }

    /**
     * Creates the bar chart with its series
     */
    private Chart createChart() {
        // A new chart is built on every draw and stored in the shared chart field before
        // setChartOptions, which configures that field.
        chart = new NwfHighchart().setType(Series.Type.BAR);
        setChartOptions();

        // Used and available are stacked in the single category, so together they reach
        // plotTotalCapacity. The series names are never shown, because tooltips and the legend are
        // turned off.
        Series availableCapacitySeries =
                createCapacityDataSeries(
                        chart,
                        "Available Capacity",
                        new Number[] { plotAvailableCapacity },
                        ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR
                                .getValue());
        chart.addSeries(availableCapacitySeries);

        Series capacitySeries =
                createCapacityDataSeries(chart, "Used Capacity", new Number[] { plotUsedCapacity },
                                         usedCapacityBarBackgroundColor);
        chart.addSeries(capacitySeries);

        // Each threshold is a two-point series at one value, running across the bar's thickness
        // from category position 0.55 to -0.55, which draws a short line crossing the bar at the
        // threshold.
        Series warningThresholdSeries =
                createCapacityDataSeries(chart, "WarningThreshold", new Number[][] {
                        { DATA_CAPACITY_SERIES_LOWER_X_VALUE, plotWarningThreshold },
                        { DATA_CAPACITY_SERIES_UPPER_X_VALUE, plotWarningThreshold } },
                                         ColorCodes.CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR
                                                 .getValue());
        setThresholdSeriesOptions(warningThresholdSeries,
                                  PlotLine.DashStyle.SHORT_DOT, true);
        chart.addSeries(warningThresholdSeries);

        // The error line reaches 0.03 further on each side, from 0.58 to -0.58, so it stays
        // visible beyond the dotted warning line when both thresholds are equal.
        Series errorThresholdSeries =
                createCapacityDataSeries(chart, "ErrorThreshold", new Number[][] {
                        { DATA_CAPACITY_SERIES_LOWER_X_VALUE + 0.03, plotErrorThreshold },
                        { DATA_CAPACITY_SERIES_UPPER_X_VALUE - 0.03, plotErrorThreshold } },
                                         ColorCodes.CAPACITY_CHART_ERROR_THRESHOLD_LINE_COLOR
                                                 .getValue());
        setThresholdSeriesOptions(errorThresholdSeries,
                                  PlotLine.DashStyle.SOLID, true);
        chart.addSeries(errorThresholdSeries);

        if (isOverCommitted) {
            // The two category positions are almost equal, so this draws a line along the bar's
            // edge from the bar end at plotTotalCapacity out to committedEndValue, into the
            // headroom left on the y-axis.
            Series provisionedExtensionSeries =
                    createProvisionedExtensionLineSeries(chart, "Provisioned Extension Line", new Number[][] {
                            { 0.555, plotTotalCapacity }, { 0.55501000001, committedEndValue } },
                                                         ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
            chart.addSeries(provisionedExtensionSeries);
        }

        // The load handler has to be set before the chart is returned and rendered, because
        // overlay placement needs pixel positions that exist only after load.
        handleEvent();
        return chart;
    }

    private void handleEvent() {
        /*
         * Handles the process when the chart gets loaded
         */
        chart.setLoadEventHandler(new ChartLoadEventHandler() {
            public boolean onLoad(ChartLoadEvent chartLoadEvent) {
                // Passes false because this is a fresh chart; on this path no earlier overlay is
                // destroyed.
                renderAll(false);
                return true;
            }
        });
    }

    /**
     * Sets the options specific to the bar chart
     */
    private void setChartOptions() {
        // A null title text hides the title, so the small chart height goes to the plot.
        chart.setChartTitleText(null);

        // Plot options
        chart.setSeriesPlotOptions(new SeriesPlotOptions()
                .setShadow(false)
                .setAnimation(false)
                .setHoverStateEnabled(false)
                .setOption("borderColor", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
                .setOption("pointWidth", 33)
                .setStacking(PlotOptions.Stacking.NORMAL));

        // Tooltip and legend options
        chart.setOption("/tooltip/enabled", false);
        chart.setOption("/legend/enabled", false);

        // The overlay offsets are fixed pixel amounts, so changing this size, margin or spacing
        // moves the overlays relative to the bar.
        chart.setHeight(CHART_HEIGHT);
        chart.setWidth(CHART_WIDTH);
        chart.setMarginBottom(10);
        chart.setSpacingBottom(0);
        chart.setSpacingTop(20);

        // Y Axis options
        chart.getYAxis().setMin(0);
        chart.getYAxis().setAxisTitleText("");
        chart.getYAxis().setGridLineWidth(0);
        // Leaves 20 percent headroom past the total for the extension line and flag; with a total
        // of 10 the axis ends at 12.
        chart.getYAxis().setMax(plotTotalCapacity * 1.2);
        chart.getYAxis().setGridLineWidth(0);
        // Axis labels are hidden; capacity figures appear only as the rendered text overlays.
        chart.getYAxis().setOption("/labels/enabled", false);

        // X Axis options
        chart.getXAxis().setCategories(new String[] { "" });
        // The single empty category holds the one bar; the settings below hide that axis's line
        // and ticks.
        chart.getXAxis().setGridLineWidth(0);
        chart.getXAxis().setOption("lineWidth", 0);
        chart.getXAxis().setOption("minorGridLineWidth", 0);
        chart.getXAxis().setOption("lineColor", "transparent");
        chart.getXAxis().setOption("minorTickLength", 0);
        chart.getXAxis().setOption("tickLength", 0);
    }

    /**
     * Adds the labels and images to the chart. The elements are added using
     * plain JavaScript.
     */
    private void renderAll(final boolean destoryExistingElements) {
        // Deferred again so the overlays are drawn after the load handler returns. With
        // destoryExistingElements true, the four stored overlay handles are destroyed first.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            public void execute() {
                if (destoryExistingElements) {
                    JsArray objectList = new JsArray();
                    objectList.add(committedFlag);
                    objectList.add(committedLabel);
                    objectList.add(dataUsedCapacityMessageLabel);
                    objectList.add(warningErrorIcon);
                    NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
                }

                // if chart is not rendered properly, then its plot values can't be used to
                // render the labels in the correct places. The JSNI functions to get plot values
                // cannot used in this case
                if (!chart.isRendered()) {
                    return;
                }

                // Plot coordinate of the lower edge of the data series on the x-axis
                double committedFlagX =
                        NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);

                // Plot coordinate of the committed capacity point on the y-axis
                double committedFlagY =
                        NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotCommittedCapacity);
                double chartEndLabelX =
                        NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);
                double chartEndLabelY =
                        NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotTotalCapacity);

                // The flag and its label are anchored to the same committed point on the value
                // axis and differ only by their pixel offsets.
                if (isOverCommitted) {
                    committedFlag =
                            NwfHighchart.renderImage(chart.getNativeChart(), committedFlagImageURL,
                                        committedFlagY,
                                        committedFlagX + committedFlagYOffset, 42, 63);
                    committedLabel =
                            NwfHighchart.renderText(chart.getNativeChart(), overCommittedCapacityForChartMessage,
                                       committedFlagY,
                                       committedFlagX + committedFlagLabelYOffset, "Arial", "11px", "normal", "normal", ColorCodes.CAPACITY_CHART_PROVISIONED_FLAG_LABEL_COLOR.getValue());
                }

                // The end label shows the exact byte total, not the rounded plot total, anchored
                // at the value-axis position of the bar's end.
                String dataBarCapacityToBeDisplayedAtEnd = getFormattedChartMessageCapacityValue(dataTotalCapacityToBeDisplayed);
                NwfHighchart.renderText(chart.getNativeChart(), dataBarCapacityToBeDisplayedAtEnd,
                           chartEndLabelY + dataChartEndLabelXOffset,
                           chartEndLabelX + dataChartEndLabelYOffset, "Arial", "11px", "normal",
                           "normal", ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

                // Both run in the same deferred command, after the isRendered check, so they can
                // read axis positions.
                renderChartMessage();
                renderWarningErrorIcon();
            }
        });
    }

    /**
     * Renders the chart message inside the chart
     */
    private void renderChartMessage() {
        // Position of the start of the capacity bar
        double dataUsedCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 0);

        // The message is anchored at value 0, the start of the bar, and at the 0.55 category edge,
        // then shifted by the message offsets.
        double dataUsedCapacityMessageY =
                NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);

        // Renders the message for used capacity
        String dataUsedCapacityMessage = chartMessageInstance.usedCapacityMessage(usedCapacityForChartMessage).asString();
        // The handle is stored so a later renderAll(true) can destroy this label.
        dataUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
                                                  dataUsedCapacityMessage,
                                                  dataUsedCapacityMessageX + dataUsedCapacityMesageXOffset,
                                                  dataUsedCapacityMessageY + dataUsedCapacityMesageYOffset,
                                                  "Arial", "12px", "normal", "bold",
                                                  ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
    }

    /**
     * Renders the error or warning icon in the chart based on the space status
     */
    private void renderWarningErrorIcon() {
        // NORMAL status draws no icon. WARNING anchors the warning image at the warning threshold
        // and ERROR anchors the error image at the error threshold, both at the -0.55 category
        // edge.
        if (usedCapacityStatus.equals(CapacityStatus.WARNING)
                || usedCapacityStatus.equals(CapacityStatus.ERROR)) {
            // Each branch below assigns both coordinates, so these zeros are never used for
            // drawing.
            double iconX = 0;
            double iconY = 0;
            String iconImageURL;

            if (usedCapacityStatus.equals(CapacityStatus.WARNING)) {
                iconX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotWarningThreshold);
                iconY =
                        NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_UPPER_X_VALUE);
                iconImageURL = commonImagesInstance.warning16().getSafeUri().asString();
            } else {
                iconX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotErrorThreshold);
                iconY =
                        NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_UPPER_X_VALUE);
                iconImageURL = commonImagesInstance.error16().getSafeUri().asString();
            }

            warningErrorIcon =
                    NwfHighchart.renderImage(chart.getNativeChart(), iconImageURL,
                                iconX + dataUsedCapacityWarningErrorIconXOffset,
                                iconY + dataUsedCapacityWarningErrorIconYOffset, 16, 16);
        }
    }

    @Override
    public Widget getLegend() {
        // Entries are added as image and label pairs in display order: used, then committed only
        // for AGGREGATE objects, then warning and error. createCapacityChartLegend receives the
        // flat list.
        Image usedCapacityLegend =
                AbstractImagePrototype.create(storageImagesInstance.usedCapacityLegend()).createImage();
        Image warningThresholdLegend =
                AbstractImagePrototype.create(storageImagesInstance.warningThresholdLegend()).createImage();
        Image errorThresholdLegend =
                AbstractImagePrototype.create(storageImagesInstance.errorThresholdLegend()).createImage();

        Label usedCapacityLabel = new Label(chartMessageInstance.usedCapacityLegendLabel().asString());
        Label warningThresholdLabel = new Label(chartMessageInstance.warningThresholdLegendLabel().asString());
        Label errorThresholdLabel = new Label(chartMessageInstance.errorThresholdLegendLabel().asString());

        ArrayList<Widget> legendPartsList = new ArrayList<Widget>();
        legendPartsList.add(usedCapacityLegend);
        legendPartsList.add(usedCapacityLabel);
        if (ObjectType.AGGREGATE.equals(objectType)) {
            Image committedCapacityLegend =
                    AbstractImagePrototype.create(storageImagesInstance.provisionedCapacityLegend())
                            .createImage();
            Label committedCapacityLabel =
                    new Label(chartMessageInstance.overCommittedCapacityLegendLabel().asString());
            legendPartsList.add(committedCapacityLegend);
            legendPartsList.add(committedCapacityLabel);
        }
        legendPartsList.add(warningThresholdLegend);
        legendPartsList.add(warningThresholdLabel);
        legendPartsList.add(errorThresholdLegend);
        legendPartsList.add(errorThresholdLabel);
        return HighchartsCapacityChart.createCapacityChartLegend(legendPartsList);
    }
}
