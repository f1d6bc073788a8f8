/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): makes the label drawn on a point.
 */
package org.moxieapps.gwt.highcharts.client.labels;

/**
 * Makes the label drawn on a point.
 */
public interface DataLabelsFormatter {

    /**
     * @param dataLabelsData the point
     * @return its label (HTML)
     */
    String format(DataLabelsData dataLabelsData);
}
