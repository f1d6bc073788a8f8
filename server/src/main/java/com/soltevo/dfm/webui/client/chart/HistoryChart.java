/*
 * Wraps one Highcharts chart as a GWT widget for history plots whose y values are shown as binary
 * byte sizes, time durations or percentages. Callers run initializeChart to apply size, legend,
 * palette and axis styling, then add series through addLinePointSeries, where configure picks each
 * line's color and records it for updateChartColors. setXAxisCategories maps x indices to category
 * labels and installs the tooltip formatter. The y-axis and tooltip formatters read
 * yAxisNumberPrefix each time they run to choose the unit format.
 */
package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.i18n.client.NumberFormat;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.chart.ChartData;
import com.soltevo.nwf.client.userinterface.chart.wrapper.ChartStyleConstants;
import com.soltevo.nwf.client.userinterface.chart.wrapper.LineStyleConstants;
import com.soltevo.nwf.client.utils.time.SecondMultiple;

import java.util.ArrayList;
import java.util.List;

import org.moxieapps.gwt.highcharts.client.Axis;
import org.moxieapps.gwt.highcharts.client.AxisTitle;
import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.ChartTitle;
import org.moxieapps.gwt.highcharts.client.Credits;
import org.moxieapps.gwt.highcharts.client.Exporting;
import org.moxieapps.gwt.highcharts.client.Legend;
import org.moxieapps.gwt.highcharts.client.PlotLine;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.Style;
import org.moxieapps.gwt.highcharts.client.ToolTip;
import org.moxieapps.gwt.highcharts.client.ToolTipData;
import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;
import org.moxieapps.gwt.highcharts.client.XAxis;
import org.moxieapps.gwt.highcharts.client.YAxis;
import org.moxieapps.gwt.highcharts.client.labels.AxisLabelsData;
import org.moxieapps.gwt.highcharts.client.labels.AxisLabelsFormatter;
import org.moxieapps.gwt.highcharts.client.labels.Labels;
import org.moxieapps.gwt.highcharts.client.labels.XAxisLabels;
import org.moxieapps.gwt.highcharts.client.labels.YAxisLabels;
import org.moxieapps.gwt.highcharts.client.plotOptions.AreaPlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.Marker;

public class HistoryChart implements IsWidget
{
	/**
	 * Index 0 is KiB because formateNumberToBytes divides by 1024 before its first comparison, so
	 * anything under 1024 bytes shows as a fraction of KiB, e.g. 512 becomes 0.5KiB.
	 */
	private static final String[] DISPLAY_SUFFIX = {"KiB", "MiB", "GiB", "TiB", "PiB", "EiB", "ZiB", "YiB" };

	protected static final String COMMA = ",";

	/**
	 * Holds a single space, which tooltips place after each comma.
	 */
	protected static final String EMPTY_STRING = " ";
	
	/**
	 * Only read inside setXAxisCategories, so setTickInterval must be called before that method
	 * for a new value to apply.
	 */
	private int tickInterval = 7;

	private static final String DECIMAL_FORMAT = "#.##";
	
	/**
	 * Returned for exactly zero bytes so the bottom axis label reads 0B instead of 0KiB.
	 */
	private static final String INITIAL_YAXIS_VALUE = "0B";

	protected static final String BYTES = "bytes";
	
	protected static final String SECONDS = "seconds";
	
	protected static final String PERCENT_DISPLAY = "%";

	private static final Number LEGEND_VERTICAL_ALIGN_POSITION = -10;

	private static final Number LEGEND_HORIZANTAL_ALIGN_POSITION = -12;

	private static final Number LINE_WIDTH = 2;

	/**
	 * Every public setter writes straight through to this one chart; NwfHighchart defers its
	 * render until the widget is attached.
	 */
	protected final Chart chart = new NwfHighchart();

	/**
	 * Compared case-insensitively with BYTES and SECONDS when a label or tooltip is formatted;
	 * null or any other value falls through to percent display.
	 */
	protected String yAxisNumberPrefix;

	private static final Style CHART_TITLE_STYLE = new Style().setColor("#000000").setFontFamily("arial").setFontSize("12")
	        .setFontWeight("bold");

	private static final Style AXIS_TITLE_STYLE = new Style().setColor("#666666").setFontFamily("arial").setFontSize("10px");

	private static final Style AXIS_LABEL_STYLE = new Style().setColor("#666666").setFontFamily("arial").setFontSize("10px");

	private static final Style LEGEND_LABEL_STYLE = new Style().setColor("#666666").setFontFamily("arial").setFontSize("10px");

	private List<String> chartColors = new ArrayList<String>();

