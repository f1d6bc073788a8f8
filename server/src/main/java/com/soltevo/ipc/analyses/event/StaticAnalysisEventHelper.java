/*
 * Builds warning-level copies of the participants of a critical static-threshold event, as the
 * static-threshold variant of the policy-based event helper. For each critical participant it
 * copies the first stat and swaps in the warning upper threshold. That value is found by going
 * from participant to threshold id to warning value in the two maps passed in. The result is a new
 * TRIGGER participant keyed to the same element.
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
import org.springframework.stereotype.Service;

@Service
public class StaticAnalysisEventHelper extends
		AbstractPolicyBasedEventHelper {

	private static final Logger LOG = LoggerFactory.getLogger(StaticAnalysisEventHelper.class);

	@Override
	protected EventType getEventType() {
		return EventType.STATIC_THRESHOLD;
	}

	@Override
	protected Map<EventParticipant, IElement> createWarningEventParticipantsForCriticalEvent(
			Event criticalEvent, HashObjLongMap<EventParticipant> criticalParticipantToThresholdIdMap,
			HashLongFloatMap thresholdIdToWarnMap) {
		Map<EventParticipant, IElement> warnParticipantMap = Maps.newHashMap();

		for (Map.Entry<EventParticipant, IElement> entry : criticalEvent.getParticipants().entrySet()) {
			EventParticipant criticalParticipant = entry.getKey();

			// Only the first stat is carried over, so each critical participant needs at least one
			// stat; any further stats are left out of the warning copy.
			EventParticipantStats criticalStat = criticalParticipant.getStats().get(0);
			EventParticipantStats warnStat = new EventParticipantStats();
			warnStat.setCurrentStatisticValue(criticalStat.getCurrentStatisticValue());
			warnStat.setDynState(ContentionAnalysisThresholdState.UNKNOWN);
			warnStat.setEventParticipantId(-1L);
			warnStat.setStatType(criticalStat.getStatType());
			warnStat.setTime(criticalStat.getTime());

			// Two-step lookup: the participant gives a threshold id, and that id gives the warning
			// value, so both maps need an entry covering this participant.
			long thresholdId = criticalParticipantToThresholdIdMap.getLong(criticalParticipant);
			float warnValue = thresholdIdToWarnMap.get(thresholdId);

			warnStat.setUpperThreshold(warnValue);

			LOG.debug(">>> WARNING THRESHOLD:" + warnValue +  " ThresholdId " + thresholdId);
			LOG.debug(">>> CRITICAL THRESHOLD:" + criticalStat.getUpperThreshold() +  " ThresholdId "
					+ criticalEvent.getOccurrence().getThresholdPolicyId());

			EventParticipant warnParticipant = new EventParticipant(
					-1L, -1L, criticalParticipant.getParticipantType(),
					criticalParticipant.getParticipantId(), EventParticipant.ContentionAnalysisRole.OTHER,
					EventParticipant.ThresholdAnalysisRole.TRIGGER,
					criticalParticipant.getStartTime(),
					-1L, criticalParticipant.isPrimaryThreshold(), -1L);

			warnParticipant.addStats(Collections.singletonList(warnStat));

			// The warning participant maps to the same element as the critical participant it was
			// copied from.
			warnParticipantMap.put(warnParticipant, entry.getValue());
		}

		return warnParticipantMap;
	}
}
