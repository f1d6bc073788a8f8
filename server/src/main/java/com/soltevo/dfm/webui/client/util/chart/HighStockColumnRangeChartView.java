package com.soltevo.dfm.webui.client.util.chart;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;

import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;

/**
 *
 * This is interface should be implemented by chart panel to provide all option while plotting chart.<br>
 * Design to abstract behavior and its implementation
 *
 */
public interface HighStockColumnRangeChartView extends IsWidget {

  /**
   * Builder-style setters return the concrete panel so calls can be chained before plotChart.
   */
  public HighstockColumnRangeChartPanel withChartHeight(int height);

  public HighstockColumnRangeChartPanel withChartWidth(int width);

  public void ensureDebugId(String debugId);

  public HighstockColumnRangeChartPanel withToolTipFormatter(ToolTipFormatter formatter);

  public HighstockColumnRangeChartPanel withSeriesWithColumnProperties(ColumnProperties.SeriesPoint colProperties);

  /**
   * Rebuilds the chart from the current settings and series; call after the with methods.
   */
  public void plotChart();

  public Widget getLegend();
}
