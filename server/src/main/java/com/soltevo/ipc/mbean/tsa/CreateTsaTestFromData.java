/*
 * Exposes a JMX operation that turns one QoS volume workload's stored data into regression test
 * data for time-series analysis. It reads fifteen days of measured IOPS and latency samples ending
 * at the midnight that DateUtil.toMidnight gives for a chosen time, plus the stored forecast for
 * the following twenty-five hours. createTestFromData parses the time, createDataset loads both
 * kinds of sample into a JFreeChart TimeSeriesCollection of eight series, and displayDataInTable
 * reads that collection back by index into HTML text meant to be pasted into input and
 * expected-output files. printTestToFiles writes the same two blocks to files instead.
 */
package com.soltevo.ipc.mbean.tsa;

import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.narwhal.workload.Sample;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * JMX operation that builds TSA test input and expected output from the
 * workload statistics and forecasts stored in the database.
 */

@SuppressWarnings({"unused"})
@Service
@ManagedResource(objectName="OPMMgmt:service=CreateTSATestFromData", description="Create TSA test from data in database.")
public class CreateTsaTestFromData{

    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    // Used only to look up the workload's cluster id, which scopes the stats query.
    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    // Source of the stored forecast values and their upper and lower bounds.
    @Autowired
    private IForecastQueryService forecastQueryService;

    // Each constant's ordinal is the index of its series in the dataset, because createDataset
    // adds the series in this same order. Reordering either list pairs the columns with the wrong
    // series.
    public enum TestStatType {
        OPS,
        OPS_FORECAST,
        OPS_UPPER,
        OPS_LOWER,
        RT,
        RT_FORECAST,
        RT_UPPER,
        RT_LOWER
    }
 
