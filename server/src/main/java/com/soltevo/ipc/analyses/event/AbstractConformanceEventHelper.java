/*
 * Base class for conformance event helpers. Subclasses supply only the event type. It builds
 * warning-level participants from a critical event: each warning participant mirrors a critical
 * one, but its upper threshold is looked up through the participant's threshold id in the warning
 * map.
 */
package com.soltevo.ipc.analyses.event;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.util.Collections;
import java.util.Map;

import net.openhft.koloboke.collect.map.hash.HashLongFloatMap;
import net.openhft.koloboke.collect.map.hash.HashObjLongMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractConformanceEventHelper extends AbstractPolicyBasedEventHelper {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractConformanceEventHelper.class);

    @Override
    protected abstract EventType getEventType();

    // ----------------------------------------------------------------------------------------------------------
    // Protected methods
    // ----------------------------------------------------------------------------------------------------------

    @Override
    protected Map<EventParticipant, IElement> createWarningEventParticipantsForCriticalEvent(
            final Event criticalEvent, final HashObjLongMap<EventParticipant> criticalParticipantToThresholdIdMap,
            final HashLongFloatMap thresholdIdToWarnMap) {

        // Create the corresponding warning event participant by copying the critical values and replacing the threshold
        // with the associated warning value

        Map<EventParticipant, IElement> warnParticipantMap = Maps.newHashMap();

        // Example: a critical participant with current value 120 and threshold id 7, where id 7
        // maps to warning 80, yields a warning stat with current value 120 and upper threshold 80.
        for (Map.Entry<EventParticipant, IElement> entry : criticalEvent.getParticipants().entrySet()) {

            // Copy the critical values for the warning participant stats.
            EventParticipant criticalParticipant = entry.getKey();
            // Only the first stats entry is read; a participant with an empty stats list would
            // throw here.
            EventParticipantStats criticalStat = criticalParticipant.getStats().get(0);

            EventParticipantStats warnStat = new EventParticipantStats();
            warnStat.setCurrentStatisticValue(criticalStat.getCurrentStatisticValue());
            // The new stat gets an UNKNOWN dynamic state and a -1 participant id rather than
            // values copied from the critical stat.
            warnStat.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
            warnStat.setEventParticipantId(-1L);
            warnStat.setStatType(criticalStat.getStatType());
            warnStat.setTime(criticalStat.getTime());

            // Grab the associated warning threshold and set it in the stat object
            long thresholdId = criticalParticipantToThresholdIdMap.getLong(criticalParticipant);
            // The warning value is found in two steps: critical participant to threshold id, then
            // threshold id to warning value.
            float warnValue = thresholdIdToWarnMap.get(thresholdId);

            warnStat.setUpperThreshold(warnValue);

            LOG.debug(">>> WARNING THRESHOLD:" + warnValue + " ThresholdId " + thresholdId);
            LOG.debug(">>> CRITICAL THRESHOLD:" + criticalStat.getUpperThreshold() + " ThresholdId "
                    + criticalEvent.getOccurrence().getThresholdPolicyId());

            // Type, participant id, start time and the primary-threshold flag come from the
            // critical participant; the roles are fixed to OTHER and TRIGGER, and the remaining
            // ids are -1.
            EventParticipant warnParticipant = new EventParticipant(-1L,
                    -1L,
                    criticalParticipant.getParticipantType(),
                    criticalParticipant.getParticipantId(),
                    EventParticipant.ContentionAnalysisRole.OTHER,
                    EventParticipant.ThresholdAnalysisRole.TRIGGER,
                    criticalParticipant.getStartTime(),
                    -1L,
                    criticalParticipant.isPrimaryThreshold(),
                    Long.valueOf(-1L));
            warnParticipant.addStats(Collections.singletonList(warnStat));

            // Build the participant mapping: new warning participant to associated element object
            warnParticipantMap.put(warnParticipant, entry.getValue());
        }

        return warnParticipantMap;
    }
}
