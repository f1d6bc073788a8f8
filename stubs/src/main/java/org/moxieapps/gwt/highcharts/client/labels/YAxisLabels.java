/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the labels of the y axis.
 */
package org.moxieapps.gwt.highcharts.client.labels;

/**
 * The labels of the values of a y axis.
 */
public class YAxisLabels extends Labels<YAxisLabels> {
}
