/*
 * Builds a stacked column Highstock chart inside a VerticalPanel for capacity data, plus a
 * separate image-and-label legend. Callers set the size, tooltip formatter and series through the
 * fluent with* methods, then call plotChart. plotChart removes the current chart, and
 * configureChart destroys and recreates it, applies the axis and plot styling, and attaches the
 * stored series. Adding the chart to the panel is deferred. Series are built on the chart that
 * exists when withSeriesWithColumnProperties runs and are added to the rebuilt chart. The stored
 * height, width and tooltip carry across every rebuild.
 */
package com.soltevo.dfm.webui.client.util.chart;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.nwf.client.userinterface.chart.wrapper.LineStyleConstants;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.moxieapps.gwt.highcharts.client.Point;
import org.moxieapps.gwt.highcharts.client.RangeSelector;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.StockChart;
import org.moxieapps.gwt.highcharts.client.Style;
import org.moxieapps.gwt.highcharts.client.ToolTip;
import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;
import org.moxieapps.gwt.highcharts.client.labels.AxisLabelsData;
import org.moxieapps.gwt.highcharts.client.labels.AxisLabelsFormatter;
import org.moxieapps.gwt.highcharts.client.labels.Labels;
import org.moxieapps.gwt.highcharts.client.labels.XAxisLabels;
import org.moxieapps.gwt.highcharts.client.labels.YAxisLabels;
import org.moxieapps.gwt.highcharts.client.plotOptions.ColumnPlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

/**
 * Concrete class to plot Stack column range chart
 */
public class HighstockColumnRangeChartPanel implements HighStockColumnRangeChartView {

  /**
   * Appended to the caller's debug id to form the chart's own debug id.
   */
  private static final String HIGHSTOCK_CHART_DEBUG_ID = "HIGHSTOCK-CHART";

  /**
   * Used until withChartHeight receives a positive value; initChart reapplies it on every rebuild.
   */
  private static final int CHART_DEFAULT_HEIGHT = 300;

  private static final int CHART_DEFAULT_WIDTH = 500;

  /**
   * Replaced by a new HighStockChart on every initChart call, so references to an older instance
   * stop being shown.
   */
  private StockChart chart;

  /**
   * The widget handed out by asWidget; the chart is only placed in it by the deferred command in
   * configureChart.
   */
  private VerticalPanel container;

  private int chartHeight = CHART_DEFAULT_HEIGHT;

  private int chartWidth = CHART_DEFAULT_WIDTH;

  private ToolTip toolTip;

  private static final String CHART_STACK = "STACK";

  /**
   * Filled by withSeriesWithColumnProperties and consumed by configureChart, which adds the series
   * only when exactly three are present.
   */
  private final List<Series> seriesList = new ArrayList<Series>();

  /**
   * Holds per-column stack totals: index i is the sum of point i across all series.
   */
  private final List<Long> nevigationPointList = new ArrayList<Long>();

  private OnCommandConstants onCommandConstants;

  private StorageImages      storageImage;

  public HighstockColumnRangeChartPanel(OnCommandConstants onCommandConstants,
      StorageImages storageImage) {
    super();
    this.onCommandConstants = onCommandConstants;
    this.storageImage = storageImage;
    this.container = new VerticalPanel();
    // A single tooltip is kept for the panel's lifetime, so a formatter set through
    // withToolTipFormatter survives chart rebuilds.
    this.toolTip = HighchartsUIUtil.getChartTooltip();
    // initialize chart with default width and height
    initChart();

  }

  /**
   * Initialize the chart and free the existing chart object
   */
  private void initChart() {
    // The native chart is destroyed only if it was rendered, which frees its rendered objects
    // before the reference is replaced.
    if (this.chart != null && this.chart.getNativeChart() != null) {
      HighStockChart.destroyRenderedObjects(this.chart.getNativeChart());
    }
    this.chart = new HighStockChart();
    this.chart.setHeight(chartHeight);
    this.chart.setWidth(chartWidth);
  }

