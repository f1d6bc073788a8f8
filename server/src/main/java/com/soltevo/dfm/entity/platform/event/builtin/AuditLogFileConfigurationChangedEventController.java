/*
 * Declares the "audit.log.file.configuration" event type with three parameters and creates saved
 * events of it. createAuditLogFileConfigurationChangedEvent attaches the event to the current
 * management station with the value "changed" and converts each argument through the injected
 * ConversionService. It saves the event with EventEntityManager in one step and returns the
 * result. The type name appears both in getHandledEventTypes and in the value spec built per call,
 * so both must agree.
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

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class AuditLogFileConfigurationChangedEventController extends EventTypeController {

    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ManagementStationEntityManager managementStationEntityManager;
    @Inject
    private ConversionService conversionService;

    /**
     * The two size settings are carried as strings exactly as given, not parsed; only the
     * retention duration is an Integer.
     */
    public static final EventParameter<String> PARAM_MAX_FILE_SIZE =
            EventParameter.create("maxFileSize", String.class);

    public static final EventParameter<String> PARAM_TOTAL_AUDIT_LOG_SIZE =
            EventParameter.create("totalAuditLogSize", String.class);

    public static final EventParameter<Integer> PARAM_AUDIT_LOG_RETENTION_DURATION =
            EventParameter.create("retentionDuration", Integer.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("audit.log.file.configuration");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_MAX_FILE_SIZE, PARAM_TOTAL_AUDIT_LOG_SIZE, PARAM_AUDIT_LOG_RETENTION_DURATION);
    }

    public Event createAuditLogFileConfigurationChangedEvent(
            final String maxFileSize,
            final String totalAuditLogSize,
            final Integer retentionDuration
    ) {

        // The management station is looked up on every call, and a new value spec is built each
        // time instead of being held as a constant.
        Event event = eventEntityManager.createAndSaveEvent(new EventSpec(
                managementStationEntityManager.getManagementStation(), new EventTypeValueSpec(
                "audit.log.file.configuration", "changed"),
                PARAM_MAX_FILE_SIZE.createArgument(conversionService, maxFileSize),
                PARAM_TOTAL_AUDIT_LOG_SIZE.createArgument(conversionService, totalAuditLogSize),
                PARAM_AUDIT_LOG_RETENTION_DURATION.createArgument(conversionService, retentionDuration)
        ));

        return event;
    }
}
