/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): a point of a series.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * A point of a series: its y value, with an x value or a name.
 */
public class Point extends Configurable<Point> {

    private Number y;

    private Series series;

    private int index = -1;

    public Point(Number y) {
        setY(y);
    }

    public Point(Number x, Number y) {
        setOption("x", x);
        setY(y);
    }

    public Point(String name, Number y) {
        setName(name);
        setY(y);
    }

    private void setY(Number y) {
        this.y = y;
        setOption("y", y);
    }

    public Number getY() {
        return y;
    }

    public Point setName(String name) {
        return setOption("name", name);
    }

    public Point setColor(String color) {
        return setOption("color", color);
    }

    /**
     * @param series the series the point was added to
     * @param index its position in the series
     */
    void setSeries(Series series, int index) {
        this.series = series;
        this.index = index;
    }

    /**
     * Changes the y value; a drawn chart shows the change.
     *
     * @param y the new value
     * @param redraw whether the chart is drawn again at once
     * @return this point
     */
    public Point update(Number y, boolean redraw) {
        setY(y);
        if (series != null && series.getNativeSeries() != null && index >= 0) {
            nativeUpdate(series.getNativeSeries(), index, y == null ? 0 : y.doubleValue(), y == null, redraw);
        }
        return this;
    }

    private static native void nativeUpdate(JavaScriptObject nativeSeries, int index, double y, boolean isNull,
            boolean redraw) /*-{
        var point = nativeSeries.data[index];
        if (point) {
            point.update(isNull ? null : y, redraw);
        }
    }-*/;
}
