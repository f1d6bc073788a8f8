/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): an axis of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.json.client.JSONObject;

/**
 * An axis of a chart. Setting the range of an axis of a drawn chart changes the drawn axis too.
 *
 * @param <T> the type of the axis
 */
public abstract class Axis<T extends Axis<T>> extends Configurable<T> {

    private final BaseChart<?> chart;

    private final boolean xAxis;

    private final int index;

    protected Axis(BaseChart<?> chart, boolean xAxis, int index) {
        this.chart = chart;
        this.xAxis = xAxis;
        this.index = index;
    }

    public T setAxisTitleText(String text) {
        return setOption("title/text", text);
    }

    public T setAxisTitle(AxisTitle title) {
        return setOption("title", title);
    }

    /**
     * @param title the title
     * @param redraw whether a drawn chart shows the new title at once
     * @return this axis
     */
    public T setAxisTitle(AxisTitle title, boolean redraw) {
        T result = setAxisTitle(title);
        if (redraw && getNativeAxis() != null) {
            nativeSetTitle(getNativeAxis(), title.getOptions().getJavaScriptObject());
        }
        return result;
    }

    public T setCategories(String... categories) {
        return setOption("categories", categories);
    }

    public T setGridLineWidth(Number gridLineWidth) {
        return setOption("gridLineWidth", gridLineWidth);
    }

    public T setLineColor(String lineColor) {
        return setOption("lineColor", lineColor);
    }

    public T setOffset(Number offset) {
        return setOption("offset", offset);
    }

    public T setTickInterval(Number tickInterval) {
        return setOption("tickInterval", tickInterval);
    }

    public T setShowLastLabel(boolean showLastLabel) {
        return setOption("showLastLabel", showLastLabel);
    }

    public T setMin(Number min) {
        T result = setOption("min", min);
        updateExtremes();
        return result;
    }

    public T setMax(Number max) {
        T result = setOption("max", max);
        updateExtremes();
        return result;
    }

    private void updateExtremes() {
        JavaScriptObject nativeAxis = getNativeAxis();
        if (nativeAxis != null) {
            JSONObject options = getOptions();
            nativeSetExtremes(nativeAxis, options.get("min") == null ? null : options.get("min").isNumber(),
                    options.get("max") == null ? null : options.get("max").isNumber());
        }
    }

    private static void nativeSetExtremes(JavaScriptObject nativeAxis, com.google.gwt.json.client.JSONNumber min,
            com.google.gwt.json.client.JSONNumber max) {
        nativeSetExtremes(nativeAxis, min != null, min == null ? 0 : min.doubleValue(), max != null,
                max == null ? 0 : max.doubleValue());
    }

    private static native void nativeSetExtremes(JavaScriptObject nativeAxis, boolean hasMin, double min,
            boolean hasMax, double max) /*-{
        nativeAxis.setExtremes(hasMin ? min : null, hasMax ? max : null);
    }-*/;

    private static native void nativeSetTitle(JavaScriptObject nativeAxis, JavaScriptObject title) /*-{
        nativeAxis.setTitle(title);
    }-*/;

    /**
     * @return the drawn axis of the chart's script, or null before the chart is drawn
     */
    public JavaScriptObject getNativeAxis() {
        JavaScriptObject nativeChart = chart.getNativeChart();
        return nativeChart == null ? null : findNativeAxis(nativeChart, xAxis, index);
    }

    private static native JavaScriptObject findNativeAxis(JavaScriptObject nativeChart, boolean xAxis, int index) /*-{
        var axes = xAxis ? nativeChart.xAxis : nativeChart.yAxis;
        return axes ? (axes[index] || null) : null;
    }-*/;

    public T setEndOnTick(boolean endOnTick) {
        return setOption("endOnTick", endOnTick);
    }

    public T setTickWidth(Number tickWidth) {
        return setOption("tickWidth", tickWidth);
    }

    public T setLineWidth(Number lineWidth) {
        return setOption("lineWidth", lineWidth);
    }

    public T setTickColor(String tickColor) {
        return setOption("tickColor", tickColor);
    }

    public T setTickLength(Number tickLength) {
        return setOption("tickLength", tickLength);
    }
}
