/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the point a tool tip is made for.
 */
package org.moxieapps.gwt.highcharts.client;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The point a tool tip is made for (the "this" of the script's tool tip formatter).
 */
public class ToolTipData {

    private final JavaScriptObject data;

    public ToolTipData(JavaScriptObject data) {
        this.data = data;
    }

    public native String getSeriesName() /*-{
        var d = this.@org.moxieapps.gwt.highcharts.client.ToolTipData::data;
        return d.series ? d.series.name : null;
    }-*/;

    public native String getPointName() /*-{
        var d = this.@org.moxieapps.gwt.highcharts.client.ToolTipData::data;
        return d.point ? d.point.name : null;
    }-*/;

    public native double getXAsDouble() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.ToolTipData::data.x;
    }-*/;

    public long getXAsLong() {
        return (long) getXAsDouble();
    }

    public native double getYAsDouble() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.ToolTipData::data.y;
    }-*/;

    public long getYAsLong() {
        return (long) getYAsDouble();
    }
}
