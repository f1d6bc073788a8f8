/*
 * Records performance events and retires them. createEvent persists a new occurrence through the
 * platform event controller, or updates the last observed time of an existing one, and then stores
 * the event's participants and their stats once the occurrence has an id. The event source for a
 * new occurrence comes from a contention component: the trigger participant for dynamic-threshold
 * events, otherwise a primary participant fetched through the matching resource service. The
 * remaining methods obsolete events, together with their remediations, for a cluster or for
 * capacity imbalance, and renew events that have in-progress remediations.
 */
package com.soltevo.ocum.event.service;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.event.builtin.PerformanceEventTypeController;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.dao.ContinuousEventOccurrenceDao;
import com.soltevo.ipc.services.event.dao.ContinuousEventParticipantDao;
import com.soltevo.ipc.services.event.dao.ContinuousEventParticipantStatsDao;
import com.soltevo.ipc.services.event.service.IEventRemediationService;
import com.soltevo.ipc.services.resource.service.AggregateService;
import com.soltevo.ipc.services.resource.service.ClusterService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INamespaceService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.resource.service.VolumeService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import jakarta.inject.Inject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PerformanceEventService implements IPerformanceEventService{
	private static final Logger LOG = LoggerFactory.getLogger(PerformanceEventService.class);

	@Inject
	private PerformanceEventTypeController controller;

	@Inject
	private ClusterService clusterService;
	@Inject
	private VolumeService volumeService;
	@Inject
	private IQosVolumeWorkloadService qosVolumeWorkloadService;
	@Inject
	private AggregateService aggregateService;
	@Inject
	private INodeService nodeService;
	@Inject
	private ILifService lifService;
	@Inject
	private ILunService lunService;
	@Inject
	private INamespaceService namespaceService;
	@Inject
	private IPortService portService;
	@Inject
	private IVserverService svmService;
	/**
	 * Used here only to derive the unique event type name that selects the platform event type
	 * value.
	 */
	@Inject
	private com.soltevo.ipc.services.event.service.IEventService eventSvc;
	@Inject
	private EventEntityManager eventEntityManager;
	@Inject
	private KeyedResourceEntityManager keyedResourceEntityManager;
	/**
	 * Used here only to refresh the last observed time of an occurrence that already has an id.
	 */
	@Inject
	private ContinuousEventOccurrenceDao continuousEventOccurrenceDao;
	@Inject
	private ContinuousEventParticipantDao continuousEventParticipaDao;
	@Inject
	private ContinuousEventParticipantStatsDao continuousEventParticipantStatsDao;
	@Inject
	private IThresholdPolicyService thresholdPolicySvc;
	@Inject
	private IConfigService configService;
	@Inject
	private IEventRemediationService eventRemediationService;

	/**
	 * Runs in one transaction, so the occurrence insert or update and the participant and stats
	 * inserts commit or roll back together.
	 */
	@Transactional
	@Override
	public Event createEvent(Event event) {
		// An id of -1 marks an occurrence not yet persisted; any other id is treated as an
		// existing occurrence that is only being observed again.
		if (event.getOccurrence().getId() == -1) {
			long targetId = event.getOccurrence().getTargetId();
			long thresholdPolicyId = event.getOccurrence().getThresholdPolicyId();
			long lastObservedTime = event.getOccurrence().getLastObservedTime();
			boolean isContinuous = event.getOccurrence().isContinuous();
			EventTargetType targetType = event.getOccurrence().getTargetType();
			EventType subType = event.getOccurrence().getType();
			// Resolves to null when no trigger or primary participant is found, the active policy
			// is missing, or a storage-efficiency workload has no volume.
			ResourceKey resourceKey = determineEventContentionComponent(event);
			EventSource eventSource = keyedResourceEntityManager.findRequiredObjectByResourceKey(resourceKey,
					ErrorEnum.E_EVENT_LIST_PUBLISH_FAILED);

			String eventUniqueName = eventSvc.determineEventTypeName(event, event.getOccurrence().getNotificationLevel());
			EventTypeValue<?> eventTypeValue = eventEntityManager.findEventTypeValueByUniqueName(eventUniqueName);
			DateTime timestamp = new DateTime(event.getOccurrence().getStartTime());
			com.soltevo.dfm.entity.platform.event.Event eventEntity = controller.createEvent(eventSource, eventTypeValue,
					timestamp, subType.getDatabaseId(), targetType.getValue(), targetId, lastObservedTime,
					thresholdPolicyId, isContinuous);
			// A null entity leaves the id at -1, which makes the check below skip saving
			// participants.
			if (eventEntity != null)
				event.getOccurrence().setId(eventEntity.getObjectId());
		} else {
			continuousEventOccurrenceDao.updateOccurrenceLastObservedTime(event.getOccurrence());
		}

		EventOccurrence savedEventOccurrence = event.getOccurrence();

		Map<EventParticipant, IElement> savedParticipants = new HashMap<>();
		if (savedEventOccurrence.getId() != -1) {
			savedParticipants = saveParticipantsAndStats(event);
		}

		// Returns a new Event wrapping the same occurrence and target; its participant map is
		// empty when the occurrence still has id -1.
		return new Event(savedEventOccurrence, event.getEventTarget(), savedParticipants);
	}

	@Override
	public Map<EventParticipant, IElement> saveParticipantsAndStats(Event event) {
		// The DAO returns the participant map it stored for this occurrence id, and the stats pass
		// below reads participant ids from that map.
		Map<EventParticipant, IElement> savedParticipants = continuousEventParticipaDao.addNewParticipants(
				event.getOccurrence().getId(), event.getParticipants());
		return updateParticipantStats(savedParticipants, true);
	}

	/**
	 * Walks every participant's stats, inserting them when saveOrUpdate is true and updating them
	 * otherwise; the only caller in this class passes true.
	 */
	private Map<EventParticipant, IElement> updateParticipantStats(Map<EventParticipant, IElement> participants,
			boolean saveOrUpdate) {
		for (Map.Entry<EventParticipant, IElement> participant : participants.entrySet()) {
			for (EventParticipantStats stat : participant.getKey().getStats()) {
				// Each stat takes its participant's id first, so the stat row points at the
				// participant it belongs to.
				stat.setEventParticipantId(participant.getKey().getId());
				if (saveOrUpdate)
					continuousEventParticipantStatsDao.saveNewStats(stat);
				else
					continuousEventParticipantStatsDao.updateStats(stat);
			}
		}
		return participants;
	}

	/**
	 * Picks the resource whose key identifies the event source: the element mapped to the trigger
	 * participant for dynamic thresholds, otherwise the primary participant's element.
	 */
	private ResourceKey determineEventContentionComponent(Event event) {
		IElement contentionComponent = null;
		if (event.getOccurrence().getType() == EventType.DYNAMIC_THRESHOLD) {
			contentionComponent = getTriggerVolumeForDynamicEvent(event);
			if(contentionComponent == null) {
				LOG.error("Unable to find trigger participant for dynamic event {}",event);
				return null;
			}
		} else {
			EventParticipant primaryParticipant = getOnePrimaryParticipant(event);
			if (primaryParticipant == null) {
				return null;
			}
			contentionComponent = getPrimaryObject(primaryParticipant);
			if(event.getOccurrence().getType() == EventType.TCI && 
				primaryParticipant.getParticipantType() == ElementType.QOS_VOLUME_WORKLOAD && contentionComponent != null ) {
				ThresholdPolicy thresholdPolicy = thresholdPolicySvc.getActiveThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());
				if(thresholdPolicy == null) {
					return null;
				}
				// Matches the active policy's name against the enum constant's name; only this TCI
				// policy redirects the component.
				if(thresholdPolicy.getName().equals(TCIPolicyType.TCI_VOLUME_STORAGE_EFFICIENCY_POLICY.name())) {
					QosVolumeWorkload workload = (QosVolumeWorkload)contentionComponent;
					if(workload.getVolumeId() == null) {
						return null;
					}
					// For this policy, a QoS volume workload is replaced by the volume it belongs
					// to, so the event is keyed on that volume.
					contentionComponent = volumeService.getVolume(workload.getVolumeId());
				}
			}
		}
		return ResourceKey.fromCanonicalForm(contentionComponent.getResourceKey());
	}

	private EventParticipant getOnePrimaryParticipant(Event event) {
		ThresholdPolicy policy = thresholdPolicySvc
				.getActiveThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());

		// For QoS policies, candidates are participants starting exactly at the event start that
		// are not policy groups, and the one with the largest first stat value wins; values 80 and
		// 120 give the 120 participant. Every candidate needs at least one stat, or get(0) throws.
		if (policy != null && policy.getPolicyType() == PolicyType.QOS) {
			Comparator<EventParticipant> participantComparator = Comparator
					.comparing(p -> p.getStats().get(0).getCurrentStatisticValue());
			long eventStartTime = event.getOccurrence().getStartTime();
			return event.getParticipants().keySet().stream()
					.filter(p -> p.getStartTime() == eventStartTime
							&& p.getParticipantType() != ElementType.QOS_POLICY_GROUP)
					.sorted(participantComparator.reversed()).findFirst().orElse(null);
		} else {
			Map<EventParticipant, IElement> participants = event.getParticipants();
			Set<EventParticipant> eventParticipants = participants.keySet();
			// For other policy types, or when no active policy is found, the first participant
			// flagged as primary threshold in the key set's iteration order is returned.
			for (EventParticipant participant : eventParticipants) {
				if (participant.isPrimaryThreshold()) {
					return participant;
				}
			}
			return null;
		}
	}

	/**
	 * Returns the element mapped to the first participant with the TRIGGER analysis role, not the
	 * participant itself; null when none has that role.
	 */
	private IElement getTriggerVolumeForDynamicEvent(Event event) {
		for (Map.Entry<EventParticipant, IElement> participantEntry : event.getParticipants().entrySet()) {
			if (EventParticipant.ThresholdAnalysisRole.TRIGGER.equals(participantEntry.getKey().getThresholdAnalysisRole())) {
				return participantEntry.getValue();
			}
		}
		return null;
	}

	/**
	 * Dispatches on participant type to the matching service lookup by participant id; types not
	 * listed give null.
	 */
	private Element getPrimaryObject(EventParticipant primaryParticipant) {
		switch (primaryParticipant.getParticipantType()) {
		case VOLUME:
			return volumeService.getVolume(primaryParticipant.getParticipantId());
		case AGGREGATE:
			return aggregateService.getAggregate(primaryParticipant.getParticipantId());
		case CLUSTER_NODE:
			return nodeService.getNode(primaryParticipant.getParticipantId());
		case CLUSTER:
			return clusterService.getCluster(primaryParticipant.getParticipantId());
		case VSERVER:
			return svmService.getVserver(primaryParticipant.getParticipantId());
		case LUN:
			return lunService.getLun(primaryParticipant.getParticipantId());
		case NAMESPACE:
			return namespaceService.getNamespace(primaryParticipant.getParticipantId());
		case NETWORK_LIF:
			return lifService.getNetworkLif(primaryParticipant.getParticipantId());
		case FCP_LIF:
			return lifService.getFcpLif(primaryParticipant.getParticipantId());
		case NVMF_FC_LIF:
			return lifService.getNvmfFcLif(primaryParticipant.getParticipantId());
		case NETWORK_PORT:
			return portService.getNetworkPort(primaryParticipant.getParticipantId());
		case FCP_PORT:
			return portService.getFcpPort(primaryParticipant.getParticipantId());
		case QOS_VOLUME_WORKLOAD:
			return qosVolumeWorkloadService.getQosVolumeWorkload(primaryParticipant.getParticipantId());
		default:
			return null;
		}
	}	

	@Transactional
	@Override
	public void updateEventsToObsolete(long clusterId, long acquisitionPollTime) {
		// The window in minutes is cycle count times stat period, so 3 cycles of 5 minutes give
		// 15, passed with the poll time to select events to obsolete.
		long defaultDurationInMinutes = configService.getInProgressCycleCount() * configService.getStatTimePeriodInMins();
		List<Long> eventIds = eventEntityManager.findEventsForClusterToObsolete(clusterId, acquisitionPollTime, defaultDurationInMinutes);
		obsoleteEvents(eventIds);
	}

	@Transactional
	@Override
	public void updateCapacityImbalanceEventsToObsolete(long time) {
		List<Long> eventIds = eventEntityManager.findCapacityImbalanceEventsToObsolete(time);
		obsoleteEvents(eventIds);
	}

	/**
	 * A null or empty list makes no calls; otherwise the events are obsoleted first and then the
	 * remediations tied to those same ids.
	 */
	private void obsoleteEvents(List<Long> eventIds) {
		if (eventIds != null && !eventIds.isEmpty()) {
			LOG.info("event ids to be obsoleted: {}", eventIds.toString());
			eventEntityManager.obsoleteEvents(null, eventIds);
			eventRemediationService.obsoleteRemediationsByEvents(eventIds);
		}		
	}
	/**
	 * Collects the event ids of the cluster's in-progress remediations and hands them with the
	 * poll time to renewEvents; nothing happens when there are none.
	 */
	@Transactional
	@Override
	public void renewEventsForInProgressRemediations(long clusterId, long acquisitionPollTime) {
		List<EventRemediation> remediations = eventRemediationService.getInProgressEventRemediationsByClusterId(clusterId);
		if(remediations != null && !remediations.isEmpty()) {
			// Several remediations on one event yield the same id more than once, since the ids
			// are not deduplicated.
			List<Long> eventIds = remediations.stream().map(r -> r.getEventId()).collect(Collectors.toList());
			eventEntityManager.renewEvents(eventIds, acquisitionPollTime);
		}
	}
}