	/**
	 * Paired by index with durationDisplaySuffix in formatTimeDuation, so the enum's declaration
	 * order must match the suffix order built in the constructor.
	 */
	private SecondMultiple[] secondMultiples = SecondMultiple.values();

	private String[] durationDisplaySuffix;

	private ChartMessages chartMessages = GWT.create(ChartMessages.class);

	HistoryChart()
	{
		// Order is second, minute, hour, day, week, matching secondMultiples index for index.
		durationDisplaySuffix = new String[] { chartMessages.durationSecond(), chartMessages.durationMinute(),
		        chartMessages.durationHour(), chartMessages.durationDay(), chartMessages.durationWeek() };
	}

	public void initializeChart()
	{
		chart.setWidth(ChartStyleConstants.DEFAULT_WIDTH).setHeight(ChartStyleConstants.DEFAULT_HEIGHT).setBackgroundColor((String) null)
		        .setExporting(new Exporting().setEnabled(false))
		        .setCredits(new Credits().setEnabled(false)).setLegend(getLegendConfig())
		        .setColors(LineStyleConstants.LINE_COLORS.toArray(new String[LineStyleConstants.LINE_COLORS.size()]))
		        .setToolTip(new ToolTip().setEnabled(true));
		// Arguments are top, right, bottom and left, as in setMargin; callers can override these
		// later.
		chart.setMargin(30, 30, 40, 60);
		configureAxes();
	}

	protected Legend getLegendConfig()
	{
		final Legend chartLegend = new Legend().setEnabled(true).setAlign(Legend.Align.RIGHT).setBorderWidth(0)
		        .setVerticalAlign(Legend.VerticalAlign.TOP).setItemStyle(LEGEND_LABEL_STYLE);
		// Negative offsets move the legend up and left from its top-right anchor.
		chartLegend.setY(LEGEND_VERTICAL_ALIGN_POSITION);
		chartLegend.setX(LEGEND_HORIZANTAL_ALIGN_POSITION);
		return chartLegend;
	}

	private void configureAxes()
	{
		configureAxis(chart.getXAxis());
		configureAxis(chart.getYAxis());

		// The formatter-driven labels replace the default numbers; showing the last label with
		// endOnTick keeps the top of the axis labelled.
		chart.getYAxis().setLabels(getYAxisLabel()).setShowLastLabel(true).setEndOnTick(true);
	}

	private void configureAxis(Axis axis)
	{
		// An empty title hides the default axis title until setXAxisTitleText or setYAxisTitleText
		// sets one.
		axis.setAxisTitleText("").setMin(LineStyleConstants.AXIS_DEFAULT_MIN_VALUE).setLineColor("#C2C2C2")
		        .setLineWidth(LineStyleConstants.AXIS_LINE_WEIGHT).setGridLineWidth(LineStyleConstants.AXIS_GRID_LINE_WEIGHT)
		        .setTickColor("#C2C2C2").setTickWidth(LineStyleConstants.AXIS_LINE_WEIGHT)
		        .setTickLength(LineStyleConstants.AXIS_TICK_LENGTH);
	}

	/**
	 * Returning the chart itself means attaching this object attaches the chart, which starts
	 * NwfHighchart's deferred render.
	 */
	@Override
	public Widget asWidget()
	{
		return chart;
	}

	/**
	 * Divides by 1024, then 1024², and so on until the quotient drops below 1024, then formats it
	 * with up to two decimals and the matching suffix. Example: 5368709120 gives 5242880, then
	 * 5120, then 5, so the result is 5GiB.
	 */
	protected String formateNumberToBytes(double bytes)
	{
		StringBuffer formattedNumber = new StringBuffer();
		double kbDevisor = 1024;
		boolean loopRequired = true;
		int i = 0;
		// Zero is handled separately so the axis origin shows INITIAL_YAXIS_VALUE.
		if (bytes != 0)
		{
			while (loopRequired)
			{
				double size = bytes / kbDevisor;
				if (size < 1024)
				{
					formattedNumber.append(NumberFormat.getFormat(DECIMAL_FORMAT).format(size)).append(DISPLAY_SUFFIX[i]);
					loopRequired = false;
					break;
				}
				kbDevisor *= 1024;
				i++;
			}
		} else
		{
			formattedNumber.append(INITIAL_YAXIS_VALUE);
		}
		return formattedNumber.toString();
	}

