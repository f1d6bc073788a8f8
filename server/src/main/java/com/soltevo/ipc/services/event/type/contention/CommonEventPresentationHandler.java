package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.services.event.EventSummary;
import com.soltevo.ipc.services.event.type.EventPresentationHandler;

import java.util.Locale;

/**
 * Presentation handler for events of type contention.  Provides overrides for some contention related
 * interface methods.
 */
public abstract class CommonEventPresentationHandler extends EventPresentationHandler {
	
	/**
	 * Returns null.  Not implemented for contention event types.
	 */
	@Override
	public EventSummary getEventSummary(Event event, Locale locale) {
		return null;
	}

	/**
	 * Returns null.  Not implemented for contention event types.
	 */
	@Override
	public String getEventSummaryText(Event event, Locale locale) {
		return null;
	}

	/**
	 * Returns null.  Not implemented for contention event types.
	 */
	@Override
	public String getParticipantEventSummaryText(Event event,
			EventParticipant participant, Locale locale) {
		return null;
	}
	
	/**
	 * Returns false by default.
	 */
	@Override
	public boolean hasSparklineDisplay() {
		return false;
	}
}
