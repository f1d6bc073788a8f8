package com.soltevo.ipc.ui.server.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.primitives.Longs;
import com.soltevo.ipc.domain.common.SuggestedAction;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.ui.server.rest.events.data.EventDetails;
import com.soltevo.ipc.ui.shared.event.EventTimeCoordinates;
import com.soltevo.ipc.ui.shared.event.UiEventClass;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Class for methods that are common to multiple classes in the UI webapp.
 */
public class EventUiUtils {
    public static final long ANALYSIS_PERIOD_IN_MS = TimeUnit.MINUTES.toMillis(5L);
    
    public static final Comparator<Event> EVENT_START_TIME_COMPARATOR = new Comparator<Event>() {
        public int compare(Event o1, Event o2) {
            long o1Start = o1.getOccurrence().getStartTime();
            long o2Start = o2.getOccurrence().getStartTime();
            return Longs.compare(o1Start, o2Start);
        }
    };
    
    public static final Comparator<EventParticipant> PARTICIPANT_START_TIME_COMPARATOR = new Comparator<EventParticipant>() {
        public int compare(EventParticipant o1, EventParticipant o2) {
            long o1Start = o1.getStartTime();
            long o2Start = o2.getStartTime();
            return Longs.compare(o1Start, o2Start);
        }
    };
    
    private EventUiUtils() {
    }
    
    /**
     * @return the UI translation of the domain type.
     */
    public static UiEventClass translateDomainElementType() {
        return UiEventClass.INCIDENT; 
    }
    
    public static List<Event> sortByStartTime(Collection<Event> events) {
        // Sorting a copy leaves the caller's collection untouched and accepts unordered
        // collections such as sets.
        List<Event> sorted = Lists.newArrayList(events);
        Collections.sort(sorted, EVENT_START_TIME_COMPARATOR);
        return sorted;
    }
    
    public static List<Event> sortByStartTimeDesc(Collection<Event> events) {
        List<Event> sorted = Lists.newArrayList(events);
        // reverseOrder gives latest start first; events with equal start times keep their relative
        // order because the sort is stable.
        Collections.sort(sorted, Collections.reverseOrder(EVENT_START_TIME_COMPARATOR));
        return sorted;
    }
    
    public static List<EventParticipant> sortParticipantsByStartTime(Collection<EventParticipant> participants) {
        List<EventParticipant> sorted = Lists.newArrayList(participants);
        Collections.sort(sorted, PARTICIPANT_START_TIME_COMPARATOR);
        return sorted;
    }
    
    /**
     * Takes composite list of event times, each item in the list being a list consisting of {startTime, lastObservedTime} pairs,
     * and converts the timeline into event timelineCoordinates.
     * The returned array is sorted by the time field, starting at the earliest time.
     */
    public static List<EventTimeCoordinates> eventTimesToCoordinates(List<List<Long>> timeList) {
        // Null and empty input both give an immutable empty list.
        if (timeList == null || timeList.isEmpty()) {
            return Collections.emptyList();
        }
        
        // Holds four points per valid range; the expected size only presizes the list.
        List<EventTimeCoordinates> coordinates = Lists.newArrayListWithExpectedSize(timeList.size());
        for (List<Long> timeRange : timeList) {
            // Entries that are not exactly a {start, lastObserved} pair are skipped, as are
            // reversed pairs, so malformed input yields fewer points rather than an error.
            if (timeRange.size() != 2) {
                continue;
            }
            
            long startTime = timeRange.get(0);
            long lastObservedTime = timeRange.get(1);
            if (lastObservedTime < startTime) {
                continue;
            }
            
            // Add in the first of the timelineCoordinates.
            coordinates.add(new EventTimeCoordinates(startTime, false));
            // Each range is drawn as a square pulse: two points at startTime step the line from no
            // event up to event, and two points just before the end step it back down.
            coordinates.add(new EventTimeCoordinates(startTime, true));
            
            long endTime = lastObservedTime;
            // A range with no duration would draw no width, so it is widened to one analysis
            // period. Example: start 1000, last observed 1000 gives endTime 301000 and closing
            // points at 300999.
            if (startTime == lastObservedTime) {
                endTime += ANALYSIS_PERIOD_IN_MS;
            }
            
            // Add in the last of the timelineCoordinates, one millisecond
            // before the end point.
            coordinates.add(new EventTimeCoordinates(endTime - 1, true));
            coordinates.add(new EventTimeCoordinates(endTime - 1, false));
        }
        
        // Ranges are processed one by one and may overlap or arrive out of order, so the combined
        // list is sorted by the natural order of EventTimeCoordinates before return.
        Collections.sort(coordinates);
        
        return coordinates;
    }
    