    // Parses the time argument of the JMX operation, with 24-hour hours. A string that does not
    // match makes parse throw ParseException, and createTestFromData returns that exception's
    // message.
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(  "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static Logger log = Logger.getLogger(TimeSeriesAnalysis.class);

    // Builds eight series: measured IOPS, forecast IOPS and its two bounds, then the same four for
    // latency. The measured pairs hold the fifteen days before statEndTime, and the forecast
    // series hold the window from statEndTime to twenty-five hours later.
    private TimeSeriesCollection createDataset(Long objectId, Date time) throws Exception {
	        TimeSeries originalSeriesIops = new TimeSeries("input stats IOPS", Millisecond.class);
	        TimeSeries forecastSeriesIops = new TimeSeries("forecast IOPS", Millisecond.class);
	        TimeSeries upperBoundSeriesIops = new TimeSeries("upper bound IOPS", Millisecond.class);
	        TimeSeries lowerBoundSeriesIops = new TimeSeries("lower bound IOPS", Millisecond.class);
	        TimeSeries originalSeriesLatency = new TimeSeries("input stats Latency", Millisecond.class);
	        TimeSeries forecastSeriesLatency = new TimeSeries("forecast Latency", Millisecond.class);
	        TimeSeries upperBoundSeriesLatency = new TimeSeries("upper bound Latency", Millisecond.class);
	        TimeSeries lowerBoundSeriesLatency = new TimeSeries("lower bound Latency", Millisecond.class);

	        Date statEndTime = DateUtil.toMidnight(time);
	        // The stats window is fifteen whole days, 15 × 86,400,000 = 1,296,000,000 ms, ending
	        // at midnight, not at the given time of day.
	        Date statStartTime = new Date(statEndTime.getTime() - TimeUnit.DAYS.toMillis(15));
	        QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkload(objectId);

	        // With no workload found, a null cluster id is passed to the stats service.
	        Long clusterId = qosVolumeWorkload != null ? qosVolumeWorkload.getClusterId() : null;

	        // input stats: time, IOPS, Latency
	        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statsMap
	                = qosVolumeWorkloadStatService.getPerformanceSamples(
	                clusterId,
	                Sets.newHashSet(objectId),
	                statStartTime,
	                statEndTime,
	                QosVolumeWorkloadStatisticType.LATENCY,
	                QosVolumeWorkloadStatisticType.OPS);

	        // An empty result ends the call here, and the message becomes the JMX operation's
	        // return text.
	        if (statsMap.isEmpty()) {
	            throw new Exception("No stats found for volume " + objectId);
	        }

	        List<Sample<QosVolumeWorkloadStatisticType>> samplesList = statsMap.get(objectId);
	        // Each sample adds one point to both the IOPS and the latency series at the same
	        // timestamp, so those two series always have the same length. JFreeChart's
	        // TimeSeries.add rejects a second item for a period already present, so two samples in
	        // the same millisecond would throw.
	        for (Sample<QosVolumeWorkloadStatisticType> sample : samplesList) {
	            originalSeriesIops.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(QosVolumeWorkloadStatisticType.OPS));
	            originalSeriesLatency.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY));
	        }

	        try {
	            // Expected range
	            Long qosVolWkldId = objectId;
	            // after the day we observe, i.e. "statEndTime"
	            Date start = new Date(statEndTime.getTime());
	            // 24 hours after the day we observe, plus 1 more hour
	            Date end = new Date(statEndTime.getTime() + TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(1));

	            Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap = forecastQueryService.getPerformanceSamples(
	                    Collections.singleton(qosVolWkldId),
	                    start, end,
	                    ForecastStatisticType.IOPS_LOWER_BOUND,
	                    ForecastStatisticType.IOPS_UPPER_BOUND,
	                    ForecastStatisticType.IOPS_PREDICTED,
	                    ForecastStatisticType.RT_LOWER_BOUND,
	                    ForecastStatisticType.RT_UPPER_BOUND,
	                    ForecastStatisticType.RT_PREDICTED);

	            // If no forecast exists, the list is empty and all six forecast series stay empty,
	            // so the output block later reports zero points.
	            List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.isEmpty()
	                    ? Collections.emptyList()
	                    : expectedRangeMap.get(qosVolWkldId);

	            // All six forecast series get exactly one item per sample, so index i is the same
	            // timestamp in each. displayDataInTable relies on this when it reads them side by
	            // side.
	            for (Sample<ForecastStatisticType> sample : expectedRangeList) {
	                upperBoundSeriesIops.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND));
	                lowerBoundSeriesIops.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND));
	                forecastSeriesIops.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(ForecastStatisticType.IOPS_PREDICTED));
	                upperBoundSeriesLatency.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND));
	                lowerBoundSeriesLatency.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND));
	                forecastSeriesLatency.add(new Millisecond(sample.getTimestamp()), sample.getStatistic(ForecastStatisticType.RT_PREDICTED));
	            }
	            // Add the series to your data set
	            TimeSeriesCollection dataset = new TimeSeriesCollection();
	            // The order of these eight addSeries calls must match the TestStatType constants,
	            // since readers index series by ordinal.
	            dataset.addSeries(originalSeriesIops);
	            dataset.addSeries(forecastSeriesIops);
	            dataset.addSeries(upperBoundSeriesIops);
	            dataset.addSeries(lowerBoundSeriesIops);

	            dataset.addSeries(originalSeriesLatency);
	            dataset.addSeries(forecastSeriesLatency);
	            dataset.addSeries(upperBoundSeriesLatency);
	            dataset.addSeries(lowerBoundSeriesLatency);
	            return dataset;
	        } catch (RuntimeException e) {
	            throw e;
	        } catch (Exception e) {
	            return null;
	        }
    }

    // Errors from parsing the time or from loading data are returned as the result string rather
    // than thrown, so the JMX caller sees the message as text.
    @ManagedOperation(description = "Create TSA test from data in database.")
    @ManagedOperationParameters({
    	@ManagedOperationParameter(name="objectId",    description="object id for qosvw"),
    	@ManagedOperationParameter(name="time",        description="time, YYYY-MM-DD HH:MM:SS"),
    	@ManagedOperationParameter(name="testId",      description="id to assign to test")
    })
    public String createTestFromData(Long objectId, String time, int testId) 
    {
        TimeSeriesCollection dataset = null;    
        try {
            dataset = createDataset(objectId, dateFormat.parse(time));
        } catch (Exception e1) {
            return e1.getMessage();
        }
        String table = displayDataInTable(dataset, testId);

        return table;
    }

    // Produces two blocks, each framed by lines of five asterisks and with rows separated by HTML
    // line breaks. The first holds the input points, the second the expected forecast, each
    // preceded by its point count.
    private String displayDataInTable(TimeSeriesCollection dataset, int testId)
    {
		StringBuilder sb = new StringBuilder();
    	sb.append("<br><br>TSA JUnit input data. Copy data between '*****' into file named 'TestInput"+testId+"'<br>");
        sb.append("*****<br>");
        sb.append("Num Pts:<br>");
        // The point count comes from the measured IOPS series. The latency series is read with the
        // same index i, which works because createDataset fills both from the same samples.
        int numPts = dataset.getSeries(TestStatType.OPS.ordinal()).getItemCount();
        sb.append(numPts+"<br>");
        sb.append("Data Pts (time,IOPS,RT):<br>");
        for (int i=0; i<numPts; i++) {
            // Each row is the period's first millisecond as epoch milliseconds, then the IOPS
            // value, then the latency value.
            sb.append(dataset.getSeries(TestStatType.OPS.ordinal()).getDataItem(i).getPeriod().getFirstMillisecond()+","+
                    dataset.getSeries(TestStatType.OPS.ordinal()).getDataItem(i).getValue()+","+
                    dataset.getSeries(TestStatType.RT.ordinal()).getDataItem(i).getValue()+"<br>");
        }
        sb.append("*****<br>");

        sb.append("TSA JUnit input data. Copy data between '*****'s below into file named 'TestOutput"+testId+"'<br>");
        sb.append("*****<br>");
        sb.append("Num Pts:<br>");
        // With no forecast this is zero, and the block holds only its headers and a count of 0.
        int forecastFor = dataset.getSeries(TestStatType.OPS_FORECAST.ordinal()).getItemCount();
        sb.append(forecastFor+"<br>");
        sb.append("Prediction (time,IOPS,upper,lower,RT,upper,lower):<br>");
        for (int i=0; i<forecastFor; i++) {
            // Columns follow the header line: time, forecast IOPS, its upper and lower bounds,
            // then forecast latency and its upper and lower bounds, all at index i.
            sb.append(dataset.getSeries(TestStatType.OPS_FORECAST.ordinal()).getDataItem(i).getPeriod().getFirstMillisecond()+","+
                    dataset.getSeries(TestStatType.OPS_FORECAST.ordinal()).getDataItem(i).getValue()+","+
                    dataset.getSeries(TestStatType.OPS_UPPER.ordinal()).getDataItem(i).getValue()+","+
                    dataset.getSeries(TestStatType.OPS_LOWER.ordinal()).getDataItem(i).getValue()+","+
                    dataset.getSeries(TestStatType.RT_FORECAST.ordinal()).getDataItem(i).getValue()+","+
                    dataset.getSeries(TestStatType.RT_UPPER.ordinal()).getDataItem(i).getValue()+","+
                    dataset.getSeries(TestStatType.RT_LOWER.ordinal()).getDataItem(i).getValue()+"<br>");
        }
        sb.append("*****<br>");  
        
        return sb.toString();
    }

    // this function prints TSA input test data and the expected result to files
    private static void printTestToFiles(TimeSeriesCollection dataset, int testId) {
        // dir for regression test files
        String path = "/aurora/user/testuser/fileTransfers/RegressionTestFiles/";
        // Each file name is the fixed prefix with the test id appended directly, e.g. TestOutput7
        // for test id 7.
        String outFileName = "TestOutput";
        String inFileName = "TestInput";
        PrintWriter outputStream = null;
        // if there is no forecast, do nothing
        int forecastFor = dataset.getSeries(TestStatType.OPS_FORECAST.ordinal()).getItemCount();
        // With no forecast points, neither file is written, including the input file.
        if (0 == forecastFor) {
            return;
        }
        try {
            File file = new File(path + outFileName + testId);
            // createNewFile returns false when the file already exists; that case is only logged,
            // and writing continues.
            boolean fileCreateStatus = file.createNewFile();
            if (!fileCreateStatus) {
                log.debug(MessageFormat.format("File with name :{0} already exists. So not created.", (path + outFileName + testId)));
            }
            // The output file is opened in append mode, so a rerun with the same test id adds a
            // second block after the existing content.
            outputStream = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file,true), StandardCharsets.UTF_8));

            outputStream.println("Num Pts:");
            outputStream.println(forecastFor);
            outputStream.println("Prediction (time,IOPS,upper,lower,RT,upper,lower):");
            for (int i=0; i<forecastFor; i++) {
                outputStream.println(dataset.getSeries(TestStatType.OPS_FORECAST.ordinal()).getDataItem(i).getPeriod().getFirstMillisecond()+","+
                        dataset.getSeries(TestStatType.OPS_FORECAST.ordinal()).getDataItem(i).getValue()+","+
                        dataset.getSeries(TestStatType.OPS_UPPER.ordinal()).getDataItem(i).getValue()+","+
                        dataset.getSeries(TestStatType.OPS_LOWER.ordinal()).getDataItem(i).getValue()+","+
                        dataset.getSeries(TestStatType.RT_FORECAST.ordinal()).getDataItem(i).getValue()+","+
                        dataset.getSeries(TestStatType.RT_UPPER.ordinal()).getDataItem(i).getValue()+","+
                        dataset.getSeries(TestStatType.RT_LOWER.ordinal()).getDataItem(i).getValue());
            }
            
        }
        catch (Throwable e) {
            // Any Throwable is logged and swallowed, so a failure in the output file still lets
            // the input file be attempted.
            log.error("Caught Exception: ", e);
        }
        finally {
            if (outputStream != null) {
            	outputStream.flush();
            	outputStream.close();
            }
        }
        
        try {
            int numPts = 0;
            // Unlike the output file, the input file is opened without the append flag and is
            // truncated on each run. The writer variable is reused after the first one was closed
            // in the finally block above.
            outputStream = new PrintWriter(new OutputStreamWriter(new FileOutputStream(path + inFileName + testId),StandardCharsets.UTF_8));
            outputStream.println("Num Pts:");
            numPts = dataset.getSeries(TestStatType.OPS.ordinal()).getItemCount();
            outputStream.println(numPts);
            outputStream.println("Data Pts (time,IOPS,RT):");
            for (int i=0; i<numPts; i++) {
                // Rows match the input block of displayDataInTable but are written without HTML
                // line breaks.
                outputStream.println(dataset.getSeries(TestStatType.OPS.ordinal()).getDataItem(i).getPeriod().getFirstMillisecond()+","+
                        dataset.getSeries(TestStatType.OPS.ordinal()).getDataItem(i).getValue()+","+
                        dataset.getSeries(TestStatType.RT.ordinal()).getDataItem(i).getValue());
            }
        }
        catch (Throwable e) {
            log.error("Caught Exception: ", e);
        }
        finally 
        {
            // Flushing and closing here also runs when a write fails partway, so whatever was
            // written before the failure is kept.
            if (outputStream != null) {
            	outputStream.flush();
            	outputStream.close();
            }
        }
    }
}
