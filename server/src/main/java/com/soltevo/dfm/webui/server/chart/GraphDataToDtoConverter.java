package com.soltevo.dfm.webui.server.chart;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.da.graph.GraphData;
import com.soltevo.dfm.da.graph.GraphLineMetadata;
import com.soltevo.dfm.webui.shared.chart.ChartData;
import com.soltevo.dfm.webui.shared.chart.ChartPeriod;
import com.soltevo.dfm.webui.shared.chart.ChartPeriodSelectionRange;
import com.soltevo.dfm.webui.shared.chart.ChartRange;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Converts the {@link GraphData} to a DTO usable by the charts.
 * 
 */
@Named
@RequestScoped
class GraphDataToDtoConverter {

    private static final DateTimeFormatter DEFAULT_DATETIME_FORMATTER = DateTimeFormat.forPattern("HH:mm");

    private static final DateTimeFormatter DEFAULT_YEAR_FORMATTER = DateTimeFormat.forPattern("YYYY");

    private static final DateTimeFormatter YEARLY_CHART_DATETIME_FORMATTER = DateTimeFormat.forPattern("MMM");

    private static final DateTimeFormatter WEEKLY_AND_MONTHLY_CHART_DATETIME_FORMATTER = DateTimeFormat
            .forPattern("dd MMM");

    @VisibleForTesting
    public static final ChartData EMPTY_CHART_DATA = new ChartData();

    /**
     * Returns the x axis labels
     * 
     * @param graphData
     *            The data from which labels are extracted.
     * @param timePeriod
     *            The time range of the chart, used to pick the label format.
     * 
     * @return the x labels for the chart.
     */
    public String[] getXAxisLabels(GraphData graphData, ChartRange timePeriod) {
        // With insufficient data this returns no labels, and the other getters return their own
        // empty defaults too.
        if (!graphData.hasSufficientData()) {
            return new String[0];
        }
        List<DateTime> xAxisData = graphData.getXAxisData();
        String[] xAxisLabels = new String[xAxisData.size()];
        DateTimeFormatter dateTimeFormatter = getFormatterFor(timePeriod);
        for (int i = 0; i < xAxisLabels.length; i++) {
            // The formatters are compared by identity with the shared constants. That works
            // because getFormatterFor only ever returns these static instances.
            if (dateTimeFormatter.equals(WEEKLY_AND_MONTHLY_CHART_DATETIME_FORMATTER)) { // Weekly/Monthly charts
                // Weekly and monthly labels put the day and month above the time, for example "05
                // Mar<br/>14:30".
                xAxisLabels[i] = String.format("%s<br/>%s", xAxisData.get(i).toString(dateTimeFormatter),
                        xAxisData.get(i).toString(DEFAULT_DATETIME_FORMATTER));
            } else if (dateTimeFormatter.equals(YEARLY_CHART_DATETIME_FORMATTER)) { // yearly charts
                // Yearly labels put the day and month above the year, for example "05
                // Mar<br/>2024", instead of using the month-only formatter directly.
                xAxisLabels[i] = String.format("%s<br/>%s",
                        xAxisData.get(i).toString(WEEKLY_AND_MONTHLY_CHART_DATETIME_FORMATTER),
                        xAxisData.get(i).toString(DEFAULT_YEAR_FORMATTER));
            } else {
                xAxisLabels[i] = xAxisData.get(i).toString(dateTimeFormatter);
            }
        }
        return xAxisLabels;
    }

    /**
     * Suffix will be the same for all series so returning suffix of first series will be fine..
     * 
     * @param graphData
     *            The data from which suffix is to be extracted.
     * @return solo suffix which will be common to the data points of all series.
     */
    public String getSuffix(GraphData graphData) {
        if (!graphData.hasSufficientData()) {
            return "";
        }
        // The first series stands in for all of them. The hasSufficientData check above is relied
        // on to ensure there is at least one series for next().
        return graphData.getGraphMetadata()
                .getGraphLineMetadata(graphData.getAllSeriesNames().iterator().next()).getSuffix();
    }

    /**
     * Format will be the same for all series so returning format of first series will be fine..
     * 
     * @param graphData
     *            The data from which the format is to be extracted.
     * @return solo format which will be common to the data points of all series.
     */
    public String getFormat(GraphData graphData) {
        if (!graphData.hasSufficientData()) {
            return "";
        }
        return graphData.getGraphMetadata()
                .getGraphLineMetadata(graphData.getAllSeriesNames().iterator().next()).getFormat();
    }

    /**
     * Converts the graph data to Chart data.
     * 
     * @param graphData
     *            The data to be converted.
     * @return array of {@link ChartData} each one corresponding to a line/series.
     */
    public ChartData[] toChartData(GraphData graphData) {
        // The caller always gets at least one element. With no data it is the shared
        // EMPTY_CHART_DATA instance, so it must not be mutated.
        if (!graphData.hasSufficientData()) {
            return new ChartData[] { EMPTY_CHART_DATA };
        }

        Set<String> allSeriesNames = graphData.getAllSeriesNames();
        ChartData[] chartData = new ChartData[allSeriesNames.size()];
        int chartSeriesIndex = 0;
        for (String seriesName : allSeriesNames) {
            int xAxisIndex = 0;
            GraphLineMetadata lineMetaData = graphData.getGraphMetadata().getGraphLineMetadata(seriesName);
            List<Number> valuesOfSeries = graphData.getValuesOfSeries(seriesName);
            Number[][] coordinates = new Number[valuesOfSeries.size()][2];
            for (Number value : valuesOfSeries) {
                // The x value is the point's position in the series, starting at 0, not its
                // timestamp. Labels from getXAxisLabels line up with it by index.
                coordinates[xAxisIndex] = new Number[] { xAxisIndex, value };
                xAxisIndex++;
            }
            ChartData data = new ChartData();
            data.setCoordinates(coordinates);
            data.setName(lineMetaData.getPrettyName());
            data.setColor(lineMetaData.getColor());
            data.setDashedLine(lineMetaData.getIsDashedLine());
            data.setTrendLine(lineMetaData.isTrendLine());
            chartData[chartSeriesIndex++] = data;
        }
        return chartData;
    }

    /**
     * Only a fixed period selection gets date-based labels: ONE_YEAR uses the yearly format and
     * every other period the weekly/monthly one. Any other ChartRange falls back to "HH:mm".
     */
    private DateTimeFormatter getFormatterFor(ChartRange timePeriod) {
        if (timePeriod instanceof ChartPeriodSelectionRange) {
           ChartPeriod fixedChartTime = ((ChartPeriodSelectionRange) timePeriod).getPeriod();
           if ( fixedChartTime == ChartPeriod.ONE_YEAR) {
               return YEARLY_CHART_DATETIME_FORMATTER;
           } else {
               return WEEKLY_AND_MONTHLY_CHART_DATETIME_FORMATTER;
           }
        } else {
            return DEFAULT_DATETIME_FORMATTER;
        }
    }

}
