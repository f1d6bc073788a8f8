/*
 * Draws a small column chart of healthy, risk and incident counts with the GWT Highcharts wrapper,
 * inside a fixed-size vertical panel that serves as the widget. The constructor stores the counts
 * and places and draws at once. redrawChart throws away the old chart and builds a new one from
 * the current fields, so the columns reflect setter changes only after a redraw. Each non-negative
 * count becomes its own single-point series, while a negative count is left out of the chart and
 * adds zero to the total. When links are enabled, risk and incident columns with a positive count
 * and a non-null place get link-styled labels and navigate through the PlaceController on click.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.chart.wrapper;

import com.extjs.gxt.ui.client.GXT;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.chart.NwfHighchart;
import com.soltevo.nwf.client.userinterface.chart.wrapper.HealthSummaryChart;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.Point;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.events.PointClickEvent;
import org.moxieapps.gwt.highcharts.client.events.PointClickEventHandler;
import org.moxieapps.gwt.highcharts.client.labels.DataLabels;
import org.moxieapps.gwt.highcharts.client.labels.DataLabelsData;
import org.moxieapps.gwt.highcharts.client.labels.DataLabelsFormatter;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

@SuppressWarnings("deprecation")
public class HighchartsHealthSummaryChart implements HealthSummaryChart {

	private String chartTitle;
	private Integer healthyCount;
	private Integer riskCount;
	private Integer incidentCount;
	private Integer totalCount;
	private Chart chart;
	private VerticalPanel container;
	private PlaceController placeController;
	private Place riskPlace;
	private Place incidentPlace;
	private Place totalCountPlace;

	/**
	 * When false, the label formatter returns the plain grey label for every series and no point
	 * click handler is registered.
	 */
	private boolean enableLinks = true;

	// Sizes in pixels
	private static final int CHART_WIDTH = 120;
	private static final int CHART_HEIGHT = 135;
	private static final int COLUMN_WIDTH = 22;

	private static final String HEALTHY_COUNT_COLUMN_BACKGROUND_COLOR = "#A0D680";
	private static final String RISK_COUNT_COLUMN_BACKGROUND_COLOR = "#FFC857";
	private static final String INCIDENT_COUNT_COLUMN_BACKGROUND_COLOR = "#FE8487";

	private static final String HEALTHY_COUNT_NAME = "HealthyCount";
	private static final String RISK_COUNT_NAME = "RiskCount";
	private static final String INCIDENT_COUNT_NAME = "IncidentCount";

	private static final String FONT_FAMILY = "arial, san-serif";
	private static final String DEFAULT_FONT_SIZE = "11px";
	private static final String LINK_FONT_SIZE = "12px";
	private static final String LINK_FONT_COLOR = "#0077C0";
	private static final String LINK_STYLE_TEXT = "style=\"font-family: " + FONT_FAMILY + "; font-size:"
	    + DEFAULT_FONT_SIZE + "; color:" + LINK_FONT_COLOR + ";\"";
	private static final String DATA_LABEL_STYLE_TEXT = "<span style=\"font-family: " + FONT_FAMILY + "; font-size:"
	    + DEFAULT_FONT_SIZE + "; color:#999999; \" >";
	private static final String TITLE_STYLE_TEXT = "<span style=\"font-family: " + FONT_FAMILY + "; font-size:"
	    + LINK_FONT_SIZE + "; font-weight: bold; color:#000000; \">";

	/**
	 * Delegates with links enabled.
	 */
	public HighchartsHealthSummaryChart(String chartTitle, Integer healthyCount, Integer riskCount,
	    Integer incidentCount, PlaceController placeController, Place riskPlace, Place incidentPlace,
	    Place totalCountPlace) {
		this(chartTitle, healthyCount, riskCount, incidentCount, placeController, riskPlace, incidentPlace,
		    totalCountPlace, true);
	}

	/**
	 * The three counts must be non-null, because drawChart unboxes them in Math.max and the
	 * comparisons and would throw a NullPointerException.
	 */
	public HighchartsHealthSummaryChart(String chartTitle, Integer healthyCount, Integer riskCount,
	    Integer incidentCount, PlaceController placeController, Place riskPlace, Place incidentPlace,
	    Place totalCountPlace, boolean enableLinks) {
		this.chartTitle = chartTitle;
		this.healthyCount = healthyCount;
		this.riskCount = riskCount;
		this.incidentCount = incidentCount;
		this.placeController = placeController;
		this.riskPlace = riskPlace;
		this.incidentPlace = incidentPlace;
		this.totalCountPlace = totalCountPlace;

		this.enableLinks = enableLinks;

		// Set width and height for container
		container = new VerticalPanel();
		container.setHeight(CHART_HEIGHT + "px");
		container.setWidth(CHART_WIDTH + "px");

		// Runs after the container exists because drawChart schedules the chart to be added to it.
		drawChart();
	}

	@Override
	public void redrawChart() {
		if (chart != null) {
			// Without this removal a redraw would leave the previous chart in the panel next to
			// the new one.
			container.remove(chart);
		}

		drawChart();
	}

	private void drawChart() {
		// Negative counts add nothing, so healthy 5, risk -1 and incident 2 give a total of 7.
		totalCount = Math.max(healthyCount, 0) + Math.max(riskCount, 0) + Math.max(incidentCount, 0);

		// If all three counts are negative, no chart is built or added, and after a redraw the
		// panel stays empty.
		if (healthyCount >= 0 || riskCount >= 0 || incidentCount >= 0) {
			chart = createChart();

			// add the chart to the container in a deferred command
			Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
				@Override
				public void execute() {
					container.add(chart);
				}
			});
		}
	}

	private Chart createChart() {
		// Assigns the field before any series is made, since createCountSeries calls
		// chart.createSeries() and setChartOptions configures this same field.
		chart = new NwfHighchart().setType(Series.Type.COLUMN);

		// If Healthy count is available then create healthy data column
		if (healthyCount >= 0) {
			// The healthy column gets no place, so its cursor is always NONE and its label is
			// never a link.
			Series healthyCountSeries = createCountSeries(healthyCount, HEALTHY_COUNT_NAME,
			    HEALTHY_COUNT_COLUMN_BACKGROUND_COLOR, null);
			chart.addSeries(healthyCountSeries);
		}

		// If risk count is available then create risk data column
		if (riskCount >= 0) {
			Series riskCountSeries = createCountSeries(riskCount, RISK_COUNT_NAME, RISK_COUNT_COLUMN_BACKGROUND_COLOR,
			    riskPlace);
			chart.addSeries(riskCountSeries);
		}

		// If incident count is available then create Incident data column
		if (incidentCount >= 0) {
			Series incidentCountSeries = createCountSeries(incidentCount, INCIDENT_COUNT_NAME,
			    INCIDENT_COUNT_COLUMN_BACKGROUND_COLOR, incidentPlace);
			chart.addSeries(incidentCountSeries);
		}

		// set chart options
		setChartOptions();

		return chart;
	}

	/**
	 * Must run after createChart has set the chart field and added the series, because every
	 * option here is applied to that field.
	 */
	private void setChartOptions() {
		// set title
		chart.setChartTitleText("");

		// Series plot options
		SeriesPlotOptions chartPlotOptions = new SeriesPlotOptions().setShadow(false).setAnimation(false)
		    .setHoverStateEnabled(false).setOption("pointWidth", COLUMN_WIDTH).setOption("minPointLength", 4)
		    .setOption("groupPadding", -0.05);

		// The negative y offset lifts each label above its column.
		DataLabels dataLabels = new DataLabels().setOption("align", "center").setOption("y", -6)
		    .setEnabled(true);

		dataLabels.setFormatter(new DataLabelsFormatter() {
			public String format(DataLabelsData dataLabelsData) {
				String dataLabel = "";
				// Uses the y value as a long so labels show whole numbers.
				String labelText = String.valueOf(dataLabelsData.getYAsLong());
				String formattedLabelText = DATA_LABEL_STYLE_TEXT + labelText + "</span>";

				// healthy series, or links disabled: plain label
				if (dataLabelsData.getSeriesName().equals(HEALTHY_COUNT_NAME) && healthyCount >= 0 || !enableLinks) {
					dataLabel = formattedLabelText;
				}
				// handle data format for RISK series name
				else if (dataLabelsData.getSeriesName().equals(RISK_COUNT_NAME) && riskCount >= 0) {
					// A zero count, or a missing place, shows the plain styled number instead of a
					// link, e.g. riskCount 0 gives a grey "0".
					if (riskPlace != null && riskCount > 0) {
						dataLabel = createStyledLinklabel(labelText, riskPlace, LINK_STYLE_TEXT);
					} else {
						dataLabel = formattedLabelText;
					}
				}
				// handle format for INCIDENT series name
				else if (dataLabelsData.getSeriesName().equals(INCIDENT_COUNT_NAME) && incidentCount >= 0) {
					if (incidentPlace != null && incidentCount > 0) {
						dataLabel = createStyledLinklabel(labelText, incidentPlace, LINK_STYLE_TEXT);
					} else {
						dataLabel = formattedLabelText;
					}
				}
				// Any series name not matched above gets an empty label.
				return dataLabel;
			}

		});

		chartPlotOptions.setDataLabels(dataLabels);

		if (this.enableLinks) {
			// The point name matches the series constants because createCountSeries names each
			// point after its series.
			chartPlotOptions.setPointClickEventHandler(new PointClickEventHandler() {
				@Override
				public boolean onClick(PointClickEvent pointClickEvent) {
					if (pointClickEvent.getPointName().equals(RISK_COUNT_NAME) && riskPlace != null && riskCount > 0) {
						placeController.goTo(riskPlace);
					} else if (pointClickEvent.getPointName().equals(INCIDENT_COUNT_NAME) && incidentPlace != null
					    && incidentCount > 0) {
						placeController.goTo(incidentPlace);
					}
					return true;
				}
			});
		}

		chart.setSeriesPlotOptions(chartPlotOptions);

		// tooltip is enabled by default, disable it
		chart.setOption("/tooltip/enabled", false);

		// Setting Legend not enabled
		chart.setOption("/legend/enabled", false);

		// Set Width and height for chart
		chart.setHeight(CHART_HEIGHT);
		chart.setWidth(CHART_WIDTH);

		// set Chart margin
		chart.setMarginRight(4);
		chart.setMarginLeft(4);

		// set y axis
		chart.getYAxis().setMin(0);
		chart.getYAxis().setAxisTitleText("");
		chart.getYAxis().setGridLineWidth(0);

		// hide labels on both axes
		chart.getYAxis().setOption("/labels/enabled", false);
		chart.getXAxis().setOption("/labels/enabled", false);

		// chart title is shown as the x axis title
		String styledChartTitle = TITLE_STYLE_TEXT + chartTitle + "</span>";
		chart.getXAxis().setAxisTitleText(styledChartTitle);
		chart.getXAxis().setOption("tickLength", 0);
		chart.getXAxis().setOffset(3);

	}

	/**
	 * Rebuilds the anchor from HyperlinkBuilder's HTML by keeping only the text from "href" onward
	 * and putting a new "<a" with the given style in front. An input like <a class="c"
	 * href="#x">3</a> becomes <a style="…" href="#x">3</a>, so any attributes before href are
	 * dropped.
	 */
	private String createStyledLinklabel(String linkText, Place place, String styleString) {
		String styledLinklabel;
		String hyperlinkString = HyperlinkBuilder.getHtml(linkText, place);

		// rebuild the anchor with the given style, keeping everything from "href" on
		int index = hyperlinkString.indexOf("href");
		styledLinklabel = "<a " + styleString + " " + hyperlinkString.substring(index);

		return styledLinklabel;
	}

	@Override
	public Place getTotalCountPlace() {
		return totalCountPlace;
	}

	@Override
	public int getTotalCount() {
		// Reflects the counts as of the last drawChart, not later setter calls.
		return totalCount;
	}

	/**
	 * Requires the chart field to be set, since the series is created from it.
	 */
	private Series createCountSeries(Integer count, String seriesName, String seriesColor, Place placeOfSeries) {
		Series countSeries = chart.createSeries();

		SeriesPlotOptions seriesPlotOptions = new SeriesPlotOptions();

		// The pointer cursor appears only where the label and click handler can also act, that is
		// a positive count with a place.
		if (count > 0 && placeOfSeries != null) {
			seriesPlotOptions.setCursor(PlotOptions.Cursor.POINTER);
		} else {
			seriesPlotOptions.setCursor(PlotOptions.Cursor.NONE);
		}

		DataLabels dataLabels = new DataLabels();

		// browser specific data label offsets
		int dataLabelXOffset = 0;
		int dataLabelYOffset = 0;

		// Only the first matching browser branch applies, and any other browser keeps offsets of
		// 0,0.
		if (GXT.isWindows && GXT.isGecko) {
			if (seriesName.equals(INCIDENT_COUNT_NAME)) {
				dataLabelXOffset = 3;
			} else {
				dataLabelXOffset = 2;
			}
		} else if (GXT.isIE) {
			if (GXT.isIE8) {
				dataLabelXOffset = -14;
				dataLabelYOffset = -20;
			} else {
				dataLabelYOffset = 6;
			}
		} else if (GXT.isChrome) {
			if (seriesName.equals(HEALTHY_COUNT_NAME)) {
				dataLabelXOffset = -1;
			} else {
				dataLabelXOffset = 0;
			}
		}

		// These per-series offsets are set on the series' own plot options.
		dataLabels.setOption("x", dataLabelXOffset);
		dataLabels.setOption("y", dataLabelYOffset);
		seriesPlotOptions.setDataLabels(dataLabels);

		countSeries.setPlotOptions(seriesPlotOptions);

		countSeries.setName(seriesName);
		// A zero-count column is painted white on IE and transparent elsewhere, so its bar is
		// hidden while its "0" label stays visible.
		if (count > 0) {
			countSeries.setOption("color", seriesColor);
		} else {
			if (GXT.isIE) {
				countSeries.setOption("color", "#FFFFFF");
			} else {
				countSeries.setOption("color", "transparent");
			}
		}

		// The point's name is the series name, which the click handler compares against.
		Point countPoint = new Point(seriesName, count);
		countSeries.addPoint(countPoint);

		countSeries.setOption("/dataLabels/enabled", true);

		return countSeries;
	}

	@Override
	public HealthSummaryChart setHealthyCount(Integer healthyCount) {
		this.healthyCount = healthyCount;
		return this;
	}

	@Override
	public HealthSummaryChart setRiskCount(Integer riskCount) {
		this.riskCount = riskCount;
		return this;
	}

	@Override
	public HealthSummaryChart setIncidentCount(Integer incidentCount) {
		this.incidentCount = incidentCount;
		return this;
	}

	@Override
	public Widget asWidget() {
		// The same panel is returned across redraws, so a caller holding the widget sees each new
		// chart.
		return container;
	}

}
