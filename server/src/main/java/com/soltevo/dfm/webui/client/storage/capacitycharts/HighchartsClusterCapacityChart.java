/*
 * Draws a cluster's capacity as one horizontal stacked bar in Highcharts under GWT, with used,
 * available and spare segments, a flag marking provisioned capacity and text labels around the
 * bar. Callers set raw byte values through the chaining with* setters and then call redrawChart,
 * which builds either the chart or a placeholder panel. init first converts bytes into one shared
 * display unit (formatCapacityValues), then derives the plot values, widening tiny segments so
 * they stay visible and placing the provisioned point to match. createChart builds the series and
 * registers a load handler, and that handler calls renderAll, which draws the flag and labels at
 * pixel positions read from the rendered chart. The display*, plot* and offset fields carry state
 * from init to renderAll, so init must run before each chart is built.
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

import java.math.BigInteger;
import java.util.ArrayList;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEvent;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

public class HighchartsClusterCapacityChart extends HighchartsCapacityChart implements ClusterCapacityChart
{

    // default size of the horizontal cluster capacity chart
    private static final int CHART_WIDTH = 435;
    private static final int CHART_HEIGHT = 250;
    /**
     * Derived from the pixel constants, e.g. 435 becomes "435px", so the panel and chart sizes
     * cannot drift apart.
     */
    public static final String CHART_PANEL_WIDTH = CHART_WIDTH + "px";
    public static final String CHART_PANEL_HEIGHT = CHART_HEIGHT + "px";
    protected static final String SPARE_CAPACITY_SERIES_NAME = "Spare Capacity";
    private String provisionedFlagImageURL;
    /**
     * Raw byte values set through the with* setters; they are read only when the chart is next
     * drawn.
     */
    private BigInteger actualUsedCapacity;
    private BigInteger logicalUsedCapacity;
    private BigInteger actualAvailableCapacity;
    private BigInteger actualSpareCapacity;
    private BigInteger actualProvisionedCapacity;
   
    /**
     * Bar segment lengths in display units after the minimum-visibility adjustment; these feed the
     * series and the label positions.
     */
    protected double plotUsedCapacity;
    protected double plotAvailableCapacity;
    protected double plotSpareCapacity;
    private double plotProvisionedCapacity; // this value may be different from actual provisioned to accommodate over
                                            // provisioning case
    private double plotTotalCapacity;
    /**
     * Plot-scale sum of used and available only, i.e. the upper bound of the middle slot used when
     * interpolating the provisioned point.
     */
    private double plotTotalAllocatedCapacity;
    /**
     * Values converted to capacityUnit; they keep the real proportions and are the basis for
     * choosing which slot provisioned capacity falls in.
     */
    private double displayUsedCapacity;
    private double displayAvailableCapacity;
    private double displaySpareCapacity;
    private double displayProvisionedCapacity;
    private double displayTotalCapacity;
    private double displayTotalAllocatedCapacity;
    /**
     * Unit of the largest of used, available and spare, shared by all display values so they can
     * be summed and compared.
     */
    private ByteMultiple capacityUnit;
    private String displayUnit;
    private CapacityStatus usedCapacityStatus;
    private CapacityStatus provisionedCapacityStatus;
    /**
     * Pixel shift for the used, total and logical-capacity labels: 30 normally, 15 when
     * over-provisioned.
     */
    protected int chartLabelYOffset;
    /**
     * Pixel offset of the flag image from the bar; the flag's label sits 15 pixels less, giving 30
     * normally and 48 when over-provisioned.
     */
    private int provisionedFlagYOffset;
    private int provisionedFlagLabelYOffset;
    /**
     * End of the dashed extension line; only set on the over-provisioned path of init.
     */
    private double provisionedEndValue;
    /**
     * Set as a side effect of getAdjustedAllocatedPlotCapacity when any segment was widened, read
     * once in init and reset there, so each draw starts unadjusted.
     */
    private boolean adjustCapacity;
    protected boolean isOverProvisioned;
    protected ChartMessages chartMessageInstance;  
    protected StorageImages storageImagesInstance;
    /**
     * Handles to objects drawn on the chart, kept so renderAll(true) can destroy them before
     * drawing again.
     */
    private JavaScriptObject provisionedFlag;
    private JavaScriptObject provisionedLabel;
    private JavaScriptObject messageLabel;
    private JavaScriptObject dataReductionMessageLabel;
    protected JavaScriptObject usedCapacityChartLabel;
    private JavaScriptObject totalCapacityChartLabel;
    private JavaScriptObject dataUsedLogicalCapacityMessageLabel;
    /**
     * Data reduction text shown as a message label; the label is drawn whenever this is not null.
     */
    private String dataReduction;

  

    @Inject
    public HighchartsClusterCapacityChart(ChartMessages chartMessageInstance, StorageImages storageImagesInstance)
    {
        this.chartMessageInstance = chartMessageInstance;
        this.storageImagesInstance = storageImagesInstance;
        // Must follow the assignment of storageImagesInstance, because setDefaultValues reads the
        // flag image from it.
        setDefaultValues();
        container = new VerticalPanel();
        container.setSize(CHART_PANEL_WIDTH, CHART_PANEL_HEIGHT);
    }

    private void setDefaultValues()
    {
        actualUsedCapacity = BigInteger.ZERO;
        // A null logical used capacity means renderAll skips the logical-capacity message
        // entirely.
        logicalUsedCapacity = null;
        actualAvailableCapacity = BigInteger.ZERO;
        actualSpareCapacity = BigInteger.ZERO;
        actualProvisionedCapacity = BigInteger.ZERO;
        usedCapacityStatus = CapacityStatus.NORMAL;
        provisionedCapacityStatus = CapacityStatus.NORMAL;
        capacityUnit = ByteMultiple.BYTES;
        // The flag image URL is resolved once here from the image bundle and reused on every
        // render.
        provisionedFlagImageURL = storageImagesInstance.committedNormalFlag().getSafeUri().asString();
        dataReduction = "";
    }

    public Widget asWidget()
    {
        return container;
    }

    public BigInteger getUsedCapacity()
    {
        return actualUsedCapacity;
    }

    /**
     * Setters return this so values can be chained; none of them triggers drawing, so redrawChart
     * is needed afterwards.
     */
    public ClusterCapacityChart withUsedCapacity(BigInteger usedCapacity)
    {
        this.actualUsedCapacity = usedCapacity;
        return this;
    }

    public BigInteger getAvailableCapacity()
    {
        return actualAvailableCapacity;
    }

    public ClusterCapacityChart withAvailableCapacity(BigInteger availableCapacity)
    {
        this.actualAvailableCapacity = availableCapacity;
        return this;
    }

    public BigInteger getSparesCapacity()
    {
        return actualSpareCapacity;
    }

    public ClusterCapacityChart withSparesCapacity(BigInteger spareCapacity)
    {
        this.actualSpareCapacity = spareCapacity;
        return this;
    }

    public BigInteger getProvisionedCapacity()
    {
        return actualProvisionedCapacity;
    }

    public ClusterCapacityChart withProvisionedCapacity(BigInteger provisionedCapacity)
    {
        this.actualProvisionedCapacity = provisionedCapacity;
        return this;
    }
 
    public ByteMultiple getCapacityUnit()
    {
        return capacityUnit;
    }

    public CapacityStatus getUsedCapacityStatus()
    {
        return usedCapacityStatus;
    }
    
    public BigInteger getLogicalUsedCapacity()
    {
        return logicalUsedCapacity;
    }
    
    public ClusterCapacityChart withLogicalUsedCapacity(BigInteger logicalUsedCapacity)
    {
        this.logicalUsedCapacity = logicalUsedCapacity;
        return this;
    }

    public ClusterCapacityChart withUsedCapacityStatus(CapacityStatus usedCapacityStatus)
    {
        this.usedCapacityStatus = usedCapacityStatus;
        return this;
    }

    public CapacityStatus getProvisionedCapacityStatus()
    {
        return provisionedCapacityStatus;
    }

    public ClusterCapacityChart withProvisionedCapacityStatus(CapacityStatus provisionedCapacityStatus)
    {
        this.provisionedCapacityStatus = provisionedCapacityStatus;
        return this;
    }

   
    /**
     * Takes effect on the next render; passing null suppresses the data reduction label.
     */
    public void setDataReduction(String dataReduction)
    {
        this.dataReduction = dataReduction;
    }

    
    protected void init()
    {
        // format capacity values from bytes to appropriate units like GB, TB etc.
        formatCapacityValues();

        // calculate plotting values and adjust where necessary (e.g. where used capacity is very small compared to
        // allocated capacity)
        plotUsedCapacity = getAdjustedAllocatedPlotCapacity(displayUsedCapacity, displayTotalCapacity);
        plotAvailableCapacity = getAdjustedAllocatedPlotCapacity(displayAvailableCapacity, displayTotalCapacity);
        plotSpareCapacity = getAdjustedAllocatedPlotCapacity(displaySpareCapacity, displayTotalCapacity);
        // Format-then-parse rounds the sum to the precision fmt produces, so the totals match the
        // rounded segment values.
        plotTotalCapacity = fmt.parse(fmt.format(plotUsedCapacity + plotAvailableCapacity + plotSpareCapacity));
        plotTotalAllocatedCapacity = fmt.parse(fmt.format(plotUsedCapacity + plotAvailableCapacity));
        // Provisioned capacity only needs interpolation when a segment was widened; otherwise the
        // plot scale equals the display scale and the display value is used as is.
        if (adjustCapacity)
        {
            plotProvisionedCapacity = getAdjustedProvisionedPlotCapacity();
        }
        else
        {
            plotProvisionedCapacity = displayProvisionedCapacity;
        }
        // Reset here so a later draw with no widened segment does not interpolate because of an
        // earlier one.
        adjustCapacity = false;
        // Equality counts as over-provisioned: a provisioned value equal to the total takes the
        // else branch.
        if (displayProvisionedCapacity < displayTotalCapacity)
        {
            isOverProvisioned = false;
            chartLabelYOffset = 30;
            provisionedFlagYOffset = 45;
        }
        else
        {
            // provisioned capacity reaches or exceeds total capacity: place the flag at 110% and extend the line to
            // 120% of total capacity
            isOverProvisioned = true;
            // Example: plotTotalCapacity 10.5 places the flag at 11.55 and ends the line at 12.6,
            // which is the y-axis maximum set in setChartOptions.
            plotProvisionedCapacity = fmt.parse(fmt.format(plotTotalCapacity * 1.1));
            provisionedEndValue = fmt.parse(fmt.format(plotTotalCapacity * 1.2));
            chartLabelYOffset = 15;
            provisionedFlagYOffset = 63;
        }
        // Keeps the label 15 pixels nearer than the flag: 45 gives 30, 63 gives 48.
        provisionedFlagLabelYOffset = provisionedFlagYOffset - 15;
    }

    
    protected void formatCapacityValues()
    {
        // The unit comes from the largest value so that value reads naturally (e.g. 2.5 TB) and
        // the smaller ones are expressed in the same unit. On ties the branch order picks used,
        // then available, then spare.
        BigInteger maxCapacity = actualUsedCapacity.max(actualAvailableCapacity).max(actualSpareCapacity);
        if (maxCapacity.equals(actualUsedCapacity))
        {
            // abbreviateBytes must return the number, one space, then the name of a ByteMultiple
            // constant; Enum.valueOf throws IllegalArgumentException if the unit text matches no
            // constant.
            String formattedUsedCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualUsedCapacity);
            int index = formattedUsedCapacityString.indexOf(' ');
            String usedCapacityValueString = formattedUsedCapacityString.substring(0, index);
            displayUsedCapacity = Double.parseDouble(usedCapacityValueString);
            displayUnit = formattedUsedCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);
            displayAvailableCapacity = getDisplayCapacityValue(capacityUnit, actualAvailableCapacity, fmt);
            displaySpareCapacity = getDisplayCapacityValue(capacityUnit, actualSpareCapacity, fmt);
        }
        else if (maxCapacity.equals(actualAvailableCapacity))
        {
            String formattedAvailableCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualAvailableCapacity);
            int index = formattedAvailableCapacityString.indexOf(' ');
            String availableCapacityValueString = formattedAvailableCapacityString.substring(0, index);
            displayAvailableCapacity = Double.parseDouble(availableCapacityValueString);
            displayUnit = formattedAvailableCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);
            displayUsedCapacity = getDisplayCapacityValue(capacityUnit, actualUsedCapacity, fmt);
            displaySpareCapacity = getDisplayCapacityValue(capacityUnit, actualSpareCapacity, fmt);
        }
        else if (maxCapacity.equals(actualSpareCapacity))
        {
            String formattedSpareCapacityString = NumberAbbreviationUtils.abbreviateBytes(actualSpareCapacity);
            int index = formattedSpareCapacityString.indexOf(' ');
            String spareCapacityValueString = formattedSpareCapacityString.substring(0, index);
            displaySpareCapacity = Double.parseDouble(spareCapacityValueString);
            displayUnit = formattedSpareCapacityString.substring(index + 1).trim();
            capacityUnit = Enum.valueOf(ByteMultiple.class, displayUnit);
            displayUsedCapacity = getDisplayCapacityValue(capacityUnit, actualUsedCapacity, fmt);
            displayAvailableCapacity = getDisplayCapacityValue(capacityUnit, actualAvailableCapacity, fmt);
        }
        // Provisioned capacity is converted in the unit of the largest allocated value, so it may
        // be a large number when heavily over-provisioned.
        displayProvisionedCapacity = getDisplayCapacityValue(capacityUnit, actualProvisionedCapacity, fmt);
        // Totals are summed from the rounded display values, not from the bytes, so the slot
        // bounds agree with what the segments show.
        displayTotalCapacity = fmt.parse(fmt.format(displayUsedCapacity + displayAvailableCapacity + displaySpareCapacity));
        displayTotalAllocatedCapacity = fmt.parse(fmt.format(displayUsedCapacity + displayAvailableCapacity));
    }

    private void drawChart()
    {
        // The total is checked on raw bytes; when it is zero, init is skipped, which also avoids
        // dividing by a zero total.
        BigInteger actualTotalCapacity = actualUsedCapacity.add(actualAvailableCapacity).add(actualSpareCapacity);
        if (actualTotalCapacity.compareTo(BigInteger.ZERO) > 0)
        {
            init();
            chart = createChart();
            // The chart is added to the container after the current browser event finishes rather
            // than immediately.
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
            {
                public void execute()
                {
                    container.add(chart);
                }
            });
        }
        else
        {
            // The placeholder panel is created once and reused on later redraws.
            if (noChartPanel == null)
            {
                noChartPanel = HighchartsUIUtil.getNoChartPanel("135px");
            }
            container.add(noChartPanel);
        }
    }
    public void redrawChart()
    {
        // Clears the previous content before drawing; drawChart only adds to the container, so
        // each call reads the current field values and rebuilds.
        clearChart();
        drawChart();
    }

    // if an individual capacity (used, available or spare) is non-zero but less than 15% of the total capacity, plot
    // it at 15% of the total (25% if it is tiny) so that it stays visible
    private double getAdjustedAllocatedPlotCapacity(double individualCapacity, double totalCapacity)
    {
        // Example with total 10: a used value of 1 (10%) is plotted as 1.5, a value of 0.001 is
        // plotted as 2.5, and zero values are left at zero. The widened segments make the plot
        // total larger than the real total.
        if ((individualCapacity / (totalCapacity)) < 0.15 && individualCapacity != 0)
        {
            adjustCapacity = true;
            if (individualCapacity < 0.005)
            {
                return fmt.parse(fmt.format((totalCapacity * 0.25)));
            }
            return fmt.parse(fmt.format((totalCapacity * 0.15)));
        }
        else
            return individualCapacity;
    }

    // adjust provisioned capacity plotting height if it falls within any slot in a range ( the chart is divided in 3
    // slots -- zero to used, used to allocated and allocated to total). For physical to provisioned ratio
    // to be kept same and for provisioned point to fall inside correct slot, interpolate plotting height
    private double getAdjustedProvisionedPlotCapacity()
    {
        // First slot: provisioned at or below used scales within the used segment, e.g.
        // provisioned 0.5 of used 1 plotted at 1.5 gives 0.75.
        if (displayProvisionedCapacity <= displayUsedCapacity)
        {
            return plotUsedCapacity * (displayProvisionedCapacity / displayUsedCapacity);
        }
        else if (displayProvisionedCapacity <= displayTotalAllocatedCapacity)
        {
            // Second slot: linear mapping from the used bound to the allocated bound. Example:
            // used 1 plotted at 1.5, allocated 10 plotted at 10.5, provisioned 5 gives 1.5 + 9 ×
            // (4/9) = 5.5.
            return plotUsedCapacity + (plotTotalAllocatedCapacity - plotUsedCapacity)
                    * ((displayProvisionedCapacity - displayUsedCapacity) / (displayTotalAllocatedCapacity - displayUsedCapacity));
        }
        else if (displayProvisionedCapacity <= displayTotalCapacity)
        {
            // Third slot: the same mapping between the allocated and total bounds, covering
            // provisioned values that fall in the spare segment.
            return plotTotalAllocatedCapacity + (plotTotalCapacity - plotTotalAllocatedCapacity)
                    * ((displayProvisionedCapacity - displayTotalAllocatedCapacity) / (displayTotalCapacity - displayTotalAllocatedCapacity));
        }
        else
            return displayProvisionedCapacity;
    }

    private Chart createChart()
    {
        // The NwfHighchart is stored in the chart field before setChartOptions, because that
        // method configures the field rather than a parameter.
        chart = new NwfHighchart().setType(Series.Type.BAR);
        setChartOptions();
       
        // Spare and available segments share one fill color, and the three series are stacked in
        // the order added.
        Series spareCapacitySeries = createCapacityDataSeries(chart, SPARE_CAPACITY_SERIES_NAME, new Number[] { plotSpareCapacity }, ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        chart.addSeries(spareCapacitySeries);
        Series availableCapacitySeries = createCapacityDataSeries(chart, "Available Capacity", new Number[] { plotAvailableCapacity }, ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        chart.addSeries(availableCapacitySeries);
        Series usedCapacitySeries = createCapacityDataSeries(chart, "Used Capacity", new Number[] { plotUsedCapacity }, ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue());
        chart.addSeries(usedCapacitySeries);
        if (isOverProvisioned)
        {
            // Both points sit at almost the same category position, so the segment runs along the
            // value axis from the end of the bar to provisionedEndValue.
            Series provisionedExtensionSeries = createProvisionedExtensionLineSeries(chart, "Provisioned Extension Line", new Number[][] { { 0.05, plotTotalCapacity },
                    { 0.050000001, provisionedEndValue } }, ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
            chart.addSeries(provisionedExtensionSeries);
        }
        
        handleEvent();
        return chart;
    }

    private void handleEvent()
    {    
              
        // Overlays need pixel coordinates, which only exist once Highcharts has laid out the
        // chart, so they are drawn from the load event.
        chart.setLoadEventHandler(new ChartLoadEventHandler()
        {

            public boolean onLoad(ChartLoadEvent chartLoadEvent)
            {
                // False because this is the first render of this chart, so there are no earlier
                // overlays to destroy.
                renderAll(false);
                return true;
            }
        });    
       
    }

    protected void setChartOptions()
    {
        chart.setChartTitleText(null);
        chart.setSeriesPlotOptions(new SeriesPlotOptions()
        .setShadow(false)
        .setAnimation(false)
        .setHoverStateEnabled(false)
        .setOption("borderColor", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
        .setOption("pointWidth", 33)
        .setStacking(PlotOptions.Stacking.NORMAL));
        // Tooltip and legend are off; the legend is built separately as widgets in getLegend.
        chart.setOption("/tooltip/enabled", false);
        chart.setOption("/legend/enabled", false);
        chart.setHeight(CHART_HEIGHT);
        chart.setWidth(CHART_WIDTH);
        chart.setMarginBottom(0);
        chart.setSpacingBottom(0);
        chart.setSpacingTop(-80);
      
        chart.getYAxis().setMin(0);
        chart.getYAxis().setAxisTitleText("");
        chart.getYAxis().setGridLineWidth(0);
        // Leaves 20% headroom beyond the total so the over-provisioned flag at 110% and the line
        // ending at 120% stay inside the plot.
        chart.getYAxis().setMax(plotTotalCapacity * 1.2);
        chart.getYAxis().setGridLineWidth(0);
        chart.getYAxis().setOption("/labels/enabled", false);
        chart.getXAxis().setOption("/labels/enabled", false);
        chart.getXAxis().setGridLineWidth(0);
        chart.getXAxis().setOption("lineWidth", 0);
        chart.getXAxis().setOption("minorGridLineWidth", 0);
        chart.getXAxis().setOption("lineColor", "transparent");
        chart.getXAxis().setOption("minorTickLength", 0);
        chart.getXAxis().setOption("tickLength", 0);
       
    }

    protected void renderAll(final boolean destoryExistingElements )
    {

        // Deferred so the overlay work runs after the load event returns.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
        {

            public void execute()
            {

                // Destroying the stored handles first keeps repeated calls from stacking duplicate
                // flags and labels.
                if (destoryExistingElements)
                {
                    JsArray objectList = new JsArray();
                    objectList.add(provisionedFlag);
                    objectList.add(provisionedLabel);
                    objectList.add(dataReductionMessageLabel);
                    objectList.add(messageLabel);                  
                    objectList.add(usedCapacityChartLabel);
                    objectList.add(totalCapacityChartLabel);
                    objectList.add(dataUsedLogicalCapacityMessageLabel);
                    NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
                }

                // Skipping when not rendered keeps the coordinate lookups below from running
                // against a chart that has not been laid out.
                if (!chart.isRendered())
                {
                    return;
                }

                NwfHighchart.useDashedOutline(chart.getNativeChart(), 0, 0);
                // All x lookups use category 0 because the chart has one bar; only the value
                // passed to getPloty differs between the flag, bar start and bar end.
                double provisionedFlagX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        0 * 1.0);
                double provisionedFlagY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                        plotProvisionedCapacity);
                double chartStartLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        0 * 1.0);
                double chartStartLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 0);
                double chartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        0 * 1.0);
                double chartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                        plotTotalCapacity);
                double chartMessageX = NwfHighchart.getPlotLeft(chart.getNativeChart());
                double chartMessageY = NwfHighchart.getPlotTop(chart.getNativeChart());              

                // draw provisioned flag only if there is some provisioned capacity
                if (displayProvisionedCapacity > 0)
                {
                    // The value-axis pixel goes in the first coordinate position and the category
                    // pixel minus the flag offset in the second, with the image drawn at 42 by 63.
                    provisionedFlag = NwfHighchart.renderImage(chart.getNativeChart(),
                            provisionedFlagImageURL,
                            provisionedFlagY, (provisionedFlagX - provisionedFlagYOffset), 42, 63);                   
                    
                  
                    // The label shows the real provisioned bytes, not the plot value, which may be
                    // interpolated or set to 110%.
                    String provisionedCapacitystring = getFormattedChartMessageCapacityValue(getProvisionedCapacity());
                    provisionedLabel = NwfHighchart.renderText(chart.getNativeChart(),
                            provisionedCapacitystring, provisionedFlagY, (provisionedFlagX - provisionedFlagLabelYOffset),
                            "Arial", "11px", "normal", "normal",
                            ColorCodes.CAPACITY_CHART_PROVISIONED_FLAG_LABEL_COLOR.getValue());

                }

              

                if (logicalUsedCapacity != null)
                {
                    String logicalCapacityUsedMessage = chartMessageInstance.logicalCapacityUsedMessage(getFormattedChartMessageCapacityValue(logicalUsedCapacity));
                    // Placed 85 pixels further back than the used-capacity label at the bar start,
                    // using the same offset.
                    dataUsedLogicalCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),                      
                            logicalCapacityUsedMessage, chartStartLabelY,(chartStartLabelX-85) + chartLabelYOffset,
                            "Arial", "12px", "normal", "normal",
                            ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
                    
                }
                
                String usedCapacityStringForDisplay = chartMessageInstance.usedCapacityMessage(getFormattedChartMessageCapacityValue(getUsedCapacity())).asString();
                usedCapacityChartLabel = NwfHighchart.renderText(chart.getNativeChart(),
                        usedCapacityStringForDisplay, chartStartLabelY-3, (chartStartLabelX) + chartLabelYOffset,
                        "Arial", "11px", "normal", "bold", ColorCodes.CAPACITY_CHART_LABEL_COLOR
                                .getValue());

                // The total label is computed from raw bytes rather than the rounded plot total,
                // and is drawn 20 pixels before the bar end.
                String totalCapacityForDisplay = getFormattedChartMessageCapacityValue(actualUsedCapacity.add(actualAvailableCapacity).add(actualSpareCapacity));
                totalCapacityChartLabel = NwfHighchart.renderText(chart.getNativeChart(), totalCapacityForDisplay, (chartEndLabelY-20), (chartEndLabelX + chartLabelYOffset),
                                "Arial", "11px", "normal", "normal", ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
               

                if (dataReduction != null)
                {
                    String dataReductionMessage = chartMessageInstance.dataReductionLabel(dataReduction);
                    dataReductionMessageLabel = NwfHighchart.renderText(chart.getNativeChart(), dataReductionMessage, chartMessageX, (chartMessageY + 190 + chartLabelYOffset),
                                    "Arial", "12px", "normal", "normal", ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
                }

                   
                String availableCapacityValueString = getFormattedChartMessageCapacityValue(actualAvailableCapacity);
                // The over-provisioned notice is added to the same label after an HTML line break
                // rather than drawn as a separate object.
                StringBuffer message = new StringBuffer(chartMessageInstance.clusterAvailableCapacity(availableCapacityValueString).asString());
               
                if (isOverProvisioned)
                {
                    message.append("<br>").append(chartMessageInstance.overProvisioned().asString());
                }
                messageLabel = NwfHighchart.renderText(chart.getNativeChart(), message.toString(),chartMessageX, (chartMessageY + 250),                 
                                "Arial", "12px", "normal", "normal", ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());

            }
        });

    }


  
    public Widget getLegend()
    {                        
        
        // Each legend image is paired with its text label, and both are resolved from the injected
        // bundles on every call.
        Image usedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.usedCapacityLegend()).createImage();
        Image availableCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.availableCapacityLegend()).createImage();
        Image spareCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.spareCapacityLegend()).createImage();
        Image provisionedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.provisionedCapacityLegend()).createImage();
        
        Label usedCapacityLabel = new Label(chartMessageInstance.usedCapacityLegendLabel().asString());
        Label availableCapacityLabel = new Label(chartMessageInstance.availableCapacityLegendLabel().asString());                
        Label spareCapacityLabel = new Label(chartMessageInstance.sparesCapacityLegendLabel().asString());
        Label provisionedCapacityLabel = new Label(chartMessageInstance.provisionedCapacityLegendLabel().asString());
        
        // The list alternates image then label, in the order used, available, spare, provisioned,
        // for createCapacityChartLegend.
        ArrayList<Widget> legendPartsList = new ArrayList<Widget>();
        legendPartsList.add(usedCapacityLegend);
        legendPartsList.add(usedCapacityLabel);
        legendPartsList.add(availableCapacityLegend);
        legendPartsList.add(availableCapacityLabel);
        legendPartsList.add(spareCapacityLegend);
        legendPartsList.add(spareCapacityLabel);
        legendPartsList.add(provisionedCapacityLegend);
        legendPartsList.add(provisionedCapacityLabel);
        return createCapacityChartLegend(legendPartsList);
        
           
    }


   
}
