/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the options of column series.
 */
package org.moxieapps.gwt.highcharts.client.plotOptions;

/**
 * The drawing options of column series.
 */
public class ColumnPlotOptions extends PlotOptions<ColumnPlotOptions> {

    public ColumnPlotOptions setPointPadding(Number pointPadding) {
        return setOption("pointPadding", pointPadding);
    }

    public ColumnPlotOptions setPointWidth(Number pointWidth) {
        return setOption("pointWidth", pointWidth);
    }
}
