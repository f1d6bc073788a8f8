/*
 * Produces display text for TCI events from the event's threshold policy, its participants and
 * their recorded stats; change summaries are not produced for this type. getStaticEventSummary
 * first resolves the policy through the policy service and maps its name to a friendly name with
 * TCIPolicyType. It then takes the stat type of the first participant from the event's
 * per-participant stats map. Finally it looks up one or two element names through the element
 * service and fills a single-participant or an HA-pair pattern from the incident event bundle. A
 * null policy, stat type or element is logged and yields null instead of a description.
 */
package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds summaries for TCI events.
 */
@Service
public class TCIPresentationHandler extends CommonEventPresentationHandler {

    private static final Logger LOG = LoggerFactory.getLogger(TCIPresentationHandler.class);

    /**
     * Same bundle and single-participant key as the static threshold handler, so both event types
     * share that pattern text.
     */
    private static final String I18N_BASENAME = "/i18n/event/IncidentEvent";

    private static final String EVENT_STATIC = "EVENT_STATIC";

    @Autowired(required=true)
    private IElementService elementService;

    @Autowired(required=true)
    private IThresholdPolicyService policyService;


    @Override
    public EventType getHandledEventType() {
        return EventType.TCI;
    }

	/**
	 * Precondition: participants must not be empty. A one-element list uses the four-argument
	 * pattern; for a list [a, b, c] only a and b are named in the pair pattern.
	 */
	@Override
	public String getStaticEventSummary(Event event,
			                        List<EventParticipant> participants,
			                        String participantType,
			                        Locale locale) {
		String eventDescription = "";
		
		EventOccurrence eventOccurrence = event.getOccurrence();
					
		Long policyId = eventOccurrence.getThresholdPolicyId();
		// A missing policy stops the method before any stat or element lookup is made.
		ThresholdPolicy policy = policyService.getThresholdPolicyByPolicyId(policyId);
		if (policy == null) {
			LOG.error("No policy name retrieved for policy {} ", policyId);
			return null;
		}
		// The policy name must map to a TCIPolicyType, or the call chain fails on the result.
		String policyName = TCIPolicyType.getByName(policy.getName()).getFriendlyName();
		
		// The stat type is taken from the first participant only, also in the pair case; without
		// a stat type no summary is built.
		StatType statType = getParticipantStatType(event, participants.get(0));
		if (statType == null) {
			LOG.error("No stat type retrieved for participant {}", participants.get(0).getId());
			return null;
		}
		String statName = statType.getDisplayString();
		
		// Same participant the stat type was taken from above.
		EventParticipant participant1 = participants.get(0);
		// Any participants after the second are ignored.
		if (participants.size()==1) {			
			// Elements are found by the participant's type and its participant id, not by the
			// participant record id used for the stats map.
			IElement element = elementService.getElement(participant1.getParticipantType(), participant1.getParticipantId());
			if (element == null) {
				LOG.error("Participant name not found by the element service for participant type {} and participant id {}", 
						participant1.getParticipantType(), participant1.getParticipantId());
				return null;
			}
			
			String rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, EVENT_STATIC);
			// Same argument order as the static threshold pattern, but with the friendly policy
			// name in the last slot.
			eventDescription = MessageFormat.format(rawDescription, participantType, element.getName(), statName, policyName);

		} else { //more than one participant 
			// Reached with two or more participants, since the list is non-empty once get(0) above
			// has returned.
			EventParticipant participant2 = participants.get(1);

			IElement element1 = elementService.getElement(participant1.getParticipantType(), participant1.getParticipantId());
			if (element1 == null) {
				LOG.error("Participant name not found by the element service for participant type {}", participant1.getParticipantType());
				return null;
			}
			
			// Looked up only after the first element is found, so a missing first element skips
			// this call.
			IElement element2 = elementService.getElement(participant2.getParticipantType(), participant2.getParticipantId());
			if (element2 == null) {
				LOG.error("Participant name not found by the element service for participant type {}", participant2.getParticipantType());
				return null;
			}
			
			// The pair pattern takes five arguments: participant type, both element names, stat
			// name, policy name.
			String rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "TCI_HA_PAIR");
			eventDescription = MessageFormat.format(rawDescription, participantType, element1.getName(), element2.getName(), statName, policyName);

		}
		
		return eventDescription;
	}
	
    /**
     * Returns the first stat type recorded for the participant's id, or null when there is none.
     */
    private StatType getParticipantStatType(Event event, EventParticipant participant){
    	Map<Long, List<EventParticipantStats>> eventStatsMap = event.getParticipantStatsByParticipant();
    	// The map is keyed by the participant record id from getId, not by getParticipantId.
    	List<EventParticipantStats> eventParticipantStatList = eventStatsMap.get(participant.getId());
		
		// Returns null here without logging; the caller logs the missing stat type.
		if (eventParticipantStatList == null || eventParticipantStatList.isEmpty()) {
			return null;
		}
		
		// Use the first stat in the list.
		EventParticipantStats eventParticipantStat = eventParticipantStatList.get(0);

		if (eventParticipantStat == null)
			return null;

		StatType stat = eventParticipantStat.getStatType();
    	if (stat == null) {
			LOG.error("Error in retrieving stat object for participant {}", eventParticipantStat.getId());
    		return null;
		}
		return stat;
    }
    
	/**
	 * TCI events carry no change record, so no change summary is built.
	 */
	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey, Locale locale) {
		return null;
	}		
}