  /**
   * Configure chart basic as any properties not related to data
   */
  private void configureChart() {
    // Every plot starts from a fresh chart, so options from an earlier plot do not accumulate.
    this.initChart();

    this.chart.setType(Series.Type.COLUMN).setAnimation(false);
    this.chart.setAlignTicks(true);

    RangeSelector rs = new RangeSelector();
    rs.setEnabled(false);
    this.chart.setRangeSelector(rs);
    this.chart.setToolTip(toolTip);

    ColumnPlotOptions cpo = new ColumnPlotOptions();
    cpo.setStacking(PlotOptions.Stacking.NORMAL).setBorderWidth(1)
        .setBorderColor(ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue()).setAnimation(false);

    this.chart.getNavigator().setEnabled(false);
    // There is no typed setter used here for the scrollbar, so it is switched off through the raw
    // option path.
    this.chart.setOption("/scrollbar/enabled", false);
    cpo.setPointWidth(20);
    cpo.setPointPadding(-0.25d);
    this.chart.setColumnPlotOptions(cpo);

    // Hide the X axis labels
    XAxisLabels labelsX = new XAxisLabels();
    labelsX.setEnabled(false);

    this.chart.getXAxis().setLabels(labelsX);
    this.chart.getXAxis().setLineColor("#C2C2C2").setTickWidth(0);

    YAxisLabels labelsY = new YAxisLabels();

    Style style = new Style();
    style.setFontFamily("arial");
    style.setFontSize("11px");

    labelsY.setStyle(style);
    labelsY.setX(-10);
    this.chart.getYAxis().setShowLastLabel(true);
    this.chart.getYAxis().setAxisTitleText("").setMin(LineStyleConstants.AXIS_DEFAULT_MIN_VALUE)
    .setLineColor("#C2C2C2")
        .setLineWidth(LineStyleConstants.AXIS_LINE_WEIGHT).setGridLineWidth(LineStyleConstants.AXIS_GRID_LINE_WEIGHT)
        .setTickColor("#C2C2C2").setTickWidth(LineStyleConstants.AXIS_LINE_WEIGHT)
        .setTickLength(LineStyleConstants.AXIS_TICK_LENGTH);

    labelsY.setColor(ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

    // Y-axis tick values are shown as abbreviated byte sizes. A null label data object shows "0".
    labelsY.setFormatter(new AxisLabelsFormatter() {

      @Override
      public String format(AxisLabelsData axisLabelsData) {
        String dataValue = "0";
        if (axisLabelsData != null) {
          // The tick value is read as a long and wrapped in a BigInteger before it is abbreviated.
          dataValue = NumberAbbreviationUtils.abbreviateBytes(BigInteger.valueOf(axisLabelsData.getValueAsLong()));
        }
        return dataValue;
      }
    });

    labelsY.setAlign(Labels.Align.RIGHT);

    this.chart.getYAxis().setLabels(labelsY);

    SeriesPlotOptions spo = new SeriesPlotOptions();
    spo.setCursor(PlotOptions.Cursor.NONE);
    spo.setEnableMouseTracking(true);
    spo.setOption("/series/lineWidth", 3);
    this.chart.setSeriesPlotOptions(spo);
    // Colors are assigned by position, so the source map must iterate as unusable, available,
    // used. Any other series count adds no series to the chart.
    if (seriesList.size() == 3) {
      this.chart.addSeries(seriesList.get(0).setOption("color", ColorCodes.CAPACITY_CHART_UNUSABLE_SPACE_COLOR
          .getValue()));
      this.chart.addSeries(seriesList.get(1).setOption("color", ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR
          .getValue()));
      this.chart.addSeries(seriesList.get(2).setOption("color", ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR
          .getValue()));
    }

    // The panel add is deferred to after the current event, and HighStockChart.onLoad defers
    // again, rendering only if the widget is still attached.
    Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {


      @Override
      public void execute() {
        container.add(chart);
      }

    });
  }

  /*
   * (non-Javadoc)
   * @see com.google.gwt.user.client.ui.IsWidget#asWidget()
   */
  @Override
  public Widget asWidget() {
    return container;
  }

  /**
   * Sets the chart height; a non-positive value keeps the current height.
   *
   * @param chartHeight
   */
  @Override
  public HighstockColumnRangeChartPanel withChartHeight(int chartHeight) {
    // Example: with the default of 300, withChartHeight(0) or withChartHeight(-5) keeps 300, while
    // withChartHeight(250) stores 250 and resizes the current chart.
    this.chartHeight = chartHeight > 0 ? chartHeight : this.chartHeight;
    this.chart.setHeight(this.chartHeight);
    return this;
  }

  /**
   * Sets the chart width; a non-positive value keeps the current width.
   *
   * @param chartWidth
   */
  @Override
  public HighstockColumnRangeChartPanel withChartWidth(int chartWidth) {
    // A non-positive width keeps the stored width, which is also reapplied by initChart on the
    // next plot.
    this.chartWidth = chartWidth > 0 ? chartWidth : this.chartWidth;
    this.chart.setWidth(this.chartWidth);
    return this;
  }

