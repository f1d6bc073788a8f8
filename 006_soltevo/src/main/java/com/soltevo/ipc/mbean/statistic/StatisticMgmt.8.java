package com.soltevo.ipc.mbean.statistic;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName="OPMMgmt:service=StatisticMgmt", description="Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {
	
	/**
	 * Dates are both parsed from operation arguments and formatted for sample rows with this one
	 * pattern in the default locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	
	@Autowired
	private IForecastQueryService forecastQueryService;
	
	@Autowired
	private ICriticalResourcesService criticalResourcesService;

	/**
	 * Print static sample
	 * @param <E>
	 * @param sample
	 * @param statisticTypes
	 */
	public <E extends Enum<E>> String printStaticSample (Sample<E> sample, E ... statisticTypes) {
		// A statistic type missing from the map prints as the text "null" through String.valueOf.
		Map<E, Float> statisticMap = sample.getStatistics();
		StringBuilder sampleVals = new StringBuilder();
		
		// Any failure while formatting is logged at debug level and whatever was built so far is
		// still returned.
		try {
			sampleVals.append(dateFormat.format(sample.getTimestamp()) + "\t");
			for (E type : statisticTypes){
				// Types whose name contains "CALCULATED" are skipped here and in
				// printSampleHeader, so the value columns stay aligned with the header columns.
				if ( !type.name().contains("CALCULATED")) {
					sampleVals.append(String.valueOf(statisticMap.get(type)) + "\t\t");
				}
			}
		} catch (Exception ex) {
			LOG.debug("Exception while creating String for static sample", ex);
		}
		return sampleVals.toString();
	}

	public static <E extends Enum<E>> String printSampleHeader (Sample<E> sample, E ... statisticTypes){
		// A null sample gives an empty header; the sample is otherwise unused, since the header
		// depends only on the type names.
		if (sample == null) return "";
		StringBuilder typeVals = new StringBuilder();
		// The three tabs leave room for the formatted timestamp printed first in each value row.
		typeVals.append("Time\t\t\t");
		for (E type : statisticTypes){
			if ( !type.name().contains("CALCULATED")) {
				typeVals.append(type.name() + "\t\t");
			}
		}
		return typeVals.toString();

	}

	@Override
	@ManagedOperation(description="Test the performance of forecast data retrieval")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId", description="volume id"),
		@ManagedOperationParameter(name="startTime", description="start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="endTime", description="end time, YYYY-MM-DD HH:MM:SS")
	})
	@SuppressWarnings("unchecked")
	public String testForecastRetrieval(Long volumeId, String startTime, String endTime) {
		// Only bound types are asked for here; predicted values are not part of this timing run.
		final ForecastStatisticType[] stats = new ForecastStatisticType[]{ForecastStatisticType.IOPS_LOWER_BOUND, ForecastStatisticType.IOPS_UPPER_BOUND, ForecastStatisticType.RT_LOWER_BOUND, ForecastStatisticType.RT_UPPER_BOUND};
		try{
			Map<Long, Long> qosWkldMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(Collections.singleton(volumeId));
			// Returning early keeps the parse and query steps from running for a volume with no
			// QoS workload.
			if (qosWkldMap.isEmpty()) return "Couldn't find qos volume workload for volume id " + volumeId;
			// Only one volume id is passed in, so the first value of the map is taken as the
			// workload for that volume.
			Long qosVolWkldId = qosWkldMap.values().iterator().next();
			
			// Both times must match the pattern "yyyy-MM-dd HH:mm:ss", for example "2020-01-31
			// 13:05:00"; a parse failure is turned into the "Caught exception" reply below.
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			// Only the forecast query is timed; lookup and parsing happen before the clock starts.
			long runTime = System.currentTimeMillis();
			Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap = this.forecastQueryService.getPerformanceSamples(Collections.singleton(qosVolWkldId), start, end, stats);
			runTime = System.currentTimeMillis() - runTime;
			// An empty result map becomes an empty list so the count reported below is zero rather
			// than a lookup on a missing key.
			List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.isEmpty() ? Collections.EMPTY_LIST : expectedRangeMap.get(qosVolWkldId);
			return "Volume Id: " + volumeId + "\nVolume Workload Id: " + qosVolWkldId + "\nStart Time: " + startTime + "\nEnd Time: " + endTime + "\n#Forecast Retrieved: " + expectedRangeList.size() + "\nRun Time (millisec): " + runTime;
		} catch (Exception e){
			return "Caught exception " + e;
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@ManagedOperation(description="Get the forecast samples aligned with the performance samples")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId", description="volume id"),
		@ManagedOperationParameter(name="startTime", description="start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="endTime", description="end time, YYYY-MM-DD HH:MM:SS")
	})
	public String getForecastSamplesAlignedToPerformanceSamples(Long volumeId, String startTime, String endTime) {
		try {
			Map<Long, Long> qosWkldMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(Collections.singleton(volumeId));
			if (qosWkldMap.isEmpty()) return "Couldn't find qos volume workload for volume id " + volumeId;
			Long qosVolWkldId = qosWkldMap.values().iterator().next();

			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			
			// Latency and OPS are the two performance statistics shown beside the response-time
			// and IOPS forecasts in the table.
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> perfSamples = qosVolumeWorkloadStatService.getPerformanceSamples(null, Collections.singleton(qosVolWkldId), start, end, new QosVolumeWorkloadStatisticType[]{QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS});
			// The forecast query is handed the performance samples themselves so each forecast
			// sample lines up with a performance timestamp; the empty type array is passed through
			// as given.
			Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap = this.forecastQueryService.getForcastSamplesAlignedToStatSamples(perfSamples, start, end, new ForecastStatisticType[0]);
			
			// Both lists fall back to an empty list when the service returns no entries at all,
			// which leaves the table with only its header row.
			List<Sample<QosVolumeWorkloadStatisticType>> sampleList = perfSamples.isEmpty() ? Collections.EMPTY_LIST : perfSamples.get(qosVolWkldId);
			List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.isEmpty() ? Collections.EMPTY_LIST : expectedRangeMap.get(qosVolWkldId);
			
			StringBuilder sb = new StringBuilder();
			sb.append("<html><body><div><b>Object ID:</b> ").append(qosVolWkldId).append("</div>");
			sb.append("<table><tr><th>Time</th><th>RT</th><th>RT_Upper</th><th>RT_Lower</th><th>RT_Predicted</th><th></th><th>IOPS</th><th>IOPS_upper</th><th>IOPS_Lower</th><th>IOPS_Predicted</th></tr>");
			for (int i = 0; i < sampleList.size(); i++){
				sb.append("<tr>");
				Sample<QosVolumeWorkloadStatisticType> sample = sampleList.get(i);
				// Forecast rows are read by the same index as performance rows, so this relies on
				// the aligned forecast list having at least as many entries as the performance
				// list for this workload.
				Sample<ForecastStatisticType> forecast = expectedRangeList.get(i);
				
				sb.append("<td>").append(sample.getTimestamp()).append("</td>");
				sb.append("<td>").append(sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.RT_UPPER_BOUND)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.RT_LOWER_BOUND)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.RT_PREDICTED)).append("</td>");
				// This empty cell matches the blank header column that splits the response-time
				// group from the IOPS group.
				sb.append("<td>").append("").append("</td>");
				sb.append("<td>").append(sample.getStatistic(QosVolumeWorkloadStatisticType.OPS)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.IOPS_PREDICTED)).append("</td>");
				
				sb.append("</tr>");
			}
			sb.append("</table></body></html>");
			return sb.toString();
		} catch (Exception e){
			return "Caught exception " + e;
		}
	}
	@Override
	@ManagedOperation(description="This method will query for node metrics for the top X number.")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="clusterId", description="A cluster ID from the database to use"),
		@ManagedOperationParameter(name="numberOfHours", description="A numerical value representing either 72, 24 or 1 hours")})
	public String getNodeTop10Metrics(Long clusterId, Long numberOfHours) {
	
		Date currentTime = new Date();
		// The window ends now and reaches back numberOfHours, for example 24 gives the last
		// 86,400,000 ms; a null numberOfHours fails on unboxing before the try block.
		Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));
		// Each of the five node queries below asks for at most this many rows, sorted from highest
		// to lowest.
		int limit = 10;
		
		StringBuilder sb = new StringBuilder();
		sb.append("<html><body>");

		try {

			Date timeStart = new Date();
			List<StatisticsMetric> smsList = criticalResourcesService.getTopNNodes(startTime, currentTime, clusterId, AttributeType.UTILIZATION, SortOrder.DESC, limit);
			// Each query is timed on its own with wall-clock Date values, so the figure shown
			// covers only that one service call.
			Long timeEnd = (new Date().getTime() - timeStart.getTime());

			sb.append("<div><b>Node CPU Util: [Query took:" + timeEnd +" ms to complete]</b> ");
			// A fresh table builder is taken for each metric so rows from one section do not carry
			// into the next.
			TableBuilder tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable()).append("<br><br>");

			timeStart = new Date();
			smsList = criticalResourcesService.getTopNNodes(startTime, currentTime, clusterId, AttributeType.USED_HEADROOM, SortOrder.DESC, limit);
			timeEnd = (new Date().getTime() - timeStart.getTime());

			sb.append("<div><b>Node Headroom: [Query took:" + timeEnd +" ms to complete]</b> ");
			tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable()).append("<br><br>");


			timeStart = new Date();
			smsList = criticalResourcesService.getTopNNodes(startTime, currentTime, clusterId, AttributeType.LATENCY, SortOrder.DESC, limit);
			timeEnd = (new Date().getTime() - timeStart.getTime());

			sb.append("<div><b>Node Latency: [Query took:" + timeEnd +" ms to complete]</b> ");
			tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable()).append("<br><br>");

			timeStart = new Date();
			smsList = criticalResourcesService.getTopNNodes(startTime, currentTime, clusterId, AttributeType.IOPS, SortOrder.DESC, limit);
			timeEnd = (new Date().getTime() - timeStart.getTime());

			sb.append("<div><b>Node IOPS: [Query took:" + timeEnd +" ms to complete]</b> ");
			tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable()).append("<br><br>");


			timeStart = new Date();
			smsList = criticalResourcesService.getTopNNodes(startTime, currentTime, clusterId, AttributeType.MBPS, SortOrder.DESC, limit);
			timeEnd = (new Date().getTime() - timeStart.getTime());

			sb.append("<div><b>Node MBps: [Query took:" + timeEnd +" ms to complete]</b> ");
			tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable()).append("<br><br>");


		} catch (Exception e) {
			// The exception is passed both as the format argument and as the throwable, so the
			// message and the stack trace are logged.
			LOG.error("{}", e, e);
			// On failure the partly built page is dropped and only the exception text is returned.
			return "Caught exception " + e;
		}
		// The closing tags are added only on success, after all five sections.
		sb.append("</body></html>");
		return sb.toString();
	}


	@Override
	@ManagedOperation(description="This method will query the vserver metrics for the top 10 number.")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name="clusterId", description="A cluster ID from the database to use"),
			@ManagedOperationParameter(name="numberOfHours", description="The number of hours from now.")})
	public String getVserverTop10Metrics(Long clusterId, Long numberOfHours) {
		Date currentTime = new Date();
		// The same window rule applies here: from numberOfHours before now up to now.
		Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

		int limit = 10;
		StringBuilder sb = new StringBuilder();

		// These hold the bounds of whichever query ran last and are reset before each call.
		long timeCountStart = 0;
		long timeCountEnd = 0;

		try {

			 timeCountStart = System.currentTimeMillis();
			List<StatisticsMetric> smsList = criticalResourcesService.getTopNVservers(startTime, currentTime, clusterId, AttributeType.LATENCY, SortOrder.DESC, limit);
			timeCountEnd = System.currentTimeMillis();
			sb.append("Displaying top " + limit +" vsevers by avgLatency : [Time taken = " + (timeCountEnd - timeCountStart) +" milliseconds]");
			TableBuilder tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable());

			// A horizontal rule separates the latency, IOPS and MBps sections in the returned
			// page.
			sb.append("<hr/>");

			timeCountStart = System.currentTimeMillis();
			smsList = criticalResourcesService.getTopNVservers(startTime, currentTime, clusterId, AttributeType.IOPS, SortOrder.DESC, limit);
			timeCountEnd = System.currentTimeMillis();
			sb.append("Displaying top " + limit +" vservers by totalOps : [Time taken = " + (timeCountEnd - timeCountStart) +" milliseconds]");
			tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable());

			sb.append("<hr/>");

			timeCountStart = System.currentTimeMillis();
			smsList = criticalResourcesService.getTopNVservers(startTime, currentTime, clusterId, AttributeType.MBPS, SortOrder.DESC, limit);
			timeCountEnd = System.currentTimeMillis();
			sb.append("Displaying top " + limit +" vservers by Calculated Mbps : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
			tableBuilder = TableBuilder.getInstance();
			tableBuilder.addHeader("Name", "ResourceKey", "ObjId", "Statistic");
			for (StatisticsMetric sm : smsList) {
				tableBuilder.addRow(sm.getResourceName(), sm.getResourceKey(), sm.getResourceId(), sm.getStatistic());
			}
			sb.append(tableBuilder.getTable());


		}  catch (Exception e) {
			// Logging mirrors the node method, giving both the message and the stack trace.
			LOG.error("{}", e, e);
			return "Caught exception " + e;
		}


		// This output has no html or body wrapper, unlike the node report, and is made of the
		// section text and tables joined directly.
		return sb.toString();
	}


}
