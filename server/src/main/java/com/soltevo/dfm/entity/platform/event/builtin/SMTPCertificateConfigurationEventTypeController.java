/*
 * Raises an SMTP STARTTLS/SSL configuration event on the management station when a caller asks for
 * it, rather than from a collection listener. createEventForSMTPCertificateNotification uses the
 * caller's string as the value of type smtp.starttls.ssl.configuration, saves the event and
 * returns it. The controller handles only that type and declares no parameters.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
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

@Named
@RequestScoped
public class SMTPCertificateConfigurationEventTypeController extends EventTypeController {

    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * This method creates event with respect STARTTLS or SSL configuration.
     *
     * @param eventSecurity
     *            either STARTTLS or SSL
     * @return Event
     */
    public Event createEventForSMTPCertificateNotification(String eventSecurity) {

        // The caller's string becomes the event value as given, with no check here; the management
        // station is always the event's target.
        Event event = eventEntityManager.createAndSaveEvent(new EventSpec(
                managementStationEntityManager.getManagementStation(), new EventTypeValueSpec("smtp.starttls.ssl.configuration", eventSecurity)));

        return event;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("smtp.starttls.ssl.configuration");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of();
    }
}
