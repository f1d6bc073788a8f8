/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the options of area series.
 */
package org.moxieapps.gwt.highcharts.client.plotOptions;

/**
 * The drawing options of area series.
 */
public class AreaPlotOptions extends PlotOptions<AreaPlotOptions> {
}
