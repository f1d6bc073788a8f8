/*
 * Builds a latency chart and HTML report for one QoS volume workload, exposed as a JMX operation.
 * plotTSA loads configuration into the period fields, then createDataset fetches fifteen days of
 * samples ending at midnight of the requested day. performTsaAnalysis runs the threshold-forecast
 * analysis on latency, IOPS and write data to produce Forecast objects. The chart helpers render
 * the input and forecast series into a PNG in a fixed directory, and displayDataInTable lists the
 * same series as HTML. The period fields are instance state set by initializeTsaConstants, so that
 * method must run before performTsaAnalysis.
 */
package com.soltevo.ipc.mbean.tsa;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcTsaStrategy;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.util.ForecastUtils;
import com.soltevo.narwhal.thresholdforecast.DynamicThresholdForecastAnalysis;
import com.soltevo.narwhal.thresholdforecast.DynamicThresholdForecastAnalysisResult;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.workload.Sample;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeSeriesDataItem;
import org.jfree.data.xy.XYDataset;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=TimeSeriesAnalysis", description = "Provides ability to plot graphs for time series analysis")
public class TimeSeriesAnalysis {
    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IConfigService configService;

    @Autowired
    private IpcTsaStrategy ipcTsaStrategy;

    /**
     * Parses the time argument of plotTSA. This one instance is kept in a field and reused by
     * every call.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The two periods are configured in minutes and converted to milliseconds by
     * initializeTsaConstants.
     */
    private long statTimePeriodMs;
    private long analysisTimePeriodMs;
    /**
     * Number of analysis periods in one day, used as the seasonal period of the forecast.
     */
    private int tsaPeriod;
    /**
     * Number of analysis periods in one hour. These leading forecast points are skipped when
     * building Forecast objects.
     */
    private int tsaDesiredNumOfPoints;
    /**
     * Length of the forecast requested from the analysis: one day plus one hour of points.
     */
    private int tsaExtraNumOfPoints;
    /**
     * Passed to every getThresholdForecast call as the width factor for the upper and lower
     * bounds.
     */
    private static final float SIGMA_FACTOR = 2.0f;
    /**
     * PNG output location. The HTML refers to the file through the /OnCommand/images/ URL, so both
     * must name the same place.
     */
    private static final String IMAGE_DIR = "/opt/netapp/essentials/jboss/standalone/deployments/ocf-app.war/WEB-INF/lib/ipc-shell-vapp-2.0-SNAPSHOT.jar/META-INF/resources/OnCommand/images/";


    private static Logger log = Logger.getLogger(TimeSeriesAnalysis.class);

    /**
     * Reassigned by every createTimeSeriesChart call; their constructors apply the plot settings,
     * and the fields are not read afterwards.
     */
    JFreePlotCrosshair plotCrosshair;
    JFreePlotGrid plotGrid;


   /**
    * Wraps a chart and gives it a white background as soon as it is constructed.
    */
   static class JFreeChartCfg {
        final JFreeChart jfchart;
        JFreeChartCfg (
                final JFreeChart jfchart) {
            this.jfchart = jfchart;
            /* chart settings */
            this.jfchart.setBackgroundPaint(Color.white);
        }
        JFreeChart getChart() { return jfchart; }
    }

    /**
     * Holds the chart's XYPlot and gives it a light gray background.
     */
    static class JFreePlotCfg {
        final XYPlot plot;
        JFreePlotCfg (
                final JFreeChartCfg cfg) {
            plot = cfg.getChart().getXYPlot();
            plot.setBackgroundPaint(Color.lightGray);
        }
        final XYPlot getPlot() { return plot; }
        final XYItemRenderer getRenderer() { return plot.getRenderer(); }
        /**
         * Has an effect only for a StandardXYItemRenderer; any other renderer is left unchanged.
         */
        void setPlotImages(Boolean plotImages, final XYItemRenderer renderer){
            if(renderer instanceof StandardXYItemRenderer){
                StandardXYItemRenderer
                        stdRenderer = (StandardXYItemRenderer)renderer;
                stdRenderer.setPlotImages(plotImages);
            }
        }
    }

