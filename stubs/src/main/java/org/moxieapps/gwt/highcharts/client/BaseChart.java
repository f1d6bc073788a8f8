/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the chart widget. It keeps the chart's
 * options, axes and series, and draws the chart with the Highcharts script of the page when it is attached.
 */
package org.moxieapps.gwt.highcharts.client;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.Widget;

import org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler;
import org.moxieapps.gwt.highcharts.client.plotOptions.AreaPlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.ColumnPlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

/**
 * A chart: its options, axes and series. The chart is drawn by the page's Highcharts script when the widget is
 * attached (nothing is drawn when the page has no such script), and destroyed when it is detached.
 *
 * @param <T> the type of the chart
 */
public abstract class BaseChart<T> extends Widget {

    /** The options of the chart as a whole. */
    private static class ChartOptions extends Configurable<ChartOptions> {
    }

    private final ChartOptions options = new ChartOptions();

    private final List<Series> series = new ArrayList<Series>();

    private final List<XAxis> xAxes = new ArrayList<XAxis>();

    private final List<YAxis> yAxes = new ArrayList<YAxis>();

    private JavaScriptObject nativeChart;

    protected BaseChart() {
        setElement(DOM.createDiv());
        setStyleName("highcharts-chart");
    }

    /**
     * @return whether the chart is drawn by the stock chart script (a stock chart)
     */
    protected abstract boolean isStockChart();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Sets an option of the chart (see {@link Configurable#setOption(String, Object)}).
     *
     * @param path the path of the option
     * @param value its value
     * @return this chart
     */
    public T setOption(String path, Object value) {
        options.setOption(path, value);
        return self();
    }

    public JSONObject getOptions() {
        return options.getOptions();
    }

    public T setType(Series.Type type) {
        return setOption("chart/type", type.toString());
    }

    public T setColors(String... colors) {
        return setOption("colors", colors);
    }

    public T setHeight(Number height) {
        setHeight(height.intValue() + "px");
        return setOption("chart/height", height);
    }

    public T setWidth(Number width) {
        setWidth(width.intValue() + "px");
        return setOption("chart/width", width);
    }

    public T setMargin(Number top, Number right, Number bottom, Number left) {
        return setOption("chart/margin", new Number[] {top, right, bottom, left});
    }

    public T setMarginTop(Number margin) {
        return setOption("chart/marginTop", margin);
    }

    public T setMarginBottom(Number margin) {
        return setOption("chart/marginBottom", margin);
    }

    public T setMarginLeft(Number margin) {
        return setOption("chart/marginLeft", margin);
    }

    public T setMarginRight(Number margin) {
        return setOption("chart/marginRight", margin);
    }

    public T setSpacingTop(Number spacing) {
        return setOption("chart/spacingTop", spacing);
    }

    public T setSpacingBottom(Number spacing) {
        return setOption("chart/spacingBottom", spacing);
    }

    public T setAlignTicks(boolean alignTicks) {
        return setOption("chart/alignTicks", alignTicks);
    }

    public T setChartTitleText(String text) {
        return setOption("title/text", text);
    }

    public T setChartTitle(ChartTitle title) {
        return setOption("title", title);
    }

    public T setCredits(Credits credits) {
        return setOption("credits", credits);
    }

    public T setLegend(Legend legend) {
        return setOption("legend", legend);
    }

    public T setToolTip(ToolTip toolTip) {
        return setOption("tooltip", toolTip);
    }

    public T setExporting(Exporting exporting) {
        return setOption("exporting", exporting);
    }

    public T setSeriesPlotOptions(SeriesPlotOptions plotOptions) {
        return setOption("plotOptions/series", plotOptions);
    }

    public T setAreaPlotOptions(AreaPlotOptions plotOptions) {
        return setOption("plotOptions/area", plotOptions);
    }

    public T setColumnPlotOptions(ColumnPlotOptions plotOptions) {
        return setOption("plotOptions/column", plotOptions);
    }

    /**
     * @param handler told each time the chart was drawn
     * @return this chart
     */
    public T setLoadEventHandler(ChartLoadEventHandler handler) {
        return setOption("chart/events/load", new JSONObject(createLoadFunction(handler)));
    }

    private static native JavaScriptObject createLoadFunction(ChartLoadEventHandler handler) /*-{
        return function(event) {
            return handler.@org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler::onLoad(Lorg/moxieapps/gwt/highcharts/client/events/ChartLoadEvent;)(@org.moxieapps.gwt.highcharts.client.events.ChartLoadEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(event));
        };
    }-*/;

    /**
     * @return a new series of this chart (not added yet)
     */
    public Series createSeries() {
        return new Series(this);
    }

    /**
     * Adds a series; a drawn chart is drawn again with it.
     *
     * @param newSeries the series
     * @return this chart
     */
    public T addSeries(Series newSeries) {
        series.add(newSeries);
        if (nativeChart != null) {
            nativeAddSeries(nativeChart, newSeries.toConfiguration().getJavaScriptObject());
        }
        return self();
    }

    /**
     * Removes all series; a drawn chart is drawn again without them.
     *
     * @return this chart
     */
    public T removeAllSeries() {
        series.clear();
        if (nativeChart != null) {
            nativeRemoveAllSeries(nativeChart);
        }
        return self();
    }

    public Series[] getSeries() {
        return series.toArray(new Series[series.size()]);
    }

    int indexOf(Series aSeries) {
        return series.indexOf(aSeries);
    }

    public XAxis getXAxis() {
        return getXAxis(0);
    }

    public XAxis getXAxis(int index) {
        while (xAxes.size() <= index) {
            xAxes.add(new XAxis(this, xAxes.size()));
        }
        return xAxes.get(index);
    }

    public YAxis getYAxis() {
        return getYAxis(0);
    }

    public YAxis getYAxis(int index) {
        while (yAxes.size() <= index) {
            yAxes.add(new YAxis(this, yAxes.size()));
        }
        return yAxes.get(index);
    }

    /**
     * @return whether the chart is drawn
     */
    public boolean isRendered() {
        return nativeChart != null;
    }

    /**
     * @return the drawn chart of the script, or null
     */
    public JavaScriptObject getNativeChart() {
        return nativeChart;
    }

    /**
     * @return the whole configuration as the script takes it
     */
    protected JSONObject createConfiguration() {
        JSONObject configuration = new JSONObject(copy(getOptions().getJavaScriptObject()));
        JSONObject chart = configuration.get("chart") == null ? new JSONObject() : configuration.get("chart").isObject();
        chart.put("renderTo", new JSONObject(getElement()));
        configuration.put("chart", chart);
        configuration.put("xAxis", axes(xAxes));
        configuration.put("yAxis", axes(yAxes));
        JSONArray seriesArray = new JSONArray();
        for (int i = 0; i < series.size(); i++) {
            seriesArray.set(i, series.get(i).toConfiguration());
        }
        configuration.put("series", seriesArray);
        return configuration;
    }

    private static JSONArray axes(List<? extends Axis<?>> axes) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < axes.size(); i++) {
            array.set(i, axes.get(i).getOptions());
        }
        if (axes.isEmpty()) {
            array.set(0, new JSONObject());
        }
        return array;
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        nativeChart = createNativeChart(createConfiguration().getJavaScriptObject(), isStockChart());
    }

