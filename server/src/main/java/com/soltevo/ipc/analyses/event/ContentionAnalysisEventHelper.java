/*
 * Turns one contention analysis result into at most one warning-level DYNAMIC_THRESHOLD event,
 * targeted at the analysed element and carrying its workloads as participants. createNewEvent
 * builds the event, then hands the builder to createBullyVictimParticipantBuilders. That method
 * drops the event unless some workload is in TRIGGER state. It ranks workloads under several sort
 * types and keeps the union of the top N of each. It then groups the surviving workloads, mapped
 * to their volume where they have one, into bully, victim, other and insignificant participants.
 * getEventKey, getAnalysisTime and findContinuousEventOccurrence give the parent helper the key,
 * the time and the earlier occurrence it needs to match this result against existing events.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo.TriggerState;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.ContentionAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipant.ThresholdAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.CifsShareUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.LunUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.NFSExportsUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.VolumeUnaccountedWorkload;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.EventBuilder;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.incident.service.ElementStatValue;
import com.soltevo.ipc.services.incident.service.EventParticipantSortingService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContentionAnalysisEventHelper extends
		AnalysisEventHelper<ContentionAnalysisResult> {
	
	private static final Logger LOG = LoggerFactory.getLogger(ContentionAnalysisEventHelper.class);
	/**
	 * Used only by workloadToElement to resolve volume-backed workloads to their volume; set
	 * through the setter near the end of the class.
	 */
	private IVolumeService volumeService;
	/**
	 * Supplies the per-sort-type top-N limit used when clipping participants; set through the
	 * setter near the end of the class.
	 */
	private IConfigService configService;
	
	/**
	 * The event start time and the target stats both come from the core result's end time. The
	 * target stats come from the contending info rather than from any single workload.
	 */
	@Override
	protected List<Event> createNewEvent(
			ContentionAnalysisResult analysisResult) {

		IpcCoreContentionResults coreResult = analysisResult.getCoreResult();
		long endTime = coreResult.getEndTime().getTime();
		IElement target = coreResult.getElementResource().getTopologyNode().getElement();
		List<EventParticipantStats> stats = ipcStatResultsToEventParticipantStats(endTime,
				coreResult.getContendingInfo().getStatResults());
		
		EventBuilder eventBuilder = EventBuilder
				.ofNewEvent(EventType.DYNAMIC_THRESHOLD)
				.setEventTarget(target, stats)
				.setOccurrenceStartTime(endTime)
				.setOccurrenceNotificationLevel(Notification.Level.WARNING)
				.setB2BCP(analysisResult.isB2BCP());

		// Adds all participants to the builder as a side effect. It returns false when no workload
		// triggered, and in that case the builder is discarded without being built.
		boolean requiredParticipantsCreated = createBullyVictimParticipantBuilders(
				eventBuilder, analysisResult);

		Event event = requiredParticipantsCreated ? eventBuilder.build() : null;
		if (event == null) {
			return Collections.emptyList();
		}

		return Collections.singletonList(event);
	}
	
	/**
	 * Searches the window from getLastContinuousOccurrenceTime(start) up to one millisecond before
	 * this occurrence's start. It returns null when nothing of the same type and target was last
	 * observed in that window.
	 */
	@Override
	protected EventOccurrence findContinuousEventOccurrence(Event event) {
		EventOccurrence occ = event.getOccurrence();
		long startTime = eventService
				.getLastContinuousOccurrenceTime(occ.getStartTime());
		// Subtracting one keeps the window strictly before the new occurrence, so an occurrence
		// with the same start time is not matched against itself.
		long endTime = occ.getStartTime() - 1;
		List<EventOccurrence> occurrences = eventService
				.getOccurrencesByTargetAndLastObservedTime(
						EventType.DYNAMIC_THRESHOLD, occ.getTargetType(),
						occ.getTargetId(), startTime, endTime);
		if (occurrences.isEmpty()) {
			return null;
		}
		// Several matches are only logged; processing still goes on with the last one.
		if (occurrences.size() > 1) {
			StringBuffer sb = new StringBuffer(300);
			sb.append(
					"Found more than one matching occurrences, should have only 1. Occurrence to be matched: ")
					.append(occ).append("\nMatching occurrences: ");
			for (int i = 0; i < occurrences.size(); i++) {
				sb.append("\n").append(i).append(": ")
						.append(occurrences.get(i));
			}
			LOG.warn(sb.toString());
		}

		// Takes the final element in the order the event service returned.
		return occurrences.get(occurrences.size() - 1);
	}
	
	@Override
	protected long getAnalysisTime(ContentionAnalysisResult analysisResult) {
		// Epoch milliseconds of the analysis end. This is the same value used as the occurrence
		// start and the participant start time.
		return analysisResult.getCoreResult().getEndTime().getTime();
	}
	
	@Override
	protected EventKey getEventKey(ContentionAnalysisResult analysisResult) {
		// The target type depends on both the element name and its detailed type.
		ElementType elementType = analysisResult.getCoreResult()
				.getElementResource().getDetailedResourceType();
		String elementName = analysisResult.getCoreResult()
				.getElementResource().getName();
		// The element resource id is a composite unique id, so it is translated back to the IPC
		// object id before it goes into the key.
		return new EventKey(EventType.DYNAMIC_THRESHOLD,
			    EventUtils.getEventTargetTypeFromElement(elementName, elementType),
				IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(analysisResult.getCoreResult().getElementResource().getId()));
	}
	
	/**
	 * Works in two passes over the same workload list. The first pass records the role, trigger
	 * state and stats of each workload under its composite id, and returns false if no workload is
	 * in TRIGGER state. The workloads are then ranked per sort type, bullies and victims are moved
	 * up, and each ranking is clipped to the top N. The second pass builds participants only for
	 * workloads whose composite id survived clipping, grouped by role.
	 */
	private boolean createBullyVictimParticipantBuilders(
			EventBuilder eventBuilder, ContentionAnalysisResult analysisResult) {

		IpcCoreContentionResults coreResult = analysisResult.getCoreResult();
		long endTime = coreResult.getEndTime().getTime();

		LinkedHashMap<Element, List<EventParticipantStats>> bullyElementStatsMap = Maps
				.newLinkedHashMap();
		LinkedHashMap<Element, List<EventParticipantStats>> victimElementStatsMap = Maps
				.newLinkedHashMap();
		LinkedHashMap<Element, List<EventParticipantStats>> otherElementStatsMap = Maps
				.newLinkedHashMap();
		
		LinkedHashMap<Element, List<EventParticipantStats>> insignificantElementStatsMap = Maps
				.newLinkedHashMap();
		
		// threshold analysis role of each element kept as participant
		Map<Element, EventParticipant.ThresholdAnalysisRole> elementThresholdAnalysisRoleMap = Maps
				.newHashMap();

		// Filled only for TRIGGER workloads whose actual resource id is non-null.
		// createParticipants sets this id on the participant only when an entry exists.
		Map<Element, Long> elementActualTargetIdMap = Maps.newHashMap();
		
		// Bully/Victim/Other participant stats
		//    keyed by the unique composite workload id
		Map<Long, List<EventParticipantStats>> unsortedWorkloadToStatsMap = new LinkedHashMap<Long, List<EventParticipantStats>>();
		
		// Both maps are keyed by composite id and read by moveBulliesAndVictimsToTop to decide
		// which workloads go first.
		Map<Long, ContentionAnalysisRole> contentionAnalysisRoleMap = Maps.newHashMap();
		Map<Long,ThresholdAnalysisRole> thresholdAnalysisRoleMap = Maps.newHashMap();

		boolean isTriggerPresent = false;

		for (IpcCoreContentionResults workload : coreResult
				.getContendingInfo().getWorkLoadObjects()) {
			List<EventParticipantStats> participantStatsList = ipcStatResultsToEventParticipantStats(
					endTime, workload.getWorkLoadInfo().getStatResults());
			
			// Using UniqueIds assigned by IPC, workloadIds are type+workloadId mapped to a large number space. 
			Long uniqueWorkloadId = IpcContentionObjectIdTranslator.createUniqueObjIdIdForAnyEnumType(
					workload.getElementResource().getId(),workload.getWorkLoadInfo().getContType().toInt());
			
			// A contender type outside the four known ones is skipped before its stats are stored,
			// so it can never reach the sorted lists or become a participant.
			ContentionAnalysisWLContenderType contenderType = workload.getWorkLoadInfo().getContType();
			if (contenderType == ContentionAnalysisWLContenderType.DRIVER) {
				contentionAnalysisRoleMap.put(uniqueWorkloadId, ContentionAnalysisRole.BULLY);
			} else if (contenderType == ContentionAnalysisWLContenderType.VICTIM) {
				contentionAnalysisRoleMap.put(uniqueWorkloadId, ContentionAnalysisRole.VICTIM);	
			} else if (contenderType == ContentionAnalysisWLContenderType.INSIGNIFICANT) {
				contentionAnalysisRoleMap.put(uniqueWorkloadId, ContentionAnalysisRole.INSIGNIFICANT);
			} else if (contenderType == ContentionAnalysisWLContenderType.OTHER) {
				contentionAnalysisRoleMap.put(uniqueWorkloadId, ContentionAnalysisRole.OTHER);
			} else {
				continue; //shouldn't happen
			}

			TriggerState triggerState = workload.getWorkLoadInfo().getTriggerState();
			// Stores null for NOT_A_TRIGGER workloads, because toThresholdAnalysisRole maps that
			// state to null.
			thresholdAnalysisRoleMap.put(uniqueWorkloadId,toThresholdAnalysisRole(triggerState));

			if (triggerState == TriggerState.TRIGGER) {
				isTriggerPresent = true;
			}
			unsortedWorkloadToStatsMap.put(uniqueWorkloadId, participantStatsList);
		}
		
		// Without at least one TRIGGER workload no event is produced, even when bullies or victims
		// exist.
		if (!isTriggerPresent) {
			return false;
		}
		
		//TODO: move below codes to utility method 
		IElement targetResource = coreResult.getElementResource()
				.getTopologyNode().getElement();
		// PAIN_INDEX is always ranked. Policy groups and some service-center types add an absolute
		// and an abnormal ranking; any other target or center type is ranked by pain index alone.
		Set<WorkloadSortType> sortTypes = Sets
				.newHashSet(WorkloadSortType.PAIN_INDEX);
		
		if (targetResource
				.getElementType() == ElementType.QOS_POLICY_GROUP) {
			sortTypes.add(WorkloadSortType.ABSOLUTE_PERCENT_QOS_LIMIT);
			sortTypes.add(WorkloadSortType.ABNORMAL_PERCENT_QOS_LIMIT);
		} else if (targetResource
				.getElementType() == ElementType.QOS_SERVICE_CENTER) {
			// The cast is guarded by the element-type check just above.
			QosServiceCenter qosServiceCenter = ((QosServiceCenter) targetResource);
			switch (qosServiceCenter.getQosCenterType()) {
			case DISK_HDD:
			case CPU_DBLADE:
			case CPU_NBLADE:
				sortTypes.add(WorkloadSortType.ABSOLUTE_UTILIZATION);
				sortTypes.add(WorkloadSortType.ABNORMAL_UTILIZATION);
				break;

			case DELAY_CENTER_CLUSTER_INTERCONNECT:
				sortTypes.add(WorkloadSortType.ABSOLUTE_QUEUE_DEPTH);
				sortTypes.add(WorkloadSortType.ABNORMAL_QUEUE_DEPTH);
				break;

			case DELAY_CENTER_NVLOG_TRANSFER:
				sortTypes.add(WorkloadSortType.ABSOLUTE_WRITE_DATAPS);
				sortTypes.add(WorkloadSortType.ABNORMAL_WRITE_DATAPS);
				break;
			}
		}

	    // Yields one ranked map per requested sort type, each keyed by composite workload id.
	    Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> sortedEventParticipants =
	    		EventParticipantSortingService.getSortedParticipantsWithElementStatValues(unsortedWorkloadToStatsMap, sortTypes);
	    
		Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> reorderedEventParticipants = EventUtils
					.moveBulliesAndVictimsToTop(sortedEventParticipants,
							contentionAnalysisRoleMap,
							thresholdAnalysisRoleMap);
		
		// N applies to each sort type separately, so more than N workloads can survive. For
		// example, with PAIN_INDEX, ABSOLUTE_UTILIZATION and ABNORMAL_UTILIZATION and N = 5, up to
		// 15 distinct workloads are kept, and fewer when the three rankings overlap.
		int numOfTopWorkloadsToPersist = configService.getNumOfTopWorkloadsToPersist();
		
		/*
		 * Clip the top N event participants after sorting for each sorting logic
		 * (TODO also ensure that bully/victim are not cut-off)
		 **/
		Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> clippedSortedEventParticipants = 
				clipTopEventParticipants(reorderedEventParticipants, numOfTopWorkloadsToPersist);
		
		/*
		 * Collect the sorting logics (pain index etc') that still have
		 * workloads after clipping.
		 */
		Set<WorkloadSortType> nonEmptySortTypes = Sets.newHashSet();
		for(Entry<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> entry: clippedSortedEventParticipants.entrySet())
		{
			Map<Long, ElementStatValue<Long, Float>> sortedMap = entry.getValue();
			if(sortedMap != null && !sortedMap.isEmpty())
			{
				nonEmptySortTypes.add(entry.getKey());
			}
		}
		
		// Membership in this set decides which workloads become participants in the loop below.
		Set<Long> uniqueWorkloadSet = createUniqueSetOfWorkloads(clippedSortedEventParticipants);
						
		// Now look at the workloads and create a participant for them
		for (IpcCoreContentionResults workload : coreResult
				.getContendingInfo().getWorkLoadObjects()) {
			
			/*
			 * Only create participant stats for workloads that are kept
			 * after clipping.
			 */
			Long workloadId = workload.getElementResource().getId();
			// Rebuilds the same composite id as the first pass, so the lookup matches the keys
			// produced by sorting and clipping.
			if(!uniqueWorkloadSet.contains(IpcContentionObjectIdTranslator.createUniqueObjIdIdForAnyEnumType(workloadId, workload.getWorkLoadInfo().getContType().toInt())))
			{
				continue;
			}
			
			ContentionAnalysisWLContenderType contenderType = workload
					.getWorkLoadInfo().getContType();

			List<EventParticipantStats> participantStatsList = ipcStatResultsToEventParticipantStats(
					endTime, workload.getWorkLoadInfo().getStatResults());
			unsortedWorkloadToStatsMap.put(workloadId, participantStatsList);
			
			EventParticipant.ContentionAnalysisRole role;
			if (contenderType == ContentionAnalysisWLContenderType.DRIVER) {
				LOG.debug("WORKLOAD ID {} is Type {}",workloadId,contenderType);
				role = EventParticipant.ContentionAnalysisRole.BULLY;
			} else if (contenderType == ContentionAnalysisWLContenderType.VICTIM) {
				LOG.debug("WORKLOAD ID {} is Type {}",workloadId,contenderType);
				role = EventParticipant.ContentionAnalysisRole.VICTIM;
			} else if (contenderType == ContentionAnalysisWLContenderType.INSIGNIFICANT) {
				LOG.debug("WORKLOAD ID {} is Type {}",workloadId,contenderType);
				role = EventParticipant.ContentionAnalysisRole.INSIGNIFICANT;
			} else if (contenderType == ContentionAnalysisWLContenderType.OTHER) {
				LOG.debug("WORKLOAD ID {} is Type {}",workloadId,contenderType);
				role = EventParticipant.ContentionAnalysisRole.OTHER;
			} else {
				//Easier to filter than enforce
				continue; //shouldn't happen
			}

			// Volume-backed workloads resolve to their volume, so several workloads can map to the
			// same element.
			Element element = workloadToElement(workload
					.getElementResource().getTopologyNode().getElement());
			if(role == EventParticipant.ContentionAnalysisRole.BULLY){
				// When several workloads share an element within a role, the first one met keeps
				// its stats and later ones are ignored.
				if (!bullyElementStatsMap.containsKey(element)) {
					bullyElementStatsMap.put(element, participantStatsList);
				}
			} else if (role == EventParticipant.ContentionAnalysisRole.INSIGNIFICANT) {
				if (!insignificantElementStatsMap.containsKey(element)) {
					insignificantElementStatsMap.put(element, participantStatsList);
				}
			} else if (role == EventParticipant.ContentionAnalysisRole.OTHER) {
				if (!otherElementStatsMap.containsKey(element)) {
					otherElementStatsMap.put(element, participantStatsList);
				}
			} else {
				// Only VICTIM reaches this branch, because every other type either matched above
				// or was skipped.
				if (!victimElementStatsMap.containsKey(element)) {
					victimElementStatsMap.put(element, participantStatsList);
				}
			}

			EventParticipant.ThresholdAnalysisRole taRole = 
				toThresholdAnalysisRole(workload.getWorkLoadInfo().getTriggerState());
			// This map is shared by all roles and overwritten on each workload. The last workload
			// mapped to an element therefore decides its threshold role, which may be null.
			elementThresholdAnalysisRoleMap.put(element, taRole);
			
			// Only TRIGGER workloads record an actual target id; INSIGNIFICANT_TRIGGER ones do
			// not.
			if (taRole == EventParticipant.ThresholdAnalysisRole.TRIGGER) {
				Long actualTargetId = workload.getWorkLoadInfo().getActualResourceId();
				if (actualTargetId != null) {
					elementActualTargetIdMap.put(element, actualTargetId);
				}
			}
		}

		// Participants are added role by role in this order. An element that appears in two role
		// maps, for example a volume with one driver workload and one victim workload, is added
		// once for each role.
		createParticipants(eventBuilder, bullyElementStatsMap,
				elementThresholdAnalysisRoleMap, elementActualTargetIdMap,
				EventParticipant.ContentionAnalysisRole.BULLY, endTime);
		createParticipants(eventBuilder, victimElementStatsMap,
				elementThresholdAnalysisRoleMap, elementActualTargetIdMap,
				EventParticipant.ContentionAnalysisRole.VICTIM, endTime);
		createParticipants(eventBuilder, otherElementStatsMap,
				elementThresholdAnalysisRoleMap, elementActualTargetIdMap,
				EventParticipant.ContentionAnalysisRole.OTHER, endTime);
		createParticipants(eventBuilder, insignificantElementStatsMap,
				elementThresholdAnalysisRoleMap, elementActualTargetIdMap,
				EventParticipant.ContentionAnalysisRole.INSIGNIFICANT, endTime);

		return true;
	}
	
	private static EventParticipant.ThresholdAnalysisRole toThresholdAnalysisRole(
			TriggerState state) {
		// A null state makes this switch throw NullPointerException. NOT_A_TRIGGER and any
		// unlisted state both give null.
		switch (state) {
		case TRIGGER:
			return EventParticipant.ThresholdAnalysisRole.TRIGGER;
		case INSIGNIFICANT_TRIGGER:
			return EventParticipant.ThresholdAnalysisRole.INSIGNIFICANT_TRIGGER;
		case NOT_A_TRIGGER:
			return null;
		default:
			return null;
		}
	}
	
	/**
	 * For each workload 'sorting', limit it to n top. For example;
	 * If there are 5 workload ids in the map after sorting and if we 
	 * are only looking at the top 2 - there should be only 2 sorted 
	 * workload ids in the map per workload sorting logic.
	 */
	private static Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> clipTopEventParticipants(
		Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> eventParticipants,
		int numOfTopWorkloadsToPersist) {
				
		// The outer map is a HashMap, so the order of sort types is not kept. Each inner map is a
		// LinkedHashMap, so rank order is kept.
		Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> topEventParticipants = 
				new HashMap<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>>();
				
		for (Entry<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> sortedEventParticpantsMap : eventParticipants
				.entrySet()) {
			
			Map<Long, ElementStatValue<Long, Float>> sortedStats = sortedEventParticpantsMap.getValue();
			// Copies entries in the iteration order of the ranked map; clipping keeps the top
			// entries only if that order is the rank order.
			List<Entry<Long, ElementStatValue<Long, Float>>> sortedMapList = new ArrayList<Entry<Long, ElementStatValue<Long, Float>>>(sortedStats.size());
			
			for(Entry<Long, ElementStatValue<Long, Float>> sortedMapEntry: sortedStats.entrySet())
			{
				sortedMapList.add(sortedMapEntry);
			}
			
			List<Entry<Long, ElementStatValue<Long, Float>>> clippedSortedList = new ArrayList<Entry<Long, ElementStatValue<Long, Float>>>();
			if (!sortedMapList.isEmpty()) {			
				// Keeps the first min(size, N) entries: with 5 ranked workloads and N = 2, the
				// first two remain, and N = 0 keeps none. A negative N makes subList throw
				// IndexOutOfBoundsException.
				clippedSortedList = sortedMapList.subList(0,
						Math.min(sortedMapList.size(),
								numOfTopWorkloadsToPersist));
			}
			
			Map<Long, ElementStatValue<Long, Float>> clippedSortedMap = new LinkedHashMap<Long, ElementStatValue<Long, Float>>();
			for (int i = 0; i < clippedSortedList.size(); i++) {
				clippedSortedMap.put(clippedSortedList.get(i).getKey(), clippedSortedList.get(i).getValue());
			}
			topEventParticipants.put(sortedEventParticpantsMap.getKey(), clippedSortedMap);
				
		}
		return topEventParticipants;
	}

	/**
	 * Create 1 unique set out of the workloads from all different sorting logics
	 * as each will have top n workloads.
	 */
	private static Set<Long> createUniqueSetOfWorkloads(Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> clippedSortedEventParticipants) {
		// A set, so a workload ranked under several sort types appears once.
		Set<Long> uniqueWorkloadSet = Sets.newHashSet();
		for(Entry<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> entry: clippedSortedEventParticipants.entrySet())
		{
			for(Entry<Long, ElementStatValue<Long, Float>> wrkldStatEntry: entry.getValue().entrySet())
			{
				if(!uniqueWorkloadSet.contains(wrkldStatEntry.getKey()))
				{
					uniqueWorkloadSet.add(wrkldStatEntry.getKey());
				}
			}
		}
		return uniqueWorkloadSet;
	}
	
	/**
	 * Each participant is non-primary and starts at the analysis end time. Its threshold role
	 * comes from the shared element map and may be null. The stats list is passed along with the
	 * participant builder.
	 */
	private static void createParticipants(
			EventBuilder eventBuilder,
			Map<Element, List<EventParticipantStats>> elementStatsMap,
			Map<Element, EventParticipant.ThresholdAnalysisRole> elementThresholdAnalysisRoleMap, 
			Map<Element, Long> elementActualTargetIdMap,
			EventParticipant.ContentionAnalysisRole contentionAnalysisRole,
			long analysisEndTime) {

		for (Entry<Element, List<EventParticipantStats>> entry : elementStatsMap
				.entrySet()) {
			Element element = entry.getKey();
			EventBuilder.EventParticipantBuilder participantBuilder = 
				EventBuilder.createParticipant(element, contentionAnalysisRole, elementThresholdAnalysisRoleMap.get(element))
					.setStartTime(analysisEndTime).setIsPrimary(false);
			if (elementActualTargetIdMap.containsKey(element)) {
				participantBuilder.setActualTargetId(elementActualTargetIdMap.get(element));
			}
			eventBuilder.addParticipant(participantBuilder, entry.getValue());
		}
	}
	
	/**
	 * Map a contention analysis workload to the {@link Element} used as
	 * event participant.
	 * 
	 * Workloads that belong to a volume resolve to that volume; a
	 * QoS volume workload without volume id and all other element types
	 * are used as they are.
	 * 
	 * @param workload
	 * 		the workload element
	 * @return
	 * 		the volume of the workload or the workload element itself
	 */
	private Element workloadToElement(IElement workload) {
		Long id = null;
		Element e = null;
		
		// Unaccounted workloads always resolve through their volume id. A QoS volume workload
		// resolves through its volume id only when that id is non-null. VOLUME and every other
		// type are returned unchanged, which relies on the IElement also being an Element.
		switch (workload.getElementType()) {
		case QOS_VOLUME_WORKLOAD:
			id = ((QosVolumeWorkload) workload).getVolumeId();
			if (id == null) {
				e = (Element) workload;
				if(LOG.isDebugEnabled()) {
					LOG.debug(">>>>>>>>>>>>>>> Element was NULL, Reassigning....., Element ID {} EType {}", 
						e.getObjId(), e.getElementType().toString());
				}
				break;
			} else {
				// The volume service result is returned as is.
				e = volumeService.getVolume(id);
			}
			break;
		case VOLUME_UNACCOUNTED_WORKLOAD:
			id = ((VolumeUnaccountedWorkload) workload).getVolumeId();
			e = volumeService.getVolume(id);
			break;
		case LUN_UNACCOUNTED_WORKLOAD:
			id = ((LunUnaccountedWorkload) workload).getVolumeId();
			e = volumeService.getVolume(id);
			break;
		case CIFS_SHARE_UNACCOUNTED_WORKLOAD:
			id = ((CifsShareUnaccountedWorkload) workload).getVolumeId();
			e = volumeService.getVolume(id);
			break;
		case NFS_EXPORTS_UNACCOUNTED_WORKLOAD:
			id = ((NFSExportsUnaccountedWorkload) workload).getVolumeId();
			e = volumeService.getVolume(id);
			break;
		case VOLUME:
			e = (Element) workload;
			break;
		default:
			e = (Element) workload; 
			break;
		}

		return e;

	}


	private static List<EventParticipantStats> ipcStatResultsToEventParticipantStats(
			long time, List<IpcStatResults> ipcStatResultsList) {
		// Null or empty input returns Collections.emptyList(), which is immutable, so callers must
		// not add to it.
		if (ipcStatResultsList == null || ipcStatResultsList.isEmpty())
			return Collections.emptyList();

		List<EventParticipantStats> participantStatsList = Lists
				.newArrayListWithExpectedSize(ipcStatResultsList.size());

		for (IpcStatResults ipcStatResults : ipcStatResultsList) {
			// Results without a dynamic state are dropped, so the output can be shorter than the
			// input or empty.
			if (ipcStatResults.getDynState() == null) {
				continue;
			}

			EventParticipantStats participantStats = new EventParticipantStats();
			// Every stat in one call gets the same time, which is the analysis end time passed by
			// both callers.
			participantStats.setTime(time);
			participantStats.setStatType(ipcStatResults.getStatisticName());
			participantStats.setCurrentStatisticValue(ipcStatResults
					.getCurrentStatisticValue());
			participantStats.setForecastStatisticValue(ipcStatResults
					.getForecastStatisticValue());
			participantStats.setDynamicRangeChange(ipcStatResults
					.getDynamicRangeChange());
			participantStats.setAbsChangeStatisticValue(ipcStatResults
					.getAbsChangeStatisticValue());
			participantStats
					.setDynState(ipcStatResults.getDynState());
			participantStats.setUpperThreshold(ipcStatResults
					.getUpperThreshold());
			participantStats.setLowerThreshold(ipcStatResults
					.getLowerThreshold());
			participantStatsList.add(participantStats);
		}

		return participantStatsList;
	}

	/**
	 * Setter injection by Spring; workloadToElement needs this service before it runs.
	 */
	@Autowired
	public void setVolumeService(IVolumeService volumeService) {
		this.volumeService = volumeService;
	}

	/**
	 * Setter injection by Spring; the participant builder reads the top-N limit from this service
	 * on each call.
	 */
	@Autowired
	public void setConfigService(IConfigService configService) {
		this.configService = configService;
	}
}
