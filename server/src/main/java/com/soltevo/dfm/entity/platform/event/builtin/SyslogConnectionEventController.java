/*
 * Raises the management station's syslog connection event with an error or ok severity and logs
 * its creation. Both public methods go through getEvent, which saves the event and uses the
 * logNormalEvent flag so ok events are logged only on first use or after an error within this
 * request-scoped instance.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * controller to generate Syslog Connection Error/Normal Event
 */
@Named
@RequestScoped
public class SyslogConnectionEventController extends EventTypeController {

	private static final SystemLogger LOG = SystemLogger.getLogger(SyslogConnectionEventController.class);

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private ManagementStationEntityManager managementStationEntityManager;

	/**
	 * True until an error event is logged; it lets the first ok be logged, then mutes repeated oks
	 * until the next error.
	 */
	private boolean logNormalEvent = true;

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("syslog.connection");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return new ImmutableSet.Builder<EventParameter<?>>().build();

	}

	public Event createSyslogConnectionErrorEvent() {
		return getEvent("error");
	}
	
	public Event createSyslogConnectionNormalEvent() {
		return getEvent("ok");
	}

	private Event getEvent(String eventSeverity) {
		// managementStation
		Event event = eventEntityManager
				.createAndSaveEvent(
						new EventSpec(
								managementStationEntityManager.getManagementStation(),
								new EventTypeValueSpec("syslog.connection", eventSeverity)));
		
		// Trace: an error logs and sets the flag true; a following ok logs and sets it false; a
		// second ok is not logged. A null event logs nothing and leaves the flag as it was.
		if (event != null && (!eventSeverity.equalsIgnoreCase("ok") || logNormalEvent )) {
			LOG.info(String.format("Security Monitor: New Audit Log Syslog Connection Error Event Created: event id= %d, eventSeverity=%s",
					event.getObjectId(),eventSeverity));
			logNormalEvent = !eventSeverity.equalsIgnoreCase("ok");
		}
		
		return event;

	}

}