    /**
     * @return a new readjusted event time coordinates that account for the specified time range.
     * If it so happens that time coordinates only occurs after the the specified time range, then the new
     * readjusted time coordinates will include the new time range being a flat line (without events).
     * If the coordinates are null or empty, a flat line from startTime to endTime is returned.
     * 
     * @param coordinates a list of coordinates that must be sorted from smallest timestamp to largest
     * @param startTime must not be greater than endTime
     * @param endTime must not be less than startTime
     */
    public static List<EventTimeCoordinates> alignEventTimeCoordinatesWithTimeRange(List<EventTimeCoordinates> coordinates, long startTime, long endTime) {
        Preconditions.checkArgument(startTime <= endTime);
        // The two points are the flat line for the whole window; a single point at startTime is
        // returned when startTime equals endTime.
        if (coordinates == null || coordinates.isEmpty()) {
            return Lists.newArrayList(new EventTimeCoordinates(startTime, false), new EventTimeCoordinates(endTime, false));
        }
        
        List<EventTimeCoordinates> alignedCoordinates = Lists.newArrayList(coordinates);
        
        // Check to see that the start time has at least one event coordinate for the head.
        // If no, then insert a new event coordinate.
        // If yes, then determine the range of event coordinates that falls under the startTime
        // time range, and retain only the last one.
        EventTimeCoordinates firstEntry = alignedCoordinates.get(0);
        // The input must be sorted ascending, since only the first and last entries are compared
        // with the range bounds.
        if (startTime < firstEntry.getTime()) {
            alignedCoordinates.add(0, new EventTimeCoordinates(startTime, false));
        }
        else if (startTime > firstEntry.getTime()) {
            // Of all the time coordinates that fall below the specified startTime,
            // retain the last such time entry, and discard the rest and replace the
            // earliest time entry with the specified startTime.
            int lastEntryIndex = 0;
            boolean foundEqual = false;
            for (int i = 1; i < alignedCoordinates.size(); i++) {
                long coorTime = alignedCoordinates.get(i).getTime();
                if (coorTime == startTime) {
                    lastEntryIndex = i;
                    foundEqual = true;
                    break;
                }
                else if (coorTime > startTime) {
                    break;
                }
                
                lastEntryIndex = i;
            }
            
            // Remove all elements before the last entry.
            for (int i = lastEntryIndex - 1; i >= 0; i--) {
                alignedCoordinates.remove(i);
            }
            
            // On an exact match the kept entry already sits at startTime and needs no rewrite.
            if (!foundEqual) {
                // Adjust the earliest time entry to startTime.
                alignedCoordinates.set(0, new EventTimeCoordinates(startTime, alignedCoordinates.get(0).getHasEvent()));
            }
        }
        
        // Check to see that the end time is at least one event coordinate for the tail.
        // If no, then add one.
        // If yes, then discard all other entries above the endTime.
        EventTimeCoordinates lastEntry = alignedCoordinates.get(alignedCoordinates.size() - 1);
        if (endTime > lastEntry.getTime()) {
            alignedCoordinates.add(new EventTimeCoordinates(endTime, false));
        }
        else if (endTime < lastEntry.getTime()) {
            // Of all the time coordinates that fall above the specified endTime,
            // retain the first such time entry, and discard the rest and replace the
            // latest time entry with the specified endTime.
            int firstEntryIndex = 0;
            boolean foundEqual = false;
            for (int i = alignedCoordinates.size() - 1; i >= 0; i--) {
                long coorTime = alignedCoordinates.get(i).getTime();
                if (coorTime == endTime) {
                    firstEntryIndex = i;
                    foundEqual = true;
                    break;
                }
                else if (coorTime < endTime) {
                    break;
                }
                
                firstEntryIndex = i;
            }
            
            // Remove all elements after the first entry.
            for (int i = alignedCoordinates.size() - 1; i >= firstEntryIndex + 1; i--) {
                alignedCoordinates.remove(i);
            }
            
            if (!foundEqual) {
                // Adjust the latest time entry to endTime.
                alignedCoordinates.set(alignedCoordinates.size() - 1, 
                        new EventTimeCoordinates(endTime, alignedCoordinates.get(alignedCoordinates.size() - 1).getHasEvent()));
            }
        }
        
        return alignedCoordinates;
        
    }
    
    /**
     * Returns null for any policy type not listed here, including null; callers must handle that.
     */
    public static EventDetails.SubType getTCIEventSubType(TCIPolicyType tciType) {
        if (tciType == TCIPolicyType.TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY) {
            return EventDetails.SubType.RESOURCE_HEADROOM_EVENT;
        }
        if (tciType == TCIPolicyType.QOS_MAX_IOPS_POLICY
                || tciType == TCIPolicyType.QOS_MAX_MBPS_POLICY) {
            return EventDetails.SubType.WORKLOAD_QOS_EVENT;
        }
        if (tciType == TCIPolicyType.QOS_MAX_IOPS_PER_TB_POLICY) {
            return EventDetails.SubType.WORKLOAD_ADAPTIVE_QOS_EVENT;
        }
        if (tciType == TCIPolicyType.QOS_MAX_IOPS_WITH_BLOCKSIZE_PER_TB_POLICY) {
            return EventDetails.SubType.WORKLOAD_ADAPTIVE_QOS_EVENT;
        }
        return null;
    }
    
