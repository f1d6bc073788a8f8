/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the y axis of a chart.
 */
package org.moxieapps.gwt.highcharts.client;

import org.moxieapps.gwt.highcharts.client.labels.YAxisLabels;

/**
 * A y axis of a chart.
 */
public class YAxis extends Axis<YAxis> {

    public YAxis(BaseChart<?> chart, int index) {
        super(chart, false, index);
    }

    public YAxis setLabels(YAxisLabels labels) {
        return setOption("labels", labels);
    }
}
