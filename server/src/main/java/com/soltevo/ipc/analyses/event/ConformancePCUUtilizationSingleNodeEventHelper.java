/*
 * Creates and persists single-node PCU utilization conformance events from contention analysis
 * results. createEvent either extends a recent matching occurrence, found by
 * findContinuousEventOccurrence within a look-back window set by the policy's first ordered
 * threshold, or builds a fresh event whose participants findBullies fills from the node's CPU
 * dblade bully workloads. updateBulliesForAllNewPcuEvents reloads stored new events with this name
 * and reruns findBullies on them. The threshold, event, element and persistence services used here
 * come from the inherited helper.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.volume.VolumeAnalysis;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConformancePCUUtilizationSingleNodeEventHelper extends AbstractConformanceEventHelper {
	private static final Logger LOG = LoggerFactory.getLogger(ConformancePCUUtilizationSingleNodeEventHelper.class);

	/**
	 * Unique event-type name that updateBulliesForAllNewPcuEvents uses to query stored new events.
	 */
	public static final String CONFORMANCE_PCU_EVENT_NAME = "conformance-pcu-utilization-single-node-warning";

	@Inject
	private EventEntityManager eventEntityManager;

	@Autowired
	private VolumeAnalysis volumeAnalysis;

	@Autowired
	private IQosServiceCenterService qosScService;

	@Autowired
	private INodeService nodeService;

	@Override
	protected EventType getEventType() {
		return EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE;
	}

	@Override
	protected EventOccurrence findContinuousEventOccurrence(Event event) {
		EventOccurrence occ = event.getOccurrence();
		if (occ.getThresholdPolicyId() == null || event.getParticipants().isEmpty()) {
			return null;
		}

		ThresholdPolicy thresholdPolicy = thresholdPolicyService
				.getActiveThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());
		if (thresholdPolicy == null) {
			LOG.error("{} doesn't have a threshold policy associated with!", event.getOccurrence());
			return null;
		}

		// Only the first of the ordered thresholds sets the window, and a policy with no
		// thresholds makes next() throw.
		Threshold threshold = thresholdPolicy.getOrderedThresholds().iterator().next();

		// The window ends one millisecond before this start, so occurrences last observed at this
		// start are excluded; for example, with a 15-minute duration and a start of 10:00, it
		// covers 09:45:00.000 to 09:59:59.999.
		long startTime = occ.getStartTime() - getThresholdDurationInMilli(threshold);
		long endTime = occ.getStartTime() - 1;
		List<EventOccurrence> occurrences = eventService.getOccurrencesByPolicyAndLastObservedTime(occ.getType(),
				occ.getClusterId(), occ.getThresholdPolicyId(), occ.getNotificationLevel(), startTime, endTime);
		if (occurrences.isEmpty()) {
			return null;
		}

		if (event.getParticipants() == null || event.getParticipants().isEmpty()) {
			LOG.warn("New PCU event has no participants, cluster id {}, time {}", occ.getClusterId(),
					occ.getStartTime());
			return null;
		}
		// Only the first participant is checked, and it must be a cluster node.
		IElement element = event.getParticipants().values().iterator().next();
		if (element.getElementType() != ElementType.CLUSTER_NODE) {
			LOG.warn("New PCU event has no node participant, cluster id {}, time {}", occ.getClusterId(),
					occ.getStartTime());
			return null;
		}

		long nodeId = element.getObjId();
		QosServiceCenter qosSc = qosScService.getQosServiceCenterByNodeIdAndType(nodeId,
				QosServiceCenter.QosCenterType.CPU_DBLADE);
		if (qosSc == null) {
			LOG.warn("Cannot find cpu dblade service center for node {}", nodeId);
			return null;
		}

		// Earlier occurrences target the service center rather than the node, so the match is on
		// the service center's object id.
		for (EventOccurrence foundOcc : occurrences) {
			if (foundOcc.getTargetId() == qosSc.getObjId()) {
				return foundOcc;
			}
		}

		return null;
	}

	@Override
	protected EventOccurrence createEventOccurrence(IpcCoreContentionResults coreResult, EventType eventType) {
		IElement workload = coreResult.getContendingInfo().getWorkLoadObjects().get(0).getElementResource()
				.getTopologyNode().getElement();
		Long clusterId = elementService.getClusterIdFromElementTypeAndObjId(workload.getElementType(),
				workload.getObjId());

		long policyId = coreResult.getThresholdPolicyId();
		Notification.Level level = coreResult.getNotificationLevel();
		EventOccurrence eventOccurrence = null;
		long startTime = coreResult.getStartTime().getTime();
		if (coreResult.getElementResource() != null) {
			IElement target = coreResult.getElementResource().getTopologyNode().getElement();
			EventTargetType ttype = EventUtils.getEventTargetTypeFromElement(target.getName(),
					target.getElementType());
			eventOccurrence = new EventOccurrence(-1L, eventType, ttype, target.getObjId(),
					clusterId, startTime, level, policyId);
		} else {
			eventOccurrence = new EventOccurrence(-1L, eventType, EventTargetType.UNKNOWN, -1L,
					clusterId, startTime, level, policyId);
		}

		return eventOccurrence;
	}

	/**
	 * Duration in minutes is scaled by the breach percent using integer math: 30 minutes at 50
	 * percent gives 15 minutes, or 900000 ms, while 5 at 30 percent gives 150/100 = 1 minute.
	 */
	private long getThresholdDurationInMilli(Threshold threshold) {
		return TimeUnit.MINUTES
				.toMillis(threshold.getDuration().intValue() * threshold.getBreachPercent().intValue() / 100);
	}

	/**
	 * Skips events of another subtype or with no target, then recomputes bullies and saves
	 * participants and stats for the rest.
	 */
	public void updateBulliesForAllNewPcuEvents() {
		List<com.soltevo.dfm.entity.platform.event.Event> events = eventEntityManager
				.findNewEventsOfEventTypeValueByUniqueName(CONFORMANCE_PCU_EVENT_NAME);
		LOG.info("Found {} new PCU events", events.size());

		if (events.isEmpty()) {
			return;
		}

		events.forEach((e) -> {
			if (e.getSubType().intValue() == EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE.getDatabaseId()
					&& e.getTargetId() != null) {
				Event event = eventService.getEvent(e.getObjectId(), false);
				// An event whose last observed time still equals its start was never continued,
				// and createEvent already attached bullies to it when it was created.
				if (event.getLastObservedTime() == event.getOccurrence().getStartTime()) {
					return;
				}

				Event updatedEvent = findBullies(event);
				if (updatedEvent != null) {
					perfEventService.saveParticipantsAndStats(updatedEvent);
				}
			}
		});
	}

	/**
	 * Finds the node in one of two ways. An unsaved event (id -1) takes it from the first
	 * participant, which must be a Node. A saved event takes it from the service center named by
	 * the occurrence target. It then asks for CPU dblade bully workloads at the last observed time
	 * and returns null when no kept workload remains.
	 */
	private Event findBullies(Event event) {
		Node node;
		if (event.getOccurrence().getId() == -1L) {
			if (event.getParticipants() == null || event.getParticipants().isEmpty()) {
				LOG.warn("New PCU event has no participants, cluster id {}, time {}",
						event.getOccurrence().getClusterId(), event.getLastObservedTime());
				return null;
			}
			IElement element = event.getParticipants().values().iterator().next();
			if (!(element instanceof Node)) {
				LOG.warn("New PCU event has no node participant, cluster id {}, time {}",
						event.getOccurrence().getClusterId(), event.getLastObservedTime());
				return null;
			}

			node = (Node) element;
		} else {
			QosServiceCenter sc = qosScService.getQosServiceCenter(event.getOccurrence().getTargetId());
			if (sc == null) {
				LOG.info("Couldn't find service center object for ID {}", event.getOccurrence().getTargetId());
				return null;
			}

			node = nodeService.getNode(sc.getNodeId());
			if (node == null) {
				LOG.info("Couldn't find node object for ID {}", sc.getNodeId());
				return null;
			}
		}

		ContentionAnalysisResult bullyResults = volumeAnalysis.determineBullyWorkloads(new Date(event.getLastObservedTime()),
				node.getClusterId(), new IpcTopologyNode(node),	QosServiceCenter.QosCenterType.CPU_DBLADE);
		if (bullyResults == null) {
			LOG.info("No bully results for PCU event {}", event.getOccurrence().getId());
			return null;
		}

		boolean wkfound = false;
		Map<EventParticipant, IElement> participantMap = Maps.newHashMap();
		for (IpcCoreContentionResults bullyWkload : bullyResults.getCoreResult().getContendingInfo()
				.getWorkLoadObjects()) {
			IElement wkld = bullyWkload.getElementResource().getTopologyNode().getElement();
			// Non-user-defined QoS volume workloads are dropped, and bullies of any other element
			// type are kept.
			if (wkld.getElementType() == ElementType.QOS_VOLUME_WORKLOAD
					&& !((QosVolumeWorkload) wkld).isUserDefinedWorkload()) {
				continue;
			}

			EventParticipant eventParticipant = createEventParticipant(bullyWkload);
			eventParticipant.addStats(createEventParticipantStats(bullyWkload.getWorkLoadInfo().getStatResults(),
					bullyWkload.getStartTime().getTime()));
			// Participants are keyed by EventParticipant, so whether two bullies collapse into one
			// entry depends on its equality.
			participantMap.put(eventParticipant, bullyWkload.getElementResource().getTopologyNode().getElement());
			wkfound = true;
		}

		if (!wkfound) {
			LOG.info("No user workload found for PCU event {}", event.getOccurrence().getId());
			return null;
		}

		LOG.info("{} user workloads found for PCU event {}", participantMap.size(), event.getOccurrence().getId());

		// For an unsaved event, the occurrence is rebuilt to target the core result's element and
		// take that element's cluster. The original participants, including the node, are merged
		// in, and the event target is left null.
		if (event.getOccurrence().getId() == -1L) {
			IElement target = bullyResults.getCoreResult().getElementResource().getTopologyNode().getElement();
			EventTargetType ttype = EventUtils.getEventTargetTypeFromElement(target.getName(),
					target.getElementType());
			EventOccurrence curOcc = event.getOccurrence();
			EventOccurrence newOcc = new EventOccurrence(-1L, curOcc.getType(),
					ttype, target.getObjId(), target.getClusterId(),
					curOcc.getStartTime(), curOcc.getNotificationLevel(), curOcc.getThresholdPolicyId());
			newOcc.setLastObservedTime(newOcc.getStartTime());
			participantMap.putAll(event.getParticipants());
			return new Event(newOcc, null, participantMap);
		}

		// A saved event keeps its occurrence and target, and its participants are replaced by the
		// kept bullies.
		return new Event(event.getOccurrence(), event.getEventTarget(), participantMap);
	}

	@Override
	public List<Event> createEvent(ContentionAnalysisResult analysisResult) {
		Preconditions.checkArgument(analysisResult != null, "AnalysisResult cannot be null");
		List<Event> events = createNewEvent(analysisResult);

		if (events == null || events.isEmpty()) {
			return Collections.emptyList();
		}

		List<Event> updatedEvents = Lists.newArrayListWithExpectedSize(events.size());

		for (Event currentEvent : events) {
			EventOccurrence continuousOcc = findContinuousEventOccurrence(currentEvent);
			Event curEvent = null;
			if (continuousOcc == null) {
				EventOccurrence occ = currentEvent.getOccurrence();
				// A fresh occurrence records its start as its first observation before bullies are
				// looked up.
				occ.setLastObservedTime(occ.getStartTime());
				curEvent = findBullies(currentEvent);

			} else {
				continuousOcc.setLastObservedTime(currentEvent.getOccurrence().getStartTime());
				curEvent = new Event(continuousOcc, currentEvent.getEventTarget(), currentEvent.getParticipants());
			}

			if (curEvent != null) {
				curEvent = perfEventService.createEvent(curEvent);
				updatedEvents.add(curEvent);
			}
		}

		return updatedEvents;
	}
}
