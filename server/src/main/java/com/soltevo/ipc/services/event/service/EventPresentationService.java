/*
 * Routes each event or event change to the first registered presentation handler that accepts it,
 * and returns that handler's summary, text or display flag. The two getPresentationHandler
 * overloads make the selection and throw when no handler matches. Separately, it finds the
 * aggregate behind a disk-delay QoS service center target. It first uses the service center's own
 * aggregate id and, failing that, the aggregate of the victim volume, then resolves that id to a
 * name. Handlers and resource services arrive by setter injection.
 */
package com.soltevo.ipc.services.event.service;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.type.EventPresentationHandler;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Presentation Layer Service Implementation for Event Entities
 */
@Service
public class EventPresentationService implements IEventPresentationService {
	
	// Autowired by Spring - a Set of EventPresentationHandler implementation instances
	private Set<EventPresentationHandler> presentationHandlers;

	// Autowired by Spring
	private IVolumeService volumeService;

	// Autowired by Spring
	private IAggregateService aggregateService;

	
	/**
	 * Returns the first handler in the set's iteration order whose canHandleEvent is true, so if
	 * two handlers accept the same event, which one wins depends on that order.
	 */
	private EventPresentationHandler getPresentationHandler(Event event) {
		for(EventPresentationHandler handler : presentationHandlers) {
			if (handler.canHandleEvent(event)) {
				return handler;
			}
		}
		// With no match it throws IllegalArgumentException naming the occurrence type, rather than
		// returning null.
		throw new IllegalArgumentException("No EventPresentationHandler registered for event type: " + event.getOccurrence().getType());
	}
	/**
	 * Same selection for an EventChange; the error message names the change's own type.
	 */
	private EventPresentationHandler getPresentationHandler(EventChange event) {
		for(EventPresentationHandler handler : presentationHandlers) {
			if (handler.canHandleEvent(event)) {
				return handler;
			}
		}
		throw new IllegalArgumentException("No EventPresentationHandler registered for event type: " + event.getType());
	}

	@Override
	public EventSummary getEventSummary(Event event, Locale locale) {
		return getPresentationHandler(event).getEventSummary(event, locale);
	}

	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey, Locale locale) {
		return getPresentationHandler(event).getEventChangeSummary(event, uuidOrResourceKey, locale);
	}

	@Override
	public String getStaticEventSummary(Event event, List<EventParticipant> participants, String participantType, Locale locale) {
		return getPresentationHandler(event).getStaticEventSummary(event, participants, participantType, locale);
	}

	@Override
	public String getEventSummaryText(Event event, Locale locale) {
		return getPresentationHandler(event).getEventSummaryText(event, locale);
	}

	@Override
	public String getParticipantEventSummaryText(Event event, EventParticipant participant, Locale locale) {
		return getPresentationHandler(event).getParticipantEventSummaryText(event, participant, locale);
	}

	@Override
	public boolean hasSparklineChartDisplay(Event event) {
		// Whether a sparkline is shown depends only on the chosen handler, not on anything else in
		// the event.
		return getPresentationHandler(event).hasSparklineDisplay();
	}
	
	@Override
	public Long getAggregateIdForAggregateDelayCenterTarget(Event event) {
		if(event == null)
			return null;
		
		// For a non-null event, this assumes a target with an element is present.
		IElement target = event.getEventTarget().getElement();
		EventTargetType targetType = event.getOccurrence().getTargetType();
		
		// Only a QoS service center target with an HDD or SSD target type can yield an aggregate;
		// every other combination returns null.
		if(target.getElementType() == ElementType.QOS_SERVICE_CENTER &&
			(targetType == EventTargetType.DISK_HDD || targetType == EventTargetType.DISK_SSD ) ) 
		{
			QosServiceCenter serviceCenter = (QosServiceCenter) target;
			
			// An aggregate id of 0 counts as absent, the same as null, and triggers the fallback
			// to the victim.
			if(serviceCenter.getAggregateId() != null && 
					serviceCenter.getAggregateId() != 0){
				return serviceCenter.getAggregateId();
			} else {
				EventParticipant victim = EventUtils.getParticipant(event, EventParticipant.UIRole.VICTIM);
				if(victim == null)
					return null;
				// Only a volume victim is resolved; a victim of any other type falls through to
				// the final null.
				if(victim.getParticipantType() == ElementType.VOLUME) {
					long volumeId = victim.getParticipantId();
					Volume volume = volumeService.getVolume(volumeId);
					if(volume == null)
						return null;
					return volume.getAggregateId();
				}
			}
		}
		return null;
	}
	
	@Override
	public String getAggregateNameForAggregateDelayCenterTarget(Event event) {
		// Returns null at each missing step: when there is no aggregate id, or when no aggregate
		// is found for it.
		Long aggrId = getAggregateIdForAggregateDelayCenterTarget(event);
		if(aggrId == null)
			return null;
		Aggregate aggr = aggregateService.getAggregate(aggrId);
		if(aggr == null)
			return null;
		return aggr.getName();
	}

	// ------------------------- Setter Injected Spring Services -----------------------
	
	@Autowired
	public void setEventPresentationHandlers(Set<EventPresentationHandler> presentationHandlers) {
		this.presentationHandlers = presentationHandlers;
	}

	@Autowired
	public void setVolumeService(IVolumeService volumeSerivce) {
		this.volumeService = volumeSerivce;
	}

	@Autowired
	public void setAggregateService(IAggregateService aggregateSerivce) {
		this.aggregateService = aggregateSerivce;
	}
}
