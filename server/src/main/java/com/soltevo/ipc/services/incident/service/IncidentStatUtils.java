package com.soltevo.ipc.services.incident.service;

import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.stats.WorkloadSortType;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public final class IncidentStatUtils {

	private static Logger log = Logger.getLogger(IncidentStatUtils.class);

	private IncidentStatUtils() {
		// prevent external instantiation
	}

	/**
	 * Based on the incident's target information, determine the stat types that
	 * can be rendered in the impact section.
	 * 
	 * @param incident
	 *            the incident.
	 * @return
	 */
	public static Set<WorkloadSortType> getIncidentSortTypes(Event incident) {
		// The empty set returned here is immutable, so callers must not add to it.
		if (incident == null || incident.getEventTarget() == null) {
			return Collections.emptySet();
		}
		// Insertion order is kept so that the pain index always comes first.
		Set<WorkloadSortType> sortTypes = Sets.newLinkedHashSet();
		sortTypes.add(WorkloadSortType.PAIN_INDEX); // display pain index with
													// all categories.
		IElement target = incident.getEventTarget().getElement();
		// This assumes that a target is present; a null element would throw here.
		if (target.getElementType() == ElementType.QOS_POLICY_GROUP) {
			// QoSPG policy group type
			sortTypes.add(WorkloadSortType.ABNORMAL_PERCENT_QOS_LIMIT);
			sortTypes.add(WorkloadSortType.ABSOLUTE_PERCENT_QOS_LIMIT);
		} else if (target.getElementType() == ElementType.QOS_SERVICE_CENTER) {
			// QoS center type
			QosServiceCenter qosSC = (QosServiceCenter) target;
			// Any other center type adds nothing, so only the pain index is returned.
			switch (qosSC.getQosCenterType()) {
			case DISK_HDD:
			case DISK_SSD:
			case CPU_DBLADE:
			case CPU_NBLADE:
				sortTypes.add(WorkloadSortType.ABNORMAL_UTILIZATION);
				sortTypes.add(WorkloadSortType.ABSOLUTE_UTILIZATION);
				break;
			case DELAY_CENTER_CLUSTER_INTERCONNECT:
				sortTypes.add(WorkloadSortType.ABNORMAL_QUEUE_DEPTH);
				sortTypes.add(WorkloadSortType.ABSOLUTE_QUEUE_DEPTH);
				break;
			case DELAY_CENTER_NVLOG_TRANSFER:
				sortTypes.add(WorkloadSortType.ABNORMAL_WRITE_DATAPS);
				sortTypes.add(WorkloadSortType.ABSOLUTE_WRITE_DATAPS);
				break;
			default:
				break;
			}
		}
		return sortTypes;
	}

	/**
	 * Get the set of unique stat types for the given set of sort types.
	 * 
	 * @param sortTypes
	 *            the set of sort types.
	 * @return
	 */
	public static Set<com.soltevo.ipc.domain.common.StatType> getUniqueStatTypesForSortTypes(Set<WorkloadSortType> sortTypes) {
		// Several sort types can share one stat type, and the set keeps each stat type once in
		// first-seen order.
		if (sortTypes == null || sortTypes.isEmpty()) {
			return Collections.emptySet();
		}
		Set<com.soltevo.ipc.domain.common.StatType> uniqueStatTypes = Sets.newLinkedHashSet();
		for (WorkloadSortType sortType : sortTypes) {
			uniqueStatTypes.add(sortType.getStatType());
		}
		return uniqueStatTypes;
	}

	/**
	 * The given list of time periods will be modified to combine episodes that are contiguous within the given allowed
	 * interval. The result is that the list of TimePeriods is not only sorted, but its
	 * periods do not overlap nor become adjacent to any following time period.
	 * 
	 * @param timePeriodList
	 * @param statTimePeriod
	 */
	public static void combineTimePeriods(List<TimePeriod> timePeriodList, long statTimePeriod) {
		if (timePeriodList == null) {
			return;
		}
		// Periods whose gap is at most one stat period plus a minute are merged. With a 5-minute
		// stat period, an episode ending at 10:00 and one starting at 10:06 become one; one
		// starting at 10:06:01 does not.
		final long continuousTime = statTimePeriod + TimeUnit.MINUTES.toMillis(1);
		// Each pass merges at most one pair and restarts the scan from the start, so the loop ends
		// only after a full scan finds nothing to merge.
		while (timePeriodList.size() >= 2) {
			// Iterate over each time period. Add time periods that are adjacent in time 
			// to each other.
			boolean timePeriodCombined = false;
			line1: for (int i = 0; i < timePeriodList.size(); ++i) {
				TimePeriod timePeriodI = timePeriodList.get(i);
				// Only look ahead in the list, since the i-th period is removed on combination
				for (int j = i + 1; j < timePeriodList.size(); ++j) {
					TimePeriod timePeriodJ = timePeriodList.get(j);
					// If [s1, e1] intersects with [s2, e2], combined both periods into 
					// one episode: [s1, max(e1, e2)].
					long startI = timePeriodI.getStartTime();
					long endI = timePeriodI.getEndTime();
					long startJ = timePeriodJ.getStartTime();
					long endJ = timePeriodJ.getEndTime();
					// An empty result means the ranges do not intersect. Only the emptiness of the
					// result is used, not its contents.
					List<Long> intersection = DateUtil.getDateRangeIntersection(startI, endI, startJ, endJ);
					if (intersection.isEmpty()) {
						// Check if the two periods are adjacent
						if (endI < startJ && endI + continuousTime >= startJ) {
							// e1 < s2, and (e1 + continuousTime) >= s2
							timePeriodList.set(j, new TimePeriod(startI, endJ));
							timePeriodCombined = true;
						} else if (endJ < startI && endJ + continuousTime >= startI){
							// e2 < s1, and (e2 + continuousTime) >= s1
							timePeriodList.set(j, new TimePeriod(startJ, endI));
							timePeriodCombined = true;
						} else {
							// Still no intersection. compare with next time period on the list.
							continue;
						}
					} else if (startI >= startJ && startI <= endJ) {
						// If [s1 >= s2 && s1 <= e2 == TRUE, which is a good indication that the 2 
						// time periods have an intersection] then combine the 2 periods to one with 
						// start from s2, and max of end1, end2.
						timePeriodList.set(j, new TimePeriod(startJ, Math.max(endI, endJ)));
						timePeriodCombined = true;
					} else if (startJ >= startI && startJ <= endI){
						// If [s2 >= s1 && s2 <= e1 == TRUE] then combine the 2 periods to one with
						// start from s1, and max of end1, end2.
						timePeriodList.set(j, new TimePeriod(startI, Math.max(endI, endJ)));
						timePeriodCombined = true;
					} else {
						// Still no intersection. compare with next time period on the list.
						continue;
					}
					// Every branch that reaches this point has just merged, because the
					// non-merging branches continue to the next j.
					if (timePeriodCombined) {
						// if combination happened, remove the i-th one and subsequently restart the iteration
						timePeriodList.remove(i);
						// The removal shifts the indexes after i, so the labelled break is needed
						// before any later element is read at a stale index.
						break line1;
					}
				}
			}
			// A null list returns at the start, and a list of fewer than two entries skips the
			// loop but is still sorted.
			if (!timePeriodCombined) {
				// No combination happened in the entire for-loop. Hence, there is no more combination possible.
				break;
			}
		}
		// sort the list
		Collections.sort(timePeriodList);
	}

	/**
	 * Get the stat type that should be used for an incident for which the target has the given event target type.
	 * 
	 * @param targetType the event target type.
	 * @param eventSortTypes The sort types which best describe the incident participants.
	 * @return
	 */
	public static StatType getTargetStatType(EventTargetType targetType, Set<WorkloadSortType> eventSortTypes) {
		// A null target type throws here. For cluster interconnect, eventSortTypes must not be
		// null.
		switch (targetType) {
		case CPU_NBLADE:
		case CPU_DBLADE:
		case DISK_SSD:
		case DISK_HDD:
			return WorkloadSortType.ABSOLUTE_UTILIZATION.getStatType();
		case POLICY_GROUP:
			return WorkloadSortType.ABSOLUTE_PERCENT_QOS_LIMIT.getStatType();
		case NVLOG_TRANSFER:
			return WorkloadSortType.ABSOLUTE_WRITE_DATAPS.getStatType();
		case CLUSTER_INTERCONNECT:
			// The queue-contribution stat is preferred only when the caller's sort types include
			// it; otherwise queue depth is used.
			if (eventSortTypes.contains(WorkloadSortType.ABSOLUTE_PERCENT_QUEUE_CONTRIBUTION)) {
				return WorkloadSortType.ABSOLUTE_PERCENT_QUEUE_CONTRIBUTION.getStatType();
			}
			return WorkloadSortType.ABSOLUTE_QUEUE_DEPTH.getStatType();
		// These target types have no stat type and return null without a warning, unlike the
		// unknown types below.
		case DELAY_CENTER_NETWORK:
		case CP_COMPLETION:
			return null;
		default:
			log.warn("Unsupported event target type: " + targetType);
			return null;
		}
	}

	/**
	 * Get the overall time range for the list of time periods. If the given time period is null or empty, return null.
	 * Note that the result may contain periods where the incident does not occur.
	 * 
	 * @param timePeriodList a list of valid time periods.
	 * @return
	 */
	public static TimePeriod getTimeRange(List<TimePeriod> timePeriodList) {
		if (timePeriodList == null || timePeriodList.isEmpty()) {
			return null;
		}
		long minStartTime = Long.MAX_VALUE;
		// Starting from 0 assumes end times are not negative; if every end were negative the
		// result would end at 0.
		long maxEndTime = 0;
		for (TimePeriod curTimePeriod : timePeriodList ) {
			if (curTimePeriod.getStartTime() < minStartTime) {
				minStartTime = curTimePeriod.getStartTime();
			}
			if (curTimePeriod.getEndTime() > maxEndTime) {
				maxEndTime = curTimePeriod.getEndTime();
			}
		}
		return new TimePeriod(minStartTime, maxEndTime);
	}
}
