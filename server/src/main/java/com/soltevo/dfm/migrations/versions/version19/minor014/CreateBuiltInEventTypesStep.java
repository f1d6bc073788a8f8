/*
 * Declares one built-in event type for audit log total size on the management station source, with
 * a warning value and a normal value. It hands that type to the inherited step through
 * getEventTypes, together with the two entity type names. The factories store impact area and
 * category by enum name, and severity and impact level by ordinal. This class has only the
 * six-argument value factory, so neither value carries an event group.
 */
package com.soltevo.dfm.migrations.versions.version19.minor014;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * The arguments are positional: ignoreDuplicates is true, maxDuplicatesToSwallow is
     * IGNORE_ALL_DUPLICATES, and multiCurrent, autoReset and allowBuiltInAlert are false. The
     * category AUDIT_LOG_TOTAL_SIZE is stored as the string "AUDIT_LOG_TOTAL_SIZE".
     */
    private static final EventType[] EVENT_TYPES = {
            // Audit log total size events
            newEventType("audit.log.total.size",
                    ImmutableSet.of("management_station"),
                    ImmutableSet.of("Management Station"),
                    Version19EventConstants.ImpactArea.CONFIGURATION, Version19EventConstants.Category.AUDIT_LOG_TOTAL_SIZE,
                    true, IGNORE_ALL_DUPLICATES, false, false,
                    false,
                    newEventTypeValue("auditLogTotalSizeWarning", "audit-log-total-size-warning", Version19EventConstants.Severity.WARNING,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtAuditLogTotalSizeWarning, "Audit Log Total Size Warning"),

                    newEventTypeValue("auditLogTotalSizeNormal", "audit-log-total-size-normal", Version19EventConstants.Severity.NORMAL,
                            Version19EventConstants.ImpactLevel.RISK, OcumMib.Traps.ocumEvtAuditLogTotalSizeNormal, "Audit Log Total Size Normal")
            )

    };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, not a copy.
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

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames, Version19EventConstants.ImpactArea impactArea,
                                          Version19EventConstants.Category category, boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                          boolean allowBuiltInAlert, EventTypeValue... values) {
        // Fills eventTypeCategory with null before delegating to the long overload.
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea,
                category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames, Version19EventConstants.ImpactArea impactArea,
                                          Version19EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates,
                                          Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
                                          boolean allowBuiltInAlert, EventTypeValue... values) {
        // A null impact area or category becomes null; otherwise the enum's name() is stored.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version19EventConstants.Severity severity, Version19EventConstants.ImpactLevel impactLevel,
                                                    OID trapOid, String eventDisplayName) {
        // Storing ordinal() ties saved values to the declaration order of the enum constants. A
        // null severity or impact level throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
                impactLevel.ordinal(), trapOid, eventDisplayName);
    }



}
