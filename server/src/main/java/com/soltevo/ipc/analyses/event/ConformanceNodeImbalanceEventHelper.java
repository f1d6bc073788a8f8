/*
 * Conformance helper for node-imbalance events. Its continuity search sizes the look-back window
 * from the first ordered threshold of the active policy instead of using a fixed span. It then
 * reuses the shared four-argument lookup, which matches candidates by participants.
 */
package com.soltevo.ipc.analyses.event;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ConformanceNodeImbalanceEventHelper extends AbstractConformanceEventHelper {
    private static final Logger LOG = LoggerFactory.getLogger(ConformanceNodeImbalanceEventHelper.class);

    @Override
    protected EventType getEventType() {
        return EventType.CONFORMANCE_NODE_IMBALANCE;
    }

    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event) {
        EventOccurrence occ = event.getOccurrence();
        if (occ.getThresholdPolicyId() == null || event.getParticipants().isEmpty()) {
            return null;
        }
        // A policy id with no active policy is logged as an error and ends the search with no
        // continuation.
        ThresholdPolicy thresholdPolicy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());
        if (thresholdPolicy == null) {
            LOG.error("{} doesn't have a threshold policy associated with!", event.getOccurrence());
            return null;
        }
        // Assumes the policy has at least one ordered threshold; with none, next() throws
        // NoSuchElementException.
        Threshold threshold = thresholdPolicy.getOrderedThresholds().iterator().next();
        long startTime = occ.getStartTime() - getThresholdDurationInMilli(threshold);
        // Ending one millisecond before the start excludes occurrences last observed at exactly
        // this start.
        long endTime = occ.getStartTime() - 1; // Maximum lastObservedTime
        List<EventOccurrence> occurrences = eventService.getOccurrencesByPolicyAndLastObservedTime(
                occ.getType(), occ.getClusterId(), occ.getThresholdPolicyId(), occ.getNotificationLevel(),
                startTime, endTime);
        if (occurrences.isEmpty()) {
            return null;
        }
        return findContinuousEventOccurrence(event, startTime, endTime, occurrences);
    }

    /**
     * Uses integer arithmetic, so minutes are truncated. A duration of 60 with breach percent 50
     * gives 60*50/100 = 30 minutes, or 1,800,000 ms. A duration of 5 with 30 percent gives 150/100
     * = 1 minute.
     */
    private long getThresholdDurationInMilli(Threshold threshold) {
        // Period of analysis is: duration * (breach percent/100)
        return TimeUnit.MINUTES.toMillis(threshold.getDuration().intValue() * threshold.getBreachPercent().intValue() / 100);
    }
}
