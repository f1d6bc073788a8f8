package com.soltevo.ipc.ui.server.rest.service.resource;

import static com.soltevo.narwhal.util.MathUtils.floatEquals;
import static com.soltevo.narwhal.util.MathUtils.product;
import static com.soltevo.narwhal.util.MathUtils.quotient;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.trend.TrendResult;
import com.soltevo.ipc.analyses.trend.TrendUtils;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.NvmfFcLif;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NfsStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.CifsStatService;
import com.soltevo.ipc.services.statistics.service.FcpLifVserverStatService;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.IClusterStatService;
import com.soltevo.ipc.services.statistics.service.IFcpLifStatService;
import com.soltevo.ipc.services.statistics.service.IFcpPortStatService;
import com.soltevo.ipc.services.statistics.service.IIscsiLifStatService;
import com.soltevo.ipc.services.statistics.service.INamespaceStatService;
import com.soltevo.ipc.services.statistics.service.INetworkLifStatService;
import com.soltevo.ipc.services.statistics.service.INicStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.INvmfFcLifStatService;
import com.soltevo.ipc.services.statistics.service.INvmfFcLifVserverStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueNbladeStatService;
import com.soltevo.ipc.services.statistics.service.IVserverStatService;
import com.soltevo.ipc.services.statistics.service.IscsiLifVserverStatService;
import com.soltevo.ipc.services.statistics.service.LunStatService;
import com.soltevo.ipc.services.statistics.service.NfsStatService;
import com.soltevo.ipc.services.statistics.service.Nfsv3StatService;
import com.soltevo.ipc.services.statistics.service.Nfsv41StatService;
import com.soltevo.ipc.services.statistics.service.Nfsv4StatService;
import com.soltevo.ipc.services.statistics.service.QosVolumeWorkloadStatService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.ipc.ui.server.rest.privateapi.volume.data.QosVolumeWorkloadForecastData;
import com.soltevo.ipc.ui.server.rest.privateapi.volume.data.QosVolumeWorkloadLatencyBreakdownData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticHelper;
import com.soltevo.ipc.ui.server.rest.resource.ResourceStatisticSummarizer;
import com.soltevo.ipc.ui.server.rest.resource.data.QosResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticAggregationSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary.StatisticTuple;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.narwhal.workload.Sample.StatValueType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceStatisticSummaryService implements IResourceStatisticSummaryService {

	/**
	 * Class-wide logger; missing sample data is reported as a warning here rather than raised as
	 * an error.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(ResourceStatisticSummaryService.class);
	/**
	 * Resource bundle path that is read together with OTHER_WORKLOADS to get the localized display
	 * name of the synthetic remainder series.
	 */
	private static final String COMMON_BUNDLE = "/i18n/common/common";
	/**
	 * Bundle key for that remainder name. It is used both by the node workload breakdown and by
	 * the policy group top-N split.
	 */
	private static final String OTHER_WORKLOADS = "OTHER_WORKLOADS";
	/**
	 * One day in milliseconds (86,400,000). It is the sampling period passed to trend fitting and
	 * gap filling for short ranges.
	 */
	private static final long ONE_DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);
	/**
	 * One week in milliseconds (604,800,000). It is used instead of ONE_DAY_IN_MILLIS once the
	 * history exceeds the weekly-cap day threshold of the stat service.
	 */
	private static final long ONE_WEEK_IN_MILLIS = TimeUnit.DAYS.toMillis(7);
	/**
	 * Number of days required for trend
	 */
	private static final int REQUIRED_TREND_DAYS = 10;
	/**
	 * Attribute types that getLunStatisticSummary takes from the QoS LUN workload statistics
	 * rather than from the LUN statistics. getQosLunStatTypes filters the requested types against
	 * this immutable set.
	 */
	private static final Set<AttributeType> QOS_LUN_STAT_TYPES = 
	        Collections.unmodifiableSet(
	                    Sets.newHashSet(
	                            AttributeType.MAX_IOPS, 
	                            AttributeType.MIN_IOPS, 
	                            AttributeType.MAX_MBPS));

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	@Autowired
	private IQosLunWorkloadStatService qosLunWorkloadStatService;
	@Autowired
	private IQosWorkloadQueueNbladeStatService qosWorkloadQueueNbladeStatService;
	@Autowired
	private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;
	@Autowired
	private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
	@Autowired
	private IVolumeService volumeService;
	@Autowired
	private LunStatService lunStatService;
	@Autowired
	private INamespaceStatService nameSpaceStatService;
	@Autowired
	private IVserverStatService vserverStatService;
	@Autowired
	private INodeStatService nodeStatService;
	@Autowired
	private IAggregateStatService aggregateStatService;
	@Autowired
	private IFcpPortStatService fcpPortStatService;
	@Autowired
	private INicStatService nicStatService;
	@Autowired
	private IFcpLifStatService fcpLifStatService;
	@Autowired
	private INvmfFcLifStatService nvmfFcLifStatService;
	@Autowired
	private INetworkLifStatService networkLifStatService;
	@Autowired
	private IIscsiLifStatService iscsiLifStatService;
	@Autowired
	private FcpLifVserverStatService fcpLifVserverStatService;
	@Autowired
	private INvmfFcLifVserverStatService nvmfFcLifVserverStatService;
	@Autowired
	private IscsiLifVserverStatService iscsiLifVserverStatService;
	@Autowired
	private CifsStatService cifsStatService;
	@Autowired
	private Nfsv3StatService nfsv3StatService;
	@Autowired
	private Nfsv4StatService nfsv4StatService;
	@Autowired
	private Nfsv41StatService nfsv41StatService;
	@Autowired
	private NfsStatService nfsStatService;
	@Autowired
	private IClusterStatService clusterStatService;
	@Autowired
	private ILunService lunService;
	@Autowired
	private INodeService nodeService;
	/**
	 * Not field-injected: setQosPolicyGroupService at the end of the class sets it. It is read by
	 * the shared QoS total logic of the volume and LUN paths and by
	 * calculateQosPolicyGroupWorkloadStats.
	 */
	private IQosPolicyGroupService qosPolicyGroupService;
	@Autowired
	private IForecastQueryService forecastQueryService;
	
	/**
	 * Summarizes the volume through its QoS volume workload and, when a shared policy group is
	 * involved, fills the shared QoS total maps. A volume without a workload returns a summary
	 * with only its id, key and name set.
	 */
	@Override
	public QosResourceStatisticSummary getVolumeStatisticSummary(Volume volume, Date fromTime, Date toTime, 
	        Set<AttributeType> statTypes, Set<AttributeType> summaryTypes, Set<AttributeType> sharedQosTotalTypes, 
	        boolean isHourlySummary) {
		long volumeId = volume.getObjId();
		QosResourceStatisticSummary volumeStatisticSummary = new QosResourceStatisticSummary(volumeId, volume.getResourceKey(), volume.getName());

		QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(volumeId);

		if (qosVolumeWorkload == null) {
			// Volume doesn't have associated QosVolumeWorkload, so return immediately
			return volumeStatisticSummary;
		}
		
		long qosVolumeWorkloadId = qosVolumeWorkload.getObjId();
		// if the shared QoS policy group is assigned to more than one workload,
		// perform a QoS Total operation over all of its workloads.
		// else, collect the shared QoS total stats with this workload's stats. Later on they
		// will be copied from the workload maps into the QoS total maps for this workload.
		boolean qosTotalHas1WorkloadOnly = false;
		// A copy is taken so that adding the shared total types does not change the caller's set.
		// The original summaryTypes is still needed below to decide which extra aggregation
		// entries to strip.
		Set<AttributeType> allSummaryTypes = Sets.newHashSet(summaryTypes);
		// Shared totals are computed only when some are requested, the volume has a policy group,
		// and that group exists and is marked shared.
		if(sharedQosTotalTypes != null && !sharedQosTotalTypes.isEmpty() 
				&& volume.getQosPolicyGroupId() != null) {
			QosPolicyGroup pg = qosPolicyGroupService.getPolicyGroup(volume.getQosPolicyGroupId());
			if(pg != null && pg.isShared()) {
				Set<Long> volumeWorkloadIds = qosPolicyGroupService.getVolumeWorkloadIdsAssociatedWithPolicyGroup(volume.getQosPolicyGroupId());
				// With a single member workload the group total is this workload's own series. The
				// shared types are therefore added to the normal fetch instead of being queried a
				// second time, and they are copied over after the fetch.
				if(volumeWorkloadIds.size() == 1) {
					// only 1 workload
					qosTotalHas1WorkloadOnly = true;
					allSummaryTypes.addAll(sharedQosTotalTypes);
				} else {
					// With two or more member workloads, their samples are summed and written
					// straight into sharedQosTotal and sharedQosTotalSummary of the volume
					// summary.
					getQosVolumeWorkloadStatTotalSummary(volumeStatisticSummary, volumeWorkloadIds, volume.getClusterId(), 
							fromTime, toTime, sharedQosTotalTypes, isHourlySummary);
				}
			}
		}
		
		// Called after the total so that its own setStatisticSummary and aggregation results
		// describe this volume alone. The total lives in separate fields and is not overwritten.
		getQosVolumeWorkloadStatisticSummary(qosVolumeWorkloadId, volumeId, volume.getClusterId(), 
				fromTime, toTime, statTypes, allSummaryTypes, volumeStatisticSummary, isHourlySummary);
		
		if (qosTotalHas1WorkloadOnly) {
			// copy the shared QoS total stats from the volume stats into sharedQosTotal
			Map<String, StatisticChartSummary> volumeStatMap = volumeStatisticSummary.getStatisticSummary();
			Map<String, StatisticChartSummary> qosTotalMap = Maps.newHashMap();			
			Map<String, StatisticAggregationSummary> volumeSummaryMap = volumeStatisticSummary.getAggregationSummary();
			Map<String, StatisticAggregationSummary> qosTotalSummaryMap = Maps.newHashMap();
			for (AttributeType qosType : sharedQosTotalTypes) {
				String qosTypeStr = qosType.getId();
				// Charts for shared types that are not also in statTypes were already removed by
				// calculateSummaryAndRemoveUnwantedStats, so only charts the caller also asked for
				// are found here and copied.
				StatisticChartSummary stat = volumeStatMap.get(qosTypeStr);
				if (stat != null) {
					qosTotalMap.put(qosTypeStr, stat);
				}
				StatisticAggregationSummary summary = volumeSummaryMap.get(qosTypeStr);
				if (summary != null) {
					qosTotalSummaryMap.put(qosTypeStr, summary);
					// Aggregation entries that exist only because the shared types were merged in
					// are removed again. This keeps the volume's own summary limited to the
					// requested summaryTypes, while the copy stays in the shared total.
					if (!summaryTypes.contains(qosType)) {
						volumeSummaryMap.remove(qosTypeStr);
					}
				}
			}
			volumeStatisticSummary.setSharedQosTotal(qosTotalMap);
			volumeStatisticSummary.setSharedQosTotalSummary(qosTotalSummaryMap);
		}
		
		return volumeStatisticSummary;
	}

	/**
	 * Public entry for a bare workload: it uses the workload's own id and the id of its volume
	 * (which may be null), and it always reads raw samples rather than hourly summaries.
	 */
	@Override
	public ResourceStatisticSummary getQosVolumeWorkloadStatisticSummary(
			QosVolumeWorkload workload, Date fromTime, Date toTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		ResourceStatisticSummary workloadStatisticSummary = new ResourceStatisticSummary(workload.getObjId(), workload.getResourceKey(), workload.getName());
		
		getQosVolumeWorkloadStatisticSummary(workload.getObjId(), workload.getVolumeId(), workload.getClusterId(), 
				fromTime, toTime, statTypes, summaryTypes, workloadStatisticSummary, false);
		return workloadStatisticSummary;
	}
	
	/**
	 * Fills statisticSummary for one QoS volume workload. It splits latency-breakdown types from
	 * regular ones, fetches performance, cloud and capacity samples, adds forecasts, merges
	 * everything into one list, summarizes it, re-keys by attribute, then adds per-QoS-center
	 * latency charts and the aggregation summary.
	 */
	private void getQosVolumeWorkloadStatisticSummary(long qosVolumeWorkloadId, Long volumeId, long clusterId,
			Date fromTime, Date toTime, Set<AttributeType> statTypes, Set<AttributeType> summaryTypes, 
			ResourceStatisticSummary statisticSummary, boolean isHourlySummary) {
		
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		
		Date now = new Date();
		Date endTime = now;
		// A request is in the future when toTime lies after the moment of the call; in that case
		// history is read only up to now.
		Boolean isFutureRequest = toTime.getTime() > now.getTime();

		int days;
		int daysToForecast = 0;
		if (isFutureRequest) {
			// Both counts are whole local calendar days. For example, fromTime 30 days ago and
			// toTime 5 days ahead give days = 30 and daysToForecast = 5. A toTime later today
			// gives 0, which turns forecasting off while endTime stays at now.
			days = Days.daysBetween(new LocalDate(fromTime.getTime()), new LocalDate(now.getTime())).getDays();
			daysToForecast = Days.daysBetween(new LocalDate(now.getTime()), new LocalDate(toTime.getTime())).getDays();
			if(daysToForecast == 0) {
				isFutureRequest = false;
			}
		} else {
			// For a range wholly in the past, history ends at toTime itself and no forecast is
			// made.
			days = Days.daysBetween(new LocalDate(fromTime.getTime()), new LocalDate(toTime.getTime())).getDays();
			// since we are returning sample data
			endTime = toTime;
		}
		
		long timePeriod = ONE_DAY_IN_MILLIS;
		// Up to NUMBER_OF_DAYS_FOR_WEELY_CAP days of history, trend fitting and gap filling work
		// on daily points; beyond that they use weekly points.
		if (days <= QosVolumeWorkloadStatService.NUMBER_OF_DAYS_FOR_WEELY_CAP) {
			timePeriod = ONE_DAY_IN_MILLIS;
		} else {
			timePeriod = ONE_WEEK_IN_MILLIS;
		}
		
		// separate the QoS latency breakdown types from the regular stat types
		Map<AttributeType, AttributeType> qosTypesMap = new HashMap<AttributeType, AttributeType>();
		Set<AttributeType> newStatTypes = new HashSet<AttributeType>();
		for(AttributeType type : allStatTypes) {
			// Any attribute whose enum name starts with "QOS" is a latency-breakdown type. Such
			// types are served from grouped resource-detail samples, not from workload stats.
			// qosTypesMap maps each type to itself and is used only as a set.
			if(type.name().startsWith("QOS")) {
				qosTypesMap.put(type, type);
			} else {
				newStatTypes.add(type);
			}
		}
		
		// Each requested type is sorted into the performance, capacity or cloud enum family. The
		// three arrays are queried separately because they come from different stat sources.
		QosVolumeWorkloadStatisticType[] targetPerfStatTypes = ResourceStatisticHelper.getQosVolumeWorkloadPerfStatType(newStatTypes);
		QosVolumeWorkloadStatisticType[] targetCapacityStatTypes = ResourceStatisticHelper.getQosVolumeWorkloadCapacityStatType(newStatTypes);		
		QosVolumeWorkloadStatisticType[] targetCloudStatTypes = ResourceStatisticHelper.getQosVolumeWorkloadCloudStatType(newStatTypes);		

		QosVolumeWorkloadStatisticType[] allVolumeStatTypes = new QosVolumeWorkloadStatisticType[targetPerfStatTypes.length + targetCapacityStatTypes.length + targetCloudStatTypes.length];
		// mergeEnumLists fills the preallocated array, sized to the sum of the three lengths, with
		// all targets. This combined list is what the summarizer summarizes below.
		StatisticUtils.mergeEnumLists(targetPerfStatTypes, targetCapacityStatTypes, targetCloudStatTypes, allVolumeStatTypes);
				
		List<Sample<QosVolumeWorkloadStatisticType>> volumePerfSampleList = null;
		Map<QosVolumeWorkloadStatisticType, StatisticChartSummary> volumeStatisticSummaryMap = new HashMap<QosVolumeWorkloadStatisticType, StatisticChartSummary>();
		
		// The service returns a map keyed by workload id; .get keeps the list for this workload
		// only. Hourly mode reads pre-aggregated summaries instead of raw samples.
		if (targetPerfStatTypes.length != 0) {
			// for performance statistics
			if (isHourlySummary) {
				volumePerfSampleList = qosVolumeWorkloadStatService.getPerformanceSummaries(clusterId,
						Collections.singleton(qosVolumeWorkloadId), fromTime, endTime, targetPerfStatTypes).get(qosVolumeWorkloadId);
			} else {
				// need to use a volume specific version of getPerformanceSamples which uses
				// the obj creation time rather than the collection date
				volumePerfSampleList = qosVolumeWorkloadStatService.getPerformanceSamplesUsingObjCreationTime(clusterId,
						Collections.singleton(qosVolumeWorkloadId), fromTime, endTime, targetPerfStatTypes)
						.get(qosVolumeWorkloadId);
			}
			// The performance forecast has no upper cap (null). Its points start one day after
			// endTime and are appended after the history.
			if (isFutureRequest && !volumePerfSampleList.isEmpty()) {
				List<Sample<QosVolumeWorkloadStatisticType>> perfForecast = 
						createTrendForecast(volumeId, endTime, null, daysToForecast, volumePerfSampleList, targetPerfStatTypes, QosVolumeWorkloadStatisticType.class, timePeriod, false);
				volumePerfSampleList.addAll(perfForecast);
			}		
		} else {
			// An empty list gives the cloud and capacity merges below a base to merge into when no
			// performance types were requested.
			volumePerfSampleList = new ArrayList<Sample<QosVolumeWorkloadStatisticType>>();
		}
		
		// Cloud samples are queried by volume id, not workload id, over the full requested range.
		if (targetCloudStatTypes.length != 0) {
			List<Sample<QosVolumeWorkloadStatisticType>> volumeCloudStats =
				qosVolumeWorkloadStatService.getCloudSamples(volumeId, fromTime, toTime, targetCloudStatTypes);

			List<Sample<QosVolumeWorkloadStatisticType>> forecast = new ArrayList<Sample<QosVolumeWorkloadStatisticType>>();
			if (isFutureRequest && !volumeCloudStats.isEmpty()) {
				Volume vol = volumeService.getVolume(volumeId);
				// The volume size converted to kilobytes becomes the ceiling for the cloud
				// forecast, so no projected value exceeds the volume's capacity.
				Long volTotalKBs = Unit.convert(vol.getSize(), Unit.BYTE, Unit.KILOBYTE);

				forecast = createTrendForecast(volumeId, endTime, volTotalKBs, daysToForecast, volumeCloudStats, targetCloudStatTypes, QosVolumeWorkloadStatisticType.class, timePeriod, true);
			}

			// Gaps are filled up to the end of the history before the forecast is appended, so
			// the forecast points follow the filled history.
			volumeCloudStats = StatisticUtils.fillSampleGapsWithNullsOrPrevious(fromTime.getTime(), endTime.getTime(),
				volumeCloudStats, timePeriod, QosVolumeWorkloadStatisticType.class, false);
			// The forecast goes after the gap-filled history, so the merged list stays in time
			// order.
			volumeCloudStats.addAll(forecast);

			// Cloud samples are merged before capacity samples, so the capacity merge below uses
			// the performance-plus-cloud list as its parent.
			volumePerfSampleList = mergePerformanceWithCapacityStats(volumePerfSampleList, volumeCloudStats);
		}

		if (targetCapacityStatTypes.length != 0) {
			// newEndTime is midnight at the start of the day after endTime. For example, 14:30 on
			// one day becomes 00:00:00 of the next. Milliseconds are not cleared and carry over
			// from endTime.
			Calendar endTimeCal = Calendar.getInstance();
			endTimeCal.setTime(endTime);
			// we need to adjust the endTime if the sample is taken today
			// because capacity samples from today don't seem to be returned from the query.
			endTimeCal.add(Calendar.DAY_OF_MONTH, 1);
	        endTimeCal.set(Calendar.HOUR_OF_DAY, 0);
	        endTimeCal.set(Calendar.MINUTE, 0);
	        endTimeCal.set(Calendar.SECOND, 0);
	        Date newEndTime = endTimeCal.getTime();
			
			// Capacity samples are queried by volume id up to the extended end, so a sample taken
			// today still falls inside the range.
			List<Sample<QosVolumeWorkloadStatisticType>> volumeCapacityStats =
					qosVolumeWorkloadStatService.getCapacitySamples(volumeId, fromTime, newEndTime, targetCapacityStatTypes);

			List<Sample<QosVolumeWorkloadStatisticType>> forecast = new ArrayList<Sample<QosVolumeWorkloadStatisticType>>();
			if (isFutureRequest && !volumeCapacityStats.isEmpty()) {
				Volume vol = volumeService.getVolume(volumeId);
				Long volTotalKBs = Unit.convert(vol.getSize(), Unit.BYTE, Unit.KILOBYTE);
			
				// The forecast is anchored on endTime, not newEndTime, so its daily points keep
				// endTime's time of day. It is capped at the volume size in kilobytes.
				forecast = createTrendForecast(volumeId, endTime, volTotalKBs, daysToForecast, volumeCapacityStats, targetCapacityStatTypes, QosVolumeWorkloadStatisticType.class, timePeriod, true);
			}

			// fill the gaps in the capacity samples with nulls or the previous value
			volumeCapacityStats = StatisticUtils.fillSampleGapsWithNullsOrPrevious(fromTime.getTime(), newEndTime.getTime(), volumeCapacityStats, 
				timePeriod, QosVolumeWorkloadStatisticType.class, false);
			volumeCapacityStats.addAll(forecast);

			// If the performance list is empty, the merge returns the capacity list itself, so a
			// capacity-only request still yields samples.
			volumePerfSampleList = mergePerformanceWithCapacityStats(volumePerfSampleList, volumeCapacityStats);
		}
		
		// The helper takes a list of sample lists; wrapping the single merged list lets it use the
		// same summarizer path as the multi-resource methods.
		if (volumePerfSampleList != null && !volumePerfSampleList.isEmpty()) {
			List<List<Sample<QosVolumeWorkloadStatisticType>>> tempList = new ArrayList<List<Sample<QosVolumeWorkloadStatisticType>>>();
			tempList.add(volumePerfSampleList);
			volumeStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(tempList, 
					QosVolumeWorkloadStatisticType.class, allVolumeStatTypes, new ResourceStatisticSummarizer.VolumeSummarizer());
		} else {
			// The summary map stays empty, so each requested type ends up with a null chart
			// through copyStat below.
			LOG.warn("No QosVolumeWorkload samples were found for qos volume workload ID " + 
					qosVolumeWorkloadId + " for given time range: startTime " + fromTime.getTime()
					+ " endTime " + endTime.getTime());
		}
		
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : newStatTypes) {
			// Each attribute is resolved to exactly one enum by trying the performance mapping
			// first, then capacity, then cloud. copyStat stores null when none match and throws
			// when a family returns more than one.
			QosVolumeWorkloadStatisticType[] volumeStatType = ResourceStatisticHelper
					.getQosVolumeWorkloadPerfStatType(Sets.newHashSet(type));
            
            if (volumeStatType.length == 0) {
            	volumeStatType = ResourceStatisticHelper
    					.getQosVolumeWorkloadCapacityStatType(Sets.newHashSet(type));
            }
            if (volumeStatType.length == 0) {
            	volumeStatType = ResourceStatisticHelper
    					.getQosVolumeWorkloadCloudStatType(Sets.newHashSet(type));
            }
			copyStat(volumeStatType, type, volumeStatisticSummaryMap, statsSummaryMap);
		}
		// Latency breakdown needs a volume id. For a workload without a volume, the QOS types get
		// no entry at all, not even a null one.
		if(!qosTypesMap.isEmpty() && volumeId != null) {
			Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailSamples = null;
			if (isHourlySummary) {
				
				// Grouped resource samples come back keyed by the string name of the QoS service
				// center; the switch below builds these names.
				workloadDetailSamples = qosVolumeWorkloadStatService.getPerformanceSummariesForGroupedResources(
						volumeId, fromTime, endTime, true, false);
			} else {
				workloadDetailSamples = qosVolumeWorkloadStatService.getPerformanceSamplesForGroupedResources(
						volumeId, fromTime, endTime, true, false);
			}
			
			// Only CALCULATED_LATENCY is summarized for each center, mapped to itself, so every
			// breakdown type yields one latency chart.
			Map<QosWorkloadResourceDetailStatisticType, 
                QosWorkloadResourceDetailStatisticType> qosTargetTypes = 
                    Maps.<QosWorkloadResourceDetailStatisticType, QosWorkloadResourceDetailStatisticType>newHashMap();
			qosTargetTypes.put(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY, QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);
			
			for(AttributeType qosType : qosTypesMap.values()) {
				String key = "";
				// Each breakdown attribute maps to one QosCenterType name. Any other attribute
				// that starts with "QOS" reaches the default branch and aborts the whole call with
				// UnsupportedOperationException.
				switch(qosType) {
				case QOS_NETWORK_LATENCY:
					key = QosCenterType.DELAY_CENTER_NETWORK.toString();
					break;
				case QOS_POLICY_GROUP_LATENCY:
					key = QosCenterType.DELAY_CENTER_QOS_LIMIT.toString();
					break;
				case QOS_NBLADE_LATENCY:
					key = QosCenterType.CPU_NBLADE.toString();
					break;
				case QOS_CLUSTER_INTERCONNECT_LATENCY:
					key = QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT.toString();
					break;
				case QOS_MIN_THROUGHPUT_LATENCY:
					key = QosCenterType.DELAY_CENTER_QOS_MIN_THROUGHPUT.toString();
					break;
				case QOS_DBLADE_LATENCY:
					key = QosCenterType.CPU_DBLADE.toString();
					break;
				case QOS_AGGREGATE_LATENCY:
					key = QosCenterType.AGGREGATE.toString();
					break;
				case QOS_CLOUD_LATENCY:
					key = QosCenterType.DELAY_CENTER_CLOUD_IO.toString();
					break;
				case QOS_SYNC_SNAPMIRROR_LATENCY:
					key = QosCenterType.DELAY_CENTER_SYNC_REPLICATION.toString();
					break;
				case QOS_COP_LATENCY:
					key = QosCenterType.DELAY_CENTER_COP.toString();
					break;
				default: 
					throw new UnsupportedOperationException("Invalid attributeType - " + qosType);
				}
				// A center with no samples is passed to the helper as an empty outer list, and
				// whatever chart the helper returns for that case is stored.
				List<Sample<QosWorkloadResourceDetailStatisticType>> qosStats = workloadDetailSamples.get(key);
				List<List<Sample<QosWorkloadResourceDetailStatisticType>>> qosSampleLists = 
				                new ArrayList<List<Sample<QosWorkloadResourceDetailStatisticType>>>();
				if(qosStats != null && !qosStats.isEmpty()) {
					qosSampleLists.add(qosStats);
				}
				Map<QosWorkloadResourceDetailStatisticType, StatisticChartSummary> qosStatisticSummaryMap = 
					ResourceStatisticHelper.getResourceStatisticSummary(qosSampleLists, 
							QosWorkloadResourceDetailStatisticType.class, 
							qosTargetTypes, new ResourceStatisticSummarizer.QoSComponentSummarizer());
				// Stored directly under the attribute id. Unlike copyStat, this does not replace
				// null values with zero.
				statsSummaryMap.put(qosType.getId(), qosStatisticSummaryMap.get(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY));
			}
		}
		statisticSummary.setStatisticSummary(statsSummaryMap);
		// Aggregation uses the summary types passed in. For a volume, those already include shared
		// total types when the group has a single member.
		calculateSummaryAndRemoveUnwantedStats(statisticSummary, statTypes, summaryTypes);
	}
	
	/**
	 * Sums the performance samples of every workload in a shared policy group into one series. It
	 * writes the resulting charts and aggregation summaries into the shared QoS total fields. The
	 * serial warning is suppressed for the anonymous ArrayList subclass below.
	 */
	@SuppressWarnings("serial")
    private void getQosVolumeWorkloadStatTotalSummary(QosResourceStatisticSummary volumeStatisticSummary, Set<Long> qosVolumeWorkloadIds, 
	        long clusterId, Date fromTime, Date toTime, Set<AttributeType> statTypes, boolean isHourlySummary) {
		
		QosVolumeWorkloadStatisticType[] targetPerfStatTypes = ResourceStatisticHelper.getQosVolumeWorkloadPerfStatType(statTypes);
		
		// get weights if required
        Set<QosVolumeWorkloadStatisticType> targetStatTypeSet = Sets.newHashSet(Arrays.asList(targetPerfStatTypes));
        // Weight statistics are fetched along with the targets, so that sumStatsListsWithWeighting
        // can combine statistics that need weighting by another statistic.
        Set<QosVolumeWorkloadStatisticType> targetAndWeightStatTypes = Sets.newHashSet();
        for (QosVolumeWorkloadStatisticType type : targetStatTypeSet) {
            targetAndWeightStatTypes.add(type);
            if (type.weightType() != null) {
                targetAndWeightStatTypes.add(type.weightType());
            }
        }
		
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> sampleMap = null;
		if (isHourlySummary) {
			// This reads up to toTime as given, with no future handling and no forecast, unlike
			// the per-workload path.
			sampleMap = qosVolumeWorkloadStatService.getPerformanceSummaries(clusterId,  
	                qosVolumeWorkloadIds, fromTime, toTime, 
	                targetAndWeightStatTypes.toArray(new QosVolumeWorkloadStatisticType[targetAndWeightStatTypes.size()]));
		} else {
			// need to use a volume specific version of getPerformanceSamples which uses
			// the obj creation time rather than the collection date
			sampleMap =  qosVolumeWorkloadStatService.
					getPerformanceSamplesUsingObjCreationTime(clusterId, 
                    qosVolumeWorkloadIds, fromTime, toTime, 
                    targetAndWeightStatTypes.toArray(new QosVolumeWorkloadStatisticType[targetAndWeightStatTypes.size()]));
		}
		
        List<Sample<QosVolumeWorkloadStatisticType>> qosTotalSampleList;
        // Two or more workload lists are summed with weighting; a single list is used unchanged;
        // no lists gives an empty result.
        if (sampleMap.size() > 1) {
             qosTotalSampleList = StatisticUtils.sumStatsListsWithWeighting(
                    Lists.newArrayList(sampleMap.values()), QosVolumeWorkloadStatisticType.class, targetPerfStatTypes);
        } else if (sampleMap.size() == 1) {
            qosTotalSampleList = sampleMap.values().iterator().next();
        } else {
            qosTotalSampleList = Collections.emptyList();
        }
        
        
        // The final copy is needed because the anonymous ArrayList initializer below captures it.
        final List<Sample<QosVolumeWorkloadStatisticType>> fqosTotalSampleList = qosTotalSampleList;
        Map<QosVolumeWorkloadStatisticType, StatisticChartSummary> volumeStatisticSummaryMap;
        if (qosTotalSampleList != null && !qosTotalSampleList.isEmpty()) {
           volumeStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
                    new ArrayList<List<Sample<QosVolumeWorkloadStatisticType>>>(){{add(fqosTotalSampleList);}}, 
                            QosVolumeWorkloadStatisticType.class, targetPerfStatTypes, 
                            new ResourceStatisticSummarizer.VolumeSummarizer());
        } else {
            LOG.warn("No QosVolumeWorkload samples were found for qos volume workload IDs " + 
                    qosVolumeWorkloadIds + " for given time range: startTime " + fromTime.getTime()
                    + " endTime " + toTime.getTime());
            volumeStatisticSummaryMap = new HashMap<QosVolumeWorkloadStatisticType, StatisticChartSummary>();
        }


		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();       
		// Only performance mappings are consulted, so a shared total type outside the performance
		// family gets a null chart.
		for (AttributeType type : statTypes) {
			copyStat(ResourceStatisticHelper.getQosVolumeWorkloadPerfStatType(Sets.newHashSet(type)), 
					type, volumeStatisticSummaryMap, statsSummaryMap);
		}
		
	    // Aggregations are built over the same types as the charts, using
	    // calculateAggregationSummary directly because no charts need to be removed here.
	    Map<String, StatisticAggregationSummary> statsAggregationSummaryMap =
	            calculateAggregationSummary(statTypes, statsSummaryMap);				
		volumeStatisticSummary.setSharedQosTotal(statsSummaryMap);
		volumeStatisticSummary.setSharedQosTotalSummary(statsAggregationSummaryMap);
	}
	
	/**
	 * LUN counterpart of the shared total: sums the samples of all LUNs in a shared policy group
	 * and stores charts and aggregations in the shared QoS total fields.
	 */
	private void getLunStatTotalSummary(QosResourceStatisticSummary lunStatisticSummary, Set<Long> lunIds, 
	        Date fromTime, Date toTime, Set<AttributeType> statTypes, boolean isHourlySummary) {
		
		LunStatisticType[] targetPerfStatTypes = ResourceStatisticHelper.getLunPerfStatTypes(statTypes
				.toArray(new AttributeType[statTypes.size()]));
		
		// get weights if required
        Set<LunStatisticType> targetStatTypeSet = Sets.newHashSet(Arrays.asList(targetPerfStatTypes));
        Set<LunStatisticType> targetAndWeightStatTypes = Sets.newHashSet();
        for (LunStatisticType type : targetStatTypeSet) {
            targetAndWeightStatTypes.add(type);
            if (type.weightType() != null) {
                targetAndWeightStatTypes.add(type.weightType());
            }
        }
		
		Map<Long, List<Sample<LunStatisticType>>> sampleMap = null;
		if (isHourlySummary) {
			// The LUN stat service needs no cluster id. Hourly mode again selects pre-aggregated
			// summaries over raw samples.
			sampleMap = lunStatService.getPerformanceSummaries(lunIds, fromTime, toTime, 
					targetAndWeightStatTypes.toArray(new LunStatisticType[targetAndWeightStatTypes.size()]));
		} else {
			sampleMap = lunStatService.getPerformanceSamples(lunIds, fromTime, toTime, 
					targetAndWeightStatTypes.toArray(new LunStatisticType[targetAndWeightStatTypes.size()]));
		}

        List<Sample<LunStatisticType>> qosTotalSampleList;
        // Same rule as the volume total: sum with weighting for two or more lists, use one list as
        // is, empty otherwise.
        if (sampleMap.size() > 1) {    
            qosTotalSampleList = StatisticUtils.sumStatsListsWithWeighting(
                    Lists.newArrayList(sampleMap.values()), LunStatisticType.class, targetPerfStatTypes);
        } else if (sampleMap.size() == 1) {
            qosTotalSampleList = sampleMap.values().iterator().next();
        } else {
            qosTotalSampleList = Collections.emptyList();
        }
        
        // The final reference is needed by the anonymous double-brace ArrayList below.
        final List<Sample<LunStatisticType>> fqosTotalSampleList = qosTotalSampleList;
        Map<LunStatisticType, StatisticChartSummary> lunStatisticSummaryMap;
        if (qosTotalSampleList != null && !qosTotalSampleList.isEmpty()) {
           lunStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
                    new ArrayList<List<Sample<LunStatisticType>>>(){{add(fqosTotalSampleList);}}, 
                        LunStatisticType.class, 
                            targetPerfStatTypes, 
                            new ResourceStatisticSummarizer.LunSummarizer());
        } else {
            LOG.warn("No lun samples were found for lun IDs " + 
                    lunIds + " for given time range: startTime " + fromTime.getTime()
                    + " endTime " + toTime.getTime());
            lunStatisticSummaryMap = new HashMap<LunStatisticType, StatisticChartSummary>();
        }
		
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();       
		for (AttributeType type : statTypes) {
			// The varargs overload of getLunPerfStatTypes resolves the single attribute.
			// Non-performance types get null charts.
			copyStat(ResourceStatisticHelper.getLunPerfStatTypes(type), type, lunStatisticSummaryMap, statsSummaryMap);
		}				
		
	    Map<String, StatisticAggregationSummary> statsAggregationSummaryMap =
	            calculateAggregationSummary(statTypes, statsSummaryMap);				
	    lunStatisticSummary.setSharedQosTotal(statsSummaryMap);
	    lunStatisticSummary.setSharedQosTotalSummary(statsAggregationSummaryMap);
	}
	
	/**
	 * Builds one workload's per-node slice. IOPS and latency come from N-blade queue statistics,
	 * D-blade utilization from D-blade queue statistics, both reached through the workload-node
	 * relationship ids.
	 */
	private ResourceStatisticSummary getQosVolumeWorkloadByNodeStatisticSummary(Node node, QosVolumeWorkload qosVolumeWorkload,
			Date fromTime, Date toTime, Set<AttributeType> statTypes) {
		
		Long volumeId = qosVolumeWorkload.getVolumeId();
		ResourceStatisticSummary qosVolumeWkldStatisticSummary;
		// Workloads without a volume are named by looking up their name in Activity. Workloads
		// with a volume carry the volume's id, key and name instead of the workload's.
		if (volumeId == null) {
		String userFriendlyName = Activity.findByName(qosVolumeWorkload.getName()).activity();
        qosVolumeWkldStatisticSummary = new ResourceStatisticSummary(
				qosVolumeWorkload.getObjId(), qosVolumeWorkload.getResourceKey(),
				userFriendlyName);
		} else {
			Volume volume = volumeService.getVolume(volumeId);
			qosVolumeWkldStatisticSummary = new ResourceStatisticSummary(
					volume.getObjId(), volume.getResourceKey(), volume.getName());			
		}

		// This yields a map from workload id to relationship id for this node only. If there is
		// none, the summary is returned with no statistic map set.
		Map<Long, Long> workloadIdToRelIdMap = qosWorkloadNodeRelationshipService
				.getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(
						Sets.newHashSet(qosVolumeWorkload.getObjId()),
						node.getObjId());
		
		if (workloadIdToRelIdMap.isEmpty()) {
			return qosVolumeWkldStatisticSummary;
		}
		
		Set<Long> relationshipIds = Sets.newHashSet(workloadIdToRelIdMap.values());

		Set<AttributeType> nbladeStatTypes = Sets.newHashSet();
		Set<AttributeType> dbladeStatTypes = Sets.newHashSet();
		// LATENCY and IOPS are read from N-blade queues, DBLADE_UTILIZATION from D-blade queues.
		// Any other type is logged at debug level and dropped.
		for (AttributeType statType : statTypes) {
			switch (statType) {
			case LATENCY:
			case IOPS:
				nbladeStatTypes.add(statType);
				break;

			case DBLADE_UTILIZATION:
				dbladeStatTypes.add(statType);
				break;

			default:
				LOG.debug("Unsupported nblade/dblade stat type to retrieve: "
						+ statType);
			}
		}
		
		QosWorkloadQueueNbladeStatisticType[] nbladeTargetStatTypes = ResourceStatisticHelper.getQosWorkloadQueueNbladeStatType(nbladeStatTypes);
		// Both queue services are queried with the obj-creation start time, even when one of the
		// target arrays is empty.
		Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> relIdToNbladeSamplesMap = qosWorkloadQueueNbladeStatService.getPerformanceSamples(node.getClusterId(), 
				relationshipIds, fromTime, toTime, false, StatStartTimeType.OBJ_CREATION_TIME, nbladeTargetStatTypes);

		QosWorkloadQueueDbladeStatisticType[] dbladeTargetStatTypes = ResourceStatisticHelper.getQosWorkloadQueueDbladeStatType(dbladeStatTypes);
		Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> relIdToDbladeSamplesMap = qosWorkloadQueueDbladeStatService.getPerformanceSamples(node.getClusterId(), 
				relationshipIds, fromTime, toTime, false, StatStartTimeType.OBJ_CREATION_TIME, dbladeTargetStatTypes);

		// The relationship-keyed samples are re-keyed by workload id and summarized with the
		// queue-specific summarizers.
		Map<QosWorkloadQueueNbladeStatisticType, StatisticChartSummary> nbladeStatisticSummaryMap = 
			samplesToStatSummary(workloadIdToRelIdMap, relIdToNbladeSamplesMap, nbladeTargetStatTypes, 
				QosWorkloadQueueNbladeStatisticType.class, new ResourceStatisticSummarizer.QosWorkloadQueueNbladeSummarizer(), 
				qosVolumeWorkload.getObjId(), node.getObjId(), fromTime, toTime);

		Map<QosWorkloadQueueDbladeStatisticType, StatisticChartSummary> dbladeStatisticSummaryMap = 
			samplesToStatSummary(workloadIdToRelIdMap, relIdToDbladeSamplesMap, dbladeTargetStatTypes, 
				QosWorkloadQueueDbladeStatisticType.class, new ResourceStatisticSummarizer.QosWorkloadQueueDbladeSummarizer(), 
				qosVolumeWorkload.getObjId(), node.getObjId(), fromTime, toTime);

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();       
		// Each queue type resolves to one enum through copyStat, which also replaces null values
		// in the shared chart with zero.
		for (AttributeType type : nbladeStatTypes) {
			copyStat(ResourceStatisticHelper.getQosWorkloadQueueNbladeStatType(Sets.newHashSet(type)), 
				type, nbladeStatisticSummaryMap, statsSummaryMap);
		}
		for (AttributeType type : dbladeStatTypes) {
			copyStat(ResourceStatisticHelper.getQosWorkloadQueueDbladeStatType(Sets.newHashSet(type)), 
				type, dbladeStatisticSummaryMap, statsSummaryMap);
		}
		qosVolumeWkldStatisticSummary.setStatisticSummary(statsSummaryMap);
		
		return qosVolumeWkldStatisticSummary;
	}
	
	/**
	 * Translates samples keyed by relationship id into samples keyed by workload id, then
	 * summarizes them. An empty result is an immutable empty map, so a later copyStat stores null
	 * charts.
	 */
	private static <E extends Enum<E> & IStatisticType<E>> Map<E, StatisticChartSummary> samplesToStatSummary(
			Map<Long, Long> workloadIdToRelIdMap,
			Map<Long, List<Sample<E>>> relIdToSamplesMap,
			E[] statTypes,
			Class<E> claz,
			ResourceStatisticSummarizer<E> summarizer,
			long workloadId,
			long nodeId,
			Date fromTime,
			Date toTime){
		
		if (relIdToSamplesMap.isEmpty()) {
			return Collections.emptyMap();
		}
		
		Map<Long, List<Sample<E>>> workloadIdToSamplesMap = Maps.newHashMap();
		for (Map.Entry<Long, Long> entry : workloadIdToRelIdMap.entrySet()) {
			Long wkldId = entry.getKey();
			Long relId = entry.getValue();
			// Relationships that returned no samples are skipped. If none remain, a warning is
			// logged instead of calling the summarizer.
			List<Sample<E>> stats = relIdToSamplesMap.get(relId);
			if (stats != null) {
				workloadIdToSamplesMap.put(wkldId, stats);
			}
		}
		if (workloadIdToSamplesMap.isEmpty()) {
			LOG.warn("No performance samples were found for workload {} and node {} for given time range: startTime {} endTime {}", 
					workloadId, nodeId, fromTime.getTime(), toTime.getTime()); 
			return Collections.emptyMap();
		}
		List<List<Sample<E>>> wkldSampleLists = Lists.newArrayList(workloadIdToSamplesMap.values());
		return ResourceStatisticHelper.getResourceStatisticSummary(wkldSampleLists,
						claz,
						statTypes, summarizer);
	}
	
	/**
	 * LUN counterpart of the volume path. It merges performance and capacity samples, adds
	 * forecasts for future ranges, handles shared policy group totals, and folds in the QoS LUN
	 * limit charts.
	 */
	@Override
	public QosResourceStatisticSummary getLunStatisticSummary(Lun lun, Date fromTime, Date toTime, 
	        Set<AttributeType> statTypes, Set<AttributeType> summaryTypes, Set<AttributeType> sharedQosTotalTypes,
	        boolean isHourlySummary) {
		
		long lunId = lun.getObjId();
		QosResourceStatisticSummary lunStatisticSummary = new QosResourceStatisticSummary(
				lunId, lun.getResourceKey(), lun.getName());
		Map<LunStatisticType, StatisticChartSummary> lunStatisticSummaryMap = new HashMap<LunStatisticType, StatisticChartSummary>();

		Date now = new Date();
		Date endTime = now;
		// Future detection and day counting follow the volume path exactly; daysToForecast = 0
		// turns forecasting off.
		Boolean isFutureRequest = toTime.getTime() > now.getTime();
		long timePeriod = ONE_DAY_IN_MILLIS;

		int days;
		int daysToForecast = 0;
		if (isFutureRequest) {
			days = Days.daysBetween(new LocalDate(fromTime.getTime()), new LocalDate(now.getTime())).getDays();
			daysToForecast = Days.daysBetween(new LocalDate(now.getTime()), new LocalDate(toTime.getTime())).getDays();
			if(daysToForecast == 0) {
				isFutureRequest = false;
			}
		} else {
			days = Days.daysBetween(new LocalDate(fromTime.getTime()), new LocalDate(toTime.getTime())).getDays();
			// since we are returning sample data
			endTime = toTime;
		}
		
		// Here timePeriod is chosen before the shared total is computed, but the total itself does
		// not use it.
		if (days <= LunStatService.NUMBER_OF_DAYS_FOR_WEELY_CAP) {
			timePeriod = ONE_DAY_IN_MILLIS;
		} else {
			timePeriod = ONE_WEEK_IN_MILLIS;
		}
		
		boolean qosTotalHas1LunOnly = false;
		Set<AttributeType> allSummaryTypes = Sets.newHashSet(summaryTypes);
		if(sharedQosTotalTypes != null && !sharedQosTotalTypes.isEmpty() 
				&& lun.getQosPolicyGroupId() != null) {
			QosPolicyGroup pg = qosPolicyGroupService.getPolicyGroup(lun.getQosPolicyGroupId());
			if(pg != null && pg.isShared()) {
				Set<Long> lunIds = lunService.getLunIdsByPolicyGroupId(lun.getQosPolicyGroupId());
				// One LUN in the group means its own series is the total, so the shared types join
				// the normal fetch and are copied afterwards.
				if(lunIds.size() == 1) {
					// only 1 workload
					qosTotalHas1LunOnly = true;
					allSummaryTypes.addAll(sharedQosTotalTypes);
				} else {
					// The total runs up to endTime, so for a future range it stops at now rather
					// than at toTime.
					getLunStatTotalSummary(lunStatisticSummary, lunIds, fromTime, endTime, sharedQosTotalTypes, isHourlySummary);
				}
			}
		}
		
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, allSummaryTypes);
		
		LunStatisticType[] lunPerfStatTypes = ResourceStatisticHelper.getLunPerfStatTypes(allStatTypes.toArray(new AttributeType[allStatTypes.size()]));
		LunStatisticType[] lunCapacityStatTypes = ResourceStatisticHelper.getLunCapacityStatTypes(allStatTypes.toArray(new AttributeType[allStatTypes.size()]));
		LunStatisticType[] allLunStatTypes = new LunStatisticType[lunPerfStatTypes.length + lunCapacityStatTypes.length];
		StatisticUtils.mergeEnumLists(lunPerfStatTypes, lunCapacityStatTypes, allLunStatTypes);
		
		// The map stays empty when no performance types are requested; the capacity block below
		// then adds the only entry.
		Map<Long, List<Sample<LunStatisticType>>> lunStatMap = Maps.newHashMapWithExpectedSize(1);
		if (lunPerfStatTypes.length != 0) {
			if (isHourlySummary) {
				lunStatMap = lunStatService.getPerformanceSummaries(
						Sets.newHashSet(lunId), fromTime, endTime, lunPerfStatTypes);
			} else {
				lunStatMap = lunStatService.getPerformanceSamples(
						Sets.newHashSet(lunId), fromTime, endTime, lunPerfStatTypes);
			}
			// The forecast is appended to the list held in the map for this LUN. The map is
			// assumed to hold that key whenever it is not empty.
			if (isFutureRequest && !lunStatMap.isEmpty()) {
				List<Sample<LunStatisticType>> perfForecast = 
						createTrendForecast(lunId, endTime, null, daysToForecast, lunStatMap.get(lunId), lunPerfStatTypes, LunStatisticType.class, timePeriod, false);
				lunStatMap.get(lunId).addAll(perfForecast);
			}
		}
		
		if (lunCapacityStatTypes.length != 0) {
			Calendar endTimeCal = Calendar.getInstance();
			endTimeCal.setTime(endTime);
			// we need to adjust the endTime if the sample is taken today
			// because capacity samples from today don't seem to be returned from the query.
			endTimeCal.add(Calendar.DAY_OF_MONTH, 1);
	        endTimeCal.set(Calendar.HOUR_OF_DAY, 0);
	        endTimeCal.set(Calendar.MINUTE, 0);
	        endTimeCal.set(Calendar.SECOND, 0);
	        Date newEndTime = endTimeCal.getTime();			
			
			List<Sample<LunStatisticType>> lunCapacityStats =
					lunStatService.getCapacitySamples(lunId, fromTime, newEndTime, lunCapacityStatTypes);

			List<Sample<LunStatisticType>> forecast = new ArrayList<Sample<LunStatisticType>>();
			if (isFutureRequest && !lunCapacityStats.isEmpty()) {

				// A LUN without a known size leaves the capacity forecast uncapped.
				Long lunTotalKBs = null;
				if(lun.getSize() != null) {
					lunTotalKBs = Unit.convert(lun.getSize().longValue(), Unit.BYTE, Unit.KILOBYTE);
				}

				forecast = createTrendForecast(lunId, endTime, lunTotalKBs, daysToForecast, lunCapacityStats, lunCapacityStatTypes, LunStatisticType.class, timePeriod, true);
			}

			// fill the gaps in the capacity samples with nulls or the previous value
			lunCapacityStats = StatisticUtils.fillSampleGapsWithNullsOrPrevious(fromTime.getTime(), newEndTime.getTime(), 
				lunCapacityStats, timePeriod, LunStatisticType.class, false);
			lunCapacityStats.addAll(forecast);


			// With no performance samples, get returns null and the merge returns the capacity
			// list, which is then stored under the LUN id.
			List<Sample<LunStatisticType>> lunStats = lunStatMap.get(lunId);
			lunStats = mergePerformanceWithCapacityStats(lunStats, lunCapacityStats);
			lunStatMap.put(lunId, lunStats);
		}
		
		// The map has at most one entry here, keyed by this LUN, so the helper summarizes a single
		// list.
		if (!lunStatMap.isEmpty()) {
			List<List<Sample<LunStatisticType>>> lunSampleLists = Lists.newArrayList(lunStatMap.values());
			lunStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					lunSampleLists, LunStatisticType.class, allLunStatTypes, new ResourceStatisticSummarizer.LunSummarizer());
		} else {
			LOG.warn("No performance samples were found for Lun: "
					+ lun.getName() + " for given time range: startTime "
					+ fromTime.getTime() + " endTime " + endTime.getTime());
		}

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();
		
		// Performance mapping is tried first and capacity second. The QoS limit types resolve to
		// neither and get null charts, which the QoS LUN merge below replaces.
		for (AttributeType type : allStatTypes) {
			LunStatisticType[] lunStatType = ResourceStatisticHelper.getLunPerfStatTypes(type);
			if (lunStatType.length == 0) {
				lunStatType = ResourceStatisticHelper.getLunCapacityStatTypes(type);
			}
			copyStat(lunStatType, type, lunStatisticSummaryMap, statsSummaryMap);
		}

		lunStatisticSummary.setStatisticSummary(statsSummaryMap);
		// allSummaryTypes is passed, not summaryTypes, so shared total types from a single-LUN
		// group also get aggregation entries to copy below.
		calculateSummaryAndRemoveUnwantedStats(lunStatisticSummary, statTypes, allSummaryTypes);
		
		// The QoS limits come from the QoS LUN workload service, restricted to MAX_IOPS, MIN_IOPS
		// and MAX_MBPS. The window ends at endTime, like the rest of the LUN data.
		ResourceStatisticSummary qosLunStatisticSummary = 
		        getQosLunWorkloadStatisticSummary(
		                lun, fromTime, endTime, 
		                getQosLunStatTypes(statTypes), 
		                getQosLunStatTypes(summaryTypes), 
		                isHourlySummary);
		
		// This section moves the qos lun workload stats into the LUN stats map.
		if (qosLunStatisticSummary.getStatisticSummary() != null) {
		    // putAll overwrites entries with the same attribute id, so the QoS chart replaces the
		    // null written for a limit type above.
		    lunStatisticSummary.getStatisticSummary().putAll(qosLunStatisticSummary.getStatisticSummary());
		}
		
		if (qosLunStatisticSummary.getAggregationSummary() != null) {
		    // This map is non-null whenever the QoS one is: a QoS aggregation exists only if
		    // summaryTypes held a limit type, which makes allSummaryTypes non-empty.
		    lunStatisticSummary.getAggregationSummary().putAll(qosLunStatisticSummary.getAggregationSummary());
		}
		
		// Same copy as the volume path. Charts must survive the earlier removal to be copied, and
		// extra aggregation entries are stripped from the LUN's own summary.
		if (qosTotalHas1LunOnly) {
			// copy the shared QoS total stats from the LUN stats into sharedQosTotal
			Map<String, StatisticChartSummary> lunStatChartMap = lunStatisticSummary.getStatisticSummary();
			Map<String, StatisticChartSummary> qosTotalMap = Maps.newHashMap();			
			Map<String, StatisticAggregationSummary> lunSummaryMap = lunStatisticSummary.getAggregationSummary();
			Map<String, StatisticAggregationSummary> qosTotalSummaryMap = Maps.newHashMap();
			for (AttributeType qosType : sharedQosTotalTypes) {
				String qosTypeStr = qosType.getId();
				StatisticChartSummary stat = lunStatChartMap.get(qosTypeStr);
				if (stat != null) {
					qosTotalMap.put(qosTypeStr, stat);
				}
				StatisticAggregationSummary summary = lunSummaryMap.get(qosTypeStr);
				if (summary != null) {
					qosTotalSummaryMap.put(qosTypeStr, summary);
					if (!summaryTypes.contains(qosType)) {
						lunSummaryMap.remove(qosTypeStr);
					}
				}
			}
			lunStatisticSummary.setSharedQosTotal(qosTotalMap);
			lunStatisticSummary.setSharedQosTotalSummary(qosTotalSummaryMap);
		}
		return lunStatisticSummary;
	}
	
	/**
	 * Merges performance stats with capacity stats into a single list. The two lists should 
	 * have approximately the same timestamps although they will come from different
	 *  tables. If they dont, this code will handle it and the returned list should be
	 *   a list with every timestamp of the parent list and any - whatever the child's 
	 *   list was for that time range
	 * 
	 * @param perfStats - a list of a type of performance stats. Often throughtput and latency.
	 * @param capStats - a list of a type of capacity stats - usable and used
	 * @return a merged list of samples
	 */
	@VisibleForTesting
	public <E extends Enum<E>> List<Sample<E>> mergePerformanceWithCapacityStats(List<Sample<E>> perfStats, 
			List<Sample<E>> capStats) {
		// A null or empty capacity list returns the performance list object itself, not a copy.
		if (capStats == null || capStats.isEmpty()) {
			// nothing to merge
			return perfStats;
		}
		
		// With only capacity samples, that list is returned unchanged.
		if (perfStats == null || perfStats.isEmpty()) {
			return capStats;
		}

		int numOfparentSamples = perfStats.size();
		int numOfChildSamples = capStats.size();
		int parentSamplePosition = 0;
		int childSamplePosition = 0;
		List<Sample<E>> retList = new ArrayList<Sample<E>>();

		// This is a two-pointer walk driven by the performance list. If the comparison orders
		// samples by time, performance times [1,2,3] and capacity times [0,2,4] yield cap0, perf1,
		// perf2 merged with cap2, perf3. Capacity samples left over after the last performance
		// sample, such as cap4, are not copied.
		while (parentSamplePosition < numOfparentSamples) {
			Sample<E> perfSample = perfStats.get(parentSamplePosition);
			Sample<E> capSample = (childSamplePosition < numOfChildSamples)?
			                capStats.get(childSamplePosition): null;
			if (capSample != null) {
				int sampleComparison = StatisticUtils
						.compareAcceptableSampleRange(capSample, perfSample);

				// A negative result emits the capacity sample on its own and advances only the
				// capacity index.
				if (sampleComparison < 0) {
					retList.add(capSample);
					childSamplePosition++;
					continue;
				}
				// A positive result emits the performance sample alone and advances only the
				// performance index.
				if (sampleComparison > 0) {
					retList.add(perfSample);
					parentSamplePosition++;
					continue;
				}
				// Matching samples are combined in place: the performance sample object is
				// changed, and so is the list the caller passed in.
				perfSample.merge(capSample);
				retList.add(perfSample);
			} else {
				retList.add(perfSample);
			}
			parentSamplePosition++;
			childSamplePosition++;
		}
		return retList;
	}	
	
	/**
	 * Filters the given stat types down to those served by the QoS LUN workload stats.
	 */
	private static Set<AttributeType> getQosLunStatTypes(Set<AttributeType> statTypes) {
	    // Null or empty input returns an immutable empty set, which makes the QoS LUN summary
	    // return early.
	    if (statTypes == null || statTypes.isEmpty()) {
	        return Collections.emptySet();
	    }
	    Set<AttributeType> qosLunStatTypes = Sets.newHashSet();
	    for (AttributeType statType : statTypes) {
	        if (QOS_LUN_STAT_TYPES.contains(statType)) {
	            qosLunStatTypes.add(statType);
	        }
	    }
	    return qosLunStatTypes;
	}
	
	/**
	 * Builds the QoS LUN limit charts for one LUN. With nothing requested it returns a summary
	 * whose statistic map was never set, which the caller checks for null.
	 */
	private ResourceStatisticSummary getQosLunWorkloadStatisticSummary(
	        Lun lun, Date fromTime, Date toTime, 
	        Set<AttributeType> statTypes, Set<AttributeType> summaryTypes, 
	        boolean isHourlySummary) {
	    
	    long lunId = lun.getObjId();
	    ResourceStatisticSummary lunStatisticSummary = new ResourceStatisticSummary(
                lunId, lun.getResourceKey(), lun.getName());
	    
	    Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
	    if (allStatTypes.isEmpty()) {
	        return lunStatisticSummary;
	    }
	    
	    Map<QosLunWorkloadStatisticType, StatisticChartSummary> lunStatisticSummaryMap = 
	            new HashMap<QosLunWorkloadStatisticType, StatisticChartSummary>();
	    
	    QosLunWorkloadStatisticType[] qosLunWorkloadStatTypes = 
	            ResourceStatisticHelper.getQosLunWorkloadStatType(allStatTypes);
	    List<Sample<QosLunWorkloadStatisticType>> lunStatList;
	    if (isHourlySummary) {
	        // Samples are fetched by LUN id within the LUN's cluster, as hourly summaries or raw
	        // samples.
	        lunStatList = qosLunWorkloadStatService.getPerformanceSummariesByLunId(lun.getClusterId(), 
	                lunId, fromTime, toTime, qosLunWorkloadStatTypes);
	        
	    } else {
	        lunStatList = qosLunWorkloadStatService.getPerformanceSamplesByLunId(lun.getClusterId(), 
	                lunId, fromTime, toTime, qosLunWorkloadStatTypes);
	    }
	    
	    if (lunStatList != null && !lunStatList.isEmpty()) {
	        lunStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
	                Collections.singletonList(lunStatList), QosLunWorkloadStatisticType.class, 
	                qosLunWorkloadStatTypes, new ResourceStatisticSummarizer.QosLunWorkloadSummarizer());
	    } else {
	        LOG.warn("No QosLunWorkload samples were found for lun ID " + 
	                lunId + " for given time range: startTime " + fromTime.getTime()
	                + " endTime " + toTime.getTime());
	    }

	    Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();        
	    for (AttributeType type : allStatTypes) {
	        copyStat(ResourceStatisticHelper.getQosLunWorkloadStatType(Sets.newHashSet(type)), 
	                type, lunStatisticSummaryMap, statsSummaryMap);
	    }

	    lunStatisticSummary.setStatisticSummary(statsSummaryMap);
	    // Only the filtered QoS summary types are aggregated, so the aggregation map stays null
	    // unless a limit type was asked for.
	    calculateSummaryAndRemoveUnwantedStats(lunStatisticSummary, statTypes, summaryTypes);

	    return lunStatisticSummary;
	}
	
	/**
	 * Namespace summary in the basic pattern: one sample query for the union of chart and summary
	 * types, one summarizer pass, copyStat per attribute, then aggregation and removal of
	 * summary-only charts.
	 */
	@Override
	public ResourceStatisticSummary getNamespaceStatisticSummary(Namespace nameSpace, 
			Date fromTime, Date toTime, Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
		long nameSpaceId = nameSpace.getObjId();
		ResourceStatisticSummary nameSpaceStatisticSummary = new ResourceStatisticSummary(
				nameSpaceId, nameSpace.getResourceKey(), nameSpace.getName());
		Map<NamespaceStatisticType, StatisticChartSummary> nameSpaceStatisticSummaryMap = new HashMap<NamespaceStatisticType, StatisticChartSummary>();
		
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		// Types with no namespace mapping are simply not queried and end up with null charts.
		NamespaceStatisticType[] targetStatTypes = ResourceStatisticHelper.getNamespaceStatTypes(allStatTypes);
		
		Map<Long, List<Sample<NamespaceStatisticType>>> nameSpaceSamplesMap = 
				nameSpaceStatService.getPerformanceSamples(Sets.newHashSet(nameSpaceId), fromTime, toTime, targetStatTypes);
		
		if (!nameSpaceSamplesMap.isEmpty()) {
			List<List<Sample<NamespaceStatisticType>>> nameSpaceSampleLists = Lists.newArrayList(nameSpaceSamplesMap.values());
			nameSpaceStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					nameSpaceSampleLists, NamespaceStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.NamespaceSummarizer());
		} else {
			LOG.warn("No performance samples were found for Namespace: {} for given time range: startTime {} endTime {}", 
					nameSpaceId, fromTime.getTime(), toTime.getTime());
		}
		
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getNamespaceStatTypes(Sets.newHashSet(type)), 
					type, nameSpaceStatisticSummaryMap, statsSummaryMap);
		}
		nameSpaceStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(nameSpaceStatisticSummary, statTypes, summaryTypes);	
		return nameSpaceStatisticSummary;
	}

	/**
	 * SVM summary. Per-protocol operation counts for FCP, NVMe-FC, iSCSI, CIFS and NFS are fetched
	 * from their own services and written into the matching SVM samples before summarizing.
	 */
	@Override
	public ResourceStatisticSummary getVserverStatisticSummary(Vserver vserver, Date fromTime, Date toTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		
		long vserverId = vserver.getObjId();
		ResourceStatisticSummary vserverStatisticSummary = new ResourceStatisticSummary(
				vserverId, vserver.getResourceKey(), vserver.getName());
		Map<VserverStatisticType, StatisticChartSummary> vserverStatisticSummaryMap = new HashMap<VserverStatisticType, StatisticChartSummary>();
		
		// Protocol samples keyed by sample time, used when merging them into the Vserver samples
		Map<Long, Sample<FcpLifVserverStatisticType>> fcpDateMap = new HashMap<Long, Sample<FcpLifVserverStatisticType>>();
		Map<Long, Sample<NvmfFcLifVserverStatisticType>> nvmfFcDateMap = new HashMap<Long, Sample<NvmfFcLifVserverStatisticType>>();
		Map<Long, Sample<CifsStatisticType>> cifsDateMap = new HashMap<Long, Sample<CifsStatisticType>>();
		Map<Long, Sample<NfsStatisticType>> nfsDateMap = new HashMap<Long, Sample<NfsStatisticType>>();
		Map<Long, Sample<IscsiLifVserverStatisticType>> iscsiDateMap = new HashMap<Long, Sample<IscsiLifVserverStatisticType>>();
		
		// The union of chart and summary types decides which protocol queries run; each runs only
		// when its IOPS attribute is present.
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		VserverStatisticType[] targetStatTypes = ResourceStatisticHelper.getVserverStatTypes(allStatTypes);
		Map<Long, List<Sample<VserverStatisticType>>> vserverStatMap = null;
		
		// The following 5 if conditions collect the FCP, NVMeF, iSCSI, CIFS and NFS ops samples of the Vserver.
		if(allStatTypes.contains(AttributeType.FCP_IOPS)){
			
			// Each protocol's samples are indexed by exact sample time. A protocol sample is used
			// only if an SVM sample has exactly the same time.
			Map<Long, List<Sample<FcpLifVserverStatisticType>>> fcpVserverStatMap = fcpLifVserverStatService
			.getSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
					new FcpLifVserverStatisticType[]{FcpLifVserverStatisticType.TOTAL_OPS});

			if(!fcpVserverStatMap.isEmpty() && fcpVserverStatMap.get(vserverId) != null){
				for(Sample<FcpLifVserverStatisticType> fcpVserverSample : fcpVserverStatMap.get(vserverId)){
					fcpDateMap.put(fcpVserverSample.getTime(), fcpVserverSample);
				}
			}
		}
		if(allStatTypes.contains(AttributeType.NVMF_IOPS)){		
			Map<Long, List<Sample<NvmfFcLifVserverStatisticType>>> nvmfFcVserverStatMap = nvmfFcLifVserverStatService
			   .getSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
					new NvmfFcLifVserverStatisticType[]{NvmfFcLifVserverStatisticType.TOTAL_OPS});
			if(!nvmfFcVserverStatMap.isEmpty() && nvmfFcVserverStatMap.get(vserverId) != null){
				for(Sample<NvmfFcLifVserverStatisticType> nvmfFcVserverSample : nvmfFcVserverStatMap.get(vserverId)){
					nvmfFcDateMap.put(nvmfFcVserverSample.getTime(), nvmfFcVserverSample);
				}
			}
		}
		if(allStatTypes.contains(AttributeType.ISCSI_IOPS)){
			Map<Long, List<Sample<IscsiLifVserverStatisticType>>> iscsiVserverStatMap = 
					iscsiLifVserverStatService.getSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
							new IscsiLifVserverStatisticType[]{IscsiLifVserverStatisticType.ISCSI_OPM_OPS});
			if(!iscsiVserverStatMap.isEmpty() && iscsiVserverStatMap.get(vserverId) != null){
				for(Sample<IscsiLifVserverStatisticType> iscsiVserverSample : iscsiVserverStatMap.get(vserverId)){
					iscsiDateMap.put(iscsiVserverSample.getTime(), iscsiVserverSample);
				}
			}
		}
		if(allStatTypes.contains(AttributeType.CIFS_IOPS)){
			Map<Long, List<Sample<CifsStatisticType>>> cifsVserverStatMap = 
					cifsStatService.getPerformanceSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
							new CifsStatisticType[]{CifsStatisticType.CIFS_OPS});
			if(!cifsVserverStatMap.isEmpty() && cifsVserverStatMap.get(vserverId) != null){
				for(Sample<CifsStatisticType> cifsVserverSample : cifsVserverStatMap.get(vserverId)){
					cifsDateMap.put(cifsVserverSample.getTime(), cifsVserverSample);
				}
			}
		}
		if(allStatTypes.contains(AttributeType.NFS_IOPS)){
			
			// NFS operations are combined from the v3, v4 and v4.1 series by
			// nfsStatService.getVserverSamples before indexing.
			Map<Long, List<Sample<Nfsv3StatisticType>>> nfsv3VserverStatMap = 
					nfsv3StatService.getSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
							new Nfsv3StatisticType[]{Nfsv3StatisticType.NFSV3_OPS});
			Map<Long, List<Sample<Nfsv4StatisticType>>> nfsv4VserverStatMap = 
					nfsv4StatService.getSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
							new Nfsv4StatisticType[]{Nfsv4StatisticType.NFSV4_OPS});
			Map<Long, List<Sample<Nfsv41StatisticType>>> nfsv41VserverStatMap = 
					nfsv41StatService.getSamples(Sets.newHashSet(vserverId), fromTime, toTime, 
							new Nfsv41StatisticType[]{Nfsv41StatisticType.NFSV41_OPS});
			
			Map<Long, List<Sample<NfsStatisticType>>> nfsVserverStatMap = 
					nfsStatService.getVserverSamples(nfsv3VserverStatMap, nfsv4VserverStatMap, nfsv41VserverStatMap);
			
			if(!nfsVserverStatMap.isEmpty() && nfsVserverStatMap.get(vserverId) != null){
				for(Sample<NfsStatisticType> nfsVserverSample : nfsVserverStatMap.get(vserverId)){
					nfsDateMap.put(nfsVserverSample.getTime(), nfsVserverSample);
				}
			}
		}		
		
		// The SVM samples are fetched after the protocol maps, so the overlay below can modify
		// them before summarizing.
		vserverStatMap = vserverStatService.getPerformanceSamples(Sets.newHashSet(vserverId), fromTime, 
				toTime, targetStatTypes);
		
		if(!nfsDateMap.isEmpty() || !cifsDateMap.isEmpty() || !iscsiDateMap.isEmpty() || 
				!fcpDateMap.isEmpty() || !nvmfFcDateMap.isEmpty()){
			
			// Every SVM sample is checked against each protocol map. A protocol with no sample at
			// that exact time leaves the SVM's own value in place.
			for(Sample<VserverStatisticType> vserverSample : vserverStatMap.get(vserverId)){
				Long vserverSampleTime = vserverSample.getTime();
				Sample<FcpLifVserverStatisticType> fcpSample = fcpDateMap.get(vserverSampleTime);
				Sample<NvmfFcLifVserverStatisticType> nvmfFcSample = nvmfFcDateMap.get(vserverSampleTime);
				Sample<IscsiLifVserverStatisticType> iscsiSample = iscsiDateMap.get(vserverSampleTime);
				Sample<CifsStatisticType> cifsSample = cifsDateMap.get(vserverSampleTime);
				Sample<NfsStatisticType> nfsSample = nfsDateMap.get(vserverSampleTime);
				
				// Only samples marked REAL_DATA overwrite the SVM statistic; samples of any other
				// value type are ignored.
				if(fcpSample != null && fcpSample.getStatValueType().equals(StatValueType.REAL_DATA)){
					vserverSample.setStatistic(
							VserverStatisticType.FCP_OPS, 
							fcpSample.getStatistic(FcpLifVserverStatisticType.TOTAL_OPS));			
				}
				if(nvmfFcSample != null && nvmfFcSample.getStatValueType().equals(StatValueType.REAL_DATA)){
					vserverSample.setStatistic(
							VserverStatisticType.NVMF_OPS, 
							nvmfFcSample.getStatistic(NvmfFcLifVserverStatisticType.TOTAL_OPS));			
				}
				if(iscsiSample != null && iscsiSample.getStatValueType().equals(StatValueType.REAL_DATA)){
					vserverSample.setStatistic(
							VserverStatisticType.ISCSI_OPS, 
							iscsiSample.getStatistic(IscsiLifVserverStatisticType.ISCSI_OPM_OPS));			
				}
				if(cifsSample != null && cifsSample.getStatValueType().equals(StatValueType.REAL_DATA)){
					vserverSample.setStatistic(
							VserverStatisticType.CIFS_OPS, 
							cifsSample.getStatistic(CifsStatisticType.CIFS_OPS));			
				}
				if(nfsSample != null && nfsSample.getStatValueType().equals(StatValueType.REAL_DATA)){
					vserverSample.setStatistic(
							VserverStatisticType.NFS_OPS, 
							nfsSample.getStatistic(NfsStatisticType.OPM_NFS_OPS));			
				}
				
			}
		}
		
		if (!vserverStatMap.isEmpty()) {
			List<List<Sample<VserverStatisticType>>> vserverSampleLists = Lists.newArrayList(vserverStatMap.values());
			
			vserverStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					vserverSampleLists, VserverStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.VserverSummarizer());
		} else {
			LOG.warn("No performance samples were found for Vserver/SVM: "
					+ vserver.getName() + " for given time range: startTime "
					+ fromTime.getTime() + " endTime " + toTime.getTime());
		}

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			// One attribute maps to one SVM enum. Protocol IOPS attributes resolve to the
			// SVM-level ops enums that the overlay filled.
			VserverStatisticType[] vserverStatType = ResourceStatisticHelper.getVserverStatTypes(Sets.newHashSet(type));
			
			copyStat(vserverStatType, type, vserverStatisticSummaryMap, statsSummaryMap);
		}	
		
		
		vserverStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(vserverStatisticSummary, statTypes, summaryTypes);	
		return vserverStatisticSummary;
	}

	/**
	 * Aggregate summary in the basic pattern, except that the query flag depends on the start
	 * time.
	 */
	@Override
	public ResourceStatisticSummary getAggregateStatisticSummary(
			Aggregate aggregate, Date fromTime, Date toTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		long aggregateId = aggregate.getObjId();
		ResourceStatisticSummary aggregateStatisticSummary = new ResourceStatisticSummary(
				aggregateId, aggregate.getResourceKey(), aggregate.getName());
		Map<AggregateStatisticType, StatisticChartSummary> aggregateStatisticSummaryMap = new HashMap<AggregateStatisticType, StatisticChartSummary>();
		
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		AggregateStatisticType[] targetStatTypes = ResourceStatisticHelper.getAggregateStatTypes(allStatTypes);
		
		Map<Long, List<Sample<AggregateStatisticType>>> aggrSamplesMap = null;
		// The boolean passed to the aggregate service is true when StatisticUtils.isSample accepts
		// fromTime and false otherwise; apart from that the two calls are the same.
		if(StatisticUtils.isSample(fromTime)){
			aggrSamplesMap = 
					aggregateStatService.getPerformanceSamples(aggregate.getClusterId(),
							Sets.newHashSet(aggregateId), fromTime, toTime, true,
							targetStatTypes);	
		}else{
			aggrSamplesMap = 
					aggregateStatService.getPerformanceSamples(aggregate.getClusterId(),
							Sets.newHashSet(aggregateId), fromTime, toTime, false,
							targetStatTypes);
		}
		
				
		if (!aggrSamplesMap.isEmpty()) {
			List<List<Sample<AggregateStatisticType>>> aggrSampleLists = Lists.newArrayList(aggrSamplesMap.values());
			
			aggregateStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					aggrSampleLists, AggregateStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.AggregateSummarizer());
		} else {
			LOG.warn("No performance samples were found for Aggregate: {} for given time range: startTime {} endTime {}", 
					aggregateId, fromTime.getTime(), toTime.getTime());
		}

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			AggregateStatisticType[] aggrStatType = ResourceStatisticHelper.getAggregateStatTypes(Sets.newHashSet(type));
			
			copyStat(aggrStatType, type, aggregateStatisticSummaryMap, statsSummaryMap);
		}	
		
		
		aggregateStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(aggregateStatisticSummary, statTypes, summaryTypes);
		return aggregateStatisticSummary;
	}	
	
	/**
	 * Node summary. It reads source node statistics and summarizes them into target statistics
	 * through a source-to-target map built from each attribute.
	 */
	@Override
	public ResourceStatisticSummary getNodeStatisticSummary(Node node, Date fromTime, Date toTime,
			Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
		long nodeId = node.getObjId();
		ResourceStatisticSummary nodeStatisticSummary = new ResourceStatisticSummary(
				nodeId, node.getResourceKey(), node.getName());
		
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		Map<NodeStatisticType, StatisticChartSummary> nodeStatisticSummaryMap 
	        = new HashMap<NodeStatisticType, StatisticChartSummary>();
		Map<NodeStatisticType, NodeStatisticType> sourceToTargetStatsMap = Maps.newHashMap();

		for (AttributeType type : allStatTypes) {
			// getNodeStatTypes with false gives the source enums to query and with true the target
			// enum to report. Every source of a type maps to that type's single target.
			NodeStatisticType[] sourceStatTypes = ResourceStatisticHelper.getNodeStatTypes(false, type);
			NodeStatisticType[] targetStatTypes = ResourceStatisticHelper.getNodeStatTypes(true, type);
			
			if(targetStatTypes.length == 1) {
				for(NodeStatisticType source : sourceStatTypes) {
					sourceToTargetStatsMap.put(source, targetStatTypes[0]);
				}
			} else {
			    // A type with more than one target is left out of the query here. copyStat below
			    // raises UnsupportedOperationException for it, while a type with no target gets a
			    // null chart.
			    LOG.warn(MessageFormat.format(
			            "Unable to build source target map more than " +
			            "one target specified for attribute type {0} given target type count {1}",
			            type, targetStatTypes.length));
			}
		}
		
		// Only the collected source enums are queried, so attributes without a mapping cause no
		// extra fetch.
		Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = 
                nodeStatService.getPerformanceSamples(Sets.newHashSet(nodeId), fromTime, toTime,
                        sourceToTargetStatsMap.keySet().toArray(
                                new NodeStatisticType[sourceToTargetStatsMap.keySet().size()]));		
		
		if(!nodeStatMap.isEmpty()) {
			List<List<Sample<NodeStatisticType>>> nodeSampleLists = Lists.newArrayList(nodeStatMap.values());
			
			// This overload takes the source-to-target map, so several source enums can feed one
			// reported target.
			nodeStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					nodeSampleLists, NodeStatisticType.class, sourceToTargetStatsMap, 
					new ResourceStatisticSummarizer.NodeSummarizer());
		} else {
			LOG.warn("No performance samples were found for node: "
					+ node.getName() + " for given time range: startTime "
					+ fromTime.getTime() + " endTime " + toTime.getTime());
		}

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getNodeStatTypes(true, type), type, nodeStatisticSummaryMap, statsSummaryMap);
		}	
		
		nodeStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(nodeStatisticSummary, statTypes, summaryTypes);
		return nodeStatisticSummary;
	}	

	/**
	 * Network port summary in the basic pattern, backed by the NIC stat service.
	 */
	@Override
	public ResourceStatisticSummary getNetworkPortStatisticSummary(NetworkPort networkPort, Date startTime, Date endTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		
		long networkPortId = networkPort.getObjId();
		ResourceStatisticSummary networkPortStatisticSummary = new ResourceStatisticSummary(
				networkPortId, networkPort.getResourceKey(), networkPort.getName());
		Map<NicStatisticType, StatisticChartSummary> nicStatisticSummaryMap = new HashMap<NicStatisticType, StatisticChartSummary>();
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		NicStatisticType[] targetStatTypes = ResourceStatisticHelper.getNetworkPortStatTypes(allStatTypes);
		
		Map<Long, List<Sample<NicStatisticType>>> nicStatMap = 
				nicStatService.getSamples(Sets.newHashSet(networkPortId), startTime, endTime, targetStatTypes);
		
		if(!nicStatMap.isEmpty()) {
			List<List<Sample<NicStatisticType>>> nicSampleLists = Lists.newArrayList(nicStatMap.values());
			
			nicStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					nicSampleLists, NicStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.NetworkPortSummarizer());
		} else {
			LOG.warn("No performance samples were found for network port: {} for given time range: startTime {} endTime {}", 
					networkPort.getObjId(), startTime.getTime(), endTime.getTime());
		}

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getNetworkPortStatTypes(Sets.newHashSet(type)),
			        type, nicStatisticSummaryMap, statsSummaryMap);
		}	
		
		networkPortStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(networkPortStatisticSummary, statTypes, summaryTypes);
		return networkPortStatisticSummary;
	}

	/**
	 * FC port summary in the basic pattern.
	 */
	@Override
	public ResourceStatisticSummary getFcpPortStatisticSummary(FcpPort fcpPort, Date startTime, Date endTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		
		long fcpPortId = fcpPort.getObjId();
		ResourceStatisticSummary fcpPortStatisticSummary = new ResourceStatisticSummary(
				fcpPortId, fcpPort.getResourceKey(), fcpPort.getName());
		Map<FcpPortStatisticType, StatisticChartSummary> fcpPortStatisticSummaryMap = new HashMap<FcpPortStatisticType, StatisticChartSummary>();
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		FcpPortStatisticType[] targetStatTypes = ResourceStatisticHelper.getFcpPortStatTypes(allStatTypes);
		
		Map<Long, List<Sample<FcpPortStatisticType>>> fcpPortStatMap = 
				fcpPortStatService.getSamples(Sets.newHashSet(fcpPortId), startTime, endTime, targetStatTypes);
		
		
		if(!fcpPortStatMap.isEmpty()) {
			List<List<Sample<FcpPortStatisticType>>> fcpPortSampleLists = Lists.newArrayList(fcpPortStatMap.values());
			
			fcpPortStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					fcpPortSampleLists, FcpPortStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.FcpPortSummarizer());
		} else {
			LOG.warn("No performance samples were found for fcp port: {} for given time range: startTime {} endTime {}", 
					fcpPort.getObjId(), startTime.getTime(), endTime.getTime());
		}
		
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getFcpPortStatTypes(Sets.newHashSet(type)), type, fcpPortStatisticSummaryMap, statsSummaryMap);
		}	

		fcpPortStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(fcpPortStatisticSummary, statTypes, summaryTypes);	
		return fcpPortStatisticSummary;
	}	
	
	/**
	 * FCP LIF summary in the basic pattern. No warning is logged when samples are missing; the
	 * charts just become null.
	 */
	@Override
	public ResourceStatisticSummary getFcpLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		
		long lifId = lif.getObjId();
		ResourceStatisticSummary lifStatisticSummary = new ResourceStatisticSummary(
				lifId, lif.getResourceKey(), lif.getName());
		Map<FcpLifStatisticType, StatisticChartSummary> lifStatisticSummaryMap = new HashMap<FcpLifStatisticType, StatisticChartSummary>();
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		FcpLifStatisticType[] targetStatTypes = ResourceStatisticHelper.getFcpLifStatTypes(allStatTypes);
		
		Map<Long, List<Sample<FcpLifStatisticType>>> fcpLifStatMap = 
				fcpLifStatService.getSamples(Sets.newHashSet(lifId), startTime, endTime, targetStatTypes);
		
		if(!fcpLifStatMap.isEmpty()) {
			List<List<Sample<FcpLifStatisticType>>> fcpLifSampleLists = Lists.newArrayList(fcpLifStatMap.values());
			
			lifStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					fcpLifSampleLists, FcpLifStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.FcpLifSummarizer());
		}
		
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getFcpLifStatTypes(Sets.newHashSet(type)), type, lifStatisticSummaryMap, statsSummaryMap);
		}	

		lifStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(lifStatisticSummary, statTypes, summaryTypes);	
		return lifStatisticSummary;
	}

	/**
	 * NVMe-FC LIF summary in the basic pattern, with the same silent handling of missing samples.
	 */
	@Override
	public ResourceStatisticSummary getNvmfFcLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		
		long lifId = lif.getObjId();
		ResourceStatisticSummary lifStatisticSummary = new ResourceStatisticSummary(
				lifId, lif.getResourceKey(), lif.getName());
		Map<NvmfFcLifStatisticType, StatisticChartSummary> lifStatisticSummaryMap = new HashMap<NvmfFcLifStatisticType, StatisticChartSummary>();
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		NvmfFcLifStatisticType[] targetStatTypes = ResourceStatisticHelper.getNvmfFcLifStatTypes(allStatTypes);
		
		Map<Long, List<Sample<NvmfFcLifStatisticType>>> nvmfFcLifStatMap = 
				nvmfFcLifStatService.getSamples(Sets.newHashSet(lifId), startTime, endTime, targetStatTypes);
		
		if(!nvmfFcLifStatMap.isEmpty()) {
			List<List<Sample<NvmfFcLifStatisticType>>> nvmfFcLifSampleLists = Lists.newArrayList(nvmfFcLifStatMap.values());
			
			lifStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					nvmfFcLifSampleLists, NvmfFcLifStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.NvmfFcLifSummarizer());
		}
		
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getNvmfFcLifStatTypes(Sets.newHashSet(type)), 
					type, lifStatisticSummaryMap, statsSummaryMap);
		}	

		lifStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(lifStatisticSummary, statTypes, summaryTypes);	
		return lifStatisticSummary;
	}
	
	/**
	 * Network LIF summary for LIFs that do not serve iSCSI, in the basic pattern.
	 */
	@Override
	public ResourceStatisticSummary getNetworkLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
		
		long lifId = lif.getObjId();
		ResourceStatisticSummary lifStatisticSummary = new ResourceStatisticSummary(lifId,
				lif.getResourceKey(), lif.getName());
		Map<NetworkLifStatisticType, StatisticChartSummary> lifStatisticSummaryMap = new HashMap<NetworkLifStatisticType, StatisticChartSummary>();
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		
		NetworkLifStatisticType[] targetStatTypes =  ResourceStatisticHelper.getNetworkLifStatTypes(allStatTypes);
		
		Map<Long, List<Sample<NetworkLifStatisticType>>> networkLifStatMap =
				networkLifStatService.getSamples(Sets.newHashSet(lifId), startTime, endTime, targetStatTypes);
		
		if(!networkLifStatMap.isEmpty()) {
			List<List<Sample<NetworkLifStatisticType>>> networkLifSampleLists = Lists.newArrayList(networkLifStatMap.values());
			
			lifStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					networkLifSampleLists, NetworkLifStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.NetworkLifSummarizer());
		}
				
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getNetworkLifStatTypes(Sets.newHashSet(type)), 
					type, lifStatisticSummaryMap, statsSummaryMap);
		}
				
		lifStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(lifStatisticSummary, statTypes, summaryTypes);
		return lifStatisticSummary;
	}

	/**
	 * iSCSI LIF summary, chosen by the dispatcher when the LIF's data protocols include "iscsi".
	 */
	@Override
	public ResourceStatisticSummary getIscsiLifStatisticSummary(Lif lif, Date startTime, Date endTime, Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
		
		long lifId = lif.getObjId();
		ResourceStatisticSummary lifStatisticSummary = new ResourceStatisticSummary(lifId,
				lif.getResourceKey(), lif.getName());
		Map<IscsiLifStatisticType, StatisticChartSummary> lifStatisticSummaryMap = new HashMap<IscsiLifStatisticType, StatisticChartSummary>();
		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		
		IscsiLifStatisticType[] targetStatTypes =  ResourceStatisticHelper.getIscsiLifStatTypes(allStatTypes);
		
		Map<Long, List<Sample<IscsiLifStatisticType>>> iscsiLifStatMap =
				iscsiLifStatService.getSamples(Sets.newHashSet(lifId), startTime, endTime, targetStatTypes);
		
		if(!iscsiLifStatMap.isEmpty()) {
			List<List<Sample<IscsiLifStatisticType>>> iscsiLifSampleLists = Lists.newArrayList(iscsiLifStatMap.values());
			
			lifStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					iscsiLifSampleLists, IscsiLifStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.IscsiLifSummarizer());
		}
				
		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getIscsiLifStatTypes(Sets.newHashSet(type)), 
					type, lifStatisticSummaryMap, statsSummaryMap);
		}
				
		lifStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(lifStatisticSummary, statTypes, summaryTypes);
		return lifStatisticSummary;
	}
	
	/**
	 * Breaks a node's load down by QoS volume workload and adds an "other workloads" remainder.
	 * Any other resource or workload kind yields an empty map.
	 */
	@Override
	public Map<Long, ResourceStatisticSummary> getResourceWorkloadStatisticSummary(
			IElement resource, Set<IElement> workloads, Date fromTime, Date toTime,
			Set<AttributeType> resourceStatTypes, Set<AttributeType> workloadStatTypes) {
		
		if (resource == null || workloads == null || workloads.isEmpty()) {
			return Collections.emptyMap();
		}

		Map<Long, ResourceStatisticSummary> workloadStatsMap = Maps.newHashMap();
		String otherWorkloadName = LoadBundle.getBundleValue(COMMON_BUNDLE, OTHER_WORKLOADS);
		// Only the first workload's element type is checked; every member is then cast to
		// QosVolumeWorkload.
		if (resource.getElementType() == ElementType.CLUSTER_NODE
				&& workloads.iterator().next().getElementType() == ElementType.QOS_VOLUME_WORKLOAD) {
			Set<AttributeType> allResourceStatTypes = Sets.newHashSet(resourceStatTypes);
			Set<AttributeType> allWorkloadStatTypes = Sets.newHashSet(workloadStatTypes);
			// Workload IOPS on a node is not read directly. It is derived from the workload's
			// D-blade utilization share, so the node also needs the utilization sum and the common
			// internal portion, and the workload needs utilization instead of IOPS.
			if (workloadStatTypes.contains(AttributeType.IOPS)) {
				allResourceStatTypes.add(AttributeType.WORKLOAD_SUM_DBLADE_UTIL);
				allResourceStatTypes.add(AttributeType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION);
				allWorkloadStatTypes.remove(AttributeType.IOPS);
				allWorkloadStatTypes.add(AttributeType.DBLADE_UTILIZATION);
			}

			// Node statistics are fetched once with no summary types and shared by every workload
			// and by the remainder calculation.
			ResourceStatisticSummary resourceStats = getResourceStatisticSummary(resource, fromTime, toTime,
					allResourceStatTypes, Collections.<AttributeType>emptySet());

			for (IElement wkld : workloads) {
				ResourceStatisticSummary qosWorkloadByNodeStats = getQosVolumeWorkloadByNodeStatisticSummary(
					(Node) resource, (QosVolumeWorkload) wkld, 
					fromTime, toTime, allWorkloadStatTypes);
				if (workloadStatTypes.contains(AttributeType.IOPS)) {
					// This replaces the workload's utilization chart with derived D-blade ops
					// stored under the IOPS id.
					calculateWorkloadDbladeOps(qosWorkloadByNodeStats, resourceStats);
				}
				if (workloadStatTypes.contains(AttributeType.MAX_IOPS)) {
					// The QoS limit is a workload-wide value, so it comes from the full workload
					// summary rather than from the per-node queue data.
					ResourceStatisticSummary qosWorkloadStats = getQosVolumeWorkloadStatisticSummary(
							(QosVolumeWorkload) wkld, fromTime, toTime, 
							Sets.newHashSet(AttributeType.MAX_IOPS), Collections.<AttributeType>emptySet());
					StatisticChartSummary statSummary = qosWorkloadStats.getStatisticSummary().get(AttributeType.MAX_IOPS.getId());
					qosWorkloadByNodeStats.getStatisticSummary().put(AttributeType.MAX_IOPS.getId(), statSummary);
				}
				workloadStatsMap.put(wkld.getObjId(), qosWorkloadByNodeStats);
			}

			// The remainder is added to the same map under the node id, after all workloads are in
			// place.
			getOtherWorkloadStatsForNodeAndVolume((Node)resource, otherWorkloadName, 
					resourceStats, workloadStatsMap);
		}
		return workloadStatsMap;
	}
	
	/**
	 * Turns one chart into a time-to-value map in the chart's order. A missing summary, chart or
	 * list gives an empty map.
	 */
	private static Map<Long, Float> getStatMap(ResourceStatisticSummary statSummary, AttributeType statType) {
		if (statSummary != null) {
			Map<String, StatisticChartSummary> statMap = statSummary.getStatisticSummary();
			if (statMap != null) {
				StatisticChartSummary statChartSummary = statMap.get(statType.getId());
				if (statChartSummary != null) {
					List<StatisticTuple> statList = statChartSummary.getValuesByTime();
					if (statList != null) {
						LinkedHashMap<Long, Float> returnMap = Maps.newLinkedHashMap();
						for (StatisticTuple tuple : statList) {
							returnMap.put(tuple.getTimePoint(), tuple.getValue());
						}
						return returnMap;
					}
				}
			}
		}
		return new LinkedHashMap<Long, Float>();
	}
	
	/**
	 * Derives per-workload D-blade ops for each time the workload has utilization: node D-blade
	 * ops × workload utilization ÷ the sum of all workloads' utilization, × the common internal
	 * portion. Given non-null values, 1000 ops, utilization 20, sum 80 and portion 0.9 give
	 * 1000×20/80 = 250, then 225.
	 */
	private static void calculateWorkloadDbladeOps(ResourceStatisticSummary workloadStats, 
			ResourceStatisticSummary resourceStats) {
		Map<Long, Float> workloadDbladeUtilMap = getStatMap(workloadStats, 
				AttributeType.DBLADE_UTILIZATION);
		Map<Long, Float> resourceDbladeOpsMap = getStatMap(resourceStats, 
				AttributeType.DBLADE_OPS);
		Map<Long, Float> workloadSumDbladeUtilMap = getStatMap(resourceStats, 
				AttributeType.WORKLOAD_SUM_DBLADE_UTIL);
		Map<Long, Float> dbladeCommonInternalWorkloadPortionMap = getStatMap(resourceStats, 
				AttributeType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION);
		
		LinkedHashMap<Long, Float> workloadDbladeOpsMap = Maps.newLinkedHashMap();
		for (Map.Entry<Long, Float> entry : workloadDbladeUtilMap.entrySet()) {
			Long time = entry.getKey();
			Float workloadDbladeUtil = entry.getValue();
			Float resourceDbladeOps = resourceDbladeOpsMap.get(time);
			Float workloadSumDbladeUtil = workloadSumDbladeUtilMap.get(time);
			Float dbladeCommonInternalWorkloadPortion = dbladeCommonInternalWorkloadPortionMap.get(time);

			// MathUtils product and quotient receive boxed values that may be null when the node
			// has no point at that time.
			Float workloadDbladeOps = quotient(product(resourceDbladeOps, workloadDbladeUtil), 
					workloadSumDbladeUtil);
			workloadDbladeOps = product(workloadDbladeOps, dbladeCommonInternalWorkloadPortion);
			workloadDbladeOpsMap.put(time, workloadDbladeOps);
		}
		
		StatisticChartSummary workloadDbladeOpsSummary = new StatisticChartSummary();
		for (Map.Entry<Long, Float> entry : workloadDbladeOpsMap.entrySet()) {
			workloadDbladeOpsSummary.saveToSummary(entry.getValue(), entry.getKey());
		}
		
		// A workload with no relationship to the node has no statistic map yet, so one is created
		// before the derived chart is stored.
		Map<String, StatisticChartSummary> workloadStatSummary = workloadStats.getStatisticSummary();
		if (workloadStatSummary == null) {
			workloadStatSummary = Maps.newHashMap();
			workloadStats.setStatisticSummary(workloadStatSummary);
		}
		workloadStatSummary.put(AttributeType.IOPS.getId(), workloadDbladeOpsSummary);
		// The utilization chart was only an input, so it is removed to leave IOPS as the reported
		// statistic.
		workloadStatSummary.remove(AttributeType.DBLADE_UTILIZATION.getId());
	}
	
	/**
	 * Computes the node's unaccounted remainder: node D-blade ops minus each workload's IOPS, and
	 * node latency×ops minus each workload's latency×ops, divided by the remaining ops. Node 1000
	 * ops at latency 2 with workloads 300@1 and 500@2 leaves 200 ops and (2000−300−1000)/200 =
	 * 3.5.
	 */
	@VisibleForTesting
	static void getOtherWorkloadStatsForNodeAndVolume(Node node, String otherWorkloadName, 
			ResourceStatisticSummary nodeStats, Map<Long, ResourceStatisticSummary> volumeWorkloadStatsMap) {
		Map<String, StatisticChartSummary> resourceStatsSummaryMap = nodeStats.getStatisticSummary();
		StatisticChartSummary resourceIopsSummary = resourceStatsSummaryMap.get(
				AttributeType.DBLADE_OPS.getId());
		List<StatisticTuple> resourceIopsList = (resourceIopsSummary == null) ? Collections.<StatisticTuple>emptyList()
				: resourceIopsSummary.getValuesByTime();
		StatisticChartSummary resourceLatencySummary = resourceStatsSummaryMap.get(
				AttributeType.DBLADE_LATENCY.getId());
		List<StatisticTuple> resourceLatencyList = (resourceLatencySummary == null) ? Collections.<StatisticTuple>emptyList()
				: resourceLatencySummary.getValuesByTime();
		
		LinkedHashMap<Long, Float> otherWkldIopsMap = Maps.newLinkedHashMap();
		LinkedHashMap<Long, Float> otherWkldLatencyMap = Maps.newLinkedHashMap();

		for (StatisticTuple tuple : resourceIopsList) {
			otherWkldIopsMap.put(tuple.getTimePoint(), tuple.getValue());
		}
		for (StatisticTuple tuple : resourceLatencyList) {
			long time = tuple.getTimePoint();
			Float iops = otherWkldIopsMap.get(time);
			Float latency = tuple.getValue();
			// The latency map holds latency×ops products so that workloads can be subtracted; a
			// missing ops or latency value gives null.
			otherWkldLatencyMap.put(time, ((iops != null) && (latency != null)) ? iops * latency : null);
		}
		for (ResourceStatisticSummary workloadStats : volumeWorkloadStatsMap.values()) {

			Map<String, StatisticChartSummary> wkldStatsSummaryMap = workloadStats.getStatisticSummary();
			StatisticChartSummary wkldIopsSummary = wkldStatsSummaryMap.get(
					AttributeType.IOPS.getId());
			List<StatisticTuple> wkldIopsList = (wkldIopsSummary == null) ? Collections.<StatisticTuple>emptyList()
					: wkldIopsSummary.getValuesByTime();
			StatisticChartSummary wkldLatencySummary = wkldStatsSummaryMap.get(
					AttributeType.LATENCY.getId());
			List<StatisticTuple> wkldLatencyList = (wkldLatencySummary == null) ? Collections.<StatisticTuple>emptyList()
					: wkldLatencySummary.getValuesByTime();

			Map<Long, Float> wkldIopsMap = Maps.newHashMap();
			for (StatisticTuple tuple : wkldIopsList) {
				long time = tuple.getTimePoint();
				Float wkldIops = tuple.getValue();
				wkldIopsMap.put(time, wkldIops);
				Float otherIops = otherWkldIopsMap.get(time);
				if (wkldIops != null) {
					// When the node has no ops at a time the workload has, the remainder becomes 0
					// rather than a negative value.
					otherWkldIopsMap.put(time, otherIops == null ? 0F : otherIops - wkldIops);
				}
			}

			for (StatisticTuple tuple : wkldLatencyList) {
				long time = tuple.getTimePoint();
				Float wkldLatency = tuple.getValue();
				Float wkldIops = wkldIopsMap.get(time);
				Float otherLatency = otherWkldLatencyMap.get(time);

				if ((wkldIops != null) && (wkldLatency != null)) {
					// A workload's latency contribution is weighted by its own ops at the same
					// time. Times without both values are not subtracted.
					otherWkldLatencyMap.put(time, otherLatency == null ? 0F : otherLatency - wkldLatency * wkldIops);
				}
			}
		}

		// Get the 'others' latency by dividing latencyxIOPs by the IOPs.
		// Note: We really want the average latency, this is an approximation.
		// Iops and latency are averaged already - this is less accurate.
		// Calculate the latency * ops later, then sum it and divide by sum of
		// ops.
		StatisticChartSummary otherIopsSummary = new StatisticChartSummary();
		for (Map.Entry<Long, Float> entry : otherWkldIopsMap.entrySet()) {
			long time = entry.getKey();
			Float iops = entry.getValue();
			// Subtraction can go below zero when workload totals exceed the node value; such
			// remainders are clamped to zero.
			if ((iops != null) && (iops < 0)) {
				iops = 0F;
			}
			otherIopsSummary.saveToSummary(iops, time);
		}

		StatisticChartSummary otherLatencySummary = new StatisticChartSummary();
		for (Map.Entry<Long, Float> entry : otherWkldLatencyMap.entrySet()) {
			long time = entry.getKey();
			Float latency = entry.getValue();
			Float iops = otherWkldIopsMap.get(time);
			if ((latency != null) && (iops != null)) {
				// Zero, negative ops or negative latency products give 0 for both values. This
				// avoids dividing by zero and reporting negative latency.
				if (floatEquals(iops, 0F) || (iops < 0) || (latency < 0)) { // sometimes negative values
					latency = 0F;
					iops = 0F;
				} else {
					latency = latency / iops;
				}
			} else {
				latency = iops = null;
			}
			// The three-argument overload also records the ops value next to the latency at that
			// time.
			otherLatencySummary.saveToSummary(latency, iops, time);
		}

		Map<String, StatisticChartSummary> otherWkldStatsSummaryMap = Maps.newHashMap();
		otherWkldStatsSummaryMap.put(AttributeType.IOPS.getId(), otherIopsSummary);
		otherWkldStatsSummaryMap.put(AttributeType.LATENCY.getId(), otherLatencySummary);

		ResourceStatisticSummary otherWkldStats = new ResourceStatisticSummary(node.getObjId(), 
				node.getResourceKey(), otherWorkloadName);
		otherWkldStats.setStatisticSummary(otherWkldStatsSummaryMap);
		// The remainder is keyed by the node id and named with the localized "other workloads"
		// label.
		volumeWorkloadStatsMap.put(otherWkldStats.getObjId(), otherWkldStats);
	}
	
	/**
	 * Summarizes each element separately with the same types and range, keyed by object id.
	 * Unsupported element types map to null.
	 */
	@Override
	public Map<Long, ResourceStatisticSummary> getResourceStatisticSummary(Set<IElement> elements, 
			Date fromTime, Date toTime, 
			Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {

	    if (elements == null || elements.isEmpty()) {
	        return Collections.emptyMap();
	    }
	    
		Map<Long, ResourceStatisticSummary> statSummaries = new HashMap<Long, ResourceStatisticSummary>();
		for (IElement element : elements) {
			statSummaries.put(element.getObjId(), getResourceStatisticSummary(element, fromTime, toTime, 
					statTypes, summaryTypes));
		}
		return statSummaries;
	}

	@Override
	public ResourceStatisticSummary getResourceStatisticSummary(IElement element,
			Date fromTime, Date toTime, Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
	    if (element == null) {
	        return null;
	    }
	    
		// Volumes and LUNs are dispatched with no shared total types and raw samples. Element
		// types not listed here return null.
		switch (element.getElementType()) {
		case VOLUME:
			return getVolumeStatisticSummary((Volume)element, fromTime, toTime, 
			        statTypes, summaryTypes, Collections.<AttributeType>emptySet(), false);
		case QOS_VOLUME_WORKLOAD:
			return getQosVolumeWorkloadStatisticSummary(
					(QosVolumeWorkload)element, fromTime, toTime, statTypes, summaryTypes);
		case CLUSTER_NODE:
			return getNodeStatisticSummary((Node)element, fromTime, toTime, 
					statTypes, summaryTypes);
		case LUN:
			return getLunStatisticSummary((Lun)element, fromTime, toTime, statTypes, 
					summaryTypes, Collections.<AttributeType>emptySet(), false);
		case NAMESPACE:
			return getNamespaceStatisticSummary((Namespace)element, fromTime, toTime, statTypes, summaryTypes);
		case VSERVER:
			return getVserverStatisticSummary((Vserver)element, fromTime, toTime, statTypes, summaryTypes);
		case AGGREGATE:
			return getAggregateStatisticSummary((Aggregate)element, fromTime, toTime, statTypes, summaryTypes);
		case NETWORK_PORT:
			return getNetworkPortStatisticSummary((NetworkPort)element, fromTime, toTime, statTypes, summaryTypes);
		case FCP_PORT:
			return getFcpPortStatisticSummary((FcpPort)element, fromTime, toTime, statTypes, summaryTypes);
		case NETWORK_LIF:
			// A network LIF whose data protocols contain "iscsi" is summarized from iSCSI
			// statistics; any other network LIF uses the generic network LIF statistics.
			if(((NetworkLif) element).getDataProtocols().contains("iscsi")){
				return getIscsiLifStatisticSummary((NetworkLif)element,fromTime, toTime, statTypes, summaryTypes);
			}
			return getNetworkLifStatisticSummary((NetworkLif)element,fromTime, toTime, statTypes, summaryTypes);
		case FCP_LIF:
			return getFcpLifStatisticSummary((FcpLif)element, fromTime, toTime, statTypes, summaryTypes);
		case NVMF_FC_LIF:
			return getNvmfFcLifStatisticSummary((NvmfFcLif)element, fromTime, toTime, statTypes, summaryTypes);
		case CLUSTER:
			return getClusterStatisticSummary((Cluster)element, fromTime, toTime, statTypes, summaryTypes);
		default:
			return null;
		}
	}

	/**
	 * Returns a new union of the two sets, treating a null set as empty, so callers can change it
	 * freely.
	 */
	private static Set<AttributeType> mergeStatTypes(Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
		Set<AttributeType> allStatTypes = Sets.newHashSet();
		if (statTypes != null) {
			allStatTypes.addAll(statTypes);
		}
		if (summaryTypes != null) {
			allStatTypes.addAll(summaryTypes);
		}
		return allStatTypes;
	}

	/**
	 * The order matters: aggregations are computed first, from charts that may then be removed
	 * because they were requested only for summarizing.
	 */
	private static void calculateSummaryAndRemoveUnwantedStats(ResourceStatisticSummary resourceStatSummary, 
			Set<AttributeType> statTypes, Set<AttributeType> summaryTypes) {
		Map<String, StatisticChartSummary> statsSummaryMap = resourceStatSummary.getStatisticSummary();
		resourceStatSummary.setAggregationSummary(calculateAggregationSummary(summaryTypes, statsSummaryMap));
		removeSummaryStatFromMap(statTypes, summaryTypes, statsSummaryMap);
	}


	private static Map<String, StatisticAggregationSummary> calculateAggregationSummary(Set<AttributeType> summaryTypes,
			Map<String, StatisticChartSummary> statsSummary) {
		// An empty summary set yields null, not an empty map. Callers that putAll into the result
		// rely on it being set only when types exist.
		if (summaryTypes.isEmpty()) {
			return null;
		}
		Map<String, StatisticAggregationSummary> aggregationSummaryMap = Maps.newHashMap();
		for (AttributeType summaryType : summaryTypes) {
			StatisticChartSummary stats = statsSummary.get(summaryType.getId());
			// A requested summary with no chart or no points still gets an entry, an empty
			// StatisticAggregationSummary, so clients can rely on every requested key.
			if (stats == null) {
				// no stats is available, an empty summary is stored.
				aggregationSummaryMap.put(summaryType.getId(), new StatisticAggregationSummary());
			} else {
				List<StatisticTuple> statList = stats.getValuesByTime();
				if ((statList == null) || statList.isEmpty()) {
					aggregationSummaryMap.put(summaryType.getId(), new StatisticAggregationSummary());
					continue;
				}

				List<TimeValue> timeValueList = Lists.newArrayList();
				for (StatisticTuple stat : statList) {
					// Null values are kept as null doubles and left for LongTermStatsUtil to
					// handle.
					timeValueList.add(new TimeValue(stat.getTimePoint(), 
							stat.getValue() == null ? null : stat.getValue().doubleValue()));
				}
				TimeValue min = LongTermStatsUtil.min(timeValueList);
				TimeValue max = LongTermStatsUtil.max(timeValueList);
				TimeValue avg = LongTermStatsUtil.average(timeValueList);
				TimeValue percentile95th = LongTermStatsUtil.percentile(timeValueList, 95F);

				// Minimum and maximum keep the time at which they occurred; average and 95th
				// percentile are stored without a time.
				StatisticAggregationSummary aggrSummary = new StatisticAggregationSummary(doubleToFloat(avg.getValue()), 
						doubleToFloat(min.getValue()), min.getTime(), 
						doubleToFloat(max.getValue()), max.getTime(),
						doubleToFloat(percentile95th.getValue()));
				aggregationSummaryMap.put(summaryType.getId(), aggrSummary);
			}
		}
		return aggregationSummaryMap;
	}
	
	private static void removeSummaryStatFromMap(Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes, Map<String, StatisticChartSummary> statsSummaryMap) {
		if (statTypes == null || summaryTypes == null || statsSummaryMap == null) {
			return;
		}
		// When every summary type is also a chart type, there is nothing to remove.
		if (statTypes.containsAll(summaryTypes)) {
			return;
		}
		// Removes charts for types asked only as summaries. For example, statTypes {IOPS} and
		// summaryTypes {IOPS, LATENCY} remove the LATENCY chart.
		Set<AttributeType> statTypesToRemove = Sets.newHashSet(summaryTypes);
		statTypesToRemove.removeAll(statTypes);
		for (AttributeType statType : statTypesToRemove) {
			statsSummaryMap.remove(statType.getId());
		}
	}
	
	private static Float doubleToFloat(double value) {
		// Double.NEGATIVE_INFINITY becomes null; every other value, NaN included, is narrowed to
		// float.
		return value == Double.NEGATIVE_INFINITY ? null : (float) value;
	}
	
	/**
	 * Cluster summary in the basic pattern, backed by the cluster stat service.
	 */
	@Override
	public ResourceStatisticSummary getClusterStatisticSummary(Cluster cluster, Date startTime, Date endTime, Set<AttributeType> statTypes,
			Set<AttributeType> summaryTypes) {
		
		long clusterId = cluster.getObjId();
		ResourceStatisticSummary clusterStatisticSummary = new ResourceStatisticSummary(
				clusterId, cluster.getResourceKey(), cluster.getName());
		Map<ClusterStatisticType, StatisticChartSummary> clusterStatisticSummaryMap = new HashMap<ClusterStatisticType, StatisticChartSummary>();

		Set<AttributeType> allStatTypes = mergeStatTypes(statTypes, summaryTypes);
		ClusterStatisticType[] targetStatTypes = ResourceStatisticHelper.getClusterStatTypes(allStatTypes);
		
		Map<Long, List<Sample<ClusterStatisticType>>> clusterSamplesMap = 
				clusterStatService.getSamples(Sets.newHashSet(clusterId),
						startTime, endTime, targetStatTypes);
				
		if (!clusterSamplesMap.isEmpty()) {
			List<List<Sample<ClusterStatisticType>>> clusterSampleLists = Lists.newArrayList(clusterSamplesMap.values());
			
			clusterStatisticSummaryMap = ResourceStatisticHelper.getResourceStatisticSummary(
					clusterSampleLists, ClusterStatisticType.class, targetStatTypes, 
					new ResourceStatisticSummarizer.ClusterSummarizer());
		} else {
			LOG.warn("No performance samples were found for cluster: {} for given time range: startTime {} endTime {}", 
					clusterId, startTime.getTime(), endTime.getTime());
		}

		Map<String, StatisticChartSummary> statsSummaryMap = new HashMap<String, StatisticChartSummary>();		
		for (AttributeType type : allStatTypes) {
			copyStat(ResourceStatisticHelper.getClusterStatTypes(Sets.newHashSet(type)), type, clusterStatisticSummaryMap, statsSummaryMap);
		}
		
		clusterStatisticSummary.setStatisticSummary(statsSummaryMap);
		calculateSummaryAndRemoveUnwantedStats(clusterStatisticSummary, statTypes, summaryTypes);
		return clusterStatisticSummary;
	}

	/**
	 * Helper method for copying from srcStatMap to destStatMap using destType
	 * as the key.
	 * 
	 * Given the source enums for the source map, Get 1 source enum and lookup
	 * the source value map and place the source value map with destType key
	 * into the destination value map. We can't have more than 1 source attribute
	 * per destination type; no source attribute stores a null value.
	 */
	private static <E extends Enum<E> & IStatisticType<E>> void copyStat(E[] srcStatTypes,
			AttributeType destType, Map<E, StatisticChartSummary> srcStatMap,
			Map<String, StatisticChartSummary> destStatMap) {
		// The number of source enums decides the outcome: one copies the chart, none stores a null
		// chart under the attribute id, more than one aborts the request.
		switch (srcStatTypes.length) {
		case 1:
			StatisticChartSummary srcSummary = srcStatMap.get(srcStatTypes[0]);
			// replace missing values with zero
			if (srcSummary != null && (srcSummary.getValuesByTime() != null) && !srcSummary.getValuesByTime().isEmpty()) {
				// The summary object held in srcStatMap is changed in place, so the zero-filled
				// values are visible through both maps. For example, points [(t1, null), (t2, 5)]
				// become [(t1, 0), (t2, 5)].
				srcSummary.setValuesByTime(srcSummary.getValuesByTime().stream()
						.map(s -> new StatisticTuple(s.getTimePoint(), s.getValue() == null ? 0.0f : s.getValue())).collect(Collectors.toList()));
			}
			destStatMap.put(destType.getId(), srcSummary);
			break;
		case 0:
			destStatMap.put(destType.getId(), null);
			break;
		default:
			throw new UnsupportedOperationException("Invalid attributeType - " + destType);
		}
	}
	
	/**
	 * Calculate the stat usage for lower workloads that are extra. Finds the
	 * sum of the latency * ops and the sum of ops, to find the average latency for all the
	 * remaining workloads. Find max limit for the remaining workloads as
	 * well, since it is/should the same for them all.
	 * 
	 * @param topWorkloadIds
	 *            the workloads whose throughput is kept individually
	 * @param allWorkloadStatMap
	 *            the stats of all workloads of the policy group
	 * @return the stats of the top workloads and the stat summary for all of the remaining workloads.
	 */
	@Override
	public Map<Long, ResourceStatisticSummary> calculateQosPolicyGroupWorkloadStats(
			Set<Long> topWorkloadIds, long qosPolicyGroupId, 
			Map<Long, ResourceStatisticSummary> allWorkloadStatMap, AttributeType xputStatType) {
		// Missing top workloads, statistics or throughput type return an immutable empty map
		// rather than a partial result.
		if (topWorkloadIds == null || topWorkloadIds.isEmpty() 
				|| allWorkloadStatMap == null || allWorkloadStatMap.isEmpty()
				|| xputStatType == null) {
			return Collections.emptyMap();
		}
		QosPolicyGroup pg = qosPolicyGroupService.getPolicyGroup(qosPolicyGroupId);
		if (pg == null) {
			LOG.error("Couldn't find the qos policy group object for ID {}", qosPolicyGroupId);
			return Collections.emptyMap();
		}
		
		// The limit chart is taken from the first id in topWorkloadIds iteration order. IOPS
		// throughput pairs with MAX_IOPS; any other throughput type pairs with MAX_MBPS.
		Long wkldIdForMaxXput 		= topWorkloadIds.iterator().next();
		AttributeType maxXputType 	= (xputStatType == AttributeType.IOPS) 
										? AttributeType.MAX_IOPS : AttributeType.MAX_MBPS;
		StatisticChartSummary maxXputSummary = null;
		// A remainder throughput series is built only when the map holds more workloads than the
		// top set.
		boolean isRestXputNeeded 	= topWorkloadIds.size() < allWorkloadStatMap.size();
		
		// time --> Float{latencySum, OpsSum, xputSum}
		Map<Long, Float[]> timeToStatSumMap = Maps.newLinkedHashMap();
		
		Map<Long, ResourceStatisticSummary> resultStatMap = Maps.newHashMap();
		for(Map.Entry<Long, ResourceStatisticSummary> wkldEntry : allWorkloadStatMap.entrySet()) {
			Long wkldId 					= wkldEntry.getKey();
			ResourceStatisticSummary wkldStats 	= wkldEntry.getValue();
			
			Map<String, StatisticChartSummary> statSummary 	= wkldStats.getStatisticSummary();
			
			// getting the limit stat from here, limit same for all workloads
			if(wkldId.equals(wkldIdForMaxXput)) {
				maxXputSummary = statSummary.get(maxXputType.getId());
			}
			
			List<StatisticTuple> iopsList 	= getStatList(statSummary, AttributeType.IOPS);
			List<StatisticTuple> latencyList 	= getStatList(statSummary, AttributeType.LATENCY);
			List<StatisticTuple> xputList 		= getStatList(statSummary, xputStatType);

			boolean isTopWkld  = topWorkloadIds.contains(wkldId);
			
			// The LATENCY and throughput lists are read at the same index as the IOPS list, so
			// they must hold at least as many points, aligned by time.
			for(int i = 0; i < iopsList.size(); i++) {
				long time = iopsList.get(i).getTimePoint();
				Float iops = iopsList.get(i).getValue();
				
				Float[] statSum = timeToStatSumMap.get(time);
				if(statSum == null) {
					statSum = new Float[3];//latency, IOpsSum, xput
					timeToStatSumMap.put(time, statSum);
				}
				
				
				// Latency is weighted by ops across all workloads, top ones included. Workloads
				// with 100 ops at latency 2 and 300 ops at latency 4 give (200 + 1200)/400 = 3.5
				// at that time.
				statSum[0] = MathUtils.sum(statSum[0], MathUtils.product(latencyList.get(i).getValue(), iops));
				statSum[1] = MathUtils.sum(statSum[1], iops);
				if(!isTopWkld && isRestXputNeeded) {
					// Only workloads outside the top set add to the remainder throughput.
					statSum[2] = MathUtils.sum(statSum[2], xputList.get(i).getValue());
				}
			}
			
			// retain the top N and set it to the final map which will be 
			// returned from here
			if(topWorkloadIds.contains(wkldId)) {

				// The caller's summary objects for top workloads are changed: their statistic map
				// is replaced by an immutable map holding only the throughput chart.
				wkldStats.setStatisticSummary(Collections.singletonMap(xputStatType.getId(), 
						wkldStats.getStatisticSummary().get(xputStatType.getId())));
				resultStatMap.put(wkldId, wkldStats);	
			}
		}
		
		StatisticChartSummary latencySummary = new StatisticChartSummary();
		StatisticChartSummary xputSummary = new StatisticChartSummary();
		
		for(Map.Entry<Long, Float[]> entry : timeToStatSumMap.entrySet()) {
			Long time 		= entry.getKey();
			Float[]  stats 	= entry.getValue();
			
			// Each time point's ops-weighted latency is the latency×ops sum divided by the ops
			// sum, through MathUtils.quotient.
			latencySummary.saveToSummary(quotient(stats[0], stats[1]), time);
			if(isRestXputNeeded) {
				xputSummary.saveToSummary(stats[2], time);
			}
		}
		
		Map<String, StatisticChartSummary> pgStatSummaryMap = Maps.newHashMap();
		
		// set the maxIOps and latency stats
		pgStatSummaryMap.put(maxXputType.getId(), maxXputSummary);
		pgStatSummaryMap.put(AttributeType.LATENCY.getId(), latencySummary);
		if(isRestXputNeeded) {
			pgStatSummaryMap.put(xputStatType.getId(), xputSummary);
		}
		
		String otherWorkloadName = LoadBundle.getBundleValue(COMMON_BUNDLE, OTHER_WORKLOADS);
		ResourceStatisticSummary pgStatSummary = new ResourceStatisticSummary(qosPolicyGroupId, 
				pg.getResourceKey(), otherWorkloadName); 
		
		pgStatSummary.setStatisticSummary(pgStatSummaryMap);
		
		
		// The remainder entry is keyed by the policy group id, next to the top workloads keyed by
		// their own ids.
		resultStatMap.put(qosPolicyGroupId, pgStatSummary);
		
		return resultStatMap;
	}
	
	/**
	 * An absent chart gives an immutable empty list, which makes the index loop above skip that
	 * workload.
	 */
	private static List<StatisticTuple> getStatList(Map<String, StatisticChartSummary> statSummaryMap, 
			AttributeType statType) {
		StatisticChartSummary statSummary = statSummaryMap.get(statType.getId());
		return statSummary == null ? Collections.<StatisticTuple>emptyList() : statSummary.getValuesByTime();
	}
	
	
	/**
	 * Projects each statistic linearly past requestEndTime, one point per day for daysToForecast
	 * days, at the time of day of requestEndTime. Values are clamped to [0, maxUpperValue].
	 * statList must be non-empty and in time order, since its first and last samples set the
	 * history span.
	 */
	public static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> createTrendForecast(
			 Long objId, 
			 Date requestEndTime, 
			 Long maxUpperValue,
			 int daysToForecast, 
			 List<Sample<E>> statList, 
			 E[] statTypes,
			 Class<E> enumType,
			 long timePeriod,
			 boolean capacityData) {

		List<Sample<E>> forecastList = new ArrayList<Sample<E>>();
		Sample<E> firstSample = statList.get(0);
		Sample<E> lastSample = statList.get(statList.size() - 1);
		int days = Days.daysBetween(new LocalDate(firstSample.getTime()), 
				new LocalDate(lastSample.getTime())).getDays();

		// If the first and last samples are fewer than 10 local calendar days apart, the trend is
		// not fitted and the result is empty.
		if (days < 10) {
			return forecastList;
		}

		Calendar c = Calendar.getInstance();
		c.setTime(requestEndTime);
		long[] trendPoints = new long[daysToForecast];
		// With daysToForecast = 3 and a request end at 10:00 on day D, the points fall at 10:00 on
		// D+1, D+2 and D+3.
		for (int index = 0; index < trendPoints.length; index++) {
			c.add(Calendar.DAY_OF_MONTH, 1);
			trendPoints[index] = c.getTime().getTime();
		}

		boolean firstTime = true;
		for (E e : statTypes) {
			List<TimeValue> timeValues = LongTermStatsUtil.samplesToTimeValues(statList, e);
			// A statistic whose trend cannot be calculated is skipped, leaving its values absent
			// from the forecast samples.
			TrendResult tr = TrendUtils.calculateTrendByTimeValue(timeValues, 0.0, timePeriod);
			if (tr != null) {

				double[] forecast = TrendUtils.getY(trendPoints, tr.getIntercept(), tr.getSlope());

				for (int i = 0; i < forecast.length; i++) {
					double f = forecast[i];
					// A forecast of −5 becomes 0; with a cap of 500, a forecast of 620 becomes
					// 500.
					if (f < 0) {
						f = 0;
					} else if (maxUpperValue != null && f > maxUpperValue) {
						f = maxUpperValue;
					}

					long newTime = trendPoints[i];
					// The first statistic with a trend creates the samples; later statistics add
					// values to the sample at the same index.
					if (firstTime) {
						Map<E,Float> statMap = new HashMap<E,Float>();
						statMap.put(e, (float)f);						
						Sample<E> sample = new Sample<E>(enumType, objId, newTime, statMap);
						forecastList.add(sample);
					} else {
						Sample<E> sample = forecastList.get(i);
						sample.setStatistic(e, (float)f);
					}
				}
				firstTime = false;
			}
		}

		return forecastList;
	}
	
	/**
	 * Returns actual ops and latency for the volume's workload, with forecast upper and lower
	 * bounds for each point. It returns null when the volume has no workload or no samples.
	 */
	@Override
	public QosVolumeWorkloadForecastData getVolumeWorkloadPerformanceForecast(
			Long volumeId, Date startDate, Date endDate) {
		Volume volume = volumeService.getVolume(volumeId);

		QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService
				.getQosVolumeWorkloadByVolumeId(volume.getObjId());
		if (qosVolumeWorkload == null) {
			return null;
		}
		long qosVolumeWorkloadId = qosVolumeWorkload.getObjId();

		// Prefilled raw samples are requested so that the list holds a point for every interval,
		// empty ones included, which the forecast alignment depends on.
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> performanceSamples = 
				qosVolumeWorkloadStatService.getPrefilledRawSamples(
						volume.getClusterId(), Collections.singleton(qosVolumeWorkloadId), startDate, endDate, 
						QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY);
		if (performanceSamples != null && !performanceSamples.isEmpty()) {
			List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = 
					performanceSamples.get(qosVolumeWorkloadId);
			
			Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = 
					forecastQueryService.getForcastSamplesAlignedToStatSamples(performanceSamples, startDate, endDate);
			List<Sample<ForecastStatisticType>> forecastList = 
					forecastMap.get(qosVolumeWorkloadId);
			// A missing forecast is only logged; the data is still built, with null bounds.
			if (forecastList == null || forecastList.isEmpty()) {
				LOG.info(MessageFormat.format("Failed to retrieve forecast samples list for QoS volume workload: {0} from {1} to {2}",
					qosVolumeWorkloadId, startDate.getTime(), endDate.getTime()));
			}
			
			QosVolumeWorkloadForecastData retData = buildForecastData(volume, workloadSamples, forecastList);
			
			
			return retData;
		} else {
			LOG.info(MessageFormat.format("Failed to retrieve performance samples for QoS volume workload: {0}",
					qosVolumeWorkloadId));
			return null;
		}
	}

	/**
	 * Builds the forecast data, pairing each workload sample with the forecast sample at the same
	 * index. Latencies and latency bounds are converted from microseconds to milliseconds; IOPS
	 * bounds are kept as is.
	 */
	private QosVolumeWorkloadForecastData buildForecastData(
			Volume volume,
			List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples,
			List<Sample<ForecastStatisticType>> forecastList) {
		QosVolumeWorkloadForecastData retData = new QosVolumeWorkloadForecastData(volume);

		int forecastIndex = 0;
		for (Sample<QosVolumeWorkloadStatisticType> sample : workloadSamples) {
			long sampleTime = sample.getTime();
			
			// A sample with no statistics adds null to all six series, so the series stay the same
			// length as the sample list.
			if (sample.getStatisticTypes().isEmpty()) {
				retData.addLatency(null, sampleTime);
				retData.addLatencyForecastUpperBound(null, sampleTime);
				retData.addLatencyForecastLowerBound(null, sampleTime);
				retData.addIops(null, sampleTime);
				retData.addIopsForecastUpperBound(null, sampleTime);
				retData.addIopsForecastLowerBound(null, sampleTime);
			} else {
				Float latencyValue = 
						sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
				Float opsValue = sample.getStatistic(QosVolumeWorkloadStatisticType.OPS);
				
				latencyValue = (latencyValue != null) ?
						Float.valueOf(Unit.convert(latencyValue.floatValue(), Unit.MICROSECOND, Unit.MILLISECOND)) : latencyValue;
				retData.addLatency(latencyValue, sampleTime);
				retData.addIops(opsValue, sampleTime);

				Sample<ForecastStatisticType> forecastSample = (forecastList != null && forecastIndex < forecastList.size())
						? forecastList.get(forecastIndex) : null;
				// Bounds are reported only when both actual values and a forecast sample exist at
				// that index.
				if (forecastSample == null 
						|| latencyValue == null 
						|| opsValue == null) {
					retData.addLatencyForecastUpperBound(null, sampleTime);
					retData.addLatencyForecastLowerBound(null, sampleTime);
					retData.addIopsForecastUpperBound(null, sampleTime);
					retData.addIopsForecastLowerBound(null, sampleTime);
				} else {
					Float latencyExpLow = 
							forecastSample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND);
					Float latencyExpHigh = 
							forecastSample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND);
					Float opsExpLow = 
							forecastSample.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND);
					Float opsExpHigh = 
							forecastSample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND);
					
					latencyExpLow = (latencyExpLow != null) ?
							Float.valueOf(Unit.convert(latencyExpLow.floatValue(), Unit.MICROSECOND, Unit.MILLISECOND)) : latencyExpLow;
					latencyExpHigh = (latencyExpHigh != null) ?
							Float.valueOf(Unit.convert(latencyExpHigh.floatValue(), Unit.MICROSECOND, Unit.MILLISECOND)) : latencyExpHigh;
					
					retData.addLatencyForecastUpperBound(latencyExpHigh, sampleTime);
					retData.addLatencyForecastLowerBound(latencyExpLow, sampleTime);
					retData.addIopsForecastUpperBound(opsExpHigh, sampleTime);
					retData.addIopsForecastLowerBound(opsExpLow, sampleTime);
				}
			}
			// The index advances for every workload sample, empty ones included, which keeps the
			// index pairing with the aligned forecast list.
			forecastIndex++;
		}
		return retData;
	}
	
	/**
	 * Returns N-blade latency per op for the volume's workload, broken down by node name. Requests
	 * without QOS_NBLADE_LATENCY, and volumes without a workload, get null.
	 */
	@Override
	public QosVolumeWorkloadLatencyBreakdownData getQosVolumeWorkloadLatencyBreakdown(Long volumeId, Date startTime, 
	        Date endTime, Set<AttributeType> statTypesSet) {
	    if (!statTypesSet.contains(AttributeType.QOS_NBLADE_LATENCY)) {
	        LOG.warn("Wrong stat type!");
	        return null;
	    }
	    Volume volume = volumeService.getVolume(volumeId);
	    QosVolumeWorkload qosVolumeWorkload = qosVolumeWorkloadService
                .getQosVolumeWorkloadByVolumeId(volume.getObjId());
	    if (qosVolumeWorkload == null) {
	        return null;
	    }
	    long qosVolumeWorkloadId = qosVolumeWorkload.getObjId();
	    
	    // Each workload-node relationship gives a relationship id to query and the node it belongs
	    // to, so the samples can be labelled with node names.
	    Map<Long, QosWorkloadNodeRelationship> workloadIdToRelationships = 
	            qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWorkloadId(qosVolumeWorkloadId);
	    Set<Long> relationshipIds = new HashSet<>();
	    // maps relationship id to node id
	    Map<Long, Long> retionshipIdToNodeIds = new HashMap<>();
	    for (Map.Entry<Long, QosWorkloadNodeRelationship> entry : workloadIdToRelationships.entrySet()) {
	        relationshipIds.add(entry.getValue().getObjId());
	        retionshipIdToNodeIds.put(entry.getValue().getObjId(), entry.getValue().getNodeId());
	    }
	    QosWorkloadQueueNbladeStatisticType[] nbladeTargetStatTypes = {QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_LATENCY_PER_OP};
	    Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> relIdToNbladeSamplesMap =
	                    qosWorkloadQueueNbladeStatService.getPerformanceSamples(volume.getClusterId(), 
	                    relationshipIds, startTime, endTime, false, StatStartTimeType.OBJ_CREATION_TIME, 
	                    nbladeTargetStatTypes);		
	    // retrieve the nodes
	    Map<Long, Node> nodeMap = nodeService.getNodes(Sets.newHashSet(retionshipIdToNodeIds.values()));
	    Map<String, List<StatisticTuple>> nodeLatencyMap = new HashMap<>();
	    Map<String, Map<String, List<StatisticTuple>>> nbladeNodeLatencyMap = new HashMap<>();
	    QosVolumeWorkloadLatencyBreakdownData breakdownData = new QosVolumeWorkloadLatencyBreakdownData(
	            volumeId, volume.getResourceKey(), volume.getName());
	    
	    for (Map.Entry<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> entry : relIdToNbladeSamplesMap.entrySet()) {
	        // The node is found from relationship id to node id to Node; its name becomes the key
	        // of that node's series.
	        String nodeName = nodeMap.get(retionshipIdToNodeIds.get(entry.getKey())).getName();
	        List<StatisticTuple> valuesByTime = new ArrayList<StatisticTuple>();
	        for (Sample<QosWorkloadQueueNbladeStatisticType> sample : entry.getValue()) {
	            Float calculatedLatencyPerOp = sample.getStatistic(QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_LATENCY_PER_OP);
	            StatisticTuple tuple = new StatisticTuple(sample.getTime(), 
	                    calculatedLatencyPerOp == null? null : calculatedLatencyPerOp / 1000.0F);
	            valuesByTime.add(tuple);
	        }
	        nodeLatencyMap.put(nodeName, valuesByTime);
	    }
	    // The outer map is keyed by attribute id and the inner map by node name.
	    nbladeNodeLatencyMap.put(AttributeType.QOS_NBLADE_LATENCY.getId(), nodeLatencyMap);
	    breakdownData.setNodeLatencyMap(nbladeNodeLatencyMap);
	    
	    return breakdownData;
	}

	/**
	 * Setter injection for the policy group service, which is the only dependency not injected on
	 * its field.
	 */
	@Autowired
	public void setQosPolicyGroupService(
			IQosPolicyGroupService qosPolicyGroupService) {
		this.qosPolicyGroupService = qosPolicyGroupService;
	}	
}
