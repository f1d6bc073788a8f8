/*
 * Runs contention analysis for a QoS policy group whose limit was hit. It gathers the group's
 * volume workloads, runs time-series abnormality analysis on each workload's history of the stat
 * matching the group's limit, and packs the outcome into one contention result in which workloads
 * on trigger volumes are marked victims. analyze runs the two steps in order: qosPolicyGroupPhase3
 * builds a workload-to-stats map that getContentionAnalysisResultForQosLimitIncident consumes.
 * orderWorkload and sortWorkloadIntoDriverVictimOther regroup a result's workloads into contender
 * buckets and reorder them by threshold state and stat value. Collaborating services come in
 * through setter injection.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.util.StatisticalCalculationsUtil;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisStatResultsType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.tsaServices.AbnormalityAnalysis;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * Prototype scope gives each lookup a fresh instance, and each one registers itself with the
 * strategy in its constructor.
 */
@Service
@Scope("prototype")
@SuppressWarnings("PMD.ExcessiveImports")
public class QosPGContentionAnalysisQos extends AbstractContentionAnalysisQos {

	private static final Logger LOG = LoggerFactory.getLogger(QosPGContentionAnalysisQos.class);

	/**
	 * Set by the setters at the end of the class. They are not available inside the constructor,
	 * which therefore only touches the strategy.
	 */
	private IQosPolicyGroupService qosPGService;
	private IConfigService configService;
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	
	/**
	 * Hands this instance to the injected strategy right after the base class stores it, so the
	 * strategy can call back into this analysis.
	 */
	@SuppressWarnings("checkstyle:HiddenField")
	@Autowired
	public QosPGContentionAnalysisQos(@Qualifier("ipcQosContentionAnalysisStrategy") IpcQosContentionAnalysisStrategy strategy) {
		super(strategy);		
		strategy.setContentionAnalysisQos(this);
	}