	/**
	 * Walks the units from largest to smallest and appends the whole count of each unit that fits,
	 * stopping after two units. Any remainder in smaller units is dropped, and the two units need
	 * not be adjacent.
	 */
	protected String formatTimeDuation(long seconds)
	{
		long remainingSeconds = seconds;
		StringBuffer formatResult = new StringBuffer();
		// Without this branch, zero would yield an empty string, because no unit count would be
		// positive.
		if (seconds == 0)
		{
			formatResult.append(seconds).append(durationDisplaySuffix[0]);
			return formatResult.toString();
		}
		int appendedUnitCount = 0;
		for (int i = secondMultiples.length - 1; i >= 0; i--)
		{
			SecondMultiple secondScale = secondMultiples[i];
			long numberOfScale = remainingSeconds / secondScale.getMultiplier();
			if (numberOfScale > 0)
			{
				if (appendedUnitCount > 0)
				{
					formatResult.append(' ');
				}
				formatResult.append(numberOfScale).append(durationDisplaySuffix[i]);

				remainingSeconds -= numberOfScale * secondScale.getMultiplier();
				appendedUnitCount++;
			}
			// Checked after every unit, so output holds at most two units even when later units
			// would be nonzero.
			if (appendedUnitCount == 2)
			{
				break;
			}
		}
		return formatResult.toString();
	}

	/**
	 * configure must run before addSeries because its default color uses the current series count.
	 * The series being added is not yet counted, so the third series takes LINE_COLORS[2 % size].
	 */
	public void addLinePointSeries(ChartData chartData)
	{
		Number[][] linePoints = chartData.getCoordinates();

		String seriesName = chartData.getName();
		Series series = chart.createSeries().setPoints(linePoints).setType(Series.Type.LINE);
		configure(series, seriesName, chartData);
		chart.addSeries(series);
	}

	/**
	 * Replaces the palette with the colors configure recorded in series order; with no series
	 * configured, the palette from initializeChart stays.
	 */
	public void updateChartColors()
	{
		if (!chartColors.isEmpty())
		{
			chart.setColors(chartColors.toArray(new String[chartColors.size()]));
		}

	}

	protected void configure(Series series, String seriesName, ChartData chartData)
	{
		// connectNulls false leaves gaps at null points; markers and hover highlighting are off,
		// and dashing follows the chart data.
		AreaPlotOptions plotOptions = new AreaPlotOptions().setAnimation(false).setOption("connectNulls", Boolean.FALSE)
		        .setLineWidth(LINE_WIDTH).setShadow(false).setMarker(new Marker().setEnabled(false)).setHoverStateEnabled(false)
		        .setDashStyle(chartData.isDashedLine() ? PlotLine.DashStyle.SHORT_DASH : PlotLine.DashStyle.SOLID);

		String seriesDisplayName = seriesName;
		String lineColor = LineStyleConstants.LINE_COLORS.get(chart.getSeries().length % LineStyleConstants.LINE_COLORS.size());
		// Matching uses the raw series name, so the localized display names never affect which
		// branch is taken. The warning threshold is always dashed whatever isDashedLine says, and
		// a color from the chart data applies only to names outside these three.
		if ("Lag Duration".equals(seriesName))
		{
			lineColor = "#0072D9";
			seriesDisplayName = chartMessages.lagDuration();
		}  else if ("Lag Warning Threshold".equals(seriesName)) 
		{
			lineColor = "#FFC857";
			plotOptions.setDashStyle(PlotLine.DashStyle.SHORT_DASH);
			seriesDisplayName = chartMessages.lagWarningThreshold();
		}  else if ("Lag Error Threshold".equals(seriesName)) {
			lineColor = "#D99C57";
			seriesDisplayName = chartMessages.lagErrorThreshold();
		}else if (chartData.getColor() != null){
			// The data color is expected without a leading '#', since one is prepended here.
			lineColor = "#"+chartData.getColor();
		}
		plotOptions.setLineColor(lineColor);
		plotOptions.setColor(lineColor);
		series.setPlotOptions(plotOptions);
		series.setName(seriesDisplayName);
		// Kept in call order so updateChartColors lines colors up with series order.
		chartColors.add(lineColor);
	}

	public void setYAxisMinMaxIntervalsToMinimum()
	{
		// Pins the y-axis to 0 through 1 with a single tick step, overriding any autoscaling.
		chart.getYAxis().setMax(1).setMin(0).setTickInterval(1);
	}

