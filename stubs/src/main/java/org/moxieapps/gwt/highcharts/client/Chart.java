/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): a chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * A chart (see {@link BaseChart}).
 */
public class Chart extends BaseChart<Chart> {

    @Override
    protected boolean isStockChart() {
        return false;
    }
}
