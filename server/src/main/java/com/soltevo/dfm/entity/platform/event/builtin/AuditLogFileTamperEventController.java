/*
 * Declares the "audit.log.file.state.change.notify" event type, which carries an audit log file
 * name and state, and raises saved events of it for the management station. The two public
 * creators differ only in the unique name of the event value, "tampered" or "deleted". Both go
 * through getEvent, which builds the spec with arguments converted by the injected
 * ConversionService, then saves and logs it.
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

@Named
@RequestScoped
public class AuditLogFileTamperEventController extends EventTypeController {
    private static final SystemLogger LOG = SystemLogger.getLogger(AuditLogFileTamperEventController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * getParameters reports these two parameters, the same pair that getEvent fills in.
     */
    public static final EventParameter<String> PARAM_AUDIT_LOG_FILE_NAME_VALUE =
            EventParameter.create("audit-log-file-name", String.class);

    public static final EventParameter<String> PARAM_AUDIT_LOG_FILE_STATE_VALUE =
            EventParameter.create("audit-log-file-state", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("audit.log.file.state.change.notify");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_AUDIT_LOG_FILE_NAME_VALUE, PARAM_AUDIT_LOG_FILE_STATE_VALUE);
    }

    /**
     * The file name and state are stored as given; neither is checked here.
     */
    public Event createAuditLogFileTamperEvent(
            final String fileName,
            final String fileState
    ) {
        return getEvent("tampered", fileName, fileState);
    }

    public Event createAuditLogFileDeleteEvent(
            final String fileName,
            final String fileState
    ) {
        return getEvent("deleted", fileName, fileState);
    }

    /**
     * eventSeverity is used as the unique name of the event value, so only "tampered" and
     * "deleted" reach it from this class.
     */
    private Event getEvent(String eventSeverity, String fileName, String fileState) {
        Event event = eventEntityManager.createAndSaveEvent(new EventSpec(
                managementStationEntityManager.getManagementStation(), new EventTypeValueSpec(
                "audit.log.file.state.change.notify", eventSeverity),
                PARAM_AUDIT_LOG_FILE_NAME_VALUE.createArgument(conversionService, fileName),
                PARAM_AUDIT_LOG_FILE_STATE_VALUE.createArgument(conversionService, fileState)
        ));
        // The log line is written only when an event came back; the result, null or not, is still
        // returned to the caller.
        if (event != null) {
            LOG.info(String.format("Security Monitor: New Audit Log File State Change Event Created: event id= %d, eventSeverity=%s, fileName=%s, fileState=%s", event.getObjectId(),
                    eventSeverity, fileName, fileState));
        }
        return event;
    }
}
