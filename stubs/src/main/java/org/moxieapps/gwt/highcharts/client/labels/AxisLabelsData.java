/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the value an axis label is made for.
 */
package org.moxieapps.gwt.highcharts.client.labels;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The value an axis label is made for.
 */
public class AxisLabelsData {

    private final JavaScriptObject data;

    public AxisLabelsData(JavaScriptObject data) {
        this.data = data;
    }

    public native double getValueAsDouble() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.labels.AxisLabelsData::data.value;
    }-*/;

    public long getValueAsLong() {
        return (long) getValueAsDouble();
    }

    public native String getValueAsString() /*-{
        return String(this.@org.moxieapps.gwt.highcharts.client.labels.AxisLabelsData::data.value);
    }-*/;
}