    /**
     * Returns null for a null target type or any type without a mapped subtype.
     */
    public static EventDetails.SubType getDynamicEventSubType(EventTargetType targetType) {
        if (targetType == null) {
            return null;
        }
        
        switch (targetType) {
            case CP_COMPLETION:
                return EventDetails.SubType.CP_COMPLETION_EVENT;
            case CPU_DBLADE:
                return EventDetails.SubType.CPU_DBLADE_EVENT;
            case CPU_NBLADE:
                return EventDetails.SubType.CPU_NBLADE_EVENT;
            case CLUSTER_INTERCONNECT:
                return EventDetails.SubType.CLUSTER_INTERCONNECT_EVENT;
            case DELAY_CENTER_NETWORK:
                return EventDetails.SubType.DELAY_CENTER_NETWORK_EVENT;
            case DISK_HDD:
                return EventDetails.SubType.DISK_HDD_EVENT;
            case DISK_SSD:
                return EventDetails.SubType.DISK_SSD_EVENT;
            case NVLOG_TRANSFER:
                return EventDetails.SubType.NVLOG_TRANSFER_EVENT;
            case POLICY_GROUP:
                return EventDetails.SubType.POLICY_GROUP_EVENT;
            default:
                return null;
        }
    }
    
    
    /**
     * @return a set of UI suggested actions converted from the list of suggested actions. If the list of suggested actions
     * is null or empty, then an empty set is returned.
     */
    public static Set<EventSuggestedActions> domainToUiSuggestedActions(List<SuggestedAction> suggestedActions) {
        if (suggestedActions == null || suggestedActions.isEmpty()) {
            return Collections.emptySet();
        }

        // A linked set keeps the order of the input list while dropping entries that compare
        // equal.
        Set<EventSuggestedActions> eventActions = Sets.newLinkedHashSet();
        
        for (SuggestedAction suggestedAction : suggestedActions) {
            
            List<SuggestedAction.Action> actionList = suggestedAction.getActions();
            if (actionList == null || actionList.isEmpty()) {
                // An entry with no actions still contributes its prologue.
                eventActions.add(new EventSuggestedActions(suggestedAction.getPrologue()));
                continue;
            }

            List<EventSuggestedActions.EventAction> eventActionList = Lists.newArrayList();
            
            for (SuggestedAction.Action action : actionList) {
                eventActionList.add(domainToUiSubAction(action));
            }
            
            eventActions.add(new EventSuggestedActions(suggestedAction.getPrologue(), eventActionList));
        }
        
        return eventActions;
    }
    
    /**
     * Goes through a set of suggested actions and removes duplicate event actions. Once the function
     * gets done with parsing all the actions, each event action is kept only where it first appears.
     */
    public static void removeDuplicateEventActions(Set<EventSuggestedActions> suggestedActions) {
        HashSet<EventSuggestedActions.EventAction> actionSet = new HashSet<EventSuggestedActions.EventAction>();
        
        for (EventSuggestedActions eventSuggestedActions : suggestedActions) {
            List<EventSuggestedActions.EventAction> eventActions = eventSuggestedActions.getSuggestedAction();
            List<EventSuggestedActions.EventAction> newEventActions = Lists.newArrayList();
            
            for (EventSuggestedActions.EventAction eventAction : eventActions) {
                if (!actionSet.contains(eventAction)) {
                    actionSet.add(eventAction);
                    newEventActions.add(eventAction);
                }
            }
            
            eventSuggestedActions.setSuggestedAction(newEventActions);
        }
    }
    
    /**
     * Recurses through sub-actions to any depth; a leaf keeps only its text and document link.
     */
    private static EventSuggestedActions.EventAction domainToUiSubAction(SuggestedAction.Action action) {
        List<SuggestedAction.Action> subActions = action.getSubActions();
        if (subActions == null || subActions.isEmpty()) {
            return new EventSuggestedActions.EventAction(action.getAction(), action.getDocumentLink());
        }
        
        List<EventSuggestedActions.EventAction> eventSubActions = Lists.newArrayList();
        for (SuggestedAction.Action subSubAction : subActions) {
            eventSubActions.add(domainToUiSubAction(subSubAction));
        }
        
        return new EventSuggestedActions.EventAction(action.getAction(), action.getDocumentLink(), eventSubActions);
    }
    
    public static boolean isActiveActiveSanFcpPortEvent(String eventUniqueName) {
        return ("fcp.port.command.error.threshold.breach".equals(eventUniqueName)
                || "fcp.port.command.warning.threshold.breach".equals(eventUniqueName)
                || "fcp.port.command.threshold.all.ok".equals(eventUniqueName));
    }
}
