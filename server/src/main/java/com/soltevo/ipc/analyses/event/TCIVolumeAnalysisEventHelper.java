/*
 * Narrows the TCI continuity search to capacity events, reusing the parent's participant and
 * occurrence building. findContinuousEventOccurrence(Event) computes the same look-back window
 * from the first ordered threshold. It filters earlier occurrences to the CAPACITY impact area and
 * has no single-node headroom branch. The overload then fetches participants per occurrence
 * without a time range, keeps each occurrence's latest-started participants and returns the first
 * match.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("tciVolumeAnalysisEventHelper")
@Scope("prototype")
public class TCIVolumeAnalysisEventHelper extends
        TCIAnalysisEventHelper {
    /**
     * Its own logger, so errors here are logged under this class rather than under the parent.
     */
    private static final Logger LOG = LoggerFactory
            .getLogger(TCIVolumeAnalysisEventHelper.class);

    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event) {
        EventOccurrence occ = event.getOccurrence();
        // Same guard as the parent: no policy id or no participants means no continuation and no
        // service calls.
        if (occ.getThresholdPolicyId() != null && !event.getParticipants().isEmpty()) {
            ThresholdPolicy thresholdPolicy = thresholdPolicyService
                    .getActiveThresholdPolicyByPolicyId(event.getOccurrence().getThresholdPolicyId());
            if (thresholdPolicy == null) {
                LOG.error(
                        "{} doesn't have a threshold policy associated with!",
                        event.getOccurrence());
                return null;
            }
            Threshold threshold = thresholdPolicy.getOrderedThresholds().iterator().next();

            long startTime = occ.getStartTime() - getThresholdDurationInMilli(threshold);
            long endTime = occ.getStartTime() - 1;
            // The extra EventImpactArea.CAPACITY argument restricts candidates to capacity-impact
            // occurrences in the window from T minus the span to T - 1.
            List<EventOccurrence> occurrences = eventService
                    .getOccurrencesByPolicyAndLastObservedTime(occ.getType(),
                            occ.getClusterId(), occ.getThresholdPolicyId(),
                            occ.getNotificationLevel(), startTime, endTime, EventImpactArea.CAPACITY);
            // Don't query for participants if no earlier occurrences.
            if (occurrences.isEmpty()) {
                return null;
            }
            // Every policy, including the single-node headroom one, goes through participant
            // matching here.
            return findContinuousEventOccurrence(event, startTime, endTime, occurrences);
        }
        return null;
    }

    @Override
    protected EventOccurrence findContinuousEventOccurrence(Event event, long startTime, long endTime, List<EventOccurrence> occurrences) {
        Map<Long, EventOccurrence> occMap = Maps.newHashMapWithExpectedSize(occurrences.size());
        for (EventOccurrence o : occurrences) {
            occMap.put(o.getId(), o);
        }
        // Unlike the parent, participants are loaded without the start and end times, so the
        // window only limits which occurrences become candidates.
        Map<Long, Map<EventParticipant, IElement>> participantMap = eventService
                .getParticipantsByOccurrenceList(Lists.newArrayList(occMap.keySet()));

        Map<Long, Map<EventParticipant, IElement>> fileredParticipantMap = new HashMap<>();

        for (Map.Entry<Long, Map<EventParticipant, IElement>> entry : participantMap.entrySet()) {
            Map<EventParticipant, IElement> partMap = entry.getValue();
            fileredParticipantMap.put(entry.getKey(), filterParticipantMap(partMap));
        }

        Map<EventParticipant, IElement> eventParticpants = event.getParticipants();
        // As in the parent, the first match in HashMap order wins, and null means no earlier
        // occurrence matched.
        for (Map.Entry<Long, Map<EventParticipant, IElement>> entry : fileredParticipantMap.entrySet()) {
            if (doParticipantsMatch(eventParticpants, entry.getValue())) {
                return occMap.get(entry.getKey());
            }
        }
        return null;
    }
}