    @Override
    protected void onUnload() {
        if (nativeChart != null) {
            destroy(nativeChart);
            nativeChart = null;
        }
        super.onUnload();
    }

    private static native JavaScriptObject copy(JavaScriptObject options) /*-{
        var copy = {};
        for (var key in options) {
            copy[key] = options[key];
        }
        return copy;
    }-*/;

    private static native JavaScriptObject createNativeChart(JavaScriptObject configuration, boolean stock) /*-{
        var highcharts = $wnd.Highcharts;
        if (!highcharts) {
            return null;
        }
        if (stock && highcharts.StockChart) {
            return new highcharts.StockChart(configuration);
        }
        return new highcharts.Chart(configuration);
    }-*/;

    private static native void nativeAddSeries(JavaScriptObject chart, JavaScriptObject seriesConfiguration) /*-{
        chart.addSeries(seriesConfiguration, true);
    }-*/;

    private static native void nativeRemoveAllSeries(JavaScriptObject chart) /*-{
        while (chart.series.length > 0) {
            chart.series[0].remove(false);
        }
        chart.redraw();
    }-*/;

    private static native void destroy(JavaScriptObject chart) /*-{
        chart.destroy();
    }-*/;

    public T setAnimation(boolean animation) {
        return setOption("chart/animation", animation);
    }

    public T setBackgroundColor(String backgroundColor) {
        return setOption("chart/backgroundColor", backgroundColor);
    }

    public T setBorderColor(String borderColor) {
        return setOption("chart/borderColor", borderColor);
    }
}
