/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the options of all series.
 */
package org.moxieapps.gwt.highcharts.client.plotOptions;

/**
 * The drawing options of series series.
 */
public class SeriesPlotOptions extends PlotOptions<SeriesPlotOptions> {
}
