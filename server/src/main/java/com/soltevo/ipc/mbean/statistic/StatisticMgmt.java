/*
 * Exposes a Spring-managed JMX bean whose operations parse start and end times in the shared
 * yyyy-MM-dd HH:mm:ss format, resolve the requested volume, workload, service center, incident or
 * cluster through injected services and DAOs, fetch time-stamped samples, and render them as an
 * HTML or tab-separated string. Most operations catch every exception and return its text rather
 * than throwing. Several operations merge two time-ordered sample lists with two cursors, stepping
 * a cursor back when its sample is the later one, so each row holds a matched pair or a single
 * sample. The long-term comparison operations compute percentile, average and max figures in Java
 * from raw samples, set them beside figures from SQL queries, and use private helpers that count
 * samples per object and fold zero-valued samples into the SQL figures.
 */
package com.soltevo.ipc.mbean.statistic;

import static com.soltevo.ipc.mbean.helper.TableBuilder.TextColor.BLACK;
import static com.soltevo.ipc.mbean.helper.TableBuilder.TextColor.BLUE;
import static com.soltevo.ipc.mbean.helper.TableBuilder.TextColor.RED;
import static com.soltevo.ipc.mbean.helper.TableBuilder.getBoldText;
import static com.soltevo.ipc.mbean.helper.TableBuilder.getColoredText;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.volume.IStaticThreshold;
import com.soltevo.ipc.analyses.volume.VolumeStaticThreshold;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.analysis.forecast.ForecastSample;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.ipc.mbean.helper.CsvWriter;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder.TextColor;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.mbean.statistic.statdao.QosServiceCenterStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosVolumeWorkloadStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosWorkloadQueueDbladeStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosWorkloadQueueNbladeStatDaoMbean;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.incident.service.IResourceInContentionService;
import com.soltevo.ipc.services.incident.service.ResourceInContentionStats;
import com.soltevo.ipc.services.incident.service.TimeValue;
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
import com.soltevo.ipc.services.statistics.dao.BaseMetricsDao;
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
import com.soltevo.ipc.services.statistics.service.CriticalResourcesService;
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
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * JMX operations that run top-N statistic queries and render the results as HTML tables for a
 * console. Every operation returns a String, and failures come back as text, not as a thrown
 * exception.
 *
 * A JMX operations bean that compares long-term volume statistics computed in Java with those
 * computed in SQL, and counts zero-valued volume samples. Each operation returns an HTML-style
 * table as a string.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {

	/**
	 * One formatter instance is shared by every operation on this bean, both to parse the caller's
	 * start and end strings and to format sample timestamps for display. Its pattern matches the
	 * YYYY-MM-DD HH:MM:SS form the parameter descriptions ask for; any other form makes parse
	 * throw, and the calling operation then returns the exception text.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	private static final Logger LOG = LoggerFactory
			.getLogger(StatisticMgmt.class);

	/**
	 * Resource services used to turn a caller's id into a volume, aggregate, workload or service
	 * center object before its statistics are fetched; several operations return a "Couldn't find"
	 * message when these lookups give null or an empty map.
	 */
	@Autowired private IVolumeService volumeService;
	@Autowired private IAggregateService aggregateService;
	@Autowired private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	@Autowired private IQosVolumeWorkloadService qosVolumeWorkloadService;
	@Autowired private IQosLunWorkloadStatService qosLunWorkloadStatService;
	@Autowired private IQosLunWorkloadService qosLunWorkloadService;
	@Autowired private IQosServiceCenterService qosServiceCenterService;
	@Autowired private IForecastQueryService forecastQueryService;

	/**
	 * For most object kinds the bean holds a pair: a stat service and a stat DAO.
	 * getRawAndRollingAvgStats reads raw samples from the DAO starting at the widened raw start
	 * time and rolling-average samples from the service starting at the caller's start time, then
	 * lays the two side by side.
	 */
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
	/**
	 * The qualifier selects the bean by name, so the named bean is injected even when more than
	 * one bean implements the same interface.
	 */
	@Autowired @Qualifier("qosVolumeWorkloadStatDao") private IQosVolumeWorkloadStatDao qosVolumeWorkloadStatDao;
	@Autowired private IQosLunWorkloadStatDao qosLunWorkloadStatDao;
	@Autowired private IQosServiceCenterStatService qosServiceCenterStatService;
	@Autowired @Qualifier("qosServiceCenterStatDao") private IQosServiceCenterStatDao qosServiceCenterStatDao;

	/**
	 * configService supplies the stat period in minutes, used for rolling-average windows and for
	 * aligning stat and forecast times, and the response-time and ops thresholds chosen by whether
	 * the aggregate is all-flash.
	 */
	@Autowired private IConfigService configService;
	@Autowired private IResourceInContentionService resourceInContentionService;
	@Autowired private IAcquisitionInfoService acquisitionInfoService;

	/**
	 * Each of these beans offers a getPerformanceSamples call with a boolean after the start-time
	 * type; getOriginalAndGapFilledStats calls every one twice, once with false for the samples as
	 * stored and once with true for the gap-filled samples, and prints both.
	 */
	@Autowired @Qualifier("qosVolumeWorkloadStatDaoMbean") private QosVolumeWorkloadStatDaoMbean qosVolumeWorkloadStatDaoMbean;
	@Autowired @Qualifier("qosWorkloadQueueNbladeStatDaoMbean") private QosWorkloadQueueNbladeStatDaoMbean qosWorkloadQueueNbladeStatDaoMbean;
	@Autowired @Qualifier("qosWorkloadQueueDbladeStatDaoMbean") private QosWorkloadQueueDbladeStatDaoMbean qosWorkloadQueueDbladeStatDaoMbean;
	@Autowired @Qualifier("qosServiceCenterStatDaoMbean") private QosServiceCenterStatDaoMbean qosServiceCenterStatDaoMbean;

	/**
	 * Used by the two incident operations to load the event, its occurrence window, its type and
	 * its target type.
	 */
	@Autowired private IEventService eventQueryService;

	/**
	 * Resource detail service and stat service feed the two workload-resource-detail operations;
	 * the node relationship service links a volume workload to the node that hosts the aggregate
	 * and also resolves qnblade and qdblade ids.
	 */
	@Autowired private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
	@Autowired private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;
	@Autowired private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
	@Autowired @Qualifier("qosWorkloadQueueNbladeStatDao") private IQosWorkloadQueueNbladeStatDao qosWorkloadQueueNbladeStatDao;
	@Autowired private IQosWorkloadQueueNbladeStatService qosWorkloadQueueNbladeStatService;
	@Autowired @Qualifier("qosWorkloadQueueDbladeStatDao") private IQosWorkloadQueueDbladeStatDao qosWorkloadQueueDbladeStatDao;
	@Autowired private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

	/**
	 * diskService gives the data disk count shown in the disk utilization header;
	 * criticalResourcesService runs the top-N queries and recomputes the top-N metrics per
	 * cluster.
	 */
	@Autowired private IDiskService diskService;
	@Autowired private ICriticalResourcesService criticalResourcesService;

	/**
	 * The objectstore stat service is queried by cluster and volume id, while the DAO below it is
	 * queried directly by objectstore id; getVolumeObjectStorePerfStats uses one or both depending
	 * on which ids the caller filled in.
	 */
	@Autowired private IVolumeObjectstoreStatService volOSService;
	@Autowired VolumeObjectstoreStatDao vosStatDao;
	@Autowired private ILunService lunService;

	/**
	 * The LUN and volume DAOs return long-term figures computed in SQL and per-workload sample
	 * counts; the polling interval history service supplies the last change time that feeds the
	 * per-object statistics start time.
	 */
	@Autowired private ILunDao lunDao;
	@Autowired private IVolumeDao volDao;
	@Autowired private IPollingIntervalHistoryService pollingIntHistService;

	/**
	 * Parses both times, confirms the volume exists, times a single service call that returns
	 * total CPU time samples for the volume across nodes, and renders a two-column table of time
	 * and value. The value is divided by 1000 before display, so a stored 2500 appears as 2.5; a
	 * missing statistic appears as null and a null sample gives an empty row. On any exception the
	 * error text is appended after whatever HTML was already built, so partial output is still
	 * returned.
	 */
	@ManagedOperation(description = "Print total CPU time consumptions across nodes (nBlade+dBlade+dBlade_background) on a specified volume for a given time period")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
			@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
			@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
	@Override
	public String getQosStatsForTotalCPUTimeConsumedAcrossNodes(
			Long volumeId, String startTime, String endTime) {

		// The heading is built before the try block so that the error path, which appends to the
		// same builder, still returns it.
		StringBuilder resultHtml = new StringBuilder(
				"<h2> Total CPU time consumption across nodes (nBlade+dBlade+dBlade_background) on a specified volume for a given time period (for volume id = ")
				.append(volumeId).append(" )</h2>");

		try {
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}

			// Only the service call is timed; volume lookup and parsing are outside the measured
			// span.
			long runStartTime = System.currentTimeMillis();
			List<Sample<QosWorkloadResourceDetailStatisticType>> totalCpuTimeStats = qosVolumeWorkloadStatService
					.getTotalCPUTimeConsumedAccrossNodes(volumeId, start, end);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			// Under one second the elapsed time is shown in milliseconds, otherwise in whole
			// seconds by integer division: 999 gives "999 millisecs" and 2500 gives "2 secs".
			String runTimeStr = runTime < 1000 ? (runTime + " millisecs") : (runTime / 1000 + " secs");
			resultHtml.append("The retrieval of QosStats For Total CPU time consumed accross all nodes took " + runTimeStr
					+ " between " + startTime + " and " + endTime + ":\n");

			resultHtml.append("<TABLE><tr><th>Date-Time</th><th>Total CPU Time (msec) </th></tr>");

			// Each sample opens and closes its own row; a null sample still writes the row tags,
			// producing an empty row rather than being skipped.
			for (Sample<QosWorkloadResourceDetailStatisticType> sample : totalCpuTimeStats) {
				resultHtml.append("<tr>");
				if (sample != null) {
					resultHtml.append("<td>"
							+ dateFormat.format(Long.valueOf(sample.getTime()))
							+ "</td>");
					// Float.valueOf of the value divided by 1000 produces the displayed number;
					// when the statistic is absent the literal "null" is written instead, so the
					// cell is never empty.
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
			// The full stack trace goes to the log while only the exception's toString reaches the
			// returned text.
			LOG.error("Error :", e);
			resultHtml.append("\n\nError " + e);
		}

		return resultHtml.toString();
	}

	/**
	 * Follows the volume through several lookups: volume, then its QoS volume workload from a map
	 * keyed by volume id, then the service centers used by that workload, then the resource
	 * details for that workload at those centers, then their samples from object creation time.
	 * The samples are rendered by displayWorkloadResourceDetailStats, with timing XML placed
	 * before the results when returnXML is true. A missing volume or workload returns a message
	 * instead of a table.
	 */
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
			// A null id makes checkNotNull throw, and the catch block turns that into the returned
			// "could not be retrieved" message.
			Preconditions.checkNotNull(volumeId);
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}

			long runStartTime = System.currentTimeMillis();

			// Only one volume id is requested, so the map holds at most the entry for this volume;
			// a missing entry is reported as a message below.
			Map<Long, QosVolumeWorkload> volWorkloadMap = qosVolumeWorkloadService
					.getQosVolumeWorkloadsByVolumeIds(Sets
							.newHashSet(volumeId));
			QosVolumeWorkload volumeWorkload = volWorkloadMap.get(volumeId);
			if (volumeWorkload == null) {
				return "Couldn't find QoS volume workload for volume "
						+ volumeId;
			}

			Set<QosServiceCenter> qosServiceCenterSet = qosServiceCenterService
					.getQosServiceCentersByVolumeWorkload(volumeWorkload
							.getObjId());

			// Collecting only the center ids lets the next call restrict resource details to
			// centers this workload actually uses.
			Set<Long> resourceCenterIds = new HashSet<>();
			for (QosServiceCenter svcCenter : qosServiceCenterSet) {
				resourceCenterIds.add(svcCenter.getObjId());
			}
			Set<QosWorkloadResourceDetail> qosWkldResourceDetails = qosWorkloadResourceDetailService
					.getQosResourceDetailsByVolumeWorkloadAndServiceCenters(
							volumeWorkload.getObjId(), resourceCenterIds);

			// The same flag value and OBJ_CREATION_TIME start-time type are passed here as in
			// getWorkloadResourceStatsForSpecificServiceCenter, so the two operations render rows
			// computed the same way.
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldResourceDetailSamplesMap = qosWorkloadResourceDetailStatService
					.getPerformanceSamples(qosWkldResourceDetails, start, end,
							true,
							StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);

			// Timing ends before any HTML is built, so runTime covers the four lookups and the
			// sample fetch only.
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
			// The timing XML is computed in every case but is only emitted by
			// displayWorkloadResourceDetailStats when returnXML is true.
			String timingInfo = "<Timing><Analysis><StartTime>"
					+ dateFormat.format(runStartTime) + "</StartTime><EndTime>"
					+ dateFormat.format(runEndTime) + "</EndTime><RunTime>"
					+ runTime + "</RunTime></Analysis></Timing>";
			return displayWorkloadResourceDetailStats(
					qosWkldResourceDetailSamplesMap, resultSb, returnXML,
					timingInfo);
		} catch (Exception e) {
			LOG.error("Error :", e);
			return "Statistics could not be retrieved due to exception " + e;
		}
	}

	/**
	 * Appends, for each resource detail in the map's iteration order, an identifying text line
	 * followed by a table with one row per sample onto the builder the caller passed in, which
	 * already holds the timing summary. With returnXML the timing XML comes first and everything
	 * else is wrapped in a Results element; without it the builder's text is returned unchanged.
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
			// Looks the workload name up through the volume workload service for every detail, so
			// one service call is made per map entry.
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
			wkldResourceStatsTableHeader(resultSb);
			resultSb.append("</tr>");

			// Column order is fixed by wkldResourceStatsTableHeader and
			// wkldResourceStatsTableData, which must be kept in step.
			List<Sample<QosWorkloadResourceDetailStatisticType>> samples = entry
					.getValue();
			for (Sample<QosWorkloadResourceDetailStatisticType> sample : samples) {
				resultSb.append("<tr>");
				wkldResourceStatsTableData(resultSb, sample);
				resultSb.append("</tr>");
			}
			resultSb.append("</table>");
			resultSb.append("\n");
		}

		// Only the XML branch uses this new builder; the plain branch returns the caller's builder
		// content directly.
		StringBuilder result = new StringBuilder();
		if (returnXML) {
			result.append(timingInfo);
			result.append("<Results>" + resultSb.toString() + "</Results>");
			return result.toString();
		} else {
			return resultSb.toString();
		}
	}

	/**
	 * Starts from one service center instead of one volume: it confirms the center exists, takes
	 * every resource detail attached to that center regardless of workload, fetches their samples
	 * from object creation time, and hands the map to displayWorkloadResourceDetailStats. Because
	 * details from several workloads can appear, each section names its workload id and name.
	 */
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
			// A null id throws here and is converted by the catch into the returned message.
			Preconditions.checkNotNull(resourceCenterId);
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			QosServiceCenter svcCenter = qosServiceCenterService.getQosServiceCenter(resourceCenterId);
			if (svcCenter == null) {
				return "Couldn't find Service Center object for id " + resourceCenterId;
			}

			long runStartTime = System.currentTimeMillis();
			// Details are looked up by center id alone, so this returns the details of all
			// workloads that touch the center.
			final Set<QosWorkloadResourceDetail> qosWkldResourceDetails =
					qosWorkloadResourceDetailService.getQosResourceDetailsByServiceCenter(resourceCenterId);
			Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> qosWkldResourceDetailSamplesMap =
					qosWorkloadResourceDetailStatService.getPerformanceSamples(qosWkldResourceDetails, start, end, true,
							StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			String runTimeStr = runTime < 1000 ? runTime + " millisecs" : (runTime / 1000) + " secs";
			// The elapsed time string is the first text in the builder and is followed directly by
			// the center id line.
			StringBuilder resultSb = new StringBuilder("The retrieval of workload resource detail stats took " + runTimeStr);
			resultSb.append("Service center Id (i.e. Object ID of the resource) is ").append(resourceCenterId).append("\n\n");
			resultSb.append("The workload resource stats are as shown below: ");
			resultSb.append("\n");
			String timingInfo = "<Timing><Analysis>" + "<StartTime>" + dateFormat.format(runStartTime) + "</StartTime>"
					+ "<EndTime>" + dateFormat.format(runEndTime) + "</EndTime>" + "<RunTime>" + runTime
					+ "</RunTime></Analysis></Timing>";
			return displayWorkloadResourceDetailStats(qosWkldResourceDetailSamplesMap, resultSb, returnXML, timingInfo);
		}
        catch (Exception e){
			LOG.error("Exception while retrieving statistics :", e);
			return "Statistics could not be retrieved due to exception " + e;
		}

	}

	/**
	 * Writes seven cells in the order of wkldResourceStatsTableHeader: the formatted sample time,
	 * then total service time, total wait time, collection period, calculated utilization,
	 * calculated queue depth and calculated total CPU time. A statistic missing from the map
	 * prints "null", and one present with a null value also prints "null" through String.valueOf.
	 * A null sample writes no cells, leaving the caller's row empty.
	 */
	private void wkldResourceStatsTableData(StringBuilder table, Sample<QosWorkloadResourceDetailStatisticType> sample) {
		if (sample != null) {
			Map<QosWorkloadResourceDetailStatisticType, Float> statisticMap = sample.getStatistics();
			table.append("<td>" + dateFormat.format((sample.getTime())) + "</td>");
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

	/**
	 * Seven header cells; the order must match the order in which wkldResourceStatsTableData
	 * writes its cells, or values will sit under the wrong heading.
	 */
	private void wkldResourceStatsTableHeader(StringBuilder table) {
		table.append("<th>Sample Time (ms since epoch)</th>");
		table.append("<th> Total Service Time (microseconds)</th>");
		table.append("<th> Total Wait Time (microseconds)</th>");
		table.append("<th> Collection Period (milliseconds)</th>");
		table.append("<th> Calculated Utilization (%)</th>");
		table.append("<th> Calculated Queue Depth</th>");
		table.append("<th> Calculated Total CPU Time (ms/op)</th>");

	}

	/**
	 * Fetches the volume's samples grouped by resource, then the volume workload's OPS and LATENCY
	 * samples, and passes both to computeWorkloadResourceLatency, which returns one value per
	 * sample time. The result is a two-column table of time and that value. Returns a message
	 * early when the volume, its workload or the workload stats are missing; timing XML wraps the
	 * table only when returnXML is true.
	 */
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
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return "Couldn't find volume object for id " + volumeId;
			}

			long runStartTime = System.currentTimeMillis();
			// Called with both boolean flags false, whereas
			// getQosStatsForVolumeGroupedByContentionTypeBasedResources passes true for the first
			// flag in its default branch, so the groups here can differ from that operation's
			// groups.
			Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailStats =
					qosVolumeWorkloadStatService.getPerformanceSamplesForGroupedResources(volumeId, start, end, false, false);

			Map<Long, QosVolumeWorkload> volWorkloadMap = qosVolumeWorkloadService
					.getQosVolumeWorkloadsByVolumeIds(Sets.newHashSet(volumeId));
			QosVolumeWorkload volumeWorkload = volWorkloadMap.get(volumeId);
			if (volumeWorkload == null) {
				return "Couldn't find QoS volume workload for volume " + volumeId;
			}
			// The workload's cluster id and object id are passed as Long values; the returned map
			// is keyed by workload id and only OPS and LATENCY are requested.
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStatsMap = qosVolumeWorkloadStatService
					.getPerformanceSamples(Long.valueOf(volumeWorkload.getClusterId()),
							Sets.newHashSet(Long.valueOf(volumeWorkload.getObjId())), start, end,
							QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY);
			// An empty map stops the operation before computeWorkloadResourceLatency is called, so
			// that method always receives at least one workload entry.
			if (volumeWorkloadStatsMap.isEmpty()) {
				return "Couldn't find QoS volume workload stats for volume " + volumeId;
			}
			// The returned map is keyed by sample time in milliseconds, which
			// summedRatioForCLAVTableData formats as a date.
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
			// A null ratio map still yields the heading and an empty table rather than an error.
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

	/**
	 * Two headers to match the two cells written by summedRatioForCLAVTableData.
	 */
	private void summedRatioForCLAVTableHeader(StringBuilder table) {
		table.append("<th>Time</th>");
		table.append("<th> Summed Calculated Latency Across Collection Period (CLACP) Ratio Across Resources </th>");
	}

	/**
	 * The key is an epoch-millisecond Long; DateFormat.format accepts a Number and treats it as
	 * milliseconds, so 0 would print as the epoch in the default time zone.
	 */
	private void summedRatioForCLAVTableData(Map.Entry<Long, Float> entry, StringBuilder table) {
		if (entry != null) {
			table.append("<td>" + dateFormat.format(entry.getKey()) + "</td>");
			table.append("<td>" + String.valueOf(entry.getValue()) + "</td>");
		}
	}

	/**
	 * Fetches samples grouped by contention type for the volume and renders one table per group
	 * with calculated response time and its percentage. With qosDelayCenterPolicyGrpLimitOnly only
	 * DELAY_CENTER_QOS_LIMIT groups are requested; otherwise all groups are requested with the
	 * first flag true. A key equal to one of eight center-class names is headed as a class, any
	 * other key as a per-node center.
	 */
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
			// The two service calls differ in the first flag and in the extra center type filter,
			// so switching qosDelayCenterPolicyGrpLimitOnly changes both which groups come back
			// and how they are formed.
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
				// A null list is logged but not skipped, so the rendering loop below iterates it,
				// throws, and the catch returns the exception text.
				if (ent.getValue() == null) {
					LOG.warn("{} : value is null", ent.getKey());
				}
				firstContentionTypeWithValidNormalizedSamples = ent.getKey();
				break;
			}
			// The variable is non-null exactly when the map had at least one entry, so an empty
			// map produces only the summary lines and no tables.
			if (firstContentionTypeWithValidNormalizedSamples != null) {
				resultSb.append("For each contention type the grouped RT across nodes is as shown below : ");
				for (Map.Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> ent:workloadResourceDetailStats.entrySet()) {
					String svcCenterType = ent.getKey().toString();
					List<Sample<QosWorkloadResourceDetailStatisticType>> svcCenterSampleList = ent.getValue();
					resultSb.append("\n");
					resultSb.append("<hr>");
					// Keys that match one of these eight center-class names get the "Grouped ...
					// Class" heading; every other key, such as a node-specific center name, gets
					// the "at Node" heading.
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
					// The group name is embedded in both column headings so each table is labelled
					// by the center it belongs to.
					groupedSvcCenterTableHeader(resultSb, svcCenterType);
					resultSb.append("</tr>");

					// A null sample in the list writes an empty row, since
					// groupedSvcCenterTableDataForGroupedResource writes nothing for it.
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

	/**
	 * Three headings matching the three cells written by
	 * groupedSvcCenterTableDataForGroupedResource.
	 */
	private void groupedSvcCenterTableHeader(StringBuilder table, String svcCenterType) {
		table.append("<th>Time</th>");
		table.append("<th> Calculated RT for " + svcCenterType + " (in ms) </th>");
		table.append("<th> Calculated % RT for " + svcCenterType + "</th>");
	}

	

	/**
	 * Writes time, calculated latency divided by 1000 and calculated percent latency with a "%"
	 * suffix; 2500 becomes 2.5 and 12.0 becomes "12.0% ". Missing statistics print "null"; a null
	 * sample writes no cells.
	 */
	private void groupedSvcCenterTableDataForGroupedResource(Sample<QosWorkloadResourceDetailStatisticType> sample, StringBuilder table) {
		if (sample != null) {
			table.append("<td>" + dateFormat.format(sample.getTime()) + "</td>");

			//latency in ms
			table.append("<td>" + (null != sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY) ? (sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY) / 1000f) : "null") + "</td>");

			//latency percentage
			table.append("<td>" + (null != sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY) ? sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY) + "% " : "null") + "</td>");
		}
	}

	/**
	 * Checks the volume, its workload and that its aggregate is not all-flash, then picks the
	 * workload's node relationship on the aggregate's node, fetches that relationship's dblade
	 * queue samples for HDD background service time and collection period, and joins them by exact
	 * timestamp with disk utilization samples from the volume workload stat service. A row appears
	 * only for utilization samples that have a dblade sample at the same time.
	 */
	@Override
	@ManagedOperation(description = "Print aggregate disk utilization for a specified volume for a given time period")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
		@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
		@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") 
	})
	public String getAggregateDiskUtilization(Long volumeId, String startTime, String endTime) {
		StringBuilder resultBuilder = new StringBuilder();
		try {
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return ("Couldn't find volume object for id " + volumeId);
			}
			
			// The workload is looked up directly by volume id here, unlike other operations that
			// go through a map of ids.
			QosVolumeWorkload volumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(volumeId);
			if (volumeWorkload == null) {
				return ("Couldn't find volume workload for volume with object id : " + volumeId);
			}
			
			// All-flash aggregates return a message before any statistic is queried.
			if(aggregateService.isAggregateAllFlash(volume.getAggregateId())){
				return "The aggregate (id "+ volume.getAggregateId() +") of the volume is all-flash, disk utilization isn't supported in OPM yet.";
			}
			
			Aggregate aggregate = aggregateService.getAggregate(volume.getAggregateId());
			// The map is keyed by relationship id, which is what the dblade stat service expects
			// as its object id.
			Map<Long, QosWorkloadNodeRelationship> qosWkldNodeRelationshipSet = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWorkloadIds(Sets.newHashSet(volumeWorkload.getObjId()));
			// Expected size 1 because the loop keeps only the first relationship whose node
			// matches the aggregate's node and then breaks.
			Set<Long> nodeRelIdsForAggregate = Sets.newHashSetWithExpectedSize(1);
			for(Map.Entry<Long, QosWorkloadNodeRelationship> entry : qosWkldNodeRelationshipSet.entrySet()){
				Long id = entry.getKey();
				QosWorkloadNodeRelationship qosWkldNodeRelationship= entry.getValue();
				if(qosWkldNodeRelationship.getNodeId().equals(aggregate.getNodeId())){
					nodeRelIdsForAggregate.add(id);
					break;
				}
			}
			
			// Only the two statistics shown in the table are requested, starting from object
			// creation time.
			Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeMap = qosWorkloadQueueDbladeStatService.getPerformanceSamples
					(volume.getClusterId(), nodeRelIdsForAggregate, start, end, true, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME,
							QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);
			
			// The count is shown only in the header block; it is not used in any calculation here.
			int numDataDiskOfAggr = diskService.getNumberOfDataDisksOfAggregate(volume.getAggregateId());
			
			List<Sample<QosWorkloadResourceDetailStatisticType>> diskUtilizationPercentSamples = qosVolumeWorkloadStatService.getDiskUtilization(volume, start, end);

			// Requires at least one relationship on the aggregate's node; with none the set is
			// empty, next throws NoSuchElementException and the catch returns it as text.
			Long relId = nodeRelIdsForAggregate.iterator().next();
			
			// Judging by how it is read below, the result maps relationship id to a map from
			// sample time to sample, which lets each utilization sample find its dblade partner by
			// time.
			Map<Long, Map<Long, Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeSamples = MbeanUtils.getTimeHashedForecastSamples(qDbladeMap);
			
			// An empty or null utilization list returns a message instead of a header with an
			// empty table.
			if(diskUtilizationPercentSamples == null || diskUtilizationPercentSamples.isEmpty()){
				return "No samples with disk utilization stats found for workload given by volumeId = "+ volumeId;
			}else{
				resultBuilder.append("<hr/>");
				resultBuilder.append("Volume ID : " + volume.getObjId() + "<br/>");
				resultBuilder.append("Volume Name : " + volume.getName() + "<br/>");
				resultBuilder.append("Workload ID : " + volumeWorkload.getObjId() + "<br/>");
				resultBuilder.append("Aggregate ID : " + aggregate.getObjId() + "<br/>");
				resultBuilder.append("Aggregate Name : " + aggregate.getName() + "<br/>");
				resultBuilder.append("Aggregate Node ID : " + aggregate.getNodeId() + "<br/>");
				resultBuilder.append("Aggregate Type : " + ((aggregate.getType() != null) ? aggregate.getType().name() : "NULL") + "<br/>");
				resultBuilder.append("# of Disks in Aggregate : " + numDataDiskOfAggr + "<br/>");
				resultBuilder.append("<hr/>");
				
				TableBuilder tableBuilder = TableBuilder.getInstance();
				tableBuilder.addHeader("Timestamp", "Disk HDD background ST (microsecs)", "Disk HDD background ST (millisecs)", "Collection Period (millisecs)", 
						"Disk Utilization (%)");
	
				for (Sample<QosWorkloadResourceDetailStatisticType> sample : diskUtilizationPercentSamples) {
					if (sample != null) {
	
						Map<Long, Sample<QosWorkloadQueueDbladeStatisticType>> relSamples = qDbladeSamples.get(relId);
						// A missing relationship map or a missing time both skip the row, so
						// utilization samples without a matching dblade time never appear.
						Sample<QosWorkloadQueueDbladeStatisticType> qDbladeSample = (relSamples == null) ? null : relSamples.get(sample.getTime());
						if (qDbladeSample == null) {
							continue;
						}
						//disk HDD background service time in us
						Float diskHddBG = qDbladeSample.getStatistic(QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME);
						
						// The background service time is shown twice with two decimals, once as
						// stored and once divided by 1000: 1234.5 becomes "1234.50" and "1.23".
						tableBuilder.addRow(
								dateFormat.format(sample.getTime()),
								(diskHddBG != null) ? String.format("%.2f", diskHddBG) : null,
								(diskHddBG != null) ? String.format("%.2f", (diskHddBG/1000f)) : null,
								qDbladeSample.getStatistic(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD),
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)
								);
					}
				}
				resultBuilder.append(tableBuilder.getTable());
				return resultBuilder.toString();
	
			}
		} catch (Exception e) {
			LOG.error("Exception in the mbean getAggregateDiskUtilization : ", e);
			return "Exception in the mbean getAggregateDiskUtilization : " +e;
		}
	}

	
	/**
	 * Fetches the volume workload samples that carry cache hit and miss figures, using the
	 * caller's cluster id and volume id, and renders one row per sample with the calculated hit
	 * rate and the miss rate. A missing volume or an empty result returns a message; a null sample
	 * gives an empty row, and a missing statistic prints "null".
	 */
	@Override
	@ManagedOperation(description = "Print cache hit and miss rate for a specified volume for a given time period")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "clusterId", description = "cluster id"),
		@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
		@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
		@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
		@ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML")
	})
	public String getCacheHitAndMissRatio(Long clusterId, Long volumeId, String startTime, String endTime, boolean returnXML) {
		try {
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return ("Couldn't find volume object for id " + volumeId);
			}
			CsvWriter csv = new CsvWriter();
			// Only the sample fetch is timed, and the time appears in the opening sentence of the
			// result.
			long runStartTime = System.currentTimeMillis();
			List<Sample<QosVolumeWorkloadStatisticType>> workloadStats = qosVolumeWorkloadStatService.getPerfSamplesForReadCacheHitMissRatio(clusterId, volumeId, start, end);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			String runTimeStr = runTime < 1000 ? runTime + " millisecs" : (runTime / 1000) + " secs"; 
			StringBuilder sb = new StringBuilder("The retrieval of cache hit and miss rate for a specified volume for the given time period took "+runTimeStr+" between "+ startTime +" and "+ endTime +":\n\n");

			// The empty check comes after timing but before any table is built, so no empty table
			// is ever returned.
			if (workloadStats == null || workloadStats.isEmpty()) {
				return ("Couldn't find any workload Samples with cache hit/miss rate determining entities for volume id " + volumeId);
			}
			
			sb.append("\nResults/Performance data for Cache Hit and Miss Rate : \n ").append(csv.toString());
			sb.append("<TABLE><tr><th>Date-Time</th>"
					+ "<th>Cache hit rate </th>"
					+ "<th>Cache miss rate </th>"
					+ "</tr>");
			
			for(Sample<QosVolumeWorkloadStatisticType> sample : workloadStats){
				sb.append("<tr>");
				if(sample!=null)
				{
					sb.append("<td>" + dateFormat.format(sample.getTime()) + "</td>");
					sb.append("<td>" + (null != sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE) ? sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE)  : "null") + "</td>");
					sb.append("<td>" + (null != sample.getStatistic(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE) ? sample.getStatistic(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE)  : "null") + "</td>");
				}
				
				sb.append("</tr>");
			}
			sb.append("</TABLE>");
			
			return sb.toString();
		} catch (Exception e) {
			LOG.error("Error while retrieving statistics", e);
			return "Statistics could not be retrieved due to exception " + e;
		}
	}

    /**
     * Resolves the volume by id or by resource key, finds its QoS volume workload, and loads both
     * its LATENCY and OPS samples and its forecast expected-range samples for the window. The two
     * time-ordered lists are merged into one table: samples in the same aligned period share a
     * row, others get a row of their own. Shared rows are red when latency exceeds the forecast
     * upper bound and the static threshold also crosses, blue when only the upper bound is
     * exceeded, black otherwise. Each row with a stat also reports whether acquisition succeeded
     * at that exact time.
     */
    @Override
    @ManagedOperation (description = "Show the qos volume workload response time, ops and expected range")
    @ManagedOperationParameters ( {
         @ManagedOperationParameter(name = "isId", description = "true for id, false for uuid"),
         @ManagedOperationParameter(name = "volumeId", description = "volume object id, leave empty if uuid is used"),
         @ManagedOperationParameter(name = "volumeResourceKey", description = "volume resource key, leave empty if id is used"),
         @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
         @ManagedOperationParameter(name = "endTime",
                 description = "end time (YYYY-MM-DD HH:MM:SS)")
    })
    public String getQosVolumeRtOpsAndExpectedRange (boolean isId, Long volumeId, String volumeResourceKey, String startTime, String endTime) {
        try {
            final Date start = dateFormat.parse(startTime);
            final Date end = dateFormat.parse(endTime);

            Long volId = null;
            Volume vol = null;

            // With isId the volume lookup may return null; later steps handle that by passing a
            // null cluster id, skipping the acquisition map and treating the aggregate as non-AFF.
            if (isId) {
                if (volumeId == null) {
                    return "Invalid volumeId (null)";
                }

                volId = volumeId;
                vol = volumeService.getVolume(volId);
            } else {
                // Whitespace-only keys are rejected as well as null and empty ones.
                if (volumeResourceKey == null || volumeResourceKey.trim().isEmpty()) {
                    return "Invalid volumeResourceKey (null or empty)";
                }

                vol = volumeService.getVolumeByResourceKey(volumeResourceKey);
                if (vol == null) {
                    return "Couldn't find volume for resource key " + volumeResourceKey;
                }

                volId = vol.getObjId();
            }

            // The map goes from volume id to workload id; only one volume is requested, so the
            // first value is this volume's workload.
            final Map<Long, Long> qosWkldMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(Sets.newHashSet(volId));
            if (qosWkldMap.isEmpty()) {
                return "Couldn't find qos volume workload for volume id " + volId;
            }

            final Long qosVolWkldId = qosWkldMap.values().iterator().next();

            // The cluster id is null when the volume could not be loaded by id, and the service is
            // called with that null.
            final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> statMap =
                    qosVolumeWorkloadStatService.getPerformanceSamples(vol == null ? null : vol.getClusterId(),
                            Sets.newHashSet(qosVolWkldId),
                            start,
                            end,
                            QosVolumeWorkloadStatisticType.LATENCY,
                            QosVolumeWorkloadStatisticType.OPS);

            // Absent entries become empty lists so the merge loop below can use size without null
            // checks.
            List<Sample<QosVolumeWorkloadStatisticType>> rtOpsList = statMap.get(qosVolWkldId);
            if (rtOpsList == null) {
                rtOpsList = Collections.emptyList();
            }

            final Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap =
                    forecastQueryService.getPerformanceSamples(Sets.newHashSet(qosVolWkldId),
                            start,
                            end);

            List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.get(qosVolWkldId);
            if (expectedRangeList == null) {
                expectedRangeList = Collections.emptyList();
            }

            // The operation only fails when both lists are empty; one empty list still yields a
            // table of one-sided rows.
            if (rtOpsList.isEmpty() && expectedRangeList.isEmpty()) {
                return "No rt, ops and expected range found";
            }
            
            // Stays null when the volume is unknown, and isAcquisitionSuccessful then reports
            // FAILED for every stat row.
            Map<Long,AcquisitionInfo> acqInfoMap = null;
            if (null != vol) {
            	acqInfoMap = acquisitionInfoService.getAcquisitionInfoMap(vol.getClusterId(), start, end);
            }

            // The AFF flag selects which configured response-time and ops thresholds build the
            // static threshold below.
            final boolean isAFF = vol != null && aggregateService.isAggregateAllFlash(vol.getAggregateId());

            IStaticThreshold<QosVolumeWorkloadStatisticType> threshold =
                    new VolumeStaticThreshold(configService.getRtThreshold(isAFF), configService.getOpsThreshold(isAFF));

            int numOfRtOps = rtOpsList.size();
            int numOfExpectedRanges = expectedRangeList.size();
            // i indexes rtOpsList and j indexes expectedRangeList; both only move forward except
            // for the one-step retreat when a sample is put back.
            int i = 0;
            int j = 0;

            StringBuilder sb = new StringBuilder();
            TextColor triggerColor = RED;
            TextColor insignificantTriggerColor = BLUE;
            TextColor defaultColor = BLACK;

            if (isId) {
                sb.append(getBoldText("Volume ID : ")).append(volId).append("<br/>");
            } else {
                sb.append(getBoldText("Volume Resource Key : ")).append(volumeResourceKey).append("<br/>");
            }
            
            sb.append(getBoldText("Volume is on ")).append(isAFF ? "an AFF" : "a non-AFF").append(" aggregate").append("<br/>");
            sb.append(getBoldText("Qos Workload ID : ")).append(qosVolWkldId).append("<br/>");
            sb.append(getBoldText("Time Range : ")).append(startTime).append(" -- ").append(endTime).append("<br/>");
            sb.append(getBoldText("#Stats : ")).append(numOfRtOps).append("<br/>");
            sb.append(getBoldText("#Expected ranges : ")).append(numOfExpectedRanges).append("<br/>");
            sb.append(getColoredText("Stats that cross both dynamic and static thresholds are highlighted in " + triggerColor.name() + ".",
                    triggerColor)).append("<br/>");
            sb.append(getColoredText("Stats that cross dynamic threshold only are highlighted in " + insignificantTriggerColor.name() + ".",
                    insignificantTriggerColor)).append("<br/>");

            TableBuilder tableBuilder = TableBuilder.getInstance();

            tableBuilder.addHeader("Stat time", "Expected Range time", "Forecast type",
                    "RT", "Upper", "Lower", "Predicted",
                    "OPS", "Upper", "Lower", "Predicted",
                    "Acquisition Status");

            // Each pass takes the next element from each list that still has one, so the loop ends
            // once both cursors reach their list sizes.
            while (i < numOfRtOps || j < numOfExpectedRanges) {
                Sample<QosVolumeWorkloadStatisticType> rtOps = i < numOfRtOps ? rtOpsList.get(i++) : null;
                Sample<ForecastStatisticType> expectedRange = j < numOfExpectedRanges ? expectedRangeList.get(j++) : null;

                // When the two samples fall into different periods, keep only the earlier one and retry the later one next round
                if (rtOps != null && expectedRange != null) {
                    // Example: a stat at time 1000 and a forecast at 1300 that align to different
                    // periods; the forecast is the later one, so it is dropped for this pass and j
                    // steps back, giving a stat-only row now and reconsidering the forecast next
                    // pass.
                    if (DateUtil.alignToTheNextClockTime(rtOps.getTime(), TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins())) !=
                            DateUtil.alignToTheNextClockTime(expectedRange.getTime(), TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()))) {
                        // Equal raw times always align to the same period, so reaching this branch
                        // means the times differ and the later sample is the one put back.
                        if (rtOps.getTime() > expectedRange.getTime()) {
                            rtOps = null;
                            i--;
                        } else {
                            expectedRange = null;
                            j--;
                        }
                    }
                }

                // Both samples survived the alignment check, so they share a row and the row gets
                // a color.
                if (rtOps != null && expectedRange != null) {
                    final Float rt = rtOps.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
                    final Float rtUpper = expectedRange.getStatistic(ForecastStatisticType.RT_UPPER_BOUND);
                    TextColor rowColor = null;

                    // A missing latency or missing upper bound makes the row black, since the
                    // crossing cannot be judged.
                    if (rt != null && rtUpper != null) {
                        if (rt > rtUpper) {

                            // Exceeding the dynamic upper bound alone gives blue; red needs the
                            // static threshold check on the stat and forecast pair to pass as
                            // well.
                            if (threshold.cross(rtOps, expectedRange)) {
                                rowColor = triggerColor;
                            } else {
                                rowColor = insignificantTriggerColor;
                            }
                        } else {
                            rowColor = defaultColor;
                        }

                    } else {
                        rowColor = defaultColor;
                    }

                    // The forecast type column is filled only when the forecast sample is a
                    // ForecastSample; otherwise it shows "NULL".
                    tableBuilder.addColoredRow(rowColor,
                            dateFormat.format(rtOps.getTimestamp()),
                            dateFormat.format(expectedRange.getTimestamp()),
                            expectedRange instanceof ForecastSample ? ((ForecastSample) expectedRange).getForecastType() : floatToString(null),
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_PREDICTED)),
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.OPS)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_PREDICTED)),
                            isAcquisitionSuccessful(acqInfoMap, rtOps.getTime()));

                } else if (rtOps != null) {
                    // Stat-only rows leave the forecast time and type blank and show "NULL" in
                    // every bound and prediction column; they are never colored.
                    tableBuilder.addRow(dateFormat.format(rtOps.getTimestamp()),
                            "",
                            "",
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)),
                            floatToString(null),
                            floatToString(null),
                            floatToString(null),
                            floatToString(rtOps.getStatistic(QosVolumeWorkloadStatisticType.OPS)),
                            floatToString(null),
                            floatToString(null),
                            floatToString(null),
                            isAcquisitionSuccessful(acqInfoMap, rtOps.getTime()));

                } else if (expectedRange != null) {
                    // Forecast-only rows leave the stat time and the acquisition status blank,
                    // since there is no stat time to look up.
                    tableBuilder.addRow("",
                            dateFormat.format(expectedRange.getTimestamp()),
                            expectedRange instanceof ForecastSample ? ((ForecastSample) expectedRange).getForecastType() : floatToString(null),
                            floatToString(null),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.RT_PREDICTED)),
                            floatToString(null),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND)),
                            floatToString(expectedRange.getStatistic(ForecastStatisticType.IOPS_PREDICTED)),
                            "");
                }
            }

            sb.append(tableBuilder.getTable());

            return sb.toString();
        } catch (Exception e) {
            // No logging on this path; the exception text is the only trace of the failure.
            return "Error due to exception " + e;
        }
    }

    
    /**
     * Looks up the acquisition record at the exact stat time in milliseconds. Returns SUCCESS only
     * when a record exists at that time and its success flag is true; a null map, a missing record
     * or a false flag all give FAILED, so a stat time a few milliseconds off its acquisition time
     * also shows FAILED.
     */
    private String isAcquisitionSuccessful(Map<Long,AcquisitionInfo> acqInfoMap, long datetime) {
    	if (null == acqInfoMap) {
    		return "FAILED";
    	} else {
    		if (null != acqInfoMap.get(datetime) &&
    				true == acqInfoMap.get(datetime).getSuccess()) {
    			return "SUCCESS";
    		} else {
    			return "FAILED";
    		}
    	}
    }

    /**
     * Shows null as the upper-case text "NULL" so missing values are visible in the table.
     */
    private static String floatToString(Float num) {
        return num == null ? "NULL" : num.toString();
    }

	/**
	 * Validates that start is before end, derives a raw start earlier than the caller's start from
	 * the stat period, then dispatches on objectType to a DAO for raw samples and a service for
	 * averaged samples and renders both with getRawAndRollingAvgStatsHtml. For qnblade and qdblade
	 * both the DAO and the service are called from the raw start with identical arguments. For
	 * qossc, calculated columns are shown only when the center's type name is DELAY_CENTER. An
	 * unknown type returns a message listing accepted names.
	 */
	@Override
	@ManagedOperation(description = "Show the sample and rolling average statistics of an object")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "objectType", description = "object type - cluster, node, vserver, volume, lun, cifs, fcport, netport, disk, qossc, qosvw, qnblade, qdblade, qoslw"),
		@ManagedOperationParameter(name = "objectId", description = "object id (for qnblade/qdblade, use qos_workload_node_relationship id"),
		@ManagedOperationParameter(name = "startTime", description = "start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name = "endTime", description = "end time, YYYY-MM-DD HH:MM:SS") })

	public String getRawAndRollingAvgStats(String objectType, Long objectId, String startTime, String endTime) {
		try {
			Date avgStatsStart = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);

			// Equal start and end times are rejected too, since compareTo returns 0 for them.
			if (avgStatsStart.compareTo(end) >= 0) {
				return "Invalid input: start time (" + startTime + ") should be earlier than end time (" + endTime + ")";
			}

			// The cutoff is thirty calendar days before the current time, not before the requested
			// end.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -30); // 30 days ago
			Date back30Days = cal.getTime();
			// With a configured period of 5 minutes this is 300000 ms; it is the gap handed to the
			// rolling-average start calculation.
			long statsGapTime = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());

			// A start older than the cutoff switches the gap to 60 minutes, 3600000 ms, so the raw
			// start moves back by an hourly window instead of the stat period.
			if (avgStatsStart.getTime() < back30Days.getTime()) {
				LOG.debug("Using summary data because time range is beyond 30 days");
				statsGapTime = TimeUnit.MINUTES.toMillis(60);
			} else {
				LOG.debug("Using summary data because time range less than 30 days");
			}

			// The derived start is used only for the raw DAO queries (and both queries in the
			// qnblade and qdblade branches); the averaged service queries keep the caller's start.
			Date rawStart = StatisticUtils.getStartTimeForRollingAverage(avgStatsStart, statsGapTime);
			
			// Every branch queries a single id, and getRawAndRollingAvgStatsHtml reads the lists
			// for that same id from both maps.
			Set<Long> idSet = Sets.newHashSet(objectId);
			
			if ("cluster".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, clusterStatDao.getPerformanceSamples(idSet, rawStart, end),
					clusterStatService.getPerformanceSamples(idSet, avgStatsStart, end), ClusterStatisticType.class);
			} else if ("node".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, nodeStatDao.getPerformanceSamples(idSet, rawStart, end, false),
					nodeStatService.getPerformanceSamples(idSet, avgStatsStart, end), NodeStatisticType.class);
			} else if ("lun".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, lunStatDao.getPerformanceSamples(idSet, rawStart, end, false),
					lunStatService.getPerformanceSamples(idSet, avgStatsStart, end), LunStatisticType.class);
			} else if ("aggregate".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, aggregateStatDao.getPerformanceSamples(idSet, rawStart, end),
					aggregateStatService.getPerformanceSamples(idSet, avgStatsStart, end), AggregateStatisticType.class);
			} else if ("disk".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, diskStatDao.getPerformanceSamples(idSet, rawStart, end),
						diskStatService.getPerformanceSamples(idSet, avgStatsStart, end), DiskStatisticType.class);
			} else if ("cifs".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, cifsStatDao.getPerformanceSamples(idSet, rawStart, end),
					cifsStatService.getPerformanceSamples(idSet, avgStatsStart, end), CifsStatisticType.class);
			} else if ("fcport".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, fcpPortStatDao.getPerformanceSamples(idSet, rawStart, end),
					fcpPortStatService.getPerformanceSamples(idSet, avgStatsStart, end), FcpPortStatisticType.class);
			} else if ("netport".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, nicStatDao.getPerformanceSamples(idSet, rawStart, end),
					nicStatService.getPerformanceSamples(idSet, avgStatsStart, end), NicStatisticType.class);
			} else if ("qossc".equals(objectType)) {
				// The service for service centers takes the center objects rather than ids, so the
				// center is loaded first and put in a set.
				QosServiceCenter qsc = qosServiceCenterService.getQosServiceCenter(objectId);
				Set<QosServiceCenter> qscs = new HashSet<QosServiceCenter>();
				qscs.add(qsc);
				// The DAO is given null as its first argument here, while the service receives the
				// center objects.
				return getRawAndRollingAvgStatsHtml(objectId, qosServiceCenterStatDao.getPerformanceSamples(null, idSet, rawStart, end, false),
					qosServiceCenterStatService.getPerformanceSamples(qscs, avgStatsStart, end), QosServiceCenterStatisticType.class,
					"DELAY_CENTER".equals(qsc.getType().name()) ? true : false);
			} else if ("qosvw".equals(objectType)) {
				// The workload is loaded only to obtain its cluster id for the service call; the
				// DAO call passes null in that position.
				QosVolumeWorkload qvw = qosVolumeWorkloadService.getQosVolumeWorkload(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosVolumeWorkloadStatDao.getPerformanceSamples(null, idSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME),
					qosVolumeWorkloadStatService.getPerformanceSamples(qvw.getClusterId(), idSet, avgStatsStart, end), QosVolumeWorkloadStatisticType.class);
			} else if ("qoslw".equals(objectType)) {
				QosLunWorkload qlw = qosLunWorkloadService.getQosLunWorkload(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosLunWorkloadStatDao.getPerformanceSamples(null, idSet, rawStart, end),
						qosLunWorkloadStatService.getPerformanceSamples(qlw.getClusterId(), idSet, avgStatsStart, end), QosLunWorkloadStatisticType.class);
			} else if ("qnblade".equals(objectType)) {
				// Only the node-relationship branches check for a missing object before use; the
				// id is a relationship id, not a workload or node id.
				QosWorkloadNodeRelationship wnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				if (wnr == null) {
					return "Couldn't find qos workload node relationship object for id " + objectId;
				}
				Set<Long> objIdSet = Sets.newHashSet(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosWorkloadQueueNbladeStatDao.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME),
					qosWorkloadQueueNbladeStatService.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME), QosWorkloadQueueNbladeStatisticType.class);
			} else if ("qdblade".equals(objectType)) {
				QosWorkloadNodeRelationship wnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				if (wnr == null) {
					return "Couldn't find qos workload node relationship object for id " + objectId;
				}
				Set<Long> objIdSet = Sets.newHashSet(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosWorkloadQueueDbladeStatDao.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME),
					qosWorkloadQueueDbladeStatService.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME), QosWorkloadQueueDbladeStatisticType.class);
			} else {
				// Returned as a plain message, not an exception, so the caller sees which names
				// are accepted.
				return "Invalid object type \"" + objectType + "\", should be either one of cluster, node, vserver, volume, lun, cifs, fcport, netport, disk, qossc, qosvw, qnblade, qdblade.";
			}
		} catch (Exception e) {
			// As in getQosVolumeRtOpsAndExpectedRange, no logging happens on this path.
			return "Error due to exception " + e;
		}
	}

    /**
     * Loads the event, rejects any type other than dynamic threshold, and lists the contended
     * resource's statistic from a raw start derived from the caller's start up to the caller's
     * end. Rows whose time lies within the occurrence's start and last observed time, both
     * inclusive, are marked red. The column title depends on the occurrence target type: activity
     * for policy groups, write throughput for NVLOG transfer and CP completion, utilization
     * otherwise.
     */
    @Override
    @ManagedOperation(description="Get resurce in contention utilization percentage statistic")
    @ManagedOperationParameters({@ManagedOperationParameter(name="incidentId",description="dynamic event id"),
        @ManagedOperationParameter(name="startTime",description="start time, YYYY-MM-DD HH:MM:SS"),
        @ManagedOperationParameter(name="endTime",description="end time, YYYY-MM-DD HH:MM:SS")})
    public String getIncidentResourceInContentionStats(Long incidentId, String startTime, String endTime) {
        try {
            Event event = eventQueryService.getEvent(incidentId, false);
            long eventStartTime = event.getOccurrence().getStartTime();
            long eventEndTime = event.getOccurrence().getLastObservedTime();
            // The type check happens after the occurrence times are read, so a missing occurrence
            // fails before this message is produced.
            if(event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
                return "Event ID "+incidentId+" is a "+event.getOccurrence().getType()+" event, but this mbean is " +
                    "only for dynamic event";
            }
            StringBuilder sb = new StringBuilder();
            // Defines the red class that rows inside the incident window use below.
            sb.append("<style>.red {color:#FF0000;}</style>");
            sb.append("<p>Incident Id="+incidentId
                +", startTime="+dateFormat.format(new Date(eventStartTime))
                +", endTime="+dateFormat.format(new Date(eventEndTime))+"<br/>");
            sb.append("Data within the incident time range is displayed in <span class=\"red\">red</span></p>");

            Date avgStart = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);
            // Start must be strictly before end; equal times are rejected.
            if(avgStart.compareTo(end) >= 0) {
                return "Invalid input: start time ("+startTime+") should be earlier than end time ("+endTime+")";
            }
            // The raw start comes from the configured stat period, so the listing starts earlier
            // than the caller's start by a rolling-average window.
            Date rawStart = StatisticUtils.getStartTimeForRollingAverage(avgStart,
                TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));
            List<ResourceInContentionStats> resourceStats =
                resourceInContentionService.getResourceIncontentionSamples(incidentId, rawStart, end);
            // An empty list returns only this message, discarding the heading built above.
            if(resourceStats.isEmpty()) {
                return "No stats found for the input time range!";
            }
            String statName;
            // The occurrence is fetched again through a separate call to read its target type.
            EventOccurrence eventOccur = eventQueryService.getEventOccurrence(incidentId);

            if(eventOccur.getTargetType() == EventTargetType.POLICY_GROUP) {
                statName = "Activity (%)";
            } else if(eventOccur.getTargetType() == EventTargetType.NVLOG_TRANSFER ||
                eventOccur.getTargetType() == EventTargetType.CP_COMPLETION) {
                statName = "Write Throughput (MBps)";
            } else {
                statName = "Utilization (%)";
            }
            sb.append("<table> <tr><th>Stat Time</th><th>"+statName+"</th></tr>");
            for(ResourceInContentionStats currStat : resourceStats) {
                // Both bounds are inclusive, so a stat exactly at the start or last observed time
                // is red.
                if(currStat.getDateTime().getTime() >= eventStartTime &&
                    currStat.getDateTime().getTime() <= eventEndTime) {
                    sb.append("<tr class=\"red\">");    // Display within alert time span in red
                } else {
                    sb.append("<tr>");
                }
                sb.append("<td>");
                // Printed with Date.toString, not the shared formatter, so this column's format
                // differs from the heading's times.
                sb.append(currStat.getDateTime());
                sb.append("</td>");
                sb.append("<td>");
                 // A null statistic prints "n/a" rather than an empty cell.
                 sb.append(null != currStat.getStat() ? currStat.getStat():"n/a");
                sb.append("</td>");
                sb.append("</tr>");
            }
            sb.append("</table>");
            return sb.toString();
        } catch (Exception e) {
            return "Error due to exception "+e;
        }
    }

    /**
     * Chooses a window around the incident, asks for the response-time series of the top four
     * victims at the contended resource, pivots them into one row per timestamp with one column
     * per victim, and renders the rows in ascending time order with rows inside the incident
     * window in red. Non-dynamic events are rejected with a message, and an empty result returns a
     * message instead of a table.
     */
    @Override
    @ManagedOperation(description="Get the top 4 victims' response times at the contending resource of an incident")
    @ManagedOperationParameters(@ManagedOperationParameter(name="incidentId",description="dynamic event id"))
    public String getIncidentTop4VictimResponseTimesAtResource(long incidentId) {
        int numberOfVictims = 4;
        try {
            Event event = eventQueryService.getEvent(incidentId, false);
            long eventStartTime = event.getOccurrence().getStartTime();
            long eventEndTime = event.getOccurrence().getLastObservedTime();
            if(event.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
                return "Event ID "+incidentId+" is a "+event.getOccurrence().getType()+" event, but this mbean is " +
                    "only for dynamic event";
            }
            Date startDate;
            Date endDate;
            Boolean isInProgress = event.getOccurrence().getInProgress();
            // A null in-progress flag is treated as not in progress and falls through to the
            // duration-based window.
            if(isInProgress != null && isInProgress) {
                // This incident is still in progress.
                // Retrieve response times in past 10 days
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(eventStartTime));
                // For an incident in progress the window runs from ten days before its start to
                // its last observed time.
                cal.add(Calendar.DAY_OF_YEAR, -10);
                startDate = cal.getTime();
                endDate = new Date(eventEndTime);
            } else {
                // Example: an incident from 12:00 to 14:00 lasts two hours, so the window starts
                // six hours before (three times the duration) at 06:00 and ends four hours after
                // (twice the duration) at 18:00.
                long duration = eventEndTime - eventStartTime;
                // Exactly one hour uses the fixed-margin branch; only longer incidents scale the
                // margins with duration.
                if(duration > TimeUnit.HOURS.toMillis(1)) {
                    // event lasts more than 60 minutes, set start date to 3 times before of
                    // start time, and end time to 2 times after of endtime
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(eventStartTime - duration*3);
                    startDate = cal.getTime();
                    cal.setTimeInMillis(eventEndTime + duration*2);
                    endDate = cal.getTime();
                } else {
                    // set start date to 6 hours before of start time, and end time to 6 hours after of endtime
                    Calendar cal = Calendar.getInstance();
                    // Example: an incident from 12:00 to 12:30 gets the window 06:00 to 18:30.
                    cal.setTime(new Date(eventStartTime));
                    cal.add(Calendar.HOUR_OF_DAY, -6);
                    startDate = cal.getTime();
                    cal.setTime(new Date(eventEndTime));
                    cal.add(Calendar.HOUR_OF_DAY, 6);
                    endDate = cal.getTime();
                }
            }
            Map<IElement, List<TimeValue>> victimStatsMap =
                resourceInContentionService.getTopVictimResponseTimes(incidentId, startDate, endDate, 4);
            if(victimStatsMap.isEmpty()) {
                return "No victim response times are available.";
            }
            // construct victimList and timeValuesMap, one value column per victim
            List<IElement> victimList = Lists.newArrayList(victimStatsMap.keySet());
            // Maps each timestamp to an array with one slot per victim; a victim with no value at
            // a time leaves its slot null.
            Map<Long, Float[]> timeValuesMap = Maps.newHashMap();
            for(int i=0;i<victimList.size();i++) {  // iterate the number of victims we have
                for(TimeValue tv : victimStatsMap.get(victimList.get(i))) {
                    Long time = tv.getTime();
                    Float[] values = timeValuesMap.get(time);
                    if(values == null) {
                        // Arrays are created lazily the first time any victim reports that
                        // timestamp, sized for every victim.
                        values = new Float[victimList.size()];
                        timeValuesMap.put(time, values);
                    }
                    // Slot i always belongs to victim i in victimList, matching the header written
                    // in the same order.
                    values[i] = tv.getValue();
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("<style>.red {color:#FF0000;}</style>");
            sb.append("<p>Incident Id="+incidentId
                +", startTime="+dateFormat.format(new Date(eventStartTime))
                +", endTime="+dateFormat.format(new Date(eventEndTime))+"<br/>");
            sb.append("Response Times (microsec per op) for the top "+victimList.size()+" victims at the resource:<br/>");
            sb.append("Data within the incident time range is displayed in <span class=\"red\">red</span></p>");
            sb.append("<table><tr><th>Time</th>");
            for(IElement victim : victimList) {
                sb.append("<th>"+victim.getName()+" (id="+victim.getObjId()+")"+"</th>");
            }
            sb.append("</tr>");
            // sort the time in the map
            List<Long> timeList = Lists.newArrayList(timeValuesMap.keySet());
            // The map is a HashMap with no order, so times are sorted ascending before rows are
            // written.
            Collections.sort(timeList);

            for(Long time : timeList) {
                // Inclusive bounds, the same rule as getIncidentResourceInContentionStats.
                if(time >= eventStartTime && time <= eventEndTime) {
                    sb.append("<tr class=\"red\">");    // Display within alert time span in red
                } else {
                    sb.append("<tr>");
                }
                sb.append("<td>"+dateFormat.format(new Date(time))+"</td>");
                Float[] values = timeValuesMap.get(time);
                for(Float value : values) {
                    // A null slot prints an empty cell, so victims without a value at that time
                    // show blank.
                    sb.append("<td>"+String.valueOf(value == null ? "" : value)+"</td>");
                }
                sb.append("</tr>");
            }
            sb.append("</table>");
            return sb.toString();
        } catch (Exception e) {
            // The exception is passed twice: once for the message placeholder and once as the
            // throwable for the stack trace.
            LOG.warn("Caught exception while running getIncidentTop4VictimResponseTimesAtResource mbean for incident id {} \nException: {} ", incidentId, e, e);
            return "Error due to exception "+e;
        }
    }

    /**
     * Produce a html text that contains both raw and rolling average statistics.
     *
     * <pre>
     *   <table>
     *     <th>Time...</th><th>raw...</th><th>avg...</th>
     *     <tr>...</tr>
     *     <tr>...</tr>
     *     ...
     *   </table>
     * </pre>
     *
     * @param id ID for which the statistics is requested for
     * @param rawStatsMap A map of the raw samples, mapped by object ID
     * @param avgStatsMap A map of the rolling average samples, mapped by object ID
     * @return a html text
     */
    private <E extends Enum<E> & IStatisticType<E>> String getRawAndRollingAvgStatsHtml(Long id,
        Map<Long, List<Sample<E>>> rawStatsMap, Map<Long, List<Sample<E>>> avgStatsMap, Class<E> claz) {
        // Delegates with showCalculatedFields false, so statistic types marked as calculated get
        // no column at all.
        return getRawAndRollingAvgStatsHtml(id, rawStatsMap, avgStatsMap, claz, false);
    }

    /**
     * Produce a html text that contains both raw and rolling average statistics.
     *
     * <pre>
     *   <table>
     *     <th>Time...</th><th>raw...</th><th>avg...</th>
     *     <tr>...</tr>
     *     <tr>...</tr>
     *     ...
     *   </table>
     * </pre>
     *
     * @param id ID for which the statistics is requested for
     * @param rawStatsMap A map of the raw samples, mapped by object ID
     * @param avgStatsMap A map of the rolling average samples, mapped by object ID
     * @param claz Class of the statistic requests
     * @param showCalculatedFields Indicate if calculated fields are to be included in the result.
     * @return a html text
     */
    private <E extends Enum<E> & IStatisticType<E>> String getRawAndRollingAvgStatsHtml(Long id,
        Map<Long, List<Sample<E>>> rawStatsMap, Map<Long, List<Sample<E>>> avgStatsMap, Class<E> claz,
        boolean showCalculatedFields) {

        // A missing id in either map becomes an empty list, so one-sided data still renders.
        List<Sample<E>> rawStatList = rawStatsMap.get(id);
        if (rawStatList == null) {
            rawStatList = Collections.emptyList();
        }

        List<Sample<E>> avgStatList = avgStatsMap.get(id);
        if (avgStatList == null) {
            avgStatList = Collections.emptyList();
        }

        // Only when both sides are empty does the method give up; otherwise a table is always
        // produced.
        if (rawStatList.isEmpty() && avgStatList.isEmpty()) {
            return "No stats found";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("<html><body><div><b>Object ID:</b> ").append(id).append("</div>");
        sb.append("<div> </div>"); // print empty line
        sb.append("<table><tr><th>Time</th>");

        // EnumSet iterates in declaration order, and both the header loop and every row loop walk
        // this same set, which keeps cells under the right headings. Non-calculated types take two
        // columns (raw and average); calculated types take one column, and only when shown.
        EnumSet<E> statTypeSet = EnumSet.allOf(claz);
        for (E type : statTypeSet) {
            if(!type.isCalculated()) {
                sb.append("<th>").append(type).append(" raw</th><th>avg</th>");
            } else {
                if(showCalculatedFields) {
                    sb.append("<th>").append(type).append(" Calculated</th>");
                }
            }

        }
        sb.append("</tr>");

        // i and j are cursors into the raw and average lists; each pass takes the next element
        // from each list that still has one.
        int i=0, j=0;
        int numOfRawStats = rawStatList.size(), numOfAvgStats = avgStatList.size();
        Sample<E> rawStat, avgStat;
        while (i < numOfRawStats || j < numOfAvgStats) {
            rawStat = i < numOfRawStats ? rawStatList.get(i++) : null;
            avgStat = j < numOfAvgStats ? avgStatList.get(j++) : null;

            // Raw and average samples have different times: keep only the earlier one for this row
            if (rawStat != null && avgStat != null && rawStat.getTime() != avgStat.getTime()) {
                // Example: raw times [0, 300000] and average times [300000]. First pass: 0 is
                // earlier, so the average is put back and a raw-only row for 0 is written. Second
                // pass: both are 300000, so they share a row.
                if (rawStat.getTime() > avgStat.getTime()) {
                    rawStat = null;
                    i--;
                } else {
                    avgStat = null;
                    j--;
                }
            }

            // Opened unconditionally because at least one of the two samples is non-null in every
            // pass, so one of the branches below always closes the row.
            sb.append("<tr><td>");

            if (rawStat != null && avgStat != null) {
                sb.append(dateFormat.format(rawStat.getTimestamp())).append("</td>");

                for (E type : statTypeSet) {
                    if(!type.isCalculated()) {
                        sb.append("<td>").append(rawStat.getStatistic(type)).append("</td>")
                          .append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                    } else {
                        if(showCalculatedFields) {
                            // In a joint row the calculated value is taken from the average
                            // sample; in a raw-only row it comes from the raw sample.
                            sb.append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                        }
                    }
                }

                sb.append("</tr>");
            } else if (rawStat != null) {
                sb.append(dateFormat.format(rawStat.getTimestamp())).append("</td>");

                for (E type : statTypeSet) {
                    if(!type.isCalculated()) {
                        // The empty second cell keeps the average column in place for raw-only
                        // rows.
                        sb.append("<td>").append(rawStat.getStatistic(type)).append("</td>").append("<td></td>");
                    } else {
                        if(showCalculatedFields) {
                            sb.append("<td>").append(rawStat.getStatistic(type)).append("</td>");
                        }
                    }

                }

                sb.append("</tr>");
            } else if (avgStat != null) {
                sb.append(dateFormat.format(avgStat.getTimestamp())).append("</td>");

                for (E type : statTypeSet) {

                    if(!type.isCalculated()) {
                    // The empty first cell keeps the raw column in place for average-only rows.
                    sb.append("<td></td>");
                    sb.append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                    } else {
                        if(showCalculatedFields) {
                            sb.append("<td>").append(avgStat.getStatistic(type)).append("</td>");
                        }
                    }

                }

                sb.append("</tr>");
            }
        }

        sb.append("</table></body></html>");
        return sb.toString();
    }

	
	/**
	 * Fetches, for one object, the samples as stored and the gap-filled samples through the same
	 * DAO-bean call with its last flag false then true, plus the cluster's acquisition records for
	 * the window, and prints all three as tab-separated text sections. The start-time type is
	 * OBJ_CREATION_TIME when preFillGapsWithNulls is set, ALL_CHANGES when
	 * fillGapsUsingObjectCreationTime is set, and ACQ_INFO_START_TIME otherwise. Unsupported types
	 * return "Object not supported".
	 */
	@Override
	@ManagedOperation(description = "Displays the original stats from the database, acquisition info and gap-filled stats")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="objectType", description="object type - qosvw, qossc, qnblade, qdblade (for qnblade/qdblade use qos_workload_node_relationship_id)"),
		@ManagedOperationParameter(name="objectId", description="object id"),
		@ManagedOperationParameter(name="startTime", description="start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="endTime", description="end time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="preFillGapsWithNulls", description="if set to true, it will fill all gaps in timestamps before first timestamp with a null"),
		@ManagedOperationParameter(name="fillGapsUsingObjectCreationTime", description="if set to true, it will fill all timestamps from creation time to first timestamp with 0 or null" +
				"Both prefillGapsWithNull and fillGapsUsingObjectCreationTime cannot be true at the same time"),
		})
	public String getOriginalAndGapFilledStats(String objectType, Long objectId, String startTime, String endTime, boolean preFillGapsWithNulls, boolean fillGapsUsingObjectCreationTime) {
		try {
			Date fromTime = dateFormat.parse(startTime);
			Date toTime = dateFormat.parse(endTime);
			Set<Long> idSet=Sets.newHashSet(objectId);
			
			// Setting both flags is rejected before any query, since only one start-time type can
			// be chosen.
			if (preFillGapsWithNulls && fillGapsUsingObjectCreationTime) {
				return "prefillGapsWithNulls and fillGapsUsingObjectCreationTime cannot be true at the same time";
			}
			List<AcquisitionInfo> acquisitionSamples = Lists.newArrayList();
			StatisticUtils.StatStartTimeType startTimeType;
			//used when printing stats. Both can be false but not true simultaneously
			if (preFillGapsWithNulls) {
				startTimeType = StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME;
			} else if (fillGapsUsingObjectCreationTime) {
				startTimeType = StatisticUtils.StatStartTimeType.ALL_CHANGES;
			} else {
				startTimeType = StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME; //default
			}

			if (objectType.equals("qosvw")) {
				// The empty maps created here are replaced by the DAO results on the next lines.
				Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> databaseSamples = Maps.newHashMap();
				Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> gapFilledSamples = Maps.newHashMap();
				
				QosVolumeWorkload qvw = qosVolumeWorkloadService.getQosVolumeWorkload(objectId);
				Long clusterId = qvw.getClusterId();
				
				databaseSamples = qosVolumeWorkloadStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);
				gapFilledSamples = qosVolumeWorkloadStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);
				// Acquisition records are for the whole cluster over the window, not filtered by
				// the object.
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(databaseSamples, acquisitionSamples, gapFilledSamples, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);
			} else if ("qnblade".equals(objectType)) {
				QosWorkloadNodeRelationship qosWnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				Long clusterId = qosWnr.getClusterId();
				Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> qnbladeDatabaseSamples = Maps.newLinkedHashMap();
				Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> qnbladeGapFilledSamples = Maps.newLinkedHashMap();

				// The same statistic list is passed to both fetches and to the printer, so the
				// printed columns are exactly the statistics queried.
				qnbladeDatabaseSamples = qosWorkloadQueueNbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD);
				qnbladeGapFilledSamples = qosWorkloadQueueNbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD);
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(qnbladeDatabaseSamples, acquisitionSamples, qnbladeGapFilledSamples, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD);

			} else if ("qdblade".equals(objectType)) {
				QosWorkloadNodeRelationship qosWnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				Long clusterId = qosWnr.getClusterId();

				Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qdbladeDatabaseSamples = Maps.newLinkedHashMap();
				Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qdbladeGapFilledSamples = Maps.newLinkedHashMap();
				qdbladeDatabaseSamples = qosWorkloadQueueDbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CACHE_MISS_RATE, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);
				qdbladeGapFilledSamples = qosWorkloadQueueDbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CACHE_MISS_RATE, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(qdbladeDatabaseSamples, acquisitionSamples, qdbladeGapFilledSamples, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CACHE_MISS_RATE, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);

			} else if ("qossc".equals(objectType)) {
				// Only this branch checks for a missing object; the others dereference the
				// looked-up object directly.
				QosServiceCenter sc = qosServiceCenterService.getQosServiceCenter(objectId);
				if (sc == null) {
					return "Couldn't find qos service center object for id " + objectId;
				}
				Long clusterId = sc.getClusterId();
				Map<Long, List<Sample<QosServiceCenterStatisticType>>> wdDatabaseSamples = Maps.newLinkedHashMap();
				Map<Long, List<Sample<QosServiceCenterStatisticType>>> wdGapFilledSamples = Maps.newLinkedHashMap();
				
				wdDatabaseSamples = qosServiceCenterStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosServiceCenterStatisticType.UTILIZATION, QosServiceCenterStatisticType.WAIT_TIME);
				wdGapFilledSamples = qosServiceCenterStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosServiceCenterStatisticType.UTILIZATION, QosServiceCenterStatisticType.WAIT_TIME);
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(wdDatabaseSamples, acquisitionSamples, wdGapFilledSamples, QosServiceCenterStatisticType.UTILIZATION, QosServiceCenterStatisticType.WAIT_TIME);
			}
			return "Object not supported";
		} catch (Exception e) {
			return "Error due to exception " + e;
		}
	}

	/**
	 * Uses only the first entry of each map, as the callers request a single id, then writes three
	 * plain-text sections: stored samples, acquisition records and gap-filled samples. Each sample
	 * section has a tab-separated header from printSampleHeader and one line per element. If
	 * either map is empty or its first value is null, a fixed message is returned instead.
	 */
	private <E extends Enum<E>> String getRawAndGapFilledStatsHtml(Map<Long, List<Sample<E>>> databaseSamples, List<AcquisitionInfo> acquisitionSamples, Map<Long, List<Sample<E>>> gapFilledSamples, E... statisticTypes) {
		StringBuilder sb = new StringBuilder();

		Iterator<Map.Entry<Long, List<Sample<E>>>> databaseEntryIter = databaseSamples.entrySet().iterator();
		Iterator<Map.Entry<Long, List<Sample<E>>>> gapFilledEntryIter = gapFilledSamples.entrySet().iterator();
		List<Sample<E>> databaseList = databaseEntryIter.hasNext() ? databaseEntryIter.next().getValue() : null;
		List<Sample<E>> gapFilledList = gapFilledEntryIter.hasNext() ? gapFilledEntryIter.next().getValue() : null;
		if (databaseList == null || gapFilledList == null) {
			return "No stats found in the database";
		}
		Iterator<Sample<E>> databseIter = databaseList.iterator();
		Iterator<Sample<E>> gapFilledIter = gapFilledList.iterator();
		Iterator<AcquisitionInfo> acqInfoIter = acquisitionSamples.iterator();

		// The first element of each iterator is read ahead of its loop; the first stored and
		// gap-filled samples also decide whether a header is printed.
		Sample<E> databaseSample =  databseIter.hasNext() ? databseIter.next() : null;
		Sample<E> gapFilledSample = gapFilledIter.hasNext() ? gapFilledIter.next() : null;
		AcquisitionInfo acqInfoSample = acqInfoIter.hasNext() ? acqInfoIter.next() : null;

		
		sb.append("\n");
		sb.append("-------------------------------------------Raw Stats from database----------------------------------------------------------------\n");
		if (!databaseList.isEmpty()) {
			// The header is built from the statistic types, not from the sample's contents; the
			// sample only has to be non-null.
			sb.append(StatisticMgmt.printSampleHeader(databaseSample, statisticTypes));
			
			// The loop runs once per list element, printing the read-ahead sample and then
			// advancing to the next one.
			for (int i = 0; i < databaseList.size(); i++) {
				sb.append("\n");
				if (databaseSample != null) {
					sb.append(printStaticSample(databaseSample, statisticTypes));
					databaseSample =  databseIter.hasNext() ? databseIter.next() : null;
				} else {
					sb.append("\t\t\t\t\t\t\t");
				}
			}
		} else {
			sb.append("No samples in the database");
		}
		sb.append("\n\n");
		sb.append("-------------------------------------------Acquisition Info from database----------------------------------------------------------------\n");
		sb.append("Time\t\t\tSuccess");
		if (!acquisitionSamples.isEmpty()) {
			for (int i = 0; i < acquisitionSamples.size(); i++) {
				sb.append("\n");
				if (acqInfoSample != null) {
					// Each acquisition line shows the formatted time and the success flag as
					// stored.
					sb.append(dateFormat.format(new Date(acqInfoSample.getTime())) + "\t" + acqInfoSample.getSuccess());
					acqInfoSample =  acqInfoIter.hasNext() ? acqInfoIter.next() : null;
				} else {
					sb.append("\t\t\t\t\t\t\t");
				}
			}
		} else {
			sb.append("No acquisition samples in the database");
		}
		sb.append("\n\n");
		sb.append("-------------------------------------------Gap Filled Stats----------------------------------------------------------------\n");
		if (!gapFilledList.isEmpty()) {
			sb.append(StatisticMgmt.printSampleHeader(gapFilledSample, statisticTypes));
			
			for (int i = 0; i < gapFilledList.size(); i++) {
				sb.append("\n");
				if (gapFilledSample != null) {
					sb.append(printStaticSample(gapFilledSample, statisticTypes));
					gapFilledSample =  gapFilledIter.hasNext() ? gapFilledIter.next() : null;
				} else {
					sb.append("\t\t\t\t\t\t\t");
				}
			}
		} else {
			sb.append("No gap filled samples");
		}
		return sb.toString();
	}

	/**
	 * Print static sample
	 * @param <E>
	 * @param sample
	 * @param statisticTypes
	 */
	public <E extends Enum<E>> String printStaticSample (Sample<E> sample, E ... statisticTypes) {
		// Formats one line: the timestamp, then each requested statistic whose enum name does not
		// contain CALCULATED, separated by tabs, with "null" for a missing value. An exception
		// while formatting is logged at debug level and the partial line is returned.
		Map<E, Float> statisticMap = sample.getStatistics();
		StringBuilder sampleVals = new StringBuilder();
		
		try {
			sampleVals.append(dateFormat.format(sample.getTimestamp()) + "\t");
			for (E type : statisticTypes){
				if ( !type.name().contains("CALCULATED")) {
					sampleVals.append(String.valueOf(statisticMap.get(type)) + "\t\t");
				}
			}
		} catch (Exception ex) {
			LOG.debug("Exception while creating String for static sample", ex);
		}
		return sampleVals.toString();
	}

	/**
	 * Applies the same CALCULATED name filter as printStaticSample so header columns line up with
	 * value columns. The sample is only tested for null: a null sample gives an empty header,
	 * otherwise its contents are not read.
	 */
	public static <E extends Enum<E>> String printSampleHeader (Sample<E> sample, E ... statisticTypes){
		if (sample == null) return "";
		StringBuilder typeVals = new StringBuilder();
		typeVals.append("Time\t\t\t");
		for (E type : statisticTypes){
			if ( !type.name().contains("CALCULATED")) {
				typeVals.append(type.name() + "\t\t");
			}
		}
		return typeVals.toString();

	}

	/**
	 * Measures only the forecast query for the volume's workload over the window, asking for four
	 * bound statistics, and reports how many forecast samples came back and the elapsed
	 * milliseconds. A volume without a workload returns a message before the times are parsed.
	 */
	@Override
	@ManagedOperation(description="Test the performance of forecast data retrieval")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="volumeId", description="volume id"),
		@ManagedOperationParameter(name="startTime", description="start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="endTime", description="end time, YYYY-MM-DD HH:MM:SS")
	})
	@SuppressWarnings("unchecked")
	public String testForecastRetrieval(Long volumeId, String startTime, String endTime) {
		// Only the ops and response-time bounds are requested, not the predicted values.
		final ForecastStatisticType[] stats = new ForecastStatisticType[]{ForecastStatisticType.IOPS_LOWER_BOUND, ForecastStatisticType.IOPS_UPPER_BOUND, ForecastStatisticType.RT_LOWER_BOUND, ForecastStatisticType.RT_UPPER_BOUND};
		try{
			Map<Long, Long> qosWkldMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(Collections.singleton(volumeId));
			if (qosWkldMap.isEmpty()) return "Couldn't find qos volume workload for volume id " + volumeId;
			Long qosVolWkldId = qosWkldMap.values().iterator().next();
			
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			// runTime first holds the start instant and is then overwritten with the elapsed time.
			long runTime = System.currentTimeMillis();
			Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap = this.forecastQueryService.getPerformanceSamples(Collections.singleton(qosVolWkldId), start, end, stats);
			runTime = System.currentTimeMillis() - runTime;
			// An empty map yields an empty list and a count of 0.
			List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.isEmpty() ? Collections.EMPTY_LIST : expectedRangeMap.get(qosVolWkldId);
			return "Volume Id: " + volumeId + "\nVolume Workload Id: " + qosVolWkldId + "\nStart Time: " + startTime + "\nEnd Time: " + endTime + "\n#Forecast Retrieved: " + expectedRangeList.size() + "\nRun Time (millisec): " + runTime;
		} catch (Exception e){
			return "Caught exception " + e;
		}
	}

	
	/**
	 * Loads LATENCY and OPS samples for the volume's workload, asks the forecast service for
	 * forecasts aligned to those samples, and prints them side by side, pairing the i-th stat
	 * sample with the i-th forecast. The forecast list must be at least as long as the stat list;
	 * a shorter one makes get throw, and the catch returns the exception text.
	 */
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
			
			// The cluster id is passed as null; the stat map is keyed by workload id.
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> perfSamples = qosVolumeWorkloadStatService.getPerformanceSamples(null, Collections.singleton(qosVolWkldId), start, end, new QosVolumeWorkloadStatisticType[]{QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS});
			// An empty array of forecast statistic types is passed, and the rows below read RT and
			// IOPS bounds and predictions from the result.
			Map<Long, List<Sample<ForecastStatisticType>>> expectedRangeMap = this.forecastQueryService.getForcastSamplesAlignedToStatSamples(perfSamples, start, end, new ForecastStatisticType[0]);
			
			List<Sample<QosVolumeWorkloadStatisticType>> sampleList = perfSamples.isEmpty() ? Collections.EMPTY_LIST : perfSamples.get(qosVolWkldId);
			List<Sample<ForecastStatisticType>> expectedRangeList = expectedRangeMap.isEmpty() ? Collections.EMPTY_LIST : expectedRangeMap.get(qosVolWkldId);
			
			StringBuilder sb = new StringBuilder();
			sb.append("<html><body><div><b>Object ID:</b> ").append(qosVolWkldId).append("</div>");
			sb.append("<table><tr><th>Time</th><th>RT</th><th>RT_Upper</th><th>RT_Lower</th><th>RT_Predicted</th><th></th><th>IOPS</th><th>IOPS_upper</th><th>IOPS_Lower</th><th>IOPS_Predicted</th></tr>");
			for (int i = 0; i < sampleList.size(); i++){
				sb.append("<tr>");
				Sample<QosVolumeWorkloadStatisticType> sample = sampleList.get(i);
				Sample<ForecastStatisticType> forecast = expectedRangeList.get(i);
				
				// The raw timestamp is printed as is, not through the shared formatter.
				sb.append("<td>").append(sample.getTimestamp()).append("</td>");
				sb.append("<td>").append(sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.RT_UPPER_BOUND)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.RT_LOWER_BOUND)).append("</td>");
				sb.append("<td>").append(forecast.getStatistic(ForecastStatisticType.RT_PREDICTED)).append("</td>");
				// An empty spacer cell matching the empty heading between the RT and IOPS groups.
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

	/**
	 * Sets the window to numberOfHours before now and runs five top-10 node queries in descending
	 * order (utilization, used headroom, latency, IOPS, MBps), timing each and rendering each
	 * result as a table under a bold heading with its query time. Any exception discards all
	 * sections already built and returns only the exception text.
	 */
	@Override
	@ManagedOperation(description="This method will query for node metrics for the top X number.")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name="clusterId", description="A cluster ID from the database to use"),
		@ManagedOperationParameter(name="numberOfHours", description="A numerical value representing either 72, 24 or 1 hours")})
	public String getNodeTop10Metrics(Long clusterId, Long numberOfHours) {
	
		Date currentTime = new Date();
		// Example: numberOfHours 24 gives a start 86400000 ms before the current time.
		Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));
		int limit = 10;
		
		StringBuilder sb = new StringBuilder();
		sb.append("<html><body>");

		try {

			// Each query is timed separately by the difference of two Date readings.
			Date timeStart = new Date();
			List<StatisticsMetric> smsList = criticalResourcesService.getTopNNodes(startTime, currentTime, clusterId, AttributeType.UTILIZATION, SortOrder.DESC, limit);
			Long timeEnd = (new Date().getTime() - timeStart.getTime());

			sb.append("<div><b>Node CPU Util: [Query took:" + timeEnd +" ms to complete]</b> ");
			// getInstance is called again before every section's header so each table is built
			// from a fresh call.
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
			// The exception is both the placeholder argument and the logged throwable.
			LOG.error("{}", e, e);
			return "Caught exception " + e;
		}
		sb.append("</body></html>");
		return sb.toString();
	}


	/**
	 * Runs three top-10 vserver queries over the last numberOfHours (latency, IOPS, MBps), each
	 * timed and rendered as a table, with sections separated by horizontal rules. Unlike the node
	 * and aggregate operations the output has no html and body wrapper.
	 */
	@Override
	@ManagedOperation(description="This method will query the vserver metrics for the top 10 number.")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name="clusterId", description="A cluster ID from the database to use"),
			@ManagedOperationParameter(name="numberOfHours", description="The number of hours from now.")})
	public String getVserverTop10Metrics(Long clusterId, Long numberOfHours) {
		Date currentTime = new Date();
		Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

		int limit = 10;
		StringBuilder sb = new StringBuilder();

		// Reused for every query; each pair is reset immediately before its query.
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
			LOG.error("{}", e, e);
			return "Caught exception " + e;
		}


		return sb.toString();
	}


    /**
     * Runs five top-10 aggregate queries over the last numberOfHours (utilization, used headroom,
     * latency, IOPS, MBps), timing each and rendering each as a table under a bold heading; output
     * is wrapped in html and body tags. An exception returns only its text.
     */
    @Override
    @ManagedOperation(description = "This method will query for aggregate metrics for the top X number.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "numberOfHours", description = "A numerical value representing either 72, 24 or 1 hours")})
    public String getAggregatesTop10Metrics(Long clusterId, Long numberOfHours) {
        Date currentTime = new Date();
        Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

        int limit = 10;

        StringBuilder sb = new StringBuilder();
        sb.append("<html><body>");
        try {
            Date timeStart = new Date();
            List<StatisticsMetric> smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.UTILIZATION, SortOrder.DESC, limit);
            Long timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate Utilization: [Query took:" + timeEnd + " ms to complete]</b> ");
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");

            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.USED_HEADROOM, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate Used Headroom: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");

            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.LATENCY, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate Latency: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");


            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.IOPS, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate IOPS: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");


            timeStart = new Date();
            smsList = criticalResourcesService.getTopNAggregates(startTime, currentTime, clusterId,
                    AttributeType.MBPS, SortOrder.DESC, limit);
            timeEnd = (new Date()).getTime() - timeStart.getTime();
            sb.append("<div><b>Aggregate MBps: [Query took:" + timeEnd + " ms to complete]</b> ");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<br><br>");
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }

        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * Runs three top-10 volume queries over the last numberOfHours (latency, IOPS, MBps), timing
     * each and separating the tables with horizontal rules. An exception returns only its text.
     */
    @Override
    @ManagedOperation(description = "This method will query the volume metrics for the top 10 number.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "numberOfHours", description = "The number of hours from now.")})
    public String getVolumesTop10Metrics(Long clusterId, Long numberOfHours) {

        Date currentTime = new Date();
        Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

        int limit = 10;

        StringBuilder sb = new StringBuilder();
        long timeCountStart = 0;
        long timeCountEnd = 0;

        try {
            timeCountStart = System.currentTimeMillis();
            List<StatisticsMetric> smsList = criticalResourcesService.getTopNVolumes(startTime, currentTime, clusterId,
                    AttributeType.LATENCY, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " volumes by latency : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");


            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNVolumes(startTime, currentTime, clusterId,
                    AttributeType.IOPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " volumes by ops : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");


            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNVolumes(startTime, currentTime, clusterId,
                    AttributeType.MBPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " volumes by totalData : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());

            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Runs three top-10 LUN queries over the last numberOfHours (latency, IOPS, MBps), timing each
     * and separating the tables with horizontal rules. An exception returns only its text.
     */
    @Override
    @ManagedOperation(description = "This method will query the luns metrics for the top 10 number.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "numberOfHours", description = "The number of hours from now.")})
    public String getLunsTop10Metrics(Long clusterId, Long numberOfHours) {

        Date currentTime = new Date();
        Date startTime = new Date(currentTime.getTime() - TimeUnit.HOURS.toMillis(numberOfHours));

        int limit = 10;

        StringBuilder sb = new StringBuilder();
        long timeCountStart = 0;
        long timeCountEnd = 0;

        try {
            timeCountStart = System.currentTimeMillis();
            List<StatisticsMetric> smsList = criticalResourcesService.getTopNLuns(startTime, currentTime, clusterId,
                    AttributeType.LATENCY, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " luns by avgLatency : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");

            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNLuns(startTime, currentTime, clusterId,
                    AttributeType.IOPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " luns by totalOps : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());
            sb.append("<hr/>");

            timeCountStart = System.currentTimeMillis();
            smsList = criticalResourcesService.getTopNLuns(startTime, currentTime, clusterId,
                    AttributeType.MBPS, SortOrder.DESC, limit);
            timeCountEnd = System.currentTimeMillis();
            sb.append("Displaying top " + limit + " luns by Calculated Mbps : [Time taken = " + (timeCountEnd - timeCountStart) + " milliseconds]");
            tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader(
                    "Name",
                    "ResourceKey",
                    "ObjId",
                    "Statistic");
            for (StatisticsMetric sm : smsList) {
                tableBuilder.addRow(
                        sm.getResourceName(),
                        sm.getResourceKey(),
                        sm.getResourceId(),
                        sm.getStatistic());
            }
            sb.append(tableBuilder.getTable());

            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Maps each of four attribute types to the statistic type used for the given object kind
     * through CriticalResourcesService, then prints what BaseMetricsDao's cache holds for each
     * statistic type, cluster and duration in descending order. An unknown object type throws and
     * comes back as exception text.
     */
    @Override
    @ManagedOperation(description = "This method will display the contents of top N metrics cache.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "A cluster ID from the database to use"),
            @ManagedOperationParameter(name = "duration", description = "The number of hours from now."),
            @ManagedOperationParameter(name = "objectType", description = "the object type (lun, node, volume, vserver, aggregate)")})
    public String displayTopNMetricsCache(long clusterId, long duration, String objectType) {
        try {
            StringBuilder sb = new StringBuilder();
            // A HashSet, so the order of the sections follows set iteration rather than the order
            // written here.
            Set<AttributeType> defaultAttTypes = Sets.newHashSet(
                    AttributeType.IOPS,
                    AttributeType.LATENCY,
                    AttributeType.MBPS,
                    AttributeType.UTILIZATION);

            // Being a set, it collapses attribute types that map to the same statistic type, which
            // yields fewer sections.
            Set<IStatisticType<?>> statTypes = Sets.newHashSet();
            switch (objectType) {
                case "lun":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getLunStatType(attType));
                    }
                    break;

                case "node":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getNodeStatType(attType));
                    }
                    break;

                case "volume":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getQosVolumeWorkloadStatType(attType));
                    }
                    break;

                case "aggregate":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getAggregateStatType(attType));
                    }
                    break;

                case "vserver":
                    for (AttributeType attType : defaultAttTypes) {
                        statTypes.add(CriticalResourcesService.getVserverStatType(attType));
                    }
                    break;

                default:
                    // Thrown deliberately so the catch below produces the returned message.
                    throw new Exception("Unsupported object type");
            }

            TableBuilder tableBuilder = TableBuilder.getInstance();
            for (IStatisticType<?> statType : statTypes) {
                sb.append("<hr/>");
                sb.append(objectType + "( " + statType + " )");
                // Hours are converted to milliseconds in long arithmetic: a duration of 24 gives
                // 24*60*60*1000 = 86400000.
                List<StatisticsMetric> sList = BaseMetricsDao.getMetricsFromCache(clusterId, statType, duration*60*60*1000,
                        SortOrder.DESC);
                // A null result means nothing is cached for that key and a message is written
                // instead of a table.
                if (sList != null) {
                    tableBuilder = TableBuilder.getInstance();
                    tableBuilder.addHeader(
                            "Name",
                            "ResourceKey",
                            "ObjId",
                            "Statistic");
                    for (StatisticsMetric sm : sList) {
                        tableBuilder.addRow(
                                sm.getResourceName(),
                                sm.getResourceKey(),
                                sm.getResourceId(),
                                sm.getStatistic());
                    }
                    sb.append(tableBuilder.getTable());
                } else {
                    sb.append("No stats found in cache for clusterId = " + clusterId + ", statType = " + statType + ", duration = " + duration);
                }
            }
            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Recomputes the top-N metrics for every cluster one at a time and appends each cluster's
     * elapsed milliseconds. An exception stops the loop and returns only its text, dropping the
     * lines for clusters already done.
     */
    @Override
    @ManagedOperation(description="This method will populate the topN metrics for all the required objects")
    public String populateTopNMetrics() {

        StringBuilder sb = new StringBuilder();
        sb.append("Populating top N statistics for clusters :\n");
        try{
            Set<Cluster> clusters = clusterService.getClusters();
            for (Cluster cluster : clusters){
                long startTime = System.currentTimeMillis();
                criticalResourcesService.populateTopNMetrics(cluster.getObjId());
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                sb.append("ClusterId = " + cluster.getObjId() + ", Time taken = " + totalTime + " millisecs");
            }
            return sb.toString();
        } catch (Exception e){
            LOG.error("{}", e, e);
            return ("Caught exception " + e);
        }
    }

    /**
     * Takes both ids as strings where an empty string means not given. With an objectstore id it
     * lists that objectstore's samples from the DAO; with a volume id it lists samples from the
     * service by cluster and volume; with both it writes both sections, and with neither only the
     * empty wrapper. Each sample is written as a list item with ops, data, capacity transferred
     * and latency figures.
     */
    @Override
    @ManagedOperation(description = "Retrieve Volume Object Store performance statistics based on Volume Objectstore ID or Volume ID or Both")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
            @ManagedOperationParameter(name = "volumeId", description = "volume id"),
            @ManagedOperationParameter(name = "volumeObjectstoreId", description = "volume objectstore id"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
    public String getVolumeObjectStorePerfStats(Long clusterId, String volumeIdStr,
                                                String volumeObjectstoreIdStr,
                                                String startTime, String endTime) {
        Long volumeId = null;
        Long volumeObjectstoreId = null;
        List<Sample<VolumeObjectstoreStatisticType>> mList = null;
        Map<Long, List<Sample<VolumeObjectstoreStatisticType>>> mapStats = null;
        StringBuilder result = new StringBuilder();
        result.append("<html><body><div>");
        Date start;
        Date end;
        // A parse failure returns a short message inside the opening wrapper, which is left
        // unclosed.
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            result.append("Exception occurred, probably invalid Times entered");
            return result.toString();
        }
        // A non-empty string that is not a number returns a message; an empty string leaves the id
        // null and skips its section.
        if (volumeIdStr.length() > 0) {
            try {
                volumeId = Long.parseLong(volumeIdStr);
            } catch (Exception e1) {
                return "Invalid Volumd Id " + volumeIdStr;
            }
        }
        if (volumeObjectstoreIdStr.length() > 0) {
            try {
                volumeObjectstoreId = Long.parseLong(volumeObjectstoreIdStr);
            } catch (Exception e1) {
                return "Invalid Volumd Objectstore Id " + volumeObjectstoreIdStr;
            }
        }
        if (volumeObjectstoreId != null) {
            Set<Long> list = new HashSet<Long>(Arrays.asList(volumeObjectstoreId));
            // An empty statistic type array is passed; the list items below read seven statistics
            // from each sample.
            mapStats = vosStatDao.getPerformanceSamples(list, start, end, new VolumeObjectstoreStatisticType[0]);
            // Three outcomes are told apart: a null map, a non-empty map that is listed, and an
            // empty map reported as no statistics found.
            if (mapStats == null) {
                result.append("Null results returned, no stats found for Volume Object Store " + volumeObjectstoreId);
            } else if (!mapStats.isEmpty()) {
                mList = mapStats.get(volumeObjectstoreId);
                if (!mList.isEmpty()) {
                    result.append("<p>Found Volume Object stats for Volume  for Volume Object Store " + volumeObjectstoreId
                            + ", size " + mList.size() + "</p>");
                    result.append("<ul>");
                    for (Sample<VolumeObjectstoreStatisticType> info : mList) {
                        // Times are printed with Date.toString rather than the shared formatter.
                        result.append("<li>Time: " + (new java.util.Date(info.getTime())).toString()
                                + " Total OPs: " + info.getStatistic(VolumeObjectstoreStatisticType.TOTAL_OPS)
                                + " Read Data: " + info.getStatistic(VolumeObjectstoreStatisticType.READ_DATA)
                                + " Write Data: " + info.getStatistic(VolumeObjectstoreStatisticType.WRITE_DATA)
                                + " Read Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.READ_CAPACITY_TRANSFERRED)
                                + " Write Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.WRITE_CAPACITY_TRANSFERRED)
                                + " Read Latency: " + info.getStatistic(VolumeObjectstoreStatisticType.AVG_READ_LATENCY)
                                + " Write Latency: "
                                + info.getStatistic(VolumeObjectstoreStatisticType.AVG_WRITE_LATENCY));
                        result.append("</li>");
                    }
                    result.append("</ul>");
                } else {
                    result.append("Volume Objectstore " + volumeObjectstoreId
                            + " has no Volume Object Statistics for time specified");
                }
            } else {
                result.append("Volume Objectstore " + volumeObjectstoreId + " could not find Volume Object Statistics");
            }
        }
        if (volumeId != null) {
            // Queried through the service with the caller's cluster id, and the result is read by
            // volume id.
            mapStats = volOSService.getSamplesByVolumeId(clusterId, volumeId,
                    start, end,  new VolumeObjectstoreStatisticType[0]);
            if (mapStats == null) {
                result.append("Null results returned, no stats found for Volume ID " + volumeId);
            } else if (!mapStats.isEmpty()) {
                mList = mapStats.get(volumeId);
                if (!mList.isEmpty()) {
                    result.append("<p>Found Volume Object stats for Volume " + volumeId
                            + ", size " + mList.size() + "</p>");
                    result.append("<ul>");
                    for (Sample<VolumeObjectstoreStatisticType> info : mList) {
                        result.append("<li>Time: " + (new java.util.Date(info.getTime())).toString()
                                + " Total OPs: " + info.getStatistic(VolumeObjectstoreStatisticType.TOTAL_OPS)
                                + " Read Data: " + info.getStatistic(VolumeObjectstoreStatisticType.READ_DATA)
                                + " Write Data: " + info.getStatistic(VolumeObjectstoreStatisticType.WRITE_DATA)
                                + " Read Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.READ_CAPACITY_TRANSFERRED)
                                + " Write Capacity Transfered: " + info.getStatistic(
                                VolumeObjectstoreStatisticType.WRITE_CAPACITY_TRANSFERRED)
                                + " Read Latency: " + info.getStatistic(VolumeObjectstoreStatisticType.AVG_READ_LATENCY)
                                + " Write Latency: "
                                + info.getStatistic(VolumeObjectstoreStatisticType.AVG_WRITE_LATENCY));
                        result.append("</li>");
                    }
                    result.append("</ul>");
                } else {
                    result.append("Volume " + volumeId + " has no Volume Object Statistics for time specified");
                }
            } else {
                result.append("Volume " + volumeId + " could not find Volume Object Statistics");
            }
        }

        result.append("</div></body></html>");
        return result.toString();
    }

    /**
     * For every live LUN of the cluster computes five long-term figures (50th, 75th, 95th
     * percentile, average, max) for ops, latency and QoS LUN logical size in Java from raw
     * samples, then gets the same figures from SQL and shows them side by side with the time each
     * approach took. Java results are keyed by LUN id; SQL size results come keyed by workload id
     * and are re-keyed to LUN id before merging.
     */
    @Override
    @ManagedOperation(description = "Compare lun long term stat calculation methods via mysql and java")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
            @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
            @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") })
    public String compareLunLongTermStatMethods(long clusterId, String startTime, String endTime) {
        Date start;
        Date end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            return "Exception occurred due to invalid Times entered " + e;
        }
        long startTm = start.getTime();
        long endTm = end.getTime();

        try {
            Set<Lun> luns = lunService.getLiveLunsByCluster(clusterId);
            Set<Long> lunIds =
                    luns.stream().map(l -> l.getObjId()).collect(Collectors.toSet());
            // Example: 1234 live LUNs give three batches of 500, 500 and 234 ids, each fetched
            // with its own pair of queries.
            int batchSize = 500; // queries will be batched 500 at a time
            List<List<Long>> lunIdBatches = Lists.partition(new ArrayList<>(lunIds), batchSize);
            long calcStartTime = System.currentTimeMillis();
            Map<Long, List<Double>> lunPercentilesByJava = new HashMap<>();
            for (List<Long> lunIdBatch : lunIdBatches) {
                // Get the samples in one go and calculate the percentile ranges in java.
                Map<Long, List<Sample<LunStatisticType>>> lunStats =
                    lunStatService.getPerformanceSamples(new HashSet<>(lunIdBatch), start, end,
                        new LunStatisticType[]{LunStatisticType.TOTAL_OPS,
                            LunStatisticType.AVG_LATENCY});
                // QoS size samples are requested by LUN id and come back keyed by LUN id, so they
                // can be looked up with the same key as the LUN samples.
                Map<Long, List<Sample<QosLunWorkloadStatisticType>>> qosLunStats =
                    qosLunWorkloadStatService.getPerformanceSamplesByLunIds(clusterId,
                            new HashSet<>(lunIdBatch), start, end,
                        new QosLunWorkloadStatisticType[]{QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES});
                // Each LUN gets a fifteen-value list: positions 0 to 4 for ops, 5 to 9 for latency
                // and 10 to 14 for size, each block in the order calcLongTermStats returns.
                for (Map.Entry<Long, List<Sample<LunStatisticType>>> entry : lunStats.entrySet()) {
                    Long lunId = entry.getKey();
                    List<Sample<LunStatisticType>> lunStatsList = entry.getValue();
                    List<Double> longTermStats = new ArrayList<>();
                    longTermStats.addAll(calcLongTermStats(lunStatsList, LunStatisticType.TOTAL_OPS));
                    longTermStats.addAll(calcLongTermStats(lunStatsList, LunStatisticType.AVG_LATENCY));
                    // Five nulls keep the size block in place for LUNs without QoS samples, so the
                    // table's index-based reads stay aligned.
                    if (qosLunStats.get(lunId) == null) {
                        longTermStats.addAll(Lists.newArrayList(new Double[]{null, null, null, null, null}));
                    } else {
                        longTermStats.addAll(calcLongTermStats(qosLunStats.get(lunId),
                            QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES));
                    }
                    lunPercentilesByJava.put(lunId, longTermStats);
                }
                LOG.info("Batch done, map size = {}", lunPercentilesByJava.size());
            }
            // Java time covers all batches, both fetching and computing.
            long javaTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Java calculation done, took {} msec", javaTime);

            // Calculate the percentile ranges in mysql
            calcStartTime = System.currentTimeMillis();
            // The ops and latency maps are keyed by LUN id; the size map returned below is keyed
            // by workload id.
            Map<Long, List<Double>> lunIopsBySql =
                lunDao.getLunLongTermStats(clusterId, startTm, endTm, LunStatisticType.TOTAL_OPS);
            Map<Long, List<Double>> lunLatencyBySql =
                lunDao.getLunLongTermStats(clusterId, startTm, endTm, LunStatisticType.AVG_LATENCY);
            Map<Long, List<Double>> qosLunSizeBySql =
                lunDao.getQosLunLongTermStats(clusterId, startTm, endTm,
                    QosLunWorkloadStatisticType.LOGICAL_SIZE_BYTES);
            // Translates LUN ids to workload ids so SQL size figures can be re-keyed to LUN ids.
            Map<Long, Long> lunIdToWkldIdMap = qosLunWorkloadService.getQosLunWorkloadIdsByLunIds(lunIds);
            Map<Long, List<Double>> lunSizeBySqlByLunId = new HashMap<>();
            for (Map.Entry<Long, Long> entry : lunIdToWkldIdMap.entrySet()) {
                Long lunId = entry.getKey();
                Long wkldId = entry.getValue();
                if (qosLunSizeBySql.containsKey(wkldId)) {
                    lunSizeBySqlByLunId.put(lunId, qosLunSizeBySql.get(wkldId));
                }
            }
            // Extends the lists held in lunIopsBySql in place, so after this loop each of those
            // lists carries ops, latency and size figures in the same layout as the Java lists.
            for (Map.Entry<Long, List<Double>> entry : lunIopsBySql.entrySet()) {
                Long id = entry.getKey();
                List<Double> list = entry.getValue();
                if (lunLatencyBySql.get(id) != null) {
                    list.addAll(lunLatencyBySql.get(id));
                }
                // Five nulls stand in for the size block when SQL has no size figures for the LUN.
                if (lunSizeBySqlByLunId.get(id) == null) {
                    list.add(null);
                    list.add(null);
                    list.add(null);
                    list.add(null);
                    list.add(null);
                } else {
                    list.addAll(lunSizeBySqlByLunId.get(id));
                }
            }
            long mysqlTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Mysql calculation done, took {} msec", mysqlTime);
            TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader("Lun ID",
                    "Ops Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Latency Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Size Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max"
                    );
            // Rows come only from LUNs with Java results; LUNs present only in SQL are counted in
            // the summary but get no row.
            for (Map.Entry<Long, List<Double>> entry : lunPercentilesByJava.entrySet()) {
                long lunId = entry.getKey();
                int idx = 0;
                // Without SQL figures every SQL column shows "NA" and only the Java cursor
                // advances.
                if (lunIopsBySql.get(lunId) == null) {
                    tableBuilder.addRow(lunId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA", MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA"
                            );
                } else {
                    List<Double> lunStatsBySqlList = lunIopsBySql.get(lunId);
                    // Each Java value is read at idx before the SQL read increments it, so the
                    // pairs read are (0,0), (1,1) through (14,14).
                    tableBuilder.addRow(lunId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(lunStatsBySqlList.get(idx++), "NA")
                    );
                }
            }
            LOG.info("Java time: {} msec; mysql time: {} msec, java #lun: {}, mysql #lun: {}",
                    javaTime, mysqlTime, lunPercentilesByJava.size(), lunIopsBySql.size());
            // The summary line gives both timings and the number of LUNs each approach returned,
            // followed by the comparison table.
            return "Java time: " + javaTime + " msec; mysql time: " + mysqlTime + " msec; java #lun: " + lunPercentilesByJava.size() +
                "; mysql #lun: " + lunIopsBySql.size() + "<hr/>" + tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error("Caught exception when running mbean: " + e, e);
            return "Caught exception when running mbean: " + e;
        }
    }

    /**
     * Like the LUN comparison but for live volumes: Java figures come from QoS volume workload
     * samples for ops, latency and logical size, keyed by volume id. SQL figures come keyed by
     * workload id, are re-keyed to volume id, and are then passed through addZerosToLongTermStats
     * with per-volume total and non-zero sample counts so zero-valued samples missing from SQL are
     * taken into account.
     */
    @Override
    @ManagedOperation(description = "Compare volume long term stat calculation methods via mysql and java")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
                                 @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
                                 @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)")})
    public String compareVolLongTermStatMethods(final long clusterId, final String startTime, final String endTime) {
        Date start;
        Date end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            return "Exception occurred due to invalid Times entered " + e;
        }
        final long startTm = start.getTime();
        final long endTm = end.getTime();

        try {
            // get live volumes
            final Set<Volume> volumes = volumeService.getLiveVolumes(clusterId);
            final Set<Long> volIds = volumes.stream().map(l->l.getObjId()).collect(Collectors.toSet());

            // Volume ids are queried 500 at a time, as in the LUN comparison.
            int batchSize = 500;
            final List<List<Long>> volIdBatches = Lists.partition(new ArrayList<>(volIds), batchSize);

            long calcStartTime = System.currentTimeMillis();
            Map<Long, List<Double>> volPercentilesByJava = new HashMap<>();
            for (final List<Long> volIdBatch : volIdBatches) {
                final Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volStats = qosVolumeWorkloadStatService.getPerformanceSamplesByVolumeIds(clusterId,
                        new HashSet<>(volIdBatch), start, end, QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);
                // Each batch's result is turned into a per-volume list of fifteen figures and
                // merged into one map; ids are distinct across batches since the batches partition
                // one set.
                volPercentilesByJava.putAll(volStats.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> {
                    final List<Double> longTermStats = new ArrayList<>();
                    longTermStats.addAll(calcLongTermStats(e.getValue(), QosVolumeWorkloadStatisticType.OPS));
                    longTermStats.addAll(calcLongTermStats(e.getValue(), QosVolumeWorkloadStatisticType.LATENCY));
                    longTermStats.addAll(calcLongTermStats(e.getValue(), QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES));
                    return longTermStats;
                })));
                LOG.info("Batch done, map size = {}", volPercentilesByJava.size());
            }
            final long javaTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Java calculation done, took {} msec", javaTime);

            // sql calculations
            calcStartTime = System.currentTimeMillis();
            // All three maps are keyed by workload id and are re-keyed to volume id below.
            final Map<Long, List<Double>> volIopsBySql = volDao.getVolLongTermStats(clusterId, startTm, endTm, QosVolumeWorkloadStatisticType.OPS);
            final Map<Long, List<Double>> volLatencyBySql = volDao.getVolLongTermStats(clusterId, startTm, endTm, QosVolumeWorkloadStatisticType.LATENCY);
            final Map<Long, List<Double>> volSizeBySql = volDao.getVolLongTermStats(clusterId, startTm, endTm, QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES);

            // vol ids vs qos workload ids
            final Map<Long, Long> volIdToWkldIdMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(volIds);

            // convert to volume based id
            final Map<Long, List<Double>> volIopsBySqlByVolId = new HashMap<>();
            final Map<Long, List<Double>> volLatencyBySqlByVolId = new HashMap<>();
            final Map<Long, List<Double>> volSizeBySqlByVolId = new HashMap<>();
            // Only workloads with SQL figures get an entry; a volume without any is left out of
            // each re-keyed map.
            for (Map.Entry<Long, Long> entry : volIdToWkldIdMap.entrySet()) {
                Long volId = entry.getKey();
                Long wkldId = entry.getValue();
                if (volIopsBySql.containsKey(wkldId)) {
                    volIopsBySqlByVolId.put(volId, volIopsBySql.get(wkldId));
                }
                if (volLatencyBySql.containsKey(wkldId)) {
                    volLatencyBySqlByVolId.put(volId, volLatencyBySql.get(wkldId));
                }
                if (volSizeBySql.containsKey(wkldId)) {
                    volSizeBySqlByVolId.put(volId, volSizeBySql.get(wkldId));
                }
            }
            // account for zero samples in the sql stats using the sample counts
            final Map<Long, Long> qosVolWorkloadSampleCount = volDao.getVolSampleCount(clusterId, start.getTime(), end.getTime());
            // Gives each live volume a two-value list: total samples since its start time and the
            // SQL sample count for its workload.
            final Map<Long, List<Long>> volSampleCount = getQosSampleCount(clusterId, volumes, qosVolWorkloadSampleCount, volIdToWkldIdMap, start, end);
            // Each metric is adjusted separately; every counted volume gets an entry, with five
            // zeros when SQL had nothing for it.
            final Map<Long, List<Double>> newVolIopsBySql = addZerosToLongTermStats(volIopsBySqlByVolId, volSampleCount);
            final Map<Long, List<Double>> newVolLatencyBySql = addZerosToLongTermStats(volLatencyBySqlByVolId, volSampleCount);
            final Map<Long, List<Double>> newVolSizeBySql = addZerosToLongTermStats(volSizeBySqlByVolId, volSampleCount);

            // Appends latency and size to the adjusted ops lists in place, building the same
            // layout as the Java lists.
            for (Map.Entry<Long, List<Double>> entry : newVolIopsBySql.entrySet()) {
                final Long id = entry.getKey();
                final List<Double> list = entry.getValue();
                if (newVolLatencyBySql.get(id) != null)
                    list.addAll(newVolLatencyBySql.get(id));
                if (newVolSizeBySql.get(id) != null)
                    list.addAll(newVolSizeBySql.get(id));
            }
            final long mysqlTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Mysql calculation done, took {} msec", mysqlTime);

            // build table output
            final TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader("Vol ID",
                    "Ops Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Latency Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max",
                    "Size Java 50%", "Mysql 50%", "Java 75%", "Mysql 75%", "Java 95%", "Mysql 95%", "Java Avg", "Mysql Avg", "Java Max", "Mysql Max");
            // Rows come only from volumes with Java results, each paired by position with the
            // adjusted SQL list.
            for (Map.Entry<Long, List<Double>> entry : volPercentilesByJava.entrySet()) {
                long volId = entry.getKey();
                int idx = 0;
                // Without adjusted SQL figures every SQL column shows "NA".
                if (newVolIopsBySql.get(volId) == null) {
                    tableBuilder.addRow(volId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA",
                            MbeanUtils.formatDouble(entry.getValue().get(idx++), "NA"), "NA"
                            );
                } else {
                    final List<Double> volStatsBySqlList = newVolIopsBySql.get(volId);
                    // Java and SQL values share each index as in the LUN table: Java reads idx,
                    // SQL reads idx and then increments it.
                    tableBuilder.addRow(volId,
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA"),
                            MbeanUtils.formatDouble(entry.getValue().get(idx), "NA"), MbeanUtils.formatDouble(volStatsBySqlList.get(idx++), "NA")
                    );
                }
            }
            // The summary reports volumes counted by each side, using the adjusted SQL map for the
            // SQL count.
            LOG.info("Java time: {} msec; mysql time: {} msec, java #vol: {}, mysql #vol: {}", javaTime, mysqlTime, volPercentilesByJava.size(), newVolIopsBySql.size());
            return "Java time: " + javaTime + " msec; mysql time: " + mysqlTime + " msec; java #vol: " +
                    volPercentilesByJava.size() + "; mysql #vol: " + newVolIopsBySql.size() + "<hr/>" + tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error("Caught exception when running mbean: " + e, e);
            return "Caught exception when running mbean: " + e;
        }
    }

    /**
     * Turns samples of one statistic into time-value pairs and returns five values in fixed order:
     * 50th, 75th, 95th percentile, average and max, each null when the utility returns null. The
     * comparison tables read these positions by index, so the order and count must not change.
     */
    private static <E extends Enum <E> & IStatisticType<E>> List<Double> calcLongTermStats(List<Sample<E>> samples, E statType) {
        // The fully qualified TimeValue is the utility's type; the imported TimeValue belongs to
        // the incident service and is a different class.
        final List<com.soltevo.ipc.services.util.TimeValue> tvs = LongTermStatsUtil.samplesToTimeValues(samples, statType);
        com.soltevo.ipc.services.util.TimeValue tv50 = LongTermStatsUtil.percentile(tvs, 50f);
        com.soltevo.ipc.services.util.TimeValue tv75 = LongTermStatsUtil.percentile(tvs, 75f);
        com.soltevo.ipc.services.util.TimeValue tv95 = LongTermStatsUtil.percentile(tvs, 95f);
        com.soltevo.ipc.services.util.TimeValue tvAvg = LongTermStatsUtil.average(tvs);
        com.soltevo.ipc.services.util.TimeValue tvMax = LongTermStatsUtil.max(tvs);
        return Lists.newArrayList(
                tv50 == null? null : tv50.getValue(),
                tv75 == null ? null : tv75.getValue(),
                tv95 == null ? null : tv95.getValue(),
                tvAvg == null ? null : tvAvg.getValue(),
                tvMax == null ? null : tvMax.getValue());
    }

    /**
     * For each live volume computes a statistics start time, counts the cluster's acquisition
     * times from that start onward, and subtracts the number of samples SQL holds for the volume's
     * workload, reporting the difference as zero samples. Volumes without a workload show "NA" for
     * workload and non-zero count.
     */
    @Override
    @ManagedOperation(description = "Calculate number of zeros in vol samples")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "cluster object id"),
                                    @ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
                                    @ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)")})
    public String getNumOfZerosInVolumeSamples(final long clusterId, final String startTime, final String endTime) {
        Date start;
        Date end;
        try {
            start = dateFormat.parse(startTime);
            end = dateFormat.parse(endTime);
        } catch (Exception e) {
            return "Exception occurred due to invalid Times entered " + e;
        }

        try {
            // get live volumes
            final Set<Volume> volumes = volumeService.getLiveVolumes(clusterId);

            final long calcStartTime = System.currentTimeMillis();
            // The last polling interval change time is one input to the start-time calculation for
            // each volume.
            final long lastPollingIntChangeTime = pollingIntHistService.getPollIntervalLastChangeTime();

            // Each volume's start time comes from the ALL_CHANGES rule given the window start, its
            // creation time, 0 and the last polling change time.
            Map<Long, Long> volumeStartTimes = volumes.stream().collect(Collectors.toMap(Volume::getObjId, v -> StatisticUtils.determineStartTimeForStatistics(
                    StatisticUtils.StatStartTimeType.ALL_CHANGES, start.getTime(), v.getCreatetime(), 0L, lastPollingIntChangeTime)));

            // binarySearch below needs these times in ascending order; the list keeps the order
            // the service returns.
            List<Long> acqInfoTimes =  acquisitionInfoService.getAcquisitionInfoDates(clusterId, start, end, true)
                    .stream().map(Date::getTime).collect(Collectors.toList());

            final Map<Long, Long> qosVolWorkloadSampleCount = volDao.getVolSampleCount(clusterId, start.getTime(), end.getTime());
            final Map<Long, Long> volIdToWkldIdMap = qosVolumeWorkloadService.getQosVolumeWorkloadIdsByVolumeIds(volumeStartTimes.keySet());

            // Volumes without a workload are absent from this map; a workload without a SQL count
            // gets 0.
            final Map<Long, Long> volSampleCount = volIdToWkldIdMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                    e ->  qosVolWorkloadSampleCount.get(e.getValue()) == null ? 0L : qosVolWorkloadSampleCount.get(e.getValue())));

            final Map<Long, Long> volZeroSampleCount = new HashMap<>();
            for (final Map.Entry<Long, Long> entry : volumeStartTimes.entrySet()) {
                final long volumeId = entry.getKey();
                final long volumeStartTime = entry.getValue();
                // Counts acquisitions at or after the start time. Example: times [100, 200, 300,
                // 400] and start 200 give index 1 and 3 samples; start 250 gives index -3,
                // insertion point 2, and 2 samples.
                int index = Collections.binarySearch(acqInfoTimes, volumeStartTime);
                long totalNumOfSamples;
                if (index >= 0) {
                    totalNumOfSamples = acqInfoTimes.size() - index;
                } else {
                    int insertionPoint = -index - 1;
                    totalNumOfSamples = acqInfoTimes.size() - insertionPoint;
                }
                Long numOfNonZeroSamples = volSampleCount.get(volumeId);
                // A volume missing from the count map is treated as having no non-zero samples, so
                // all its acquisitions count as zeros.
                volZeroSampleCount.put(volumeId, totalNumOfSamples - (numOfNonZeroSamples == null ? 0L : numOfNonZeroSamples));
            }
            final long calcTime = System.currentTimeMillis() - calcStartTime;
            LOG.info("Run time: {} msec", calcTime);

            // build table output
            final TableBuilder tableBuilder = TableBuilder.getInstance();
            tableBuilder.addHeader("Vol ID", "Workload ID", "Start Time", "#Non-Zeros", "#Zeros");
            for (Map.Entry<Long, Long> entry : volumeStartTimes.entrySet()) {
                long volId = entry.getKey();
                Long wkldId = volIdToWkldIdMap.get(volId);
                Date volStartTime = new Date(entry.getValue());
                Long numOfNonZeros = volSampleCount.get(volId);
                Long numOfZeros = volZeroSampleCount.get(volId);
                // Start times are printed with Date.toString through the table builder.
                tableBuilder.addRow(volId, wkldId == null ? "NA" : wkldId, volStartTime, numOfNonZeros == null ? "NA" : numOfNonZeros,
                        numOfZeros == null ? "NA" : numOfZeros);
            }

            return "Run time: " + calcTime + " msec<hr/>" + tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            return "Caught exception: " + e;
        }
    }

	/**
	 * Returns, per holder, the total number of samples since its start time and the
	 * number of non-zero samples of its workload.
	 */
	private <E extends IElement> Map<Long, List<Long>> getQosSampleCount(long clusterId, Set<E> holders,
			Map<Long, Long> qosWorkloadSampleCount, Map<Long, Long> holderIdToWkldIdMap, Date start, Date end) {
		// Performs the same count as getNumOfZerosInVolumeSamples but for any element type and
		// returns both numbers. Holders are keyed by object id through toMap, which throws on
		// duplicate ids.
		long lastPollingIntChangeTime = pollingIntHistService.getPollIntervalLastChangeTime();

		Map<Long, Long> startTimes = holders.stream().collect(Collectors.toMap(IElement::getObjId,
				v -> StatisticUtils.determineStartTimeForStatistics(StatisticUtils.StatStartTimeType.ALL_CHANGES,
						start.getTime(), v.getCreatetime(), 0L, lastPollingIntChangeTime)));

		// As in getNumOfZerosInVolumeSamples, the acquisition times must be ascending for the
		// binary search below.
		List<Long> acqInfoTimes = acquisitionInfoService.getAcquisitionInfoDates(clusterId, start, end, true).stream()
				.map(date -> date.getTime()).collect(Collectors.toList());

		// A holder whose workload has no SQL count gets 0; a holder without a workload is absent
		// and also ends up with 0 below.
		Map<Long, Long> sampleCountMap = holderIdToWkldIdMap.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(),
				e -> qosWorkloadSampleCount.get(e.getValue()) == null? 0l : qosWorkloadSampleCount.get(e.getValue())));

		Map<Long, List<Long>> totalAndNonZeroSampleCount = new HashMap<>();
		for (Map.Entry<Long, Long> entry : startTimes.entrySet()) {
			long holderId = entry.getKey();
			long startTime = entry.getValue();

			// Example: acquisition times [100, 200, 300] and start 150 give index -2, insertion
			// point 1, and 2 samples in total.
			int index = Collections.binarySearch(acqInfoTimes, startTime);
			long totalNumOfSamples;

			if (index >= 0) {
				totalNumOfSamples = acqInfoTimes.size() - index;
			} else {
				int insertionPoint = -index - 1;
				totalNumOfSamples = acqInfoTimes.size() - insertionPoint;
			}

			Long numOfNonZeroSamples = sampleCountMap.get(holderId);
			// The list order is total first, non-zero second; addZerosToLongTermStats reads them
			// by position 0 and 1.
			totalAndNonZeroSampleCount.put(holderId, Lists.newArrayList(totalNumOfSamples,
					numOfNonZeroSamples == null ? 0 : numOfNonZeroSamples));
		}
		return totalAndNonZeroSampleCount;
	}

	/**
	 * Add 0s to the long term stats so that the zero samples are taken into account.
	 */
	private static Map<Long, List<Double>> addZerosToLongTermStats(Map<Long, List<Double>> longTermStatsMap,
			Map<Long, List<Long>> sampleCountMap) {
		// Walks the count map rather than the stats map, so every counted object gets an output
		// entry. Missing or incomplete stats become five zeros. The average is scaled by non-zero
		// over total samples, and for each target percentile the original percentile whose
		// position, once zeros are placed first, lies closest is chosen. With a total of 0 the
		// double divisions give NaN or infinity rather than throwing.
		Map<Long, List<Double>> newLongTermStatsMap = new HashMap<>();
		for (Map.Entry<Long, List<Long>> entry : sampleCountMap.entrySet()) {
			Long objId = entry.getKey();
			long total = entry.getValue().get(0);
			long numOfNonZeros = entry.getValue().get(1);

			List<Double> longTermStats = longTermStatsMap.get(objId);
			if (longTermStats == null) {
				newLongTermStatsMap.put(objId, Lists.newArrayList(0.0, 0.0, 0.0, 0.0, 0.0));
			} else {
				// Six positions are read from each SQL list, p25 through max, and any null among
				// them falls back to five zeros.
				Double p25 = longTermStats.get(0);
				Double p50 = longTermStats.get(1);
				Double p75 = longTermStats.get(2);
				Double p95 = longTermStats.get(3);
				Double avg = longTermStats.get(4);
				Double max = longTermStats.get(5);

				if (p25 == null || p50 == null || p75 == null || p95 == null || avg == null || max == null) {
					newLongTermStatsMap.put(objId, Lists.newArrayList(0.0, 0.0, 0.0, 0.0, 0.0));
					continue;
				}

				// Example: average 10 over 80 non-zero samples out of 100 gives 10 * 80 / 100 = 8.
				double newAvg = avg * numOfNonZeros / total;
				// Example: 100 samples with 80 non-zero give adjusted positions 40, 60, 80 and 96
				// for the original 25th, 50th, 75th and 95th percentiles.
				double p25New = calcAdjustedPercentile(total, numOfNonZeros, 25);
				double p50New = calcAdjustedPercentile(total, numOfNonZeros, 50);
				double p75New = calcAdjustedPercentile(total, numOfNonZeros, 75);
				double p95New = calcAdjustedPercentile(total, numOfNonZeros, 95);

				double[] newPercentiles = { p25New, p50New, p75New, p95New };
				double[] percentileValues = { p25, p50, p75, p95 };
				// With positions [40, 60, 80, 96], target 50 ties between 40 and 60 and takes the
				// original 50th value; target 75 takes the original 75th; target 95 takes the
				// original 95th.
				double p50NewValue = pickClosestPercentileValue(newPercentiles, percentileValues, 50);
				double p75NewValue = pickClosestPercentileValue(newPercentiles, percentileValues, 75);
				double p95NewValue = pickClosestPercentileValue(newPercentiles, percentileValues, 95);	

				// Output order matches calcLongTermStats (50th, 75th, 95th, average, max), so the
				// comparison table reads both sides with the same index.
				newLongTermStatsMap.put(objId,
						Lists.newArrayList(p50NewValue, p75NewValue, p95NewValue, newAvg, max));

			}
		}
		return newLongTermStatsMap;
	}

	// maps a percentile among the non-zero samples to its percentile among all samples, zeros first
	private static double calcAdjustedPercentile(long total, long numOfNonZeros, int percentile) {
		// Computes (zeros + nonZeros * p / 100) / (total / 100). With no zeros it returns p
		// unchanged; with 80 of 100 non-zero and p 25 it returns (20 + 20) / 1 = 40.
		double binNZero = (double) numOfNonZeros / 100;
		double binTotal = (double) total / 100;
		double x = binNZero * percentile;
		return (total - numOfNonZeros + x) / binTotal;
	}

	/**
	 * The actual value of desired percentile calculated might not be exact due to
	 * limitations. This method will take the closest percentile found to the desired.
	 */
	private static double pickClosestPercentileValue(double[] newPercentiles, double[] percentileValues,
			int desiredPercentile) {
		// search the array for the desired percentile
		int index = Arrays.binarySearch(newPercentiles, desiredPercentile);

		// if found returns percentile values in same index as those found in the new
		// percentiles
		if (index >= 0) {
			// binarySearch requires ascending input; calcAdjustedPercentile grows with p, so the
			// array built from 25, 50, 75 and 95 is ascending.
			return percentileValues[index];
		}

		// at this point, the desired percentile was not found. we need to find the
		// closest.
		int insertionPoint = -index - 1;

		// we take smallest value if closer
		if (insertionPoint == 0) {
			// Example: 10 non-zero of 100 gives positions [92.5, 95, 97.5, 99.5], so target 50 has
			// insertion point 0 and takes the original 25th value.
			return percentileValues[0];
		// we take largest value if closer
		} else if (insertionPoint >= newPercentiles.length) {
			return percentileValues[newPercentiles.length - 1];
		} else {
			// determine which is closer
			double diff1 = Math.abs(desiredPercentile - newPercentiles[insertionPoint - 1]);
			double diff2 = Math.abs(desiredPercentile - newPercentiles[insertionPoint]);
			// Strict comparison sends a tie to the higher index, so an equal distance picks the
			// larger original percentile.
			if (diff1 < diff2) {
				return percentileValues[insertionPoint - 1];
			} else {
				return percentileValues[insertionPoint];
			}
		}
	}

}