	/**
	 * X values are treated as indices into the category array; labels sit left-aligned on their
	 * ticks. The tooltip formatter is installed with the same array, so an overriding subclass
	 * formatter is used here too.
	 */
	public void setXAxisCategories(final String[] xAxiscategories)
	{
		chart.getXAxis().setLabels(new XAxisLabels().setFormatter(new AxisLabelsFormatter()
		{
			public String format(AxisLabelsData axisLabelsData)
			{
				// The cast truncates any fractional x value to the index below it.
				int labelIndex = (int) axisLabelsData.getValueAsLong();
				if (labelIndex < xAxiscategories.length)
				{	
					return xAxiscategories[labelIndex];
				} 
				else
				{
					// Ticks past the end of the array show a blank label.
					return "";
				}
			}
		}).setStyle(AXIS_LABEL_STYLE).setX(0).setAlign(Labels.Align.LEFT)).setTickmarkPlacement(XAxis.TickmarkPlacement.ON)
		        .setEndOnTick(false).setShowLastLabel(true);
		// With the default 7, only indices 0, 7, 14 and so on get labels.
		chart.getXAxis().setTickInterval(tickInterval);
		setToolTipFormatter(xAxiscategories);
	}

	private YAxisLabels getYAxisLabel()
	{
		return new YAxisLabels().setFormatter(new AxisLabelsFormatter()
		{
			public String format(AxisLabelsData axisLabelsData)
			{
				if (BYTES.equalsIgnoreCase(yAxisNumberPrefix))
				{
					return formateNumberToBytes(axisLabelsData.getValueAsDouble());
				} else if (SECONDS.equalsIgnoreCase(yAxisNumberPrefix))
				{
					return formatTimeDuation(axisLabelsData.getValueAsLong());
				} else
				{
					// Percent axis labels drop the fraction through the long conversion, unlike
					// tooltips, which round to two decimals.
					return axisLabelsData.getValueAsLong() + PERCENT_DISPLAY;
				}
			}
		}).setStyle(AXIS_LABEL_STYLE);
	}

	public void setToolTipFormatter(final String[] xAxiscategories)
	{
		chart.setToolTip(new ToolTip().setFormatter(new ToolTipFormatter()
		{
			public String format(ToolTipData toolTipData)
			{
				StringBuffer toolTip = new StringBuffer();
				// Builds text of the form "series, category, value".
				toolTip.append(toolTipData.getSeriesName()).append(HistoryChart.COMMA).append(HistoryChart.EMPTY_STRING)
				        .append(xAxiscategories[(int) toolTipData.getXAsDouble()]).append(HistoryChart.COMMA)
				        .append(HistoryChart.EMPTY_STRING);

				if (BYTES.equalsIgnoreCase(yAxisNumberPrefix))
				{
					toolTip.append(formateNumberToBytes(toolTipData.getYAsDouble()));
				} else if (SECONDS.equalsIgnoreCase(yAxisNumberPrefix))
				{
					toolTip.append(formatTimeDuation(toolTipData.getYAsLong()));
				} else
				{
					toolTip.append(StringUtils.roundTwoDecimals(toolTipData.getYAsDouble())).append(PERCENT_DISPLAY);
				}
				return toolTip.toString();
			}
		}));
	}

	public void setHeight(Number height)
	{
		chart.setHeight(height);
	}

	public void setWidth(Number width)
	{
		chart.setWidth(width);
	}

	public void setXAxisMin(Number min)
	{
		chart.getXAxis().setMin(min);
	}

	public void setXAxisMax(Number max)
	{
		chart.getXAxis().setMax(max);
	}

	public void setYAxisMax(Number max)
	{
		chart.getYAxis().setMax(max);
	}

	public void setXAxisTitleText(String axisTitleText)
	{
		chart.getXAxis().setAxisTitle(new AxisTitle().setText(axisTitleText).setStyle(AXIS_TITLE_STYLE), true);
	}

	public void setYAxisTitleText(String axisTitleText)
	{
		chart.getYAxis().setAxisTitle(new AxisTitle().setText(axisTitleText).setStyle(AXIS_TITLE_STYLE), true);
	}

	public void setTitle(String title)
	{
		chart.setChartTitle(new ChartTitle().setAlign(ChartTitle.Align.LEFT).setText(title).setStyle(CHART_TITLE_STYLE));
	}

	public void setMargin(Number marginTop, Number marginRight, Number marginBottom, Number marginLeft)
	{
		chart.setMargin(marginTop, marginRight, marginBottom, marginLeft);
	}

	public String getYAxisNumberPrefix()
	{
		return yAxisNumberPrefix;
	}

	public void setYAxisNumberPrefix(String yAxisNumberPrefix)
	{
		this.yAxisNumberPrefix = yAxisNumberPrefix;
	}

	public int getTickInterval()
	{
		return tickInterval;
	}

	public void setTickInterval(int tickInterval)
	{
		this.tickInterval = tickInterval;
	}

}
