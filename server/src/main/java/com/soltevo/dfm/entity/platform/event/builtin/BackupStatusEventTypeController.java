/*
 * Creates backup.creation events for the management station and tells the event framework how to
 * key and obsolete them. Callers pick one of three methods by outcome: failed, succeeded or
 * normal. Each builds an EventSpec with the schedule type and file name as arguments, the failure
 * variant adding the reason, and hands it to createAndSaveBackupEvents. Suppression keys combine
 * file name and schedule type. A newer event from the same source obsoletes an older one only when
 * the older one's severity is not information and its value or arguments differ.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.common.ManagementStation;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@RequestScoped @Named
public class BackupStatusEventTypeController extends EventTypeController {
    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * The three outcomes of the backup.creation event type.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value SUCCEEDED = new Value("succeeded");
        public static final Value FAILED = new Value("failed");
        public static final Value NORMAL = new Value("normal");

        private Value(String name) {
            super("backup.creation", name);
        }
    }

    /**
     * Only createBackupFailedEvent sets the failure-reason argument; the success and normal events
     * carry just schedule type and file name.
     */
    public static final EventParameter<String> PARAM_BACKUP_SCHEDULE_TYPE = EventParameter.create("backup-schedule-type", String.class);
    public static final EventParameter<String> PARAM_BACKUP_FILE_NAME = EventParameter.create("backup-file-name", String.class);
    public static final EventParameter<String> PARAM_BACKUP_FAILURE_REASON = EventParameter.create("failed-reason", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("backup.creation");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() { return ImmutableSet.<EventParameter<?>>of(PARAM_BACKUP_SCHEDULE_TYPE, PARAM_BACKUP_FILE_NAME, PARAM_BACKUP_FAILURE_REASON); }

    /**
     * Source, outcome and the three arguments are bundled into one spec and passed to the event
     * manager's backup save path.
     */
    public void createBackupFailedEvent(ManagementStation eventSource, String scheduleType, String backupFileName, String backupFailedReason) {
        eventEntityManager.createAndSaveBackupEvents(new EventSpec(eventSource, Value.FAILED,
                PARAM_BACKUP_SCHEDULE_TYPE.createArgument(conversionService, scheduleType),
                PARAM_BACKUP_FILE_NAME.createArgument(conversionService, backupFileName),
                PARAM_BACKUP_FAILURE_REASON.createArgument(conversionService, backupFailedReason)));
    }

    public void createBackupSuccessEvent(ManagementStation eventSource, String scheduleType, String backupFileName) {
        eventEntityManager.createAndSaveBackupEvents(new EventSpec(eventSource, Value.SUCCEEDED,
                PARAM_BACKUP_SCHEDULE_TYPE.createArgument(conversionService, scheduleType),
                PARAM_BACKUP_FILE_NAME.createArgument(conversionService, backupFileName)));
    }

    public void createBackupNormalEvent(ManagementStation eventSource, String scheduleType, String backupFileName) {
        eventEntityManager.createAndSaveBackupEvents(new EventSpec(eventSource, Value.NORMAL,
                PARAM_BACKUP_SCHEDULE_TYPE.createArgument(conversionService, scheduleType),
                PARAM_BACKUP_FILE_NAME.createArgument(conversionService, backupFileName)));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Two events with the same file name and schedule type share a key whatever their value.
        String backupFileName = event.getArgumentValue(PARAM_BACKUP_FILE_NAME);
        String scheduleType = event.getArgumentValue(PARAM_BACKUP_SCHEDULE_TYPE);
        return new EventSuppressionKey(event, backupFileName, scheduleType);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // Old events whose value has information severity are never obsoleted. Otherwise a changed
        // value or changed arguments obsoletes the old event: an old failed event, if its severity
        // is not information, is replaced by a later succeeded event for the same station.
        return oldEvent.getValue().getSeverity() != EventSeverity.information &&
                (!oldEvent.getValue().equals(newEvent.getValue()) ||
                        !oldEvent.getArguments().equals(newEvent.getArguments()));
    }
}
