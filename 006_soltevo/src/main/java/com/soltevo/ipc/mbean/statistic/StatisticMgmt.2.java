package com.soltevo.ipc.mbean.statistic;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {
	/**
	 * SimpleDateFormat keeps mutable parse state, so this shared instance is only consistent while
	 * JMX operations on this bean do not run concurrently; it both parses the caller's time
	 * strings and formats sample and run times.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

	@Autowired
	private IVolumeService volumeService;
	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	@Autowired
	private IQosServiceCenterService qosServiceCenterService;
	@Autowired
	private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
	@Autowired
	private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;

	@Override
	@ManagedOperation(description = "Workload Resource stats for a particular Resource ")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "resourceCenterId", description = "Resource id (objId from service center table)"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "returnXML", description = "whether the result should be returned in XML")})
	public String getWorkloadResourceStatsForSpecificServiceCenter(Long resourceCenterId, String startTime,
																   String endTime, boolean returnXML) {
		try {
			// A null id fails here with NullPointerException, which the catch below turns into the
			// returned error text rather than propagating to the JMX client.
			Preconditions.checkNotNull(resourceCenterId);
			// Both times must match "yyyy-MM-dd HH:mm:ss"; a ParseException is caught below and
			// returned as text, and no check is made that start precedes end.
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			// A missing service center is reported as a plain message, without the timing block,
			// even when XML output was requested.
			QosServiceCenter svcCenter = qosServiceCenterService.getQosServiceCenter(resourceCenterId);
			if (svcCenter == null) {
				return "Couldn't find Service Center object for id " + resourceCenterId;
			}

			// Only the detail lookup and the sample retrieval are timed; formatting of the result
			// is excluded from the reported run time.
			long runStartTime = System.currentTimeMillis();
			final Set<QosWorkloadResourceDetail> qosWkldResourceDetails =
					qosWorkloadResourceDetailService.getQosResourceDetailsByServiceCenter(resourceCenterId);
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldResourceDetailSamplesMap =
					qosWorkloadResourceDetailStatService.getPerformanceSamples(qosWkldResourceDetails, start, end, true,
							StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			// Durations of one second or more are reported in whole seconds, truncated, so 1999 ms
			// prints as "1 secs"; the XML timing block below keeps the exact millisecond value.
			String runTimeStr = runTime < 1000 ? runTime + " millisecs" : (runTime / 1000) + " secs";
			// No separator follows the run time, so the service center sentence is appended
			// directly after it on the same line.
			StringBuilder resultSb = new StringBuilder("The retrieval of workload resource detail stats took " + runTimeStr);
			resultSb.append("Service center Id (i.e. Object ID of the resource) is ").append(resourceCenterId).append("\n\n");
			resultSb.append("The workload resource stats are as shown below: ");
			resultSb.append("\n");
			// Start and end are formatted from epoch milliseconds, and the run time is the raw
			// millisecond difference, for example 1534 for a run printed as "1 secs".
			String timingInfo = "<Timing><Analysis>" + "<StartTime>" + dateFormat.format(runStartTime) + "</StartTime>"
					+ "<EndTime>" + dateFormat.format(runEndTime) + "</EndTime>" + "<RunTime>" + runTime
					+ "</RunTime></Analysis></Timing>";
			// Returning XML versus plain text is decided by this helper from returnXML; the timing
			// block is built unconditionally and passed along.
			return displayWorkloadResourceDetailStats(qosWkldResourceDetailSamplesMap, resultSb, returnXML, timingInfo);
		}
        catch (Exception e){
			LOG.error("Exception while retrieving statistics :", e);
			return "Statistics could not be retrieved due to exception " + e;
		}

	}
	/**
	 * A null sample appends nothing, which leaves its table row empty.
	 */
	private void wkldResourceStatsTableData(StringBuilder table, Sample<QosWorkloadResourceDetailStatisticType> sample) {
		if (sample != null) {
			Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap = sample.getStatistics();
			table.append("<td>" + dateFormat.format((sample.getTime())) + "</td>");
			// A statistic absent from the sample's map is written as the text "null" so every row
			// keeps the same seven columns as the header.
			table.append("<td>"
					+ String.valueOf(statisticMap.containsKey(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME)
					? statisticMap.get(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME) : "null")
					+ "</td>");
			table.append("<td>"
					+ String.valueOf(statisticMap.containsKey(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME)
					? statisticMap.get(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME) : "null")
					+ "</td>");
			table.append("<td>"
					+ String.valueOf(statisticMap.containsKey(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD)
					? statisticMap.get(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD) : "null")
					+ "</td>");
			table.append("<td>"
					+ String.valueOf(
					statisticMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)
							? statisticMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)
							: "null")
					+ "</td>");
			table.append("<td>"
					+ String.valueOf(
					statisticMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH)
							? statisticMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH)
							: "null")
					+ "</td>");
			table.append(
					"<td>" + String.valueOf(statisticMap.containsKey(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME)
							? statisticMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME)
							: "null") + "</td>");

		}
	}

	private void wkldResourceStatsTableHeader(StringBuilder table) {
		// The column order here must match the cell order written by wkldResourceStatsTableData.
		table.append("<th>Sample Time (ms since epoch)</th>");
		table.append("<th> Total Service Time (microseconds)</th>");
		table.append("<th> Total Wait Time (microseconds)</th>");
		table.append("<th> Collection Period (milliseconds)</th>");
		table.append("<th> Calculated Utilization (%)</th>");
		table.append("<th> Calculated Queue Depth</th>");
		table.append("<th> Calculated Total CPU Time (ms/op)</th>");

	}

	@Override
    @ManagedOperation(description = "Compute Summed Ratio Across Resources For Calculated Latency Per Sample")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML")})
    public String getSummedRatioAcrossResourcesForCalculatedLatencyPerSample(Long volumeId, String startTime,
																			 String endTime, boolean returnXML) {
		try {
			// Same time format and error handling as the service center operation: a bad time
			// string is returned as exception text.
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}

			long runStartTime = System.currentTimeMillis();
			// This grouped retrieval is passed into the latency computation below together with
			// the volume workload samples.
			Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailStats =
					qosVolumeWorkloadStatService.getPerformanceSamplesForGroupedResources(volumeId, start, end, false, false);

			// The workload map is keyed by volume id, so the lookup below uses the same id that
			// was requested.
			Map<Long, QosVolumeWorkload> volWorkloadMap = qosVolumeWorkloadService
					.getQosVolumeWorkloadsByVolumeIds(Sets.newHashSet(volumeId));
			QosVolumeWorkload volumeWorkload = volWorkloadMap.get(volumeId);
			if (volumeWorkload == null) {
				return "Couldn't find QoS volume workload for volume " + volumeId;
			}
			// Only OPS and LATENCY are fetched, for the workload's own object id within its
			// cluster.
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStatsMap = qosVolumeWorkloadStatService
					.getPerformanceSamples(Long.valueOf(volumeWorkload.getClusterId()),
							Sets.newHashSet(Long.valueOf(volumeWorkload.getObjId())), start, end,
							QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY);
			// An empty sample map stops the operation before the ratio is computed, and the reason
			// is returned as text.
			if (volumeWorkloadStatsMap.isEmpty()) {
				return "Couldn't find QoS volume workload stats for volume " + volumeId;
			}
			Map<Long, Float> ratioMap = qosVolumeWorkloadStatService.computeWorkloadResourceLatency(
					workloadResourceDetailStats, volumeWorkload, volumeWorkloadStatsMap, true);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			String runTimeStr = runTime < 1000 ? runTime + " millisecs" : (runTime / 1000) + " secs";
			StringBuilder resultSb = new StringBuilder("The retrieval of Summed Ratio Across Resources For Calculated Latency Per Sample took " + runTimeStr +
			" between " + startTime + " and " + endTime + ":\n");
			resultSb.append("Volume Id (i.e. Object ID of the Volume) is ").append(volumeId).append("\n\n");
			resultSb.append("For each Sample Time Summed Ratio Across Resources For Calculated Latency Across Visits is as shown below : ");
			resultSb.append("\n");
			resultSb.append("<table>");
			resultSb.append("<tr>");
			summedRatioForCLAVTableHeader(resultSb);
			resultSb.append("</tr>");
			// A null ratio map still yields a table with only its header row.
			if (ratioMap != null) {
				for (Map.Entry<Long, Float> entry : ratioMap.entrySet()) {
					resultSb.append("<tr>");
					summedRatioForCLAVTableData(entry, resultSb);
					resultSb.append("</tr>");
				}
			}
			resultSb.append("</table>");
			resultSb.append("\n");

			StringBuilder result = new StringBuilder();
			// In XML mode the timing block precedes a Results element wrapping the whole text,
			// including its HTML table markup, unescaped.
			if (returnXML) {
				String timingInfo = "<Timing><Analysis>" + "<StartTime>" + dateFormat.format(runStartTime) + "</StartTime>"
						+ "<EndTime>" + dateFormat.format(runEndTime) + "</EndTime>" + "<RunTime>" + runTime
						+ "</RunTime></Analysis></Timing>";
				result.append(timingInfo);
				result.append("<Results>" + resultSb.toString() + "</Results>");
				return result.toString();
			}
			return resultSb.toString();
		}
		catch (Exception e){
			LOG.error("Error while retrieving statistics", e);
			return "Statistics could not be retrieved due to exception " + e;
		}
	}
	private void summedRatioForCLAVTableHeader(StringBuilder table) {
		table.append("<th>Time</th>");
		table.append("<th> Summed Calculated Latency Across Collection Period (CLACP) Ratio Across Resources </th>");
	}
	/**
	 * A null entry appends nothing, leaving an empty row.
	 */
	private void summedRatioForCLAVTableData(Map.Entry<Long, Float> entry, StringBuilder table) {
		if (entry != null) {
			// The key is epoch milliseconds; formatting a Long works because SimpleDateFormat
			// accepts a Number as a date.
			table.append("<td>" + dateFormat.format(entry.getKey()) + "</td>");
			table.append("<td>" + String.valueOf(entry.getValue()) + "</td>");
		}
	}

	@Override
	@ManagedOperation(description = "Print Summarized Workload Detail Stats at each resource (contention type) across nodes on a specified volume for a given time period")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "qosDelayCenterPolicyGrpLimitOnly", description = "Show workload summary of QOS Delay center stats having a user defined QOS policy group."),
			@ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML")})
    public String getQosStatsForVolumeGroupedByContentionTypeBasedResources(Long volumeId,
																			String startTime, String endTime, boolean qosDelayCenterPolicyGrpLimitOnly,
																			boolean returnXML) {
		try {
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}
			long runStartTime = System.currentTimeMillis();
			// With the policy-group flag, only delay-center QoS-limit samples are fetched;
			// otherwise the grouped retrieval runs with its first boolean set to true.
			Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailStats = (qosDelayCenterPolicyGrpLimitOnly)? qosVolumeWorkloadStatService.getPerformanceSamplesForGroupedResources(volumeId,
					start, end, false, false, QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT ):
					qosVolumeWorkloadStatService.getPerformanceSamplesForGroupedResources(volumeId, start, end, true, false);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			String runTimeStr = runTime < 1000 ? runTime + " millisecs" : (runTime / 1000) + " secs";
			StringBuilder resultSb = new StringBuilder(
					"The retrieval of QosStats For Volume GroupedBy ContentionType Based Resources took " + runTimeStr +
					" between " + startTime + " and " + endTime + ":\n");
			resultSb.append("Volume Id (i.e. Object ID of the Volume) is ").append(volumeId).append("\n\n");
			String firstContentionTypeWithValidNormalizedSamples = null;
			// Only the first entry is inspected to see whether any contention type was returned
			for ( Map.Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> ent: workloadResourceDetailStats.entrySet()) {
				if (ent.getValue() == null) {
					LOG.warn("{} : value is null", ent.getKey());
				}
				firstContentionTypeWithValidNormalizedSamples = ent.getKey();
				break;
			}
			// A null key means the map was empty, and then only the two header lines are returned.
			if (firstContentionTypeWithValidNormalizedSamples != null) {
				resultSb.append("For each contention type the grouped RT across nodes is as shown below : ");
				for (Map.Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> ent:workloadResourceDetailStats.entrySet()) {
					String svcCenterType = ent.getKey().toString();
					List<Sample<QosWorkloadResourceDetailStatisticType>> svcCenterSampleList = ent.getValue();
					resultSb.append("\n");
					resultSb.append("<hr>");
					// These center types are grouped across nodes, so the heading names the class;
					// any other key is treated as a per-node center and its heading names the node
					// instead.
					if ((QosServiceCenter.QosCenterType.CPU_NBLADE.toString().equals(svcCenterType)) ||
							(QosServiceCenter.QosCenterType.CPU_DBLADE.toString().equals(svcCenterType)) ||
									(QosServiceCenter.QosCenterType.AGGREGATE.toString().equals(svcCenterType)) ||
											(QosServiceCenter.QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT.toString().equals(svcCenterType)) ||
													(QosServiceCenter.QosCenterType.DELAY_CENTER_DISK_IO.toString().equals(svcCenterType)) ||
															(QosServiceCenter.QosCenterType.DELAY_CENTER_NETWORK.toString().equals(svcCenterType)) ||
																	(QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT.toString().equals(svcCenterType)) ||
																			(QosServiceCenter.QosCenterType.DELAY_CENTER_WAFL_SUSP_CP.toString().equals(svcCenterType))){
						resultSb.append("Grouped Calculated RT for QoS Center Class :  " + svcCenterType);
					}
					else
						resultSb.append("Calculated RT for QoS Center at Node :  " + svcCenterType);
					resultSb.append("<hr>");
					resultSb.append("\n");
					resultSb.append("<table>");
					resultSb.append("<tr>");
					groupedSvcCenterTableHeader(resultSb, svcCenterType);
					resultSb.append("</tr>");

					// Rows follow the list order returned by the service; nothing is sorted here.
					for (Sample<QosWorkloadResourceDetailStatisticType> sample : svcCenterSampleList) {
						resultSb.append("<tr>");
						groupedSvcCenterTableDataForGroupedResource(sample, resultSb);
						resultSb.append("</tr>");
					}
					resultSb.append("</table>");
					resultSb.append("\n");
				}
			}
			StringBuilder result = new StringBuilder();
			// The XML layout matches the summed ratio operation: timing first, then the text
			// inside Results.
			if (returnXML) {
				String timingInfo = "<Timing><Analysis>" + "<StartTime>" + dateFormat.format(runStartTime) + "</StartTime>"
						+ "<EndTime>" + dateFormat.format(runEndTime) + "</EndTime>" + "<RunTime>" + runTime
						+ "</RunTime></Analysis></Timing>";
				result.append(timingInfo);
				result.append("<Results>" + resultSb.toString() + "</Results>");
				return result.toString();
			}
			return resultSb.toString();
		} catch (Exception e) {
			LOG.error("Error while retrieving statistics", e);
			return "Statistics could not be retrieved due to exception " + e;
		}
	}

	private void groupedSvcCenterTableHeader(StringBuilder table, String svcCenterType) {
		table.append("<th>Time</th>");
		// The center type is interpolated unescaped into the header cell.
		table.append("<th> Calculated RT for " + svcCenterType + " (in ms) </th>");
		table.append("<th> Calculated % RT for " + svcCenterType + "</th>");
	}
}
