/*
 * Provides shared building blocks for subclasses that draw capacity bar charts with the GWT
 * Highcharts wrapper. The createCapacityDataSeries overloads form one chain ending at a bare named
 * series with a one-pixel label offset, and each overload adds a color, points or both on the way.
 * Provisioned-extension and threshold line series are styled by separate helpers. BigInteger byte
 * counts become display doubles rounded to two decimals, either in a byte unit, as a percentage or
 * scaled against a total. The chart, container and noChartPanel fields hold the current display,
 * which clearChart takes out of the container.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.extjs.gxt.ui.client.js.JsArray;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.PlotLine;
import org.moxieapps.gwt.highcharts.client.Point;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

public abstract class HighchartsCapacityChart {

    public static enum CapacityStatus {
        NORMAL,
        WARNING,
        CRITICAL,
        ERROR
    }

    public static enum ObjectType {
        VOLUME,
        AGGREGATE,
        CLUSTER,
        VSERVER,
        INFINITE_VOLUME,
        VOLUME_WITH_UNUSABLE_CAPACITY
    }

    /**
     * Raw values below this skip percentage conversion in getFormattedPercentageCapacityValue and
     * come back unchanged; for example, 0.003 stays 0.003.
     */
    static final double MINIMUM_DISPLAYABLE_CAPACITY_VALUE = 0.005;
    /**
     * Returned when a percentage rounds to 0.00, so a capacity large enough to be converted still
     * yields a nonzero value.
     */
    static final double DISPLAYABLE_CAPACITY_VALUE_FOR_ZERO = 0.001;
    static final String ARIAL_FONT_FAMILY_NAME = "Arial";
    static final int WHITE_SPACE_ASCII_CODE = 32;
    static final String AVAILABLE_CAPACITY_SERIES_NAME = "Available Capacity";
    static final String AVAILABLE_CAPACITY_POINT_NAME = "Data Available Capacity";
    static final String USED_CAPACITY_SERIES_NAME = "Used Capacity";
    static final String SNAPSHOT_AVAILABLE_CAPACITY_POINT_NAME = "Snapshot Available Capacity";
    static final String SNAPSHOT_USED_CAPACITY_SERIES_NAME = "Snapshot Used Capacity";
    static final String WARNING_THRESHOLD_SERIES_NAME = "WarningThreshold";
    static final String ERROR_THRESHOLD_SERIES_NAME = "ErrorThreshold";
    static final String SNAPSHOT_WARNING_THRESHOLD_SERIES_NAME = "SnapshotWarningThreshold";
    static final String SNAPSHOT_OVERFLOW_DATA_BAR_SERIES_NAME = "SnapshotOverflowInDataBar";
    static final String SNAPSHOT_OVERFLOW_SNAPSHOT_BAR_SERIES_NAME = "SnapshotOverflowInSnapshotBar";
    static final int STACKED_BAR_WIDTH = 33;
    static final int COMMITTED_FLAG_IMAGE_WIDTH = 42;
    static final int COMMITTED_FLAG_IMAGE_HEIGHT = 63;
    static final int STACKED_BAR_WIDTH_IN_PREVIEW = 18;
    static final int COMMITTED_FLAG_IMAGE_WIDTH_IN_PREVIEW = 32;
    static final int COMMITTED_FLAG_IMAGE_HEIGHT_IN_PREVIEW = 41;

    /**
     * The chart displayed in the panel for Objects whose usable capacity details are available
     */
    protected Chart chart;

    /**
     * The container(i.e. Vertical panel) used for storing the chart or No chart panel
     */
    protected VerticalPanel container;

    /**
     * No chart panel displayed in place of the chart to displays a messages about the scenarios when chart is not
     * displayed due to various reasons
     */
    protected Widget noChartPanel;

    /**
     * Shared by the percentage and scaling helpers. Formatting with two fraction digits and
     * parsing back rounds a double to two decimals, so 12.3456 becomes 12.35. Both calls use the
     * same locale, which keeps the round trip consistent.
     */
    NumberFormat fmt = NumberFormat.getFormat("#.00");

    /**
     * Delegates to the color overload, which already names the series, sets its color and offsets
     * its labels, then sets the flat values; a Number[] supplies one y value per point, with x
     * assigned by Highcharts.
     */
    Series createCapacityDataSeries(Chart chart, String seriesName, Number[] points, String seriesColor) {
        Series capacitySeries = createCapacityDataSeries(chart, seriesName, seriesColor);
        capacitySeries.setName(seriesName);
        capacitySeries.setPoints(points);
        capacitySeries.setOption("color", seriesColor);
        capacitySeries.setOption("dataLabels/x", -1);
        return capacitySeries;
    }

    /**
     * Each inner array is one point, in Highcharts an [x, y] pair, so values can be placed at
     * explicit positions.
     */
    Series createCapacityDataSeries(Chart chart, String seriesName, Number[][] points, String seriesColor) {
        Series capacitySeries = createCapacityDataSeries(chart, seriesName, seriesColor);
        capacitySeries.setPoints(points);
        return capacitySeries;
    }

    /**
     * Returns a color series whose capacity values will be represented by the bars in Capacity chart(i.e column
     * series).
     */
    Series createCapacityDataSeries(Chart chart, String seriesName, Point[] points, String seriesColor) {
        Series capacitySeries = createCapacityDataSeries(chart, seriesName, seriesColor);
        capacitySeries.setPoints(points);
        return capacitySeries;
    }

    /**
     * Sets no series color, leaving colors to the Highcharts defaults or to the Point objects
     * themselves.
     */
    Series createCapacityDataSeries(Chart chart, String seriesName, Point[] points) {
        Series capacitySeries = createCapacityDataSeries(chart, seriesName);
        capacitySeries.setPoints(points);
        return capacitySeries;
    }

    Series createCapacityDataSeries(Chart chart, String seriesName, String seriesColor) {
        Series capacitySeries = createCapacityDataSeries(chart, seriesName);
        capacitySeries.setOption("color", seriesColor);
        return capacitySeries;
    }

    /**
     * Every createCapacityDataSeries overload ends here; the dataLabels/x option moves each data
     * label one pixel left of its default position.
     */
    Series createCapacityDataSeries(Chart chart, String seriesName) {
        Series capacitySeries = chart.createSeries();
        capacitySeries.setName(seriesName);
        capacitySeries.setOption("dataLabels/x", -1);
        return capacitySeries;
    }

    /**
     * Builds a thin 0.5-pixel line with data labels and point markers turned off, so only the line
     * is drawn through the given [x, y] points.
     */
    Series createProvisionedExtensionLineSeries(Chart chart, String seriesName, Number[][] points,
            String seriesColor) {
        Series provisionedExtensionLineSeries = chart.createSeries();
        provisionedExtensionLineSeries.setType(Series.Type.LINE);
        provisionedExtensionLineSeries.setName(seriesName);
        provisionedExtensionLineSeries.setPoints(points);
        provisionedExtensionLineSeries.setOption("/dataLabels/enabled", false);
        provisionedExtensionLineSeries.setOption("color", seriesColor);

        SeriesPlotOptions provisionedExtensionLineOptions = new SeriesPlotOptions();
        provisionedExtensionLineOptions.setLineWidth(0.5);
        provisionedExtensionLineOptions.setOption("/marker/enabled", false);
        provisionedExtensionLineSeries.setPlotOptions(provisionedExtensionLineOptions);
        return provisionedExtensionLineSeries;
    }

    /**
     * Passes a null width, so a shown threshold line falls back to 2 pixels.
     */
    void setThresholdSeriesOptions(Series thresholdSeries, PlotLine.DashStyle dashStyle, boolean showSeries) {
        setThresholdSeriesOptions(thresholdSeries, dashStyle, showSeries, null);
    }

    void setThresholdSeriesOptions(Series thresholdSeries, PlotLine.DashStyle dashStyle, boolean showSeries,
            Number lineWidth) {
        thresholdSeries.setType(Series.Type.LINE);
        thresholdSeries.setOption("/dataLabels/enabled", false);

        SeriesPlotOptions plotOptions = new SeriesPlotOptions();
        // A null dash style leaves the Highcharts default style in place.
        if (dashStyle != null) {
            plotOptions.setDashStyle(dashStyle);
        }

        // A hidden threshold keeps its series but draws it with zero width. Shown with a null
        // width gives 2, shown with 1.5 gives 1.5, and hidden gives 0 whatever width is passed.
        if (showSeries) {
            if (lineWidth != null) {
                plotOptions.setLineWidth(lineWidth);
            } else {
                plotOptions.setLineWidth(2);
            }
        } else {
            plotOptions.setLineWidth(0);
        }

        plotOptions.setOption("/marker/enabled", false);
        plotOptions.setShadow(false);
        thresholdSeries.setPlotOptions(plotOptions);
    }


    /**
     * Places each part at the width it currently reports, so the parts must already be rendered;
     * getOffsetWidth is 0 for a widget that is not attached to the page.
     */
    public static Widget createCapacityChartLegend(List<Widget> legendParts) {
        LayoutContainer legendContainer = new LayoutContainer(new RowLayout());
        legendContainer.setHeight(20);
        int size = legendParts.size();
        for (int i = 0; i < size; i++) {
            Widget legendPart = legendParts.get(i);
            int rowDataWidth = legendPart.getOffsetWidth();

            RowData layoutData;
            // Margins are given as top, right, bottom, left. Even-index parts get 4 pixels on the
            // right and odd-index parts get 10, so parts pair up: indexes 0 and 1 sit 4 apart, and
            // index 2 starts 10 after index 1.
            if (i % 2 == 0) {
                layoutData = new RowData(rowDataWidth, -1, new Margins(0, 4, 0, 0));
            } else {
                layoutData = new RowData(rowDataWidth, -1, new Margins(0, 10, 0, 0));
            }

            legendContainer.add(legendPart, layoutData);
        }
        return legendContainer;
    }

    /**
     * Returns the double value of Capacity value in given byte multiple after dividing the extra zeros added to the
     * BigInteger to convert from bytes to GB,TB or PB
     */
    double getDisplayCapacityValue(ByteMultiple unit, BigInteger capacityValue, NumberFormat fmt) {
        // Zero returns exactly 0 without using the unit's multiplier.
        if (capacityValue.equals(BigInteger.ZERO)) {
            return 0;
        }

        // Divides to four decimals, truncating, then rounds to two through fmt. With a multiplier
        // of 1,073,741,824, a value of 1,000,000,000 gives 0.9313 and then 0.93. A zero multiplier
        // makes BigDecimal.divide throw ArithmeticException.
        BigDecimal rawCapacityValue =
                new BigDecimal(capacityValue).divide(new BigDecimal(unit.getMultiplier()), 4, RoundingMode.DOWN);
        return fmt.parse(fmt.format(rawCapacityValue.doubleValue()));
    }

    /**
     * Returns the capacity value as a percentage of the total; values too small to display are returned unchanged
     * and percentages that round to zero get a minimal displayable value.
     */
    double getFormattedPercentageCapacityValue(double capacityValue, double displayTotalCapacity) {
        // The threshold is compared with the raw value, not the percentage, so a small value such
        // as 0.003 is returned as a raw value while other values come back as percentages.
        if (capacityValue < MINIMUM_DISPLAYABLE_CAPACITY_VALUE) {
            return capacityValue;
        }

        // For example, 2.5 of 200 gives 1.25, while 0.01 of 10000 gives 0.0001, which formats to
        // 0.00 and is replaced below.
        double percentageCapacityValue = fmt.parse(fmt.format(capacityValue / displayTotalCapacity * 100));
        if (percentageCapacityValue == 0) {
            return DISPLAYABLE_CAPACITY_VALUE_FOR_ZERO;
        } else {
            return percentageCapacityValue;
        }
    }

    /**
     * Returns the capacity value displayed inside the tooltip and tool text
     */
    String getFormattedChartMessageCapacityValue(BigInteger actualCapacityValue) {
        return NumberAbbreviationUtils.abbreviateBytes(actualCapacityValue);
    }

    /**
     * Removes whichever of the chart and the no-chart panel exists but leaves the fields set. The
     * container must therefore be non-null whenever either field is set, and a GWT panel ignores
     * removal of a widget it does not contain.
     */
    public void clearChart() {
        if (chart != null) {
            container.remove(chart);
        }

        if (noChartPanel != null) {
            container.remove(noChartPanel);
        }
    }
    
    public void addJSObjectsUsedInChartToTheList(JsArray objectList, JavaScriptObject jsObject){
        // Null objects are skipped, so the list holds only objects that exist.
        if(jsObject != null){
            objectList.add(jsObject);
        }
    }
    
    public double getScaledBarValue(BigInteger value, BigInteger total, double displayScale) {
        // A zero total returns 0 instead of dividing by zero.
        if (BigInteger.ZERO.equals(total)) {
            return 0;
        }
        
        // Scales the value's share of the total to displayScale and rounds it to two decimals;
        // value 30, total 120 and scale 100 give 25.0. Both BigIntegers become doubles before
        // dividing, so very large byte counts are rounded to double precision.
        return fmt.parse(fmt.format(value.doubleValue() * displayScale / total.doubleValue()));
    }
}
