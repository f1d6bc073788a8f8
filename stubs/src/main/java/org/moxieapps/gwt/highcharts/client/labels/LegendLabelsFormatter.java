/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): makes the label of a series in the legend.
 */
package org.moxieapps.gwt.highcharts.client.labels;

/**
 * Makes the label of a series in the legend.
 */
public interface LegendLabelsFormatter {

    /**
     * @param legendLabelsData the series
     * @return its label (HTML)
     */
    String format(LegendLabelsData legendLabelsData);
}
