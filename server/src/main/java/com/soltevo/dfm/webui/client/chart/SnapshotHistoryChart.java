package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.Scheduler;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.chart.ChartData;

import org.moxieapps.gwt.highcharts.client.Legend;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.ToolTip;
import org.moxieapps.gwt.highcharts.client.ToolTipData;
import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEvent;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler;
import org.moxieapps.gwt.highcharts.client.labels.LegendLabelsData;
import org.moxieapps.gwt.highcharts.client.labels.LegendLabelsFormatter;

public class SnapshotHistoryChart extends HistoryChart
{

	private Number errorThreshold;

	private Number warningThreshold;

	public void addAreaRangeSeries(ChartData chartData)
	{
	    chart.addSeries(createAreaRangeSeries(chartData));
	    // The handler is set again each time an area series is added, and it runs once the chart
	    // has loaded.
	    chart.setLoadEventHandler(getLoadEventHandler());
	}

    private Series createAreaRangeSeries(ChartData chartData)
    {
        Series series = chart.createSeries().setPoints(chartData.getCoordinates()).setType(Series.Type.AREA)
                .setOption("zIndex", 1);
        configure(series, chartData.getName(), chartData);
        return series;
    }
    
    private ChartLoadEventHandler getLoadEventHandler()
    {
        return new ChartLoadEventHandler()
        {
            public boolean onLoad(ChartLoadEvent chartLoadEvent)
            {
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
                {

                    public void execute()
                    {
                        // The deferred step can run after the chart is gone, so it does nothing
                        // unless the chart is still rendered.
                        if (!chart.isRendered())
                            return;
                        
						// A missing threshold or a zero one skips the custom drawing and the
						// threshold line.
						if (errorThreshold != null && !errorThreshold.equals(0))
						{
							applyGradientAndRenderBreachedLegend(chart.getNativeChart(), errorThreshold.intValue(),
							        ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR.getValue(),
							        ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue());
						}
                    }

                });
                return true;
            }

        };
    }

	private native void applyGradientAndRenderBreachedLegend(JavaScriptObject nativeChart, int threshold,
	        String breachedColor, String normalColor)
	/*-{
        var chart = nativeChart;
        var series = chart.series;
        var pointSpace = chart.plotSizeX / series[0].graph.pointArray.length;
        var pointWidth = pointSpace > threshold ? threshold : pointSpace;
        
        $wnd.jQuery.each(series, function(index, eachSeries) {
            eachSeries.update();
            
            if (eachSeries.name != 'Snapshot Used') {
                return;
            }
            
            $wnd.jQuery.each(eachSeries.points, function(index, point) {
                var extremes = chart.xAxis[0].getExtremes();
                var ratio = (extremes.max - extremes.min) / chart.plotSizeX;
                var yMax = chart.yAxis[0].getExtremes().max;
                var x = point.plotX + chart.plotLeft;
                var y = point.plotY + chart.plotTop;
                var width = (pointWidth / 2) / ratio;
                var height = chart.plotHeight - y;
                var isOverFlown = point.y > threshold;
                
                if (!isOverFlown) {
                    width = width * 2;
                }
                
                var overFlownLeft = x - width;
                var overFlownLeftLinking = overFlownLeft - 1;
                var overFlownRight = x + width;
                var overFlownTop = y;                
                var normalTop = isOverFlown ? y: 
                    (chart.plotHeight + chart.plotTop - (threshold * chart.plotHeight) / yMax);
                var normalHeight = chart.plotHeight + chart.plotTop - normalTop;
                
                var stopIndex = isOverFlown ? 0.5 : 0.7;
                var gradient = {
    				x1: stopIndex >= 0.7 ? 0.3 : 0,
    				x2: 0,
    				stops: [
    						[stopIndex, normalColor], 
    						[1, breachedColor]
    					]
    			};
                
                if (!isOverFlown && normalHeight > 0) { //Normal 
                    var normalWidth = width * 2;
                    var normalLeft = x - normalWidth;
                    var normalStopHeight = 
                        threshold < yMax ? (y - normalTop) / 2 : (chart.plotHeight + chart.plotTop - normalTop - 1) / 2;
                    var stopHeight = normalTop + normalStopHeight -1;
                    $wnd.jQuery.data(eachSeries, 'normal', 
                        chart.renderer.path([ 'M', normalLeft, normalTop, 'L', normalLeft, stopHeight, 
                                'L', overFlownLeft, stopHeight, 'L', overFlownLeft, y, 
                                'L', overFlownRight, y, 'L', overFlownRight, stopHeight,
                                'L', x + width + 1, stopHeight, 'L', x + width + 1, normalTop, 'Z' ])
                        .attr(
                            {'stroke-width': '1', 
                             'fill': {
                                 linearGradient: { x1: 0, x2: 0, y1: 0, y2: 1 },
                                 stops : [  [0, normalColor], 
                                            [0.6, normalColor], 
                                            [1, normalColor], 
                                            [1, breachedColor]]}, 
                             'stroke': breachedColor })
                       .add());
                    $wnd.jQuery.data(eachSeries, 'overFlown', 
                        chart.renderer.path([ 'M', overFlownLeftLinking, y, 'L', overFlownLeftLinking, chart.plotHeight + chart.plotTop, 
                                'L', overFlownRight, chart.plotHeight + chart.plotTop - 1,
                                'L', overFlownRight, y, 'Z' ])
                        .attr({'fill': breachedColor, 'stroke-width': '1', 'stroke': breachedColor}).add());
                } else {
                    $wnd.jQuery.data(eachSeries, 'normal', 
                        chart.renderer.path([ 'M', (x - width + 1), (y + 1), 'L', (x - width + 1), chart.plotHeight + chart.plotTop, 
                                'L', (x + width), chart.plotHeight + chart.plotTop - 1,
                                'L', (x + width), (y + 1), 'Z' ])
                        .attr(
                            {'stroke-width': '1', 'fill': breachedColor, 'stroke': breachedColor })
                        .add());
                }

                
            });
        });

        chart.yAxis[0].removePlotLine('threshold');
        chart.yAxis[0].addPlotLine({
            value : threshold,
            color : normalColor,
            width : 3,
            id : 'threshold',
            zIndex : 2
        });
    }-*/;

	@Override
	protected void configure(Series series, String seriesName, ChartData chartData)
	{
		super.configure(series, seriesName, chartData);
		// Line series are stacked above the area, with "Snapshot Reserve" on top and listed first.
		// Any other type is treated as the used-space area and listed third.
		if (series.getOptions().get("type").isString().stringValue().equals(Series.Type.LINE.toString()))
		{
			if (seriesName.equals("Snapshot Reserve"))
			{
				series.setOption("zIndex", 3);
				series.setOption("legendIndex", "1");
			} else
			{
				series.setOption("zIndex", 2);
				series.setOption("legendIndex", "2");
			}
		} else
		{
			series.setOption("lineColor", ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue());
			series.setOption("fillColor", ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue());
			series.setOption("legendIndex", "3");
		}
	}
	
	public void setErrorThreshold(Number errorThreshold)
	{
		this.errorThreshold = errorThreshold;
	}

	public void setWarningThreshold(Number warningThreshold)
	{
		this.warningThreshold = warningThreshold;
	}

	@Override
	public void setToolTipFormatter(final String[] xAxiscategories)
	{
		chart.setToolTip(new ToolTip().setFormatter(new ToolTipFormatter()
		{
			public String format(ToolTipData toolTipData)
			{
				StringBuffer toolTip = new StringBuffer();
				String seriesName = toolTipData.getSeriesName();
				toolTip.append(seriesName).append(HistoryChart.COMMA).append(HistoryChart.EMPTY_STRING)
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
					double yVal = toolTipData.getYAsDouble();
					// For the series named "Warning", a percent tooltip shows the stored warning
					// threshold in place of the point value, and warningThreshold must be set
					// whenever such a series exists.
					if (seriesName.equals("Warning"))
					{
						yVal = warningThreshold.doubleValue();
					}
					toolTip.append(StringUtils.roundTwoDecimals(yVal)).append(PERCENT_DISPLAY);
				}
				// The breach mark compares the raw y value against the error threshold whatever
				// unit the axis uses.
				if ((errorThreshold != null) && (seriesName.equals("Snapshot Used"))
				        && (errorThreshold.doubleValue() < toolTipData.getYAsDouble()))
				{
					toolTip.append("<b>Breached</b>");
				}
				return toolTip.toString();
			}
		}));
	}

	@Override
	protected Legend getLegendConfig()
	{
		Legend legend = super.getLegendConfig();
		// This overrides the horizontal legend offset set by the base class.
		legend.setX(-70);
		legend.setLabelsFormatter(new LegendLabelsFormatter()
		{
			public String format(LegendLabelsData legendLabelsData)
			{
				String seriesName = legendLabelsData.getSeriesName();
				String legendHTML = seriesName;
				// When other series are present, "Snapshot Used" is shortened to "Used" in the
				// legend.
				if (seriesName.equals("Snapshot Used") && chart.getSeries().length > 1)
				{
					legendHTML = "Used";
				}
				return legendHTML;
			}
		});

		return legend;

	}
}
