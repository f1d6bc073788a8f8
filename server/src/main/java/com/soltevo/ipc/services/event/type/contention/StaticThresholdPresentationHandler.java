/*
 * Produces the one-line text for a static threshold event and no change summary.
 * getStaticEventSummary resolves the first participant's element through the element service and
 * the occurrence's threshold policy through the policy service. It gets the participant's stat
 * type through getParticipantStatType, then formats the EVENT_STATIC message with the participant
 * type, element name, stat display name and policy name. Any failed lookup ends the call with
 * null. A missing element or policy is logged, while a missing stats entry is not.
 */
package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatType;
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
 * Builds summaries for static threshold events.
 */
@Service
public class StaticThresholdPresentationHandler extends CommonEventPresentationHandler {

    private static final Logger LOG = LoggerFactory.getLogger(StaticThresholdPresentationHandler.class);

    /**
     * Draws from the incident-event bundle, unlike the change-event bundle used by the other
     * handlers in this package.
     */
    private static final String I18N_BASENAME = "/i18n/event/IncidentEvent";

    private static final String EVENT_STATIC = "EVENT_STATIC";

    @Autowired(required=true)
    private IElementService elementService;

    @Autowired(required=true)
    private IThresholdPolicyService policyService;


    @Override
    public EventType getHandledEventType() {
        return EventType.STATIC_THRESHOLD;
    }

	@Override
	public String getStaticEventSummary(Event event,
			                        List<EventParticipant> participants,
			                        String participantType,			                        
			                        Locale locale) {
		// The initial empty value is never returned: the successful path overwrites it, and every
		// failure returns null instead.
		String eventDescription = "";
		
		EventOccurrence eventOccurrence = event.getOccurrence();
		
		// get the participant
		EventParticipant participant = participants.get(0);
		
		IElement element = elementService.getElement(participant.getParticipantType(), participant.getParticipantId());
		if (element == null) {
			LOG.error("Participant name not found by the element service for participant type {} and participant id {}", 
					participant.getParticipantType(), participant.getParticipantId());
			return null;
		}
						
		Long policyId = eventOccurrence.getThresholdPolicyId();
		// The policy id comes from the event occurrence rather than from the participant.
		ThresholdPolicy policy = policyService.getThresholdPolicyByPolicyId(policyId);
		if (policy == null) {
			LOG.error("No policy name retrieved for policy {}", policyId);
			return null;
		}
		
		// The stat type lookup can return null, in which case no summary is built.
		StatType statType = getParticipantStatType(event, participant);
		if (statType == null) {
			return null;
		}
		String statName = statType.getDisplayString();

		String rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, EVENT_STATIC);
		// The arguments fill {0} with the participant type, {1} with the element name, {2} with
		// the stat display string and {3} with the policy name.
		eventDescription = MessageFormat.format(rawDescription, participantType, element.getName(), statName, policy.getName());

		return eventDescription;
	}
	
    /**
     * Looks up the participant's stats in the event's map, keyed by the participant's own id
     * (getId, not getParticipantId), and returns the stat type of the first entry. A missing or
     * empty list, a null first entry or a null stat type each give null. Only the null stat type
     * is logged.
     */
    private StatType getParticipantStatType(Event event, EventParticipant participant){
    	Map<Long, List<EventParticipantStats>> eventStatsMap = event.getParticipantStatsByParticipant();
    	List<EventParticipantStats> eventParticipantStatList = eventStatsMap.get(participant.getId());
		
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
    
	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey, Locale locale) {
		// Static threshold events have no change summary, so this method always returns null.
		return null;
	}		
}
