package com.soltevo.ipc.mbean.statistic;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.mbean.statistic.statdao.QosServiceCenterStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosVolumeWorkloadStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosWorkloadQueueDbladeStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosWorkloadQueueNbladeStatDaoMbean;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.incident.service.IResourceInContentionService;
import com.soltevo.ipc.services.resource.dao.ILunDao;
import com.soltevo.ipc.services.resource.dao.IVolumeDao;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.dao.IAggregateStatDao;
import com.soltevo.ipc.services.statistics.dao.ICifsStatDao;
import com.soltevo.ipc.services.statistics.dao.IClusterStatDao;
import com.soltevo.ipc.services.statistics.dao.IDiskStatDao;
import com.soltevo.ipc.services.statistics.dao.IFcpPortStatDao;
import com.soltevo.ipc.services.statistics.dao.ILunStatDao;
import com.soltevo.ipc.services.statistics.dao.INicStatDao;
import com.soltevo.ipc.services.statistics.dao.INodeStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosLunWorkloadStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosServiceCenterStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosVolumeWorkloadStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueDbladeStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueNbladeStatDao;
import com.soltevo.ipc.services.statistics.dao.VolumeObjectstoreStatDao;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.ICifsStatService;
import com.soltevo.ipc.services.statistics.service.IClusterStatService;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;
import com.soltevo.ipc.services.statistics.service.IDiskStatService;
import com.soltevo.ipc.services.statistics.service.IFcpPortStatService;
import com.soltevo.ipc.services.statistics.service.ILunStatService;
import com.soltevo.ipc.services.statistics.service.INicStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosServiceCenterStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueNbladeStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadResourceDetailStatService;
import com.soltevo.ipc.services.statistics.service.IVolumeObjectstoreStatService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {

	/**
	 * SimpleDateFormat is not thread-safe, and this single instance is shared by every JMX call to
	 * this bean. Concurrent invocations can corrupt each other's parsing or formatting, so any
	 * change that widens concurrent use needs a per-call or thread-local formatter.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	private static final Logger LOG = LoggerFactory
			.getLogger(StatisticMgmt.class);

	@Autowired private IVolumeService volumeService;
	@Autowired private IAggregateService aggregateService;
	@Autowired private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	@Autowired private IQosVolumeWorkloadService qosVolumeWorkloadService;
	@Autowired private IQosLunWorkloadStatService qosLunWorkloadStatService;
	@Autowired private IQosLunWorkloadService qosLunWorkloadService;
	@Autowired private IQosServiceCenterService qosServiceCenterService;
	@Autowired private IForecastQueryService forecastQueryService;

	@Autowired private IDiskStatService diskStatService;
	@Autowired private IClusterService clusterService;
	@Autowired private IClusterStatService clusterStatService;
	@Autowired private IClusterStatDao clusterStatDao;
	@Autowired private IDiskStatDao diskStatDao;

	@Autowired private ICifsStatService cifsStatService;
	@Autowired private ICifsStatDao cifsStatDao;
	@Autowired private INicStatService nicStatService;
	@Autowired private INicStatDao nicStatDao;
	@Autowired private IFcpPortStatService fcpPortStatService;
	@Autowired private IFcpPortStatDao fcpPortStatDao;
	@Autowired private ILunStatService lunStatService;
	@Autowired private ILunStatDao lunStatDao;

	@Autowired private INodeStatService nodeStatService;
	@Autowired private IAggregateStatService aggregateStatService;
	@Autowired private IAggregateStatDao aggregateStatDao;
	@Autowired private INodeStatDao nodeStatDao;
	@Autowired @Qualifier("qosVolumeWorkloadStatDao") private IQosVolumeWorkloadStatDao qosVolumeWorkloadStatDao;
	@Autowired private IQosLunWorkloadStatDao qosLunWorkloadStatDao;
	@Autowired private IQosServiceCenterStatService qosServiceCenterStatService;
	@Autowired @Qualifier("qosServiceCenterStatDao") private IQosServiceCenterStatDao qosServiceCenterStatDao;

	@Autowired private IConfigService configService;
	@Autowired private IResourceInContentionService resourceInContentionService;
	@Autowired private IAcquisitionInfoService acquisitionInfoService;

	@Autowired @Qualifier("qosVolumeWorkloadStatDaoMbean") private QosVolumeWorkloadStatDaoMbean qosVolumeWorkloadStatDaoMbean;
	@Autowired @Qualifier("qosWorkloadQueueNbladeStatDaoMbean") private QosWorkloadQueueNbladeStatDaoMbean qosWorkloadQueueNbladeStatDaoMbean;
	@Autowired @Qualifier("qosWorkloadQueueDbladeStatDaoMbean") private QosWorkloadQueueDbladeStatDaoMbean qosWorkloadQueueDbladeStatDaoMbean;
	@Autowired @Qualifier("qosServiceCenterStatDaoMbean") private QosServiceCenterStatDaoMbean qosServiceCenterStatDaoMbean;

	@Autowired private IEventService eventQueryService;

	@Autowired private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
	@Autowired private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
	@Autowired private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
	@Autowired @Qualifier("qosWorkloadQueueNbladeStatDao") private IQosWorkloadQueueNbladeStatDao qosWorkloadQueueNbladeStatDao;
	@Autowired private IQosWorkloadQueueNbladeStatService qosWorkloadQueueNbladeStatService;
	@Autowired @Qualifier("qosWorkloadQueueDbladeStatDao") private IQosWorkloadQueueDbladeStatDao qosWorkloadQueueDbladeStatDao;
	@Autowired private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

	@Autowired private IDiskService diskService;
	@Autowired private ICriticalResourcesService criticalResourcesService;

	@Autowired private IVolumeObjectstoreStatService volOSService;
	@Autowired VolumeObjectstoreStatDao vosStatDao;
	@Autowired private ILunService lunService;

	@Autowired private ILunDao lunDao;
	@Autowired private IVolumeDao volDao;
	@Autowired private IPollingIntervalHistoryService pollingIntHistService;

	@ManagedOperation(description = "Print total CPU time consumptions across nodes (nBlade+dBlade+dBlade_background) on a specified volume for a given time period")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
	@Override
	public String getQosStatsForTotalCPUTimeConsumedAcrossNodes(
			Long volumeId, String startTime, String endTime) {

		// The builder starts with the heading so that even an error path returns a titled page.
		StringBuilder resultHtml = new StringBuilder(
				"<h2> Total CPU time consumption across nodes (nBlade+dBlade+dBlade_background) on a specified volume for a given time period (for volume id = ")
				.append(volumeId).append(" )</h2>");

		try {
			// Both bounds must match "yyyy-MM-dd HH:mm:ss" in the default locale. A ParseException
			// goes to the catch below, so the caller gets the heading plus an error line rather
			// than a thrown exception.
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			// The volume is looked up only to reject unknown ids early. It is not used afterwards.
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}

			// The timing brackets only the statistics query, not the parsing or the volume lookup.
			long runStartTime = System.currentTimeMillis();
			List<Sample<QosWorkloadResourceDetailStatisticType>> totalCpuTimeStats = qosVolumeWorkloadStatService
					.getTotalCPUTimeConsumedAccrossNodes(volumeId, start, end);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			// At 1000 ms or more, integer division drops the remainder. For example, 1999 ms is
			// reported as "1 secs".
			String runTimeStr = runTime < 1000 ? (runTime + " millisecs") : (runTime / 1000 + " secs");
			resultHtml.append("The retrieval of QosStats For Total CPU time consumed accross all nodes took " + runTimeStr
					+ " between " + startTime + " and " + endTime + ":\n");

			resultHtml.append("<TABLE><tr><th>Date-Time</th><th>Total CPU Time (msec) </th></tr>");

			for (Sample<QosWorkloadResourceDetailStatisticType> sample : totalCpuTimeStats) {
				resultHtml.append("<tr>");
				// A null sample still emits an empty row (<tr></tr>), so the row count always
				// equals the list size.
				if (sample != null) {
					resultHtml.append("<td>"
							+ dateFormat.format(Long.valueOf(sample.getTime()))
							+ "</td>");
					// The raw statistic is divided by 1000 before display, while the column header
					// says msec. A raw value of 2500 prints as 2.5. A missing statistic prints the
					// literal "null".
					resultHtml
							.append("<td>"
									+ (null != sample
											.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME) ? Float
											.valueOf(sample
													.getStatistic(
															QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME)
													.floatValue() / 1000)
											: "null") + "</td>");
				}
				resultHtml.append("</tr>");
			}

			resultHtml.append("</TABLE>");
		} catch (Exception e) {
			LOG.error("Error :", e);
			resultHtml.append("\n\nError " + e);
		}

		return resultHtml.toString();
	}

	@ManagedOperation(description = "Workload Resource stats for a particular Resource ")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "volumeId", description = "Volume id "),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "returnXML", description = "whether the result should be returned in XML") })
	@Override
	public String getWorkloadResourceStatsAcrossAllServiceCentersForSpecificVolume(
			Long volumeId, String startTime, String endTime,
			boolean returnXML) {
		try {
			// A null id fails fast with a NullPointerException, which the catch below turns into a
			// message string.
			Preconditions.checkNotNull(volumeId);
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}

			long runStartTime = System.currentTimeMillis();

			// The lookup takes a set of ids and returns a map keyed by volume id. A single-element
			// set is passed and the entry is read back by the same id.
			Map<Long, QosVolumeWorkload> volWorkloadMap = qosVolumeWorkloadService
					.getQosVolumeWorkloadsByVolumeIds(Sets
							.newHashSet(volumeId));
			QosVolumeWorkload volumeWorkload = volWorkloadMap.get(volumeId);
			// Two distinct early messages separate an unknown volume from a volume that exists but
			// has no QoS workload.
			if (volumeWorkload == null) {
				return "Couldn't find QoS volume workload for volume "
						+ volumeId;
			}

			Set<QosServiceCenter> qosServiceCenterSet = qosServiceCenterService
					.getQosServiceCentersByVolumeWorkload(volumeWorkload
							.getObjId());

			// If the workload has no service centers, an empty id set is passed on, and the output
			// then depends on how the detail service treats an empty set.
			Set<Long> resourceCenterIds = new HashSet<>();
			for (QosServiceCenter svcCenter : qosServiceCenterSet) {
				resourceCenterIds.add(svcCenter.getObjId());
			}
			Set<QosWorkloadResourceDetail> qosWkldResourceDetails = qosWorkloadResourceDetailService
					.getQosResourceDetailsByVolumeWorkloadAndServiceCenters(
							volumeWorkload.getObjId(), resourceCenterIds);

			// Samples are requested with the start clamped by object creation time
			// (OBJ_CREATION_TIME). The boolean argument is passed as true.
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldResourceDetailSamplesMap = qosWorkloadResourceDetailStatService
					.getPerformanceSamples(qosWkldResourceDetails, start, end,
							true,
							StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);

			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			String runTimeStr = runTime < 1000 ? (runTime + " millisecs")
					: (runTime / 1000 + " secs");

			StringBuilder resultSb = new StringBuilder(
					"The retrieval of workload resource detail stats took "
							+ runTimeStr);
			resultSb.append("\n\n");
			resultSb.append("Volume Id is ").append(volumeId).append("\n\n");
			resultSb.append("The workload resource stats are as shown below: ");
			resultSb.append("\n\n");
			// The timing block always uses the shared formatter for wall-clock start and end, and
			// the run time in raw milliseconds. It is only included when XML output is requested.
			String timingInfo = "<Timing><Analysis><StartTime>"
					+ dateFormat.format(runStartTime) + "</StartTime><EndTime>"
					+ dateFormat.format(runEndTime) + "</EndTime><RunTime>"
					+ runTime + "</RunTime></Analysis></Timing>";
			return displayWorkloadResourceDetailStats(
					qosWkldResourceDetailSamplesMap, resultSb, returnXML,
					timingInfo);
		} catch (Exception e) {
			LOG.error("Error :", e);
			// Unlike the CPU-time operation, any exception here discards the partial output and
			// returns only the message.
			return "Statistics could not be retrieved due to exception " + e;
		}
	}

	/**
	 * This renders one header line and one HTML table per resource detail, in the map's iteration
	 * order. The result is either the plain text or, for XML, the timing block followed by the
	 * text wrapped in <Results>. The text itself mixes newlines and HTML in both modes.
	 */
	private String displayWorkloadResourceDetailStats(
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldResourceDetailSamplesMap,
			StringBuilder resultSb, boolean returnXML, String timingInfo) {

		for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : qosWkldResourceDetailSamplesMap
				.entrySet()) {

			QosWorkloadResourceDetail qwd = entry.getKey();
			resultSb.append(" QosWorkloadResourceDetail objId = "
					+ qwd.getObjId());
			resultSb.append(", QosWorkloadResourceDetail workloadId = "
					+ qwd.getWorkloadId());
			// An extra service lookup is made per resource detail to fetch the workload name. A
			// null workload here would throw, and the caller's catch would turn that into an error
			// string.
			resultSb.append(", QosWorkloadResourceDetail workloadName = "
					+ qosVolumeWorkloadService
							.getQosVolumeWorkload(qwd.getWorkloadId())
							.getName());
			resultSb.append(", QosWorkloadResourceDetail clusterId = "
					+ qwd.getClusterId());
			resultSb.append(", QosWorkloadResourceDetail qosWorkloadNodeRelationShipId = "
					+ qwd.getQosWorkloadNodeRelationshipId());
			resultSb.append(", QosWorkloadResourceDetail Resource Name = "
					+ qwd.getName());
			resultSb.append("\n");
			resultSb.append("\n");
			resultSb.append("\n");

			resultSb.append("<table>");

			resultSb.append("<tr>");
			// The header and data cells come from helpers that must produce the same column order
			// for the table to line up.
			wkldResourceStatsTableHeader(resultSb);
			resultSb.append("</tr>");

			List<Sample<QosWorkloadResourceDetailStatisticType>> samples = entry
					.getValue();
			// An empty sample list still produces a table with only the header row.
			for (Sample<QosWorkloadResourceDetailStatisticType> sample : samples) {
				resultSb.append("<tr>");
				wkldResourceStatsTableData(resultSb, sample);
				resultSb.append("</tr>");
			}
			resultSb.append("</table>");
			resultSb.append("\n");
		}

		StringBuilder result = new StringBuilder();
		if (returnXML) {
			result.append(timingInfo);
			result.append("<Results>" + resultSb.toString() + "</Results>");
			return result.toString();
		} else {
			return resultSb.toString();
		}
	}

}