  @Override
  public Widget getLegend() {
    // The legend order is used, free, then unusable, each image followed by its label.
    Image usedCapacityLegend = AbstractImagePrototype.create(storageImage.usedCapacityLegend()).createImage();
    Image availableCapacityLegend = AbstractImagePrototype.create(storageImage.availableCapacityLegend())
    .createImage();
    Image unguaranteedCapacityLegend = AbstractImagePrototype.create(storageImage.unusableCapacityLegend())
        .createImage();

    Label usedCapacityLabel = new Label(onCommandConstants.used());
    Label availableCapacityLabel = new Label(onCommandConstants.free());
    Label unguaranteedCapacityLabel = new Label(onCommandConstants.unusable());

    // Create a list of widgets to render in the legend
    ArrayList<Widget> legendPartsList = new ArrayList<Widget>();
    legendPartsList.add(usedCapacityLegend);
    legendPartsList.add(usedCapacityLabel);
    legendPartsList.add(availableCapacityLegend);
    legendPartsList.add(availableCapacityLabel);
    legendPartsList.add(unguaranteedCapacityLegend);
    legendPartsList.add(unguaranteedCapacityLabel);
    return createCapacityChartLegend(legendPartsList);
  }

  private Widget createCapacityChartLegend(List<Widget> legendParts) {
    Margins margins;
    RowData layoutData;

    LayoutContainer legendContainer = new LayoutContainer(new RowLayout());
    legendContainer.setHeight(20);

    int size = legendParts.size();
    for (int i = 0; i < size; i++) {
      Widget legendPart = legendParts.get(i);
      // Each part's width is read from its offset width at the time getLegend runs.
      int rowDataWidth = legendPart.getOffsetWidth();

      // Even indexes are images and odd indexes are labels, given getLegend's ordering. Images get
      // a 5px right gap to their label, and labels get 10px to the next pair.
      if (i % 2 == 0) {
        margins = new Margins(0, 5, 0, 0);
        layoutData = new RowData(rowDataWidth, -1, margins);
      } else {
        margins = new Margins(0, 10, 0, 0);
        layoutData = new RowData(rowDataWidth, -1, margins);
      }

      legendContainer.add(legendPart, layoutData);
    }
    return legendContainer;
  }

  @Override
  public HighstockColumnRangeChartPanel withToolTipFormatter(ToolTipFormatter toolTipFormatter) {
    // The formatter goes on the shared tooltip, which configureChart attaches to each new chart.
    this.toolTip.setFormatter(toolTipFormatter);
    return this;
  }

  @Override
  public HighstockColumnRangeChartPanel withSeriesWithColumnProperties(ColumnProperties.SeriesPoint colProperties) {

    // A null argument leaves the previously stored series and totals untouched.
    if (colProperties != null) {
      // Both lists are cleared so a repeated call replaces the earlier series instead of appending
      // to them.
      seriesList.clear();
      nevigationPointList.clear();
      for (Map.Entry<String, Point[]> entry : colProperties.getSeriesPointListMap().entrySet()) {
        // Each map entry becomes one series in the shared stack, named by its key, with points
        // added in array order.
        Series se = chart.createSeries();
        se.setName(entry.getKey());
        se.setStack(CHART_STACK);
        int i = 0;
        for (Point pt : entry.getValue()) {
          se.addPoint(pt);
          // Example: series A with values 5 and 3 and series B with values 2 and 4 give totals of
          // 7 and 7. The first series appends entries, and later series add to them.
          if (nevigationPointList.size() <= i) {
            nevigationPointList.add(pt.getY().longValue());
          } else {
            nevigationPointList.set(i, nevigationPointList.get(i) + pt.getY().longValue());
          }
          i++;
        }
        seriesList.add(se);
      }
    }
    return this;
  }

  @Override
  public void plotChart() {
    // remove chart from container
    if (chart != null) {
      // The old chart is taken out of the panel before it is rebuilt, so the panel never shows two
      // charts.
      container.remove(chart);
    }
    this.configureChart();
  }

  @Override
  public void ensureDebugId(String debugId) {
    if (container != null) {
      // The panel keeps the given id across plots because the container itself is never replaced.
      container.ensureDebugId(debugId);
    }
    if (chart != null) {
      // The id goes on the chart instance that exists at call time. A later plotChart creates a
      // new chart that does not carry it.
      chart.ensureDebugId(debugId + HIGHSTOCK_CHART_DEBUG_ID);
    }
  }

}
