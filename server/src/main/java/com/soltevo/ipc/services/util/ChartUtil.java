package com.soltevo.ipc.services.util;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataItem;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.ApplicationFrame;
import org.jfree.ui.RefineryUtilities;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code ChartUtil} class will plot and save stats as a graph image.
 *
 */
public final class ChartUtil {

    private static final Logger LOG = LoggerFactory.getLogger(ChartUtil.class);
    private static final String TIME_LABEL = "Time";

    private ChartUtil() {}

    /**
     * Plots x vs y graph.
     *
     * @param title The title of the graph.
     * @param xAxisLabel The x axis label.
     * @param yAxisLabel The y axis label.
     * @param yDataLabels The names of each series to plot.
     * @param x The values on the x axis.
     * @param y The values for each series.
     * @param path The path where to save the stats graph.
     * @param displayGraph The flag to display the graph or just save it as an image. 
     *                     Use "false" for automated builds.
     */
    public static void plotXYData(String title, String xAxisLabel, String yAxisLabel, 
            String[] yDataLabels, double[] x, double[][] y, String path, boolean displayGraph) {

        // Each invalid input is logged and the method returns without plotting or saving anything.
        if (yDataLabels == null || yDataLabels.length == 0) {
            LOG.error("yDataLabels cannot be null or empty.");
            return;
        }

        if (x == null || x.length == 0) {
            LOG.error("x cannot be null or empty.");
            return;
        }

        if (y == null || y.length == 0) {
            LOG.error("y cannot be null or empty.");
            return;
        }

        XYSeriesCollection dataset = new XYSeriesCollection();

        // One series per row of y, labelled by yDataLabels at the same index, so yDataLabels needs
        // at least y.length entries; unlike the time-series version this is not checked.
        for (int i = 0; i < y.length; i++) {
            XYSeries series = new XYSeries(yDataLabels[i]);

            // Pairs y[i][j] with x[j], so each row of y must be no longer than x or the index runs
            // past x.
            for (int j = 0; j < y[i].length; j++) {
                series.add(new XYDataItem(x[j], y[i][j]));
            }

            dataset.addSeries(series);
        }

        JFreeChart chart = ChartFactory.createXYLineChart(title, xAxisLabel,
                yAxisLabel, dataset, PlotOrientation.VERTICAL, true, false, false);

        showAndSaveGraph(title, path, chart, displayGraph);
    }

    /**
     * Plot time series data.
     *
     * @param title The title of the graph.
     * @param yAxisLabel The y axis label.
     * @param yDataLabels The y data lables.
     * @param time The time for each sample in epoch milliseconds.
     * @param y The y data points for each time and data label.
     * @param path The path where to save the stats graph.
     * @param displayGraph The flag if displaying the graph on the screen. 
     *                     Use "false" for automated builds.
     */
    public static void plotTimeSeriesData(String title, String yAxisLabel, String[] yDataLabels,
            long[] time, double[][] y, String path, boolean displayGraph) {

        if (yDataLabels == null || yDataLabels.length == 0) {
            LOG.error("yDataLabels cannot be null or empty.");
            return;
        }

        if (time == null || time.length == 0) {
            LOG.error("time cannot be null or empty.");
            return;
        }

        if (y == null || y.length == 0) {
            LOG.error("y cannot be null or empty.");
            return;
        }

        // Labels and series must match one to one; the inner loop still needs each y row to be no
        // longer than time.
        if (y.length != yDataLabels.length) {
            LOG.error("yDataLabels and y arrays mush have the same size.");
            return;
        }
        
        // Converts each epoch-millisecond sample into a Date in the same order, so date.get(j) is
        // the time of column j.
        List<Date> date = Arrays.stream(time)
                .mapToObj(t -> {
                    Date d = new Date();
                    d.setTime(t);
                    return d;
                })
                .collect(Collectors.toList());
      

        TimeSeriesCollection dataset = new TimeSeriesCollection();

        for (int i = 0; i < y.length; i++) {
            TimeSeries series = new TimeSeries(yDataLabels[i], org.jfree.data.time.Millisecond.class);

            for (int j = 0; j < y[i].length; j++) {
                // Points are keyed by Millisecond, so two samples with the same millisecond time
                // collide within one series.
                series.add(new org.jfree.data.time.Millisecond(date.get(j)), y[i][j]);
            }

            dataset.addSeries(series);
        }

        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, TIME_LABEL,
                yAxisLabel, dataset, true, false, false);

        showAndSaveGraph(title, path, chart, displayGraph);
    }
    
    /**
     * Plot time series data.
     *
     * @param title The title of the graph.
     * @param yAxisLabel The y axis label.
     * @param yDataLabels The y data lables.
     * @param timeValues The list of values for each y series along with the sample time. Required expected 
     *           to already be in chronological order. 
     * @param path The path where to save the stats graph.
     * @param displayGraph The flag if displaying the graph on the screen. 
     *                     Use "false" for automated builds.
     */
    public static void plotTimeSeriesData(String title, String yAxisLabel, String[] yDataLabels,
            List<List<TimeValue>> timeValues, String path, boolean displayGraph) {

        // Checked before the labels because the size comparison below uses both.
        if (timeValues == null || timeValues.isEmpty()) {
            LOG.error("timeValues cannot be null or empty.");
            return;
        }

        if (yDataLabels == null || yDataLabels.length == 0) {
            LOG.error("yDataLabels cannot be null or empty.");
            return;
        }

        if (timeValues.size() != yDataLabels.length) {
            LOG.error("yDataLabels and timeValues mush have the same size.");
            return;
        }
        
     
        TimeSeriesCollection dataset = new TimeSeriesCollection();

        for (int i = 0; i < yDataLabels.length; i++) {
            TimeSeries series = new TimeSeries(yDataLabels[i], org.jfree.data.time.Millisecond.class);
            
            // Each inner list holds one series' points in chronological order.
            for (TimeValue tv : timeValues.get(i)) {
                series.add(new org.jfree.data.time.Millisecond(new Date(tv.getTime())), tv.getValue());
            }

            dataset.addSeries(series);
        }

        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, TIME_LABEL,
                yAxisLabel, dataset, true, false, false);

        showAndSaveGraph(title, path, chart, displayGraph);
    }

    /**
     * Always saves the chart, optionally after showing it in a desktop window, which needs a
     * graphical display.
     */
    private static void showAndSaveGraph(String title, String path, JFreeChart chart, boolean showGraph) {

        if (showGraph) {
            ApplicationFrame appFrame = new ApplicationFrame(title);
            ChartPanel panel = new ChartPanel(chart);
            panel.setFillZoomRectangle(true);
            panel.setPreferredSize(new Dimension(1300, 800));
            appFrame.setContentPane(panel);
            appFrame.pack();
            RefineryUtilities.centerFrameOnScreen(appFrame);
            appFrame.setVisible(true);
        }
        
        //Save the graph image
        String plotFileName = path + title + ".jpg";
        try {
            // Saved at 1200x720, independent of the 1300x800 on-screen panel size.
            ChartUtilities.saveChartAsJPEG(new File(plotFileName), chart, 1200, 720);
        } catch (IOException e) {
            // A write failure is only logged and not rethrown to the caller.
            LOG.error("Problem occurred creating chart file " + plotFileName, e);
        }
    }

}
