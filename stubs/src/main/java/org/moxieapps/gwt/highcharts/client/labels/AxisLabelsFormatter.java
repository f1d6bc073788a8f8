/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): makes the label of a value of an axis.
 */
package org.moxieapps.gwt.highcharts.client.labels;

/**
 * Makes the label of a value of an axis.
 */
public interface AxisLabelsFormatter {

    /**
     * @param axisLabelsData the value
     * @return its label (HTML)
     */
    String format(AxisLabelsData axisLabelsData);
}