    /**
     * Applies white grid lines in its constructor and keeps no state.
     */
    static class JFreePlotGrid {
        JFreePlotGrid(final JFreePlotCfg cfg) {
            /* plot: grid lines */
            cfg.getPlot().setRangeGridlinePaint(Color.white);
            cfg.getPlot().setDomainGridlinePaint(Color.white);
        }
    }

    /**
     * Turns on both crosshairs in its constructor and keeps no state.
     */
    static class JFreePlotCrosshair {
        JFreePlotCrosshair(final JFreePlotCfg cfg) {
            /* plot: cross hair */
            cfg.getPlot().setRangeCrosshairVisible(true);
            cfg.getPlot().setDomainCrosshairVisible(true);
        }
    }


    /**
     * Creates the time series chart with a legend and tooltips but no URLs, then applies
     * background, grid and crosshair settings through the helper classes in that order.
     */
    public JFreeChartCfg createTimeSeriesChart(final XYDataset data) {
        JFreeChart jfchart = ChartFactory.createTimeSeriesChart(
                "Volume Workload Stats",
                "Date",
                "Latency (microseconds)",
                data,
                true,
                true,
                false);
        JFreeChartCfg chartCfg = new JFreeChartCfg(jfchart);
        JFreePlotCfg plotCfg = new JFreePlotCfg(chartCfg);
        plotGrid = new JFreePlotGrid(plotCfg);
        plotCrosshair = new JFreePlotCrosshair(plotCfg);

        // Enables shape images on the default renderer so each data point is drawn as well as the
        // line.
        final XYItemRenderer renderer = plotCfg.getPlot().getRenderer();
        plotCfg.setPlotImages(true, renderer);
        return chartCfg;
    }

