/*
 * Raises the management station's syslog status event when syslog is disabled or its settings
 * change. Both public methods call getEvent with the severity value changed and a status text,
 * disabled or changed, which becomes the syslogStatus argument. A saved event is logged with its
 * object id, and the event, or null if none was saved, is returned.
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

import org.springframework.core.convert.ConversionService;

/**
 * controller to generate Syslog Status Disable/Change Event
 */
@Named
@RequestScoped
public class SyslogStatusEventController extends EventTypeController {

	private static final SystemLogger LOG = SystemLogger.getLogger(SyslogStatusEventController.class);

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private ManagementStationEntityManager managementStationEntityManager;

	@Inject
	private ConversionService conversionService;
	

	/**
	 * Status string to be displayed
	 */
	public static final EventParameter<String> PARAM_SYSLOG_STATUS_VALUE = EventParameter
			.create("syslogStatus", String.class);

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("syslog.status");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		// Declares syslogStatus as the one argument of this event type, matching the argument
		// getEvent attaches.
		return new ImmutableSet.Builder<EventParameter<?>>().add(PARAM_SYSLOG_STATUS_VALUE).build();

	}

	public Event createSyslogDisableEvent() {
		return getEvent("changed", "disabled");
	}

	public Event createSyslogChangedEvent() {
		return getEvent("changed", "changed");
	}

	private Event getEvent(String eventSeverity, String status) {
		// managementStation
		Event event = eventEntityManager
				.createAndSaveEvent(
						new EventSpec(
								managementStationEntityManager.getManagementStation(),
								new EventTypeValueSpec("syslog.status", eventSeverity),
								PARAM_SYSLOG_STATUS_VALUE
								.createArgument(conversionService, status)));

		// Only a saved event is logged; a null result is returned to the caller as is.
		if (event != null) {
			LOG.info(String.format("Security Monitor: New Audit Log Syslog Connection Error Event Created: event id= %d, status=%s",
					event.getObjectId(),status));
		}

		return event;
	}

}
