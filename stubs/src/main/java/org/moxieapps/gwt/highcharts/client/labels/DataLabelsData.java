/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the point a data label is made for.
 */
package org.moxieapps.gwt.highcharts.client.labels;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The point a data label is made for.
 */
public class DataLabelsData {

    private final JavaScriptObject data;

    public DataLabelsData(JavaScriptObject data) {
        this.data = data;
    }

    public native String getSeriesName() /*-{
        var d = this.@org.moxieapps.gwt.highcharts.client.labels.DataLabelsData::data;
        return d.series ? d.series.name : null;
    }-*/;

    public native double getYAsDouble() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.labels.DataLabelsData::data.y;
    }-*/;

    public long getYAsLong() {
        return (long) getYAsDouble();
    }
}
