package com.soltevo.ipc.services.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.ContentionAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipant.ThresholdAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipant.UIRole;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.target.AggregateTarget;
import com.soltevo.ipc.domain.event.target.ITargetElement;
import com.soltevo.ipc.domain.event.target.QosPolicyGroupTarget;
import com.soltevo.ipc.domain.event.target.QosServiceCenterTarget;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosServiceCenter.QosCenterType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.event.service.InvalidTargetElementException;
import com.soltevo.ipc.services.incident.service.ElementStatValue;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * A collection of utility methods for use when working with events.
 *
 */
public class EventUtils {
	private static final EnumMap<EventTargetType, ElementType> EVENT_TARGET_TYPE_TO_ELEMENT_TYPE = Maps.newEnumMap(EventTargetType.class);
	static {
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.DISK_HDD, ElementType.AGGREGATE);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.DISK_SSD, ElementType.AGGREGATE);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.CPU_DBLADE, ElementType.QOS_SERVICE_CENTER);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.CPU_NBLADE, ElementType.QOS_SERVICE_CENTER);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.DELAY_CENTER_NETWORK, ElementType.QOS_SERVICE_CENTER);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.CLUSTER_INTERCONNECT, ElementType.QOS_SERVICE_CENTER);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.CP_COMPLETION, ElementType.QOS_SERVICE_CENTER);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.NVLOG_TRANSFER, ElementType.QOS_SERVICE_CENTER);
		EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.put(EventTargetType.POLICY_GROUP, ElementType.QOS_SERVICE_CENTER);
	}

	private static final Map<String, EventTargetType> ELEMENT_NAME_TO_EVENT_TARGET_TYPE = Maps.newHashMap();
	private static final List<String> SORTED_ELEMENT_NAMES = Lists.newArrayList();
	static {
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.CPU_DBLADE.toString(), EventTargetType.CPU_DBLADE);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.CPU_NBLADE.toString(), EventTargetType.CPU_NBLADE);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT.toString(), EventTargetType.CLUSTER_INTERCONNECT);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DELAY_CENTER_DISK_IO_AGGR.toString(), EventTargetType.DISK_HDD);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DELAY_CENTER_NETWORK.toString(), EventTargetType.DELAY_CENTER_NETWORK);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DELAY_CENTER_QOS_LIMIT.toString(), EventTargetType.POLICY_GROUP);
		// These two keys use name() while the others use toString(), so lookups must match
		// whichever string form each entry was built with.
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DISK_HDD.name(), EventTargetType.DISK_HDD);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DISK_SSD.name(), EventTargetType.DISK_SSD);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DELAY_CENTER_NVLOG_TRANSFER.
				toString(), EventTargetType.NVLOG_TRANSFER);
		ELEMENT_NAME_TO_EVENT_TARGET_TYPE.put(QosCenterType.DELAY_CENTER_WAFL_SUSP_CP.
				toString(), EventTargetType.CP_COMPLETION);

		// The sorted copy of the keys supports the binary search in getEventTargetTypeFromElement.
		// It has to be built after every put above, or keys added later would be missing from the
		// search.
		SORTED_ELEMENT_NAMES.addAll(ELEMENT_NAME_TO_EVENT_TARGET_TYPE.keySet());
		Collections.sort(SORTED_ELEMENT_NAMES);
	}

	private EventUtils() {
//		private ctor for utility class
	}

	/**
	 * Returns true if event is in-progress, otherwise false. This method can't tell if events in the past are being escalated, use isInProgress(EventOccurrence, EventParticipant) for that.
	 * @param event
	 * @return
	 */
	public static boolean isInProgress(Event event) {
		return isInProgress(event.getOccurrence());
	}

	public static boolean isInProgress(EventOccurrence occurrence) {
		return occurrence.getInProgress();
	}

	public static boolean isInProgress(EventOccurrence eventOccurrence, EventParticipant participant) {
		// Times are compared with ==. The participant counts as in progress only if it was seen in
		// the occurrence's latest observation; a participant seen only earlier does not.
		return eventOccurrence.getInProgress() && participant.getLastObservedTime() == eventOccurrence.getLastObservedTime();
	}

	public static EventParticipant getParticipant(Event event, UIRole role) {
		Set<EventParticipant> participants = event.getParticipants().keySet();
		Iterator<EventParticipant> iterator = participants.iterator();
		EventParticipant eventParticipant;

		while (iterator.hasNext()) {
			eventParticipant = iterator.next();
			Set<UIRole> uiRoles = eventParticipant.getUIRoles();

			if (uiRoles.contains(role)) {
				return eventParticipant;
			}
		}

		// Returns null when no participant has the role. If several do, the first found in the
		// set's iteration order wins.
		return null;
	}

	public static SetMultimap<UIRole, EventParticipant> getParticipantsByRole(Event event) {
		Multimap<UIRole, EventParticipant> map = HashMultimap.create();
		Set<EventParticipant> participants = event.getParticipants().keySet();
		Iterator<EventParticipant> iterator = participants.iterator();
		EventParticipant eventParticipant;

		while (iterator.hasNext()) {
			eventParticipant = iterator.next();
			Set<UIRole> uiRoles = eventParticipant.getUIRoles();
			for (UIRole uiRole : uiRoles) {
				map.put(uiRole, eventParticipant);
			}
		}

		// This cast holds because HashMultimap.create() returns a SetMultimap. Duplicate role and
		// participant pairs are stored once.
		return (SetMultimap<UIRole, EventParticipant>) map;
	}

	public static SetMultimap<UIRole, IElement> getParticipantElementsByRole(Event event) {
		Multimap<UIRole, IElement> map = HashMultimap.create();
		Set<Entry<EventParticipant, IElement>> participantEntryStream = event.getParticipants().entrySet();

		for (Entry<EventParticipant, IElement> participantEntry : participantEntryStream) {
			Set<UIRole> uiRoles = participantEntry.getKey().getUIRoles();
			for (UIRole uiRole : uiRoles) {
				map.put(uiRole, participantEntry.getValue());
			}
		}

		// Several participants with the same element under one role collapse to one entry, since
		// this is a set multimap.
		return (SetMultimap<UIRole, IElement>) map;
	}

	public static Set<EventParticipant> getParticipantsById(Event event, long participantId) {
		Set<EventParticipant> participantsReturn = Sets.newHashSet();

		Set<EventParticipant> participantKeys = event.getParticipants().keySet();
		for (EventParticipant localEventParticipant : participantKeys) {
			if (localEventParticipant.getParticipantId() == participantId) {
				participantsReturn.add(localEventParticipant);
			}
		}

		return participantsReturn;
	}

	/**
	 * Return the Element Type associated with this event target type.
	 * @param eventTargetType
	 * @return
	 */
	public static ElementType getElementTypeFromEventTargetType(EventTargetType eventTargetType) {
		ElementType elementType = EVENT_TARGET_TYPE_TO_ELEMENT_TYPE.get(eventTargetType);

		if (elementType == null) {
			// Only the types put in the static block have a mapping; any other type, including
			// null, is rejected.
			throw new IllegalArgumentException("No ElementType available for event target type " + eventTargetType);
		} else {
			return elementType;
		}
	}

	/**
	 * Return the Event Target Type associated with this Name & ElementType
	 * @param elementName
	 * @param elementType
	 * @return
	 */
	public static EventTargetType getEventTargetTypeFromElement(String elementName, ElementType elementType) {
		Preconditions.checkArgument(elementName != null);
		Preconditions.checkArgument(elementType != null);

		// Aggregates always map to DISK_HDD here, even where the forward table also maps DISK_SSD
		// to AGGREGATE.
		if (elementType == ElementType.AGGREGATE) {
			return EventTargetType.DISK_HDD;
		} else if (elementType == ElementType.QOS_SERVICE_CENTER) {
			// Binary search finds an exact name, or the insertion point between its sorted
			// neighbours; the keys must stay sorted for this, which the static block ensures.
			int index = Collections.binarySearch(SORTED_ELEMENT_NAMES, elementName);

			if (index >= 0) {
				return ELEMENT_NAME_TO_EVENT_TARGET_TYPE.get(elementName);
			} else {
				// Converts the negative result of binarySearch back to an insertion point. For
				// example, -3 means the name would sort at position 2, between the entries at 1
				// and 2.
				int insertionPt = -index - 1;

				// no exact match, so look for a known name contained in the element name
				// next to the insertion point
				if (insertionPt == 0) {
					String key = SORTED_ELEMENT_NAMES.get(insertionPt);

					if (elementName.contains(key)) {
						return ELEMENT_NAME_TO_EVENT_TARGET_TYPE.get(key);
					}
				} else if (insertionPt == SORTED_ELEMENT_NAMES.size()) {
					// At the end of the list, only the last key is a neighbour; reading at
					// insertionPt here would be past the end.
					String key = SORTED_ELEMENT_NAMES.get(SORTED_ELEMENT_NAMES.size() -1);

					if (elementName.contains(key)) {
						return ELEMENT_NAME_TO_EVENT_TARGET_TYPE.get(key);
					}
				} else {
					String key = SORTED_ELEMENT_NAMES.get(insertionPt);

					if (elementName.contains(key)) {
						return ELEMENT_NAME_TO_EVENT_TARGET_TYPE.get(key);
					}

					// Falls back to the key just before the insertion point. A name that extends a
					// known key, such as a key with a suffix, sorts right after that key.
					key = SORTED_ELEMENT_NAMES.get(insertionPt - 1);

					if (elementName.contains(key)) {
						return ELEMENT_NAME_TO_EVENT_TARGET_TYPE.get(key);
					}
				}
			}
		} else if (elementType == ElementType.QOS_POLICY_GROUP) {
			return EventTargetType.POLICY_GROUP;
		}

		// Reached for any other element type, and for a service center name with no exact or
		// neighbouring match.
		return EventTargetType.UNKNOWN;
	}

	/**
	 * Return the IElement/ITargetElement top Level target element for this Event.
	 */
	public static ITargetElement getTargetElement(IElement eventTarget) {
		if (eventTarget != null) {
			switch (eventTarget.getElementType()) {
			case AGGREGATE:
				return new AggregateTarget((Aggregate) eventTarget);
			case QOS_SERVICE_CENTER:
				return new QosServiceCenterTarget((QosServiceCenter) eventTarget);
			case QOS_POLICY_GROUP:
				return new QosPolicyGroupTarget((QosPolicyGroup) eventTarget);
			default:
				// An element type with no target wrapper fails here instead of returning null.
				// Null is kept for a null input only.
				throw new InvalidTargetElementException("Unsupported TargetElement " + eventTarget.getElementType().toString());
			}
		} else {
			return null;
		}
	}

	/**
	 * Reorder the workloads in the sorted event participants maps
	 * by putting bullies or victims (whichever applicable) to the beginning
	 * of the list.
	 * <p>The way the list is reordered is as follow:
	 * <ul>
	 * <li>if there is a list of workload ids which are tagged as bullies or victims (depending on the sort type),
	 * these workloads will be moved to the beginning of the list but the relative order
	 * among these workloads will remain the sort as if no move is done.</li>
	 * <li>based on the first step, the rest of the workloads will be appended to
	 * the list of workloads above to form the final ordered list of workloads</li>
	 *</ul>
	 * For example,
	 * <p>Before the method is called:
	 * <ol>
	 * <li>List 1 (sorted by latency) = {1,2,3,4,5}</li>
	 * <li>bullies or victims = {2,5}</li>
	 * </ol>
	 * <p> After the method is called:
	 * <ol>
	 * <li>List 1 (sorted by latency) = {2,5,1,3,4}</li>
	 * </ol>
	 * @param sortedEventParticipants in the same order such as throughput, latency
	 * etc. If null or empty, an empty map is returned
	 * @param contentionAnalysisRoleMap a map that track the contention analysis role of the workloads. Cannot be null.
	 * @param thresholdAnalysisRoleMap a map that track the threshold analysis role of the workloads. Cannot be null.
	 * @return a sorted event participant maps with list of bullies or victims at the top
	 */
	public static Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> moveBulliesAndVictimsToTop(
			Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> sortedEventParticipants,
			Map<Long, ContentionAnalysisRole> contentionAnalysisRoleMap,
			Map<Long, ThresholdAnalysisRole> thresholdAnalysisRoleMap) {
		// Callers get an immutable empty map in this case, not a new modifiable one.
		if (sortedEventParticipants == null || sortedEventParticipants.isEmpty()) {
			return Collections.emptyMap();
		}

		// A linked map keeps the caller's order of sort types in the result.
		Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> returnMap = Maps.newLinkedHashMap();

		// iterate through all the workload type and reorder the workloads
		// per list basis
		for (Entry<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> entry : sortedEventParticipants.entrySet()) {
			WorkloadSortType sortType = entry.getKey();
			Map<Long, ElementStatValue<Long, Float>> sortedMap = entry.getValue();

			boolean isBullySort = WorkloadSortType.isBullySortType(sortType);
			boolean isVictimSort = WorkloadSortType.isVictimSortType(sortType);
			// Maps for sort types that need no reordering are passed through as the same instance,
			// not copied.
			if (!isBullySort && !isVictimSort) {
				// this WorkloadSortType doesn't need to perform re-order
				// simply put the originally sorted map back into the returning map
				returnMap.put(sortType, sortedMap);

				continue;
			}

			List<Long> bullyOrVictimWorkloadList = Lists.newArrayList();
			List<Long> orderedWorkloadList = Lists.newArrayList();

			// Ids missing from a role map get null and fall to the ordinary list. Both role maps
			// are read only for the matching sort kind, but each must be non-null whenever that
			// kind appears.
			for (Long workloadId : sortedMap.keySet()) {
				// perform re-order

				if ((isBullySort && contentionAnalysisRoleMap.get(workloadId) == ContentionAnalysisRole.BULLY)
						|| (isVictimSort && thresholdAnalysisRoleMap.get(workloadId) == ThresholdAnalysisRole.TRIGGER)) {
					// this is a bully/victim workload
					bullyOrVictimWorkloadList.add(workloadId);
				} else {
					// this is not a bully/triggered victim workload
					// pass it into a list for later processing
					orderedWorkloadList.add(workloadId);
				}
			}

			// put all the bully/victim workloads at the top of the list,
			// keeping the same sort order as if no move takes place
			orderedWorkloadList.addAll(0, bullyOrVictimWorkloadList);
			// A linked map fixes the new order. For example, {1,2,3,4,5} with bullies {2,5}
			// becomes {2,5,1,3,4}.
			Map<Long, ElementStatValue<Long, Float>> reorderedWorkloadMap = Maps.newLinkedHashMap();
			for (Long workloadId : orderedWorkloadList) {
				reorderedWorkloadMap.put(workloadId, sortedMap.get(workloadId));
			}
			returnMap.put(sortType, reorderedWorkloadMap);
		}

		return returnMap;
	}

	/**
	 * This function determines if the input start time and end time can create a continuous data points in a timeseries.
	 *
	 * For example: input - (streamCount = 3) (PA interval = 300000ms) (drift adjust = 30000ms)
	 * </br>the function will return *True* for the following input
	 * </br> startTime = 600000L
	 * </br> endTime = 1200000L
	 * </br> because [600000] -> [900000] -> [1200000]
	 * </br>
	 * </br>the function will also return *True* for the following input
	 * </br> startTime = 600000L + driftAdjustTime
	 * </br> endTime = 1200000L
	 * </br> because [600000(incl drift)] -> [900000] -> [1200000]
	 * </br>
	 * </br>the function will return *false* for the following input
	 * </br> startTime = 900000L
	 * </br> endTime = 1200000L - driftAdjustTime (BOUNDARY CASE)
	 * </br> because [900000] -> [1200000(removed drift)]
	 * </br>
	 * </br>the function will return *false* for the following input (assume user highers the stream count to 4)
	 * </br> (streamCounter = 4)
	 * </br> startTime = 600000L
	 * </br> endTime = 1200000L
	 * </br> because [600000] -> [900000] -> [1200000]
	 *
	 * @param startTime the event's start time
	 * @param endTime the event's end time
	 * @param eventContinuousCount the number of continuous count used to determine a event
	 * @param statTimePeriodInMillis the stat collection time interval which is used to demarcate the data points in a time series in millisecs
	 * @param driftAdjustTimeInMillis the drift adjustment time in millisecs to handle the small time drifts
	 * @return true if the time period covers the required number of continuous data points; otherwise, false
	 */
	public static boolean isTimePeriodContinuous(long startTime, long endTime, int eventContinuousCount, long statTimePeriodInMillis, long driftAdjustTimeInMillis) {
		// if start time is after end time, return false
		if (startTime > endTime) {
			return false;
		}

		long timePeriod = endTime - startTime;
		// 1 subtracted since <eventContinousCount> also includes both the (start time & end time) in its count
		// for eg. 3 ( 10 & 30 ) -> [T1: 10] -> [T2: 20] -> [T3: 30]
		// since time frame of each interval is defined as [T1 - T2] + [T2 - T3] for streamCount = 3
		long continuousCountTimePeriod = ((long) (eventContinuousCount - 1)) * statTimePeriodInMillis;

		// The drift allowance lets a span fall just short of the full period and still count as
		// continuous. For example, 590000 + 30000 >= 600000.
		return (timePeriod + driftAdjustTimeInMillis) >= continuousCountTimePeriod;
	}

	/**
	 * Returns the event duration in minutes, based on the number of stat periods between start and last observed time.
	 * @param occurrence
	 * @param statTimePeriodInMins
	 * @return
	 */
	public static int getEventDuration(EventOccurrence occurrence, long statTimePeriodInMins) {
		// Rounds to the nearest whole number of periods, which absorbs small drift. For example,
		// 9.5 minutes over a 5 minute period rounds to 2.
		long numOfOccurrences = Math.round(((double)occurrence.getLastObservedTime() - occurrence.getStartTime()) / TimeUnit.MINUTES.toMillis(statTimePeriodInMins));

		// +1 since start is also counted as a occurrence.
		long eventDuration = (numOfOccurrences + 1 ) * statTimePeriodInMins;

		// The long is narrowed to int, so very long spans wrap around.
		return (int)eventDuration;
	}

	/**
	 * @param inProgressCycleCount in-progress cycle count threshold
	 * @param statTimePeriodInMins The sampling rate of the stats in minutes (2/5/15...)
	 * @return time until event will not be flagged as in-progress
	 */
	public static long getTimeUntilNotInProgress(long inProgressCycleCount, long statTimePeriodInMins) {
		// For example, 3 cycles at 5 minutes gives 900000 ms.
		return TimeUnit.MINUTES.toMillis(inProgressCycleCount * statTimePeriodInMins);
	}

	/**
	 * Builds a comma separated string out of EventType databaseIDs.
	 */
	public static String eventTypesToCommaSeparatedString(EventType[] eventTypes) {
		// A null or empty array gives an empty string, not a null result.
		if (eventTypes == null || eventTypes.length == 0) return "";

		StringBuilder sb = new StringBuilder();
		// All ids but the last get a trailing comma; the last is appended after the loop, so there
		// is no trailing comma. For example, ids 3, 7 and 9 give "3,7,9".
		for (int i = 0; i < eventTypes.length - 1; i++) {
			sb.append(String.valueOf(eventTypes[i].getDatabaseId()) + ",");
		}
		sb.append(eventTypes[eventTypes.length - 1].getDatabaseId());

		return sb.toString();
	}

	/**
	 * Calculates and returns the duration of the input event in minutes.
	 * For the <tt>eventType</tt> that is <code>VOLUME_MOVE</code>, the duration
	 * is end time - start time; otherwise, one stat time period is added to it.
	 * @param eventType
	 * @param startTime (milli secs)
	 * @param endTime (milli secs)
	 * @param statTimePeriod (milli secs)
	 * @return the duration of the input event.
	 */
	public static long getEventDuration(EventType eventType, long startTime, long endTime, long statTimePeriod) {
		// Each time is truncated to whole minutes before subtracting. For example, 0:59 to 1:01
		// gives 1 minute, not 0.
		long duration = TimeUnit.MILLISECONDS.toMinutes(endTime) - TimeUnit.MILLISECONDS.toMinutes(startTime);

		// volume move durations do not include the stat time period
		if (eventType != EventType.VOLUME_MOVE) {
			// A period under one minute adds 0 here.
			duration += TimeUnit.MILLISECONDS.toMinutes(statTimePeriod);
		}
		return duration;
	}

	/**
	 * Finds the max timestamp among the participant firmed stats' timestamps.
	 * @param stats
	 * @return the max timestamp among the participant firmed stats'
	 */
	public static Long findMaxEventParticipantStatTime(Collection<List<EventParticipantStats>> stats) {
		if (stats == null || stats.isEmpty()) {
			return null;
		}

		List<EventParticipantStats> allStats = stats.stream()
				.flatMap(List::stream)
				.collect(Collectors.toList());
		// Lists that are all empty give null, the same as no lists at all.
		if (allStats.isEmpty()) {
			return null;
		} else {
			// Stats with a null time would make the comparator throw. Among equal maximum times,
			// the first one found is kept.
			EventParticipantStats maxStat = allStats.stream()
					.max(Comparator.comparing(EventParticipantStats::getTime))
					.orElse(null);
			if (maxStat == null) {
				return null;
			} else {
				return maxStat.getTime();
			}

		}
	}
}
