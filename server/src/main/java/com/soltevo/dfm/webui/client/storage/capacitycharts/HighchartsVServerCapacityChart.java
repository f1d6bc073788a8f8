/*
 * Draws a single stacked horizontal bar showing a vserver's used, available and unguaranteed
 * capacity, using Highcharts inside a GWT panel. Callers set the three byte counts with chained
 * setters, then call redrawChart. That converts the bytes into one common display unit, enlarges
 * small segments so they stay visible, builds the chart and adds it to the container in a deferred
 * command. When the chart loads, a second deferred pass places text labels on the bar; if all
 * capacities are zero, a placeholder panel is shown instead.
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
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageImages;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigInteger;
import java.util.ArrayList;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEvent;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

public class HighchartsVServerCapacityChart extends
        HighchartsCapacityChart implements VServerCapacityChart {

    /**
     * These pixel sizes must stay in step with CHART_PANEL_WIDTH and CHART_PANEL_HEIGHT, which
     * size the surrounding container for the details view.
     */
    private static final int DETAILS_CHART_WIDTH = 425;
    private static final int DETAILS_CHART_HEIGHT = 280;
    public static final String CHART_PANEL_WIDTH = "425px";
    public static final String CHART_PANEL_HEIGHT = "280px";

    // update the width and the height of the chart to match with the preview panel
    private static final int PREVIEW_CHART_WIDTH = 300;
    private static final int PREVIEW_CHART_HEIGHT = 180;

    /**
     * Bar thickness in pixels used instead of the default of 33 when drawing for the preview
     * panel.
     */
    private static final int PREVIEW_STACKED_BAR_WIDTH = 25;
    private static final String PREVIEW_CHART_PANEL_WIDTH = "300px";
    private static final String PREVIEW_CHART_PANEL_HEIGHT = "180px";
    private static final String NO_CHART_TOP_PADDING_FOR_PREVIEW  = "55px";
    private static final String UNGUARANTEED_CAPACITY_SERIES_NAME = "Unguaranteed Capacity";

    /**
     * Raw byte counts as set by callers; the on-chart labels and the message are built from these,
     * not from the rounded or plotted values.
     */
    private BigInteger actualUsedCapacity;
    private BigInteger actualAvailableCapacity;
    private BigInteger actualUnguaranteedCapacity;

    /**
     * Bar segment lengths after getAdjustedAllocatedPlotCapacity has enlarged small segments, so
     * they are not proportional to the real values.
     */
    private double plotUsedCapacity;
    private double plotAvailableCapacity;
    private double plotUnguaranteedCapacity;
    private double plotTotalCapacity;

    /**
     * Capacities expressed in capacityUnit, which is chosen from the largest of the three raw
     * values in formatCapacityValues.
     */
    private double displayUsedCapacity;
    private double displayAvailableCapacity;
    private double displayUnguaranteedCapacity;
    private double displayTotalCapacity;

    private ByteMultiple capacityUnit = ByteMultiple.BYTES;
    private String displayUnit;

    private CapacityStatus usedCapacityStatus = CapacityStatus.NORMAL;

    /**
     * Set to 30 in init and added to both label coordinates in renderAll.
     */
    private int chartLabelYOffset;

    private ChartMessages chartMessageInstance;
    private StorageImages storageImagesInstance;

    // references to labels
    private JavaScriptObject messageLabel;
    private JavaScriptObject usedCapacityChartLabel;
    private JavaScriptObject totalCapacityChartLabel;

    private boolean isChartForPreviewPanel;

    @Inject
    public HighchartsVServerCapacityChart(ChartMessages chartMessageInstance,
            StorageImages storageImagesInstance) {
        this.chartMessageInstance = chartMessageInstance;
        this.storageImagesInstance = storageImagesInstance;
        setDefaultValues();
        // The container starts at the details size; setChartForPreviewPanel resizes it.
        container = new VerticalPanel();
        container.setSize(CHART_PANEL_WIDTH, CHART_PANEL_HEIGHT);
    }

    private void setDefaultValues() {
        actualUsedCapacity = BigInteger.ZERO;
        actualAvailableCapacity = BigInteger.ZERO;
        actualUnguaranteedCapacity = BigInteger.ZERO;
        usedCapacityStatus = CapacityStatus.NORMAL;
        capacityUnit = ByteMultiple.BYTES;
        isChartForPreviewPanel = false;
    }

    public Widget asWidget() {
        return container;
    }

    public BigInteger getUsedCapacity() {
        return actualUsedCapacity;
    }

    @Override
    public VServerCapacityChart setUsedCapacity(BigInteger usedCapacity) {
        actualUsedCapacity = usedCapacity;
        return this;
    }

    public BigInteger getAvailableCapacity() {
        return actualAvailableCapacity;
    }

    @Override
    public VServerCapacityChart setAvailableCapacity(BigInteger availableCapacity) {
        actualAvailableCapacity = availableCapacity;
        return this;
    }

    public BigInteger getUnguaranteedCapacity() {
        return actualUnguaranteedCapacity;
    }

    @Override
    public VServerCapacityChart setUnguaranteedCapacity(BigInteger unguaranteedCapacity) {
        actualUnguaranteedCapacity = unguaranteedCapacity;
        return this;
    }

    @Override
    public ByteMultiple getCapacityUnit() {
        return capacityUnit;
    }

    public CapacityStatus getUsedCapacityStatus() {
        return usedCapacityStatus;
    }

    @Override
    public VServerCapacityChart setUsedCapacityStatus(CapacityStatus usedCapacityStatus) {
        this.usedCapacityStatus = usedCapacityStatus;
        return this;
    }

    /**
     * @return the isChartForPreviewPanel
     */
    public boolean isChartForPreviewPanel() {
        return isChartForPreviewPanel;
    }

    /**
     * @param isChartForPreviewPanel the isChartForPreviewPanel to set
     */
    public void setChartForPreviewPanel(boolean isChartForPreviewPanel) {
        this.isChartForPreviewPanel = isChartForPreviewPanel;
        // update the width and height of the panel surrounding the chart
        container.setSize(PREVIEW_CHART_PANEL_WIDTH, PREVIEW_CHART_PANEL_HEIGHT);
    }

    /**
     * Must run before createChart, because setChartOptions reads plotTotalCapacity to set the Y
     * axis maximum. Example: display values 10, 80 and 10 (total 100) become plot values 15, 80
     * and 15, so plotTotalCapacity is 110.
     */
    private void init() {

        formatCapacityValues();

        plotUsedCapacity = getAdjustedAllocatedPlotCapacity(displayUsedCapacity, displayTotalCapacity);
        plotAvailableCapacity = getAdjustedAllocatedPlotCapacity(displayAvailableCapacity, displayTotalCapacity);
        plotUnguaranteedCapacity = getAdjustedAllocatedPlotCapacity(displayUnguaranteedCapacity, displayTotalCapacity);
        // The plotted total is the sum of the enlarged segments, so the axis fits the drawn bar
        // rather than the real total.
        plotTotalCapacity = fmt.parse(fmt.format(plotUsedCapacity + plotAvailableCapacity + plotUnguaranteedCapacity));
        chartLabelYOffset = 30;
    }

    /**
     * Depends on abbreviateBytes returning "number unit" separated by a space; with no space,
     * indexOf gives -1 and substring throws. The unit text must match a ByteMultiple constant
     * name, or Enum.valueOf throws IllegalArgumentException. When values tie, used wins over
     * available, and available over unguaranteed.
     */
    private void formatCapacityValues() {
        // The capacities are compared - the max value here is the one on which the display unit is decided.
        BigInteger maxCapacity = actualUsedCapacity.max(actualAvailableCapacity).max(actualUnguaranteedCapacity);
        if (maxCapacity.equals(actualUsedCapacity)) {
            // maximum is used capacity, then the unit of display is decided.
            String formattedUsedCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualUsedCapacity);
            int index = formattedUsedCapacityString.indexOf(' ');
            String usedCapacityValueString = formattedUsedCapacityString.substring(0, index);
            displayUsedCapacity = Double.parseDouble(usedCapacityValueString);
            displayUnit = formattedUsedCapacityString.substring(index + 1).trim();
            // The other two capacities are then converted into this same unit so all segments
            // share one scale.
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);
            displayAvailableCapacity = getDisplayCapacityValue(capacityUnit, actualAvailableCapacity, fmt);
            displayUnguaranteedCapacity = getDisplayCapacityValue(capacityUnit, actualUnguaranteedCapacity, fmt);
        } else if (maxCapacity.equals(actualAvailableCapacity)) {
            String formattedAvailableCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualAvailableCapacity);
            int index = formattedAvailableCapacityString.indexOf(' ');
            String availableCapacityValueString = formattedAvailableCapacityString.substring(0, index);
            displayAvailableCapacity = Double.parseDouble(availableCapacityValueString);
            displayUnit = formattedAvailableCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);
            displayUsedCapacity = getDisplayCapacityValue(capacityUnit, actualUsedCapacity, fmt);
            displayUnguaranteedCapacity = getDisplayCapacityValue(capacityUnit, actualUnguaranteedCapacity, fmt);
        } else if (maxCapacity.equals(actualUnguaranteedCapacity)) {
            String formattedUnguaranteedCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualUnguaranteedCapacity);
            int index = formattedUnguaranteedCapacityString.indexOf(' ');
            String unguaranteedCapacityValueString = formattedUnguaranteedCapacityString.substring(0, index);
            displayUnguaranteedCapacity = Double.parseDouble(unguaranteedCapacityValueString);
            displayUnit = formattedUnguaranteedCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);
            displayUsedCapacity = getDisplayCapacityValue(capacityUnit, actualUsedCapacity, fmt);
            displayAvailableCapacity = getDisplayCapacityValue(capacityUnit, actualAvailableCapacity, fmt);
        }
        // The total is round-tripped through fmt so it carries the same precision as the formatted
        // parts.
        displayTotalCapacity = fmt.parse(fmt.format(displayUsedCapacity +
                displayAvailableCapacity + displayUnguaranteedCapacity));
    }

    private void drawChart() {
        // The sum of raw bytes decides between a chart and the placeholder; init is only reached
        // when it is positive.
        BigInteger actualTotalCapacity = actualUsedCapacity.add(actualAvailableCapacity).add(actualUnguaranteedCapacity);
        if (actualTotalCapacity.compareTo(BigInteger.ZERO) > 0) {

            init();
            chart = createChart();

            // The chart is added to the container in a deferred command rather than straight away.
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

                @Override
                public void execute() {
                    container.add(chart);
                }

            });

        } else {

            // The placeholder is built once and reused, so its top padding is fixed by the preview
            // flag at the moment it is first built.
            if (noChartPanel == null) {
                if(isChartForPreviewPanel) {
                    noChartPanel = HighchartsUIUtil.getNoChartPanel(NO_CHART_TOP_PADDING_FOR_PREVIEW);
                } else {
                    noChartPanel = HighchartsUIUtil.getNoChartPanel("135px");
                }
            }

            container.add(noChartPanel);
        }

    }

    // redraw the chart, when called this will clear the chart from UI
    @Override
    public void redrawChart() {

        // Capacities and the preview flag must already be set, since drawChart reads them at this
        // point.
        clearChart();
        drawChart();
    }

    // small non-zero capacities are enlarged so that they stay visible on the bar
    private double getAdjustedAllocatedPlotCapacity(double individualCapacity, double totalCapacity) {

        if ((individualCapacity / totalCapacity < 0.15) &&
                (individualCapacity != 0)) {

            if (individualCapacity < 0.005) {

                return fmt.parse(fmt.format(totalCapacity * 0.25));
            }
            
            return fmt.parse(fmt.format(totalCapacity * 0.15));
        }
        
        return individualCapacity;
    }

    /**
     * Get the VServer capacity chart and populate it with data.
     * @return the chart
     */
    private Chart createChart() {

        // Options are set before the series are added; setChartOptions also needs
        // plotTotalCapacity from init.
        chart = new NwfHighchart().setType(Series.Type.BAR);
        setChartOptions();

        // Series are added in the order unguaranteed, available, used, and this order fixes how
        // they stack on the bar. Each series holds a single point.
        Series unguaranteedCapacitySeries = createCapacityDataSeries(chart,
                UNGUARANTEED_CAPACITY_SERIES_NAME, new Number[] { plotUnguaranteedCapacity },
                ColorCodes.CAPACITY_CHART_UNGUARANTEED_SPACE_COLOR.getValue());
        chart.addSeries(unguaranteedCapacitySeries);

        Series availableCapacitySeries = createCapacityDataSeries(chart,
                "Available Capacity", new Number[] { plotAvailableCapacity },
                ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        chart.addSeries(availableCapacitySeries);

        Series usedCapacitySeries = createCapacityDataSeries(chart, "Used Capacity", new Number[] { plotUsedCapacity }, ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue());
        chart.addSeries(usedCapacitySeries);
        handleEvent();

        return chart;

    }

    // handle required chart events here
    private void handleEvent() {

        // Labels need the rendered chart's plot coordinates, so they are drawn only after the load
        // event; false means there are no earlier labels to destroy.
        chart.setLoadEventHandler(new ChartLoadEventHandler() {
            public boolean onLoad(ChartLoadEvent chartLoadEvent) {

                renderAll(false);
                return true;
            }
        });

    }

    /**
     * Sets the desired HighCharts chart options.
     * Shadow, animation, hover state, tooltip and legend are disabled, the margin and
     * spacings around the chart are trimmed, axis lines and labels are hidden and the
     * YAxis min and max are set so that the bar is placed at a fixed level.
     */
    private void setChartOptions() {

        // default width of a bar
        int chartMaxLength = 33;

        // correct the width factor if chart is to be generated for preview
        if (isChartForPreviewPanel) {

            chartMaxLength = PREVIEW_STACKED_BAR_WIDTH;
        }

        chart.setChartTitleText(null);
        // Normal stacking places the three series end to end on a single bar.
        chart.setSeriesPlotOptions(new SeriesPlotOptions().setShadow(false).setAnimation(false)
                .setHoverStateEnabled(false).setOption("pointWidth", chartMaxLength)
                .setOption("borderColor", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
                .setStacking(PlotOptions.Stacking.NORMAL));
        chart.setOption("/tooltip/enabled", false);
        chart.setOption("/legend/enabled", false);

        // update the width and height of the chart
        if (isChartForPreviewPanel) {
            chart.setHeight(PREVIEW_CHART_HEIGHT);
            chart.setWidth(PREVIEW_CHART_WIDTH);
        } else {
            chart.setHeight(DETAILS_CHART_HEIGHT);
            chart.setWidth(DETAILS_CHART_WIDTH);
        }
        chart.setMarginBottom(0);
        chart.setSpacingBottom(0);
        chart.setSpacingTop(-80);
        chart.getYAxis().setMin(0);
        chart.getYAxis().setAxisTitleText("");
        chart.getYAxis().setGridLineWidth(0);
        // The axis maximum is 10% beyond the plotted total, leaving room past the end of the bar
        // for the total label. Example: a plotted total of 110 gives a maximum of 121.
        chart.getYAxis().setMax(plotTotalCapacity * 1.1);
        chart.getYAxis().setGridLineWidth(0);
        chart.getYAxis().setOption("/labels/enabled", false);
        chart.getXAxis().setOption("/labels/enabled", false);
        chart.getXAxis().setGridLineWidth(0);
        chart.getXAxis().setOption("lineWidth",
                0);
        chart.getXAxis().setOption("minorGridLineWidth",
                0);
        chart.getXAxis().setOption("lineColor", "transparent");
        chart.getXAxis().setOption("minorTickLength",
                0);
        chart.getXAxis().setOption("tickLength", 0);

    }

    /**
     * Runs deferred, after the load handler returns. Passing true first destroys the three stored
     * labels; the chart load handler passes false.
     */
    private void renderAll(final boolean destoryExistingElements)
    {
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
            public void execute() {

                if (destoryExistingElements)
                {
                    JsArray objectList = new JsArray();
                    addJSObjectsUsedInChartToTheList(objectList, messageLabel);
                    addJSObjectsUsedInChartToTheList(objectList, usedCapacityChartLabel);
                    addJSObjectsUsedInChartToTheList(objectList, totalCapacityChartLabel);
                    NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
                }

                // render all custom labels only when HighChart is rendered
                if (chart.isRendered() == false)
                {
                    return;
                }

                // get the co-ordinates for the chart
                double chartStartLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        0.0);
                double chartStartLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                        0.0);

                double chartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        0.0);
                double chartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                        plotTotalCapacity);

                double chartMessageX = NwfHighchart.getPlotLeft(chart.getNativeChart());
                double chartMessageY = NwfHighchart.getPlotTop(chart.getNativeChart());

                // The used label shows the raw used bytes, formatted, even when its segment was
                // enlarged.
                String usedCapacityStringForDisplay = chartMessageInstance.usedCapacityMessage(getFormattedChartMessageCapacityValue(getUsedCapacity())).asString();

                // render on-chart labels

                // display the children/used capacities
                usedCapacityChartLabel = NwfHighchart.renderText(chart.getNativeChart(), usedCapacityStringForDisplay, (chartStartLabelY - 3.0), (chartStartLabelX + chartLabelYOffset),
                        "Arial", "11px", "normal",
                        "bold", ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

                // display the total allocated capacity labels
                String totalCapacityForDisplay = getFormattedChartMessageCapacityValue(actualUsedCapacity.add(actualAvailableCapacity).add(actualUnguaranteedCapacity));
                totalCapacityChartLabel = NwfHighchart.renderText(chart.getNativeChart(), totalCapacityForDisplay, (chartEndLabelY - 20.0), (chartEndLabelX + chartLabelYOffset),
                        "Arial", "11px", "normal",
                                "normal", ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

                // The allocation message is drawn only in the details view; it sits 250 pixels
                // below the plot top, inside the 280-pixel details height.
                if(!isChartForPreviewPanel) {
                    StringBuffer message = new StringBuffer(chartMessageInstance.vserverAllocatedCapacity(totalCapacityForDisplay).asString());
                    String unguaranteedCapacityValueString = "";
                    // The unguaranteed line is added only when the converted display value is
                    // positive.
                    if (displayUnguaranteedCapacity > 0)
                    {
                        unguaranteedCapacityValueString = getFormattedChartMessageCapacityValue(getUnguaranteedCapacity());
                        message.append("<br>")
                        .append(chartMessageInstance.unguaranteedCapacity(unguaranteedCapacityValueString).asString());
                    }
                    messageLabel = NwfHighchart.renderText(chart.getNativeChart(), message.toString(), chartMessageX, (chartMessageY + 250.0), "Arial", "12px",
                            "normal", "normal", ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
                }

            }
        });
    }

    /**
     * Builds the legend entries as image and label pairs, in the order used, available,
     * unguaranteed, and passes them to createCapacityChartLegend.
     */
    public Widget getLegend()
    {
        Image usedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.usedCapacityLegend()).createImage();
        Image availableCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.availableCapacityLegend()).createImage();
        Image unguaranteedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.unguaranteedCapacityLegend()).createImage();

        Label usedCapacityLabel = new Label(chartMessageInstance.usedCapacityLegendLabel().asString());
        Label availableCapacityLabel = new Label(chartMessageInstance.guaranteedAvailableLegendLabel().asString());
        Label unguaranteedCapacityLabel = new Label(chartMessageInstance.unguaranteedCapacityLegendLabel().asString());
        ArrayList<Widget> legendPartsList = new ArrayList<Widget>();
        legendPartsList.add(usedCapacityLegend);
        legendPartsList.add(usedCapacityLabel);
        legendPartsList.add(availableCapacityLegend);
        legendPartsList.add(availableCapacityLabel);
        legendPartsList.add(unguaranteedCapacityLegend);
        legendPartsList.add(unguaranteedCapacityLabel);

        return createCapacityChartLegend(legendPartsList);
    }
}
