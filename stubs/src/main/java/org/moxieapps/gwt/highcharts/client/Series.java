/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): a series of points of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONObject;
import java.util.ArrayList;
import java.util.List;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;

/**
 * A series of points of a chart.
 */
public class Series extends Configurable<Series> {

    /**
     * How a series is drawn.
     */
    public enum Type {
        AREA("area"), BAR("bar"), COLUMN("column"), LINE("line"), SPLINE("spline"), PIE("pie");

        private final String optionValue;

        Type(String optionValue) {
            this.optionValue = optionValue;
        }

        @Override
        public String toString() {
            return optionValue;
        }
    }

    private final BaseChart<?> chart;

    private final List<Point> points = new ArrayList<Point>();

    /**
     * @param chart the chart of the series
     */
    public Series(BaseChart<?> chart) {
        this.chart = chart;
    }

    public Series setName(String name) {
        return setOption("name", name);
    }

    public Series setType(Type type) {
        return setOption("type", type.toString());
    }

    public Series setStack(String stack) {
        return setOption("stack", stack);
    }

    /**
     * Takes the options of a plot options object as options of this series.
     *
     * @param plotOptions the options
     * @return this series
     */
    public Series setPlotOptions(PlotOptions<?> plotOptions) {
        JSONObject source = plotOptions.getOptions();
        for (String key : source.keySet()) {
            getOptions().put(key, source.get(key));
        }
        return this;
    }

    /**
     * @param values the y values of the points
     * @return this series
     */
    public Series setPoints(Number[] values) {
        points.clear();
        for (Number value : values) {
            addPoint(new Point(value));
        }
        return this;
    }

    /**
     * @param values the [x, y] values of the points
     * @return this series
     */
    public Series setPoints(Number[][] values) {
        points.clear();
        for (Number[] value : values) {
            addPoint(new Point(value[0], value.length > 1 ? value[1] : null));
        }
        return this;
    }

    public Series setPoints(Point[] newPoints) {
        points.clear();
        for (Point point : newPoints) {
            addPoint(point);
        }
        return this;
    }

    /**
     * Adds a point; a drawn chart shows it.
     *
     * @param point the point
     * @return this series
     */
    public Series addPoint(Point point) {
        point.setSeries(this, points.size());
        points.add(point);
        if (getNativeSeries() != null) {
            nativeAddPoint(getNativeSeries(), point.getOptions().getJavaScriptObject());
        }
        return this;
    }

    public Series addPoint(Number y) {
        return addPoint(new Point(y));
    }

    public Point[] getPoints() {
        return points.toArray(new Point[points.size()]);
    }

    /**
     * @return the options with the points as "data", as the chart's script takes them
     */
    JSONObject toConfiguration() {
        JSONArray data = new JSONArray();
        for (int i = 0; i < points.size(); i++) {
            data.set(i, points.get(i).getOptions());
        }
        getOptions().put("data", data);
        return getOptions();
    }

    /**
     * @return the drawn series of the chart's script, or null before the chart is drawn
     */
    public JavaScriptObject getNativeSeries() {
        JavaScriptObject nativeChart = chart.getNativeChart();
        if (nativeChart == null) {
            return null;
        }
        return findNativeSeries(nativeChart, chart.indexOf(this));
    }

    private static native JavaScriptObject findNativeSeries(JavaScriptObject nativeChart, int index) /*-{
        return nativeChart.series ? (nativeChart.series[index] || null) : null;
    }-*/;

    private static native void nativeAddPoint(JavaScriptObject nativeSeries, JavaScriptObject point) /*-{
        nativeSeries.addPoint(point, true);
    }-*/;
}
