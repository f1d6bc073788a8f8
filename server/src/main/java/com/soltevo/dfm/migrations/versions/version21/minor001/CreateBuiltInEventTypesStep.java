/*
 * Declares one built-in event type, the audit log file configuration event for management station
 * sources, for the inherited migration logic to create. The static EVENT_TYPES array is built once
 * at class load through the private factory helpers. Those helpers turn enum arguments into the
 * names and ordinals that EventType and EventTypeValue take. The overrides hand that array, plus
 * the entity type names for event types and event type values, to the base class.
 */
package com.soltevo.dfm.migrations.versions.version21.minor001;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version21.Version21EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * ignoreDuplicates is false and the swallow count is IGNORE_ALL_DUPLICATES. The multi-current,
     * auto-reset and built-in alert flags are all false. The single changed value has severity
     * INFORMATION and impact EVENT, and is tied to its trap OID and display name.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType(Version21EventConstants.AUDIT_LOG_FILE_CONFIGURATION_EVENT,
                    ImmutableSet.of("management_station"), ImmutableSet.of("Management Station"), Version21EventConstants.ImpactArea.CONFIGURATION,
                    Version21EventConstants.Category.OTHERS, false, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue(Version21EventConstants.AUDIT_LOG_FILE_CONFIGURATION_CHANGED, Version21EventConstants.AUDIT_LOG_FILE_CONFIGURATION_CHANGED_UNIQUE, Version21EventConstants.Severity.INFORMATION,
                    Version21EventConstants.ImpactLevel.EVENT, OcumMib.Traps.auditLogFileConfigurationChanged,
                            "Audit Log File Configuration Changed"))
    };

    /**
     * Returns the static array itself, not a copy, so a change a caller makes to its elements is
     * seen by every later call.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Names the entity type used for built-in event types; the next override does the same for
     * their values.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * This overload has no event type category parameter and forwards null for it.
     */
    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames, final Version21EventConstants.ImpactArea impactArea,
            final Version21EventConstants.Category category, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow,
            final boolean multiCurrent, final boolean autoReset, final boolean allowBuiltInAlert,
            final EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames,
            final Set<String> sourceTypeDisplayNames, final Version21EventConstants.ImpactArea impactArea,
            final Version21EventConstants.Category category, final String eventTypeCategory, final boolean ignoreDuplicates,
            final Integer maxDuplicatesToSwallow, final boolean multiCurrent, final boolean autoReset,
            final boolean allowBuiltInAlert, final EventTypeValue... values) {
        // Enum arguments become their names, or null when absent. ImpactArea.CONFIGURATION is
        // passed as "CONFIGURATION" and Category.OTHERS as "OTHERS".
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
                maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(final String internalName, final String uniqueName,
            final Version21EventConstants.Severity severity, final Version21EventConstants.ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName) {
        // Severity and impact level become ordinals, here INFORMATION 1 and EVENT 0. There is no
        // null check, so a null for either throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }
}