	/**
	 * The contending node's element must be a QosPolicyGroup and every trigger node's element a
	 * Volume, because the two helpers cast them. The return value is always a single-element list,
	 * even when the result code is FAILED.
	 */
	@Override
	public List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingNode, Date time, List<IpcTopologyNode> triggerVolumes, List<IpcTopologyNode> workloadsToAnalyze) {
		IpcTopologyNode resource = contendingNode.getTopologyNode();

		if (LOG.isDebugEnabled()) {
			StringBuilder str = new StringBuilder();

			str.append("CALLING CONTENTION ANALYSIS WITH " + resource.getObjId() + " Type: " + resource.getElement().getElementType() + "\n");

			for (IpcTopologyNode n : triggerVolumes) {
				str.append("Trigger: " + n.getElement().getObjId() + "\n");
			}
			LOG.debug(str.toString());
		}

		// Phase 3 only reads from services. Workloads whose time-series analysis could not run are
		// left out of the map, so it may be empty.
		Map<QosVolumeWorkload, List<IpcStatResults>> qpgResult = qosPolicyGroupPhase3(resource, time);
		
		if (LOG.isDebugEnabled()) {
			LOG.debug("Qos Policy Group Phase 3 Result: {}", qpgResult.size());
			for (Entry<QosVolumeWorkload, List<IpcStatResults>> e: qpgResult.entrySet()) {
				LOG.debug("Volume Workload: {} Stat: {}", e.getKey().getObjId(), e.getValue().toString());
			}
			
			LOG.debug("Trigger Volume list size: {}", triggerVolumes.size());
			LOG.debug("Resource: {}", resource.toString());
		}
		// Marks victims against the trigger volumes and overwrites the group-level stat with the
		// configured limit.
		ContentionAnalysisResult result = getContentionAnalysisResultForQosLimitIncident(time, resource, qpgResult, triggerVolumes);

		return Collections.singletonList(result);

	}
	
	/**
	 * The map's iteration order follows volToWlMap, because LinkedHashMap keeps insertion order. A
	 * workload appears only if it has non-null data left after trailing nulls are trimmed and the
	 * analysis reports that it ran. Each value list then holds exactly one IpcStatResults.
	 */
	public Map<QosVolumeWorkload, List<IpcStatResults>> qosPolicyGroupPhase3(IpcTopologyNode resource, Date startTime) {

		QosPolicyGroup pg = (QosPolicyGroup) resource.getElement();

		Map<QosVolumeWorkload, List<IpcStatResults>> result = Maps.newLinkedHashMap();

		// Collects the group's volume ids first, because the workload lookup is keyed by volume
		// id.
		Set<Volume> volumes = qosPGService.getQosPolicyGroupVolumes(pg.getObjId());

		Set<Long> ids = Sets.newHashSet();

		for (Volume v : volumes) {
			ids.add(v.getObjId());
		}

		// Keys are volume ids and values their workloads. A volume with no workload entry is
		// skipped by every later loop.
		Map<Long,QosVolumeWorkload> volToWlMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(ids);

		TsaUtils tsaUtils = new TsaUtils();
		// The history window reaches back from startTime far enough to cover desiredPoints samples
		// at the configured stat period, as computed by determineTsaStartTime.
		Integer desiredPoints = (int) configService.getDesiredNumOfPoints();
		Date historyStartTime = tsaUtils.determineTsaStartTime(startTime,
				desiredPoints,
				TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()));

		// The same id set is reused. It now holds workload ids instead of volume ids, because the
		// stat service is queried per workload.
		ids.clear();

		for (Entry<Long, QosVolumeWorkload> e: volToWlMap.entrySet()) {
			ids.add(e.getValue().getObjId());
		}

		// retrieve volume stats
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolumeWorkloadStats =
				qosVolumeWorkloadStatService.getPerformanceSamples(null, ids, historyStartTime, startTime,
						new QosVolumeWorkloadStatisticType[] { QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.TOTAL_DATA,
								QosVolumeWorkloadStatisticType.IOPS_PER_TB });

		// The group's limit decides which stat is analysed. A max IOPS limit wins over an
		// IOPS-per-TB limit, and with neither set the stat falls back to throughput in bytes per
		// second. The same order is repeated when the result is built, so the two must stay in
		// step.
		StatType st;
		QosVolumeWorkloadStatisticType statType;

		// TUNE use pg's and not xPU's
		if (pg.getMaxIops() != null) {
			st = StatType.AVG_TOTAL_IOPS;
			statType = QosVolumeWorkloadStatisticType.OPS;
		} else if (pg.getMaxIopsPerTb() != null) {
			st = StatType.IOPS_PER_TB; 
			statType = QosVolumeWorkloadStatisticType.IOPS_PER_TB;
		} else {
			st = StatType.AVG_TOTAL_BYTES_PS;
			statType = QosVolumeWorkloadStatisticType.TOTAL_DATA;
		}

		// volId is used only in log messages. Stats are looked up by workload id, which matches
		// how they were requested.
		for (Entry<Long, QosVolumeWorkload> e: volToWlMap.entrySet()) {
			List<IpcStatResults> statResultList = Lists.newArrayList();
			Long volId = e.getKey();
			Long vwlId = e.getValue().getObjId();

			// get the corresponding stats for each volume workload
			List<Sample<QosVolumeWorkloadStatisticType>> workloadStats = qosVolumeWorkloadStats.get(vwlId);

			// Reduces raw samples to the maximum value per aggregation window of the configured
			// number of minutes, giving the series the abnormality analysis runs on.
			List<TimeSeriesDataPoint> dataList = StatisticUtils.max(workloadStats, statType, configService.getTsaTimeWindowForAggregationInMin());

			//Remove all trailing nulls
			tsaUtils.removeTrailingNulls(dataList);
			
			// A workload whose series is empty after trimming gets no entry in the result map,
			// rather than an entry with an empty list.
			if (dataList.isEmpty()) {
				LOG.debug("No stats for workload {} and resource {} after removing trailing nulls", volId, resource.getObjId());
				continue;
			}

			LOG.debug("Data list size for Policy Group: {}", dataList.size());
			// The divisor must be non-zero. Dividing by it also truncates, so with 5-minute stats,
			// 3 samples per aggregation, an LP period of 288 and 2016 desired points, the analysis
			// gets a 900000 ms interval, 96 and 672.
			int tsaNumOfSamplesToAvg = configService.getTsaNumOfSamplesForAggregation();
			AbnormalityAnalysis abnormalityAnalysis = new AbnormalityAnalysis(
					configService.getMaxRangeChange(),
					TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins()) * tsaNumOfSamplesToAvg,
					configService.getLPPeriod()/tsaNumOfSamplesToAvg,
					configService.getTsaMinNumOfDays(),
					desiredPoints/tsaNumOfSamplesToAvg);
			// The strategy must be set before isAbnormal runs. The flags passed to isAbnormal are
			// kept exactly as given.
			abnormalityAnalysis.setTsaStrategy((ITsaStrategy) tsaStrategy);
			abnormalityAnalysis.isAbnormal(dataList, false, true);

			// Only when the analysis actually ran are its state, thresholds, current and forecast
			// values and range change copied into a stat result tagged with the StatType chosen
			// above.
			if(abnormalityAnalysis.isTsaPerformed()){
				IpcStatResults statResult = new IpcStatResults(st);
				statResult.setDynState(abnormalityAnalysis.getDynState());
				statResult.setCurrentStatisticValue(abnormalityAnalysis.getCurrentValue());
				statResult.setLowerThreshold(abnormalityAnalysis.getLowerThreshold());
				statResult.setUpperThreshold(abnormalityAnalysis.getUpperThreshold());
				statResult.setForecastStatisticValue(abnormalityAnalysis.getForecastValue());
				statResult.setDynamicRangeChange(abnormalityAnalysis.getDynamicChange());
				statResultList.add(statResult);

				// Stored under the workload object itself, which is the key
				// getContentionAnalysisResultForQosLimitIncident later iterates.
				result.put(e.getValue(), statResultList);
			} else {
				LOG.debug(">>>NO TSA PERFORMED Volume: {} Time: {}", volId, startTime);
			}
		}

		return result;
	}

	/**
	 * Builds one result around the policy group. Any exception inside the try block is logged and
	 * turns the code into FAILED, leaving whatever core result was already set. triggerNodes must
	 * be non-empty, because the group to read limits from is taken from the first trigger volume.
	 */
	public ContentionAnalysisResult getContentionAnalysisResultForQosLimitIncident(Date startTime, 
			IpcTopologyNode resource, Map<QosVolumeWorkload, List<IpcStatResults>> statResults, List<IpcTopologyNode> triggerNodes) {
		// The set gives a quick membership base for the victim test below. Each element is cast to
		// Volume, so a non-volume trigger throws a ClassCastException here, outside the try block.
		HashSet<Volume> triggerVolumes = Sets.newHashSet();

		for (IpcTopologyNode triggerNode : triggerNodes) {
			triggerVolumes.add((Volume)triggerNode.getElement());
		}

		ContentionAnalysisResult result = new ContentionAnalysisResult();
		IpcContentionAnalysisResource contendingNode = new IpcContentionAnalysisResource(resource);

		// Same limit precedence as in qosPolicyGroupPhase3. The workload stat types add
		// PERCENT_QOS_LIMIT next to the base stat.
		List<StatType> contentionStatTypes = null;
		List<StatType> wkldStatTypes = null;
		List<ElementType> wkldTypes = Lists.newArrayList();
		wkldTypes.add(ElementType.QOS_VOLUME_WORKLOAD);

		if (((QosPolicyGroup)resource.getElement()).getMaxIops() != null) {
			contentionStatTypes = Arrays.asList(new StatType[] { StatType.AVG_TOTAL_IOPS });
			wkldStatTypes = Arrays.asList(new StatType[] { StatType.AVG_TOTAL_IOPS, StatType.PERCENT_QOS_LIMIT });
		} else if (((QosPolicyGroup)resource.getElement()).getMaxIopsPerTb() != null) {
			contentionStatTypes = Arrays.asList(new StatType[] { StatType.IOPS_PER_TB });
			wkldStatTypes = Arrays.asList(new StatType[] { StatType.IOPS_PER_TB, StatType.PERCENT_QOS_LIMIT });
		} else {
			contentionStatTypes = Arrays.asList(new StatType[] { StatType.AVG_TOTAL_BYTES_PS });
			wkldStatTypes = Arrays.asList(new StatType[] { StatType.AVG_TOTAL_BYTES_PS, StatType.PERCENT_QOS_LIMIT });
		}

		try {
			// Generate contention analysis messages

			IpcCoreContentionResults coreResult = ContentionAnalysisUtils.initIpcCoreContentionResults(contendingNode, Lists.newArrayList(), wkldTypes,
					IpcContentionAnalysisTrendType.DISK_UTILIZATION,
					contentionStatTypes, wkldStatTypes, startTime, startTime);

			// A null core result means initialisation produced nothing. It is reported as FAILED,
			// and no core result is attached.
			if ( coreResult == null ) {
				LOG.error("ERROR: No Contention Analysis results, bailing");
				result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
				return result;
			}

			result.setCoreResult(coreResult);

			// The result takes the code from the contending info, so any non-success from
			// initialisation stops processing before workloads are added.
			result.setResultCode(coreResult.getContendingInfo().getResultCode());

			if (result.getResultCode() != IpcContentionAnalysisResultCode.SUCCESS) {
				LOG.debug("Failed to build Contention Analysis Object List");
				return result;
			}

			// The group is reloaded through the first trigger volume's policy-group id, and its
			// configured limit is used both for the group stat below and for each workload's
			// percent-of-limit stat.
			IpcContendingInfo contendingInfo = coreResult.getContendingInfo();

			// Add policy group contending stats
			long qosPolicyGroupId = ((Volume) triggerNodes.get(0).getElement()).getQosPolicyGroupId();
			QosPolicyGroup qosPolicyGroup = qosPGService.getPolicyGroup(qosPolicyGroupId);

			// The group's own stat reports the configured limit as its current value, with state
			// UNKNOWN because no abnormality analysis was run for it. A missing stat entry makes
			// the setter throw, which the catch turns into FAILED.
			if (((QosPolicyGroup)resource.getElement()).getMaxIops() != null) {
				IpcStatResults stat = contendingInfo.getStatResults(StatType.AVG_TOTAL_IOPS);
				stat.setCurrentStatisticValue(qosPolicyGroup.getMaxIops());
				stat.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
			} else if (((QosPolicyGroup)resource.getElement()).getMaxIopsPerTb() != null) {
				IpcStatResults stat = contendingInfo.getStatResults(StatType.IOPS_PER_TB);
				stat.setCurrentStatisticValue(qosPolicyGroup.getMaxIopsPerTb());
				stat.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
			} else {
				IpcStatResults stat = contendingInfo.getStatResults(StatType.AVG_TOTAL_BYTES_PS);
				stat.setCurrentStatisticValue(qosPolicyGroup.getMaxBps());
				stat.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
			}

			// Each analysed workload becomes its own core-results child, with start and end both
			// set to startTime.
			for (Entry<QosVolumeWorkload, List<IpcStatResults>> entry: statResults.entrySet()) {
				QosVolumeWorkload qvw = entry.getKey();
				List<IpcStatResults> stats = entry.getValue();
				IpcCoreContentionResults workloadObject = new IpcCoreContentionResults(
						new IpcContentionAnalysisResource(new IpcTopologyNode(qvw)), startTime, startTime, new IpcContentionAnalysisTrend());

				IpcWorkloadInfo workloadInfo = new IpcWorkloadInfo();
				// A workload is a victim and trigger only if it is user-defined and its volume id
				// equals the id of some trigger volume. All other workloads, including those on
				// trigger volumes that are not user-defined, become OTHER and NOT_A_TRIGGER.
				boolean volFound = false;
				for (Volume v : triggerVolumes) {
					if (qvw.isUserDefinedWorkload() && v.getObjId() == qvw.getVolumeId()) {
						volFound = true;
					}
				}
				if (volFound) {
					workloadInfo.setContType(ContentionAnalysisWLContenderType.VICTIM);
					workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
				} else {
					workloadInfo.setContType(ContentionAnalysisWLContenderType.OTHER);
					workloadInfo.setTriggerState(IpcWorkloadInfo.TriggerState.NOT_A_TRIGGER);
				}
				// Each stat is copied as is. An IOPS or throughput stat also gets a derived
				// percent-of-limit stat from the group's configured limit, while an IOPS-per-TB
				// stat gets no such companion.
				for (IpcStatResults stat : stats) {
					workloadInfo.addStatResults(stat);

					if (stat.getStatisticName() == StatType.AVG_TOTAL_IOPS || stat.getStatisticName() == StatType.AVG_TOTAL_BYTES_PS) {
						IpcStatResults percentQosLimitStat = StatisticalCalculationsUtil.getPercentQosLimitStat(stat, qosPolicyGroup);

						workloadInfo.addStatResults(percentQosLimitStat);
					}
				}
				workloadObject.setWorkLoadInfo(workloadInfo);
				contendingInfo.addWorkLoadObject(workloadObject);
			}
		} catch (Exception e) {
			// Catches any exception, so failures from service calls, casts or missing stats all
			// end as a FAILED result instead of propagating.
			LOG.error(e.toString(), e);

			result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
		}

		return result;
	}

	/**
	 * Returns null when there are no workloads or no resource-level statistic. Otherwise it
	 * rewrites the workload list in place, bucket by bucket in contender-type index order, and
	 * returns the name of the sort field used for the last non-empty bucket.
	 */
	public String orderWorkload(ICoreContentionResults result) {
		List<ICoreContentionResults>[] dovList = new ArrayList[MAX_CONTENTION_TYPES];
		List<ICoreContentionResults> tempList = new ArrayList<ICoreContentionResults>();
		List<ICoreContentionResults> tOrderedDovList = new ArrayList<ICoreContentionResults>();
		Iterator<ICoreContentionResults> iter = null;
		ContentionAnalysisStatResultsType field = null;

		// Returns null early, before any bucket arrays are built, when there are no workload
		// objects to reorder.
		if (result.getContendingInfo().getNumOfWorkLoadObjects() == 0)
			return null;

		iter = result.getContendingInfo().getWorkLoadObjects().iterator();

		// Only the first resource statistic is used. It supplies the resource-wide value that each
		// workload's share is measured against.
		if (result.getContendingInfo().getCsList().size() > 0) {
			IContentionAnalysisStatistic resourceContentionAnalysisStats = (IContentionAnalysisStatistic) result.getContendingInfo().getCsList().get(0);
			StatType resourceStatType;
			Float resourceStat;

			IElement resource = ((IpcContentionAnalysisResource)result.getElementResource()).getTopologyNode().getElement();

			// A QoS service center of RESOURCE type is judged by utilisation percent. Every other
			// element, including policy groups, is judged by total IOPS.
			if (resource.getElementType() == ElementType.QOS_SERVICE_CENTER && ((QosServiceCenter)resource).getType() == QosServiceCenter.Type.RESOURCE) {
				resourceStatType = StatType.UTILIZATION_PERCENT;
				resourceStat = resourceContentionAnalysisStats.getUtilizationPercent();
			} else {
				resourceStatType = StatType.AVG_TOTAL_IOPS; 
				resourceStat = resourceContentionAnalysisStats.getAvgTotalIOPS();
			}

			// Only these four buckets are created, indexed by the contender type's integer value,
			// and sortWorkloadIntoDriverVictimOther appends into them.
			dovList[ContentionAnalysisWLContenderType.DRIVER.toInt()] = new ArrayList<ICoreContentionResults>();
			dovList[ContentionAnalysisWLContenderType.VICTIM.toInt()] = new ArrayList<ICoreContentionResults>();
			dovList[ContentionAnalysisWLContenderType.OTHER.toInt()] = new ArrayList<ICoreContentionResults>();
			dovList[ContentionAnalysisWLContenderType.INSIGNIFICANT.toInt()] = new ArrayList<ICoreContentionResults>();

			// This classification overwrites each workload's contender type, including the VICTIM
			// or OTHER value set earlier by getContentionAnalysisResultForQosLimitIncident.
			while (iter.hasNext()) {
				ICoreContentionResults wlresult = iter.next();
				sortWorkloadIntoDriverVictimOther(wlresult, dovList, resourceStat, resourceStatType);
			}

			// Victims are ranked by service time, then wait time. Every other bucket is ranked by
			// IOPS, then service time.
			for (int dovIndex = 0; dovIndex < MAX_CONTENTION_TYPES; dovIndex++) {
				/*
				 * Order the workloads based on the stats
				 */
				if (dovList[dovIndex].size() != 0) {
					List<StatType> orderStat = new ArrayList<>();
					if (dovIndex == ContentionAnalysisWLContenderType.VICTIM.toInt()) {
						orderStat.add(StatType.SERVICE_TIME_MICROSEC_PER_OP);
						orderStat.add(StatType.WAIT_TIME_MICROSEC_PER_OP);
					} else {
						orderStat.add(StatType.AVG_TOTAL_IOPS);
						orderStat.add(StatType.SERVICE_TIME_MICROSEC_PER_OP);
					}

					// The sort field for the whole bucket is decided by its first workload alone.
					// Without a dynamic state the current value is used, otherwise the dynamic
					// range change.
					IStatResults statR = dovList[dovIndex].get(0).getWorkLoadInfo().getStatResults(orderStat.get(0));
					if (statR == null || statR.getDynState() == null) {
						field = ContentionAnalysisStatResultsType.CURRENT_STATISTIC_VALUE;
					} else {
						field = ContentionAnalysisStatResultsType.DYNAMIC_RANGE_CHANGE;
					}

					int i = ContentionAnalysisThresholdState.ABNORMAL_CRITICAL.toInt();

					// States are walked from ABNORMAL_CRITICAL down to UNKNOWN, so more severe
					// states come first in the ordered list.
					tOrderedDovList.clear();
					/* Order by STATE */
					for (; i >= ContentionAnalysisThresholdState.UNKNOWN.toInt(); i--) {
						iter = dovList[dovIndex].iterator();

						while (iter.hasNext()) {
							ICoreContentionResults wlresult = iter.next();
							IpcStatResults sr = (IpcStatResults) wlresult.getWorkLoadInfo().getStatResults(orderStat.get(0));

							// Matching workloads are moved from the bucket into tempList, which
							// empties the bucket of them. A bucket's workloads all share its
							// contender type, so the INSIGNIFICANT bucket is never moved and keeps
							// its original order.
							if (sr.stateEqualsThresholdStateInt(i)
									&& !wlresult.getWorkLoadInfo().getContType().equals(ContentionAnalysisWLContenderType.INSIGNIFICANT)) {
								tempList.add(wlresult);
								iter.remove();
							}
						}

						/* Order the tempList based on the stat values */
						if (orderStat.get(0) != StatType.WAIT_TIME_MICROSEC_PER_OP && orderStat.get(0) != StatType.SERVICE_TIME_MICROSEC_PER_OP) {
							// Time-based primary stats use the reverse sort and all others the
							// forward sort, both sorting the same index range of tempList.
							ContentionAnalysisUtils.quickSort(tempList, 0, tempList.size() - 1, orderStat, field);
						} else {
							ContentionAnalysisUtils.quickSortReverse(tempList, 0, tempList.size() - 1, orderStat, field);
						}

						tOrderedDovList.addAll(tempList);
						tempList.clear();
					}
					// Anything not moved, such as workloads whose state lies outside the walked
					// range, is appended after the ordered ones in its original relative order.
					tOrderedDovList.addAll(dovList[dovIndex]);
					dovList[dovIndex].clear();
					dovList[dovIndex].addAll(tOrderedDovList);
				}
			}
			/* Add the ordered workloads back into the result */
			result.getContendingInfo().removeAllWorkLoadObjects();

			// The workloads are re-added bucket by bucket in index order, so the final list is
			// grouped by contender type, with the order built above inside each group.
			for (int dovIndex = 0; dovIndex < MAX_CONTENTION_TYPES; dovIndex++) {
				iter = dovList[dovIndex].iterator();

				while (iter.hasNext()) {
					ICoreContentionResults wlresult = iter.next();

					result.getContendingInfo().addWorkLoadObject(wlresult);
				}
			}
			// field is overwritten for every non-empty bucket, so the value returned reflects the
			// last one processed.
			return ((field == null) ? null : field.value());
		} else
			return null;
	}

	/**
	 * Classification order matters. An insignificant share wins first, then DRIVER, then VICTIM,
	 * then a looser insignificance test with no upper bound, and anything left stays OTHER. A
	 * workload without an IOPS stat carrying a dynamic state can only become INSIGNIFICANT or
	 * OTHER.
	 */
	public void sortWorkloadIntoDriverVictimOther(ICoreContentionResults wlresult, List<ICoreContentionResults>[] dovList, Float resourceStat,
			StatType resourceStatType) {
		IStatResults srIO = wlresult.getWorkLoadInfo().getStatResults(StatType.AVG_TOTAL_IOPS);
		IStatResults srWT = wlresult.getWorkLoadInfo().getStatResults(StatType.WAIT_TIME_MICROSEC_PER_OP);
		IStatResults srST = wlresult.getWorkLoadInfo().getStatResults(StatType.SERVICE_TIME_MICROSEC_PER_OP);
		IStatResults srUtilization = wlresult.getWorkLoadInfo().getStatResults(StatType.UTILIZATION_PERCENT);

		/*
		 * Categorize each workload
		 */
		wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.OTHER);

		// Uses the tight bounds: 2 and 2 for utilisation, 0.05 and 0.05 with the final flag set
		// for IOPS, as interpreted by ContentionAnalysisUtils.isInsignificant.
		if ((resourceStatType == StatType.UTILIZATION_PERCENT && ContentionAnalysisUtils.isInsignificant(srUtilization, resourceStat, 2F, 2F, false))
				|| (resourceStatType == StatType.AVG_TOTAL_IOPS && ContentionAnalysisUtils.isInsignificant(srIO, resourceStat, 0.05f, 0.05f, true))) {
			wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
		} else if (srIO != null && srIO.getDynState() != null) {
			// The first correlated statistic supplies the workload's IOPS. The victim test below
			// requires it to be present and non-zero before it counts a rise in wait or service
			// time.
			List<IContentionAnalysisStatistic> correlatedStatList = wlresult.getWorkLoadInfo().getCsList();
			Float iops = null;

			if (correlatedStatList != null && !correlatedStatList.isEmpty()) {
				iops = correlatedStatList.get(0).getAvgTotalIOPS();
			}

			// Rising IOPS, or a negative-impact change in service time, marks the workload as
			// driving the contention.
			if (ContentionAnalysisUtils.positiveImpact(srIO.getDynamicRangeChange())
					|| (srST != null && ContentionAnalysisUtils.negativeImpact(srST.getDynamicRangeChange()))) {
				wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.DRIVER);

			} else if (ContentionAnalysisUtils.negativeImpact(srIO.getDynamicRangeChange()) ||
					(((srWT != null && ContentionAnalysisUtils.negativeImpact(srWT.getDynamicRangeChange())) ||
							(srST != null && ContentionAnalysisUtils.negativeImpact(srST.getDynamicRangeChange()))) && (iops != null && iops != 0F))) {
				// A negative IOPS change, or a wait or service time change with negative impact
				// while the workload still has non-zero IOPS, makes it a victim.
				wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.VICTIM);

			} else if ((resourceStatType == StatType.UTILIZATION_PERCENT && ContentionAnalysisUtils.isInsignificant(
					srUtilization, resourceStat, 2F, Float.MAX_VALUE,false))
					|| (resourceStatType == StatType.AVG_TOTAL_IOPS && ContentionAnalysisUtils.isInsignificant(srIO, resourceStat, 0.05f,
							Float.MAX_VALUE, true))) {
				// The same insignificance test as above, but with Float.MAX_VALUE as the second
				// bound.
				wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
			}
		}

		// The contender type's integer value doubles as the bucket index, so every type that can
		// be assigned above needs an initialised bucket.
		dovList[wlresult.getWorkLoadInfo().getContType().toInt()].add(wlresult);
	}
	
	/**
	 * Total IOPS and utilisation percent count as positive-impact stats. Every other stat type
	 * returns false.
	 */
	@Override
	@SuppressWarnings("checkstyle:designforextension")
	public boolean isPositiveImpact(StatType st) {
		boolean isPositive = false;

		if (st == StatType.AVG_TOTAL_IOPS || st == StatType.UTILIZATION_PERCENT) {
			isPositive = true;
		}

		return isPositive;
	}

	/**
	 * Only utilisation percent is reported as capped at 100. All other stat types return false.
	 */
	@Override
	@SuppressWarnings("checkstyle:designforextension")
	public boolean isStatCappedAt100(StatType statType) {
		boolean capped = false;

		if (statType == StatType.UTILIZATION_PERCENT) {
			capped = true;
		}

		return capped;
	}

	/**
	 * Setter injection. These services are used only inside qosPolicyGroupPhase3 and
	 * getContentionAnalysisResultForQosLimitIncident.
	 */
	@Autowired
	public void setQosPolicyGroupService(IQosPolicyGroupService qosPGService) {
		this.qosPGService = qosPGService;
	}

	@Autowired
	public void setConfigService(IConfigService configService) {
		this.configService = configService;
	}

	@Autowired
	public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
		this.qosVolumeWorkloadService = qosVolumeWorkloadService;
	}

	@Autowired
	public void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
		this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
	}

}
