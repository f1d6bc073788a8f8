/*
 * Builds remediation action plans for performance and capacity-imbalance events, and keeps stored
 * remediations hidden or shown to match two options. runAnalysis sends an event either to a fresh
 * analysis or to its stored remediation. analyzePerformanceEvent picks an analysis by occurrence
 * type: two injected imbalance analyzers, or two analyses here that propose QoS policy changes.
 * Any RemediationUnavailableException or other exception is logged and turned into a null result.
 * rerunRemediationAnalysis repeats runAnalysis for waiting scheduled remediations and for new
 * events with completed remediations, then obsoletes, fails or persists entries.
 */
package com.soltevo.ipc.analyses.remediation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.ipc.analyses.remediation.data.QoSEventRemediationWorkloadData;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.QoSPolicyChangeAction;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.config.service.AlertScriptsService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;
import com.soltevo.ipc.services.event.service.IEventRemediationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemediationAnalysis implements IRemediationAnalysis {

	private static final Logger LOG = LoggerFactory.getLogger(RemediationAnalysis.class);
	/**
	 * Lower bound on how many of the highest-IOPS workloads analyzeNodeHighLoad examines; the
	 * actual count is the larger of this and HIGH_NODE_PCU_TOP_WORKLOADS_PERCENT percent of all
	 * mappings.
	 */
	private static final int HIGH_NODE_PCU_MAX_NUM_OF_WORKLOADS = 5;
	/**
	 * Percentage of a node's workload mappings taken as top workloads, rounded; e.g. 200 mappings
	 * give 10, while 40 mappings give 2, which the lower bound of 5 overrides.
	 */
	private static final int HIGH_NODE_PCU_TOP_WORKLOADS_PERCENT = 5;
	/**
	 * Workloads whose custom IOPS or buffered max IOPS, after truncation to long, fall below this
	 * get no action in analyzeNodeHighLoad.
	 */
	private static final int HIGH_NODE_PCU_WORKLOADS_MIN_IOPS = 5;
	/**
	 * The suggested max is raised by this percentage (x1.10) before comparison with the existing
	 * policy max, so a suggestion within 10 percent below the current max counts as not lower.
	 */
	private static final int MAX_XPUT_BUFFER_PERCENT = 10;
	public static final int ANALYSIS_WINDOW_NODE_IMBALANCE = 1;
	/**
	 * Node statistic sampled over the event window and reduced to long-term stats in the CPU
	 * overload analysis.
	 */
	public static final NodeStatisticType NODE_ANALYSIS_STAT_TYPE = NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS;
	private static final String I18N_EVENT_REM = "/i18n/eventRemediation/EventRemediationMsg";
	/**
	 * Format string with a placeholder filled with the application full name when stored
	 * remediations are failed as no longer needed; loaded once at class initialisation.
	 */
	private static final String FAILURE_REASON_NOT_NEEDED = LoadBundle.getBundleValue(I18N_EVENT_REM,
			"failure-reason-for-not-needed-scheduled-remediation-action");
	/**
	 * Same form as FAILURE_REASON_NOT_NEEDED, used when a rerun produces a different action plan
	 * for a remediation that is not WAITING.
	 */
	private static final String FAILURE_REASON_CHANGED = LoadBundle.getBundleValue(I18N_EVENT_REM,
			"failure-reason-for-changed-scheduled-remediation-action");
	/**
	 * Event type names whose stored remediations are hidden while the performance-remediations
	 * option is off.
	 */
	private static List<String> performanceRemediationEventTypeNames = new ArrayList<>();
	private static List<String> cloudAnalysisEventTypeNames;
	
	static {
		performanceRemediationEventTypeNames.add("conformance-node-imbalance-warning");
		performanceRemediationEventTypeNames.add("conformance-pcu-utilization-single-node-warning");
		performanceRemediationEventTypeNames.add("dynamic-event-warning");
		
		// Event type names whose stored remediations are hidden while the cloud-analysis option is
		// off.
		cloudAnalysisEventTypeNames = new ArrayList<String>();
		cloudAnalysisEventTypeNames.add("volume-fp-tier-planning-warning");
	}

	@Autowired
	private INodeService nodeService;

	@Autowired
	private INodeStatService nodeStatService;

	@Autowired
	private IEventService eventOpmService;

	@Autowired
	private EventEntityManager eventEntityManager;

	@Autowired
	private IVolumeService volumeService;

	@Autowired
	private ILunService lunService;

	@Autowired
	private IStorageServiceLevelService sslService;

	@Autowired
	private IEventRemediationService eventRemediationService;
	
	@Autowired
	private IEventRemediationDao eventRemediationDao;

	@Autowired
	private IWorkloadProvisionMappingService workloadProvisionMappingService;

	@Autowired
	private IQoSEventRemediationService qosEventRemediationService;

	@Autowired
	private IQosServiceCenterService qosServiceCenterService;

	@Autowired
	private IImbalanceRemediationAnalysis loadImbalanceRemediationAnalysis;

	@Autowired
	private IImbalanceRemediationAnalysis capacityImbalanceRemediationAnalysis;

	@Autowired
	private IConfigService configService;

	@Autowired
	private IElementService elementService;

	@Autowired
	private IQosPolicyGroupService qosPgService;

	@Autowired
	private AlertScriptsService alertScriptsService;
	
	@Autowired
    private OptionManager optionManager;

	/**
	 * Reads the current value of each option and applies it to every stored remediation of the
	 * matching type names; a false value sets hidden to true. The two options are applied
	 * independently, performance first.
	 */
	@Override
	public void updatePerformanceRemediation() {
		Option<Boolean> prEnabledOption = optionManager.getOption(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName());
		Boolean isPrEnabled = optionManager.getOptionValue(prEnabledOption);
		eventRemediationDao.setHidden(!isPrEnabled, performanceRemediationEventTypeNames);
		
		Option<Boolean> cloudAnalysisEnabledOption = optionManager
				.getOption(OptionName.FABRICPOOL_CLOUD_ANALYSIS_ENABLED.getName());
		Boolean isCloudAnalysisEnabled = optionManager.getOptionValue(cloudAnalysisEnabledOption);
		eventRemediationDao.setHidden(!isCloudAnalysisEnabled, cloudAnalysisEventTypeNames);
		
	}
	
	/**
	 * Reacts to option changes at runtime with the same mapping as updatePerformanceRemediation;
	 * other option names are ignored, and the new value is cast to Boolean.
	 */
	public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
	    if (event.getOptionName().equals(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName())) {
			Boolean newValue = (Boolean) event.getNewValue();
			eventRemediationDao.setHidden(!newValue, performanceRemediationEventTypeNames);
	    }
	    if (event.getOptionName().equals(OptionName.FABRICPOOL_CLOUD_ANALYSIS_ENABLED.getName())) {
	    	Boolean newValueCloudAnalysis = (Boolean) event.getNewValue();
			eventRemediationDao.setHidden(!newValueCloudAnalysis, cloudAnalysisEventTypeNames);
	    }
	}

	/**
	 * On null or empty input this returns the immutable empty list; otherwise a new linked list
	 * holding only the non-null results, in input order.
	 */
	@Override
	public List<EventRemediation> analyzePerformanceEvents(List<Event> events) {
		if (events == null || events.isEmpty()) {
			return Collections.emptyList();
		}
		List<EventRemediation> remediationList = Lists.newLinkedList();
		for (Event event : events) {
			EventRemediation r = analyzePerformanceEvent(event);
			if (r != null) {
				remediationList.add(r);
			}
		}
		return remediationList;
	}

	@Override
	public List<EventRemediation> analyzeDfmEvents(List<com.soltevo.dfm.entity.platform.event.Event> events) {
		return Collections.emptyList();
	}

	/**
	 * Performance events, and capacity events whose subtype matches the capacity-imbalance
	 * database id, get a fresh analysis; everything else returns the remediation already stored
	 * for the event. Returns null when the event id is not found.
	 */
	@Override
	public EventRemediation runAnalysis(long eventId) {
		EventRemediation remediation;

		com.soltevo.dfm.entity.platform.event.Event ocumEvent = eventEntityManager.findEventById(eventId);
		if (null == ocumEvent) {
			LOG.error("Event {} does not exist in table ocum.event", eventId);
			return null;
		}

		// Integer.valueOf(...).equals keeps a null subtype from matching instead of failing on
		// unboxing.
		if (ocumEvent.getImpactArea() == EventImpactArea.PERFORMANCE
				|| (ocumEvent.getImpactArea() == EventImpactArea.CAPACITY
						&& Integer.valueOf(EventType.CAPACITY_IMBALANCE.getDatabaseId()).equals(ocumEvent.getSubType()))) {

			com.soltevo.ipc.domain.event.Event perfEvent = eventOpmService.getEvent(eventId, true);
			remediation = analyzePerformanceEvent(perfEvent);
		} else {
			// DFM events
			remediation = eventRemediationDao.getEventRemediationByEventId(eventId);
		}

		return remediation;
	}

	/**
	 * Analyzing a single performance event.
	 */
	private EventRemediation analyzePerformanceEvent(com.soltevo.ipc.domain.event.Event perfEvent) {
		// The occurrence id doubles as the id for the platform event lookup, which the
		// alert-script check needs.
		EventOccurrence occ = perfEvent.getOccurrence();
		long eventId = occ.getId();
		com.soltevo.dfm.entity.platform.event.Event ocumEvent = eventEntityManager.findEventById(eventId);
		// When an alert script is configured for the event, no remediation is built at all.
		if (alertScriptsService.isAlertScriptConfigured(ocumEvent)) {
			LOG.info("Script is configured from Alert and no remediation will be created for this event : {}", eventId);
			return null;
		}
		// Every failure inside the analysis ends in a logged null, so callers only ever see a
		// remediation or null from here.
		try {
			Option<Boolean> prEnabledOption = optionManager
					.getOption(OptionName.PERFORMANCE_REMEDIATIONS_ENABLED.getName());

			Boolean isPrEnabled = optionManager.getOptionValue(prEnabledOption);
			// stopAndLog runs only when a remediation is returned; the default branch and every
			// exception leave the watch unlogged.
			StopWatch remediationStopWatch = new StopWatch().withCategory("opm.Analysis")
					.withTag("opm.time:%s.remediationAnalysis.eventId:%s.eventType:%s", new Date(),
							occ.getId(), occ.getType())
					.start();
			EventRemediation eventRem;
			// The hidden flag follows the performance-remediations option for three types;
			// capacity imbalance results keep whatever hidden value the analyzer set.
			switch (occ.getType()) {
			case CONFORMANCE_NODE_IMBALANCE:
				eventRem = loadImbalanceRemediationAnalysis.analyzeEvent(perfEvent);
				eventRem.setHidden(!isPrEnabled);
				break;
			case CAPACITY_IMBALANCE:
				eventRem = capacityImbalanceRemediationAnalysis.analyzeEvent(perfEvent);
				break;
			case CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE:
				eventRem = analyzeNodeHighLoad(perfEvent);
				eventRem.setHidden(!isPrEnabled);
				break;
			case DYNAMIC_THRESHOLD:
				eventRem = analyzeCpuOverload(perfEvent);
				eventRem.setHidden(!isPrEnabled);
				break;
			default:
				LOG.debug("Unsupported performance event type {}", occ.getType());
				return null;
			}

			remediationStopWatch.stopAndLog();
			return eventRem;
		} catch (RemediationUnavailableException e) {
			LOG.info("Cannot find remediation for event {} on cluster {} and analysis type {}. Reason: {}",
					occ.getId(), occ.getClusterId(), occ.getType(), e.getDetailReason());
		} catch (Exception e) {
			LOG.error("Error generating remediations for event {} on cluster {} and analysis type {}.", occ.getId(),
					occ.getClusterId(), occ.getType(), e);
		}
		return null;
	}

	/**
	 * Analyzing remediations for dynamic threshold events.
	 */
	private EventRemediation analyzeCpuOverload(com.soltevo.ipc.domain.event.Event dynamicEvent)
			throws RemediationUnavailableException {
		EventOccurrence eventOcc = dynamicEvent.getOccurrence();
		long clusterId = eventOcc.getClusterId();
		long eventId = eventOcc.getId();
		Date eventStartTime = new Date(eventOcc.getStartTime());
		Date lastObservedTime = new Date(dynamicEvent.getLastObservedTime());
		EventTargetType targetType = eventOcc.getTargetType();
		if (targetType == EventTargetType.CPU_DBLADE) {
			// Collect bully volume ids
			Map<EventParticipant, IElement> participantsMap = dynamicEvent.getParticipants();
			// A set, so a volume listed by more than one participant entry is analysed once.
			Set<Long> bullyVolIds = Sets.newHashSet();
			for (Map.Entry<EventParticipant, IElement> entry : participantsMap.entrySet()) {
				EventParticipant participant = entry.getKey();
				if (participant.getContentionAnalysisRole() == EventParticipant.ContentionAnalysisRole.BULLY
						&& participant.getParticipantType() == ElementType.VOLUME) {
					bullyVolIds.add(participant.getParticipantId());
				}
			}

			if (bullyVolIds.isEmpty()) {
				LOG.info(
						"Skipping remediation analysis, dynamic event {} with contention component {} does not involve any bully volumes.",
						eventId, targetType);
				throw new RemediationUnavailableException(RemediationUnavailableException.Reason.QOS_POLICY_CHANGE_NOT_FOUND, "Event is on cpu_dblade but it has no bully participant or participant is a bully internal workload");
			} else {
				// The target id is a QoS service center id; its node id is what the node
				// statistics lookup needs.
				long dbladeResourceId = eventOcc.getTargetId();
				QosServiceCenter dbladeResource = qosServiceCenterService.getQosServiceCenter(dbladeResourceId);
				long nodeId = dbladeResource.getNodeId();
				EventRemediation remediation = new EventRemediation(eventId,
						analyzeCpuOverload(eventId, clusterId, nodeId, bullyVolIds, eventStartTime, lastObservedTime));
				return remediation;
			}
		} else {
			LOG.debug("Dynamic event {} with contention component {} is not supported for remediation analysis.",
					eventId, targetType);
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.QOS_POLICY_CHANGE_NOT_FOUND, "Event is on unsupported contention component "+targetType);
		}
	}

	/**
	 * Filters out bully volumes that have LUNs, checks the node's long-term average PCU over the
	 * event window against the overload limit, and asks the QoS remediation service for lower
	 * limits. Only volumes with a recommended change whose buffered value stays below the current
	 * policy max become actions; an empty result throws QOS_POLICY_CHANGE_NOT_FOUND.
	 */
	private EventRemediation.ActionPlan analyzeCpuOverload(long eventId, long clusterId, long nodeId, Set<Long> bullyVolumeIds,
			Date fromTime, Date toTime) throws RemediationUnavailableException {
		if (bullyVolumeIds == null || bullyVolumeIds.isEmpty()) {
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA, "Bully volumes were not provided");
		}

		// Volumes that have LUNs are dropped; if none are left, the analysis stops with
		// UNSUPPORTED_CONFIGURATION.
		Set<Long> bullyVolumeIdsWithoutLun = bullyVolumeIds.stream()
				.filter(v -> !lunService.doesVolumeHaveLun(v)).collect(Collectors.toSet());
		if (bullyVolumeIdsWithoutLun.isEmpty()) {
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.UNSUPPORTED_CONFIGURATION, "All bully volumes were skipped because they have luns");
		}

		List<Sample<NodeStatisticType>> nodeStat = nodeStatService.getPerformanceSamples(Sets.newHashSet(nodeId), fromTime, toTime,
		                NODE_ANALYSIS_STAT_TYPE).get(nodeId);
		// A null result means the samples were not enough for long-term stats.
		double[] pcuLongTerm = LongTermStatsUtil.estimateLongTermStats(nodeStat, NODE_ANALYSIS_STAT_TYPE);
		if (pcuLongTerm == null) {
		    throw new RemediationUnavailableException(RemediationUnavailableException.Reason.INSUFFICIENT_DATA, "Long term stats not available for node "+nodeId);
		}

		float overloadFactor = configService.getNodeOverloadFactor();
		// The limit is the smaller of the minimum PCU and factor times it; with a minimum of 80
		// and factor 0.9 the limit is 72, while a factor of 1.2 leaves it at 80.
		float overloadPCULimit = Math.min(configService.getMinPCUForNodeOverload(),
				overloadFactor * configService.getMinPCUForNodeOverload());
		// index 2 of the long-term stats holds the average PCU
		LOG.info("Checking {} node PCU {} against overload limit {} and factor {}", nodeId,
				pcuLongTerm[2], overloadPCULimit, overloadFactor);

		// Only a strictly higher average triggers QoS changes; equal to the limit counts as not
		// overloaded.
		if (pcuLongTerm[2] > overloadPCULimit) {
			Map<Long, QoSEventRemediationWorkloadData> remediationDataByVolId = qosEventRemediationService
					.calculateLowerQoSLimitForVolumes(eventId, clusterId, bullyVolumeIdsWithoutLun, overloadFactor,
							fromTime, toTime);
			List<Action> actions = new LinkedList<>();
			for (Map.Entry<Long, QoSEventRemediationWorkloadData> entry : remediationDataByVolId.entrySet()) {
				QoSEventRemediationWorkloadData remediationData = entry.getValue();

				// Volumes with no data or no recommended change are skipped without failing the
				// analysis.
				if (remediationData == null || !remediationData.isLimitChangeRecommended()) {
					continue;
				}

				Volume volume = volumeService.getVolume(remediationData.getHolderId());
				// The new limit is truncated to long here and in the action, so the check compares
				// the same value that the action carries.
				if (isSuggestedMaxLargerThanOrEqualToQosMax(volume.getQosPolicyGroupId(), remediationData.getNewLimit().longValue(),
						remediationData.getLimitUnit())) {
					continue;
				}

				QoSPolicyChangeAction qosPolicyChange = new QoSPolicyChangeAction(remediationData.getHolderId(),
						remediationData.getNewLimit().longValue(), remediationData.getLimitUnit().name(),
						volume.getQosPolicyGroupId());
				actions.add(qosPolicyChange);
			}

			if (actions.isEmpty()) {
			    throw new RemediationUnavailableException(RemediationUnavailableException.Reason.QOS_POLICY_CHANGE_NOT_FOUND);
			}

			EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(actions);
			return actionPlan;
		} else {
		    throw new RemediationUnavailableException(RemediationUnavailableException.Reason.NODE_NOT_OVERLOADED, "Avg. PCU of node "+nodeId+" is "+pcuLongTerm[2]+".");
		}
	}

	/**
	 * Finds the node from the participant marked as primary threshold, checks the cluster's nodes
	 * with RemediationStatsUtil, then proposes QoS min/max IOPS changes for the highest-IOPS
	 * workloads that have a suggested service level. Throws RemediationUnavailableException when
	 * no participant, mapping or action is found.
	 */
	private EventRemediation analyzeNodeHighLoad(com.soltevo.ipc.domain.event.Event event)
			throws RemediationUnavailableException {

		long clusterId = event.getOccurrence().getClusterId();
		EventParticipant primaryParticipant = event.getParticipants().keySet().stream()
				.filter(p -> p.isPrimaryThreshold()).findFirst().orElseThrow(() -> new RemediationUnavailableException(
						RemediationUnavailableException.Reason.INSUFFICIENT_DATA, "Node with high PCU is unknown"));

		long nodeId = primaryParticipant.getParticipantId();
		RemediationStatsUtil.checkNodesAreHealthy(nodeService.getNodesByClusters(Sets.newHashSet(clusterId)).get(clusterId));

		List<WorkloadProvisionMapping> workloadMappings = workloadProvisionMappingService
				.getMappingsWithSuggestedSslByNode(nodeId);
		if (workloadMappings == null || workloadMappings.isEmpty()) {
			LOG.info("No workloads have suggested PSL, skipping high load remediations for node {}.", nodeId);
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.SUGGESTED_PSL_CHANGE_NOT_FOUND, "No workloads have suggested PSL.");
		}

		// Ascending by custom IOPS, ties broken by max IOPS, so the busiest workloads end up at
		// the tail.
		Collections.sort(workloadMappings, (a, b) -> {
			int result = MathUtils.compareFloat(a.getIopsCustom(), b.getIopsCustom());
			if (result == 0) {
				return MathUtils.compareFloat(a.getIopsMax(), b.getIopsMax());
			}
			return result;
		});

		// For example 120 mappings give round(6.0) = 6, so 6 workloads are taken; 30 mappings give
		// round(1.5) = 2, raised to 5.
		int maxNumOfWorkloads = Math.max(HIGH_NODE_PCU_MAX_NUM_OF_WORKLOADS,
				Math.round(HIGH_NODE_PCU_TOP_WORKLOADS_PERCENT * workloadMappings.size() / 100f));
		// subList is a view over the tail; reversing it also reorders that range in
		// workloadMappings, putting the highest IOPS first.
		List<WorkloadProvisionMapping> topWorkloads = workloadMappings.subList(
				Math.max(workloadMappings.size() - maxNumOfWorkloads, 0), workloadMappings.size());
		Collections.reverse(topWorkloads);
		List<Action> actions = new ArrayList<>();
		for (WorkloadProvisionMapping workload : topWorkloads) {

			// A missing suggested service level is logged and only that workload is skipped.
			StorageServiceLevel ssl = sslService.getStorageServiceLevelById(workload.getSuggestedStorageServiceLevelId());
			if (ssl == null) {
				LOG.error("SSL not found for workload {} with suggested SSL Id {}", workload.getWorkloadId(),
						workload.getSuggestedStorageServiceLevelId());
				continue;
			}

			// longValue truncates, so a custom IOPS of 4.9 becomes 4 and is skipped.
			long minIops = workload.getIopsCustom().longValue();
			if (minIops < HIGH_NODE_PCU_WORKLOADS_MIN_IOPS) {
			    continue;
			}
			// The suggested max is the workload's max IOPS scaled by the configured buffer factor,
			// truncated to long.
			long maxIops = (long) (workload.getIopsMax() * configService.getWorkloadPslMaxIopsBufferFactor());
			if (maxIops < HIGH_NODE_PCU_WORKLOADS_MIN_IOPS) {
			    continue;
			}

			IElement workloadElement = elementService.getElement(workload.getWorkloadType(), workload.getWorkloadId());
			// Any element that is not a Volume is cast to Lun.
			Long qosPolicyId = (workloadElement instanceof Volume)
				? ((Volume) workloadElement).getQosPolicyGroupId() : ((Lun) workloadElement).getQosPolicyGroupId();
			// No action when the existing IOPS policy max is already at or below the buffered
			// suggestion.
			if (isSuggestedMaxLargerThanOrEqualToQosMax(qosPolicyId, maxIops, QosPolicyGroup.QosPolicyGroupUnit.IOPS)) {
				continue;
			}

			// The action carries both the buffered max and the truncated custom IOPS as minimum
			// throughput.
			actions.add(new QoSPolicyChangeAction(workload.getWorkloadId(), maxIops, QosPolicyGroup.QosPolicyGroupUnit.IOPS.name(),
					qosPolicyId).setMinThroughput(minIops));
		}

		if (actions.isEmpty()) {
			LOG.info("Top {} workloads on node {} have fewer than {}ops, skipping high load remediations.",
					topWorkloads.size(), nodeId, HIGH_NODE_PCU_WORKLOADS_MIN_IOPS);
			throw new RemediationUnavailableException(RemediationUnavailableException.Reason.SUGGESTED_PSL_CHANGE_NOT_FOUND, "Top workloads do not have IO load.");
		}

		EventRemediation remediation = new EventRemediation(event.getOccurrence().getId(), new EventRemediation.ActionPlan(actions));
		return remediation;
	}

	/**
	 * Returns true only when the policy exists, uses the same unit, has a max for that unit, and
	 * suggestedMax times 1.10 reaches it; e.g. a suggested 1000 against a max of 1100 gives 1100
	 * >= 1100, true, so the caller skips it; 900 gives 990, false, so the action is kept. A null
	 * id or unit, a missing policy or a unit mismatch return false.
	 */
	@VisibleForTesting
	boolean isSuggestedMaxLargerThanOrEqualToQosMax(Long qosPolicyGroupId, long suggestedMax, QosPolicyGroup.QosPolicyGroupUnit unit) {
		if (qosPolicyGroupId == null || unit == null) {
			return false;
		}

		QosPolicyGroup pg = qosPgService.getPolicyGroup(qosPolicyGroupId);
		if (pg == null || pg.getThroughputUnit() != unit) {
			return false;
		}

		Float qosMax;
		switch (unit) {
		case IOPS:
			qosMax = pg.getMaxIops();
			break;
		case MBPS:
			qosMax = pg.getMaxMbps();
			break;
		case IOPS_PER_TB:
			qosMax = pg.getMaxIopsPerTb();
			break;
		case IOPS_AND_BLOCKSIZE_PER_TB:
			qosMax = pg.getMaxIopsWithBlockSizePerTb();
			break;
		default:
			qosMax = null;
			break;
		}

		return qosMax != null && suggestedMax * (1 + MAX_XPUT_BUFFER_PERCENT / 100f) >= qosMax;
	}

	/**
	 * This method is to re-run remediation analysis for existing scheduled
	 * remediations. Refreshed remediations will be obsoleted (or marked as
	 * FAILED if it has already been started).
	 */
	@Override
	public void rerunRemediationAnalysis() {
		// Orphan remediations are purged first so they are not re-analysed below.
		eventRemediationDao.purgeOrphanEventRemediations();
		List<EventRemediation> oldRemediations = eventRemediationDao.getWaitingScheduledEventRemediations();
		List<Long> remediationIdsToBeObsoleted = Lists.newArrayList();
		List<Long> notNeededRemediationIdsToBeFailed = Lists.newArrayList();
		List<Long> changedRemediationIdsToBeFailed = Lists.newArrayList();
		List<EventRemediation> newRemediations = Lists.newArrayList();

		// A differing new plan obsoletes a WAITING remediation or fails any other status with the
		// changed reason, and queues the new one; an equal plan leaves the stored one untouched.
		// No new plan obsoletes a WAITING remediation or fails others with the not-needed reason.
		oldRemediations.forEach(r -> {
			EventRemediation remediation = runAnalysis(r.getEventId());
			if (remediation != null && remediation.getActionPlan() != null) {
				EventRemediation.ActionPlan newActionPlan = remediation.getActionPlan();
				if (!newActionPlan.getActions().equals(r.getActionPlan().getActions())) {
					if (r.getStatus() == EventRemediation.EventRemediationStatus.WAITING) {
						remediationIdsToBeObsoleted.add(r.getId());
					} else {
						changedRemediationIdsToBeFailed.add(r.getId());
					}
					newRemediations.add(remediation);
				}
			} else {
				if (r.getStatus() == EventRemediation.EventRemediationStatus.WAITING) {
					remediationIdsToBeObsoleted.add(r.getId());
				} else {
					notNeededRemediationIdsToBeFailed.add(r.getId());
				}
			}
		});

		// dispatch new event remediation calculation
		List<Long> eventIdsWithCompletedRemediations = eventRemediationService.getNewEventsWithCompletedRemediation();
		// Events whose remediation already completed get a fresh analysis; only results with an
		// action plan are queued for saving.
		eventIdsWithCompletedRemediations.forEach(e -> {
			EventRemediation remediation = runAnalysis(e);
			if (remediation == null || remediation.getActionPlan() == null) {
				LOG.info("New remediation is not available for new event (id {}) with completed remediation",
						e);
			} else {
				newRemediations.add(remediation);
			}
		});

		// Old entries are obsoleted and failed before the new remediations are persisted.
		eventRemediationService.obsoleteRemediationsByIds(remediationIdsToBeObsoleted);

		// Fills each reason template with the application full name before the failures are
		// written.
		String notNeededFailureReason = String.format(FAILURE_REASON_NOT_NEEDED,
				BrandApplicationConstants.getApplicationFullName());
		String changedFailureReason = String.format(FAILURE_REASON_CHANGED,
				BrandApplicationConstants.getApplicationFullName());
		eventRemediationDao.setFailedStatusFailureReasonByIds(notNeededRemediationIdsToBeFailed,
				notNeededFailureReason);
		eventRemediationDao.setFailedStatusFailureReasonByIds(changedRemediationIdsToBeFailed, changedFailureReason);

		// save new remediations to event remediation table if any
		eventRemediationService.persistEventRemediation(newRemediations);
	}
}