    /**
     * Produces a dataset with four series in a fixed order: input latency, forecast, upper bound,
     * lower bound. plotTSA and displayDataInTable read them back by the indexes 0 to 3.
     */
    private TimeSeriesCollection createDataset(Long objectId, Date time) throws Exception {
        TimeSeries originalSeries = new TimeSeries("input stats", Millisecond.class);
        TimeSeries forecastSeries = new TimeSeries("forecast", Millisecond.class);
        TimeSeries upperBoundSeries = new TimeSeries("upper bound", Millisecond.class);
        TimeSeries lowerBoundSeries =  new TimeSeries("lower bound", Millisecond.class);
        // The window ends at midnight of the given day and starts 15 days earlier. For a time of 2
        // PM on a given day, the window covers the 15 full days before that day's midnight.
        Date statEndTime = DateUtil.toMidnight(time);
        Date statStartTime = new Date(statEndTime.getTime() - TimeUnit.DAYS.toMillis(15));
        QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkload(objectId);
        // A missing workload yields a null cluster id, which is passed on to the stats query as
        // is.
        Long clusterId = qosVolumeWorkload != null ? qosVolumeWorkload.getClusterId() : null;
        final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statsMap =
                qosVolumeWorkloadStatService.getPerformanceSamples(clusterId, Sets.newHashSet(objectId), statStartTime, statEndTime,
                        QosVolumeWorkloadStatisticType.LATENCY,
                        QosVolumeWorkloadStatisticType.OPS,
                        QosVolumeWorkloadStatisticType.WRITE_DATA);
        // An empty result stops processing here; the exception text reaches the caller through
        // plotTSA's catch block.
        if (statsMap.isEmpty()) {
            throw new Exception("No stats found for volume " + objectId);
        }

        List<Sample<QosVolumeWorkloadStatisticType>> samplesList = statsMap.get(objectId);
        for(Sample<QosVolumeWorkloadStatisticType> sample : samplesList) {
            Millisecond ms = new Millisecond(sample.getTimestamp());
            TimeSeriesDataItem existingItem = originalSeries.getDataItem(ms);
            // duplicate timestamps are logged and skipped
            if (existingItem != null) {
                log.error("TimeStamp : " + String.valueOf(sample.getTimestamp()) + " ms: " + ms
                    + " Latency: " + sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY));
            } else {
                originalSeries.add(ms, sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY));
            }
        }
        // Uses the full sample list, including samples whose timestamps were skipped above as
        // duplicates.
        List<Forecast> forecastList = performTsaAnalysis(samplesList, time.getTime());
        for(Forecast forecast : forecastList) {
            forecastSeries.add(new Millisecond(new Date(forecast.getTime())), forecast.getRtPredicted());
            upperBoundSeries.add(new Millisecond(new Date(forecast.getTime())), forecast.getRtUpperBound());
            lowerBoundSeries.add(new Millisecond(new Date(forecast.getTime())), forecast.getRtLowerBound());
        }
        final TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(originalSeries);
        dataset.addSeries(forecastSeries);
        dataset.addSeries(upperBoundSeries);
        dataset.addSeries(lowerBoundSeries);
        // Marks x values as instants rather than periods, so points sit at their exact timestamps.
        dataset.setDomainIsPointsInTime(true);
        return dataset;
    }

    /**
     * Returns an HTML fragment rather than throwing. Any failure, such as an unparsable time,
     * missing stats or an empty sample list, is appended as an exception message.
     */
    @ManagedOperation(description="Plot TSA graph for volume workload latency with original, forecast, upper bound and lower bound points")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name="objectId", description="object id for qosvw"),
            @ManagedOperationParameter(name="time", description="time, YYYY-MM-DD HH:MM:SS")
    })
    public String plotTSA(Long objectId, String time) {
        String htmlForImage = "";
        // Must precede createDataset, because performTsaAnalysis depends on the period fields
        // being set.
        initializeTsaConstants();
        try {
            TimeSeriesCollection dataset = createDataset(objectId, dateFormat.parse(time));
            JFreeChart chart = createTimeSeriesChart(dataset).getChart();
            String url = "/OnCommand/images/";
            String filename = "tsachart.png";
            url = url + filename;
            // Every call writes to the same file name, so each plot replaces the previous image.
            File pngFile = new File(IMAGE_DIR + filename);
            // A failed save is reported in the HTML, but the img table below is still emitted.
            try{
                ChartUtilities.saveChartAsPNG(pngFile, chart, 1200, 500);

            } catch(IOException e4){
                htmlForImage = htmlForImage + "<p>IO Exception: Save Chart Exception: " + e4.toString() + "</p>";
                log.error("Exception stacktrace :", e4);
            }

            htmlForImage = htmlForImage+"<table bgcolor="+"BLACK"+" border=\"2\">";
            htmlForImage = htmlForImage
                    +"<tr>"
                    + "<td><img src=\""+url+"\" align=\"center\" border=\"0\"></td>"
                    + "</tr>";
            htmlForImage = htmlForImage + "</table>";
            // Series indexes follow the insertion order in createDataset.
            htmlForImage = htmlForImage + displayDataInTable(dataset.getSeries(0), dataset.getSeries(1), dataset.getSeries(2), dataset.getSeries(3));

        } catch(Exception e1){
            htmlForImage = htmlForImage + "Exception: <p>" + e1.toString() + "</p>";
            log.error("Exception stacktrace :", e1);
        }
        return htmlForImage;
    }

    /**
     * Emits two tables: the input samples, then forecast rows with their bounds. An empty series
     * produces a table with headers only.
     */
    private String displayDataInTable(TimeSeries originalSeries, TimeSeries forecastSeries, TimeSeries upperBoundSeries, TimeSeries lowerBoundSeries) {
        StringBuilder sb = new StringBuilder();


        sb.append("<br><br>TSA results for volume workload latency: <br><br>");
        sb.append("<table align=left bgcolor=" + "BLACK" + " border=\"2\">");
        sb.append ("<th>Time</th>");
        sb.append ("<th>Input Stats(15 days)</th>");
        for(int i=0; i <originalSeries.getItemCount(); ++i) {
            sb.append("<tr>");
            sb.append("<td>" + String.valueOf(originalSeries.getDataItem(i).getPeriod()) + "</td>");
            sb.append("<td>" + String.valueOf(originalSeries.getDataItem(i).getValue()) + "</td>");
            sb.append("</tr>");
        }

        sb.append("</table>");

        sb.append("<table bgcolor=" + "BLACK" + " border=\"2\">");
        sb.append("<th>Time</th>");
        sb.append("<th>Forecast</th>");
        sb.append("<th>Upper bound</th>");
        sb.append ("<th>Lower bound</th>");

        // Reads the upper and lower bound series at the same index as the forecast series. This
        // works because createDataset fills all three in one loop, so their item counts match.
        for(int i=0; i <forecastSeries.getItemCount(); ++i) {
            sb.append("<tr>");
            sb.append("<td>" + String.valueOf(forecastSeries.getDataItem(i).getPeriod()) + "</td>");
            sb.append("<td>" + String.valueOf(forecastSeries.getDataItem(i).getValue()) + "</td>");
            sb.append("<td>" + String.valueOf(upperBoundSeries.getDataItem(i).getValue()) + "</td>");
            sb.append("<td>" + String.valueOf(lowerBoundSeries.getDataItem(i).getValue()) + "</td>");
            sb.append("</tr>");
        }

        sb.append("</table>");
        return sb.toString();
    }

    /**
     * A zero analysis period makes the long divisions throw ArithmeticException. With a 5-minute
     * period, tsaPeriod is 288, tsaExtraNumOfPoints is 12 and tsaDesiredNumOfPoints is 300.
     */
    private void initializeTsaConstants() {
        statTimePeriodMs = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());
        analysisTimePeriodMs = TimeUnit.MINUTES.toMillis(configService.getAnalysisTimePeriodInMins());
        tsaPeriod = (int) (TimeUnit.DAYS.toMillis(1) / analysisTimePeriodMs);
        tsaExtraNumOfPoints = (int) (TimeUnit.HOURS.toMillis(1) / analysisTimePeriodMs);
        tsaDesiredNumOfPoints = tsaPeriod + tsaExtraNumOfPoints;
    }

    /**
     * Expects a non-empty sample list, since the object id is taken from the first sample. Runs
     * the same analysis three times with the same period settings and combines the results index
     * by index into one Forecast per analysis period.
     */
    public List<Forecast> performTsaAnalysis(List<Sample<QosVolumeWorkloadStatisticType>> samples, long currentTime) {
        List<Forecast> forecasts = Lists.newArrayListWithExpectedSize(tsaPeriod);
        Long objId = samples.get(0).getId();

        // The strategy is set through a static method, so it applies to every user of
        // DynamicThresholdForecastAnalysis, not just this call.
        DynamicThresholdForecastAnalysis.setTsaStrategy((ITsaStrategy) ipcTsaStrategy);
        DynamicThresholdForecastAnalysisResult rtResult = DynamicThresholdForecastAnalysis.getThresholdForecast(createTimeSeriesDataPoints(samples, QosVolumeWorkloadStatisticType.LATENCY), tsaPeriod,
                statTimePeriodMs, tsaDesiredNumOfPoints, SIGMA_FACTOR, StatType.AVG_LATENCY_MICROSEC_PER_OP);

        DynamicThresholdForecastAnalysisResult iopsResult = DynamicThresholdForecastAnalysis.getThresholdForecast(createTimeSeriesDataPoints(samples, QosVolumeWorkloadStatisticType.OPS), tsaPeriod,
                statTimePeriodMs, tsaDesiredNumOfPoints, SIGMA_FACTOR, StatType.AVG_TOTAL_IOPS);

        // This third result is built from WRITE_DATA samples with the write data stat type. Its
        // values fill the write-data slots of each Forecast.
        DynamicThresholdForecastAnalysisResult writeDataResult = DynamicThresholdForecastAnalysis.getThresholdForecast(createTimeSeriesDataPoints(samples, QosVolumeWorkloadStatisticType.WRITE_DATA), tsaPeriod,
                statTimePeriodMs, tsaDesiredNumOfPoints, SIGMA_FACTOR, StatType.AVG_WRITE_BYTES_PS);

        // Limits the count to the shortest of the three results so that index i is valid in all of
        // them.
        int numOfForecasts = Math.min(rtResult.getLowerBounds().size(),iopsResult.getLowerBounds().size());
        numOfForecasts = Math.min(numOfForecasts, writeDataResult.getLowerBounds().size());
        int numOfForecastsToPersist = Math.min(numOfForecasts, tsaDesiredNumOfPoints);

        // Forecast times start one hour after midnight of the requested day. Time is advanced
        // before each forecast is built, so with a 5-minute period the first Forecast is stamped
        // at 1:05.
        long time = DateUtil.toMidnightInMilliSec(currentTime) + TimeUnit.HOURS.toMillis(1);
        // Starting at tsaExtraNumOfPoints drops the first hour of points. With 300 points and 12
        // extra, at most 288 Forecasts are returned.
        for(int i=tsaExtraNumOfPoints; i < numOfForecastsToPersist; ++i) {
            time += analysisTimePeriodMs;
            Forecast forecast;
            // Only the latency and IOPS bounds are checked for NaN. If either has a NaN at index
            // i, the else branch still records the time slot, with all values null.
            if (!Float.isNaN(rtResult.getLowerBounds().get(i)) && !Float.isNaN(rtResult.getUpperBounds().get(i))
                    && !Float.isNaN(iopsResult.getLowerBounds().get(i)) && !Float.isNaN(iopsResult.getUpperBounds().get(i))) {
                // Lower bounds are clamped at zero; upper bounds and predicted values are passed
                // through unchanged.
                forecast = new Forecast(-1L, objId, ElementType.QOS_VOLUME_WORKLOAD, time, ForecastUtils.mapNarwhalForecast(rtResult.getForecastType()),
                        rtResult.getUpperBounds().get(i), Math.max(0f, rtResult.getLowerBounds().get(i)), rtResult.getForecastValues().get(i),
                        iopsResult.getUpperBounds().get(i), Math.max(0f, iopsResult.getLowerBounds().get(i)), iopsResult.getForecastValues().get(i),
                        writeDataResult.getUpperBounds().get(i), Math.max(0f, writeDataResult.getLowerBounds().get(i)), writeDataResult.getForecastValues().get(i));
            } else {
                forecast = new Forecast(-1L, objId, ElementType.QOS_VOLUME_WORKLOAD, time, ForecastUtils.mapNarwhalForecast(rtResult.getForecastType()),
                        null, null, null, null, null, null, null, null, null);
            }
            forecasts.add(forecast);
        }
        return forecasts;
    }

    /**
     * Copies each sample's timestamp and the value of one statistic, keeping the input order and
     * any duplicate timestamps.
     */
    private static List<TimeSeriesDataPoint> createTimeSeriesDataPoints(List<Sample<QosVolumeWorkloadStatisticType>> samples,
                                                                        QosVolumeWorkloadStatisticType statisticType) {
        List<TimeSeriesDataPoint> dataPoints = Lists.newArrayListWithExpectedSize(samples.size());
        for (Sample<QosVolumeWorkloadStatisticType> sample : samples) {
            dataPoints.add(new TimeSeriesDataPoint(sample.getTimestamp(), sample.getStatistic(statisticType)));
        }

        return dataPoints;
    }

}
