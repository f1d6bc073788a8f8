package com.soltevo.dfm.webui.shared.chart;

import com.google.gwt.user.client.rpc.IsSerializable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * The class is a type class which keeps track of the chart details for an object
 * 
 *
 */
public class ChartDataResponse implements IsSerializable {

    private String chartName;

    private ChartType chartType;

    /**
     * Stored and returned without copying, since GWT cannot copy arrays; shared arrays stay linked
     * to the caller.
     */
    private String[] xAxisLabels;

    private String suffix;

    /**
     * Used only when exporting capacity charts to CSV, separate from the display suffix.
     */
    private String capacityValueCsvSuffix;

    private String format;

    /**
     * Separate ChartData object will keep information for all lines in the single chart
     */
    private ChartData[] chartDataSeries;

    /**
     * @return the value of capacityValueCsvSuffix for current Chart
     */
    public String getCapacityValueCsvSuffix() {
        return capacityValueCsvSuffix;
    }

    /**
     * @param capacityValueCsvSuffix - holds the values which is to be appended in the exported csv
     *        file for the chart
     *        which represents capacity data
     */
    public void setCapacityValueCsvSuffix(String capacityValueCsvSuffix) {
        this.capacityValueCsvSuffix = capacityValueCsvSuffix;
    }

    /**
     * @param chartName sets the chart name to the current Chart
     */
    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    /**
     * @param xAxisLabels the labels of the x axis
     */
    @SuppressFBWarnings(value = "EI_EXPOSE_REP2", justification = "GWT does not emulate Arrays.copyOf")
    public void setXAxisLabels(String[] xAxisLabels) {
        this.xAxisLabels = xAxisLabels;
    }

    /**
     * It can be string like MB, KB, etc
     * 
     * @param suffix the unit suffix of the values
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * The format string is stored as given; nothing here checks or parses it.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * @param chartType the type of the chart
     */
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    @SuppressFBWarnings(value = "EI_EXPOSE_REP2", justification = "GWT does not emulate Arrays.copyOf")
    public void setChartDataSeries(ChartData[] chartData) {
        // Stored by reference; each element is one line of the same chart, so the caller must not
        // reuse the array afterwards.
        this.chartDataSeries = chartData;
    }

    /**
     * @return chartName for corresponding ChartData
     */
    public String getChartName() {
        return chartName;
    }

    /**
     * @return chart type value
     */
    public ChartType getChartType() {
        return chartType;
    }

    /**
     * @return string array containing x axis labels
     */
    @SuppressFBWarnings(value = "EI_EXPOSE_REP", justification = "GWT does not emulate Arrays.copyOf")
    public String[] getXAxisLabels() {
        return xAxisLabels;
    }

    /**
     * @return suffix value
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * @return format value
     */
    public String getFormat() {
        return format;
    }

    /**
     * @return the chart data series of this chart
     */
    @SuppressFBWarnings(value = "EI_EXPOSE_REP", justification = "GWT does not emulate Arrays.copyOf")
    public ChartData[] getChartDataSeries() {
        return chartDataSeries;
    }

    /**
     * The with methods set the field and return this, so a response can be built in one chained
     * expression.
     */
    public ChartDataResponse withChartName(final String chartName) {
        setChartName(chartName);
        return this;
    }

    public ChartDataResponse withChartType(final ChartType chartType) {
        setChartType(chartType);
        return this;
    }

    public ChartDataResponse withXAxisLabels(final String[] xAxisLabels) {
        setXAxisLabels(xAxisLabels);
        return this;
    }

    public ChartDataResponse withSuffix(final String suffix) {
        setSuffix(suffix);
        return this;
    }

    public ChartDataResponse withCapacityValueCsvSuffix(final String capacityValueCsvSuffix) {
        setCapacityValueCsvSuffix(capacityValueCsvSuffix);
        return this;
    }

    public ChartDataResponse withFormat(final String format) {
        setFormat(format);
        return this;
    }

    /**
     * Delegates to the setter, so the series is shared with the caller just as setChartDataSeries
     * shares it.
     */
    public ChartDataResponse withChartDataSeries(final ChartData[] chartDataSeries) {
        setChartDataSeries(chartDataSeries);
        return this;
    }
}
