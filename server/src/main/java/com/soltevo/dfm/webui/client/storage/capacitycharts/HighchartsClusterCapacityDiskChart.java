/*
 * Draws one small stacked Highcharts bar with the used, available and spare capacity of a single
 * disk type, paints text labels onto the chart and gives each segment an HTML tooltip. A caller
 * builds it with the disk type and can chain the with* setters to supply the values for the
 * shared-SSD tooltip. init, through formatCapacityValues, turns the inherited byte counts into
 * display strings and into percentages of their sum. setChartOptions configures the bar, axes and
 * tooltip, and renderAll later paints labels from those strings. The formatted strings and
 * displayUsableText are shared state, so formatting has to happen before labels are rendered or
 * tooltips are shown.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.extjs.gxt.ui.client.js.JsArray;
import com.extjs.gxt.ui.client.util.TextMetrics;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.chart.NwfHighchart;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsDiskCapacityChartPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.math.BigInteger;
import java.util.ArrayList;

import org.moxieapps.gwt.highcharts.client.ToolTip;
import org.moxieapps.gwt.highcharts.client.ToolTipData;
import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

public class HighchartsClusterCapacityDiskChart extends HighchartsClusterCapacityChart {

    /**
     * Pixels kept between the right end of the spare label and the pixel of axis value 120; this
     * is added to the measured text width when right-aligning the label.
     */
    private static final int SPARE_LABEL_X_OFFSET = 50;
    /**
     * Pixel shift added to the category-axis coordinate of every label; init copies it into the
     * inherited chartLabelYOffset.
     */
    private static final int CHART_LABEL_Y_OFFSET = 25;
    /**
     * The same pixel numbers size both the Highcharts chart and, through the panel strings below,
     * its container, which becomes "310px" by "65px".
     */
    private static final int CHART_WIDTH = 310;
    private static final int CHART_HEIGHT = 65;
    public static final String DISK_CHART_PANEL_WIDTH = CHART_WIDTH + "px";
    public static final String DISK_CHART_PANEL_HEIGHT = CHART_HEIGHT + "px";
    /**
     * Percent scale: each segment is plotted as value * 100 / total, so the three segments add up
     * to about 100 on a y-axis whose maximum is 120.
     */
    private static final double DISPLAY_SCALE = 100.0D;
    /**
     * Picks the label and tooltip wording. SSD_CACHE shows storable capacity, SSD_SPARE puts the
     * spare label at the bar start, and any other type shows used out of usable capacity.
     */
    private ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts diskType;

    private String usedCapacityForChartMessage;

    private String availableCapacityForChartMessage;

    private String usableCapacityForChartMessage;

    private String spareCapacityForChartMessage;

    private String totalDiskCapacity;

    /**
     * init resets this to true and formatCapacityValues clears it when there is nothing to report
     * as usable; renderAll draws the used or storable label only while it is true.
     */
    private boolean displayUsableText;

    /**
     * When the disk type is SSD_CACHE, this flag switches the available-segment tooltip to the
     * two-row dedicated/shared table and narrows the tooltip padding.
     */
    private boolean isSSDShared;

    /**
     * Handle of the painted spare label, kept so that the next renderAll with destroy set can
     * remove it before painting again.
     */
    protected JavaScriptObject spareCapacityChartLabel;

    /**
     * Read only when the shared-SSD tooltip is built, and null until its setter is called.
     */
    private BigInteger storableCapacityDedicatedSSDDisk;

    private BigInteger storableCapacitySharedSSDDisk;

    /**
     * Stores only the type and sizes the inherited container; the capacity values are formatted
     * later in init.
     */
    public HighchartsClusterCapacityDiskChart(
            ChartMessages chartMessageInstance,
            StorageImages storageImagesInstance,
            ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts diskType) {
        super(chartMessageInstance, storageImagesInstance);
        this.diskType = diskType;
        container.setSize(DISK_CHART_PANEL_WIDTH, DISK_CHART_PANEL_HEIGHT);
    }

    /**
     * Chainable setter that returns this; the value feeds only the dedicated-SSD row of the shared
     * SSD cache tooltip.
     */
    public HighchartsClusterCapacityDiskChart withStorableCapacityDedicatedSSDDisk(BigInteger storableCapacityDedicatedSSDDisk) {
        this.storableCapacityDedicatedSSDDisk = storableCapacityDedicatedSSDDisk;
        return this;
    }

    public HighchartsClusterCapacityDiskChart withStorableCapacitySharedSSDDisk(BigInteger storableCapacitySharedSSDDisk) {
        this.storableCapacitySharedSSDDisk = storableCapacitySharedSSDDisk;
        return this;
    }

    /**
     * Set this before setChartOptions, which reads the flag once to choose tooltip padding; the
     * tooltip formatter reads it again on every hover.
     */
    public HighchartsClusterCapacityDiskChart withSSDShared(boolean isSSDShared) {
        this.isSSDShared = isSSDShared;
        return this;
    }

    @Override
    protected void init() {
        // This must come first, because formatCapacityValues can only clear the flag and never set
        // it. Resetting it here keeps an earlier false from sticking.
        this.displayUsableText = true;
        formatCapacityValues();
        this.chartLabelYOffset = CHART_LABEL_Y_OFFSET;
    }

    protected void formatCapacityValues() {
        // Sum of all three segments and the denominator for the percentages; the same sum is
        // formatted into totalDiskCapacity below.
        BigInteger totalCapacity = getAvailableCapacity().add(getUsedCapacity()).add(getSparesCapacity());
        // An SSD cache label reports storable (available) capacity, so it is hidden when available
        // is zero. For other types the label reports used out of used plus available, so it is
        // hidden only when both are zero, as with a spares-only disk.
        if (diskType == ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_CACHE) {
            if (BigInteger.ZERO.equals(getAvailableCapacity())) {
                this.displayUsableText = false;
            }
        }else{
            if ((BigInteger.ZERO.equals(getAvailableCapacity()) && BigInteger.ZERO.equals(getUsedCapacity()))) {
                this.displayUsableText = false;
            }
        }

        this.usedCapacityForChartMessage = getFormattedChartMessageCapacityValue(getUsedCapacity());
        this.availableCapacityForChartMessage = getFormattedChartMessageCapacityValue(getAvailableCapacity());
        // Usable capacity is available plus used and leaves spares out.
        this.usableCapacityForChartMessage = getFormattedChartMessageCapacityValue(getAvailableCapacity().add(getUsedCapacity()));
        this.spareCapacityForChartMessage = getFormattedChartMessageCapacityValue(getSparesCapacity());
        this.totalDiskCapacity = getFormattedChartMessageCapacityValue(getUsedCapacity().add(getAvailableCapacity()).add(getSparesCapacity()));
        // Example: used 300, available 600 and spares 300 give a total of 1200, so the plotted
        // available, used and spare values are 50, 25 and 25.
        this.plotAvailableCapacity = convertToScale(getAvailableCapacity().doubleValue(), totalCapacity);
        this.plotUsedCapacity = convertToScale(getUsedCapacity().doubleValue(), totalCapacity);
        this.plotSpareCapacity = convertToScale(getSparesCapacity().doubleValue(), totalCapacity);
    }

    /**
     * Scales the value to a percentage of total, then formats and reparses it through fmt so the
     * plotted number carries only the precision fmt prints. A zero total can only come from three
     * zero values, and the double division then yields NaN instead of an exception.
     */
    private double convertToScale(double value, BigInteger total) {
        return fmt.parse(fmt.format(value * DISPLAY_SCALE / total.doubleValue()));
    }

    /**
     * Paints the text labels onto the chart, deferred through the GWT scheduler so that the work
     * runs after the current browser event has been handled. Pass true when labels from an earlier
     * call exist: both stored handles are destroyed first, even if the chart then turns out not to
     * be rendered.
     */
    protected void renderAll(final boolean destoryExistingElements) {

        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                if (destoryExistingElements) {
                    JsArray objectList = new JsArray();
                    objectList.add(usedCapacityChartLabel);
                    objectList.add(spareCapacityChartLabel);
                    NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
                }
                // The pixel lookups below need the rendered native chart, so drawing stops here
                // when it is not rendered.
                if (!chart.isRendered()) {
                    return;
                }

                NwfHighchart.useDashedOutline(chart.getNativeChart(), 0, 0);

                // Pixel positions of value 0 on each axis, which is the start of the bar, where
                // the used or storable label begins.
                double chartStartLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), 0);
                double chartStartLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 0);
                if (displayUsableText) {
                    String usedCapacityStringForDisplay = "";
                    if (diskType != ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_CACHE) {
                        usedCapacityStringForDisplay = chartMessageInstance.usedOutOfCapacityMessage(usedCapacityForChartMessage, usableCapacityForChartMessage).asString();
                    }else{
                        usedCapacityStringForDisplay = chartMessageInstance.storableCapacityMessage(availableCapacityForChartMessage).asString();
                    }
                    // The value-axis pixel goes in the first coordinate argument and the
                    // category-axis pixel plus chartLabelYOffset goes in the second, so the label
                    // sits at the bar start, shifted by that offset.
                    usedCapacityChartLabel = NwfHighchart.renderText(
                            chart.getNativeChart(),
                            usedCapacityStringForDisplay,
                            chartStartLabelY,
                            chartStartLabelX + chartLabelYOffset,
                            "Arial",
                            "11px",
                            "normal",
                            "normal",
                            ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
                }
                // The spare label is drawn only when spares exist, whatever displayUsableText
                // says.
                if (!BigInteger.ZERO.equals(getSparesCapacity())) {
                    String spareCapacityStringForDisplay = chartMessageInstance.spareCapacityMessage(spareCapacityForChartMessage).asString();
                    // SSD_SPARE disks place the spare label at the bar start like the used label,
                    // while every other type right-aligns it.
                    if (diskType == ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_SPARE) {
                        spareCapacityChartLabel = NwfHighchart.renderText(
                                chart.getNativeChart(),
                                spareCapacityStringForDisplay,
                                chartStartLabelY,
                                chartStartLabelX + chartLabelYOffset,
                                "Arial",
                                "11px",
                                "normal",
                                "normal",
                                ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
                    } else {
                        // Right-align the spare label against the end of the axis
                        double chartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), 0);
                        // Value 120 is the y-axis maximum set in setChartOptions, so this is the
                        // pixel at the far end of the axis.
                        double chartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 120);
                        // Example: a label that TextMetrics measures at 80 pixels gives an offset
                        // of 130. The text then starts 130 pixels before the axis end and finishes
                        // 50 pixels short of it, inside the headroom left past bars that stop near
                        // 100.
                        int offset = SPARE_LABEL_X_OFFSET + TextMetrics.get().getWidth(spareCapacityStringForDisplay);
                        spareCapacityChartLabel = NwfHighchart.renderText(
                                chart.getNativeChart(),
                                spareCapacityStringForDisplay,
                                chartEndLabelY-offset,
                                chartEndLabelX + chartLabelYOffset,
                                "Arial",
                                "11px",
                                "normal",
                                "normal",
                                ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
                    }
                }
            }
        });

    }

    /**
     * Configures the chart as a single stacked bar with no title, legend, axis labels or grid
     * lines, sizes it from the constants and installs the tooltip formatter.
     */
    protected void setChartOptions() {
        chart.setChartTitleText(null);
        // Normal stacking puts the three series end to end in one bar 23 pixels thick, and hover
        // effects and animation are turned off.
        chart.setSeriesPlotOptions(
                new SeriesPlotOptions()
                        .setShadow(false)
                        .setAnimation(false)
                        .setHoverStateEnabled(false)
                        .setOption("borderColor", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
                        .setOption("pointWidth", 23)
                        .setStacking(PlotOptions.Stacking.NORMAL)
        );

        ToolTip toolTip = new ToolTip();
        // Only the shared SSD cache tooltip is built as an HTML table, and only that tooltip gets
        // the tighter padding.
        if (diskType == ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_CACHE && isSSDShared){
            toolTip.setOption("/style/padding", "1px");
        }

        chart.setToolTip(toolTip
                        .setOption("borderRadius", 0)
                        .setBorderWidth(1)
                        .setOption("shadow", true)
                        .setOption("useHTML", true)
                        .setOption("/style/fontWeight", "normal")
                        .setOption("/style/font-family", "Arial")
                        .setOption("/style/font-size", "9px")
                        .setOption("/style/fontStyle", "normal")
                        .setOption("/style/color", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
                        .setCrosshairs(false)
                        .setBackgroundColor(ColorCodes.WHITE.getValue())
                        .setBorderColor(ColorCodes.TOOLTIP_BLUE_COLOR.getValue())
                        .setFormatter(
                                new ToolTipFormatter() {
                                    @Override
                                    public String format(ToolTipData toolTipData) {
                                        String series = toolTipData.getSeriesName();
                                        // Series are matched by their literal names, ignoring
                                        // case. A segment whose capacity is zero gets no tooltip
                                        // text, and any name that does not match falls through to
                                        // null.
                                        if (series.equalsIgnoreCase("Spare Capacity") && !BigInteger.ZERO.equals(getSparesCapacity())) {
                                            return getTooltipString(NwfSafeHtmlUtils.fromTrustedString(chartMessageInstance.spareCapacity(spareCapacityForChartMessage)));
                                        } else if (series.equalsIgnoreCase("Available Capacity") && !BigInteger.ZERO.equals(getAvailableCapacity())) {
                                            // For an SSD cache the available segment means
                                            // storable capacity, and when the SSD is shared the
                                            // tooltip splits it into dedicated and shared amounts.
                                            if (diskType == ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts.SSD_CACHE) {
                                                if (isSSDShared){
                                                    return getTooltipForStorableSSDString();
                                                }else{
                                                    return getTooltipString(NwfSafeHtmlUtils.fromTrustedString(chartMessageInstance.storableCapacity(availableCapacityForChartMessage)));
                                                }
                                            } else {
                                                return getTooltipString(NwfSafeHtmlUtils.fromTrustedString(chartMessageInstance.availableCapacity(availableCapacityForChartMessage)));
                                            }
                                        } else if (series.equalsIgnoreCase("Used Capacity") && !BigInteger.ZERO.equals(getUsedCapacity())) {
                                            return getTooltipString(NwfSafeHtmlUtils.fromTrustedString(chartMessageInstance.usedCapacity(usedCapacityForChartMessage)));
                                        }
                                        return null;
                                    }

                                    private String getTooltipForStorableSSDString() {
                                        return getTooltipHtml(chartMessageInstance.storableCapacityWithColon(), availableCapacityForChartMessage,
                                                chartMessageInstance.dedicatedSSD(), getFormattedChartMessageCapacityValue(storableCapacityDedicatedSSDDisk),
                                                chartMessageInstance.sharedSSD(), getFormattedChartMessageCapacityValue(storableCapacitySharedSSDDisk));
                                    }

                                    // Builds a right-aligned table: a header row holding a name
                                    // and a bold value above a dashed rule, then two name/value
                                    // rows for the dedicated and shared amounts.
                                    private String getTooltipHtml(String column1Name, String column1Value, String column21Name, String column21Value, String column22Name, String column22Value) {
                                        SafeHtmlBuilder htmlBuilder = new SafeHtmlBuilder();
                                        htmlBuilder.appendHtmlConstant("<span style='text-align:right;'>");
                                        htmlBuilder.appendHtmlConstant("<table style='text-align:right;'><tr><td " +
                                                " style='border-bottom:thin dashed;'>");
                                        htmlBuilder.appendHtmlConstant(NwfSafeHtmlUtils.htmlEscape(column1Name));
                                        htmlBuilder.appendHtmlConstant("</td> ");
                                        htmlBuilder.appendHtmlConstant("<td style='border-bottom:thin dashed;'><b>");
                                        htmlBuilder.appendHtmlConstant(NwfSafeHtmlUtils.htmlEscape(column1Value));
                                        htmlBuilder.appendHtmlConstant("</b></td><tr><tr><td>");
                                        htmlBuilder.appendHtmlConstant(NwfSafeHtmlUtils.htmlEscape(column21Name));
                                        htmlBuilder.appendHtmlConstant("</td><td><b>");
                                        htmlBuilder.appendHtmlConstant(NwfSafeHtmlUtils.htmlEscape(column21Value));
                                        htmlBuilder.appendHtmlConstant("</b><td></tr>");
                                        htmlBuilder.appendHtmlConstant("<tr><td>");
                                        htmlBuilder.appendHtmlConstant(NwfSafeHtmlUtils.htmlEscape(column22Name));
                                        htmlBuilder.appendHtmlConstant("</td><td><b>");
                                        htmlBuilder.appendHtmlConstant(NwfSafeHtmlUtils.htmlEscape(column22Value));
                                        htmlBuilder.appendHtmlConstant("</b></td></tr></table></span>");
                                        return htmlBuilder.toSafeHtml().asString();
                                    }

                                    // Wraps already-built SafeHtml in a span; its asString result
                                    // is appended as a constant, so nothing is escaped a second
                                    // time here.
                                    private String getTooltipString(SafeHtml tooltipString) {
                                        SafeHtmlBuilder htmlBuilder = new SafeHtmlBuilder();
                                        htmlBuilder.appendHtmlConstant("<span>");
                                        htmlBuilder.appendHtmlConstant(tooltipString.asString());
                                        htmlBuilder.appendHtmlConstant("</span>");
                                        return htmlBuilder.toSafeHtml().asString();
                                    }
                                })

        );
        // The built-in legend is turned off, and getLegend supplies a separate widget instead.
        chart.setOption("/legend/enabled", false);
        chart.setHeight(CHART_HEIGHT);
        chart.setWidth(CHART_WIDTH);
        chart.setMarginBottom(0);
        chart.setSpacingBottom(0);
        chart.setSpacingTop(0);

        // The y-axis runs from 0 to 120 while the stacked percentages reach at most about 100, so
        // the last sixth of the axis stays free past the end of the bar.
        chart.getYAxis().setMin(0);
        chart.getYAxis().setAxisTitleText("");
        chart.getYAxis().setGridLineWidth(0);

        chart.getYAxis().setOption("/stackLabels/enabled", false);
        chart.getYAxis().setMax(120.0);
        chart.getYAxis().setGridLineWidth(0);
        chart.getYAxis().setOption("/labels/enabled", false);

        // Hides every x-axis line, tick and label so that only the bar outline remains.
        chart.getXAxis().setOption("/labels/enabled", false);
        chart.getXAxis().setGridLineWidth(0);
        chart.getXAxis().setOption("lineWidth", 0);
        chart.getXAxis().setOption("minorGridLineWidth", 0);
        chart.getXAxis().setOption("lineColor", "transparent");
        chart.getXAxis().setOption("minorTickLength", 0);
        chart.getXAxis().setOption("tickLength", 0);
    }

    /**
     * Builds the legend from three image and label pairs in the order used, available, spare, and
     * passes them in that sequence to the inherited createCapacityChartLegend.
     */
    public Widget getLegend() {
        Image usedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.usedCapacityLegend()).createImage();
        Image availableCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.availableCapacityLegend()).createImage();
        Image spareCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.spareCapacityLegend()).createImage();
        com.extjs.gxt.ui.client.widget.Label usedCapacityLabel = new com.extjs.gxt.ui.client.widget.Label(chartMessageInstance.usedCapacityLegendLabel().asString());
        com.extjs.gxt.ui.client.widget.Label availableCapacityLabel = new com.extjs.gxt.ui.client.widget.Label(chartMessageInstance.availableCapacityLegendLabel().asString());
        com.extjs.gxt.ui.client.widget.Label spareCapacityLabel = new com.extjs.gxt.ui.client.widget.Label(chartMessageInstance.sparesCapacityLegendLabel().asString());

        ArrayList<Widget> legendPartsList = new ArrayList<Widget>();
        legendPartsList.add(usedCapacityLegend);
        legendPartsList.add(usedCapacityLabel);
        legendPartsList.add(availableCapacityLegend);
        legendPartsList.add(availableCapacityLabel);
        legendPartsList.add(spareCapacityLegend);
        legendPartsList.add(spareCapacityLabel);

        return createCapacityChartLegend(legendPartsList);
    }

    /**
     * Formatted sum of used, available and spare capacity, which stays null until
     * formatCapacityValues has run.
     */
    public String getTotalDiskCapacity() {
        return totalDiskCapacity;
    }
}
