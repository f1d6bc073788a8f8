/*
 * Declares one built-in event type, cluster.rsh, raised against cluster sources, with two values,
 * enabled and disabled, and hands it to the inherited migration step through getEventTypes, along
 * with the entity type names for the event type and for its values. The static helpers turn enum
 * arguments into the strings and ordinals that the EventType and EventTypeValue constructors take.
 * The array is built once when the class loads, and every later call returns that same array.
 */
package com.soltevo.dfm.migrations.versions.version19.minor004;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup;
import com.soltevo.dfm.migrations.versions.version19.Version19EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNamesAndEventGroup {
    /**
     * Arguments are positional. After the name, source type names, display names, impact area and
     * category come ignoreDuplicates (true), maxDuplicatesToSwallow, multiCurrent, autoReset and
     * allowBuiltInAlert (all false), and then the values. Only the enabled value is given an event
     * group, SECURITY as a string; the disabled value uses the overload without one.
     */
    private final static EventType[] EVENT_TYPES = new EventType[] {
            newEventType ("cluster.rsh",
                    ImmutableSet.of ("cluster"),
                    ImmutableSet.of ("Cluster"),
                    Version19EventConstants.ImpactArea.SECURITY,
                    Version19EventConstants.Category.OTHERS, true,
                    MAX_IGNORE_NOT_APPLICABLE, false, false, false,
                    newEventTypeValue("enabled", "cluster-rsh-enabled",
                            Version19EventConstants.Severity.WARNING, Version19EventConstants.ImpactLevel.RISK,
                            OcumMib.Traps.ocumClusterRshEnabled, "Remote Shell Enabled",
                            Version19EventConstants.EventGroup.SECURITY.toString()),
                    newEventTypeValue("disabled", "cluster-rsh-disabled",
                            Version19EventConstants.Severity.NORMAL, Version19EventConstants.ImpactLevel.EVENT,
                            OcumMib.Traps.ocumClusterRshDisabled, "Remote Shell Disabled"))};

    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself rather than a copy, so a change to its elements would be
        // seen by every later call.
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
                                          Set<String> sourceTypeDisplayNames,
                            final Version19EventConstants.ImpactArea impactArea,
                            final Version19EventConstants.Category category,
                            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                            EventTypeValue... values) {
        // Fills in a null eventTypeCategory so that callers needing none can leave it out; every
        // other argument passes through unchanged.
        return newEventType(name,
                sourceTypeNames, sourceTypeDisplayNames,
                impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
                autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
                                          Set<String> sourceTypeDisplayNames,
                                          final Version19EventConstants.ImpactArea impactArea,
                                          final Version19EventConstants.Category category,
                                          final String eventTypeCategory,
                                          boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                          EventTypeValue... values) {
        // Enums are stored by name, so Category.OTHERS becomes "OTHERS". A null impact area or
        // category becomes null instead of throwing.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
            (impactArea == null) ? null : impactArea.name(), (category == null) ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
                                                    Version19EventConstants.Severity severity,
                                                    Version19EventConstants.ImpactLevel impactLevel, OID trapOid,
                                                    String eventDisplayName) {
        // Severity and impact level are stored as enum ordinals, so reordering or inserting
        // constants in those enums changes the numbers written. Unlike the enum fields in
        // newEventType, a null severity or impact level throws NullPointerException here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(),
                trapOid, eventDisplayName);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version19EventConstants.Severity severity,
            Version19EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName, String eventGroup) {
        // Works like the overload above but also passes an event group string; in this step only
        // the enabled value uses it.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(),
                trapOid, eventDisplayName, eventGroup);
    }
}
