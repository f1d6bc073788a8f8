/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the labels of the x axis.
 */
package org.moxieapps.gwt.highcharts.client.labels;

/**
 * The labels of the values of an x axis.
 */
public class XAxisLabels extends Labels<XAxisLabels> {
}
