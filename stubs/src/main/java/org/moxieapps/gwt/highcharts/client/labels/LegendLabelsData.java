/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the series a legend label is made for.
 */
package org.moxieapps.gwt.highcharts.client.labels;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * The series a legend label is made for.
 */
public class LegendLabelsData {

    private final JavaScriptObject data;

    public LegendLabelsData(JavaScriptObject data) {
        this.data = data;
    }

    public native String getSeriesName() /*-{
        return this.@org.moxieapps.gwt.highcharts.client.labels.LegendLabelsData::data.name;
    }-*/;
}
