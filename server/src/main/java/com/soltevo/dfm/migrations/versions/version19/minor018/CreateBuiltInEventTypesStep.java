/*
 * Defines one built-in event type on the management station that reports audit log file tampering
 * and deletion. Both values are WARNING severity at EVENT impact level, each with its own trap
 * OID. Unlike the other event steps, the entry passes "SecurityMonitor" as an explicit
 * eventTypeCategory, the same string paired with a built-in category in the minor016 categories
 * step. For that reason only the full factory overload exists here. getEventTypes and the
 * entity-type-name overrides return fixed values.
 */
package com.soltevo.dfm.migrations.versions.version19.minor018;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * Flags after "SecurityMonitor": ignoreDuplicates false with IGNORE_ALL_DUPLICATES as the
     * swallow limit, multiCurrent true, and autoReset and allowBuiltInAlert false.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("audit.log.file.state.change.notify", ImmutableSet.of("management_station"), ImmutableSet.of("Management Station"),
                    Version19EventConstants.ImpactArea.CONFIGURATION, Version19EventConstants.Category.AUDIT_LOG_FILE_STATE_CHANGE_NOTIFY, "SecurityMonitor", false, IGNORE_ALL_DUPLICATES, true, false, false,
                    newEventTypeValue("tampered", "audit-log-file-tamper-notify", Version19EventConstants.Severity.WARNING, Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtAuditLogFileTamperNotification,
                            "Audit Log File Tampering Warning"),
                    newEventTypeValue("deleted", "audit-log-file-delete-notify", Version19EventConstants.Severity.WARNING, Version19EventConstants.ImpactLevel.EVENT, OcumMib.Traps.ocumEvtAuditLogFileDeleteNotification,
                            "Audit Log File Delete Warning")) };

    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
            Version19EventConstants.ImpactArea impactArea, Version19EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
            EventTypeValue... values) {
        // Null enums are stored as null, and others by constant name, so the stored text follows
        // the enum constant names.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version19EventConstants.Severity severity,
            Version19EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // The stored severity and impact level are enum ordinals, so they shift if those enums are
        // reordered.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
